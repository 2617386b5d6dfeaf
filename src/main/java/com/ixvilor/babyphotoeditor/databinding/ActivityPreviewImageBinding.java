/*
 * Holds typed references to the views of the activity_preview_image layout, and offers static
 * factories that either inflate that layout or attach to a view that is already inflated. Each
 * factory ends in the library's inflateInternal or bind helper. The fields are filled by a
 * subclass constructor, such as ActivityPreviewImageBindingImpl, which calls the protected
 * constructor here. The overloads without a component pass DataBindingUtil's default component, so
 * the four-argument inflate and the two-argument bind do the real work.
 */
package com.ixvilor.babyphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvilor.babyphotoeditor.R;

public abstract class ActivityPreviewImageBinding extends ViewDataBinding {
  @NonNull
  public final CardView addProject;

  @NonNull
  public final FrameLayout frameLayoutNativeAdNormal;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivFacebookShare;

  @NonNull
  public final RelativeLayout ivHeader;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivImageShareView;

  @NonNull
  public final ImageView ivIntsaShare;

  @NonNull
  public final ImageView ivShareImage;

  @NonNull
  public final ImageView ivWhatsAppShare;

  /**
   * This is the only field marked nullable, because the subclass passes null when the included
   * shimmer layout is absent from the inflated tree. Callers must check it before use.
   */
  @Nullable
  public final LayoutLoadingAdsNativeBinding layoutShimmer;

  @NonNull
  public final LinearLayout lytBottom;

  @NonNull
  public final LinearLayout rlyBottomShare;

  @NonNull
  public final RelativeLayout rlyImage;

  /**
   * Receives views that a subclass has already located and stores them unchanged. _localFieldCount
   * is passed on to ViewDataBinding as the number of observed local fields.
   */
  protected ActivityPreviewImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView addProject, FrameLayout frameLayoutNativeAdNormal, ImageView imgBack,
      ImageView ivFacebookShare, RelativeLayout ivHeader, ImageView ivHome,
      ImageView ivImageShareView, ImageView ivIntsaShare, ImageView ivShareImage,
      ImageView ivWhatsAppShare, LayoutLoadingAdsNativeBinding layoutShimmer, LinearLayout lytBottom,
      LinearLayout rlyBottomShare, RelativeLayout rlyImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addProject = addProject;
    this.frameLayoutNativeAdNormal = frameLayoutNativeAdNormal;
    this.imgBack = imgBack;
    this.ivFacebookShare = ivFacebookShare;
    this.ivHeader = ivHeader;
    this.ivHome = ivHome;
    this.ivImageShareView = ivImageShareView;
    this.ivIntsaShare = ivIntsaShare;
    this.ivShareImage = ivShareImage;
    this.ivWhatsAppShare = ivWhatsAppShare;
    this.layoutShimmer = layoutShimmer;
    this.lytBottom = lytBottom;
    this.rlyBottomShare = rlyBottomShare;
    this.rlyImage = rlyImage;
  }

  @NonNull
  public static ActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the view-binding classes in this package, attachToRoot goes straight to the library
    // inflate, so with true the view is added to root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_preview_image and returns the binding the library built for it.
    // The explicit type argument fixes the return type without a cast.
    return ViewDataBinding.<ActivityPreviewImageBinding>inflateInternal(inflater, R.layout.activity_preview_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityPreviewImageBinding>inflateInternal(inflater, R.layout.activity_preview_image, null, false, component);
  }

  @NonNull
  public static ActivityPreviewImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPreviewImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view tree that is already inflated. The cast holds
    // because the layout id picks this binding type.
    return (ActivityPreviewImageBinding)bind(component, view, R.layout.activity_preview_image);
  }
}
