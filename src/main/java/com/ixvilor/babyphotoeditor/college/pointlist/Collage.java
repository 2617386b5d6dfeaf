package com.ixvilor.babyphotoeditor.college.pointlist;

import android.graphics.PointF;

import com.ixvilor.babyphotoeditor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The collage layouts for 1..9 photos. Each layout holds exactly one polygon per photo, in pixels
 * of the drawing area (origin top-left, cells sharing their edges; padding is added later by the
 * shapes). A layout may end with an overlay shape drawn through a mask, which cuts its outline out
 * of the shapes under it (its clear index).
 */
public class Collage {

    /**
     * Row n - 1 holds the layout icons for n photos, in the order and number of
     * CreateCollage(n, ...).collageLayoutList. One photo has a single layout and no icons.
     */
    public static int[][] collageIconArray = new int[][]{
            {},
            {R.drawable.collage_2_0, R.drawable.collage_2_1, R.drawable.collage_2_2, R.drawable.collage_2_3, R.drawable.collage_2_4, R.drawable.collage_2_5},
            {R.drawable.collage_3_0, R.drawable.collage_3_1, R.drawable.collage_3_2, R.drawable.collage_3_3, R.drawable.collage_3_4, R.drawable.collage_3_5},
            {R.drawable.collage_4_0, R.drawable.collage_4_1, R.drawable.collage_4_2, R.drawable.collage_4_3, R.drawable.collage_4_4, R.drawable.collage_4_5},
            {R.drawable.collage_5_0, R.drawable.collage_5_1, R.drawable.collage_5_2, R.drawable.collage_5_3, R.drawable.collage_5_4},
            {R.drawable.collage_6_0, R.drawable.collage_6_1, R.drawable.collage_6_2, R.drawable.collage_6_3},
            {R.drawable.collage_7_0, R.drawable.collage_7_1, R.drawable.collage_7_2, R.drawable.collage_7_3},
            {R.drawable.collage_8_0, R.drawable.collage_8_1, R.drawable.collage_8_2, R.drawable.collage_8_3},
            {R.drawable.collage_9_0, R.drawable.collage_9_1, R.drawable.collage_9_2, R.drawable.collage_9_3}
    };

    private static final float T = 1f / 3, TT = 2f / 3;

    /**
     * Layouts per photo count, as polygons of x, y fractions of the drawing area. A layout with an
     * overlay (see OVERLAYS) has it as its last shape.
     */
    private static final float[][][][] LAYOUTS = new float[][][][]{
            // 1
            {rows(1)},
            // 2
            {rows(2), rows(1, 1),
                    {rect(0, 0, T, 1), rect(T, 0, 1, 1)},
                    {{0, 0, 0.6f, 0, 0.4f, 1, 0, 1}, {0.6f, 0, 1, 0, 1, 1, 0.4f, 1}},
                    overlay(rows(1), rect(0.2f, 0.2f, 0.8f, 0.8f)),
                    overlay(rows(1), rect(0.25f, 0.25f, 0.75f, 0.75f))},
            // 3
            {rows(3), rows(1, 1, 1),
                    {rect(0, 0, 0.5f, 1), rect(0.5f, 0, 1, 0.5f), rect(0.5f, 0.5f, 1, 1)},
                    rows(1, 2), rows(2, 1),
                    overlay(rows(2), rect(0.3f, 0.3f, 0.7f, 0.7f))},
            // 4
            {rows(2, 2), rows(4), rows(1, 1, 1, 1),
                    {rect(0, 0, TT, 1), rect(TT, 0, 1, T), rect(TT, T, 1, TT), rect(TT, TT, 1, 1)},
                    rows(1, 3),
                    overlay(rows(3), rect(0.25f, 0.25f, 0.75f, 0.75f))},
            // 5
            {rows(2, 3), rows(3, 2), cols(2, 3),
                    overlay(rows(2, 2), new float[]{0.5f, 0.25f, 0.75f, 0.5f, 0.5f, 0.75f, 0.25f, 0.5f}),
                    overlay(rows(4), rect(0.3f, 0.3f, 0.7f, 0.7f))},
            // 6
            {rows(3, 3), rows(2, 2, 2),
                    {rect(0, 0, TT, TT), rect(TT, 0, 1, T), rect(TT, T, 1, TT),
                            rect(0, TT, T, 1), rect(T, TT, TT, 1), rect(TT, TT, 1, 1)},
                    rows(1, 2, 3)},
            // 7
            {rows(3, 4), rows(4, 3), rows(2, 3, 2),
                    overlay(rows(3, 3), rect(0.3f, 0.3f, 0.7f, 0.7f))},
            // 8
            {rows(4, 4), rows(2, 2, 2, 2), rows(3, 2, 3), cols(3, 2, 3)},
            // 9
            {rows(3, 3, 3), rows(4, 1, 4), rows(2, 3, 4),
                    overlay(rows(4, 4), rect(0.3f, 0.3f, 0.7f, 0.7f))}
    };

