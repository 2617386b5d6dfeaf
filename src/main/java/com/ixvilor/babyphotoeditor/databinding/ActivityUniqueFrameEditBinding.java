/*
 * Declares the typed binding for the activity_unique_frame_edit layout, exposing each identified
 * view of that screen as a public final field. The fields include the sticker StickerView, a
 * SmartTabLayout with a ViewPager for sticker pages, two RecyclerViews and a blur SeekBar. The
 * protected constructor only receives already-found views and stores them;
 * ActivityUniqueFrameEditBindingImpl locates them and calls it. Callers get an instance through
 * the static inflate and bind methods. The non-deprecated ones pass DataBindingUtil's default
 * component to the deprecated overloads, which delegate to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's resource id.
 */
package com.ixvilor.babyphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixvilor.babyphotoeditor.R;
import com.ixvilor.babyphotoeditor.sticker.StickerView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * Abstract because finding the views and running binding passes are left to the Impl subclass.
 */
public abstract class ActivityUniqueFrameEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addTextDoneTv;

  @NonNull
  public final ImageView backFrameSticker;

  @NonNull
  public final ImageView backgroundMonthFrame;

  @NonNull
  public final RelativeLayout cvAddText;

  @NonNull
  public final RelativeLayout cvSavedImage;

  @NonNull
  public final FrameLayout flSavedImage;

  @NonNull
  public final FrameLayout flText;

  @NonNull
  public final ImageView imgFinalView;

  @NonNull
  public final ImageView imgWaterMark;

  @NonNull
  public final ImageView imgWaterMarkTemp;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivButtomSave;

  @NonNull
  public final ImageView ivFrame;

  /**
   * Despite its prefix, this field holds a RelativeLayout, not an ImageView; it is slot 3 in the
   * Impl.
   */
  @NonNull
  public final RelativeLayout ivHeader;

  @NonNull
  public final ImageView ivImageSelect;

  @NonNull
  public final ImageView ivSticker;

  @NonNull
  public final ImageView ivText;

  @NonNull
  public final RelativeLayout layoutStickers;

  @NonNull
  public final LinearLayout llButtomSave;

  @NonNull
  public final LinearLayout llFrameBtn;

  @NonNull
  public final LinearLayout llImageSelect;

  @NonNull
  public final LinearLayout llStickerBtn;

  @NonNull
  public final LinearLayout llTextBtn;

  /**
   * Unlike the other fields, this view is found through slot 1 rather than the ID table in the
   * Impl, which also clears its tag.
   */
  @NonNull
  public final LinearLayout lytBanner;

  @NonNull
  public final LinearLayout lytStickerHeader;

  @NonNull
  public final FrameLayout mainFrame;

  @NonNull
  public final ImageView photoEditorFrameView;

  @NonNull
  public final FrameLayout photoView;

  @NonNull
  public final RecyclerView rcvFilter;

  @NonNull
  public final RecyclerView rcvFrame;

  @NonNull
  public final RelativeLayout relativeEditableAllFrames;

  @NonNull
  public final RelativeLayout relativeForSS;

  @NonNull
  public final LinearLayout rlBottomNavigation;

  @NonNull
  public final RelativeLayout rlFilter;

  @NonNull
  public final RelativeLayout rlFrame;

  @NonNull
  public final RelativeLayout rlMainFrame;

  @NonNull
  public final RelativeLayout rlSeekBarBlur;

  @NonNull
  public final RelativeLayout rlyFinalImage;

  @NonNull
  public final RelativeLayout rlyFrameToolbar;

  @NonNull
  public final RelativeLayout rlyStickeroolbar;

  @NonNull
  public final RelativeLayout rlyWaterMark;

  @NonNull
  public final SeekBar sbBlur;

  /**
   * StickerView is a view type from this app's sticker package; the Impl fills it from the
   * sticker_view id.
   */
  @NonNull
  public final StickerView stickerView;

  /**
   * SmartTabLayout comes from a third-party tab library and sits beside viewPagerStickers.
   */
  @NonNull
  public final SmartTabLayout tabSticker;

  @NonNull
  public final TextView tvBottomStickers;

  @NonNull
  public final TextView tvBottomText;

  @NonNull
  public final TextView tvButtomSave;

  @NonNull
  public final TextView tvFrame;

  @NonNull
  public final TextView tvImageSelect;

  @NonNull
  public final ViewPager viewPagerStickers;

  /**
   * The long parameter list is positional, and the Impl's super call must match it exactly. Many
   * neighbours share a type, so swapping two ImageViews or RelativeLayouts would still compile but
   * bind the wrong views. _localFieldCount is how many observable fields the binding watches; the
   * Impl passes 0.
   */
  protected ActivityUniqueFrameEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addTextDoneTv, ImageView backFrameSticker,
      ImageView backgroundMonthFrame, RelativeLayout cvAddText, RelativeLayout cvSavedImage,
      FrameLayout flSavedImage, FrameLayout flText, ImageView imgFinalView, ImageView imgWaterMark,
      ImageView imgWaterMarkTemp, ImageView ivBack, ImageView ivButtomSave, ImageView ivFrame,
      RelativeLayout ivHeader, ImageView ivImageSelect, ImageView ivSticker, ImageView ivText,
      RelativeLayout layoutStickers, LinearLayout llButtomSave, LinearLayout llFrameBtn,
      LinearLayout llImageSelect, LinearLayout llStickerBtn, LinearLayout llTextBtn,
      LinearLayout lytBanner, LinearLayout lytStickerHeader, FrameLayout mainFrame,
      ImageView photoEditorFrameView, FrameLayout photoView, RecyclerView rcvFilter,
      RecyclerView rcvFrame, RelativeLayout relativeEditableAllFrames,
      RelativeLayout relativeForSS, LinearLayout rlBottomNavigation, RelativeLayout rlFilter,
      RelativeLayout rlFrame, RelativeLayout rlMainFrame, RelativeLayout rlSeekBarBlur,
      RelativeLayout rlyFinalImage, RelativeLayout rlyFrameToolbar, RelativeLayout rlyStickeroolbar,
      RelativeLayout rlyWaterMark, SeekBar sbBlur, StickerView stickerView,
      SmartTabLayout tabSticker, TextView tvBottomStickers, TextView tvBottomText,
      TextView tvButtomSave, TextView tvFrame, TextView tvImageSelect, ViewPager viewPagerStickers) {
    // The superclass must be set up first, before the fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.addTextDoneTv = addTextDoneTv;
    this.backFrameSticker = backFrameSticker;
    this.backgroundMonthFrame = backgroundMonthFrame;
    this.cvAddText = cvAddText;
    this.cvSavedImage = cvSavedImage;
    this.flSavedImage = flSavedImage;
    this.flText = flText;
    this.imgFinalView = imgFinalView;
    this.imgWaterMark = imgWaterMark;
    this.imgWaterMarkTemp = imgWaterMarkTemp;
    this.ivBack = ivBack;
    this.ivButtomSave = ivButtomSave;
    this.ivFrame = ivFrame;
    this.ivHeader = ivHeader;
    this.ivImageSelect = ivImageSelect;
    this.ivSticker = ivSticker;
    this.ivText = ivText;
    this.layoutStickers = layoutStickers;
    this.llButtomSave = llButtomSave;
    this.llFrameBtn = llFrameBtn;
    this.llImageSelect = llImageSelect;
    this.llStickerBtn = llStickerBtn;
    this.llTextBtn = llTextBtn;
    this.lytBanner = lytBanner;
    this.lytStickerHeader = lytStickerHeader;
    this.mainFrame = mainFrame;
    this.photoEditorFrameView = photoEditorFrameView;
    this.photoView = photoView;
    this.rcvFilter = rcvFilter;
    this.rcvFrame = rcvFrame;
    this.relativeEditableAllFrames = relativeEditableAllFrames;
    this.relativeForSS = relativeForSS;
    this.rlBottomNavigation = rlBottomNavigation;
    this.rlFilter = rlFilter;
    this.rlFrame = rlFrame;
    this.rlMainFrame = rlMainFrame;
    this.rlSeekBarBlur = rlSeekBarBlur;
    this.rlyFinalImage = rlyFinalImage;
    this.rlyFrameToolbar = rlyFrameToolbar;
    this.rlyStickeroolbar = rlyStickeroolbar;
    this.rlyWaterMark = rlyWaterMark;
    this.sbBlur = sbBlur;
    this.stickerView = stickerView;
    this.tabSticker = tabSticker;
    this.tvBottomStickers = tvBottomStickers;
    this.tvBottomText = tvBottomText;
    this.tvButtomSave = tvButtomSave;
    this.tvFrame = tvFrame;
    this.tvImageSelect = tvImageSelect;
    this.viewPagerStickers = viewPagerStickers;
  }

  @NonNull
  public static ActivityUniqueFrameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component is registered with DataBindingUtil, then defers to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component typed as Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityUniqueFrameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_unique_frame_edit into root, attaching it when
    // attachToRoot is true, and returns the binding created for the new view.
    return ViewDataBinding.<ActivityUniqueFrameEditBinding>inflateInternal(inflater, R.layout.activity_unique_frame_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUniqueFrameEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the binding without a parent by way of the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component typed as Object.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityUniqueFrameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view detached, so the caller must
    // place it, for example by passing getRoot() to setContentView.
    return ViewDataBinding.<ActivityUniqueFrameEditBinding>inflateInternal(inflater, R.layout.activity_unique_frame_edit, null, false, component);
  }

  @NonNull
  public static ActivityUniqueFrameEditBinding bind(@NonNull View view) {
    // For a view already inflated from activity_unique_frame_edit, as opposed to inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component typed as Object.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivityUniqueFrameEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_unique_frame_edit, the layout
    // id passed here.
    return (ActivityUniqueFrameEditBinding)bind(component, view, R.layout.activity_unique_frame_edit);
  }
}
