/*
 * Builds the data-binding object for the activity_unique_frame_edit layout. A static table maps 49
 * view IDs to slots 3 through 51 of a 52-slot array. Slot 0 is the root RelativeLayout, slot 1 is
 * lytBanner and slot 2 is an optional included banner view. The private constructor casts every
 * slot into the parent's positional parameters, then wraps slot 2 in a LayoutBannerBinding. As in
 * the other Impl, a dirty-flag field marks pending rebinds and executeBindings only resets it,
 * because no view content is driven by variables.
 */
package com.ixvilor.babyphotoeditor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvilor.babyphotoeditor.R;

public class ActivityUniqueFrameEditBindingImpl extends ActivityUniqueFrameEditBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must agree with the indices the constructor reads; for example,
        // sticker_view maps to 11, and the constructor casts bindings[11] to StickerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivHeader, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.rlMainFrame, 5);
        sViewsWithIds.put(R.id.relativeForSS, 6);
        sViewsWithIds.put(R.id.backgroundMonthFrame, 7);
        sViewsWithIds.put(R.id.relativeEditableAllFrames, 8);
        sViewsWithIds.put(R.id.mainFrame, 9);
        sViewsWithIds.put(R.id.photoView, 10);
        sViewsWithIds.put(R.id.sticker_view, 11);
        sViewsWithIds.put(R.id.photoEditorFrameView, 12);
        sViewsWithIds.put(R.id.rlyFinalImage, 13);
        sViewsWithIds.put(R.id.rlyWaterMark, 14);
        sViewsWithIds.put(R.id.imgWaterMark, 15);
        sViewsWithIds.put(R.id.imgWaterMarkTemp, 16);
        sViewsWithIds.put(R.id.imgFinalView, 17);
        sViewsWithIds.put(R.id.cvSavedImage, 18);
        sViewsWithIds.put(R.id.flSavedImage, 19);
        sViewsWithIds.put(R.id.rlFilter, 20);
        sViewsWithIds.put(R.id.rcvFilter, 21);
        sViewsWithIds.put(R.id.rlSeekBarBlur, 22);
        sViewsWithIds.put(R.id.sbBlur, 23);
        sViewsWithIds.put(R.id.rlBottomNavigation, 24);
        sViewsWithIds.put(R.id.llFrameBtn, 25);
        sViewsWithIds.put(R.id.ivFrame, 26);
        sViewsWithIds.put(R.id.tvFrame, 27);
        sViewsWithIds.put(R.id.llImageSelect, 28);
        sViewsWithIds.put(R.id.ivImageSelect, 29);
        sViewsWithIds.put(R.id.tvImageSelect, 30);
        sViewsWithIds.put(R.id.llTextBtn, 31);
        sViewsWithIds.put(R.id.ivText, 32);
        sViewsWithIds.put(R.id.tvBottomText, 33);
        sViewsWithIds.put(R.id.llStickerBtn, 34);
        sViewsWithIds.put(R.id.ivSticker, 35);
        sViewsWithIds.put(R.id.tvBottomStickers, 36);
        sViewsWithIds.put(R.id.llButtomSave, 37);
        sViewsWithIds.put(R.id.ivButtomSave, 38);
        sViewsWithIds.put(R.id.tvButtomSave, 39);
        sViewsWithIds.put(R.id.rlFrame, 40);
        sViewsWithIds.put(R.id.rlyFrameToolbar, 41);
        sViewsWithIds.put(R.id.add_text_done_tv, 42);
        sViewsWithIds.put(R.id.rcvFrame, 43);
        sViewsWithIds.put(R.id.layoutStickers, 44);
        sViewsWithIds.put(R.id.lytStickerHeader, 45);
        sViewsWithIds.put(R.id.rlyStickeroolbar, 46);
        sViewsWithIds.put(R.id.back_frame_sticker, 47);
        sViewsWithIds.put(R.id.tabSticker, 48);
        sViewsWithIds.put(R.id.viewPagerStickers, 49);
        sViewsWithIds.put(R.id.cvAddText, 50);
        sViewsWithIds.put(R.id.flText, 51);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final com.ixvilor.babyphotoeditor.databinding.LayoutBannerBinding mboundView1;

    public ActivityUniqueFrameEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 52 is the highest slot, 51 (flText), plus one; adding a view with a new slot means
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private ActivityUniqueFrameEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor's parameters, not slot order. The first argument is
        // slot 42 (add_text_done_tv) for addTextDoneTv, the second is slot 47
        // (back_frame_sticker), and so on; a cast to the wrong type fails at runtime with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[51]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.SeekBar) bindings[23]
            , (com.ixvilor.babyphotoeditor.sticker.StickerView) bindings[11]
            , (com.ogaclejapan.smarttablayout.SmartTabLayout) bindings[48]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (androidx.viewpager.widget.ViewPager) bindings[49]
            );
        // Clears the tags on lytBanner and the root; neither view is in the ID table, and slots 1
        // and 0 supply them.
        this.lytBanner.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 may be empty, so mboundView1 is null unless a view filled it;
        // LayoutBannerBinding.bind is only called on a non-null view.
        this.mboundView1 = bindings[2] != null ? com.ixvilor.babyphotoeditor.databinding.LayoutBannerBinding.bind((View) bindings[2]) : null;
        setRootTag(root);
        // Triggers the first binding pass after all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit that this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check runs under the lock because invalidateAll and executeBindings write the
            // flag under the same monitor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, but the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
