/*
 * Concrete binding for the trending-frame edit layout. A static table gives each of 13 view IDs a
 * slot from 1 to 13, and mapBindings fills a 14-entry array by walking the root view. The
 * constructor casts each slot into the matching base field. The root LinearLayout comes from slot
 * 0 and is used as lytMain, so no separate root field is kept. Because the layout has no
 * variables, the dirty flags only mark whether a rebind is pending.
 */
package com.ixvilor.babyphotoeditor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvilor.babyphotoeditor.R;

public class ActivityTrendingFrameEditBindingImpl extends ActivityTrendingFrameEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlMainFrame, 1);
        sViewsWithIds.put(R.id.relativeForSS, 2);
        sViewsWithIds.put(R.id.relativeEditableAllFrames, 3);
        sViewsWithIds.put(R.id.mainFrame, 4);
        sViewsWithIds.put(R.id.photoView, 5);
        // The sticker view's resource ID is sticker_view while its field is stickerView; this slot
        // links the two.
        sViewsWithIds.put(R.id.sticker_view, 6);
        sViewsWithIds.put(R.id.imageSlider, 7);
        sViewsWithIds.put(R.id.btnPreviousImage, 8);
        sViewsWithIds.put(R.id.btnImageSelect, 9);
        sViewsWithIds.put(R.id.btnSave, 10);
        sViewsWithIds.put(R.id.btnNextImage, 11);
        sViewsWithIds.put(R.id.btnBack, 12);
        // txtMsg takes the highest slot, 13, which is why 14 is passed to mapBindings.
        sViewsWithIds.put(R.id.txtMsg, 13);
    }

    public ActivityTrendingFrameEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityTrendingFrameEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 sets the number of observed local fields; each following argument must be cast to
        // the type the layout declares for that slot, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.ixvilor.babyphotoeditor.sticker.StickerView) bindings[6]
            , (android.widget.TextView) bindings[13]
            );
        // lytMain is the root here, so its tag is cleared before setRootTag puts this binding on
        // root.
        this.lytMain.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports success for any variableId, although nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all this method does, because no expressions depend on
            // variables.
            mDirtyFlags = 0;
        }
    }
    /**
     * Replaced by invalidateAll's 0x1 during construction, since field initializers run before the
     * constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
