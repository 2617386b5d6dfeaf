/*
 * Finds six views of activity_bg_select_frame in one mapBindings pass. It hands the five child
 * views to the abstract binding and keeps the root in mboundView0. No data is bound, so the dirty
 * flag only goes from all ones to 1 in the constructor, and to 0 when executeBindings runs.
 */
package com.ixvilor.babyphotoeditor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvilor.babyphotoeditor.R;

public class ActivityBgSelectFrameBindingImpl extends ActivityBgSelectFrameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 5 come from ids. Slot 0 (the root) and slot 1 (bannerAdView) are absent from
        // the table and found without it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.includedAdsView, 2);
        sViewsWithIds.put(R.id.rlHeader, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.rvPhotoFrame, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityBgSelectFrameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 6 covers slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBgSelectFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: ivBack is slot 4 and rlHeader slot 3. Slot 2 is
        // passed as null when the included view is absent.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (bindings[2] != null) ? com.ixvilor.babyphotoeditor.databinding.LayoutBannerAdsBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Clears the tags of the two views outside the id table, before setRootTag records this
        // binding on the root.
        this.bannerAdView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings is true until
        // executeBindings clears it.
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
        // Every variable id is reported as accepted, and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind, because there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
