/*
 * Decodes gallery photos and image files into ARGB bitmaps sized to fit a share of the heap, and
 * holds the resource id tables for the collage background strip. Both public decode methods wrap
 * their source in a StreamOpener and pass it to decodeScaled. That method opens the source twice:
 * once to read only the dimensions and pick a power-of-two sample size, then again to decode. A
 * single createBitmap pass then shrinks the result to maxSize and rotates it. maxSizeForDimension
 * and maxSizeForSave compute maxSize values from the heap limit, and read or permission failures
 * come back as null.
 */
package com.ixvilor.babyphotoeditor.college.utils;

import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

import com.ixvilor.babyphotoeditor.R;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Photo decoding and sizing for the collage, and the background pattern lists.
 */
public class Utility {

    /**
     * The background strip: 0 plain white, 1 the colour picker, k + 2 the icon of pattern set
     * patternSetResIdList[k]. So its length is patternSetResIdList.length + 2.
     */
    public static int[] patternIconResIdList = new int[]{
            R.drawable.no_pattern, R.drawable.color_picker,
            R.drawable.pattern_icon_01, R.drawable.pattern_icon_02, R.drawable.pattern_icon_03,
            R.drawable.pattern_icon_04, R.drawable.pattern_icon_05, R.drawable.pattern_icon_06,
            R.drawable.pattern_icon_07, R.drawable.pattern_icon_08, R.drawable.pattern_icon_09,
            R.drawable.pattern_icon_10, R.drawable.pattern_icon_11, R.drawable.pattern_icon_12
    };

    /**
     * Pattern sets; each id is both the strip icon and the tile repeated behind the collage.
     */
    public static int[][] patternSetResIdList = new int[][]{
            {R.drawable.pattern_000, R.drawable.pattern_01, R.drawable.pattern_02, R.drawable.pattern_03, R.drawable.pattern_04, R.drawable.pattern_05, R.drawable.pattern_06, R.drawable.pattern_07, R.drawable.pattern_08, R.drawable.pattern_09, R.drawable.pattern_10, R.drawable.pattern_11},
            {R.drawable.pattern_12, R.drawable.pattern_13, R.drawable.pattern_14, R.drawable.pattern_15, R.drawable.pattern_16, R.drawable.pattern_17, R.drawable.pattern_18, R.drawable.pattern_19, R.drawable.pattern_20, R.drawable.pattern_21, R.drawable.pattern_22, R.drawable.pattern_23},
            {R.drawable.pattern_24, R.drawable.pattern_25, R.drawable.pattern_26, R.drawable.pattern_27, R.drawable.pattern_28, R.drawable.pattern_29, R.drawable.pattern_30, R.drawable.pattern_31, R.drawable.pattern_32, R.drawable.pattern_33, R.drawable.pattern_34, R.drawable.pattern_35},
            {R.drawable.pattern_36, R.drawable.pattern_37, R.drawable.pattern_38, R.drawable.pattern_39, R.drawable.pattern_40, R.drawable.pattern_41, R.drawable.pattern_42, R.drawable.pattern_43, R.drawable.pattern_44, R.drawable.pattern_45, R.drawable.pattern_46, R.drawable.pattern_47},
            {R.drawable.pattern_48, R.drawable.pattern_49, R.drawable.pattern_50, R.drawable.pattern_51, R.drawable.pattern_52, R.drawable.pattern_53, R.drawable.pattern_54, R.drawable.pattern_55, R.drawable.pattern_56, R.drawable.pattern_57, R.drawable.pattern_058, R.drawable.pattern_059},
            {R.drawable.pattern_060, R.drawable.pattern_061, R.drawable.pattern_062, R.drawable.pattern_063, R.drawable.pattern_064, R.drawable.pattern_065, R.drawable.pattern_066, R.drawable.pattern_067, R.drawable.pattern_068, R.drawable.pattern_069, R.drawable.pattern_070, R.drawable.pattern_071},
            {R.drawable.pattern_072, R.drawable.pattern_073, R.drawable.pattern_074, R.drawable.pattern_075, R.drawable.pattern_076, R.drawable.pattern_077, R.drawable.pattern_078, R.drawable.pattern_079, R.drawable.pattern_080, R.drawable.pattern_081, R.drawable.pattern_082, R.drawable.pattern_083},
            {R.drawable.pattern_084, R.drawable.pattern_085, R.drawable.pattern_086, R.drawable.pattern_087, R.drawable.pattern_088, R.drawable.pattern_089, R.drawable.pattern_090, R.drawable.pattern_091, R.drawable.pattern_092, R.drawable.pattern_093, R.drawable.pattern_094, R.drawable.pattern_095},
            {R.drawable.pattern_096, R.drawable.pattern_097, R.drawable.pattern_098, R.drawable.pattern_099, R.drawable.pattern_100, R.drawable.pattern_101, R.drawable.pattern_102, R.drawable.pattern_103, R.drawable.pattern_104, R.drawable.pattern_105, R.drawable.pattern_106, R.drawable.pattern_107},
            {R.drawable.pattern_108, R.drawable.pattern_109, R.drawable.pattern_110, R.drawable.pattern_111, R.drawable.pattern_112, R.drawable.pattern_113, R.drawable.pattern_114, R.drawable.pattern_115, R.drawable.pattern_116, R.drawable.pattern_117, R.drawable.pattern_118, R.drawable.pattern_119},
            {R.drawable.pattern_120, R.drawable.pattern_121, R.drawable.pattern_122, R.drawable.pattern_123, R.drawable.pattern_124, R.drawable.pattern_125, R.drawable.pattern_126, R.drawable.pattern_127, R.drawable.pattern_128, R.drawable.pattern_129, R.drawable.pattern_130, R.drawable.pattern_131},
            {R.drawable.pattern_132, R.drawable.pattern_133, R.drawable.pattern_134, R.drawable.pattern_135, R.drawable.pattern_136, R.drawable.pattern_137, R.drawable.pattern_138, R.drawable.pattern_139, R.drawable.pattern_140, R.drawable.pattern_141, R.drawable.pattern_142}
    };

