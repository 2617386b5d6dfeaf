/*
 * Lets the user preview and pick one of nine colour-matrix filters for a photo.
 * setBitmapWithParameter stores the source, copies the Parameter and makes a thumbnail at most
 * THUMB_SIZE pixels on its longer side. showBitmap shows the source through the chosen filter and
 * rebuilds a strip of filtered thumbnails. It runs from both onCreateView and the setter, so
 * whichever comes second does the drawing. Tapping a thumbnail only changes the copied filterIndex
 * and redraws. Previews use view colour filters; only apply renders a new bitmap, which goes to
 * the listener with the Parameter.
 */
package com.ixvilor.babyphotoeditor.college.fragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.ixvilor.babyphotoeditor.R;
import com.ixvilor.babyphotoeditor.college.model.Parameter;
import com.ixvilor.babyphotoeditor.databinding.FragmentFullEffectBinding;

/**
 * Colour filters for one collage photo: a preview, a strip of filtered thumbnails, apply and
 * cancel. The photo it is given is never changed; apply hands back a filtered copy.
 */
public class FullEffectFragment extends Fragment {

    /**
     * Must match the cases of filterMatrix: strip indices run 0..8, and 0 has no case, so it gives
     * the identity matrix.
     */
    static final int FILTER_COUNT = 9;
    /**
     * Longest side of the strip thumbnails in pixels; photos already that small are shown as they
     * are.
     */
    static final int THUMB_SIZE = 160;

    public interface FullBitmapReady {
        void onBitmapReady(Bitmap bitmap, Parameter parameter);

        void onCancel();
    }

