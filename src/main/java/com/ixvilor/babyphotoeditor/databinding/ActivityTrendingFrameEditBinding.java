/*
 * Declares the view fields of the activity_trending_frame_edit layout for the data binding
 * library. The fields cover six image buttons, an image slider, nested layout containers, a
 * StickerView from this package and a message TextView. Callers obtain instances through the
 * static inflate and bind methods. These give the layout resource to ViewDataBinding helpers and
 * cast the result to this type. The overloads without a component argument supply
 * DataBindingUtil's default component and forward to the deprecated overloads that take one.
 */
package com.ixvilor.babyphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvilor.babyphotoeditor.R;
import com.ixvilor.babyphotoeditor.sticker.StickerView;

public abstract class ActivityTrendingFrameEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnImageSelect;

  @NonNull
  public final ImageView btnNextImage;

  @NonNull
  public final ImageView btnPreviousImage;

  @NonNull
  public final ImageView btnSave;

  @NonNull
  public final ImageView imageSlider;

  @NonNull
  public final LinearLayout lytMain;

  @NonNull
  public final FrameLayout mainFrame;

  @NonNull
  public final FrameLayout photoView;

  @NonNull
  public final RelativeLayout relativeEditableAllFrames;

  @NonNull
  public final RelativeLayout relativeForSS;

  @NonNull
  public final RelativeLayout rlMainFrame;

  /**
   * StickerView is a view class from this package, so the layout must declare that exact type for
   * the subclass cast to succeed.
   */
  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final TextView txtMsg;

  /**
   * Parameters follow alphabetical field order, not layout order. The subclass passes array slots
   * to match, for example btnBack from slot 12 and lytMain, the root, from slot 0.
   */
  protected ActivityTrendingFrameEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, ImageView btnImageSelect, ImageView btnNextImage,
      ImageView btnPreviousImage, ImageView btnSave, ImageView imageSlider, LinearLayout lytMain,
      FrameLayout mainFrame, FrameLayout photoView, RelativeLayout relativeEditableAllFrames,
      RelativeLayout relativeForSS, RelativeLayout rlMainFrame, StickerView stickerView,
      TextView txtMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnImageSelect = btnImageSelect;
    this.btnNextImage = btnNextImage;
    this.btnPreviousImage = btnPreviousImage;
    this.btnSave = btnSave;
    this.imageSlider = imageSlider;
    this.lytMain = lytMain;
    this.mainFrame = mainFrame;
    this.photoView = photoView;
    this.relativeEditableAllFrames = relativeEditableAllFrames;
    this.relativeForSS = relativeForSS;
    this.rlMainFrame = rlMainFrame;
    this.stickerView = stickerView;
    this.txtMsg = txtMsg;
  }

  @NonNull
  public static ActivityTrendingFrameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form uses the default component, so callers never handle one directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrendingFrameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and with attachToRoot true the inflated tree is also added to
    // root.
    return ViewDataBinding.<ActivityTrendingFrameEditBinding>inflateInternal(inflater, R.layout.activity_trending_frame_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrendingFrameEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout with no parent, as for an activity's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrendingFrameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the result is detached and gets no parent layout params.
    return ViewDataBinding.<ActivityTrendingFrameEditBinding>inflateInternal(inflater, R.layout.activity_trending_frame_edit, null, false, component);
  }

  public static ActivityTrendingFrameEditBinding bind(@NonNull View view) {
    // Wraps a view that was inflated earlier instead of inflating the layout again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrendingFrameEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind finds the binding for this layout ID; the cast assumes that binding is of this
    // type.
    return (ActivityTrendingFrameEditBinding)bind(component, view, R.layout.activity_trending_frame_edit);
  }
}
