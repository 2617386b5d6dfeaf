/*
 * Binds the splash layout, whose root is a ConstraintLayout, and holds typed references to its
 * logo, loading text, three frame containers and two shimmer placeholders. inflate inflates
 * detached, optionally adds the root to the given parent, and passes it to bind. bind looks up the
 * seven child views in a fixed order and throws on the first one missing, so a returned binding
 * has every field set.
 */
package com.ixvilor.babyphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixvilor.babyphotoeditor.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerAdView;

  @NonNull
  public final FrameLayout flBottomAd;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  /**
   * A second placeholder with its own id; bind requires both shimmer views to be present.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerContainerNativeLayout2;

  @NonNull
  public final TextView tvLoading;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerAdView, @NonNull FrameLayout flBottomAd,
      @NonNull ImageView logoImageView, @NonNull FrameLayout nativeAdView,
      @NonNull ShimmerFrameLayout shimmerContainerNative,
      @NonNull ShimmerFrameLayout shimmerContainerNativeLayout2, @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.bannerAdView = bannerAdView;
    this.flBottomAd = flBottomAd;
    this.logoImageView = logoImageView;
    this.nativeAdView = nativeAdView;
    this.shimmerContainerNative = shimmerContainerNative;
    this.shimmerContainerNativeLayout2 = shimmerContainerNativeLayout2;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned root is the layout's own top view.
    // Attachment is done separately below.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id is updated before each lookup, so a break leaves it naming the first missing view. For
    // example, if tvLoading is absent and all others are present, the error names tvLoading.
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

      id = R.id.tvLoading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view passed in is not a ConstraintLayout.
      return new ActivitySplashBinding((ConstraintLayout) rootView, bannerAdView, flBottomAd,
          logoImageView, nativeAdView, shimmerContainerNative, shimmerContainerNativeLayout2,
          tvLoading);
    }
    // Resolves the missing id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
