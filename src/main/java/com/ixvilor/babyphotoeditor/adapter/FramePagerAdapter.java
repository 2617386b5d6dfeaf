/*
 * Builds one ViewPager page per FrameData. Each page has a frame image from the app's assets
 * stretched to the screen and a bundled photo that is sized, placed and rotated under it. The
 * frame's own width and height give a single scale factor to the screen. That factor is applied to
 * the photo's size and x, y offsets so the photo keeps its place relative to the frame.
 * instantiateItem adds each page to the container and destroyItem removes it, with the page view
 * itself used as the key.
 */
package com.ixvilor.babyphotoeditor.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.ixvilor.babyphotoeditor.R;
import com.ixvilor.babyphotoeditor.model.FrameData;

import java.util.ArrayList;

public class FramePagerAdapter extends PagerAdapter {
    private final Context context;
    private final ArrayList<FrameData> frameDataList;

    public FramePagerAdapter(Context context, ArrayList<FrameData> frameDataList) {
        this.context = context;
        this.frameDataList = frameDataList;
    }

    @Override
    public int getCount() {
        return frameDataList.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull final ViewGroup container, int position) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_frame_layout, container, false);
        ImageView bgImageView = view.findViewById(R.id.bg_image_view);
        ImageView frameImageView = view.findViewById(R.id.frame_image_view);

        final FrameData frameData = frameDataList.get(position);
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;

        // The smaller ratio keeps the whole frame inside the screen. For a 1080x1920 screen and a
        // 1000x2000 frame the ratios are 1.08 and 0.96, so 0.96 is used.
        float scaleFactor = Math.min((float) screenWidth / frameData.getFrameWidth(), (float) screenHeight / frameData.getFrameHeight());

        // The android_asset prefix makes Glide read from the packaged assets folder, and override
        // requests a bitmap at screen size.
        Glide.with(context).load("file:///android_asset/" + frameData.getFrameImageUrl()).override(screenWidth, screenHeight).into(frameImageView);
        ViewGroup.LayoutParams layoutParams = frameImageView.getLayoutParams();
        layoutParams.width = screenWidth;
        layoutParams.height = screenHeight;
        frameImageView.setLayoutParams(layoutParams);

// Khởi tạo kích thước của hình ảnh
        int scaledImageWidth = Math.round(frameData.getImageWidth() * scaleFactor);
        // With a factor of 0.96, a 500x400 photo becomes 480x384. Math.round turns the scaled
        // sizes into whole pixels.
        int scaledImageHeight = Math.round(frameData.getImageHeight() * scaleFactor);

// Xác định vị trí x, y của hình ảnh
        float imageX = frameData.getImageXPosition() * scaleFactor;
        // An x of 100 becomes 96.0. The offsets stay floats because setX and setY take floats.
        float imageY = frameData.getImageYPosition() * scaleFactor;

        Glide.with(context).load(R.drawable.baby).override(scaledImageWidth, scaledImageHeight).into(bgImageView);

        ViewGroup.LayoutParams imageLayoutParams = bgImageView.getLayoutParams();
        imageLayoutParams.width = scaledImageWidth;
        imageLayoutParams.height = scaledImageHeight;
        bgImageView.setLayoutParams(imageLayoutParams);

        // setX and setY position the view in its parent's coordinates, on top of wherever layout
        // placed it.
        bgImageView.setX(imageX);
        bgImageView.setY(imageY);

        // By default the rotation turns about the view's center, so it is applied after the size
        // is set.
        bgImageView.setRotation(frameData.getImageRotation());

        // The page has to be attached here. The returned view is the key that isViewFromObject and
        // destroyItem later receive.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
