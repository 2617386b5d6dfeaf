package com.ixvilor.babyphotoeditor.college.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.NinePatchDrawable;

/**
 * One photo in one collage cell. The cell is a convex polygon (or the rectangle a mask is fitted
 * into) in view coordinates; bitmapMatrix maps the photo's pixels to view coordinates. The photo
 * bitmap is shared with the activity and the other layouts, so it is never copied.
 */
public class Shape {
    static final float ROTATE_STEP = 5f;
    static final float ZOOM_STEP = 1.1f;
    /**
     * Largest zoom, as a multiple of the scale at which the photo just covers the cell.
     */
    static final float MAX_ZOOM = 4f;
    static final float MOVE_STEP = 0.05f;
    static final float HANDLE_RADIUS = 40f;

    public Matrix bitmapMatrix = new Matrix();
    /**
     * Bounds of the padded cell.
     */
    public RectF bounds = new RectF();
    /**
     * The padded cell, for hit-testing touch points.
     */
    public Region region = new Region();
    /**
     * Bounds of the cell without padding.
     */
    public RectF originalBounds = new RectF();

    PointF[] points;
    Path path = new Path();
    Path originalPath = new Path();
    Bitmap bitmap;
    Bitmap maskBitmap;
    boolean isScrapBook;
    Bitmap btmDelete;
    Bitmap btmScale;
    NinePatchDrawable shadow;

    Paint pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    Paint srcInPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint dstOutPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * A cell drawn through maskBitmap (ALPHA_8, shared, not owned), which is fitted into the
     * points' rectangle. exceptionIndex, index, nullColor and screenWidth are not needed here.
     */
    public Shape(PointF[] points, Bitmap bitmap, int[] exceptionIndex, int offsetX, int offsetY, Bitmap maskBitmap,
                 boolean isScrapBook, int index, boolean nullColor, Bitmap btmDelete, Bitmap btmScale, int screenWidth) {
        this.bitmap = bitmap;
        this.maskBitmap = maskBitmap;
        this.isScrapBook = isScrapBook;
        this.btmDelete = btmDelete;
        this.btmScale = btmScale;
        srcInPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        dstOutPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(4);
        framePaint.setColor(Color.WHITE);
        setPoints(points, offsetX, offsetY);
        fit(true);
    }

    public Shape(PointF[] points, Bitmap bitmap, int[] exceptionIndex, int offsetX, int offsetY,
                 boolean isScrapBook, int index, boolean nullColor, Bitmap btmDelete, Bitmap btmScale, int screenWidth) {
        this(points, bitmap, exceptionIndex, offsetX, offsetY, null, isScrapBook, index, nullColor, btmDelete, btmScale, screenWidth);
    }

    private void setPoints(PointF[] newPoints, int offsetX, int offsetY) {
        points = new PointF[newPoints.length];
        for (int i = 0; i < newPoints.length; i++) {
            points[i] = new PointF(newPoints[i].x + offsetX, newPoints[i].y + offsetY);
        }
        toPath(points, originalPath);
        originalPath.computeBounds(originalBounds, true);
        setPath(points);
    }

    private static void toPath(PointF[] pts, Path p) {
        p.reset();
        p.moveTo(pts[0].x, pts[0].y);
        for (int i = 1; i < pts.length; i++) {
            p.lineTo(pts[i].x, pts[i].y);
        }
        p.close();
    }

    private void setPath(PointF[] pts) {
        toPath(pts, path);
        path.computeBounds(bounds, true);
        region.setPath(path, new Region((int) Math.floor(bounds.left) - 1, (int) Math.floor(bounds.top) - 1,
                (int) Math.ceil(bounds.right) + 1, (int) Math.ceil(bounds.bottom) + 1));
    }

    /**
     * The new cell of a ratio change (points in a drawing area of w x h). Padding is reset; the
     * caller pads and refits the photo afterwards.
     */
    public void changeRatio(PointF[] newPoints, int[] exceptionIndex, int offsetX, int offsetY, boolean isScrapBook, int index, int w, int h) {
        setPoints(newPoints, offsetX, offsetY);
    }

    /**
     * Shortest edge of the cell without padding.
     */
    public float smallestDistance() {
        float smallest = Float.MAX_VALUE;
        for (int i = 0; i < points.length; i++) {
            PointF a = points[i];
            PointF b = points[(i + 1) % points.length];
            smallest = Math.min(smallest, (float) Math.hypot(b.x - a.x, b.y - a.y));
        }
        return smallest;
    }

