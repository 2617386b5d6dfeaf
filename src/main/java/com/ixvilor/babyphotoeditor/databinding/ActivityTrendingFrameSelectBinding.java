/*
 * Declares the view fields of the activity_trending_frame_select layout: a banner ad container, an
 * included banner-ads layout, a back image, a header bar and a RecyclerView. Callers get instances
 * from the static inflate and bind methods. These give the layout resource to ViewDataBinding
 * helpers and cast the result to this type. The overloads without a component argument use
 * DataBindingUtil's default component and forward to the deprecated ones that accept it.
 */
package com.ixvilor.babyphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilor.babyphotoeditor.R;

public abstract class ActivityTrendingFrameSelectBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bannerAdView;

  /**
   * This field is a nested binding, not a view, and may be null; callers must check it before
   * using it.
   */
  @Nullable
  public final LayoutBannerAdsBinding includedAdsView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RecyclerView rvFrame;

  /**
   * The subclass builds includedAdsView from the included view before calling this constructor,
   * and passes null when that view is missing.
   */
  protected ActivityTrendingFrameSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bannerAdView, LayoutBannerAdsBinding includedAdsView,
      ImageView ivBack, RelativeLayout rlHeader, RecyclerView rvFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAdView = bannerAdView;
    this.includedAdsView = includedAdsView;
    this.ivBack = ivBack;
    this.rlHeader = rlHeader;
    this.rvFrame = rvFrame;
  }

  @NonNull
  public static ActivityTrendingFrameSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers don't need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrendingFrameSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed on with the layout resource unchanged.
    return ViewDataBinding.<ActivityTrendingFrameSelectBinding>inflateInternal(inflater, R.layout.activity_trending_frame_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrendingFrameSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrendingFrameSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ActivityTrendingFrameSelectBinding>inflateInternal(inflater, R.layout.activity_trending_frame_select, null, false, component);
  }

  public static ActivityTrendingFrameSelectBinding bind(@NonNull View view) {
    // Binds a view that was inflated earlier instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrendingFrameSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the base bind is cast to this type, so the view must come from this layout.
    return (ActivityTrendingFrameSelectBinding)bind(component, view, R.layout.activity_trending_frame_select);
  }
}
