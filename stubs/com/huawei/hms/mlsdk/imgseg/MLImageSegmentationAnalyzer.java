// Stand-in for Huawei ML Kit image segmentation (com.huawei.hms.mlsdk / com.huawei.hmf.tasks), not the SDK.
package com.huawei.hms.mlsdk.imgseg;

import android.graphics.Bitmap;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.common.MLFrame;

/**
 * Cuts the subject out from the photo's own pixels: the most common border colour is taken as the
 * background, and every pixel joined to the border through pixels close to that colour is cleared.
 */
public class MLImageSegmentationAnalyzer {
    // Largest distance (over A, R, G, B) from the background colour that still counts as background.
    private static final int TOLERANCE = 64;

    public MLImageSegmentationAnalyzer() {}

    public Task<MLImageSegmentation> asyncAnalyseFrame(MLFrame frame) {
        Bitmap source = frame.getBitmap();
        if (source == null) {
            return Task.forException(new IllegalArgumentException("The frame has no bitmap"));
        }
        Bitmap foreground = cutOut(source);
        if (foreground == null) {
            return Task.forException(new IllegalStateException("Nothing to segment: the whole image is background"));
        }
        return Task.forResult(new MLImageSegmentation(foreground));
    }

    /** Returns the cut-out, or null when every pixel is background. */
    private static Bitmap cutOut(Bitmap source) {
        int w = source.getWidth();
        int h = source.getHeight();
        int[] pixels = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);

        int[] border = borderIndices(w, h);
        int background = backgroundColour(pixels, border);

        // Breadth-first fill from the border; queue[0..tail) ends up holding every cleared pixel.
        boolean[] cleared = new boolean[pixels.length];
        int[] queue = new int[pixels.length];
        int tail = 0;
        for (int i : border) {
            tail = visit(i, pixels, background, cleared, queue, tail);
        }
        for (int head = 0; head < tail; head++) {
            int i = queue[head];
            int x = i % w;
            if (x > 0) tail = visit(i - 1, pixels, background, cleared, queue, tail);
            if (x < w - 1) tail = visit(i + 1, pixels, background, cleared, queue, tail);
            if (i >= w) tail = visit(i - w, pixels, background, cleared, queue, tail);
            if (i + w < pixels.length) tail = visit(i + w, pixels, background, cleared, queue, tail);
        }
        if (tail == pixels.length) {
            return null;
        }
        for (int k = 0; k < tail; k++) {
            pixels[queue[k]] = 0;
        }
        Bitmap foreground = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        foreground.setPixels(pixels, 0, w, 0, 0, w, h);
        return foreground;
    }

    /** Clears pixel i and queues it if it is background not reached yet; returns the new queue end. */
    private static int visit(int i, int[] pixels, int background, boolean[] cleared, int[] queue, int tail) {
        if (!cleared[i] && isNear(pixels[i], background)) {
            cleared[i] = true;
            queue[tail++] = i;
        }
        return tail;
    }

    private static int[] borderIndices(int w, int h) {
        int[] border = new int[2 * w + 2 * Math.max(h - 2, 0)];
        int n = 0;
        for (int x = 0; x < w; x++) {
            border[n++] = x;
            border[n++] = (h - 1) * w + x;
        }
        for (int y = 1; y < h - 1; y++) {
            border[n++] = y * w;
            border[n++] = y * w + w - 1;
        }
        return border;
    }

    /** The mean of the border pixels that fall in the most common colour bucket (4 bits a channel). */
    private static int backgroundColour(int[] pixels, int[] border) {
        int[] counts = new int[1 << 16];
        int best = 0;
        for (int i : border) {
            int b = bucket(pixels[i]);
            if (++counts[b] > counts[best]) {
                best = b;
            }
        }
        long a = 0, r = 0, g = 0, bl = 0;
        int n = 0;
        for (int i : border) {
            int c = pixels[i];
            if (bucket(c) == best) {
                a += c >>> 24;
                r += (c >> 16) & 0xFF;
                g += (c >> 8) & 0xFF;
                bl += c & 0xFF;
                n++;
            }
        }
        return (int) (a / n) << 24 | (int) (r / n) << 16 | (int) (g / n) << 8 | (int) (bl / n);
    }

    private static int bucket(int c) {
        return (c >>> 28) << 12 | ((c >> 20) & 0xF) << 8 | ((c >> 12) & 0xF) << 4 | ((c >> 4) & 0xF);
    }

    private static boolean isNear(int c, int ref) {
        int da = (c >>> 24) - (ref >>> 24);
        int dr = ((c >> 16) & 0xFF) - ((ref >> 16) & 0xFF);
        int dg = ((c >> 8) & 0xFF) - ((ref >> 8) & 0xFF);
        int db = (c & 0xFF) - (ref & 0xFF);
        return da * da + dr * dr + dg * dg + db * db <= TOLERANCE * TOLERANCE;
    }
}
