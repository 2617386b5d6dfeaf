/*
 * Shows one row's frames as image previews inside a UniqueFrameAdapter row, each covered by a lock
 * overlay unless SharedPreferenceUtils reports the user as ad free. Glide loads each frame string
 * behind a spinner placeholder. A tap on the preview sends the frame string and its position to
 * the OnFrameItemClick shared by all rows.
 */
package com.ixvilor.babyphotoeditor.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.ixvilor.babyphotoeditor.databinding.ItemFrameViewUniqueBinding;
import com.ixvilor.babyphotoeditor.utils.CommanUtils;
import com.ixvilor.babyphotoeditor.utils.SharedPreferenceUtils;

import java.util.ArrayList;

public class UniqueFrameDetailAdapter extends RecyclerView.Adapter<UniqueFrameDetailAdapter.ViewHolder> {

    private Activity activity;
    /**
     * When built by UniqueFrameAdapter, this is a copy made by getValuesByPosition, so changes to
     * it do not reach that adapter's map.
     */
    private ArrayList<String> frameList;
    private UniqueFrameAdapter.OnFrameItemClick onFrameItemClick;

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
        }
    }

    public class ViewHolderItem extends UniqueFrameDetailAdapter.ViewHolder {

        ItemFrameViewUniqueBinding binding;

        public ViewHolderItem(ItemFrameViewUniqueBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    public UniqueFrameDetailAdapter(Activity activity, ArrayList<String> frameList, UniqueFrameAdapter.OnFrameItemClick onFrameItemClick) {
        this.activity = activity;
        this.frameList = frameList;
        this.onFrameItemClick = onFrameItemClick;
    }




    @NonNull
    @Override
    public UniqueFrameDetailAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFrameViewUniqueBinding binding = ItemFrameViewUniqueBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        // Every item uses ViewHolderItem, and the cast in onBindViewHolder depends on that.
        return new ViewHolderItem(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull UniqueFrameDetailAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        getItemViewType(position);
        CommanUtils.printLog("=====else", "else");
        UniqueFrameDetailAdapter.ViewHolderItem viewHolderItem = (UniqueFrameDetailAdapter.ViewHolderItem) holder;
        // Each bind gets its own spinner, cycling black, white, black, with a 30 pixel centre
        // radius and a 5 pixel stroke, shown until Glide loads the frame.
        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(activity);
        circularProgressDrawable.setColorSchemeColors(Color.BLACK, Color.WHITE, Color.BLACK);
        circularProgressDrawable.setCenterRadius(30f);
        circularProgressDrawable.setStrokeWidth(5f);
        circularProgressDrawable.start();
        Glide.with(activity).load(frameList.get(position)).placeholder(circularProgressDrawable).into(viewHolderItem.binding.preview);
        // The overlay is made visible on every bind and hidden only by the ad free check below.
        // Holders are reused, so without this reset an overlay hidden on an earlier bind would
        // stay hidden.
        viewHolderItem.binding.rlyLock.setVisibility(View.VISIBLE);
        viewHolderItem.binding.preview.setOnClickListener(view -> {
            // A null callback means taps are ignored. The frame string and position sent are the
            // ones from this bind.
            if (onFrameItemClick != null) {
                onFrameItemClick.itemClick(frameList.get(position), position);
            }
        });

        if (SharedPreferenceUtils.isAdFree()) {
            viewHolderItem.binding.rlyLock.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return frameList.size();
    }
}
