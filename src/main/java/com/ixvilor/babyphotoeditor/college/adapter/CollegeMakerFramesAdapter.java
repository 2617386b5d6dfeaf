/*
 * RecyclerView adapter that shows a row of drawable icons and reports taps to a
 * CurrentCollageIndexChangedListener. A tap reports the tapped position or, in pattern mode, the
 * drawable id at that position. When selection tracking is on, the adapter also records that
 * position. Binding paints the selected item's card in the primary variant colour and every other
 * card white. Clicks are mapped back to positions through the RecyclerView stored in
 * onAttachedToRecyclerView, so that callback must run before any tap.
 */
package com.ixvilor.babyphotoeditor.college.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilor.babyphotoeditor.R;

public class CollegeMakerFramesAdapter extends MyRecylceAdapterBase<CollegeMakerFramesAdapter.ViewHolder> implements View.OnClickListener {
    private static final String TAG = "Adapter";
    public int[] iconList;
    CurrentCollageIndexChangedListener currentIndexlistener;
    int colorDefault;
    int colorSelected;
    boolean isPattern;
    Context mContext;
    RecyclerView recylceView;
    /**
     * Starts at 0, so the first item is highlighted until a tap or setSelectedPositinVoid changes
     * it. A value of -1 means no item is highlighted.
     */
    public int selectedPosition;
    View selectedListItem;
    /**
     * When false, taps are still reported but the highlight never moves from selectedPosition.
     */
    boolean setSelectedView;

    public interface CurrentCollageIndexChangedListener {
        void onIndexChanged(int index);
    }

    public interface PatternResIdChangedListener {
        void onPatternResIdChanged(int resId);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        CardView cardViewSelected;
        private int item;
        public ImageView imageView;
        private static final String TAG = "ViewHolder";
        CardView selectedCardView;

        public ViewHolder(View view, boolean isPattern) {
            super(view);
            this.imageView = view.findViewById(R.id.image_view_collage_icon);
            this.selectedCardView=view.findViewById(R.id.cvFilter);
            // Pattern thumbnails are centre-cropped so the pattern fills the whole view.
            if (isPattern) {
                this.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
        }

        public void setItem(int res) {
            this.item = res;
            this.imageView.setImageResource(this.item);
        }
    }

    public CollegeMakerFramesAdapter(Context context, int[] iconList, CurrentCollageIndexChangedListener listener, int colorDefault, int colorSelected, boolean isPattern, boolean setSelectedView) {
        this.iconList = iconList;
        this.currentIndexlistener = listener;
        this.colorDefault = colorDefault;
        this.colorSelected = colorSelected;
        this.isPattern = isPattern;
        this.mContext = context;
        this.setSelectedView = setSelectedView;
    }

    /**
     * Only replaces the array; the caller must notify the adapter for the list to redraw.
     */
    public void setData(int[] iconList) {
        this.iconList = iconList;
    }

    @Override
    public CollegeMakerFramesAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_college_maker_frames, null);
        CollegeMakerFramesAdapter.ViewHolder holder = new CollegeMakerFramesAdapter.ViewHolder(itemView, this.isPattern);
        // One listener, the adapter itself, serves every item, and onClick tells items apart by
        // the view it receives.
        itemView.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(CollegeMakerFramesAdapter.ViewHolder viewHolder, int position) {
        viewHolder.setItem(this.iconList[position]);
        if (this.selectedPosition == position) {
            viewHolder.selectedCardView.setCardBackgroundColor(mContext.getResources().getColor(R.color.colorPrimaryVariant));
        } else {
            viewHolder.selectedCardView.setCardBackgroundColor(mContext.getResources().getColor(R.color.white));
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recylceView = recyclerView;
    }

    @Override
    public void setSelectedPositinVoid() {
        // The highlight clears only at the next rebind, so the caller must notify the adapter.
        this.selectedListItem = null;
        this.selectedPosition = -1;
    }

    @Override
    public void onClick(View v) {
        // Maps the clicked item view back to its position; this needs recylceView set by
        // onAttachedToRecyclerView.
        int itemPosition = this.recylceView.getChildPosition(v);
        this.recylceView.findViewHolderForPosition(this.selectedPosition);
        // The rebind it requests runs after this handler returns, so it sees the selectedPosition
        // set below.
        notifyDataSetChanged();

        if (this.isPattern) {
            int[] icons = this.iconList;
            // Only positions inside the current array are reported.
            if (itemPosition < icons.length) {
                // Sends the drawable id stored at the tapped position, not the index itself.
                this.currentIndexlistener.onIndexChanged(icons[itemPosition]);
            }
        } else {
            // Sends the index itself; for example, tapping the third icon sends 2.
            this.currentIndexlistener.onIndexChanged(itemPosition);
        }
        if (this.setSelectedView) {
            this.selectedPosition = itemPosition;
            this.selectedListItem = v;
        }
    }

    @Override
    public int getItemCount() {
        // A null array counts as an empty list.
        int[] icons = this.iconList;
        if (icons != null) {
            return icons.length;
        }
        return 0;
    }
}
