package com.ixvilor.babyphotoeditor.college.canvastext;

import android.graphics.Matrix;
import android.graphics.Paint;

/**
 * One canvas text: the message, where it is drawn and with which paint and matrix.
 */
public class TextData {
    public Matrix imageSaveMatrix = new Matrix();
    public String message;
    public float xPos;
    public float yPos;
    public Paint textPaint = new Paint();
}
