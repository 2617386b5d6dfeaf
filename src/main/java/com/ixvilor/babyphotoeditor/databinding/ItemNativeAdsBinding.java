/*
 * Holds the ad row view of item_native_ads and creates that holder by inflating the layout or
 * wrapping a view that is already inflated. Each overload ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.item_native_ads, and the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The single field is set once by the subclass constructor.
 */
package com.ixvilor.babyphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvilor.babyphotoeditor.R;

/**
 * Abstract holder for item_native_ads, the ad row of the frame grid.
 */
public abstract class ItemNativeAdsBinding extends ViewDataBinding {
  /**
   * The container with the id relativeMain; it is a child of the layout's root, not the root
   * itself.
   */
  @NonNull
  public final RelativeLayout relativeMain;

  /**
   * Called by subclasses with the view already cast from the mapped layout.
   */
  protected ItemNativeAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout relativeMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relativeMain = relativeMain;
  }

  /**
   * Attaches to root only when attachToRoot is true; root may be null only when attachToRoot is
   * false.
   */
  @NonNull
  public static ItemNativeAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library picks the binding registered for item_native_ads.
   */
  @NonNull
  @Deprecated
  public static ItemNativeAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNativeAdsBinding>inflateInternal(inflater, R.layout.item_native_ads, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add getRoot() to a container.
   */
  @NonNull
  public static ItemNativeAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ItemNativeAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNativeAdsBinding>inflateInternal(inflater, R.layout.item_native_ads, null, false, component);
  }

  /**
   * For a view already inflated from item_native_ads.
   */
  public static ItemNativeAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNativeAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view of this layout.
    return (ItemNativeAdsBinding)bind(component, view, R.layout.item_native_ads);
  }
}
