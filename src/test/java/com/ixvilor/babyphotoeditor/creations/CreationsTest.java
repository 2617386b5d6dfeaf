/*
 * Robolectric tests of the saved-pictures flow: listing PNGs from Pictures/BabyPhotoEditor,
 * opening the preview, sharing through a content URI, and deleting through a folder grant from the
 * document picker. setUp points external storage at the parent of Pictures and runs AsyncTask work
 * inline, and tearDown clears that executor. saved writes test pictures with chosen modification
 * times. The delete tests register StorageDocuments under the system storage authority, so the
 * app's document queries and deleteDocument calls reach real files on that storage. Native
 * graphics mode makes the written PNGs decode to real pixels.
 */
package com.ixvilor.babyphotoeditor.creations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvilor.babyphotoeditor.R;
import com.ixvilor.babyphotoeditor.activity.CollectionActivity;
import com.ixvilor.babyphotoeditor.activity.HomeActivity;
import com.ixvilor.babyphotoeditor.activity.PreviewImageActivity;
import com.ixvilor.babyphotoeditor.home.RemindersTest;
import com.ixvilor.babyphotoeditor.utils.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreationsTest {
    /**
     * Authority of the system external storage documents provider; tree and document URIs built
     * with it reach StorageDocuments once deleteAndGrant has registered it.
     */
    private static final String STORAGE = "com.android.externalstorage.documents";
    private Application app;
    private File folder;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // as on a device, Pictures/ lies on the primary external storage
        ShadowEnvironment.setExternalStorageDirectory(pictures.getParentFile().toPath());
        // The folder where the app keeps saved pictures; emptyFolderShowsTheMessage checks that
        // the list screen creates it.
        folder = new File(pictures, "BabyPhotoEditor");
        // Loading runs on the calling thread, so the list is filled by the time setup and the
        // looper idle return; tearDown clears the override.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void tearDown() {
        ShadowPausedAsyncTask.overrideExecutor(null);
    }

    /**
     * Writes a 20x20 PNG of one colour and sets its modification time; the list orders pictures by
     * that time, so 2,000,000 ms comes before 1,000,000 ms. mkdirs does nothing when the folder
     * already exists.
     */
    private File saved(String name, long modified, int color) throws Exception {
        folder.mkdirs();
        File file = new File(folder, name);
        Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        file.setLastModified(modified);
        return file;
    }

    private CollectionActivity collection() {
        CollectionActivity activity = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        // Runs the work the activity posted, so the grid and the empty message reflect the folder.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private View row(Activity activity, int index, int id) {
        RecyclerView grid = activity.findViewById(R.id.gridview);
        // The grid is measured and laid out at 720x1280 so that view holders exist; for an unbound
        // position findViewHolderForAdapterPosition returns null and the lookup throws.
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 720, 1280);
        return grid.findViewHolderForAdapterPosition(index).itemView.findViewById(id);
    }

    private void clickDialog(int button) {
        // Clicks a button on the latest framework AlertDialog, then idles so the click's follow-up
        // work runs.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void homeCardListsSavedPicturesNewestFirst() throws Exception {
        File older = saved("older.png", 1_000_000L, Color.RED);
        File newer = saved("newer.png", 2_000_000L, Color.BLUE);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("INTERSTITIAL_COUNTER", 1).commit();
        Constants.IS_PREVIEW_PAYMENT_SCREEN = false;
        // Home schedules its reminders: a fresh WorkManager for this app
        RemindersTest.startWorkManager(app);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.cardShowMyCollection).performClick();
        // no photo permission yet: the code asks for it, and the grant opens the list
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // The shadow grant alone triggers no callback, so the result is delivered by hand with the
        // request code the activity asked with.
        home.onRequestPermissionsResult(shadowOf(home).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.READ_MEDIA_IMAGES}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(CollectionActivity.class.getName(), open.getComponent().getClassName());

        CollectionActivity activity = Robolectric.buildActivity(CollectionActivity.class, open).setup().get();
        ShadowLooper.idleMainLooper();
        // Two saved files give two rows, and the empty-folder message is hidden.
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.gridview)).getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.rlMessage).getVisibility());
        // Position 1 is older.png, because the list puts the newest first.
        View picture = row(activity, 1, R.id.image);
        // each saved picture shows at a visible size, whatever params the list gives its row
        assertTrue(picture.getHeight() > 100);
        picture.performClick();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        // The preview receives every path in list order plus the tapped Position, so paths is
        // [newer, older] and Position is 1.
        ArrayList<String> paths = preview.getStringArrayListExtra("filePath");
        assertEquals(newer.getAbsolutePath(), paths.get(0));
        assertEquals(older.getAbsolutePath(), paths.get(preview.getIntExtra("Position", -1)));
    }

    @Test
    public void emptyFolderShowsTheMessage() {
        CollectionActivity activity = collection();
        assertTrue(folder.isDirectory());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rlMessage).getVisibility());
    }

    @Test
    public void previewShowsTheTappedPictureAndItsControlsWork() throws Exception {
        saved("older.png", 1_000_000L, Color.RED);
        saved("newer.png", 2_000_000L, Color.BLUE);
        CollectionActivity activity = collection();
        row(activity, 1, R.id.image).performClick();
        // The list starts the preview for a result, so its intent is taken from the for-result
        // queue.
        Intent open = shadowOf(activity).getNextStartedActivityForResult().intent;
        PreviewImageActivity preview = Robolectric.buildActivity(PreviewImageActivity.class, open).setup().get();
        ImageView shown = preview.findViewById(R.id.ivImageShareView);
        // Polls up to 200 times with a 20 ms real sleep in between, about 4 seconds, idling the
        // main looper each time until the image view holds a BitmapDrawable; the real sleep gives
        // loading that runs off the main thread time to finish.
        for (int i = 0; i < 200 && !(shown.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Bitmap bitmap = ((BitmapDrawable) shown.getDrawable()).getBitmap();
        // A red centre pixel shows that the tapped row, older.png, is displayed rather than the
        // blue newer one.
        assertEquals(Color.RED, bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2));

        assertEquals(View.VISIBLE, preview.findViewById(R.id.imgBack).getVisibility());
        preview.findViewById(R.id.ivHome).performClick();
        // ivHome starts Home and leaves the preview open, while addProject below also starts Home
        // but finishes the preview.
        assertEquals(HomeActivity.class.getName(), shadowOf(preview).getNextStartedActivity().getComponent().getClassName());
        assertFalse(preview.isFinishing());
        preview.findViewById(R.id.addProject).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(preview).getNextStartedActivity().getComponent().getClassName());
        assertTrue(preview.isFinishing());
    }

    @Test
    public void shareSendsTheContentUriToTheChooserOrTheNamedAppOrSaysItIsMissing() throws Exception {
        File file = saved("baby.png", 1_000_000L, Color.GREEN);
        ArrayList<String> paths = new ArrayList<>();
        paths.add(file.getAbsolutePath());
        Intent open = new Intent(app, PreviewImageActivity.class).putExtra("filePath", paths).putExtra("Position", 0);
        PreviewImageActivity preview = Robolectric.buildActivity(PreviewImageActivity.class, open).setup().get();

        // Plain share goes through a chooser whose wrapped send intent grants read access to a
        // content URI under the app's provider authority.
        preview.findViewById(R.id.ivShareImage).performClick();
        Intent chooser = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue((shared.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertEquals("com.ixvilor.babyphotoeditor.provider", ((Uri) shared.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());

        // With checkActivities on, starting an intent that no registered activity resolves throws
        // ActivityNotFoundException, as on a device; nothing handles the ivIntsaShare target, so
        // the tap ends in the not-installed toast and starts nothing.
        shadowOf(app).checkActivities(true);
        preview.findViewById(R.id.ivIntsaShare).performClick();
        assertEquals("App is not installed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(preview).getNextStartedActivity());

        // a fake WhatsApp that takes shared pictures
        ComponentName whatsApp = new ComponentName("com.whatsapp", "com.whatsapp.ShareActivity");
        // The activity must be exported and carry a SEND filter for images, or the package manager
        // would not resolve a share intent aimed at that package.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(whatsApp).exported = true;
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("image/*");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(whatsApp, filter);

        preview.findViewById(R.id.ivWhatsAppShare).performClick();
        Intent sent = shadowOf(preview).getNextStartedActivity();
        assertEquals("com.whatsapp", sent.getPackage());
        assertTrue((sent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.ixvilor.babyphotoeditor.provider", uri.getAuthority());
        // the provider serves that very file
        try (Cursor served = app.getContentResolver().query(uri, null, null, null, null)) {
            served.moveToFirst();
            assertEquals("baby.png", served.getString(served.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            // The size column matches the file's length in bytes.
            assertEquals(file.length(), served.getLong(served.getColumnIndex(OpenableColumns.SIZE)));
        }
    }

    /** Opens the list, taps a row's delete and answers the folder prompt with the given folder. */
    private CollectionActivity deleteAndGrant(String folderDocId) {
        // The provider is created before the activity starts, so document and tree URIs with this
        // authority resolve to StorageDocuments.
        ProviderInfo info = new ProviderInfo();
        info.authority = STORAGE;
        Robolectric.buildContentProvider(StorageDocuments.class).create(info);
        CollectionActivity activity = collection();
        row(activity, 0, R.id.btnDelete).performClick();
        // With no persisted grant, the first delete asks for folder access under the
        // restore_poster title.
        assertEquals(app.getString(R.string.restore_poster),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
        // The picker opens on the app's own folder, document id primary:Pictures/BabyPhotoEditor.
        assertEquals(DocumentsContract.buildDocumentUri(STORAGE, "primary:Pictures/BabyPhotoEditor"),
                picker.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI));
        // Returns a tree URI for folderDocId, as though the user had chosen that folder in the
        // picker.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().setData(DocumentsContract.buildTreeDocumentUri(STORAGE, folderDocId)));
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void deleteRemovesTheFileThroughTheGrantedFolder() throws Exception {
        File older = saved("older.png", 1_000_000L, Color.RED);
        File newer = saved("newer.png", 2_000_000L, Color.BLUE);
        CollectionActivity activity = deleteAndGrant("primary:Pictures/BabyPhotoEditor");
        // The chosen tree was kept as exactly one persisted URI permission.
        assertEquals(1, app.getContentResolver().getPersistedUriPermissions().size());

        // the grant is kept: the next delete asks only to confirm
        row(activity, 0, R.id.btnDelete).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Delete Image", shadowOf(confirm).getTitle().toString());
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        // Position 0 is the newest picture, so newer.png is removed through the documents provider
        // while older.png stays and the list shrinks to one row.
        assertFalse(newer.exists());
        assertTrue(older.exists());
        assertEquals(app.getString(R.string.img_deleted), ShadowToast.getTextOfLatestToast());
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.gridview)).getAdapter().getItemCount());
    }

    @Test
    public void anotherFolderIsRefusedAndThePickerReopens() throws Exception {
        File newer = saved("newer.png", 2_000_000L, Color.BLUE);
        // Choosing Download instead of the app's folder brings up the incorrect_directory dialog,
        // and confirming it starts the tree picker again.
        CollectionActivity activity = deleteAndGrant("primary:Download");
        assertEquals(app.getString(R.string.incorrect_directory),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        // key_poster_delete is false or absent and the picture is still there, since the wrong
        // folder gave no delete.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("key_poster_delete", false));
        assertTrue(newer.exists());
    }

    /** Stands in for the system's external storage documents provider: "primary:<path>" is that file on external storage. */
    public static class StorageDocuments extends ContentProvider {
        /**
         * Strips the primary: prefix and resolves the rest under external storage, so
         * primary:Pictures/BabyPhotoEditor/newer.png becomes Pictures/BabyPhotoEditor/newer.png
         * under that root.
         */
        private static File file(String docId) {
            return new File(Environment.getExternalStorageDirectory(), docId.substring("primary:".length()));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            String docId = DocumentsContract.getDocumentId(uri);
            // A children URI has five path segments, tree, tree id, document, document id and
            // children; any other URI is treated as naming the single document.
            boolean children = uri.getPathSegments().size() == 5;
            MatrixCursor cursor = new MatrixCursor(projection);
            File[] files = children ? file(docId).listFiles() : new File[]{file(docId)};
            for (File f : files) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    switch (projection[i]) {
                        // A child's id is its parent's id plus /name, the same path form that
                        // file() resolves back to the file.
                        case Document.COLUMN_DOCUMENT_ID: row[i] = children ? docId + "/" + f.getName() : docId; break;
                        case Document.COLUMN_DISPLAY_NAME: row[i] = f.getName(); break;
                        case Document.COLUMN_MIME_TYPE: row[i] = f.isDirectory() ? Document.MIME_TYPE_DIR : "image/png"; break;
                        // Files report FLAG_SUPPORTS_DELETE and directories
                        // FLAG_DIR_SUPPORTS_CREATE.
                        case Document.COLUMN_FLAGS: row[i] = f.isDirectory() ? Document.FLAG_DIR_SUPPORTS_CREATE : Document.FLAG_SUPPORTS_DELETE; break;
                    }
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            // DocumentsContract.deleteDocument's call ("android:deleteDocument", document in extra "uri")
            if ("android:deleteDocument".equals(method)) {
                Uri document = extras.getParcelable("uri");
                // The real file under external storage is removed, so a test can check File.exists
                // afterwards; the call always returns null.
                file(DocumentsContract.getDocumentId(document)).delete();
            }
            return null;
        }

        /**
         * The remaining operations do nothing and report no result.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }
}
