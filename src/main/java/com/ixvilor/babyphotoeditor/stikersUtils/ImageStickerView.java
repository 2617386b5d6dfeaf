package com.ixvilor.babyphotoeditor.stikersUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ixvilor.babyphotoeditor.R;

/**
 * An image sticker laid over the whole sticker area: the bitmap is drawn centred on (x, y) with a
 * scale and rotation. A touch on the bitmap selects it (onEdit) and drags it. In edit mode it shows
 * a border and handles: delete (left-top), flip (right-top), to front (left-bottom) and
 * resize/rotate (right-bottom). A touch elsewhere leaves edit mode and is not taken, so it reaches
 * the views below.
 */
public class ImageStickerView extends View {

    private static final float MIN_SCALE = 0.1f;
    private static final int MODE_NONE = 0;
    private static final int MODE_DRAG = 1;
    private static final int MODE_RESIZE = 2;

    private Bitmap bitmap;
    private float centerX;
    private float centerY;
    private float scale;
    private float rotation;
    private boolean flipped;
    private boolean inEdit;
    private OperationListener operationListener;

    private final Drawable deleteIcon;
    private final Drawable flipIcon;
    private final Drawable topIcon;
    private final Drawable resizeIcon;
    private final float handleRadius;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Matrix matrix = new Matrix();

    private int mode = MODE_NONE;
    private float lastX;
    private float lastY;
    private float downDistance;
    private float downAngle;
    private float downScale;
    private float downRotation;

    /**
     * The editors pass an empty path and 5 as the last value; neither is used. (x, y) is the
     * centre in pixels, rotation in degrees.
     */
    public ImageStickerView(Context context, String path, float x, float y, float scale, float rotation, int type) {
        super(context);
        this.centerX = x;
        this.centerY = y;
        this.scale = scale;
        this.rotation = rotation;
        deleteIcon = ContextCompat.getDrawable(context, R.drawable.icon_delete);
        flipIcon = ContextCompat.getDrawable(context, R.drawable.icon_flip);
        topIcon = ContextCompat.getDrawable(context, R.drawable.icon_top_enable);
        resizeIcon = ContextCompat.getDrawable(context, R.drawable.icon_resize);
        handleRadius = 12 * getResources().getDisplayMetrics().density;
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    private void updateMatrix() {
        matrix.reset();
        matrix.postTranslate(-bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f);
        matrix.postScale(scale, scale);
        matrix.postRotate(rotation);
        matrix.postTranslate(centerX, centerY);
    }

    /** Corners on the view: left-top, right-top, left-bottom, right-bottom (x,y pairs). */
    private float[] corners() {
        updateMatrix();
        float w = bitmap.getWidth(), h = bitmap.getHeight();
        float[] p = {0, 0, w, 0, 0, h, w, h};
        matrix.mapPoints(p);
        return p;
    }

    private boolean contains(float x, float y) {
        updateMatrix();
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] p = {x, y};
        inverse.mapPoints(p);
        return p[0] >= 0 && p[0] <= bitmap.getWidth() && p[1] >= 0 && p[1] <= bitmap.getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        updateMatrix();
        canvas.save();
        canvas.concat(matrix);
        if (flipped) {
            canvas.scale(-1f, 1f, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
        }
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        canvas.restore();
        if (inEdit) {
            float[] p = corners();
            canvas.drawLine(p[0], p[1], p[2], p[3], borderPaint);
            canvas.drawLine(p[0], p[1], p[4], p[5], borderPaint);
            canvas.drawLine(p[2], p[3], p[6], p[7], borderPaint);
            canvas.drawLine(p[4], p[5], p[6], p[7], borderPaint);
            drawHandle(canvas, deleteIcon, p[0], p[1]);
            drawHandle(canvas, flipIcon, p[2], p[3]);
            drawHandle(canvas, topIcon, p[4], p[5]);
            drawHandle(canvas, resizeIcon, p[6], p[7]);
        }
    }

    private void drawHandle(Canvas canvas, Drawable icon, float x, float y) {
        int r = (int) handleRadius;
        icon.setBounds((int) x - r, (int) y - r, (int) x + r, (int) y + r);
        icon.draw(canvas);
    }

    private boolean onHandle(float[] p, int corner, float x, float y) {
        return Math.hypot(p[corner * 2] - x, p[corner * 2 + 1] - y) <= handleRadius * 1.5f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float[] p = corners();
                if (inEdit && onHandle(p, 0, x, y)) {
                    if (operationListener != null) operationListener.onDeleteClick();
                } else if (inEdit && onHandle(p, 1, x, y)) {
                    flipped = !flipped;
                    invalidate();
                } else if (inEdit && onHandle(p, 2, x, y)) {
                    bringToFront();
                    if (operationListener != null) operationListener.onTop(this);
                } else if (inEdit && onHandle(p, 3, x, y)) {
                    mode = MODE_RESIZE;
                    downDistance = (float) Math.hypot(x - centerX, y - centerY);
                    downAngle = angle(x, y);
                    downScale = scale;
                    downRotation = rotation;
                } else if (contains(x, y)) {
                    mode = MODE_DRAG;
                    lastX = x;
                    lastY = y;
                    if (operationListener != null) operationListener.onEdit(this);
                } else {
                    setInEdit(false);
                    return false;
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mode == MODE_DRAG) {
                    centerX += x - lastX;
                    centerY += y - lastY;
                    lastX = x;
                    lastY = y;
                } else if (mode == MODE_RESIZE && downDistance > 0) {
                    scale = Math.max(MIN_SCALE, downScale * (float) Math.hypot(x - centerX, y - centerY) / downDistance);
                    rotation = downRotation + angle(x, y) - downAngle;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mode = MODE_NONE;
                return true;
        }
        return true;
    }

    private float angle(float x, float y) {
        return (float) Math.toDegrees(Math.atan2(y - centerY, x - centerX));
    }

    public interface OperationListener {
        void onDeleteClick();

        void onEdit(ImageStickerView imageStickerView);

        void onTop(ImageStickerView imageStickerView);
    }
}
