/*
 * Adapter base with do-nothing defaults: no view holder, no binding and zero items. Its empty
 * setSelectedPositinVoid hook is overridden by subclasses to clear their selection.
 */
package com.ixvilor.babyphotoeditor.college.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base class for adapters whose selected item can be cleared.
 */
public class MyRecylceAdapterBase<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    @Override
    public VH onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    public void setSelectedPositinVoid() {
    }
}
