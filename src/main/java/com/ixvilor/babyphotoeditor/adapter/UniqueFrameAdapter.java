/*
 * Shows one titled row per key of a map from title strings to frame lists, and nests a horizontal
 * RecyclerView backed by UniqueFrameDetailAdapter in each row. Row positions map to keys through
 * monthKeys, which is fixed when the adapter is built. getValuesByPosition copies the matching
 * list for each nested adapter. The OnFrameItemClick given here is handed to every nested adapter,
 * so frame taps from all rows reach one callback.
 */
package com.ixvilor.babyphotoeditor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilor.babyphotoeditor.R;
import com.ixvilor.babyphotoeditor.databinding.ItemUniqueFrameBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UniqueFrameAdapter extends RecyclerView.Adapter<UniqueFrameAdapter.ViewHolder> {
    private Activity activity;
    private int CONTENT_TYPE = 1;
    private int AD_TYPE = 2;
    private OnFrameItemClick onFrameItemClick;
    HashMap<String, List<String>> sortedMonthMap;

    ArrayList<String> monthKeys;

    public UniqueFrameAdapter(Activity activity,OnFrameItemClick onFrameItemClick, HashMap<String, List<String>> sortedMonthMap) {
        this.activity = activity;
        this.onFrameItemClick = onFrameItemClick;
        this.sortedMonthMap = sortedMonthMap;
        // The key order is the map's iteration order at construction time; a key added to the map
        // afterwards has no position here.
        this.monthKeys = new ArrayList<>(sortedMonthMap.keySet());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
        }
    }

    public class ViewHolderItem extends UniqueFrameAdapter.ViewHolder {
        ItemUniqueFrameBinding binding;
        public ViewHolderItem(ItemUniqueFrameBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class ViewHolderAds extends UniqueFrameAdapter.ViewHolder {
        TextView tvHeading;
        public ViewHolderAds(View view) {
            super(view);
            tvHeading = view.findViewById(R.id.layout_frame_txt_title);
        }
    }

    @NonNull
    @Override
    public UniqueFrameAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type is inflated as ItemUniqueFrameBinding and wrapped in ViewHolderItem, and
        // the cast in onBindViewHolder relies on that.
        ItemUniqueFrameBinding binding = ItemUniqueFrameBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolderItem(binding);
    }
    @Override
    public void onBindViewHolder(@NonNull UniqueFrameAdapter.ViewHolder holder, int position) {
        ViewHolderItem viewHolderItem = (ViewHolderItem) holder;
        viewHolderItem.binding.layoutFrameTxtTitle.setText(monthKeys.get(position));
        // Each bind builds a new nested adapter and layout manager, so a recycled row shows only
        // the frames of its new key.
        UniqueFrameDetailAdapter frameAdapter = new UniqueFrameDetailAdapter(activity, getValuesByPosition(position), onFrameItemClick);
        viewHolderItem.binding.rvItemFrame.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext(), RecyclerView.HORIZONTAL, false));
        viewHolderItem.binding.rvItemFrame.setAdapter(frameAdapter);
    }

    /**
     * For keys ["A", "B"], position 1 returns a new ArrayList copied from the list under "B". The
     * key must map to a non-null list, because copying null throws a NullPointerException.
     */
    public ArrayList<String> getValuesByPosition(int position) {
        String keyAtPos = monthKeys.get(position);
        return new ArrayList<>(sortedMonthMap.get(keyAtPos));
    }

    @Override
    public int getItemCount() {
        return sortedMonthMap.size();
    }

    public interface OnFrameItemClick {
        void itemClick( String frame,int pos);
    }
}
