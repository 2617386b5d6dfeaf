/*
 * Shows stickers stored under app asset paths and hands the decoded Bitmap of a tapped sticker to
 * a StickerListener. Both binding and clicking go through getBitmapFromAsset. That method opens
 * and decodes the asset on the calling thread each time, so a tap decodes the file again rather
 * than reusing the image already shown.
 */
package com.ixvilor.babyphotoeditor.adapter;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixvilor.babyphotoeditor.R;
import com.ixvilor.babyphotoeditor.listener.StickerListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.ViewHolder> {
    private List<String> stickerPaths;

    private StickerListener stickerListener;

    public StickerAdapter(StickerListener stickerListener, List<String> stickerPaths) {
        this.stickerListener = stickerListener;
        this.stickerPaths = stickerPaths;
    }

    @Override
    public StickerAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View root = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_sticker, viewGroup, false);
        return new ViewHolder(root);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgSticker;

        ViewHolder(View itemView) {
            super(itemView);
            imgSticker = itemView.findViewById(R.id.imgSticker);
            // The index is read at click time through getAdapterPosition. With a null listener,
            // taps do nothing. The bitmap passed on is null when the asset could not be opened or
            // decoded.
            itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    if (stickerListener != null) {
                        stickerListener.onStickerClick(StickerAdapter.getBitmapFromAsset(view.getContext(),
                                stickerPaths.get(ViewHolder.this.getAdapterPosition())));
                    }
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull StickerAdapter.ViewHolder holder, int position) {
        // The asset is decoded here before Glide sees it, so Glide receives an already built
        // Bitmap. Any exception thrown while binding is printed, and the cell is left as it was.
        try {
            Glide.with(holder.itemView.getContext())
                    .load(getBitmapFromAsset(holder.itemView.getContext(), stickerPaths.get(position)))
                    .into(holder.imgSticker);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public int getItemCount() {
        return stickerPaths.size();
    }


    /**
     * strName is a path relative to the app's assets folder. Try-with-resources closes the stream
     * whether decoding succeeds or fails. An IOException, or a stream BitmapFactory cannot decode,
     * yields null.
     */
    public static Bitmap getBitmapFromAsset(Context context, String strName) {
        AssetManager assetManager = context.getAssets();
        try (InputStream stream = assetManager.open(strName)) {
            return BitmapFactory.decodeStream(stream);
        } catch (IOException e) {
        }
        return null;
    }
}
