/*
 * Declares the abstract data-binding type for the frame editor layout
 * R.layout.activity_frame_editor. It holds final references to the editor's views (image views,
 * frame, linear and relative layouts, two recycler lists, a seek bar, a sticker canvas, a tab
 * strip and a view pager), plus the binding of the included banner-ads layout. The static inflate
 * and bind factories only choose arguments: the short forms fetch the default binding component
 * and forward to the component-taking forms. Those forms hand the layout id to ViewDataBinding so
 * the library creates the concrete subclass, which resolves each view and passes it to the
 * protected constructor to be stored once.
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

public abstract class ActivityFrameEditorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addTextDoneTv;

  @NonNull
  public final ImageView backFrameSticker;

  @NonNull
  public final RelativeLayout bannerAdView;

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

  /**
   * A nested binding object for the included banner layout, not a View; the ad views are reached
   * through it.
   */
  @NonNull
  public final LayoutBannerAdsBinding includedAdsView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivButtomSave;

  @NonNull
  public final ImageView ivFrame;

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

  @NonNull
  public final LinearLayout lytStickerHeader;

  @NonNull
  public final FrameLayout mainFrame;

  @NonNull
  public final ImageView photoEditorFrameView;

  @NonNull
  public final FrameLayout photoView;

  /**
   * This binding only holds the list; it sets no adapter or layout manager, here or on rcvFrame
   * below.
   */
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

  /**
   * This binding only holds the SeekBar; nothing here sets its range or attaches a listener.
   */
  @NonNull
  public final SeekBar sbBlur;

  /**
   * Typed as the app's own StickerView from its sticker package, so callers can use that class's
   * methods without casting.
   */
  @NonNull
  public final StickerView stickerView;

  /**
   * Typed as SmartTabLayout from the smarttablayout library, not a platform tab widget.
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

  /**
   * The androidx.viewpager ViewPager, not ViewPager2; this binding does not link it to tabSticker.
   */
  @NonNull
  public final ViewPager viewPagerStickers;

  /**
   * Parameters arrive in the same order as the fields are declared, and _localFieldCount sizes the
   * base class's table of observed fields. A subclass must keep this exact order, because many
   * adjacent parameters share a type (ImageView, RelativeLayout, LinearLayout, TextView), so a
   * swap would compile but bind the wrong view.
   */
  protected ActivityFrameEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addTextDoneTv, ImageView backFrameSticker, RelativeLayout bannerAdView,
      RelativeLayout cvAddText, RelativeLayout cvSavedImage, FrameLayout flSavedImage,
      FrameLayout flText, ImageView imgFinalView, ImageView imgWaterMark,
      ImageView imgWaterMarkTemp, LayoutBannerAdsBinding includedAdsView, ImageView ivBack,
      ImageView ivButtomSave, ImageView ivFrame, RelativeLayout ivHeader,
      ImageView ivImageSelect, ImageView ivSticker, ImageView ivText,
      RelativeLayout layoutStickers, LinearLayout llButtomSave, LinearLayout llFrameBtn,
      LinearLayout llImageSelect, LinearLayout llStickerBtn, LinearLayout llTextBtn,
      LinearLayout lytStickerHeader, FrameLayout mainFrame, ImageView photoEditorFrameView,
      FrameLayout photoView, RecyclerView rcvFilter, RecyclerView rcvFrame,
      RelativeLayout relativeEditableAllFrames, RelativeLayout relativeForSS,
      LinearLayout rlBottomNavigation, RelativeLayout rlFilter, RelativeLayout rlFrame,
      RelativeLayout rlMainFrame, RelativeLayout rlSeekBarBlur, RelativeLayout rlyFinalImage,
      RelativeLayout rlyFrameToolbar, RelativeLayout rlyStickeroolbar,
      RelativeLayout rlyWaterMark, SeekBar sbBlur, StickerView stickerView,
      SmartTabLayout tabSticker, TextView tvBottomStickers, TextView tvBottomText,
      TextView tvButtomSave, TextView tvFrame, TextView tvImageSelect,
      ViewPager viewPagerStickers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTextDoneTv = addTextDoneTv;
    this.backFrameSticker = backFrameSticker;
    this.bannerAdView = bannerAdView;
    this.cvAddText = cvAddText;
    this.cvSavedImage = cvSavedImage;
    this.flSavedImage = flSavedImage;
    this.flText = flText;
    this.imgFinalView = imgFinalView;
    this.imgWaterMark = imgWaterMark;
    this.imgWaterMarkTemp = imgWaterMarkTemp;
    this.includedAdsView = includedAdsView;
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
  public static ActivityFrameEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component may be null when none was ever set, and is passed on
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFrameEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding the library creates for activity_frame_editor, typed as this abstract
    // class.
    return ViewDataBinding.<ActivityFrameEditorBinding>inflateInternal(inflater, R.layout.activity_frame_editor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFrameEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFrameEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to resolve the root's layout params against.
    return ViewDataBinding.<ActivityFrameEditorBinding>inflateInternal(inflater, R.layout.activity_frame_editor, null, false, component);
  }

  public static ActivityFrameEditorBinding bind(@NonNull View view) {
    // Binds to a view already inflated from activity_frame_editor, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFrameEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the binding registered for the layout id, so this cast relies on the
    // view having been inflated from activity_frame_editor.
    return (ActivityFrameEditorBinding)bind(component, view, R.layout.activity_frame_editor);
  }
}
