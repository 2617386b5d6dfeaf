/*
 * Declares typed handles to the views of layout activity_bg_frame_edit, so screen code can reach
 * them without findViewById lookups. A subclass locates the views and passes them in, and the
 * protected constructor fills the fields once. The static inflate and bind methods return that
 * subclass by way of ViewDataBinding, which picks it from the layout id. The shorter overloads
 * pass DataBindingUtil's default component and delegate to the longer ones, so every route ends in
 * inflateInternal or ViewDataBinding's bind.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.ixvilor.babyphotoeditor.R;
import com.ixvilor.babyphotoeditor.sticker.StickerView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * Abstract: the object handed out at runtime is ActivityBgFrameEditBindingImpl, which maps array
 * slots onto these fields.
 */
public abstract class ActivityBgFrameEditBinding extends ViewDataBinding {
  /**
   * Typed as LottieAnimationView, so animation calls on it need no cast.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView backFrameSticker;

  @NonNull
  public final RelativeLayout bannerAdView;

  @NonNull
  public final CardView cardEdit;

  @NonNull
  public final CardView cardRemoveBG;

  @NonNull
  public final RelativeLayout cvAddText;

  @NonNull
  public final RelativeLayout cvSavedImage;

  @NonNull
  public final FrameLayout flSavedImage;

  @NonNull
  public final FrameLayout flText;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBackFrame;

  @NonNull
  public final ImageView imgWaterMark;

  @NonNull
  public final ImageView imgWaterMarkTemp;

  /**
   * This field is a nested binding, not a View. It wraps the included banner layout, and its own
   * fields reach the views inside it.
   */
  @NonNull
  public final LayoutBannerAdsBinding includedAdsView;

  @NonNull
  public final ImageView ivAddImg;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivShareApp;

  @NonNull
  public final ImageView ivSticker;

  @NonNull
  public final ImageView ivText;

  @NonNull
  public final RelativeLayout layoutStickers;

  @NonNull
  public final LinearLayout llAddImgBtn;

  @NonNull
  public final LinearLayout llFrameBtn;

  @NonNull
  public final LinearLayout llSaveBtn;

  @NonNull
  public final LinearLayout llStickerBtn;

  @NonNull
  public final LinearLayout llTextBtn;

  @NonNull
  public final LinearLayout lytBottomBar;

  @NonNull
  public final LinearLayout lytStickerHeader;

  @NonNull
  public final FrameLayout mainFrame;

  @NonNull
  public final RelativeLayout newBottomBar;

  /**
   * Typed as a plain ImageView, so only ImageView calls are available here without a cast.
   */
  @NonNull
  public final ImageView photoEditorView;

  @NonNull
  public final LinearLayout rlBottomNavigation;

  @NonNull
  public final RelativeLayout rlyPhotoframe;

  @NonNull
  public final RelativeLayout rlyStickeroolbar;

  @NonNull
  public final RelativeLayout rlyToolbar;

  @NonNull
  public final RelativeLayout rlyWaterMark;

  @NonNull
  public final RecyclerView rvPhotoFrame;

  @NonNull
  public final FrameLayout stickerFrame;

  @NonNull
  public final ImageView stickerPhotoImage;

  /**
   * Typed as the app's StickerView class, so its own methods can be called directly.
   */
  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final SmartTabLayout tabSticker;

  @NonNull
  public final RelativeLayout toolbarFrame;

  @NonNull
  public final TextView tvBottomAddImg;

  @NonNull
  public final TextView tvBottomStickers;

  /**
   * Holds an ImageView, not a TextView, so it has no setText.
   */
  @NonNull
  public final ImageView tvButtomSave;

  @NonNull
  public final TextView tvFrame;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final ViewPager viewPagerStickers;

