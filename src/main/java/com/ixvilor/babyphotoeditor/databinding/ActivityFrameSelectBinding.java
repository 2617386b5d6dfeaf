/*
 * Declares typed view fields for the activity_frame_select layout, plus static entry points that
 * inflate or bind that layout through data binding. Every entry point ends in ViewDataBinding,
 * which creates the concrete binding. The overloads without a component fill in DataBindingUtil's
 * default one.
 */
package com.ixvilor.babyphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilor.babyphotoeditor.R;

public abstract class ActivityFrameSelectBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bannerAdView;

  @NonNull
  public final ImageView btnBoyMonthFrame;

  @NonNull
  public final ImageView btnGirlMonthFrame;

  /**
   * Holds the included ads layout's own binding object rather than a plain view.
   */
  @NonNull
  public final LayoutBannerAdsBinding includedAdsView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout lytMonthFrame;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RecyclerView rvFrame;

  /**
   * Called only by subclasses. It stores each view as passed, with no null checks, after the base
   * class records the root and the count of observed fields.
   */
  protected ActivityFrameSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bannerAdView, ImageView btnBoyMonthFrame, ImageView btnGirlMonthFrame,
      LayoutBannerAdsBinding includedAdsView, ImageView ivBack, LinearLayout lytMonthFrame,
      RelativeLayout rlHeader, RecyclerView rvFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAdView = bannerAdView;
    this.btnBoyMonthFrame = btnBoyMonthFrame;
    this.btnGirlMonthFrame = btnGirlMonthFrame;
    this.includedAdsView = includedAdsView;
    this.ivBack = ivBack;
    this.lytMonthFrame = lytMonthFrame;
    this.rlHeader = rlHeader;
    this.rvFrame = rvFrame;
  }

  /**
   * Uses the default component; root and attachToRoot pass straight through to inflateInternal.
   */
  @NonNull
  public static ActivityFrameSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFrameSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFrameSelectBinding>inflateInternal(inflater, R.layout.activity_frame_select, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static ActivityFrameSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFrameSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFrameSelectBinding>inflateInternal(inflater, R.layout.activity_frame_select, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_frame_select, using the default component.
   */
  public static ActivityFrameSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view must come from activity_frame_select, whose
   * layout id is passed along for the lookup.
   */
  @Deprecated
  public static ActivityFrameSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFrameSelectBinding)bind(component, view, R.layout.activity_frame_select);
  }
}
