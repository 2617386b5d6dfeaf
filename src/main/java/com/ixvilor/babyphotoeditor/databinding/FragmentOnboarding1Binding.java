/*
 * Binds the seven views of the fragment_onboarding_1 layout to typed fields on a RelativeLayout
 * root. Callers inflate through either overload, which leads into bind, or call bind directly on a
 * root they already hold. bind checks the ids in declaration order and returns a binding only when
 * all seven are present. Otherwise it throws with the resource name of the first missing id. Views
 * are fixed at construction and never reassigned.
 */
package com.ixvilor.babyphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixvilor.babyphotoeditor.R;

public final class FragmentOnboarding1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnNextOnboarding;

  @NonNull
  public final ImageView ivStepImage;

  @NonNull
  public final LinearLayout lytMain;

  @NonNull
  public final FrameLayout nativeAdView;

  /**
   * Declared with the shimmer library's layout class, so the view with this id in the layout must
   * be that class or a subclass.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  @NonNull
  public final TextView tvStepDescription;

  @NonNull
  public final TextView tvStepInfo;

  /**
   * Private, so only bind calls it, after confirming that each view is non-null.
   */
  private FragmentOnboarding1Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnNextOnboarding, @NonNull ImageView ivStepImage,
      @NonNull LinearLayout lytMain, @NonNull FrameLayout nativeAdView,
      @NonNull ShimmerFrameLayout shimmerContainerNative, @NonNull TextView tvStepDescription,
      @NonNull TextView tvStepInfo) {
    this.rootView = rootView;
    this.btnNextOnboarding = btnNextOnboarding;
    this.ivStepImage = ivStepImage;
    this.lytMain = lytMain;
    this.nativeAdView = nativeAdView;
    this.shimmerContainerNative = shimmerContainerNative;
    this.tvStepDescription = tvStepDescription;
    this.tvStepInfo = tvStepInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboarding1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboarding1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the explicit addView below does the only attach. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_onboarding_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboarding1Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it for the error message.
    int id;
    missingId: {
      id = R.id.btnNextOnboarding;
      // The assignment casts the generic lookup result, so a view with this id but another class
      // throws ClassCastException instead of reaching the missing-view path.
      TextView btnNextOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (btnNextOnboarding == null) {
        break missingId;
      }

      id = R.id.ivStepImage;
      ImageView ivStepImage = ViewBindings.findChildViewById(rootView, id);
      if (ivStepImage == null) {
        break missingId;
      }

      id = R.id.lytMain;
      LinearLayout lytMain = ViewBindings.findChildViewById(rootView, id);
      if (lytMain == null) {
        break missingId;
      }

      id = R.id.nativeAdView;
      FrameLayout nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.shimmer_container_native;
      ShimmerFrameLayout shimmerContainerNative = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerNative == null) {
        break missingId;
      }

      id = R.id.tvStepDescription;
      TextView tvStepDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvStepDescription == null) {
        break missingId;
      }

      id = R.id.tvStepInfo;
      TextView tvStepInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvStepInfo == null) {
        break missingId;
      }

      // Also casts the root, which must itself be a RelativeLayout.
      return new FragmentOnboarding1Binding((RelativeLayout) rootView, btnNextOnboarding, ivStepImage,
          lytMain, nativeAdView, shimmerContainerNative, tvStepDescription, tvStepInfo);
    }
    // If the fourth view is missing, the message ends with
    // com.ixvilor.babyphotoeditor:id/nativeAdView, in the package:type/entry form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
