/*
 * Backs a RecyclerView row of twelve fixed colour swatches. Each bound row paints its swatch with
 * the colour resolved from COLORS. On tap, it passes that same resolved ARGB int to the registered
 * listener. The listener field is read when the click fires, so it can be set or replaced at any
 * time. With none set, taps do nothing.
 */
package com.ixvilor.babyphotoeditor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilor.babyphotoeditor.R;
import com.ixvilor.babyphotoeditor.databinding.ColorPickerItemListBinding;

/**
 * A row of colour swatches for text; a tap reports the swatch's colour.
 */
public class ColorPickerListAdapter extends RecyclerView.Adapter<ColorPickerListAdapter.ViewHolder> {

    /**
     * Order here is the display order, and getItemCount returns this length, so adding an entry
     * adds a swatch at that place.
     */
    private static final int[] COLORS = {R.color.white, R.color.black, R.color.red_color_picker,
            R.color.red_orange_color_picker, R.color.orange_color_picker, R.color.yellow_color_picker,
            R.color.yellow_green_color_picker, R.color.green_color_picker, R.color.sky_blue_color_picker,
            R.color.blue_color_picker, R.color.violet_color_picker, R.color.brown_color_picker};

    private final Context context;
    private OnColorPickerClickListener onColorPickerClickListener;

    public ColorPickerListAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ColorPickerItemListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Resolved once per bind from the adapter's context, so the painted colour and the
        // reported colour are the same int. For example, position 1 reports the black resource's
        // ARGB value, not its resource id.
        int color = ContextCompat.getColor(context, COLORS[position]);
        holder.binding.colorPickerView.setBackgroundColor(color);
        // A fresh click listener per bind captures this row's colour, so a recycled view reports
        // the colour it currently shows.
        holder.itemView.setOnClickListener(v -> {
            if (onColorPickerClickListener != null) {
                onColorPickerClickListener.onColorPickerClickListener(color);
            }
        });
    }

    @Override
    public int getItemCount() {
        return COLORS.length;
    }

    /**
     * Passing null only silences taps, since the click handler checks for a listener before
     * calling it.
     */
    public void setOnColorPickerClickListener(OnColorPickerClickListener onColorPickerClickListener) {
        this.onColorPickerClickListener = onColorPickerClickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ColorPickerItemListBinding binding;

        ViewHolder(ColorPickerItemListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnColorPickerClickListener {
        void onColorPickerClickListener(int colorCode);
    }
}
