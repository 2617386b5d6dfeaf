/*
 * Builds a small, upright thumbnail for a MediaStore photo id. On Android 10 and later it uses
 * ContentResolver.loadThumbnail. Earlier versions use the older MediaStore thumbnail call followed
 * by a manual rotation. Any exception is printed and turned into null.
 */
package com.ixvilor.babyphotoeditor.college.utils;

import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Size;

public class GalleryUtils {

    /**
     * Requested bounding size for loadThumbnail; the older branch gets MINI_KIND's size instead.
     */
    private static final int THUMB_SIZE = 256;

    /**
     * Small upright thumbnail of a MediaStore photo, or null when it can't be read.
     */
    public static Bitmap getThumbnailBitmap(Context context, long imageId, int orientation) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // loadThumbnail already turns the thumbnail by the photo's orientation.
                Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageId);
                return context.getContentResolver().loadThumbnail(uri, new Size(THUMB_SIZE, THUMB_SIZE), null);
            }
            Bitmap bitmap = MediaStore.Images.Thumbnails.getThumbnail(context.getContentResolver(), imageId,
                    MediaStore.Images.Thumbnails.MINI_KIND, null);
            // Orientation 0 needs no rotation, and a null thumbnail is passed straight back.
            if (bitmap == null || orientation == 0) {
                return bitmap;
            }
            Matrix matrix = new Matrix();
            matrix.postRotate(orientation);
            // Rotates a copy by orientation degrees: 90 turns a 512x384 thumbnail into 384x512,
            // and filter true smooths the result.
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
