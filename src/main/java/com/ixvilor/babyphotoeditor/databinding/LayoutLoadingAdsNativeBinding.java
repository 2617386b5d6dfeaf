/*
 * Wraps layout_loading_ads_native, whose root is a ShimmerFrameLayout. The inflate overloads
 * create the tree and bind wraps it; rootView and shimmerContainerNative end up holding the same
 * view, so either one can start or stop the shimmer. No child lookup happens, so bind fails only
 * on a null root or a root of the wrong type.
 */
package com.ixvilor.babyphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import com.ixvilor.babyphotoeditor.R;

/**
 * Binds R.layout.layout_loading_ads_native; its root is the shimmer shown while a native ad loads.
 */
public final class LayoutLoadingAdsNativeBinding implements ViewBinding {
  /**
   * The same object as shimmerContainerNative.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * The root view itself, exposed under the name of its layout id.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  private LayoutLoadingAdsNativeBinding(@NonNull ShimmerFrameLayout rootView, @NonNull ShimmerFrameLayout shimmerContainerNative) {
    this.rootView = rootView;
    this.shimmerContainerNative = shimmerContainerNative;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingAdsNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent set to true, parent must not be null.
   */
  @NonNull
  public static LayoutLoadingAdsNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the layout's own top view.
    View root = inflater.inflate(R.layout.layout_loading_ads_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingAdsNativeBinding bind(@NonNull View rootView) {
    // A runtime check for a null root despite @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is itself the shimmer container, so no child lookup is needed; a root of any other
    // type throws ClassCastException.
    ShimmerFrameLayout shimmerContainerNative = (ShimmerFrameLayout) rootView;

    return new LayoutLoadingAdsNativeBinding((ShimmerFrameLayout) rootView, shimmerContainerNative);
  }
}