    /**
     * Moves every edge of the unpadded cell inwards by distance (not adding to earlier calls). A
     * distance too large for the cell is reduced so the polygon never turns inside out.
     */
    public void scalePath(float distance, int w, int h) {
        PointF[] inset = inset(points, distance);
        while (inset == null) {
            distance *= 0.9f;
            inset = inset(points, distance);
        }
        setPath(inset);
    }

    private static PointF[] inset(PointF[] pts, float d) {
        int n = pts.length;
        float area = 0;
        for (int i = 0; i < n; i++) {
            area += pts[i].x * pts[(i + 1) % n].y - pts[(i + 1) % n].x * pts[i].y;
        }
        float sign = area > 0 ? 1 : -1;
        // Each edge shifted inwards: a point on it and its direction.
        float[] px = new float[n], py = new float[n], ex = new float[n], ey = new float[n];
        for (int i = 0; i < n; i++) {
            PointF a = pts[i];
            PointF b = pts[(i + 1) % n];
            float len = (float) Math.hypot(b.x - a.x, b.y - a.y);
            ex[i] = (b.x - a.x) / len;
            ey[i] = (b.y - a.y) / len;
            px[i] = a.x - sign * ey[i] * d;
            py[i] = a.y + sign * ex[i] * d;
        }
        PointF[] result = new PointF[n];
        for (int i = 0; i < n; i++) {
            int prev = (i + n - 1) % n;
            float cross = ex[prev] * ey[i] - ey[prev] * ex[i];
            if (Math.abs(cross) < 1e-6f) {
                result[i] = new PointF(px[i], py[i]);
            } else {
                float t = ((px[i] - px[prev]) * ey[i] - (py[i] - py[prev]) * ex[i]) / cross;
                result[i] = new PointF(px[prev] + t * ex[prev], py[prev] + t * ey[prev]);
            }
        }
        // Every inset edge must keep its direction, or the cell has turned inside out.
        for (int i = 0; i < n; i++) {
            PointF a = result[i];
            PointF b = result[(i + 1) % n];
            if ((b.x - a.x) * ex[i] + (b.y - a.y) * ey[i] <= 0) return null;
        }
        return result;
    }

