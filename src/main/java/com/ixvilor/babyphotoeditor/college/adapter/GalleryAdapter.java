/*
 * Feeds a GridView from the public items list, which getCount and getView read live, so the owner
 * can swap it and call notifyDataSetChanged. Each tile reuses convertView when given and loads its
 * thumbnail by MediaStore image id through Glide. The name-and-count container is shown only for
 * directories. A pick-count badge is shown only when selectedItemCount is positive. The gridView
 * constructor argument is not kept.
 */
package com.ixvilor.babyphotoeditor.college.adapter;

import android.content.ContentUris;
import android.content.Context;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixvilor.babyphotoeditor.R;
import com.ixvilor.babyphotoeditor.college.model.GridViewItemModel;

import java.util.List;

/**
 * Grid of album tiles (cover, name, count) or of an album's photos (with the pick-count badge).
 * The fragment swaps items and calls notifyDataSetChanged.
 */
public class GalleryAdapter extends BaseAdapter {
    public List<GridViewItemModel> items;
    Context context;

    public GalleryAdapter(Context context, List<GridViewItemModel> items, GridView gridView) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the id, so ids change whenever the list is reordered or replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_gallery_grid, parent, false);
        GridViewItemModel item = items.get(position);

        ImageView imageView = view.findViewById(R.id.imageView);
        Glide.with(context)
                .load(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, item.imageIdForThumb))
                .centerCrop()
                .into(imageView);

        view.findViewById(R.id.grid_item_text_container).setVisibility(item.isDirectory ? View.VISIBLE : View.GONE);
        ((TextView) view.findViewById(R.id.item_text)).setText(item.name);
        ((TextView) view.findViewById(R.id.textViewCount)).setText(item.count);

        // The fragment shows the badge by switching it from INVISIBLE, so it is never GONE.
        TextView selectedCount = view.findViewById(R.id.textViewSelectedItemCount);
        // Concatenating with an empty string makes the count text; passing the bare int to setText
        // would be taken as a string resource id.
        selectedCount.setText("" + item.selectedItemCount);
        selectedCount.setVisibility(item.selectedItemCount > 0 ? View.VISIBLE : View.INVISIBLE);
        return view;
    }
}
