package com.ixvilor.babyphotoeditor.stikersUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ixvilor.babyphotoeditor.R;

/**
 * A text sticker laid over the whole sticker area: the text (one line per paragraph) is drawn in
 * the Font's colour and typeface, centred on (layoutX, layoutY), scaled and rotated. A touch on
 * the text selects it (onTouch, onSelect) and drags it. In edit mode it shows a border and
 * handles: delete (left-top), edit (right-top) and resize/rotate (right-bottom). A touch
 * elsewhere leaves edit mode (onUnselect) and is not taken, so it reaches the views below.
 */
public class TextStickerView extends View {

    private static final float MIN_SCALE = 0.2f;
    private static final int MODE_NONE = 0;
    private static final int MODE_DRAG = 1;
    private static final int MODE_RESIZE = 2;

    private final int parentWidth;
    private String text = "";
    private Font font = new Font();
    private float layoutX;
    private float layoutY;
    private float rotateAngle;
    private float scale = 1f;
    private int paddingLeft;
    private int paddingRight;
    private Layout.Alignment align = Layout.Alignment.ALIGN_CENTER;
    private int opacity = 255;
    private boolean underLine;
    private boolean strikethrough;
    private float letterSpacing;
    private float lineSpacing;
    private boolean inEdit;
    private OperationListener operationListener;

    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Drawable deleteIcon;
    private final Drawable editIcon;
    private final Drawable resizeIcon;
    private final float handleRadius;
    private final Matrix matrix = new Matrix();
    private StaticLayout textLayout;

    private int mode = MODE_NONE;
    private float lastX;
    private float lastY;
    private float downDistance;
    private float downAngle;
    private float downScale;
    private float downRotation;

    /** The text size is font size x parentWidth; the height is not needed. */
    public TextStickerView(Context context, int parentWidth, int parentHeight) {
        super(context);
        this.parentWidth = parentWidth;
        deleteIcon = ContextCompat.getDrawable(context, R.drawable.icon_delete);
        editIcon = ContextCompat.getDrawable(context, R.drawable.icon_edit);
        resizeIcon = ContextCompat.getDrawable(context, R.drawable.icon_resize);
        handleRadius = 12 * getResources().getDisplayMetrics().density;
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    public Font getFont() {
        return font;
    }

    public void setFont(Font font) {
        this.font = font;
        invalidate();
    }

    public void setLayoutX(int layoutX) {
        this.layoutX = layoutX;
        invalidate();
    }

    public void setLayoutY(int layoutY) {
        this.layoutY = layoutY;
        invalidate();
    }

    public void setRotateAngle(float rotateAngle) {
        this.rotateAngle = rotateAngle;
        invalidate();
    }

    public void setScale(float scale) {
        this.scale = scale;
        invalidate();
    }

    public void setPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
        invalidate();
    }

