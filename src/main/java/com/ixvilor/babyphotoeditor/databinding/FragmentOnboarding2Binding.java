/*
 * Gives typed access to the views of the fragment_onboarding_2 layout: a next button, a step
 * image, two step texts, a main container, an ad frame and a shimmer container. Both inflate
 * overloads produce the root view and pass it to bind, the only route to the private constructor.
 * bind checks the seven children one at a time, so each public field of a returned object is
 * non-null. If any child is missing, no object is built; an exception names the first absent id in
 * lookup order. getRoot returns the same RelativeLayout that was bound.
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

public final class FragmentOnboarding2Binding implements ViewBinding {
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
   * Reached only from bind, after all seven views have been found.
   */
  private FragmentOnboarding2Binding(@NonNull RelativeLayout rootView,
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
  public static FragmentOnboarding2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate. The root keeps no parent-derived layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboarding2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here, so inflate always returns the layout root, which
    // bind needs. The parent argument still supplies the layout params type.
    View root = inflater.inflate(R.layout.fragment_onboarding_2, parent, false);
    // If this flag is true, parent must not be null. The root is added as the last child, so it is
    // already attached when bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboarding2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This lookup runs first. When several views are missing, the order of the lookups decides
      // which name appears in the exception; here btnNextOnboarding wins.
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

      // The root must be a RelativeLayout, or this cast throws before any binding exists.
      return new FragmentOnboarding2Binding((RelativeLayout) rootView, btnNextOnboarding, ivStepImage,
          lytMain, nativeAdView, shimmerContainerNative, tvStepDescription, tvStepInfo);
    }
    // id holds the constant from the last lookup that ran. For example, if lytMain is missing,
    // btnNextOnboarding and ivStepImage were found, and the message names lytMain in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
