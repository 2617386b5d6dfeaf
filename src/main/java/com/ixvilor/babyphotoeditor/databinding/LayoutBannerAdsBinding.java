/*
 * Wraps layout_banner_ads with view binding: the inflate overloads create the view tree, and bind
 * checks it and returns the binding. bind looks up bannerAdView among the root's children and
 * throws if it is absent, naming the missing id. The root is cast to RelativeLayout, so the
 * layout's top view must keep that type.
 */
package com.ixvilor.babyphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvilor.babyphotoeditor.R;

/**
 * Binds R.layout.layout_banner_ads, the included banner ad slot.
 */
public final class LayoutBannerAdsBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot().
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The banner container looked up by the id bannerAdView.
   */
  @NonNull
  public final RelativeLayout bannerAdView;

  private LayoutBannerAdsBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bannerAdView) {
    this.rootView = rootView;
    this.bannerAdView = bannerAdView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calling this with attachToParent set to true and a null parent throws a NullPointerException
   * at addView.
   */
  @NonNull
  public static LayoutBannerAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the inflated root, not the parent, is returned;
    // adding it to the parent is done separately.
    View root = inflater.inflate(R.layout.layout_banner_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerAdsBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block: a lookup that fails breaks out to the error path below, and success
    // returns from inside the block.
    missingId: {
      id = R.id.bannerAdView;
      RelativeLayout bannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new LayoutBannerAdsBinding((RelativeLayout) rootView, bannerAdView);
    }
    // Turns the int id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
