/*
 * Shows a scrolling list of background-frame thumbnails from an array of drawable resource ids and
 * reports taps to a listener the caller supplies. The constructor stores the array and the
 * listener. onCreateViewHolder inflates each row, and onBindViewHolder loads its image with Glide
 * and wires the click. The array's length sets the row count.
 */
package com.ixvilor.babyphotoeditor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixvilor.babyphotoeditor.R;
import com.ixvilor.babyphotoeditor.listener.RecyclerViewClickListener;

public class BGFrameAdapter extends RecyclerView.Adapter<BGFrameAdapter.MyViewHolder> {

    /**
     * Holds drawable resource ids, and an index here is the position passed to the listener.
     * getItemCount reads its length, so the array must be non-null.
     */
    public int[] frameList;
    private Context mContext;
    Button removeBG;
    Button buttonSelect;
    private RecyclerViewClickListener mListener;

    public BGFrameAdapter(Context context, int[] list, RecyclerViewClickListener listener) {

        mContext = context;
        frameList = list;
        mListener = listener;

    }


    @NonNull
    @Override

    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // set the root as the parent layout
        // set the boolean attachToroot as false
        View v = LayoutInflater
                .from(parent.getContext())
                 .inflate(R.layout.bg_framing_raw_layout, parent, false);

        return new MyViewHolder(v);

    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        // Glide treats an int passed to load as a resource id, so each entry must name a drawable.
        Glide.with(mContext).load(frameList[position]).into(holder.imgMainCategory);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured when the row was bound, not one looked up at
                // tap time.
                mListener.onClick(holder.itemView, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return frameList.length;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        ImageView imgMainCategory;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            imgMainCategory=itemView.findViewById(R.id.imgMainCategory);
        }
    }

}
