/*
 * Binds the smaller splash screen layout: a RelativeLayout root holding a banner area, a top image
 * and an included banner ad layout. inflate inflates detached, optionally attaches the root to the
 * parent, then calls bind. bind finds the three children in order and fails on the first one
 * missing.
 */
package com.ixvilor.babyphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvilor.babyphotoeditor.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bannerAdView;

  @NonNull
  public final ImageView imgSplashTop;

  /**
   * Wraps the included layout; its inner views are reached through this nested binding.
   */
  @NonNull
  public final LayoutBannerAdsBinding includedAdsView;

  private ActivitySplashScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bannerAdView, @NonNull ImageView imgSplashTop,
      @NonNull LayoutBannerAdsBinding includedAdsView) {
    this.rootView = rootView;
    this.bannerAdView = bannerAdView;
    this.imgSplashTop = imgSplashTop;
    this.includedAdsView = includedAdsView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so root is the layout's own top view, not the parent.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each id is assigned before its lookup, so a break leaves id set to the missing view.
    missingId: {
      id = R.id.bannerAdView;
      RelativeLayout bannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdView == null) {
        break missingId;
      }

      id = R.id.imgSplashTop;
      ImageView imgSplashTop = ViewBindings.findChildViewById(rootView, id);
      if (imgSplashTop == null) {
        break missingId;
      }

      id = R.id.includedAdsView;
      View includedAdsView = ViewBindings.findChildViewById(rootView, id);
      if (includedAdsView == null) {
        break missingId;
      }
      // Wrapped only after the include's root is found; any problem inside the nested bind
      // surfaces from there.
      LayoutBannerAdsBinding binding_includedAdsView = LayoutBannerAdsBinding.bind(includedAdsView);

      // The cast assumes the root view is a RelativeLayout.
      return new ActivitySplashScreenBinding((RelativeLayout) rootView, bannerAdView, imgSplashTop,
          binding_includedAdsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
