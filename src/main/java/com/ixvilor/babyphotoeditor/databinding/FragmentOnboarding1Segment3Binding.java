/*
 * Wraps the fragment_onboarding_1_segment_3 layout so its six views can be reached as typed fields
 * from a RelativeLayout root. The inflate overloads create the tree and hand it to bind, which can
 * also wrap a root built elsewhere. bind looks up each id in turn and keeps the current id, so the
 * first failed lookup can be reported by resource name. A binding is built only after all six
 * lookups succeed.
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

public final class FragmentOnboarding1Segment3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
   * Only bind calls this, after every lookup has returned a view, so the fields need no checks of
   * their own.
   */
  private FragmentOnboarding1Segment3Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivStepImage, @NonNull LinearLayout lytMain,
      @NonNull FrameLayout nativeAdView, @NonNull ShimmerFrameLayout shimmerContainerNative,
      @NonNull TextView tvStepDescription, @NonNull TextView tvStepInfo) {
    this.rootView = rootView;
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
  public static FragmentOnboarding1Segment3Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboarding1Segment3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attaching happens only through addView below, when attachToParent
    // is true and parent is non-null.
    View root = inflater.inflate(R.layout.fragment_onboarding_1_segment_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboarding1Segment3Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it for the error message.
    int id;
    missingId: {
      id = R.id.ivStepImage;
      // findChildViewById returns null for a root with no children, which sends control straight
      // to the error naming ivStepImage.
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
      // Casting to the shimmer layout type at this assignment means a view of another class with
      // this id throws ClassCastException, not the missing-view error.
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

      // The root must itself be a RelativeLayout, or this cast throws.
      return new FragmentOnboarding1Segment3Binding((RelativeLayout) rootView, ivStepImage, lytMain,
          nativeAdView, shimmerContainerNative, tvStepDescription, tvStepInfo);
    }
    // When the last lookup fails, the message ends with com.ixvilor.babyphotoeditor:id/tvStepInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