  /**
   * Each argument is stored in the field of the same name. The subclass passes the views by
   * position, so adding or reordering a parameter means changing its call in the same order.
   * _localFieldCount goes to ViewDataBinding as the number of observed fields, and the subclass
   * passes 0.
   */
  protected ActivityBgFrameEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, ImageView backFrameSticker,
      RelativeLayout bannerAdView, CardView cardEdit, CardView cardRemoveBG,
      RelativeLayout cvAddText, RelativeLayout cvSavedImage, FrameLayout flSavedImage,
      FrameLayout flText, ImageView imgBack, ImageView imgBackFrame, ImageView imgWaterMark,
      ImageView imgWaterMarkTemp, LayoutBannerAdsBinding includedAdsView, ImageView ivAddImg,
      ImageView ivFrame, ImageView ivSave, ImageView ivShareApp, ImageView ivSticker,
      ImageView ivText, RelativeLayout layoutStickers, LinearLayout llAddImgBtn,
      LinearLayout llFrameBtn, LinearLayout llSaveBtn, LinearLayout llStickerBtn,
      LinearLayout llTextBtn, LinearLayout lytBottomBar, LinearLayout lytStickerHeader,
      FrameLayout mainFrame, RelativeLayout newBottomBar, ImageView photoEditorView,
      LinearLayout rlBottomNavigation, RelativeLayout rlyPhotoframe,
      RelativeLayout rlyStickeroolbar, RelativeLayout rlyToolbar, RelativeLayout rlyWaterMark,
      RecyclerView rvPhotoFrame, FrameLayout stickerFrame, ImageView stickerPhotoImage,
      StickerView stickerView, SmartTabLayout tabSticker, RelativeLayout toolbarFrame,
      TextView tvBottomAddImg, TextView tvBottomStickers, ImageView tvButtomSave, TextView tvFrame,
      TextView tvSave, TextView tvText, ViewPager viewPagerStickers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.backFrameSticker = backFrameSticker;
    this.bannerAdView = bannerAdView;
    this.cardEdit = cardEdit;
    this.cardRemoveBG = cardRemoveBG;
    this.cvAddText = cvAddText;
    this.cvSavedImage = cvSavedImage;
    this.flSavedImage = flSavedImage;
    this.flText = flText;
    this.imgBack = imgBack;
    this.imgBackFrame = imgBackFrame;
    this.imgWaterMark = imgWaterMark;
    this.imgWaterMarkTemp = imgWaterMarkTemp;
    // Stores whatever the subclass passes, which is null when no included view was found at its
    // slot.
    this.includedAdsView = includedAdsView;
    this.ivAddImg = ivAddImg;
    this.ivFrame = ivFrame;
    this.ivSave = ivSave;
    this.ivShareApp = ivShareApp;
    this.ivSticker = ivSticker;
    this.ivText = ivText;
    this.layoutStickers = layoutStickers;
    this.llAddImgBtn = llAddImgBtn;
    this.llFrameBtn = llFrameBtn;
    this.llSaveBtn = llSaveBtn;
    this.llStickerBtn = llStickerBtn;
    this.llTextBtn = llTextBtn;
    this.lytBottomBar = lytBottomBar;
    this.lytStickerHeader = lytStickerHeader;
    this.mainFrame = mainFrame;
    this.newBottomBar = newBottomBar;
    this.photoEditorView = photoEditorView;
    this.rlBottomNavigation = rlBottomNavigation;
    this.rlyPhotoframe = rlyPhotoframe;
    this.rlyStickeroolbar = rlyStickeroolbar;
    this.rlyToolbar = rlyToolbar;
    this.rlyWaterMark = rlyWaterMark;
    this.rvPhotoFrame = rvPhotoFrame;
    this.stickerFrame = stickerFrame;
    this.stickerPhotoImage = stickerPhotoImage;
    this.stickerView = stickerView;
    this.tabSticker = tabSticker;
    this.toolbarFrame = toolbarFrame;
    this.tvBottomAddImg = tvBottomAddImg;
    this.tvBottomStickers = tvBottomStickers;
    this.tvButtomSave = tvButtomSave;
    this.tvFrame = tvFrame;
    this.tvSave = tvSave;
    this.tvText = tvText;
    this.viewPagerStickers = viewPagerStickers;
  }

  /**
   * Uses DataBindingUtil's default component, then inflates through the four-argument form below.
   */
  @NonNull
  public static ActivityBgFrameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBgFrameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for it. The cast
    // holds because that binding extends this class. With attachToRoot true, the new view is added
    // to root.
    return (ActivityBgFrameEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bg_frame_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBgFrameEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBgFrameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes have no parent to resolve against. The
    // caller must add the returned root to a window or view itself.
    return (ActivityBgFrameEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bg_frame_edit, null, false, component);
  }

  public static ActivityBgFrameEditBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBgFrameEditBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind looks up the binding class for activity_bg_frame_edit. The view must
    // be the root of that layout for the cast to this type to hold.
    return (ActivityBgFrameEditBinding)bind(component, view, R.layout.activity_bg_frame_edit);
  }
}
