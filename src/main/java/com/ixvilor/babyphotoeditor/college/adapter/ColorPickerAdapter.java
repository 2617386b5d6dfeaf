/*
 * Drives a collage colour strip whose rows all share this adapter as their click handler. At click
 * time, the tapped row's position is found through the RecyclerView captured in
 * onAttachedToRecyclerView. A click stores that position and rebinds every row, so only that card
 * gets colorSelected and the rest get colorDefault. It then passes the resolved ARGB colour to
 * onIndexChanged. setSelectedPositinVoid only resets the stored position, so the old highlight
 * stays on screen until the rows are rebound.
 */
package com.ixvilor.babyphotoeditor.college.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilor.babyphotoeditor.R;

/**
 * Shows a row of solid colours, highlights the selected one and reports the tapped colour (an
 * ARGB int) through the listener.
 */
public class ColorPickerAdapter extends MyRecylceAdapterBase<ColorPickerAdapter.ViewHolder> implements View.OnClickListener {
    static final int[] colorResList = new int[]{
            R.color.white, R.color.black, R.color.red_color_picker, R.color.red_orange_color_picker,
            R.color.orange_color_picker, R.color.yellow_color_picker, R.color.yellow_green_color_picker,
            R.color.green_color_picker, R.color.sky_blue_color_picker, R.color.blue_color_picker,
            R.color.violet_color_picker, R.color.brown_color_picker
    };
    /**
     * Reused collage-index callback; here its int argument carries the tapped colour, not an
     * index.
     */
    CollegeMakerFramesAdapter.CurrentCollageIndexChangedListener listener;
    int colorDefault;
    int colorSelected;
    /**
     * Set on attach and read in onClick to turn a tapped row view into its adapter position.
     */
    RecyclerView recyclerView;
    /**
     * -1 highlights no row.
     */
    int selectedPosition = -1;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        View colorView;

        public ViewHolder(View view) {
            super(view);
            cardView = view.findViewById(R.id.cvFilter);
            colorView = view.findViewById(R.id.color_picker_view);
        }
    }

    public ColorPickerAdapter(CollegeMakerFramesAdapter.CurrentCollageIndexChangedListener listener, int colorDefault, int colorSelected) {
        this.listener = listener;
        this.colorDefault = colorDefault;
        this.colorSelected = colorSelected;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_color_recycler_view, viewGroup, false);
        // One listener for all rows: the row is identified when tapped rather than at bind time,
        // so recycled views need no new listener.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        viewHolder.colorView.setBackgroundColor(ContextCompat.getColor(viewHolder.itemView.getContext(), colorResList[position]));
        // The card behind the swatch shows the selection; colorSelected and colorDefault are used
        // directly as colour ints, not resource ids.
        viewHolder.cardView.setCardBackgroundColor(selectedPosition == position ? colorSelected : colorDefault);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void setSelectedPositinVoid() {
        selectedPosition = -1;
    }

    @Override
    public void onClick(View v) {
        // NO_POSITION means the view is no longer tied to an adapter position, and such taps are
        // ignored.
        int position = recyclerView.getChildAdapterPosition(v);
        if (position == RecyclerView.NO_POSITION) return;
        selectedPosition = position;
        // A full refresh is needed so the previously highlighted row also returns to colorDefault.
        notifyDataSetChanged();
        listener.onIndexChanged(ContextCompat.getColor(v.getContext(), colorResList[position]));
    }

    @Override
    public int getItemCount() {
        return colorResList.length;
    }
}
