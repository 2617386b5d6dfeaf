/*
 * Holds direct references to the views of the activity_splash_template_4 layout so callers can
 * reach them without searching the tree again. The inflate overloads build the layout from a
 * LayoutInflater and pass its root to bind. bind looks up seven required children by ID and
 * constructs the instance only if all of them are found. If one is absent, it stops at that ID and
 * throws a NullPointerException naming it, so the layout and this class must agree on every ID and
 * view type.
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

public final class ActivitySplashTemplate4Binding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to ConstraintLayout, so the
   * layout's top element must be one.
   */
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

  /**
   * Two separate shimmer containers are bound here, one for each of the layout's shimmer IDs; both
   * are required.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNativeLayout2;

  @NonNull
  public final TextView tvLoading;

  private ActivitySplashTemplate4Binding(@NonNull ConstraintLayout rootView,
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

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to any view.
   */
  @NonNull
  public static ActivitySplashTemplate4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashTemplate4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because inflating with attach set to true would return the
    // parent instead of the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_splash_template_4, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashTemplate4Binding bind(@NonNull View rootView) {
    // Holds the ID being checked, so after a break it names the first view that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block, which skips the constructor and
    // reaches the throw below. Lookups run in field order, so if both flBottomAd and tvLoading are
    // missing, the message names flBottomAd.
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

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivitySplashTemplate4Binding((ConstraintLayout) rootView, bannerAdView,
          flBottomAd, logoImageView, nativeAdView, shimmerContainerNative,
          shimmerContainerNativeLayout2, tvLoading);
    }
    // Converts the numeric ID into its full resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
