/*
 * Binds the frame editor layout's views to typed fields for data binding. The public constructor
 * has mapBindings walk the inflated tree into a 51-slot array, using the static id table to choose
 * each view's slot. The private constructor then casts those slots into the base class fields. No
 * variables or observed fields exist, so the dirty flag is the only state: invalidateAll sets it
 * and asks for a rebind, and executeBindings just clears it.
 */
package com.ixvilor.babyphotoeditor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvilor.babyphotoeditor.R;

public class ActivityFrameEditorBindingImpl extends ActivityFrameEditorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared, so mapBindings gets no include data; the constructor
        // wraps the ads view in slot 2 itself with LayoutBannerAdsBinding.bind.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, covering slots 2 to 50. Slots 0 and
        // 1 are not listed; the constructor reads them as the root layout and bannerAdView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.includedAdsView, 2);
        sViewsWithIds.put(R.id.ivHeader, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.rlMainFrame, 5);
        sViewsWithIds.put(R.id.relativeForSS, 6);
        sViewsWithIds.put(R.id.relativeEditableAllFrames, 7);
        sViewsWithIds.put(R.id.mainFrame, 8);
        sViewsWithIds.put(R.id.photoView, 9);
        sViewsWithIds.put(R.id.sticker_view, 10);
        sViewsWithIds.put(R.id.photoEditorFrameView, 11);
        sViewsWithIds.put(R.id.rlyFinalImage, 12);
        sViewsWithIds.put(R.id.rlyWaterMark, 13);
        sViewsWithIds.put(R.id.imgWaterMark, 14);
        sViewsWithIds.put(R.id.imgWaterMarkTemp, 15);
        sViewsWithIds.put(R.id.imgFinalView, 16);
        sViewsWithIds.put(R.id.cvSavedImage, 17);
        sViewsWithIds.put(R.id.flSavedImage, 18);
        sViewsWithIds.put(R.id.rlFilter, 19);
        sViewsWithIds.put(R.id.rcvFilter, 20);
        sViewsWithIds.put(R.id.rlSeekBarBlur, 21);
        sViewsWithIds.put(R.id.sbBlur, 22);
        sViewsWithIds.put(R.id.rlBottomNavigation, 23);
        sViewsWithIds.put(R.id.llFrameBtn, 24);
        sViewsWithIds.put(R.id.ivFrame, 25);
        sViewsWithIds.put(R.id.tvFrame, 26);
        sViewsWithIds.put(R.id.llImageSelect, 27);
        sViewsWithIds.put(R.id.ivImageSelect, 28);
        sViewsWithIds.put(R.id.tvImageSelect, 29);
        sViewsWithIds.put(R.id.llTextBtn, 30);
        sViewsWithIds.put(R.id.ivText, 31);
        sViewsWithIds.put(R.id.tvBottomText, 32);
        sViewsWithIds.put(R.id.llStickerBtn, 33);
        sViewsWithIds.put(R.id.ivSticker, 34);
        sViewsWithIds.put(R.id.tvBottomStickers, 35);
        sViewsWithIds.put(R.id.llButtomSave, 36);
        sViewsWithIds.put(R.id.ivButtomSave, 37);
        sViewsWithIds.put(R.id.tvButtomSave, 38);
        sViewsWithIds.put(R.id.rlFrame, 39);
        sViewsWithIds.put(R.id.rlyFrameToolbar, 40);
        sViewsWithIds.put(R.id.add_text_done_tv, 41);
        sViewsWithIds.put(R.id.rcvFrame, 42);
        sViewsWithIds.put(R.id.layoutStickers, 43);
        sViewsWithIds.put(R.id.lytStickerHeader, 44);
        sViewsWithIds.put(R.id.rlyStickeroolbar, 45);
        sViewsWithIds.put(R.id.back_frame_sticker, 46);
        sViewsWithIds.put(R.id.tabSticker, 47);
        sViewsWithIds.put(R.id.viewPagerStickers, 48);
        sViewsWithIds.put(R.id.cvAddText, 49);
        sViewsWithIds.put(R.id.flText, 50);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityFrameEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 51 is one more than the highest slot index, 50, so every index in the id table fits in
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private ActivityFrameEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. The casts that follow must line up with
        // the base constructor's parameter order, and a slot holding a view of another class
        // throws ClassCastException here. The included ads binding becomes null when slot 2 is
        // empty.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[50]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (com.ixvilor.babyphotoeditor.databinding.LayoutBannerAdsBinding) (bindings[2] != null ? com.ixvilor.babyphotoeditor.databinding.LayoutBannerAdsBinding.bind((android.view.View) bindings[2]) : null)
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.SeekBar) bindings[22]
            , (com.ixvilor.babyphotoeditor.sticker.StickerView) bindings[10]
            , (com.ogaclejapan.smarttablayout.SmartTabLayout) bindings[47]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (androidx.viewpager.widget.ViewPager) bindings[48]
            );
        // Clears the tags on the two views that are absent from the id table, after their slots
        // have been read.
        this.bannerAdView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Marks the binding dirty so the first bind pass is scheduled.
        invalidateAll();
    }

    /**
     * Replaces the all-ones start value with the single bit 0x1 and then schedules a rebind. The
     * write holds the same lock that hasPendingBindings and executeBindings use.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings clears the flag, since invalidateAll
     * leaves it at 1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Returns true for any id and stores nothing, because this class has no variable fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for every change, because the base constructor was given zero local fields and
     * nothing is observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Has no expressions to evaluate, so a bind pass only zeroes the flag, which makes
     * hasPendingBindings return false. No view is touched.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
