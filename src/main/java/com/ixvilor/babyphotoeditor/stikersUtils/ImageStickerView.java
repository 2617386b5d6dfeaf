package com.ixvilor.babyphotoeditor.stikersUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import com.ixvilor.babyphotoeditor.R;

/**
 * An image sticker laid over the whole sticker area: the bitmap is drawn centred on (x, y) with a
 * scale and rotation. A touch on the bitmap selects it (onEdit) and drags it. In edit mode it shows
 * a border and handles: delete (left-top), flip (right-top), to front (left-bottom) and
 * resize/rotate (right-bottom). A touch elsewhere leaves edit mode and is not taken, so it reaches
 * the views below.
 */
public class ImageStickerView extends TransformStickerView {

    private Bitmap bitmap;
    private boolean flipped;
    private OperationListener operationListener;

    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);

    /**
     * The editors pass an empty path and 5 as the last value; neither is used. (x, y) is the
     * centre in pixels, rotation in degrees.
     */
    public ImageStickerView(Context context, String path, float x, float y, float scale, float rotation, int type) {
        super(context, 0.1f, R.drawable.icon_delete, R.drawable.icon_flip, R.drawable.icon_top_enable, R.drawable.icon_resize);
        this.centerX = x;
        this.centerY = y;
        this.scale = scale;
        this.rotation = rotation;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    @Override
    protected float boxWidth() {
        return bitmap.getWidth();
    }

    @Override
    protected float boxHeight() {
        return bitmap.getHeight();
    }

    @Override
    protected void drawContent(Canvas canvas) {
        if (flipped) {
            canvas.scale(-1f, 1f, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
        }
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap != null) {
            super.onDraw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return bitmap != null && super.onTouchEvent(event);
    }

    @Override
    protected void onCornerTap(int corner) {
        if (corner == 0) {
            if (operationListener != null) operationListener.onDeleteClick();
        } else if (corner == 1) {
            flipped = !flipped;
            invalidate();
        } else {
            bringToFront();
            if (operationListener != null) operationListener.onTop(this);
        }
    }

    @Override
    protected void onGrab() {
        if (operationListener != null) operationListener.onEdit(this);
    }

    public interface OperationListener {
        void onDeleteClick();

        void onEdit(ImageStickerView imageStickerView);

        void onTop(ImageStickerView imageStickerView);
    }
}