    public void setPaddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
        invalidate();
    }

    public void setAlign(Layout.Alignment align) {
        this.align = align;
        invalidate();
    }

    /** 0 (transparent) to 255 (opaque). */
    public void setOpacity(int opacity) {
        this.opacity = opacity;
        invalidate();
    }

    public void setUnderLine(boolean underLine) {
        this.underLine = underLine;
        invalidate();
    }

    public void setStrikethrough(boolean strikethrough) {
        this.strikethrough = strikethrough;
        invalidate();
    }

    /** In ems, as TextView's letter spacing. */
    public void setLetterSpacing(float letterSpacing) {
        this.letterSpacing = letterSpacing;
        invalidate();
    }

    /** Extra pixels between lines. */
    public void setLineSpacing(float lineSpacing) {
        this.lineSpacing = lineSpacing;
        invalidate();
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    /** Whether this sticker is selected (shows its border and handles), as the editors read it. */
    @Override
    public boolean isInEditMode() {
        return inEdit;
    }

    /** Lays out the text and the matrix from its box (text plus side paddings) to the view. */
    private void updateLayout() {
        textPaint.setColor(font.getColor());
        textPaint.setAlpha(opacity);
        textPaint.setTypeface(font.getTypeface());
        textPaint.setTextSize(Math.max(1f, font.getSize() * (parentWidth > 0 ? parentWidth : getWidth())));
        textPaint.setUnderlineText(underLine);
        textPaint.setStrikeThruText(strikethrough);
        textPaint.setLetterSpacing(letterSpacing);
        int width = Math.max(1, (int) Math.ceil(Layout.getDesiredWidth(text, textPaint)));
        textLayout = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, width)
                .setAlignment(align)
                .setLineSpacing(lineSpacing, 1f)
                .build();
        matrix.reset();
        matrix.postTranslate(-boxWidth() / 2f, -textLayout.getHeight() / 2f);
        matrix.postScale(scale, scale);
        matrix.postRotate(rotateAngle);
        matrix.postTranslate(layoutX, layoutY);
    }

    private int boxWidth() {
        return textLayout.getWidth() + paddingLeft + paddingRight;
    }

    /** Corners on the view: left-top, right-top, left-bottom, right-bottom (x,y pairs). */
    private float[] corners() {
        updateLayout();
        float w = boxWidth(), h = textLayout.getHeight();
        float[] p = {0, 0, w, 0, 0, h, w, h};
        matrix.mapPoints(p);
        return p;
    }

    private boolean contains(float x, float y) {
        updateLayout();
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] p = {x, y};
        inverse.mapPoints(p);
        return p[0] >= 0 && p[0] <= boxWidth() && p[1] >= 0 && p[1] <= textLayout.getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        updateLayout();
        canvas.save();
        canvas.concat(matrix);
        canvas.translate(paddingLeft, 0);
        textLayout.draw(canvas);
        canvas.restore();
        if (inEdit) {
            float[] p = corners();
            canvas.drawLine(p[0], p[1], p[2], p[3], borderPaint);
            canvas.drawLine(p[0], p[1], p[4], p[5], borderPaint);
            canvas.drawLine(p[2], p[3], p[6], p[7], borderPaint);
            canvas.drawLine(p[4], p[5], p[6], p[7], borderPaint);
            drawHandle(canvas, deleteIcon, p[0], p[1]);
            drawHandle(canvas, editIcon, p[2], p[3]);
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
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float[] p = corners();
                if (inEdit && onHandle(p, 0, x, y)) {
                    if (operationListener != null) operationListener.onDelete(this);
                } else if (inEdit && onHandle(p, 1, x, y)) {
                    if (operationListener != null) operationListener.onEdit(this);
                } else if (inEdit && onHandle(p, 3, x, y)) {
                    mode = MODE_RESIZE;
                    downDistance = (float) Math.hypot(x - layoutX, y - layoutY);
                    downAngle = angle(x, y);
                    downScale = scale;
                    downRotation = rotateAngle;
                } else if (contains(x, y)) {
                    mode = MODE_DRAG;
                    lastX = x;
                    lastY = y;
                    if (operationListener != null) {
                        operationListener.onTouch(this);
                        operationListener.onSelect(this);
                    }
                } else {
                    if (inEdit) {
                        setInEdit(false);
                        if (operationListener != null) operationListener.onUnselect(this);
                    }
                    return false;
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mode == MODE_DRAG) {
                    layoutX += x - lastX;
                    layoutY += y - lastY;
                    lastX = x;
                    lastY = y;
                } else if (mode == MODE_RESIZE && downDistance > 0) {
                    scale = Math.max(MIN_SCALE, downScale * (float) Math.hypot(x - layoutX, y - layoutY) / downDistance);
                    rotateAngle = downRotation + angle(x, y) - downAngle;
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
        return (float) Math.toDegrees(Math.atan2(y - layoutY, x - layoutX));
    }

    public interface OperationListener {
        void onDelete(TextStickerView textStickerView);

        void onEdit(TextStickerView textStickerView);

        void onTouch(TextStickerView textStickerView);

        void onSelect(TextStickerView textStickerView);

        void onUnselect(TextStickerView textStickerView);
    }
}
