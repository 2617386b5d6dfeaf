/*
 * Provides view binding for the frame categories screen: inflate loads
 * R.layout.activity_frame_categories, and bind walks the resulting tree to find twelve required
 * child views by id, wrapping them and the root in one immutable holder. The lookups run in a
 * fixed order inside a labeled block. The first missing view breaks out, and the code after the
 * block turns the id still held in id into a NullPointerException naming that resource. The
 * included banner layout is bound through LayoutBannerAdsBinding, so the holder carries that
 * nested binding rather than the raw view.
 */
package com.ixvilor.babyphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ixvilor.babyphotoeditor.R;

public final class ActivityFrameCategoriesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LottieAnimationView animationView2;

  @NonNull
  public final LottieAnimationView animationView3;

  @NonNull
  public final RelativeLayout bannerAdView;

  @NonNull
  public final CardView cvCategoryClassicHoli;

  @NonNull
  public final CardView cvColorfulHappyHoli;

  @NonNull
  public final CardView cvHappyHoliStory;

  @NonNull
  public final CardView cvRoyalOfHoli;

  @NonNull
  public final CardView cvUniqueHoli;

  @NonNull
  public final LayoutBannerAdsBinding includedAdsView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlHeader;

  private ActivityFrameCategoriesBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull LottieAnimationView animationView2,
      @NonNull LottieAnimationView animationView3, @NonNull RelativeLayout bannerAdView,
      @NonNull CardView cvCategoryClassicHoli, @NonNull CardView cvColorfulHappyHoli,
      @NonNull CardView cvHappyHoliStory, @NonNull CardView cvRoyalOfHoli,
      @NonNull CardView cvUniqueHoli, @NonNull LayoutBannerAdsBinding includedAdsView,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlHeader) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.animationView2 = animationView2;
    this.animationView3 = animationView3;
    this.bannerAdView = bannerAdView;
    this.cvCategoryClassicHoli = cvCategoryClassicHoli;
    this.cvColorfulHappyHoli = cvColorfulHappyHoli;
    this.cvHappyHoliStory = cvHappyHoliStory;
    this.cvRoyalOfHoli = cvRoyalOfHoli;
    this.cvUniqueHoli = cvUniqueHoli;
    this.includedAdsView = includedAdsView;
    this.ivBack = ivBack;
    this.rlHeader = rlHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view bind received, typed as RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityFrameCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFrameCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the layout params be resolved against the parent while inflate
    // still returns the new root; with true it would return the parent, and bind would search the
    // wrong view.
    View root = inflater.inflate(R.layout.activity_frame_categories, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFrameCategoriesBinding bind(@NonNull View rootView) {
    // Each lookup assigns id first, so after a break id names exactly the missing view; when
    // several are missing, the earliest one in this order is reported.
    int id;
    missingId: {
      id = R.id.animation_view;
      // Searches the root's descendants for the id and yields null when none matches, which is
      // what each check below tests.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.animation_view_2;
      LottieAnimationView animationView2 = ViewBindings.findChildViewById(rootView, id);
      if (animationView2 == null) {
        break missingId;
      }

      id = R.id.animation_view_3;
      LottieAnimationView animationView3 = ViewBindings.findChildViewById(rootView, id);
      if (animationView3 == null) {
        break missingId;
      }

      id = R.id.bannerAdView;
      RelativeLayout bannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdView == null) {
        break missingId;
      }

      id = R.id.cvCategoryClassicHoli;
      CardView cvCategoryClassicHoli = ViewBindings.findChildViewById(rootView, id);
      if (cvCategoryClassicHoli == null) {
        break missingId;
      }

      id = R.id.cvColorfulHappyHoli;
      CardView cvColorfulHappyHoli = ViewBindings.findChildViewById(rootView, id);
      if (cvColorfulHappyHoli == null) {
        break missingId;
      }

      id = R.id.cvHappyHoliStory;
      CardView cvHappyHoliStory = ViewBindings.findChildViewById(rootView, id);
      if (cvHappyHoliStory == null) {
        break missingId;
      }

      id = R.id.cvRoyalOfHoli;
      CardView cvRoyalOfHoli = ViewBindings.findChildViewById(rootView, id);
      if (cvRoyalOfHoli == null) {
        break missingId;
      }

      id = R.id.cvUniqueHoli;
      CardView cvUniqueHoli = ViewBindings.findChildViewById(rootView, id);
      if (cvUniqueHoli == null) {
        break missingId;
      }

      id = R.id.includedAdsView;
      // Held as a plain View because it is handed to LayoutBannerAdsBinding.bind next instead of
      // being stored.
      View includedAdsView = ViewBindings.findChildViewById(rootView, id);
      if (includedAdsView == null) {
        break missingId;
      }
      LayoutBannerAdsBinding binding_includedAdsView = LayoutBannerAdsBinding.bind(includedAdsView);

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; every view goes into a final field, so the
      // holder never changes afterwards.
      return new ActivityFrameCategoriesBinding((RelativeLayout) rootView, animationView,
          animationView2, animationView3, bannerAdView, cvCategoryClassicHoli,
          cvColorfulHappyHoli, cvHappyHoliStory, cvRoyalOfHoli, cvUniqueHoli,
          binding_includedAdsView, ivBack, rlHeader);
    }
    // Reached only after a break; getResourceName turns the failing numeric id into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking rlHeader fails with "Missing required view with ID:
    // com.ixvilor.babyphotoeditor:id/rlHeader".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
