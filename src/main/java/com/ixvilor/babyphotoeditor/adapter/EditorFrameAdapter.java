/*
 * Lists frame previews from a list of image path or URL strings and hands the tapped string back
 * through OnFrameItemClick. Each row comes from ItemFrameBinding. Binding starts a new spinning
 * placeholder, lets Glide replace it with the loaded image, and sets a click handler on the
 * preview. The list is kept by reference and its size is the row count.
 */
package com.ixvilor.babyphotoeditor.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.ixvilor.babyphotoeditor.databinding.ItemFrameBinding;

import java.util.List;

public class EditorFrameAdapter extends RecyclerView.Adapter<EditorFrameAdapter.MyViewHolder> {

    private List<String> frameList;
    private Context context;
    private OnFrameItemClick onFrameItemClick;

    public EditorFrameAdapter(Context context,List<String> list,OnFrameItemClick onFrameItemClick){
        this.context = context;
        this.frameList = list;
        this.onFrameItemClick = onFrameItemClick;
    }
    @NonNull
    @Override
    public EditorFrameAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFrameBinding binding = ItemFrameBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull EditorFrameAdapter.MyViewHolder holder, int position) {


        // A new spinner is made and started on every bind, so each row animates on its own until
        // Glide swaps in the loaded image.
        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);
        circularProgressDrawable.setColorSchemeColors(Color.BLACK, Color.WHITE, Color.BLACK);
        circularProgressDrawable.setCenterRadius(30f);
        circularProgressDrawable.setStrokeWidth(5f);
        circularProgressDrawable.start();
        Glide.with(context).load(frameList.get(position)).
                placeholder(circularProgressDrawable).into(holder.binding.preview);

        holder.binding.preview.setOnClickListener(view -> {
            // Reads the list at the bound position when tapped, so the string reported is whatever
            // sits at that index then.
            onFrameItemClick.itemClick(frameList.get(position));
        });
    }

    @Override
    public int getItemCount() {
       return frameList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        private ItemFrameBinding binding;
        public MyViewHolder(ItemFrameBinding binding){
            super(binding.getRoot());
            this.binding = binding;

        }

    }

    public interface OnFrameItemClick{
        /**
         * Receives the same string that was loaded into the tapped preview.
         */
        void itemClick(String imgUrl);
    }
}
