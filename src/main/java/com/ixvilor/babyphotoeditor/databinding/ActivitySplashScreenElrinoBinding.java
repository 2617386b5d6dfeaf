/*
 * Binds the activity_splash_screen_elrino layout, whose RelativeLayout root holds a logo, a
 * progress bar, three FrameLayout containers and two shimmer placeholders. inflate inflates
 * detached, optionally adds the root to the parent, and hands it to bind. bind checks seven
 * children by id in a fixed order and throws on the first one missing. The root is also exposed as
 * rootLayout, so rootLayout and getRoot return the same object.
 */
package com.ixvilor.babyphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixvilor.babyphotoeditor.R;

/**
 * View holder for activity_splash_screen_elrino. Every field is non-null once bind returns.
 */
public final class ActivitySplashScreenElrinoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bannerAdView;

  @NonNull
  public final FrameLayout flBottomAd;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The same object as rootView; bind takes it by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNativeLayout2;

  /**
   * Private, so instances are built only by bind once every lookup has passed.
   */
  private ActivitySplashScreenElrinoBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bannerAdView, @NonNull FrameLayout flBottomAd,
      @NonNull ImageView logoImageView, @NonNull FrameLayout nativeAdView,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rootLayout,
      @NonNull ShimmerFrameLayout shimmerContainerNative,
      @NonNull ShimmerFrameLayout shimmerContainerNativeLayout2) {
    this.rootView = rootView;
    this.bannerAdView = bannerAdView;
    this.flBottomAd = flBottomAd;
    this.logoImageView = logoImageView;
    this.nativeAdView = nativeAdView;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.shimmerContainerNative = shimmerContainerNative;
    this.shimmerContainerNativeLayout2 = shimmerContainerNativeLayout2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenElrinoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; attaching the root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenElrinoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned root is this layout's top view. Attachment happens
    // below when asked.
    View root = inflater.inflate(R.layout.activity_splash_screen_elrino, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenElrinoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Every lookup sets id first, so after a break id names the missing view. If progressBar is
    // absent, the error names progressBar even when later views are absent too.
    missingId: {
      id = R.id.bannerAdView;
      FrameLayout bannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdView == null) {
        break missingId;
      }

      id = R.id.flBottomAd;
      FrameLayout flBottomAd = ViewBindings.findChildViewById(rootView, id);
      if (flBottomAd == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.nativeAdView;
      FrameLayout nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Taken from the root itself rather than by id, so it cannot be missing. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.shimmer_container_native;
      ShimmerFrameLayout shimmerContainerNative = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerNative == null) {
        break missingId;
      }

      id = R.id.shimmer_container_native_layout2;
      ShimmerFrameLayout shimmerContainerNativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerNativeLayout2 == null) {
        break missingId;
      }

      return new ActivitySplashScreenElrinoBinding((RelativeLayout) rootView, bannerAdView,
          flBottomAd, logoImageView, nativeAdView, progressBar, rootLayout, shimmerContainerNative,
          shimmerContainerNativeLayout2);
    }
    // Resolves the missing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
