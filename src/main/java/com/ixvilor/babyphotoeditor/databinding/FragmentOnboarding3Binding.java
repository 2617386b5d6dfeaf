/*
 * Maps the fragment_onboarding_3 layout onto final fields, one per required view, plus the
 * RelativeLayout root. Inflation and binding are split: inflate builds the view tree and
 * optionally adds it to a parent, then calls bind. bind verifies every child in a fixed order
 * before the private constructor runs. Callers therefore either get a fully populated binding or a
 * NullPointerException naming the first id it could not find. The children and their types match
 * the second onboarding page one for one; only the inflated layout differs.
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

public final class FragmentOnboarding3Binding implements ViewBinding {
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

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  @NonNull
  public final TextView tvStepDescription;

  @NonNull
  public final TextView tvStepInfo;

  /**
   * Only bind calls this, so every argument has already been checked for null.
   */
  private FragmentOnboarding3Binding(@NonNull RelativeLayout rootView,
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
  public static FragmentOnboarding3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. The caller decides later where the returned
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboarding3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value the layout root, whatever attachToParent
    // says. The addView below does the attaching by hand.
    View root = inflater.inflate(R.layout.fragment_onboarding_3, parent, false);
    // Needs a non-null parent whenever the flag is true. The root becomes the parent's last child
    // before the lookups begin.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboarding3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first lookup, so a missing btnNextOnboarding is reported even when later views are
      // also missing.
      id = R.id.btnNextOnboarding;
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

      // A root of any type other than RelativeLayout makes this cast throw a ClassCastException.
      return new FragmentOnboarding3Binding((RelativeLayout) rootView, btnNextOnboarding, ivStepImage,
          lytMain, nativeAdView, shimmerContainerNative, tvStepDescription, tvStepInfo);
    }
    // For example, with the first six views present and tvStepInfo absent, the loop through the
    // block leaves id at R.id.tvStepInfo, and its package:id/entry name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
