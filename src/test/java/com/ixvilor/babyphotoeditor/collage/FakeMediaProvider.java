/*
 * Serves MediaStore image rows from an in-memory list and backs each row with a PNG written to the
 * cache directory, so the app's queries and input streams on the media authority find the test's
 * photos. install registers the provider under MediaStore.AUTHORITY. addPhoto draws the file,
 * appends a row and registers an input-stream supplier for that row's content URI. query builds a
 * fresh cursor over all rows on every call and records it in cursors. The rows and cursors lists
 * are shared by the test and the provider.
 */
package com.ixvilor.babyphotoeditor.collage;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Test stand-in for the system media provider: image rows (id, album, orientation) over real PNG
 * files, so the app's own MediaStore queries and decodes find them.
 */
public class FakeMediaProvider extends ContentProvider {
    /**
     * Each row holds the id as a Long and the album name; orientation is not stored because query
     * always reports 0.
     */
    final List<Object[]> rows = new ArrayList<>();
    /** Every cursor handed out, to check that the app closes them. */
    final List<Cursor> cursors = new ArrayList<>();

    static FakeMediaProvider install() {
        return Robolectric.setupContentProvider(FakeMediaProvider.class, MediaStore.AUTHORITY);
    }

    /** A 200x200 photo: left half `left`, right half `right`, and a `center` square in the middle. */
    long addPhoto(String album, int left, int right, int center) throws IOException {
        // Ids count up from 1 in insertion order, so the first photo gets 1 and the second 2; they
        // stay unique only while no row is removed.
        long id = rows.size() + 1;
        Bitmap b = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        Paint paint = new Paint();
        paint.setColor(left);
        c.drawRect(0, 0, 100, 200, paint);
        paint.setColor(right);
        c.drawRect(100, 0, 200, 200, paint);
        paint.setColor(center);
        // The centre square spans 80 to 120 on both axes, 40 pixels wide and overlapping each half
        // by 20.
        c.drawRect(80, 80, 120, 120, paint);
        File file = new File(getContext().getCacheDir(), "photo" + id + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the decoded pixels keep exactly the drawn colours.
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        rows.add(new Object[]{id, album});
        // the app's decodes read through ContentResolver.openInputStream
        shadowOf(getContext().getContentResolver()).registerInputStreamSupplier(
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id), () -> {
                    try {
                        return new FileInputStream(file);
                    } catch (FileNotFoundException e) {
                        // The supplier cannot throw a checked exception, so a deleted file
                        // surfaces as a RuntimeException when the app opens the stream.
                        throw new RuntimeException(e);
                    }
                });
        return id;
    }

    long addPhoto(String album, int color) throws IOException {
        return addPhoto(album, color, color, color);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        // Rows come out newest first: after ids 1, 2 and 3 are added, the cursor holds 3, 2, 1.
        // Selection, args and sortOrder are ignored, so every query returns all rows.
        for (int r = rows.size() - 1; r >= 0; r--) {
            Object[] row = rows.get(r);
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                // Any column other than these four stays null in the row.
                switch (projection[i]) {
                    case MediaStore.Images.Media._ID: values[i] = row[0]; break;
                    case MediaStore.Images.Media.BUCKET_DISPLAY_NAME: values[i] = row[1]; break;
                    // The bucket id is the album name's hashCode, so photos in the same album
                    // share one bucket id.
                    case MediaStore.Images.Media.BUCKET_ID: values[i] = row[1].hashCode(); break;
                    case MediaStore.Images.Media.ORIENTATION: values[i] = 0; break;
                }
            }
            cursor.addRow(values);
        }
        cursors.add(cursor);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        // Every URI reports image/png, whatever it names.
        return "image/png";
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