    FragmentFullEffectBinding binding;
    LinearLayout filterStrip;
    FullBitmapReady fullBitmapReady;
    Bitmap sourceBitmap;
    Bitmap thumbBitmap;
    /**
     * Default no-effect settings until setBitmapWithParameter replaces them with a copy.
     */
    Parameter parameter = new Parameter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFullEffectBinding.inflate(inflater, container, false);
        HorizontalScrollView scrollView = new HorizontalScrollView(getContext());
        filterStrip = new LinearLayout(getContext());
        scrollView.addView(filterStrip);
        // The strip is built in code inside the layout's container; showBitmap fills it.
        binding.fragmentContainer.addView(scrollView);
        showBitmap();
        return binding.getRoot();
    }

    /**
     * Opens the editor on an unfiltered photo with the settings it had last time.
     */
    public void setBitmapWithParameter(Bitmap bitmap, Parameter parameter) {
        this.sourceBitmap = bitmap;
        // A copy, so strip taps don't change the caller's Parameter; apply hands this copy back.
        this.parameter = new Parameter(parameter);
        // Example: a 1000x400 photo gives size 1000 and a 160x64 thumbnail, since 400*160/1000 is
        // 64 with integer division.
        int size = Math.max(bitmap.getWidth(), bitmap.getHeight());
        // When the longer side is already at most 160, the source itself is used and no scaled
        // copy is made.
        thumbBitmap = size <= THUMB_SIZE ? bitmap : Bitmap.createScaledBitmap(bitmap,
                bitmap.getWidth() * THUMB_SIZE / size, bitmap.getHeight() * THUMB_SIZE / size, true);
        showBitmap();
    }

    public void setFullBitmapReadyListener(FullBitmapReady fullBitmapReady) {
        this.fullBitmapReady = fullBitmapReady;
    }

    /**
     * Gets the clicks of this fragment's buttons, forwarded by the activity while it is visible.
     */
    public void myClickHandler(View view) {
        // Without a listener clicks are dropped; apply also needs a source, so it does nothing
        // before setBitmapWithParameter.
        if (fullBitmapReady == null) return;
        if (view.getId() == R.id.button_apply_filter && sourceBitmap != null) {
            // The full-size source is rendered only here; the previews merely set colour filters
            // on views.
            fullBitmapReady.onBitmapReady(applyFilter(sourceBitmap, parameter.filterIndex), parameter);
        } else if (view.getId() == R.id.button_cancel_filter) {
            fullBitmapReady.onCancel();
        }
    }

    void showBitmap() {
        // Called before the view exists or before a bitmap is set; returns early in both cases.
        if (binding == null || sourceBitmap == null) return;
        binding.imageView1.setImageBitmap(sourceBitmap);
        binding.imageView1.setColorFilter(new ColorMatrixColorFilter(filterMatrix(parameter.filterIndex)));
        // The strip is rebuilt on every tap so only the chosen thumbnail carries the highlight
        // background.
        filterStrip.removeAllViews();
        // 4dp in pixels; each thumbnail is 18 times that, 72dp square, for example 16 px padding
        // and 288x288 px at density 4.
        int padding = (int) (4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < FILTER_COUNT; i++) {
            // Copied into a final local for the lambda, since the loop variable keeps changing.
            final int index = i;
            ImageView item = new ImageView(getContext());
            item.setImageBitmap(thumbBitmap);
            item.setColorFilter(new ColorMatrixColorFilter(filterMatrix(i)));
            item.setScaleType(ImageView.ScaleType.CENTER_CROP);
            item.setPadding(padding, padding, padding, padding);
            item.setBackgroundColor(i == parameter.filterIndex ? getResources().getColor(R.color.colorPrimaryVariant) : Color.TRANSPARENT);
            item.setOnClickListener(v -> {
                parameter.filterIndex = index;
                showBitmap();
            });
            filterStrip.addView(item, new LinearLayout.LayoutParams(padding * 18, padding * 18));
        }
    }

    /**
     * A new ARGB_8888 bitmap of the source's size with filter filterIndex applied.
     */
    static Bitmap applyFilter(Bitmap source, int filterIndex) {
        // A blank bitmap of the source's size that the Canvas draws into, so the source is left
        // unchanged.
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(filterMatrix(filterIndex)));
        new Canvas(result).drawBitmap(source, 0, 0, paint);
        return result;
    }

    /**
     * Builds the matrix for filterIndex; 0 and any index outside 1..8 fall through to the identity
     * from new ColorMatrix().
     */
    static ColorMatrix filterMatrix(int filterIndex) {
        ColorMatrix matrix = new ColorMatrix();
        switch (filterIndex) {
            case 1: // black and white
                matrix.setSaturation(0);
                break;
            case 2: // sepia
                // Greyscale first, then postConcat scales the channels so the grey takes a brown
                // tint: grey 200 becomes 200, 180 and 140.
                matrix.setSaturation(0);
                ColorMatrix tint = new ColorMatrix();
                tint.setScale(1f, 0.9f, 0.7f, 1f);
                matrix.postConcat(tint);
                break;
            case 3: // vivid
                // Saturation above 1 pushes colours further away from grey.
                matrix.setSaturation(1.8f);
                break;
            case 4: // warm
                // Red goes up by 15% and blue down by 15%: a channel value of 200 becomes 230 for
                // red and 170 for blue.
                matrix.setScale(1.15f, 1f, 0.85f, 1f);
                break;
            case 5: // cool
                matrix.setScale(0.85f, 1f, 1.15f, 1f);
                break;
            case 6: // brighter
                // Row-major 4x5 matrix whose fifth column adds 40 to each colour channel, so 100
                // becomes 140, with alpha unchanged.
                matrix.set(new float[]{1, 0, 0, 0, 40, 0, 1, 0, 0, 40, 0, 0, 1, 0, 40, 0, 0, 0, 1, 0});
                break;
            case 7: // more contrast
                // Each channel is multiplied by 1.4 and then 51 is subtracted, which keeps 127.5
                // fixed (127.5*1.4-51): 200 becomes 229 and 50 becomes 19.
                matrix.set(new float[]{1.4f, 0, 0, 0, -51, 0, 1.4f, 0, 0, -51, 0, 0, 1.4f, 0, -51, 0, 0, 0, 1, 0});
                break;
            case 8: // negative
                // Each colour channel becomes 255 minus itself, so 30 becomes 225; alpha is
                // unchanged.
                matrix.set(new float[]{-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0});
                break;
        }
        return matrix;
    }
}
