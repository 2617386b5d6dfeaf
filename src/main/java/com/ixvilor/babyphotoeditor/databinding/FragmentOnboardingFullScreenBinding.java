/*
 * Binds the fragment_onboarding_full_screen layout. Its FrameLayout root serves both as the
 * binding root and as the ad container, and it holds one included shimmer layout. bind casts the
 * root first, then finds the include and binds it through its own class. The included shimmer
 * layout is the only child it checks, so a missing include is the only way it reports a missing
 * id.
 */
package com.ixvilor.babyphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvilor.babyphotoeditor.R;

public final class FragmentOnboardingFullScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, so views added here are added straight to the root.
   */
  @NonNull
  public final FrameLayout nativeAdView;

  /**
   * A nested binding for the included shimmer layout. Its views are reached through it, not by id
   * from this root.
   */
  @NonNull
  public final LayoutShimmerOnboardingFullscreenBinding shimmerContainerNative;

  private FragmentOnboardingFullScreenBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout nativeAdView,
      @NonNull LayoutShimmerOnboardingFullscreenBinding shimmerContainerNative) {
    this.rootView = rootView;
    this.nativeAdView = nativeAdView;
    this.shimmerContainerNative = shimmerContainerNative;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off keeps the layout root as the return value. The addView below
    // attaches it when asked.
    View root = inflater.inflate(R.layout.fragment_onboarding_full_screen, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingFullScreenBinding bind(@NonNull View rootView) {
    // The root view itself is the native ad container.
    FrameLayout nativeAdView = (FrameLayout) rootView;

    int id;
    // Only one id is required here, so any exception always names shimmer_container_native.
    missingId: {
      id = R.id.shimmer_container_native;
      View shimmerContainerNative = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerNative == null) {
        break missingId;
      }
      // The located include is passed to LayoutShimmerOnboardingFullscreenBinding.bind, which
      // binds the included layout's views.
      LayoutShimmerOnboardingFullscreenBinding binding_shimmerContainerNative = LayoutShimmerOnboardingFullscreenBinding.bind(shimmerContainerNative);

      return new FragmentOnboardingFullScreenBinding((FrameLayout) rootView, nativeAdView,
          binding_shimmerContainerNative);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
