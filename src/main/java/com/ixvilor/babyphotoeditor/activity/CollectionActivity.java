/*
 * Shows the images saved in the app's folder under the public Pictures directory as a two-column
 * grid, newest first, and lets the user open or delete each one. GetFilePath lists the folder on a
 * background thread into filePathStrings and then builds the adapter. The adapter's click callback
 * opens PreviewImageActivity, and its delete callback goes through askSpecificFolderPermission. On
 * API 30 and above, deletion works through a folder tree URI that the user picks in the document
 * picker and that onActivityResult saves in preferences. DeleteImageTask deletes the file, reports
 * the result and reruns GetFilePath, and a RESULT_OK from the preview also reloads the list.
 */
package com.ixvilor.babyphotoeditor.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.documentfile.provider.DocumentFile;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilor.babyphotoeditor.R;
import com.ixvilor.babyphotoeditor.adapter.NewSavedImageAdapter;
import com.ixvilor.babyphotoeditor.elrino.AdsUtils;
import com.ixvilor.babyphotoeditor.databinding.ActivityCollectionBinding;
import com.ixvilor.babyphotoeditor.utils.CommanUtils;
import com.ixvilor.babyphotoeditor.utils.SaveMediaUtil;
import com.ixvilor.babyphotoeditor.utils.SharedPreferenceUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

public class CollectionActivity extends AppCompatActivity {
    public static Bitmap bmp;

    /**
     * Request codes let onActivityResult tell a return from the preview apart from a return from
     * the folder picker.
     */
    public static final int GALLERY_ACTIVITY_REQUEST_CODE = 12;
    private static final int REQCODE_delete_poster = 1;
    NewSavedImageAdapter adapter;
    private ProgressDialog mProgressDialog;
    private File[] listFile;
    /**
     * Written by GetFilePath and read by position in DeleteImageTask, so a position always refers
     * to the list from the most recent load.
     */
    private ArrayList<String> filePathStrings = null;
    private ActivityCollectionBinding binding;
    File file;
    SharedPreferenceUtils sharedPreferenceUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommanUtils.lockPortraitOrientation(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_collection);
        sharedPreferenceUtils = new SharedPreferenceUtils(this);
        binding.ivBack.setOnClickListener(view -> onBackPressed());

        binding.gridview.setLayoutManager(new GridLayoutManager(this,2,RecyclerView.VERTICAL,false));
        new GetFilePath().execute();

