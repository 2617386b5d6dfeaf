package com.ixvilor.babyphotoeditor.sticker;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * A sticker showing one line of text drawn with the given paint.
 */
public class TextSticker extends Sticker {

    private final String text;
    private final Paint paint;
    private final Rect bounds = new Rect();

    public TextSticker(String text, Paint paint) {
        this.text = text;
        this.paint = paint;
        paint.getTextBounds(text, 0, text.length(), bounds);
    }

    @Override
    public int getWidth() {
        return Math.max(1, bounds.width());
    }

    @Override
    public int getHeight() {
        return Math.max(1, bounds.height());
    }

    @Override
    protected void drawContent(Canvas canvas) {
        canvas.drawText(text, -bounds.left, -bounds.top, paint);
    }
}
