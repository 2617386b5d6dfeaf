/*
 * Shows one row per Typeface with its sample text drawn in that font, and highlights the row of
 * the one selected font. A tap changes the selection, reports the new font to the listener given
 * through setOnFontPickerClickListener, and calls notifyDataSetChanged so that every row rebinds
 * and the highlight moves.
 */
package com.ixvilor.babyphotoeditor.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilor.babyphotoeditor.R;

import java.util.List;

public class FontPickerAdapter extends RecyclerView.Adapter<FontPickerAdapter.ViewHolder> {

    private OnFontPickerClickListener onFontPickerClickListener;
    private List<Typeface> fontPickerFont;
    private Context context;
    /**
     * The current selection. It starts as the constructor's font and is replaced on each handled
     * tap.
     */
    private Typeface mSelectedFont;
    private LayoutInflater inflater;

    public FontPickerAdapter(Context context, Typeface selectedFont, List<Typeface>  typefaces) {
        this.fontPickerFont = typefaces;
        this.context = context;
        this.mSelectedFont = selectedFont;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.font_picker_item_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.fontPickerView.setTypeface(fontPickerFont.get(position));

        // This compares references, so a row is highlighted only when its entry is the very same
        // Typeface object as the selection. A null selection, or an equal but separate object,
        // highlights no row.
        if(mSelectedFont == fontPickerFont.get( position )){
            holder.relativeLayout.setBackgroundResource( R.drawable.background_selected );
        }else {
            holder.itemView.setBackgroundResource( R.drawable.background_unselected );
        }
        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener check wraps the whole handler, so before a listener is set a tap
                // neither changes the selection nor redraws.
                if (onFontPickerClickListener != null) {
                    mSelectedFont = fontPickerFont.get( position );
                    onFontPickerClickListener.onFontClickListener(mSelectedFont);
                    // Rebinding every row is what takes the highlight off the previously selected
                    // row.
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return fontPickerFont.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView fontPickerView;
        RelativeLayout relativeLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            fontPickerView = itemView.findViewById(R.id.font_picker_view);
            relativeLayout = itemView.findViewById(R.id.rlFont);
        }
    }

    /**
     * Can be set at any time after construction. Taps made earlier had no effect.
     */
    public void setOnFontPickerClickListener(OnFontPickerClickListener onFontPickerClickListener) {
        this.onFontPickerClickListener = onFontPickerClickListener;
    }

    public interface OnFontPickerClickListener {
        void onFontClickListener(Typeface typeface);
    }
}
