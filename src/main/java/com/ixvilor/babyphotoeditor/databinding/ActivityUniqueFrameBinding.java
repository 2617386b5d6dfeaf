/*
 * Declares the view fields of the activity_unique_frame layout: a banner ad container, an included
 * banner-ads layout held as a nested binding, a back image, a header bar and a RecyclerView.
 * Callers get instances from the static inflate and bind methods. These give the layout resource
 * to ViewDataBinding helpers and cast the result to this type. The overloads without a component
 * argument use DataBindingUtil's default component and forward to the deprecated ones that take
 * it.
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

public abstract class ActivityUniqueFrameBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bannerAdView;

  /**
   * A nested binding for the included ad layout, not a view; it may be null, so check it before
   * reaching into its views.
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
   * _localFieldCount sets how many observable fields the base class watches; the remaining
   * arguments go straight into the final fields.
   */
  protected ActivityUniqueFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bannerAdView, LayoutBannerAdsBinding includedAdsView, ImageView ivBack,
      RelativeLayout rlHeader, RecyclerView rvFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAdView = bannerAdView;
    this.includedAdsView = includedAdsView;
    this.ivBack = ivBack;
    this.rlHeader = rlHeader;
    this.rvFrame = rvFrame;
  }

  @NonNull
  public static ActivityUniqueFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need only the inflater, parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUniqueFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed on as given, and the layout resource selects the binding
    // that comes back.
    return ViewDataBinding.<ActivityUniqueFrameBinding>inflateInternal(inflater, R.layout.activity_unique_frame, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUniqueFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUniqueFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false make the result a detached tree with no parent layout params.
    return ViewDataBinding.<ActivityUniqueFrameBinding>inflateInternal(inflater, R.layout.activity_unique_frame, null, false, component);
  }

  public static ActivityUniqueFrameBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUniqueFrameBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout ID, and the cast to this type fails if
    // the view came from another layout.
    return (ActivityUniqueFrameBinding)bind(component, view, R.layout.activity_unique_frame);
  }
}
