package com.ixvilor.babyphotoeditor.sticker;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

/**
 * An icon drawn on one corner of the current sticker; a touch on it runs its event.
 */
public class BitmapStickerIcon {

    public static final int LEFT_TOP = 0;
    public static final int RIGHT_TOP = 1;
    public static final int LEFT_BOTTOM = 2;
    public static final int RIGHT_BOTOM = 3;

    private final Drawable drawable;
    private final int position;
    private StickerIconEvent iconEvent;

    public BitmapStickerIcon(Drawable drawable, int position) {
        this.drawable = drawable;
        this.position = position;
    }

    public void setIconEvent(StickerIconEvent iconEvent) {
        this.iconEvent = iconEvent;
    }

    int getPosition() {
        return position;
    }

    /** Draws the icon as a disc centred on (x, y) with the drawable inside it. */
    void draw(Canvas canvas, float x, float y, float radius, Paint paint) {
        canvas.drawCircle(x, y, radius, paint);
        int r = (int) (radius * 0.7f);
        drawable.setBounds((int) x - r, (int) y - r, (int) x + r, (int) y + r);
        drawable.draw(canvas);
    }

    void onActionDown(StickerView view, MotionEvent event) {
        if (iconEvent != null) iconEvent.onActionDown(view, event);
    }

    void onActionMove(StickerView view, MotionEvent event) {
        if (iconEvent != null) iconEvent.onActionMove(view, event);
    }

    void onActionUp(StickerView view, MotionEvent event) {
        if (iconEvent != null) iconEvent.onActionUp(view, event);
    }
}
