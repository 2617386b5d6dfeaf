package com.ixvilor.babyphotoeditor.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.provider.DocumentsContract;

import com.ixvilor.babyphotoeditor.R;

public class SaveMediaUtil {

    /**
     * A folder picker (open document tree) that starts at the app's picture folder,
     * Pictures/<file_path> on the primary storage.
     */
    public static Intent getPosterIntent(Context context) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, DocumentsContract.buildDocumentUri(
                "com.android.externalstorage.documents",
                "primary:" + Environment.DIRECTORY_PICTURES + "/" + context.getString(R.string.file_path)));
        return intent;
    }
}