    public void setRadius(CornerPathEffect cornerPathEffect) {
        pathPaint.setPathEffect(cornerPathEffect);
        clearPaint.setPathEffect(cornerPathEffect);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * Shows another bitmap. keepMatrix keeps the placement (same size bitmap); otherwise it fills
     * the cell.
     */
    public void setBitmap(Bitmap bitmap, boolean keepMatrix) {
        this.bitmap = bitmap;
        if (!keepMatrix) {
            bitmapMatrix.reset();
            fit(true);
        }
    }

    public void freeBitmaps() {
        if (bitmap != null && !bitmap.isRecycled()) bitmap.recycle();
    }

    private RectF mapped() {
        RectF m = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        bitmapMatrix.mapRect(m);
        return m;
    }

    /**
     * 1 when the photo just covers the cell, below 1 when it leaves part of it empty.
     */
    private float coverRatio(RectF m) {
        return Math.min(m.width() / bounds.width(), m.height() / bounds.height());
    }

    /**
     * Centres the photo on the cell, covering it (fill) or showing all of it.
     */
    private void fit(boolean fill) {
        RectF m = mapped();
        float sx = bounds.width() / m.width();
        float sy = bounds.height() / m.height();
        float s = fill ? Math.max(sx, sy) : Math.min(sx, sy);
        bitmapMatrix.postScale(s, s, m.centerX(), m.centerY());
        bitmapMatrix.postTranslate(bounds.centerX() - m.centerX(), bounds.centerY() - m.centerY());
    }

    /**
     * Scales the photo up when it no longer covers the cell.
     */
    public void checkScaleBounds() {
        float ratio = coverRatio(mapped());
        if (ratio < 1) {
            bitmapMatrix.postScale(1 / ratio, 1 / ratio, bounds.centerX(), bounds.centerY());
        }
    }

    /**
     * Moves the photo so that, along each axis it covers, it leaves no empty strip in the cell.
     */
    public void checkBoundries() {
        RectF m = mapped();
        float dx = 0, dy = 0;
        if (m.width() >= bounds.width()) {
            if (m.left > bounds.left) dx = bounds.left - m.left;
            else if (m.right < bounds.right) dx = bounds.right - m.right;
        }
        if (m.height() >= bounds.height()) {
            if (m.top > bounds.top) dy = bounds.top - m.top;
            else if (m.bottom < bounds.bottom) dy = bounds.bottom - m.bottom;
        }
        bitmapMatrix.postTranslate(dx, dy);
    }

    /**
     * 0 fit, 1 fill, 2/3 rotate right/left, 4/5 flip horizontally/vertically, 6/7 small negative/
     * positive rotation, 8/9 zoom in/out, 10-13 move left, right, up, down. Returns 1 at max zoom,
     * 2 at min zoom, 3-6 at the left, right, top, bottom limit, otherwise 0.
     */
    public int setScaleMatrix(int mode) {
        float cx = bounds.centerX();
        float cy = bounds.centerY();
        RectF m = mapped();
        float step = MOVE_STEP * Math.max(bounds.width(), bounds.height());
        switch (mode) {
            case 0:
                fit(false);
                break;
            case 1:
                fit(true);
                break;
            case 2:
            case 3:
                bitmapMatrix.postRotate(mode == 2 ? 90 : -90, cx, cy);
                checkScaleBounds();
                checkBoundries();
                break;
            case 4:
                bitmapMatrix.postScale(-1, 1, cx, cy);
                break;
            case 5:
                bitmapMatrix.postScale(1, -1, cx, cy);
                break;
            case 6:
                bitmapMatrix.postRotate(-ROTATE_STEP, cx, cy);
                break;
            case 7:
                bitmapMatrix.postRotate(ROTATE_STEP, cx, cy);
                break;
            case 8:
                if (coverRatio(m) * ZOOM_STEP > MAX_ZOOM) return 1;
                bitmapMatrix.postScale(ZOOM_STEP, ZOOM_STEP, cx, cy);
                break;
            case 9: {
                float ratio = coverRatio(m);
                if (ratio <= 1.001f) return 2;
                float s = Math.max(1 / ZOOM_STEP, 1 / ratio);
                bitmapMatrix.postScale(s, s, cx, cy);
                checkBoundries();
                break;
            }
            case 10: {
                float dx = Math.min(step, m.right - bounds.right);
                if (dx < 0.5f) return 3;
                bitmapMatrix.postTranslate(-dx, 0);
                break;
            }
            case 11: {
                float dx = Math.min(step, bounds.left - m.left);
                if (dx < 0.5f) return 4;
                bitmapMatrix.postTranslate(dx, 0);
                break;
            }
            case 12: {
                float dy = Math.min(step, m.bottom - bounds.bottom);
                if (dy < 0.5f) return 5;
                bitmapMatrix.postTranslate(0, -dy);
                break;
            }
            case 13: {
                float dy = Math.min(step, bounds.top - m.top);
                if (dy < 0.5f) return 6;
                bitmapMatrix.postTranslate(0, dy);
                break;
            }
        }
        return 0;
    }

    public void bitmapMatrixTranslate(float dx, float dy) {
        bitmapMatrix.postTranslate(dx, dy);
        checkBoundries();
    }

    /**
     * Pinch zoom about (px, py), kept between the current cover state (or fill) and MAX_ZOOM.
     * Callers pass the same factor for both axes.
     */
    public void bitmapMatrixScale(float sx, float sy, float px, float py) {
        float ratio = coverRatio(mapped());
        float s = sx;
        if (ratio * s > MAX_ZOOM) s = MAX_ZOOM / ratio;
        float min = Math.min(1f, ratio);
        if (ratio * s < min) s = min / ratio;
        bitmapMatrix.postScale(s, s, px, py);
        checkBoundries();
    }

    public void bitmapMatrixgGetValues(float[] values) {
        bitmapMatrix.getValues(values);
    }

    /**
     * Draws the photo clipped to the padded cell (rounded by the corner effect) or through the
     * mask. With drawPorterClear the unpadded outline is first erased from what is already drawn
     * in the caller's layer, so this overlapping cell gets a gap around it. Only the layer opened
     * here is restored.
     */
    public void drawShape(Canvas canvas, int width, int height, int layerSaveCount, boolean drawPorterClear) {
        if (drawPorterClear) {
            if (maskBitmap != null) canvas.drawBitmap(maskBitmap, null, originalBounds, dstOutPaint);
            else canvas.drawPath(originalPath, clearPaint);
        }
        // The cell's outline goes into a fresh layer first, then the photo only where it is.
        int count = canvas.saveLayer(bounds, null);
        if (maskBitmap == null) canvas.drawPath(path, pathPaint);
        else canvas.drawBitmap(maskBitmap, null, bounds, bitmapPaint);
        canvas.drawBitmap(bitmap, bitmapMatrix, srcInPaint);
        canvas.restoreToCount(count);
    }

    public void drawShapeForSave(Canvas canvas, int width, int height, int layerSaveCount, boolean drawPorterClear) {
        drawShape(canvas, width, height, layerSaveCount, drawPorterClear);
    }

    // ---------------- scrapbook: the photo floats freely with a shadow and two handles ----------------

    /**
     * Shows the whole photo in its cell, a little smaller, over the shadow.
     */
    public void initScrapBook(NinePatchDrawable shadow) {
        this.shadow = shadow;
        bitmapMatrix.reset();
        fit(false);
        bitmapMatrix.postScale(0.9f, 0.9f, bounds.centerX(), bounds.centerY());
    }

    private float[] mappedCorners() {
        float[] c = new float[]{0, 0, bitmap.getWidth(), 0, bitmap.getWidth(), bitmap.getHeight(), 0, bitmap.getHeight()};
        bitmapMatrix.mapPoints(c);
        return c;
    }

    public void drawShapeForScrapBook(Canvas canvas, int width, int height, boolean selected, boolean orthogonal) {
        if (shadow != null) {
            Rect pad = new Rect();
            shadow.getPadding(pad);
            canvas.save();
            canvas.concat(bitmapMatrix);
            shadow.setBounds(-pad.left, -pad.top, bitmap.getWidth() + pad.right, bitmap.getHeight() + pad.bottom);
            shadow.draw(canvas);
            canvas.restore();
        }
        canvas.drawBitmap(bitmap, bitmapMatrix, bitmapPaint);
        if (selected) {
            float[] c = mappedCorners();
            Path frame = new Path();
            frame.moveTo(c[0], c[1]);
            frame.lineTo(c[2], c[3]);
            frame.lineTo(c[4], c[5]);
            frame.lineTo(c[6], c[7]);
            frame.close();
            canvas.drawPath(frame, framePaint);
            if (btmDelete != null) {
                canvas.drawBitmap(btmDelete, c[0] - btmDelete.getWidth() / 2f, c[1] - btmDelete.getHeight() / 2f, null);
            }
            if (btmScale != null) {
                canvas.drawBitmap(btmScale, c[4] - btmScale.getWidth() / 2f, c[5] - btmScale.getHeight() / 2f, null);
            }
        }
        if (orthogonal) {
            float[] center = getMappedCenter();
            canvas.drawLine(0, center[1], width, center[1], framePaint);
            canvas.drawLine(center[0], 0, center[0], height, framePaint);
        }
    }

    public float[] getMappedCenter() {
        float[] center = new float[]{bitmap.getWidth() / 2f, bitmap.getHeight() / 2f};
        bitmapMatrix.mapPoints(center);
        return center;
    }

    /**
     * On the scale/rotate handle at the photo's bottom-right corner.
     */
    public boolean isInCircle(float x, float y) {
        float[] c = mappedCorners();
        float radius = btmScale != null ? btmScale.getWidth() / 2f : HANDLE_RADIUS;
        return Math.hypot(x - c[4], y - c[5]) <= radius;
    }

    /**
     * On the delete handle at the photo's top-left corner.
     */
    public boolean isOnCross(float x, float y) {
        float[] c = mappedCorners();
        float radius = btmDelete != null ? btmDelete.getWidth() / 2f : HANDLE_RADIUS;
        return Math.hypot(x - c[0], y - c[1]) <= radius;
    }

    public boolean isScrapBookSelected(float x, float y) {
        Matrix inverse = new Matrix();
        if (!bitmapMatrix.invert(inverse)) return false;
        float[] p = new float[]{x, y};
        inverse.mapPoints(p);
        return p[0] >= 0 && p[1] >= 0 && p[0] <= bitmap.getWidth() && p[1] <= bitmap.getHeight();
    }

    public void bitmapMatrixRotate(float degrees) {
        float[] center = getMappedCenter();
        bitmapMatrix.postRotate(degrees, center[0], center[1]);
    }

    public void bitmapMatrixScaleScrapBook(float sx, float sy) {
        float[] center = getMappedCenter();
        bitmapMatrix.postScale(sx, sy, center[0], center[1]);
    }

    public float getScale() {
        float[] v = new float[9];
        bitmapMatrix.getValues(v);
        return (float) Math.hypot(v[Matrix.MSCALE_X], v[Matrix.MSKEW_Y]);
    }
}
