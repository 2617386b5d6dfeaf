/*
 * Lists frame previews from path or URL strings and puts an ad row at a fixed interval.
 * getItemViewType picks the kind for each position, and onCreateViewHolder builds a matching frame
 * or ad holder. onBindViewHolder asks for the type again and casts the holder, so the two must
 * agree. Tapping a frame reports its string and position. An ad row takes the place of the frame
 * at that index instead of being inserted, so the row count stays equal to the list size.
 */
package com.ixvilor.babyphotoeditor.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.ixvilor.babyphotoeditor.R;
import com.ixvilor.babyphotoeditor.databinding.ItemFrameBinding;
import com.ixvilor.babyphotoeditor.databinding.ItemNativeAdsBinding;

import java.util.List;

public class FrameAdapter extends RecyclerView.Adapter<FrameAdapter.ViewHolder> {

    private Activity activity;
    private List<String> frameList;
    private OnFrameItemClick onFrameItemClick;
    /**
     * View-type codes. onCreateViewHolder builds an ad holder for any value other than
     * CONTENT_TYPE.
     */
    private int CONTENT_TYPE =1;
    private int AD_TYPE =2;

    public FrameAdapter(Activity activity, List<String> frameList, OnFrameItemClick onFrameItemClick) {
        this.activity = activity;
        this.frameList = frameList;
        this.onFrameItemClick = onFrameItemClick;
    }

    // every 50th position shows an ad slot
    @Override
    public int getItemViewType(int position) {
        // Position 49 gives (49+1)%50 == 0, so it is an ad. Position 48 gives 49, so it is
        // content. Ads therefore fall at 49, 99, 149 and so on, and a list shorter than 50 has
        // none.
        if ((position + 1) % 50 == 0) {
            return AD_TYPE;
        }
        return CONTENT_TYPE;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == CONTENT_TYPE){
            ItemFrameBinding binding = ItemFrameBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ViewHolderItem(binding);
        }else{
            ItemNativeAdsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // ViewHolderAds looks up relativeMain, so this layout must contain a view with that
            // id.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_native_ads, parent, false);
            return new ViewHolderAds(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The type is worked out again from the position. The cast holds because RecyclerView
        // passes a holder that was created for that same type.
        if (getItemViewType(position) == AD_TYPE) {
            ((ViewHolderAds)holder).relativeMain.setVisibility(View.VISIBLE);
        }else{
            ViewHolderItem viewHolderItem = (ViewHolderItem) holder;
            // A new spinner is made on each bind and shows until Glide delivers the image.
            CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(activity);
            circularProgressDrawable.setColorSchemeColors(Color.BLACK, Color.WHITE, Color.BLACK);
            circularProgressDrawable.setCenterRadius(30f);
            circularProgressDrawable.setStrokeWidth(5f);
            circularProgressDrawable.start();
            Glide.with(activity).load(frameList.get(position)).
                    placeholder(circularProgressDrawable).into(viewHolderItem.binding.preview);

            viewHolderItem.binding.preview.setOnClickListener(view -> {
                // Sends the string together with the position captured at bind time.
                onFrameItemClick.itemClick(frameList.get(position),position);
            });
        }

    }

    @Override
    public int getItemCount() {
        return frameList.size();
    }

    /**
     * A shared base type, so that one adapter can return both the frame and the ad holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }

    }

    public class ViewHolderItem extends ViewHolder {
        ItemFrameBinding binding;
        public ViewHolderItem(ItemFrameBinding binding){
            super(binding.getRoot());
            this.binding = binding;

        }

    }
    public class ViewHolderAds extends ViewHolder {
        RelativeLayout relativeMain;
        public ViewHolderAds(View itemView) {
            super(itemView);
            relativeMain = itemView.findViewById(R.id.relativeMain);

        }
    }

    public interface OnFrameItemClick{
        void itemClick(String imgUrl, int pos);
    }
}
