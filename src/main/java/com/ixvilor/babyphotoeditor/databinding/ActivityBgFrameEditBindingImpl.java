/*
 * Locates the views of activity_bg_frame_edit in one pass and passes them to the abstract
 * binding's constructor. The static sViewsWithIds table maps each view id to a slot in an array of
 * 50. mapBindings walks the tree and fills those slots, with slot 0 the root and slot 1 the banner
 * container, neither of which is in the table. No data values are bound. The binding cycle only
 * tracks a dirty flag: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package com.ixvilor.babyphotoeditor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvilor.babyphotoeditor.R;

public class ActivityBgFrameEditBindingImpl extends ActivityBgFrameEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null, so the included banner layout is not expanded through IncludedLayouts. Its root is
        // found by id at slot 2 and wrapped in the constructor instead.
        sIncludes = null;
        // The values are array slots, so each must be unique and below the 50 passed to
        // mapBindings. Slots 0 and 1 are left out of the table and are found without it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.includedAdsView, 2);
        sViewsWithIds.put(R.id.rlyToolbar, 3);
        sViewsWithIds.put(R.id.imgBack, 4);
        sViewsWithIds.put(R.id.ivShareApp, 5);
        sViewsWithIds.put(R.id.tvButtomSave, 6);
        sViewsWithIds.put(R.id.mainFrame, 7);
        // Resource ids keep the layout's spelling, such as sticker_view, while fields use camel
        // case. The slot number alone links an id to its field, here slot 8 to stickerView.
        sViewsWithIds.put(R.id.sticker_view, 8);
        sViewsWithIds.put(R.id.photoEditorView, 9);
        sViewsWithIds.put(R.id.stickerPhotoImage, 10);
        sViewsWithIds.put(R.id.stickerFrame, 11);
        sViewsWithIds.put(R.id.rlyWaterMark, 12);
        sViewsWithIds.put(R.id.imgWaterMark, 13);
        sViewsWithIds.put(R.id.imgWaterMarkTemp, 14);
        sViewsWithIds.put(R.id.cvSavedImage, 15);
        sViewsWithIds.put(R.id.flSavedImage, 16);
        sViewsWithIds.put(R.id.animation_view, 17);
        sViewsWithIds.put(R.id.layoutStickers, 18);
        sViewsWithIds.put(R.id.lytStickerHeader, 19);
        sViewsWithIds.put(R.id.rlyStickeroolbar, 20);
        sViewsWithIds.put(R.id.back_frame_sticker, 21);
        sViewsWithIds.put(R.id.tabSticker, 22);
        sViewsWithIds.put(R.id.viewPagerStickers, 23);
        sViewsWithIds.put(R.id.cvAddText, 24);
        sViewsWithIds.put(R.id.flText, 25);
        sViewsWithIds.put(R.id.lytBottomBar, 26);
        sViewsWithIds.put(R.id.rlBottomNavigation, 27);
        sViewsWithIds.put(R.id.llFrameBtn, 28);
        sViewsWithIds.put(R.id.ivFrame, 29);
        sViewsWithIds.put(R.id.tvFrame, 30);
        sViewsWithIds.put(R.id.llAddImgBtn, 31);
        sViewsWithIds.put(R.id.ivAddImg, 32);
        sViewsWithIds.put(R.id.tvBottomAddImg, 33);
        sViewsWithIds.put(R.id.llStickerBtn, 34);
        sViewsWithIds.put(R.id.ivSticker, 35);
        sViewsWithIds.put(R.id.tvBottomStickers, 36);
        sViewsWithIds.put(R.id.llTextBtn, 37);
        sViewsWithIds.put(R.id.ivText, 38);
        sViewsWithIds.put(R.id.tvText, 39);
        sViewsWithIds.put(R.id.llSaveBtn, 40);
        sViewsWithIds.put(R.id.ivSave, 41);
        sViewsWithIds.put(R.id.tvSave, 42);
        sViewsWithIds.put(R.id.newBottomBar, 43);
        sViewsWithIds.put(R.id.cardRemoveBG, 44);
        sViewsWithIds.put(R.id.cardEdit, 45);
        sViewsWithIds.put(R.id.rlyPhotoframe, 46);
        sViewsWithIds.put(R.id.toolbarFrame, 47);
        sViewsWithIds.put(R.id.imgBackFrame, 48);
        sViewsWithIds.put(R.id.rvPhotoFrame, 49);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBgFrameEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 50 sizes the array for slots 0 to 49. A slot stays null when no matching view is
        // found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private ActivityBgFrameEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, then one cast per constructor parameter in declared order. For
        // example, slot 17 becomes animationView and slot 49 becomes rvPhotoFrame. Slot 2 is
        // wrapped with LayoutBannerAdsBinding.bind only when non-null, otherwise null is passed. A
        // view of another type in any slot fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[45]
            , (androidx.cardview.widget.CardView) bindings[44]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (bindings[2] != null) ? com.ixvilor.babyphotoeditor.databinding.LayoutBannerAdsBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (com.ixvilor.babyphotoeditor.sticker.StickerView) bindings[8]
            , (com.ogaclejapan.smarttablayout.SmartTabLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[39]
            , (androidx.viewpager.widget.ViewPager) bindings[23]
            );
        // The banner container and the root are the two views found outside sViewsWithIds, and
        // their tags are cleared. setRootTag then records this binding on the root.
        this.bannerAdView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initialisers ran after super, so mDirtyFlags starts as all ones. This call sets it
        // to 1 and schedules a rebind, so hasPendingBindings stays true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Each method that touches mDirtyFlags locks this object, so an invalidate and a rebind on
        // different threads do not interleave their updates.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending. The value 0x1 after invalidateAll gives true, and
            // 0 after executeBindings gives false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every variable id is reported as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so a field change never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag. No expressions are evaluated, so the views keep whatever the
        // layout and screen code set on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
