/*
 * Gives typed access to five views of activity_bg_select_frame: two RelativeLayouts, an ImageView,
 * a RecyclerView and a nested LayoutBannerAdsBinding. The protected constructor stores the views
 * that a subclass has located. inflate and bind obtain that subclass through ViewDataBinding for
 * this layout id, and the default-component overloads delegate to the ones that take a component.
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

public abstract class ActivityBgSelectFrameBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bannerAdView;

  /**
   * Nested binding for the included banner layout. The subclass passes null when that view is
   * missing.
   */
  @NonNull
  public final LayoutBannerAdsBinding includedAdsView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RecyclerView rvPhotoFrame;

  /**
   * Parameters are stored by name, but the subclass passes them by position, so the order here
   * must match its call.
   */
  protected ActivityBgSelectFrameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bannerAdView, LayoutBannerAdsBinding includedAdsView,
      ImageView ivBack, RelativeLayout rlHeader, RecyclerView rvPhotoFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAdView = bannerAdView;
    this.includedAdsView = includedAdsView;
    this.ivBack = ivBack;
    this.rlHeader = rlHeader;
    this.rvPhotoFrame = rvPhotoFrame;
  }

  @NonNull
  public static ActivityBgSelectFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBgSelectFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal returns the binding mapped to
    // activity_bg_select_frame, which is a subclass of this class.
    return (ActivityBgSelectFrameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bg_select_frame, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBgSelectFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBgSelectFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the root itself, for example through
    // setContentView.
    return (ActivityBgSelectFrameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bg_select_frame, null, false, component);
  }

  public static ActivityBgSelectFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBgSelectFrameBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_bg_select_frame for the lookup to yield this type.
    return (ActivityBgSelectFrameBinding)bind(component, view, R.layout.activity_bg_select_frame);
  }
}
