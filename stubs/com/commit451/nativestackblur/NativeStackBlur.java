// Stand-in for NativeStackBlur (com.commit451.nativestackblur): a plain Java blur, no native code.
package com.commit451.nativestackblur;

import android.graphics.Bitmap;

public final class NativeStackBlur {
    private NativeStackBlur() {}

    /**
     * Returns a new ARGB_8888 bitmap of the same size, blurred with the given radius (0-25; 0 gives
     * an unblurred copy). Two passes of a box blur in each direction give a tent-shaped kernel.
     */
    public static Bitmap process(Bitmap original, int radius) {
        int r = Math.max(0, Math.min(25, radius));
        int w = original.getWidth();
        int h = original.getHeight();
        int[] pixels = new int[w * h];
        original.getPixels(pixels, 0, w, 0, 0, w, h);
        if (r > 0) {
            int[] transposed = new int[w * h];
            for (int pass = 0; pass < 2; pass++) {
                blurRowsTransposed(pixels, transposed, w, h, r);
                blurRowsTransposed(transposed, pixels, h, w, r);
            }
        }
        Bitmap blurred = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        blurred.setPixels(pixels, 0, w, 0, 0, w, h);
        return blurred;
    }

    /** Box-blurs each row of src (w wide, h tall) and writes the result transposed into dst (h wide). */
    private static void blurRowsTransposed(int[] src, int[] dst, int w, int h, int r) {
        int div = 2 * r + 1;
        for (int y = 0; y < h; y++) {
            int row = y * w;
            int a = 0, red = 0, g = 0, b = 0;
            for (int k = -r; k <= r; k++) {
                int c = src[row + Math.min(Math.max(k, 0), w - 1)];
                a += c >>> 24;
                red += (c >> 16) & 0xFF;
                g += (c >> 8) & 0xFF;
                b += c & 0xFF;
            }
            for (int x = 0; x < w; x++) {
                dst[x * h + y] = (a / div) << 24 | (red / div) << 16 | (g / div) << 8 | (b / div);
                int out = src[row + Math.max(x - r, 0)];
                int in = src[row + Math.min(x + r + 1, w - 1)];
                a += (in >>> 24) - (out >>> 24);
                red += ((in >> 16) & 0xFF) - ((out >> 16) & 0xFF);
                g += ((in >> 8) & 0xFF) - ((out >> 8) & 0xFF);
                b += (in & 0xFF) - (out & 0xFF);
            }
        }
    }
}
