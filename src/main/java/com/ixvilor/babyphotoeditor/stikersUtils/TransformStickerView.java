package com.ixvilor.babyphotoeditor.stikersUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * What the image and text stickers share: a content box laid over the whole sticker area, drawn
 * centred on (centerX, centerY) with a scale and rotation. A touch on the box selects it (onGrab)
 * and drags it. In edit mode it shows a border and the corner handles it was given: left-top,
 * right-top, left-bottom (onCornerTap) and right-bottom, which resizes and rotates. A touch
 * elsewhere leaves edit mode (onLeave) and is not taken, so it reaches the views below.
 */
abstract class TransformStickerView extends View {

    private static final int MODE_NONE = 0;
    private static final int MODE_DRAG = 1;
    private static final int MODE_RESIZE = 2;

    protected float centerX;
    protected float centerY;
    protected float scale = 1f;
    protected float rotation;
    protected boolean inEdit;

    private final float minScale;
    private final Drawable[] handles = new Drawable[4];
    private final float handleRadius;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();

    private int mode = MODE_NONE;
    private float lastX;
    private float lastY;
    private float downDistance;
    private float downAngle;
    private float downScale;
    private float downRotation;

    /** The handle icons go left-top, right-top, left-bottom, right-bottom; 0 for a corner without one. */
    TransformStickerView(Context context, float minScale, int... handleIcons) {
        super(context);
        this.minScale = minScale;
        for (int i = 0; i < handles.length; i++) {
            handles[i] = handleIcons[i] == 0 ? null : ContextCompat.getDrawable(context, handleIcons[i]);
        }
        handleRadius = 12 * getResources().getDisplayMetrics().density;
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /** Brings the content up to date before its box is measured or drawn. */
    protected void prepare() {
    }

    protected abstract float boxWidth();

    protected abstract float boxHeight();

    /** Draws the content into its box (0, 0, boxWidth, boxHeight). */
    protected abstract void drawContent(Canvas canvas);

    /** A tap on the left-top (0), right-top (1) or left-bottom (2) handle. */
    protected abstract void onCornerTap(int corner);

    /** A touch on the box, which starts a drag. */
    protected abstract void onGrab();

    /** Edit mode is left by a touch elsewhere. */
    protected void onLeave() {
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    private void updateMatrix() {
        prepare();
        matrix.reset();
        matrix.postTranslate(-boxWidth() / 2f, -boxHeight() / 2f);
        matrix.postScale(scale, scale);
        matrix.postRotate(rotation);
        matrix.postTranslate(centerX, centerY);
    }

    /** Corners on the view: left-top, right-top, left-bottom, right-bottom (x,y pairs). */
    private float[] corners() {
        updateMatrix();
        float w = boxWidth(), h = boxHeight();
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
        return p[0] >= 0 && p[0] <= boxWidth() && p[1] >= 0 && p[1] <= boxHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        updateMatrix();
        canvas.save();
        canvas.concat(matrix);
        drawContent(canvas);
        canvas.restore();
        if (inEdit) {
            float[] p = corners();
            canvas.drawLine(p[0], p[1], p[2], p[3], borderPaint);
            canvas.drawLine(p[0], p[1], p[4], p[5], borderPaint);
            canvas.drawLine(p[2], p[3], p[6], p[7], borderPaint);
            canvas.drawLine(p[4], p[5], p[6], p[7], borderPaint);
            int r = (int) handleRadius;
            for (int corner = 0; corner < handles.length; corner++) {
                if (handles[corner] != null) {
                    int x = (int) p[corner * 2], y = (int) p[corner * 2 + 1];
                    handles[corner].setBounds(x - r, y - r, x + r, y + r);
                    handles[corner].draw(canvas);
                }
            }
        }
    }

    private boolean onHandle(float[] p, int corner, float x, float y) {
        return inEdit && handles[corner] != null
                && Math.hypot(p[corner * 2] - x, p[corner * 2 + 1] - y) <= handleRadius * 1.5f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float[] p = corners();
                if (onHandle(p, 0, x, y)) {
                    onCornerTap(0);
                } else if (onHandle(p, 1, x, y)) {
                    onCornerTap(1);
                } else if (onHandle(p, 2, x, y)) {
                    onCornerTap(2);
                } else if (onHandle(p, 3, x, y)) {
                    mode = MODE_RESIZE;
                    downDistance = (float) Math.hypot(x - centerX, y - centerY);
                    downAngle = angle(x, y);
                    downScale = scale;
                    downRotation = rotation;
                } else if (contains(x, y)) {
                    mode = MODE_DRAG;
                    lastX = x;
                    lastY = y;
                    onGrab();
                } else {
                    if (inEdit) {
                        setInEdit(false);
                        onLeave();
                    }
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
                    scale = Math.max(minScale, downScale * (float) Math.hypot(x - centerX, y - centerY) / downDistance);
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
}
