/*
 * Shows saved image files as thumbnails that Picasso loads from their File paths, with the
 * progress drawable as a placeholder. A tap on any cell reports the full path list and that cell's
 * index. Unlike the other saved image adapters here, it has no delete control.
 */
package com.ixvilor.babyphotoeditor.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvilor.babyphotoeditor.R;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

public class SavedImageAdapter extends RecyclerView.Adapter<SavedImageAdapter.SavedImageHolder> {

    public interface SetOnClickListener {
        void onClickListener(ArrayList<String> filePaths, int index);
    }

    /**
     * Static and shared by all instances; each constructor call overwrites it with the inflater
     * from its own activity.
     */
    private static LayoutInflater inflater;
    private Activity activity;
    private ArrayList<String> filepath;
    private SetOnClickListener mSetOnClickListener;

    public SavedImageAdapter(Activity activity, ArrayList<String> filePaths, SetOnClickListener onClickListener) {
        this.activity = activity;
        this.filepath = filePaths;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mSetOnClickListener = onClickListener;
    }

    public class SavedImageHolder extends RecyclerView.ViewHolder {
        ImageView image;

        public SavedImageHolder(View view) {
            super(view);
            image = view.findViewById(R.id.image);
            // The listener is attached once per holder, and the index is read at click time
            // through getAdapterPosition, so it follows the holder across rebinds. That call
            // returns RecyclerView.NO_POSITION when the holder has no adapter position at that
            // moment.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mSetOnClickListener.onClickListener(filepath, getAdapterPosition());
                }
            });
        }
    }

    @Override
    public SavedImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View photo = inflater.inflate(R.layout.saved_image_gridview, null);
        return new SavedImageHolder(photo);
    }

    @Override
    public void onBindViewHolder(SavedImageHolder holder, int position) {
        Picasso.get().load(new File(filepath.get(position))).placeholder(R.drawable.progress).into(holder.image);

    }

    @Override
    public int getItemCount() {
        return filepath.size();
    }

}
