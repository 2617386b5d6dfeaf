// Stand-in for the first-open SDK (com.elrino.firstopen), not the SDK.
package com.elrino.firstopen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrino.firstopen.R;
import com.elrino.firstopen.core.data.model.FOLanguageItem;

import java.util.List;

/**
 * Language list: one row per language from the given row layout (flag, name, check mark), one row
 * selected at a time; getSelectedLanguage reports the selection.
 */
public class FOLanguageRecyclerView extends RecyclerView {
    private FOLanguageItem selected;

    public FOLanguageRecyclerView(@NonNull Context context) {
        super(context);
    }

    public FOLanguageRecyclerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FOLanguageRecyclerView(@NonNull Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public FOLanguageItem getSelectedLanguage() {
        return selected;
    }

    public void setLanguages(int itemLayoutRes, List<? extends FOLanguageItem> languages, FOLanguageItem initial) {
        selected = initial;
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(getContext()));
        }
        setAdapter(new Adapter<ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(itemLayoutRes, parent, false)) {};
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                FOLanguageItem item = languages.get(position);
                View row = holder.itemView;
                ((ImageView) row.findViewById(R.id.flagLanguageItem)).setImageResource(item.getFlagRes());
                ((TextView) row.findViewById(R.id.titleLanguageItem)).setText(item.getName());
                View check = row.findViewById(R.id.checkboxLanguageItem);
                ((Checkable) check).setChecked(item == selected);
                row.setSelected(item == selected);
                View.OnClickListener pick = v -> {
                    selected = item;
                    notifyDataSetChanged();
                };
                row.setOnClickListener(pick);
                check.setOnClickListener(pick);
            }

            @Override
            public int getItemCount() {
                return languages.size();
            }
        });
    }
}
