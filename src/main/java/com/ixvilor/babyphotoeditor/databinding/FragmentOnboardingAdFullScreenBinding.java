/*
 * Binds the fragment_onboarding_ad_full_screen layout, whose root is a ConstraintLayout. It holds
 * a skip button and an ad frame directly, and two included layouts held as nested binding objects
 * rather than plain views. bind finds each included root by id and passes it to that layout's own
 * bind, so checks happen at two levels. The outer lookups run in field order, so an inner failure
 * in the default view surfaces before nativeAdView is ever looked up.
 */
package com.ixvilor.babyphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvilor.babyphotoeditor.R;

public final class FragmentOnboardingAdFullScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSkip;

  /**
   * A nested binding, not a view. Its step image and texts are reached through its fields, and its
   * root through getRoot().
   */
  @NonNull
  public final FragmentOnboardingDefaultBinding fullScreenDefaultView;

  @NonNull
  public final FrameLayout nativeAdView;

  /**
   * Also a nested binding. The included loading layout's views are reached through this object
   * rather than by id from the outer root.
   */
  @NonNull
  public final LayoutLoadingOnboardingNativeFullscreenBinding shimmerContainerNative;

  private FragmentOnboardingAdFullScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSkip,
      @NonNull FragmentOnboardingDefaultBinding fullScreenDefaultView,
      @NonNull FrameLayout nativeAdView,
      @NonNull LayoutLoadingOnboardingNativeFullscreenBinding shimmerContainerNative) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.fullScreenDefaultView = fullScreenDefaultView;
    this.nativeAdView = nativeAdView;
    this.shimmerContainerNative = shimmerContainerNative;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingAdFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached. The root's parent-specific layout attributes stay unresolved until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingAdFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching waits for the check below, so bind
    // always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_onboarding_ad_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingAdFullScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnSkip;
      TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.fullScreenDefaultView;
      View fullScreenDefaultView = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenDefaultView == null) {
        break missingId;
      }
      // The included root goes to FragmentOnboardingDefaultBinding.bind. That call throws, naming
      // the inner id, if the step image or either text is absent, before nativeAdView is checked.
      FragmentOnboardingDefaultBinding binding_fullScreenDefaultView = FragmentOnboardingDefaultBinding.bind(fullScreenDefaultView);

      id = R.id.nativeAdView;
      FrameLayout nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.shimmer_container_native;
      View shimmerContainerNative = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerNative == null) {
        break missingId;
      }
      // The shimmer container's root is likewise handed to the included layout's own bind, and the
      // outer binding keeps the result.
      LayoutLoadingOnboardingNativeFullscreenBinding binding_shimmerContainerNative = LayoutLoadingOnboardingNativeFullscreenBinding.bind(shimmerContainerNative);

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentOnboardingAdFullScreenBinding((ConstraintLayout) rootView, btnSkip,
          binding_fullScreenDefaultView, nativeAdView, binding_shimmerContainerNative);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
