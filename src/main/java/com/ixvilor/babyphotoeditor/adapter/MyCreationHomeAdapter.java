/*
 * Shows saved image files as thumbnails, each with its own delete button. Glide reads each path as
 * a File and shows an animated spinner until the image is ready. A tap on the image hands the
 * whole path list and the index to SetOnClickListener, and a tap on delete hands only the index to
 * SetOnDeleteClickListener. The adapter keeps the caller's list object itself, so it shows
 * whatever that list holds once the caller notifies the adapter of a change.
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

public class MyCreationHomeAdapter extends RecyclerView.Adapter<MyCreationHomeAdapter.SavedImageHolder> {

    public interface SetOnClickListener {
        /**
         * Gets the adapter's whole path list together with the tapped index, not just the one
         * tapped path.
         */
        void onClickListener(ArrayList<String> filePaths, int index);
    }
    public interface SetOnDeleteClickListener {
        void onItemDelete(int index);
    }


    /**
     * Static, so each new adapter replaces the inflater used by every instance of this class; the
     * constructor sets it from the activity.
     */
    private static LayoutInflater inflater;
    private Activity activity;
    private ArrayList<String> filepath;
    private SetOnClickListener mSetOnClickListener;
    private SetOnDeleteClickListener mSetOnDeleteClickListener;

    public MyCreationHomeAdapter(Activity activity, ArrayList<String> filePaths, SetOnClickListener onClickListener,
                                 SetOnDeleteClickListener deleteClickListener) {
        this.activity = activity;
        this.filepath = filePaths;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mSetOnClickListener = onClickListener;
        this.mSetOnDeleteClickListener = deleteClickListener;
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
        // With a null root, the inflater applies no parent layout params to the item root and does
        // not attach the view; RecyclerView attaches it later.
        View photo = inflater.inflate(R.layout.item_my_creation_home, null);
        return new SavedImageHolder(photo);
    }

    @Override
    public void onBindViewHolder(SavedImageHolder holder, int position) {
        // A fresh spinner is built on each bind. It cycles darker_color, white, darker_color, with
        // a 30 pixel radius and a 5 pixel stroke, and stays as the placeholder until Glide
        // finishes loading the file.
        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(activity);
        int darkerColor = ContextCompat.getColor(activity, R.color.darker_color);
        circularProgressDrawable.setColorSchemeColors(darkerColor, ContextCompat.getColor(activity, R.color.white), darkerColor);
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
                mSetOnDeleteClickListener.onItemDelete(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return filepath.size();
    }

}
