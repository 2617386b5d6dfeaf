package com.ixvilor.babyphotoeditor.stikersUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.ixvilor.babyphotoeditor.R;

/**
 * A text sticker laid over the whole sticker area: the text (one line per paragraph) is drawn in
 * the Font's colour and typeface, centred on (layoutX, layoutY), scaled and rotated. A touch on
 * the text selects it (onTouch, onSelect) and drags it. In edit mode it shows a border and
 * handles: delete (left-top), edit (right-top) and resize/rotate (right-bottom). A touch
 * elsewhere leaves edit mode (onUnselect) and is not taken, so it reaches the views below.
 */
public class TextStickerView extends TransformStickerView {

    private final int parentWidth;
    private String text = "";
    private Font font = new Font();
    private int paddingLeft;
    private int paddingRight;
    private Layout.Alignment align = Layout.Alignment.ALIGN_CENTER;
    private int opacity = 255;
    private boolean underLine;
    private boolean strikethrough;
    private float letterSpacing;
    private float lineSpacing;
    private OperationListener operationListener;

    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private StaticLayout textLayout;

    /** The text size is font size x parentWidth; the height is not needed. */
    public TextStickerView(Context context, int parentWidth, int parentHeight) {
        super(context, 0.2f, R.drawable.icon_delete, R.drawable.icon_edit, 0, R.drawable.icon_resize);
        this.parentWidth = parentWidth;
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
        this.centerX = layoutX;
        invalidate();
    }

    public void setLayoutY(int layoutY) {
        this.centerY = layoutY;
        invalidate();
    }

    public void setRotateAngle(float rotateAngle) {
        this.rotation = rotateAngle;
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

    /** Whether this sticker is selected (shows its border and handles), as the editors read it. */
    @Override
    public boolean isInEditMode() {
        return inEdit;
    }

    /** Lays out the text; its box is the text plus the side paddings. */
    @Override
    protected void prepare() {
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
    }

    @Override
    protected float boxWidth() {
        return textLayout.getWidth() + paddingLeft + paddingRight;
    }

    @Override
    protected float boxHeight() {
        return textLayout.getHeight();
    }

    @Override
    protected void drawContent(Canvas canvas) {
        canvas.translate(paddingLeft, 0);
        textLayout.draw(canvas);
    }

    @Override
    protected void onCornerTap(int corner) {
        if (operationListener == null) {
            return;
        }
        if (corner == 0) {
            operationListener.onDelete(this);
        } else {
            operationListener.onEdit(this);
        }
    }

    @Override
    protected void onGrab() {
        if (operationListener != null) {
            operationListener.onTouch(this);
            operationListener.onSelect(this);
        }
    }

    @Override
    protected void onLeave() {
        if (operationListener != null) operationListener.onUnselect(this);
    }

    public interface OperationListener {
        void onDelete(TextStickerView textStickerView);

        void onEdit(TextStickerView textStickerView);

        void onTouch(TextStickerView textStickerView);

        void onSelect(TextStickerView textStickerView);

        void onUnselect(TextStickerView textStickerView);
    }
}
