/*
 * Gives typed access to the views of the remove-background layout, locating each one by id once
 * when bound. inflate always inflates detached, adds the root to the parent itself, then calls
 * bind. bind checks fourteen child views in a fixed order and fails on the first one it cannot
 * find. The included banner ad layout is wrapped in its own LayoutBannerAdsBinding, so its inner
 * views are reached through includedAdsView. All fields are final, so a binding stays tied to the
 * tree it was built from.
 */
package com.ixvilor.babyphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ixvilor.babyphotoeditor.R;

public final class ActivityRemoveBackgroundBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final RelativeLayout bannerAdView;

  @NonNull
  public final CardView cardRemoveBG;

  @NonNull
  public final CardView cardSave;

  @NonNull
  public final ImageView imgAddPhoto;

  @NonNull
  public final ImageView imgSelectedFromGallery;

  /**
   * A nested binding rather than a view; its own views are reached through its fields.
   */
  @NonNull
  public final LayoutBannerAdsBinding includedAdsView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRestart;

  @NonNull
  public final FrameLayout mainFrame;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlyMain;

  @NonNull
  public final RelativeLayout rlySelcetedImage;

  @NonNull
  public final TextView txtCardView;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityRemoveBackgroundBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull RelativeLayout bannerAdView,
      @NonNull CardView cardRemoveBG, @NonNull CardView cardSave, @NonNull ImageView imgAddPhoto,
      @NonNull ImageView imgSelectedFromGallery, @NonNull LayoutBannerAdsBinding includedAdsView,
      @NonNull ImageView ivBack, @NonNull ImageView ivRestart, @NonNull FrameLayout mainFrame,
      @NonNull RelativeLayout rlHeader, @NonNull RelativeLayout rlyMain,
      @NonNull RelativeLayout rlySelcetedImage, @NonNull TextView txtCardView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.bannerAdView = bannerAdView;
    this.cardRemoveBG = cardRemoveBG;
    this.cardSave = cardSave;
    this.imgAddPhoto = imgAddPhoto;
    this.imgSelectedFromGallery = imgSelectedFromGallery;
    this.includedAdsView = includedAdsView;
    this.ivBack = ivBack;
    this.ivRestart = ivRestart;
    this.mainFrame = mainFrame;
    this.rlHeader = rlHeader;
    this.rlyMain = rlyMain;
    this.rlySelcetedImage = rlySelcetedImage;
    this.txtCardView = txtCardView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemoveBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoveBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so root is the layout's own top view rather than
    // the parent. It is attached just below if asked.
    View root = inflater.inflate(R.layout.activity_remove_background, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemoveBackgroundBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each lookup sets id first, so after a break id still names the missing view. Checks run in
    // field order: if both ivBack and rlHeader are absent, the error names ivBack.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.bannerAdView;
      RelativeLayout bannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdView == null) {
        break missingId;
      }

      id = R.id.cardRemoveBG;
      CardView cardRemoveBG = ViewBindings.findChildViewById(rootView, id);
      if (cardRemoveBG == null) {
        break missingId;
      }

      id = R.id.cardSave;
      CardView cardSave = ViewBindings.findChildViewById(rootView, id);
      if (cardSave == null) {
        break missingId;
      }

      id = R.id.img_add_photo;
      ImageView imgAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgAddPhoto == null) {
        break missingId;
      }

      id = R.id.imgSelectedFromGallery;
      ImageView imgSelectedFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectedFromGallery == null) {
        break missingId;
      }

      // The root of the include is found as a plain View and wrapped next. A failure inside
      // LayoutBannerAdsBinding.bind is not caught here.
      id = R.id.includedAdsView;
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

      id = R.id.ivRestart;
      ImageView ivRestart = ViewBindings.findChildViewById(rootView, id);
      if (ivRestart == null) {
        break missingId;
      }

      id = R.id.mainFrame;
      FrameLayout mainFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainFrame == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rlyMain;
      RelativeLayout rlyMain = ViewBindings.findChildViewById(rootView, id);
      if (rlyMain == null) {
        break missingId;
      }

      id = R.id.rlySelcetedImage;
      RelativeLayout rlySelcetedImage = ViewBindings.findChildViewById(rootView, id);
      if (rlySelcetedImage == null) {
        break missingId;
      }

      id = R.id.txtCardView;
      TextView txtCardView = ViewBindings.findChildViewById(rootView, id);
      if (txtCardView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityRemoveBackgroundBinding((RelativeLayout) rootView, animationView,
          bannerAdView, cardRemoveBG, cardSave, imgAddPhoto, imgSelectedFromGallery,
          binding_includedAdsView, ivBack, ivRestart, mainFrame, rlHeader, rlyMain,
          rlySelcetedImage, txtCardView);
    }
    // Turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
