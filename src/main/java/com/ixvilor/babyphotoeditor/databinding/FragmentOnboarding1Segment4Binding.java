/*
 * Binds the views of the fragment_onboarding_1_segment_4 layout to typed final fields, so callers
 * reach them without their own lookups. Both inflate overloads end in bind. bind looks up each of
 * the six required children under the root and only then builds the object through the private
 * constructor. A binding therefore exists only when every field refers to a found view, and a
 * missing child aborts with an exception that names its resource id. getRoot hands back the
 * RelativeLayout that bind received, for the caller to attach or return as the fragment's view.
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

public final class FragmentOnboarding1Segment4Binding implements ViewBinding {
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
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentOnboarding1Segment4Binding(@NonNull RelativeLayout rootView,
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
  public static FragmentOnboarding1Segment4Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root are not turned into layout params,
    // and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboarding1Segment4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params of the parent's type. Attaching
    // is done separately below, so this call returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_onboarding_1_segment_4, parent, false);
    // A true attachToParent needs a non-null parent. The root is added as the parent's last child
    // before its children are bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboarding1Segment4Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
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

      // The cast needs the layout's root to be a RelativeLayout, to match getRoot. Any other root
      // type fails here with a ClassCastException.
      return new FragmentOnboarding1Segment4Binding((RelativeLayout) rootView, ivStepImage, lytMain,
          nativeAdView, shimmerContainerNative, tvStepDescription, tvStepInfo);
    }
    // For example, if the first five lookups succeed and tvStepInfo is absent, id still holds
    // R.id.tvStepInfo. The message then ends with that id's full name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