        AdsUtils.showBannerAds(this, binding.includedAdsView.bannerAdView);
    }

    private class GetFilePath extends AsyncTask<Object, Object, Object> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
        @Override
        protected Object doInBackground(Object... objects) {
            // The folder is created when missing, so a first launch shows the empty message rather
            // than failing on a missing directory.
            file = new File(Environment
                    .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    + "/"
                    + getString(R.string.file_path)
                    + File.separator);
            if (!file.exists()) {
                file.mkdirs();
            }
            CommanUtils.printLog("===Collection Activity Path",file.getAbsolutePath());
            if (file.isDirectory()) {
                listFile = file.listFiles();
                if (listFile != null && listFile.length > 0) {
                    listFile = Arrays.stream(listFile).toArray(File[]::new);
                    // Newest files first
                    Arrays.sort(listFile, new Comparator<File>() {
                        @Override
                        public int compare(File file1, File file2) {
                            // Arguments are reversed to sort by descending time; files modified at
                            // 100 and 200 end up in the order 200, 100.
                            return Long.compare(file2.lastModified(), file1.lastModified());
                        }
                    });
                    filePathStrings = new ArrayList<>();
                    for (File aListFile : listFile) {
                        filePathStrings.add(aListFile.getAbsolutePath());
                    }

                }
                else {
                    // An empty folder still gets a non-null empty list, so the adapter shows no
                    // items and the message becomes visible.
                    filePathStrings = new ArrayList<>();
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            // The whole path list and the tapped index go to the preview; the result code 12 comes
            // back to onActivityResult, which reloads on RESULT_OK.
            adapter = new NewSavedImageAdapter(CollectionActivity.this, filePathStrings, (photosList, position) -> {
                CommanUtils.printLog("===Collection onCLik",photosList.get(position));
                sharedPreferenceUtils.setIsFromCollectionActivity(CollectionActivity.this,true);
                Intent intent = new Intent(CollectionActivity.this, PreviewImageActivity.class);
                intent.putExtra("filePath", photosList);
                intent.putExtra("Position", position);
                startActivityForResult(intent,GALLERY_ACTIVITY_REQUEST_CODE);

            }, position -> {
                askSpecificFolderPermission(position, REQCODE_delete_poster);
            });
            binding.gridview.setAdapter(adapter);
            binding.gridview.setHasFixedSize(true);
            binding.gridview.setItemViewCacheSize(20);
            adapter.notifyDataSetChanged();
            // The "no images" message is shown only when the list is empty.
            if (adapter.getItemCount() > 0) {
                binding.rlMessage.setVisibility(View.GONE);
            } else {
                binding.rlMessage.setVisibility(View.VISIBLE);
            }

        }
    }
    /**
     * On API 30 and above, only direct children of the stored tree are searched, matched by file
     * name alone. The first match is deleted. With no stored URI, an unwritable tree or no match,
     * nothing is deleted; DeleteImageTask then finds the file still there and says so.
     */
    public void deleteImage(String imagePath){
        File fdelete = new File(imagePath);
        // Below API 30 the file is deleted directly through its path; from API 30 on it must go
        // through the saved document tree.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            String folderURI = SharedPreferenceUtils.getStringValue(this, SharedPreferenceUtils.PREF_KEY_FOLDER_URI, null);
            if (folderURI != null) {
                DocumentFile file = DocumentFile.fromTreeUri(this, Uri.parse(folderURI));
                if (file != null && file.canWrite()) {
                    DocumentFile[] childDocuments = file.listFiles();
                    for (DocumentFile child : childDocuments) {
                        if (child.getName() != null && child.getName().equals(fdelete.getName())) {
                            if (child.delete()) {
                                callBroadCast();
                            }
                            return;
                        }
                    }
                }
            }
        }
        else {
            // If the file is already gone, nothing is deleted and no scan runs.
            if (fdelete.exists()) {
                if (fdelete.delete()) {
                    callBroadCast();
                }

            }
        }
    }

    /**
     * Asks the media scanner to rescan the app's folder path so the media store reflects the
     * deletion; the callback only logs the scanned path and URI.
     */
    public void callBroadCast() {
        Log.e("-->", " >= 14");
        MediaScannerConnection.scanFile(this, new String[]{
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/"
                                + getString(R.string.file_path) + File.separator},
                null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {
                        Log.e("ExternalStorage", "Scanned " + path + ":");
                        Log.e("ExternalStorage", "-> uri=" + uri);
                    }
                });
    }

    /**
     * Confirmation step: only the positive button starts DeleteImageTask; the negative button just
     * closes the dialog.
     */
    public void deleteDialog(int position) {
        new AlertDialog.Builder(this).setTitle("Delete Image")
                .setMessage("Are you sure you want to delete this Image?")
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // continue with delete
                        new DeleteImageTask(position).execute();
                    }
                })
                .setNegativeButton(android.R.string.no, null)
                .setIcon(android.R.drawable.ic_dialog_alert).show();
    }

    /**
     * Runs deleteImage off the main thread between a progress dialog and a list reload.
     */
    public class DeleteImageTask extends AsyncTask<Object, Object, Object> {
        int position;
        public DeleteImageTask(int pos) {
            position=pos;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            CommanUtils.showProgressDialog(CollectionActivity.this, "Deleting Photo...");
        }

        @Override
        protected Object doInBackground(Object... objects) {
            deleteImage(filePathStrings.get(position));
            // The result is true when the file no longer exists, whichever branch of deleteImage
            // ran; onPostExecute compares it with Boolean.TRUE.
            return !new File(filePathStrings.get(position)).exists();
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            // The toast tells whether the file is gone; the reload runs either way.
            Toast.makeText(CollectionActivity.this, Boolean.TRUE.equals(o) ? R.string.img_deleted : R.string.pls_try_again, Toast.LENGTH_SHORT).show();
            new GetFilePath().execute();
            // Closes the progress dialog opened in onPreExecute.
            CommanUtils.cancelProgessDialog(CollectionActivity.this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==GALLERY_ACTIVITY_REQUEST_CODE){
                if (resultCode == RESULT_OK) {
                    new GetFilePath().execute();
                }
            }
        else if (requestCode == REQCODE_delete_poster && resultCode == RESULT_OK) {

            if (data != null) {
                Uri uri = data.getData();
                // The persistable read and write grant is taken before the folder check, so it is
                // kept even when the wrong folder is chosen.
                getContentResolver().takePersistableUriPermission(data.getData(), Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                CommanUtils.printLog("==== onActivityResult :: uri : ",uri.toString());
                // Only a tree whose path ends in "Pictures/BabyPhotoEditor" is accepted; choosing
                // "Pictures" itself fails, and OK reopens the picker with the same request code,
                // so this repeats until the right folder is chosen or the picker is cancelled.
                if (!uri.getPath().endsWith("Pictures/BabyPhotoEditor")) {
                    new AlertDialog.Builder(this)
                            .setTitle(R.string.incorrect_directory)
                            .setMessage(R.string.select_correct_directory)
                            .setPositiveButton(R.string.ok, (dialog, which) -> {
                                startActivityForResult(SaveMediaUtil.getPosterIntent(this), REQCODE_delete_poster);
                            }).create().show();
                    return;
                }
                DocumentFile documentFile = DocumentFile.fromTreeUri(this, uri);
                // Saves the tree URI that deleteImage reads back on API 30 and above; this branch
                // only stores the folder, and deletion starts with a later delete request.
                SharedPreferenceUtils.setStringValue(this, SharedPreferenceUtils.PREF_KEY_FOLDER_URI, documentFile.getUri().toString());
                SharedPreferenceUtils.setBooleanValue(this, SharedPreferenceUtils.PREF_KEY_POSTER_DELETE, true);
            }
        }
    }
    /**
     * Chooses between asking for folder access and confirming the delete, based on the
     * PREF_KEY_IMG_DELETE flag, the API level and whether a picker intent is available.
     */
    public void askSpecificFolderPermission(int currentPosition,int ACTIVITY_REQ_CODE) {
        boolean isPosterUriRetrieved = SharedPreferenceUtils.getBooleanValue(this, SharedPreferenceUtils.PREF_KEY_IMG_DELETE, false);
        Intent posterIntent = SaveMediaUtil.getPosterIntent(this);
        CommanUtils.printLog("======","askSpecificFolderPermission : posterURIRetrieved "+isPosterUriRetrieved + " AND "+ (posterIntent!= null));
        // API level above Q means 30 or later; below that, or when the flag is set or no picker
        // intent exists, the delete confirmation is shown directly.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q && !isPosterUriRetrieved && posterIntent!= null) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.restore_poster)
                    .setMessage(R.string.restore_poster_message)
                    .setPositiveButton(R.string.ok, (dialog, which) -> {
                        startActivityForResult(posterIntent, ACTIVITY_REQ_CODE);
                    }).create().show();
        }
        else {
            deleteDialog(currentPosition);
        }
    }


}