    /**
     * Returns a fresh stream on each call, so decodeScaled can read the same source twice; a
     * stream already consumed by the bounds pass could not be read again.
     */
    interface StreamOpener {
        InputStream open() throws IOException;
    }

    /**
     * Longest decoded side per photo, so that count ARGB photos take at most a third of the heap.
     */
    public static int maxSizeForDimension(Context context, int count, int upperSize) {
        // Heap bytes divided by 3, then by 4 bytes per ARGB pixel times count, gives the pixels
        // per photo; its square root is the side of a square with that many pixels.
        // Math.max(count, 1) avoids dividing by zero when count is 0. Example: a 268435456-byte
        // heap and 4 photos gives 268435456 / 3 / 16 ≈ 5592405 pixels, so a side of about 2364.8.
        double size = Math.sqrt(Runtime.getRuntime().maxMemory() / 3.0 / (4.0 * Math.max(count, 1)));
        // The result is clamped to 1..upperSize and truncated by the cast, so 2364.8 with an
        // upperSize of 2048 gives 2048.
        return (int) Math.max(1, Math.min(upperSize, size));
    }

    /**
     * Longest side of the saved collage, so that one ARGB bitmap takes at most a quarter of the heap.
     */
    public static int maxSizeForSave(Context context, int upperSize) {
        // One bitmap at 4 bytes per pixel within a quarter of the heap: a 268435456-byte heap
        // gives 16777216 pixels, a side of 4096.
        double size = Math.sqrt(Runtime.getRuntime().maxMemory() / 4.0 / 4.0);
        return (int) Math.max(1, Math.min(upperSize, size));
    }

