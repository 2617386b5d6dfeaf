package com.ixvilor.babyphotoeditor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilor.babyphotoeditor.R;
import com.ixvilor.babyphotoeditor.model.LanguageModel;

import java.util.List;

/**
 * Adapter class for the RecyclerView that displays the list of languages.
 */
public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {
    private List<LanguageModel> languageList;
    /**
     * -1 means nothing is selected; getSelectedLanguage relies on this value to return null.
     */
    private int selectedPosition = -1; // Default to no selection

    /**
     * Constructor for the adapter.
     * @param languageList List of languages to display.
     */
    public LanguageAdapter(List<LanguageModel> languageList) {
        this.languageList = languageList;
    }

    @NonNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false);
        return new LanguageViewHolder(itemView);
    }

    /**
     * The checked state is set on every bind from selectedPosition because recycled holders keep
     * the state of the row they showed before.
     */
    @Override
    public void onBindViewHolder(@NonNull final LanguageViewHolder holder, int position) {
        // Get the language model for the current position
        LanguageModel language = languageList.get(position);

        // Set the flag image
        holder.imageFlag.setImageResource(language.getFlagResId());

        // Set the language name
        holder.textLanguageName.setText(language.getLanguageName());

        // Set the radio button state
        holder.radioSelect.setChecked(selectedPosition == position);

        // Set click listeners for item view and radio button
        holder.itemView.setOnClickListener(view -> {
            // Update selected position and notify data change
            selectedPosition = position;
            // A full refresh rebinds every row, so the previously checked button is cleared and at
            // most one row stays checked.
            notifyDataSetChanged();
        });

        // The radio button handles its own clicks, so a tap on it never reaches the row listener
        // and needs the same handling.
        holder.radioSelect.setOnClickListener(view -> {
            // Update selected position and notify data change
            selectedPosition = position;
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        // Return the number of items in the list
        return languageList.size();
    }

    /**
     * Get the position of the selected language.
     * @return The position of the selected language, or -1 if no language is selected.
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Get the selected language.
     * @return The selected language model, or null if no language is selected.
     */
    public LanguageModel getSelectedLanguage() {
        // selectedPosition must still be within languageList. If rows were removed after a
        // selection, this can throw.
        return selectedPosition != -1 ? languageList.get(selectedPosition) : null;
    }

    /**
     * ViewHolder class for the RecyclerView items.
     */
    public static class LanguageViewHolder extends RecyclerView.ViewHolder {
        ImageView imageFlag;
        TextView textLanguageName;
        RadioButton radioSelect;

        public LanguageViewHolder(View itemView) {
            super(itemView);
            imageFlag = itemView.findViewById(R.id.flagLanguageItem);
            textLanguageName = itemView.findViewById(R.id.titleLanguageItem);
            radioSelect = itemView.findViewById(R.id.checkboxLanguageItem);
        }
    }
}
