/*
 * Wraps layout_shimmer_onboarding_fullscreen, whose root is a ShimmerFrameLayout. The inflate
 * overloads create the tree and bind wraps it, and rootView and shimmerContainerNative are the
 * same view. bind does no search by id, so its only failures are a null root or a root of the
 * wrong type.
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
 * Binds R.layout.layout_shimmer_onboarding_fullscreen; its root is the loading shimmer.
 */
public final class LayoutShimmerOnboardingFullscreenBinding implements ViewBinding {
  /**
   * The same object as shimmerContainerNative.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * The layout's root view, exposed under its id name.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  private LayoutShimmerOnboardingFullscreenBinding(@NonNull ShimmerFrameLayout rootView, @NonNull ShimmerFrameLayout shimmerContainerNative) {
    this.rootView = rootView;
    this.shimmerContainerNative = shimmerContainerNative;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerOnboardingFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent set to true, parent must not be null.
   */
  @NonNull
  public static LayoutShimmerOnboardingFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's own root.
    View root = inflater.inflate(R.layout.layout_shimmer_onboarding_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerOnboardingFullscreenBinding bind(@NonNull View rootView) {
    // A runtime check for a null root despite @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the container; any other root type throws ClassCastException.
    ShimmerFrameLayout shimmerContainerNative = (ShimmerFrameLayout) rootView;

    return new LayoutShimmerOnboardingFullscreenBinding((ShimmerFrameLayout) rootView, shimmerContainerNative);
  }
}