    /**
     * Decodes the MediaStore image with this id so its longest side is at most maxSize, rotated
     * by its orientation (0/90/180/270). Null when it cannot be read.
     */
    public static Bitmap getScaledBitmapFromId(Context context, long imageId, int orientation, int maxSize, boolean isScrapBook) {
        Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageId);
        // Each open() asks the content resolver again for the same Uri. A missing entry or a
        // refused permission surfaces as an IOException or SecurityException, which decodeScaled
        // turns into null.
        return decodeScaled(() -> context.getContentResolver().openInputStream(uri), maxSize, orientation);
    }

    /**
     * Same as getScaledBitmapFromId for a file path, turned by its EXIF orientation.
     */
    public static Bitmap decodeFile(String path, int maxSize, boolean isScrapBook) {
        int rotation = 0;
        try {
            // A file with no orientation tag reads as ORIENTATION_NORMAL. Mirrored orientations
            // match none of the three values below, so they also leave rotation at 0.
            int exif = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (exif == ExifInterface.ORIENTATION_ROTATE_90) rotation = 90;
            else if (exif == ExifInterface.ORIENTATION_ROTATE_180) rotation = 180;
            else if (exif == ExifInterface.ORIENTATION_ROTATE_270) rotation = 270;
        } catch (IOException e) {
            // When the EXIF read fails, the photo is decoded unrotated. If the file itself cannot
            // be opened, decodeScaled fails as well and returns null.
            e.printStackTrace();
        }
        // The lambda captures only path. rotation is passed as an ordinary argument, so the
        // reassignments above do not conflict with lambda capture rules.
        return decodeScaled(() -> new FileInputStream(path), maxSize, rotation);
    }

    /**
     * Angle of (x, y) around (cx, cy) in degrees; on screen it grows clockwise.
     */
    public static float pointToAngle(float x, float y, float cx, float cy) {
        // atan2 gives -180..180. Since screen y points down, a point 10 px directly below the
        // centre (dx 0, dy 10) gives 90, and a point directly above gives -90.
        return (float) Math.toDegrees(Math.atan2(y - cy, x - cx));
    }

    private static Bitmap decodeScaled(StreamOpener opener, int maxSize, int rotation) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // In this bounds-only pass, decodeStream fills outWidth and outHeight without
            // allocating any pixels.
            options.inJustDecodeBounds = true;
            try (InputStream in = opener.open()) {
                BitmapFactory.decodeStream(in, null, options);
            }
            // Data the decoder cannot read leaves a non-positive size, so the method returns
            // before opening the source a second time.
            if (options.outWidth <= 0 || options.outHeight <= 0) return null;
            int sample = 1;
            // Doubles the sample size only while the halved side would still be at least maxSize,
            // so the sampled image never falls below maxSize and the later scaling only shrinks
            // it. With integer division, 4000 px and a maxSize of 1000 give: 4000/2 = 2000 ≥ 1000
            // → 2; 4000/4 = 1000 ≥ 1000 → 4; 4000/8 = 500 < 1000 → stop, so sample is 4 and the
            // decode is about 1000 px.
            while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= maxSize) {
                sample *= 2;
            }
            // Fresh options, so inJustDecodeBounds from the first pass does not turn the real
            // decode into another bounds-only read.
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            // ARGB_8888 matches the 4 bytes per pixel assumed by the size budgets above.
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            Bitmap decoded;
            try (InputStream in = opener.open()) {
                decoded = BitmapFactory.decodeStream(in, null, options);
            }
            if (decoded == null) return null;
            Matrix matrix = new Matrix();
            // The scale is taken from the decoded size, not from the sample arithmetic, so it is
            // exact. Math.min with 1 means a photo is never enlarged: 1200 px with a maxSize of
            // 1000 gives 0.833, and 800 px gives 1.
            float scale = Math.min(1f, (float) maxSize / Math.max(decoded.getWidth(), decoded.getHeight()));
            matrix.postScale(scale, scale);
            matrix.postRotate(rotation);
            // When no scaling, rotation or format change is needed, the method returns the decoded
            // bitmap and skips a full copy.
            if (scale == 1f && rotation % 360 == 0 && decoded.getConfig() == Bitmap.Config.ARGB_8888) {
                return decoded;
            }
            Bitmap result = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
            // createBitmap may return the source object itself. The check keeps the method from
            // recycling the bitmap it is about to return.
            if (result != decoded) decoded.recycle();
            return result;
        } catch (IOException | SecurityException e) {
            // By this point try-with-resources has already closed any stream that was open.
            e.printStackTrace();
            return null;
        }
    }
}