    /**
     * The overlay of each layout, parallel to LAYOUTS: 0 none, POLYGON a plain polygon, otherwise
     * the mask drawable it is drawn through.
     */
    private static final int POLYGON = -1;
    private static final int[][] OVERLAYS = new int[][]{
            {0},
            {0, 0, 0, 0, R.drawable.mask_heart, R.drawable.mask_circle},
            {0, 0, 0, 0, 0, R.drawable.mask_circle},
            {0, 0, 0, 0, 0, R.drawable.mask_heart},
            {0, 0, 0, POLYGON, R.drawable.mask_circle},
            {0, 0, 0, 0},
            {0, 0, 0, R.drawable.mask_heart},
            {0, 0, 0, 0},
            {0, 0, 0, R.drawable.mask_circle}
    };

    public List<CollageLayout> collageLayoutList = new ArrayList<>();

    public static class CollageLayout {
        public List<PointF[]> shapeList = new ArrayList<>();
        public List<MaskPair> maskPairList = new ArrayList<>();
        int clearIndex = -1;

        /**
         * Vertices of a shape that padding must not move. No layout here has any, so it is null.
         */
        public int[] getexceptionIndex(int shapeIndex) {
            return null;
        }

        public int getClearIndex() {
            return clearIndex;
        }
    }

    /**
     * A new set of the layouts for count photos (1..9) in a width x height drawing area. The
     * number and order of layouts depend only on count.
     */
    public static Collage CreateCollage(int count, int width, int height, boolean isScrapBook) {
        Collage collage = new Collage();
        float[][][] layouts = LAYOUTS[count - 1];
        for (int j = 0; j < layouts.length; j++) {
            CollageLayout layout = new CollageLayout();
            for (float[] polygon : layouts[j]) {
                PointF[] points = new PointF[polygon.length / 2];
                for (int i = 0; i < points.length; i++) {
                    points[i] = new PointF(polygon[2 * i] * width, polygon[2 * i + 1] * height);
                }
                layout.shapeList.add(points);
            }
            int overlay = OVERLAYS[count - 1][j];
            if (overlay != 0) {
                layout.clearIndex = count - 1;
                if (overlay != POLYGON) layout.maskPairList.add(new MaskPair(count - 1, overlay));
            }
            collage.collageLayoutList.add(layout);
        }
        return collage;
    }

    private static float[] rect(float left, float top, float right, float bottom) {
        return new float[]{left, top, right, top, right, bottom, left, bottom};
    }

    /**
     * Equal rows, row r split into counts[r] equal cells.
     */
    private static float[][] rows(int... counts) {
        List<float[]> cells = new ArrayList<>();
        for (int r = 0; r < counts.length; r++) {
            for (int c = 0; c < counts[r]; c++) {
                cells.add(rect((float) c / counts[r], (float) r / counts.length,
                        (float) (c + 1) / counts[r], (float) (r + 1) / counts.length));
            }
        }
        return cells.toArray(new float[0][]);
    }

    /**
     * Equal columns, column c split into counts[c] equal cells.
     */
    private static float[][] cols(int... counts) {
        List<float[]> cells = new ArrayList<>();
        for (int c = 0; c < counts.length; c++) {
            for (int r = 0; r < counts[c]; r++) {
                cells.add(rect((float) c / counts.length, (float) r / counts[c],
                        (float) (c + 1) / counts.length, (float) (r + 1) / counts[c]));
            }
        }
        return cells.toArray(new float[0][]);
    }

    private static float[][] overlay(float[][] cells, float[] top) {
        float[][] result = new float[cells.length + 1][];
        System.arraycopy(cells, 0, result, 0, cells.length);
        result[cells.length] = top;
        return result;
    }
}
