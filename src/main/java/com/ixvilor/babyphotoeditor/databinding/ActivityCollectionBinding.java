/*
 * Declares the abstract data-binding type for the collection screen: it holds final references to
 * the views of R.layout.activity_collection and offers static factories that either inflate that
 * layout or attach to a view already inflated from it. Every factory without a component argument
 * fetches the default binding component and forwards to its component-taking twin. That twin hands
 * the layout id to ViewDataBinding, which builds the concrete subclass; the subclass resolves each
 * view and passes it to the protected constructor, which stores it once.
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

public abstract class ActivityCollectionBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout LinearLayout1;

  @NonNull
  public final RelativeLayout bannerAdView;

  @NonNull
  public final RecyclerView gridview;

  /**
   * A nested binding object for the included banner-ads layout, not a plain view, so the ad views
   * are reached through it.
   */
  @NonNull
  public final LayoutBannerAdsBinding includedAdsView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout ivHeader;

  @NonNull
  public final ImageView ivSad;

  @NonNull
  public final RelativeLayout rlMessage;

  /**
   * A subclass must pass the views in exactly this order, because adjacent parameters share types
   * and a swap would compile but bind the wrong view; _localFieldCount sizes the base class's
   * table of observed fields.
   */
  protected ActivityCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout LinearLayout1, RelativeLayout bannerAdView, RecyclerView gridview,
      LayoutBannerAdsBinding includedAdsView, ImageView ivBack, RelativeLayout ivHeader,
      ImageView ivSad, RelativeLayout rlMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LinearLayout1 = LinearLayout1;
    this.bannerAdView = bannerAdView;
    this.gridview = gridview;
    this.includedAdsView = includedAdsView;
    this.ivBack = ivBack;
    this.ivHeader = ivHeader;
    this.ivSad = ivSad;
    this.rlMessage = rlMessage;
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component may be null when none was ever set, and is passed on as
    // is.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCollectionBinding>inflateInternal(inflater, R.layout.activity_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the new view is not attached, and its XML layout params are not resolved
    // against any container.
    return ViewDataBinding.<ActivityCollectionBinding>inflateInternal(inflater, R.layout.activity_collection, null, false, component);
  }

  public static ActivityCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the binding registered for the layout id, so this cast relies on the
    // view having been inflated from activity_collection.
    return (ActivityCollectionBinding)bind(component, view, R.layout.activity_collection);
  }
}
