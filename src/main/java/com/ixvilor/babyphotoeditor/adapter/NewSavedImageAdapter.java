/*
 * Shows saved image files as grid cells, each with a delete button. Each cell is loaded from its
 * File path by Glide behind a black and white spinner. Tapping the image sends the full path list
 * and the index to SetOnClickListener, while tapping delete sends only the index to
 * SetOnItemDelete. The list object is the caller's own, so removals made by the caller show up
 * only after the caller notifies the adapter.
 */
package com.ixvilor.babyphotoeditor.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.ixvilor.babyphotoeditor.R;

import java.io.File;
import java.util.ArrayList;

public class NewSavedImageAdapter extends RecyclerView.Adapter<NewSavedImageAdapter.SavedImageHolder> {

    public interface SetOnClickListener {
        void onClickListener(ArrayList<String> filePaths, int index);
    }
    public interface SetOnItemDelete {
        void onItemDelete(int index);
    }

    /**
     * Static, so it is shared by every instance of this adapter and reassigned from the activity
     * each time one is constructed.
     */
    private static LayoutInflater inflater;
    private Activity activity;
    private ArrayList<String> filepath;
    private SetOnClickListener mSetOnClickListener;
    private SetOnItemDelete mSetOnItemDelete;

    public NewSavedImageAdapter(Activity activity, ArrayList<String> filePaths, SetOnClickListener onClickListener,
                                SetOnItemDelete setOnItemDelete) {
        this.activity = activity;
        this.filepath = filePaths;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mSetOnClickListener = onClickListener;
        this.mSetOnItemDelete = setOnItemDelete;
    }

    public class SavedImageHolder extends RecyclerView.ViewHolder {
        ImageView image;
        ImageView btnDelete;
        public SavedImageHolder(View view) {
            super(view);
            image = view.findViewById(R.id.image);
            btnDelete = view.findViewById(R.id.btnDelete);
        }
    }

    @Override
    public SavedImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // No parent is passed, so the item root gets no parent-based layout params from the
        // inflater, and attaching is left to RecyclerView.
        View photo = inflater.inflate(R.layout.new_saved_image_gridview, null);
        return new SavedImageHolder(photo);
    }

    @Override
    public void onBindViewHolder(SavedImageHolder holder, int position) {
        // Each bind builds its own spinner, cycling black, white, black, with a 30 pixel centre
        // radius and a 5 pixel stroke. It shows until Glide replaces it with the file's image.
        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(activity);
        int blackColor = ContextCompat.getColor(activity, R.color.black);
        circularProgressDrawable.setColorSchemeColors(blackColor, ContextCompat.getColor(activity, R.color.white), blackColor);
        circularProgressDrawable.setCenterRadius(30f);
        circularProgressDrawable.setStrokeWidth(5f);
        circularProgressDrawable.start();
        Glide.with(activity).load(new File(filepath.get(position))).placeholder(circularProgressDrawable)
                .into(holder.image);
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSetOnClickListener.onClickListener(filepath, position);
            }
        });

        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSetOnItemDelete.onItemDelete(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no holders are created or bound. A non-null list reports
        // its size, which is 0 when it is empty.
        return filepath == null ? 0 : filepath.size();
    }

}
