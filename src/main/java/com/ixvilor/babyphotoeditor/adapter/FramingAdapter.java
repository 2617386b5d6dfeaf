/*
 * Shows an array of drawable resource ids as image tiles, one per entry, and reports taps to a
 * RecyclerViewClickListener. Glide loads each id into the item's image view during binding. The
 * array's length sets the item count, and its order sets the positions the listener receives.
 */
package com.ixvilor.babyphotoeditor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixvilor.babyphotoeditor.R;
import com.ixvilor.babyphotoeditor.listener.RecyclerViewClickListener;

public class FramingAdapter extends RecyclerView.Adapter<FramingAdapter.MyViewHolder>  {

    private Context mContext;
    Button removeBG,buttonSelect;
    private RecyclerViewClickListener mListener;

    /**
     * Each entry is passed to Glide as an Integer, which Glide treats as an Android resource id.
     * The array is public and is read directly on every bind and every count.
     */
    public int[] frameList;

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView imgMainCategory;

        public MyViewHolder(View view) {
            super(view);
            imgMainCategory = view.findViewById(R.id.imgMainCategory);
        }
    }



    public FramingAdapter(Context mContext, int[] frameList, RecyclerViewClickListener listener) {
        this.mContext = mContext;
        this.frameList = frameList;
        this.mListener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.framing_raw_layout, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        Glide.with(mContext).load(frameList[position]).into(holder.imgMainCategory);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener gets the clicked item's root view and the position this holder was
                // bound with.
                mListener.onClick(holder.itemView, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return frameList.length;
    }
}
