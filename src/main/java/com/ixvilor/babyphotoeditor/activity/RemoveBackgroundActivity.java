/*
 * Lets the user pick one photo, crop it, cut the background out with an on-device image
 * segmentation analyzer, and save the result as a PNG before opening a preview screen. On API 33
 * and above the photo comes from the system photo picker; below that it comes from an image picker
 * library. Both routes hand a URI to the cropper, whose result is copied, decoded into
 * selectedImageBitmap and shown. A tap on the remove button waits two seconds, runs segmentation,
 * replaces selectedImageBitmap with the foreground and swaps the remove button for the save
 * button. Saving passes through a dialog and a rewarded ad, then SaveTask draws mainFrame into a
 * double-size bitmap, writes it under Pictures and passes the path to PreviewImageActivity. The
 * steps share selectedImageBitmap, the binding's visibility flags and savedFile, and a null bitmap
 * means no photo is ready.
 */
package com.ixvilor.babyphotoeditor.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import com.canhub.cropper.CropException;
import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.features.ReturnMode;
import com.esafirm.imagepicker.model.Image;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.MLAnalyzerFactory;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentation;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationAnalyzer;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationSetting;
import com.ixvilor.babyphotoeditor.R;
import com.ixvilor.babyphotoeditor.elrino.AdsUtils;
import com.ixvilor.babyphotoeditor.databinding.ActivityRemoveBackgroundBinding;
import com.ixvilor.babyphotoeditor.stikersUtils.ImageStickerView;
import com.ixvilor.babyphotoeditor.stikersUtils.TextStickerView;
import com.ixvilor.babyphotoeditor.utils.CommanUtils;
import com.ixvilor.babyphotoeditor.utils.PermissionManager;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Each screen state is set by toggling visibility on binding views: initUI gives the empty state,
 * askBgRemove a loaded photo, and askForSave a finished cut-out.
 */
public class RemoveBackgroundActivity extends AppCompatActivity {

    /**
     * Request code passed to startActivityForResult when PreviewImageActivity opens.
     */
    private static final int GALLERY_ACTIVITY_REQUEST_CODE = 11;

    ActivityRemoveBackgroundBinding binding;
    /**
     * Current working image: the cropped photo after handleCroppedImage, then its foreground after
     * a successful segmentation; null means nothing is loaded yet or the screen was reset.
     */
    Bitmap selectedImageBitmap;
    /**
     * Set by SaveTask only after the PNG is written; onPostExecute opens the preview only when it
     * is non-null and the file exists.
     */
    File savedFile;
    /**
     * One-element list holding the saved file's path, built in onPostExecute and sent as the
     * "filePath" extra.
     */
    private ArrayList<String> filepath;
    /**
     * Request code whose permission result opens the gallery with no further check.
     */
    private static final int REQUEST_CODE_STORAGE = 333;
    Animation animation;

    /**
     * Registered in a field initializer so the contract is in place at construction;
     * registerForActivityResult has to be called before the activity is started, while launching
     * later from a click handler is allowed. Used only on API 33 and above.
     */
    ActivityResultLauncher<PickVisualMediaRequest> pickMedia =
            registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
                // Callback is invoked after the user selects a media item or closes the
                // photo picker.
                if (uri != null) {
                    imageCrop(uri);
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommanUtils.lockPortraitOrientation(this);
        binding = ActivityRemoveBackgroundBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Starts in the empty state before any photo exists.
        initUI();
        AdsUtils.showBannerAds(this,binding.includedAdsView.bannerAdView);
    }


    /**
     * Returns to the empty state: no bitmap, add-photo prompt and remove button shown, result,
     * loading animation and save controls hidden.
     */
    private void initUI() {
        selectedImageBitmap = null;
        binding.rlySelcetedImage.setVisibility(View.GONE);
        binding.imgAddPhoto.setVisibility(View.VISIBLE);
        binding.cardSave.setVisibility(View.GONE);
        binding.cardRemoveBG.setVisibility(View.VISIBLE);
        binding.animationView.setVisibility(View.GONE);
    }


    /**
     * Resource ids used as switch cases raise a lint warning because they may not be constants in
     * every build; the annotation silences it.
     */
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.img_add_photo:
                askPermission();
                break;
            case R.id.ivRestart:
                // Restart drops the current bitmap and returns to the add-photo prompt.
                initUI();
                break;
            case R.id.cardRemoveBG:
                // The animation shows while a removal is under way; a second tap then does nothing.
                if (binding.animationView.getVisibility() == View.VISIBLE) {
                    break;
                }
                // Shown before the null check so a quick double tap is blocked at once; when there
                // is no bitmap, initUI hides it again straight away.
                binding.animationView.setVisibility(View.VISIBLE);
                if (selectedImageBitmap == null) {
                    initUI();
                    Toast.makeText(this, R.string.try_again, Toast.LENGTH_SHORT).show();
                } else {
                    // Waits 2000 ms with the animation showing before segmentation starts.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            bgRemove();
                        }
                    }, 2000);

                }

                break;
            case R.id.cardSave:

                // Saving first goes through a dialog and a rewarded ad; see saveImageDialog.
                saveImageDialog();

                break;
        }

    }

    /**
     * Shows the save prompt, then the rewarded ad. saveImage runs only from the ad's return
     * callback, so if either callback never fires, no file is written.
     */
    public void saveImageDialog(){
        CommanUtils.showImageDialog(this, getString(R.string.save_watch_ads_title), getString(R.string.save_watch_ads_subtitle), 0, new CommanUtils.GetBackPointer() {
            @Override
            public void returnAction() {
                AdsUtils. showRewardDownload(RemoveBackgroundActivity.this, true, new AdsUtils.AdsReturnAction() {
                    @Override
                    public void onAdReturnAction() {
                        saveImage();
                    }
                });
            }
        });

    }

    /**
     * Moves to the loaded-photo state: hides the add-photo prompt, shows selectedImageBitmap and
     * starts the animation from anim_scale_repeat_btn on the remove button. With a null bitmap it
     * falls back to the empty state and shows a toast.
     */
    public void askBgRemove() {
        if (selectedImageBitmap == null) {
            initUI();
            Toast.makeText(this, R.string.try_again, Toast.LENGTH_SHORT).show();
        } else {
            binding.imgAddPhoto.setVisibility(View.GONE);
            binding.rlySelcetedImage.setVisibility(View.VISIBLE);
            binding.imgSelectedFromGallery.setImageBitmap(selectedImageBitmap);
            animation = AnimationUtils.loadAnimation(this, R.anim.anim_scale_repeat_btn);
            binding.cardRemoveBG.startAnimation(animation);
        }

    }

    /**
     * Moves to the cut-out-ready state by hiding the remove button and showing the save button
     * under the new bitmap. With a null bitmap it shows a toast and calls askBgRemove, which shows
     * a second toast and resets, so the user sees two messages and the empty screen.
     */
    public void askForSave() {
        if (selectedImageBitmap == null) {
            Toast.makeText(this, R.string.try_again, Toast.LENGTH_SHORT).show();
            askBgRemove();
        } else {
            binding.cardRemoveBG.setVisibility(View.GONE);
            binding.imgSelectedFromGallery.setImageBitmap(selectedImageBitmap);
            binding.cardSave.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Chooses the picker by API level. Both routes end in imageCrop: the first through pickMedia's
     * callback, the second through onActivityResult.
     */
    public void openGallary() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            pickMedia.launch(new PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                    .build());
        } else {
            // Single selection with the camera tile off; the library sends its result to
            // onActivityResult.
            ImagePicker.create(this).returnMode(ReturnMode.ALL).folderMode(true)
                    .toolbarFolderTitle("Albums").toolbarImageTitle("Tap to select")
                    .toolbarArrowColor(Color.WHITE).single().showCamera(false).enableLog(false).start();
        }
    }


    /**
     * Runs background removal on selectedImageBitmap. A new analyzer and frame are built on each
     * call, and the task finishes later on its listeners, so this method returns before any
     * result.
     */
    public void bgRemove() {
        if (selectedImageBitmap == null) {
            Toast.makeText(this, R.string.no_image_selected, Toast.LENGTH_SHORT).show();
            initUI();
        } else {
            // setExact(true), scene 0 and analyzer type 0 are passed to the library unchanged.
            MLImageSegmentationSetting setting = new MLImageSegmentationSetting.Factory()
                    .setExact(true)
                    .setScene(0)
                    .setAnalyzerType(0)
                    .create();

            MLImageSegmentationAnalyzer analyzer = MLAnalyzerFactory.getInstance().getImageSegmentationAnalyzer(setting);
            MLFrame frame = new MLFrame.Creator().setBitmap(selectedImageBitmap).create();
            Task<MLImageSegmentation> task = analyzer.asyncAnalyseFrame(frame);
            task.addOnSuccessListener(new OnSuccessListener<MLImageSegmentation>() {
                        @Override
                        public void onSuccess(MLImageSegmentation segmentation) {
                            // A null result is handled like a failure: the photo stays as it was
                            // and the remove button's animation restarts.
                            if (segmentation != null) {
                                binding.animationView.setVisibility(View.GONE);
                                // The cut-out replaces the cropped photo; from here on,
                                // selectedImageBitmap holds only the foreground.
                                selectedImageBitmap = segmentation.getForeground();
                                askForSave();
                            } else {
                                askBgRemove();
                                Toast.makeText(RemoveBackgroundActivity.this, R.string.try_again, Toast.LENGTH_SHORT).show();
                                binding.animationView.setVisibility(View.GONE);
                            }

                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            CommanUtils.printLog("===", "fail to execute");
                            // Hiding the animation lets the remove button work again, since
                            // onClick ignores taps only while it is visible, so the user can
                            // retry.
                            binding.animationView.setVisibility(View.GONE);
                            Toast.makeText(RemoveBackgroundActivity.this, R.string.try_again, Toast.LENGTH_SHORT).show();
                        }
                    });

        }
    }

    /**
     * Asks for the photo-reading permissions that match the API level, then opens the picker and
     * makes sure the app's Pictures subfolder exists. A denial sends the user to
     * PermissionManager's settings dialog.
     */
    private void askPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            //versionCode >= 33
            PermissionX.init(this)
                    .permissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.POST_NOTIFICATIONS)
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {

                            // Notifications are asked for too, but only the photo permission is
                            // needed to open the gallery.
                            if (grantedList.contains(Manifest.permission.READ_MEDIA_IMAGES)) {
                                openGallary();
                                CommanUtils.printLog("======", "FRAME SCREEN ::: ONCREATE :: getExternalStoragePublicDirectory :::: " + new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath()));
                                CommanUtils.printLog("======", "FRAME SCREEN ::: ONCREATE :: getExternalStoragePublicDirectory :::: " + new File(Environment.getExternalStorageDirectory().getPath()));


                                // The folder path is the external storage root, then the Pictures
                                // directory name, then the file_path string, ending with a
                                // separator.
                                String dirPath = Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_PICTURES + "/" + getString(R.string.file_path) + File.separator;
                                String dirPathPublic = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + getString(R.string.file_path) + File.separator;

                                Log.d("======", "ONCREATE :: dirPath :::: " + dirPath);

                                File dirFilePath = new File(dirPath);
                                if (!dirFilePath.exists()) {
                                    // mkdirs creates any missing parents. When it returns false,
                                    // mkdir is tried once; it creates only the last segment, so it
                                    // succeeds only if the parents already exist. The results are
                                    // only logged and never stop the picker from opening.
                                    boolean dirCreated = dirFilePath.mkdirs();
                                    if (dirCreated) {
                                        CommanUtils.printLog("======", "FRAME SCREEN ::: ONCREATE :: Directory created successfully");
                                    } else {
                                        CommanUtils.printLog("======", "FRAME SCREEN ::: ONCREATE :: Failed to create directory");

                                        boolean dirCreated2 = dirFilePath.mkdir();
                                        CommanUtils.printLog("======", "FRAME SCREEN ::: ONCREATE :: Failed to create directory ::: dirCreated2 ::: " + dirCreated2);

                                    }
                                } else {
                                    Log.d("=======", "FRAME SCREEN ::: ONCREATE :: Directory already exists");
                                }

                                // The same folder is checked again 5000 ms later through
                                // tempCreateDirectory.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        CommanUtils.printLog("=======" , "FRAME SCREEN ::: ONCREATE :: Handler CALLED");
                                        tempCreateDirectory();
                                    }
                                }, 5000);
                            } else {
                                PermissionManager.showSettingsDialog(RemoveBackgroundActivity.this);
                            }
                        }
                    });
        } else{
            PermissionX.init(this)
                    .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {

                            // Below API 33, both read and write storage must be granted; a single
                            // denial sends the user to settings.
                            if (allGranted) {
                                openGallary();
                                CommanUtils.printLog("======", "FRAME SCREEN ::: ONCREATE :: getExternalStoragePublicDirectory :::: " + new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath()));
                                CommanUtils.printLog("======", "FRAME SCREEN ::: ONCREATE :: getExternalStoragePublicDirectory :::: " + new File(Environment.getExternalStorageDirectory().getPath()));


                                String dirPath = Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_PICTURES + "/" + getString(R.string.file_path) + File.separator;
                                String dirPathPublic = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + getString(R.string.file_path) + File.separator;

                                CommanUtils.printLog("======", "ONCREATE :: dirPath :::: " + dirPath);

                                File dirFilePath = new File(dirPath);
                                if (!dirFilePath.exists()) {
                                    boolean dirCreated = dirFilePath.mkdirs();
                                    if (dirCreated) {
                                        CommanUtils.printLog("======", "FRAME SCREEN ::: ONCREATE :: Directory created successfully");
                                    } else {
                                        CommanUtils.printLog("======", "FRAME SCREEN ::: ONCREATE :: Failed to create directory");

                                        boolean dirCreated2 = dirFilePath.mkdir();
                                        CommanUtils.printLog("======", "FRAME SCREEN ::: ONCREATE :: Failed to create directory ::: dirCreated2 ::: " + dirCreated2);

                                    }
                                } else {
                                    CommanUtils.printLog("=======", "FRAME SCREEN ::: ONCREATE :: Directory already exists");
                                }

                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        CommanUtils.printLog("=======" , "FRAME SCREEN ::: ONCREATE :: Handler CALLED");
                                        tempCreateDirectory();
                                    }
                                }, 5000);
                            } else {
                                PermissionManager.showSettingsDialog(RemoveBackgroundActivity.this);
                            }
                        }
                    });

        }
    }


    /**
     * Repeats the create-if-missing step for the same Pictures subfolder; the outcome is only
     * logged.
     */
    void tempCreateDirectory() {
        CommanUtils.printLog("======", "FRAME SCREEN ::: ONCREATE :: tempCreateDirectory");

        String dirPath = Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_PICTURES + "/" + getString(R.string.file_path) + File.separator;

        File dirFilePath = new File(dirPath);
        if (!dirFilePath.exists()) {
            boolean dirCreated = dirFilePath.mkdirs();
            if (dirCreated) {
                CommanUtils.printLog("======", "FRAME SCREEN ::: ONCREATE :: Directory created successfully");
            } else {
                CommanUtils.printLog("======", "FRAME SCREEN ::: ONCREATE :: Failed to create directory");

                boolean dirCreated2 = dirFilePath.mkdir();
                CommanUtils.printLog("======", "FRAME SCREEN ::: ONCREATE :: Failed to create directory ::: dirCreated2 ::: " + dirCreated2);

            }
        } else {
            CommanUtils.printLog("=======", "FRAME SCREEN ::: ONCREATE :: Directory already exists");
        }

    }

    /**
     * Handles request codes 101 and REQUEST_CODE_STORAGE. Code 101 opens the gallery only if
     * PermissionManager.hasPermissions agrees, while 333 opens it whatever was granted; other
     * codes are ignored.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 101) {
            if (PermissionManager.hasPermissions(RemoveBackgroundActivity.this)) {
                openGallary();
            } else {
                PermissionManager.showSettingsDialog(RemoveBackgroundActivity.this);
            }
        } else if (requestCode == REQUEST_CODE_STORAGE) {
            openGallary();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // shouldHandle limits this callback to the image picker library's own results, so other
        // request codes pass through.
        if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {

            // Get the first picked image
            Image image = ImagePicker.getFirstImageOrNull(data);

            if (image != null) {
                // The picker reports a file path, which is wrapped as a file URI so both picker
                // routes call imageCrop the same way.
                imageCrop(Uri.fromFile(new File(image.getPath())));
            }

        }
    }

    /**
     * Opens the crop screen for the picked URI with guidelines on and PNG output, so the crop is
     * lossless. The result arrives in cropImageLauncher.
     */
    private void imageCrop(Uri uri) {
        CropImageOptions options = new CropImageOptions();
        CropImageContractOptions contractOptions = new CropImageContractOptions(uri, options);

        contractOptions.getCropImageOptions().guidelines = CropImageView.Guidelines.ON;
        contractOptions.getCropImageOptions().outputCompressFormat = Bitmap.CompressFormat.PNG;

        cropImageLauncher.launch(contractOptions);
    }

    /**
     * The name is fixed, so each crop overwrites the previous copy in the app's external files
     * directory.
     */
    String croppedImageFileName;
    /**
     * Registered at construction for the same reason as pickMedia. A crop that is cancelled leaves
     * the screen unchanged; one that fails asks the user to try again.
     */
    private final ActivityResultLauncher<CropImageContractOptions> cropImageLauncher = registerForActivityResult(new CropImageContract(),
            result -> {
                if (result.isSuccessful()) {
                    // Use the returned URI.
                    Uri uriContent = result.getUriContent();
                    // A successful crop without a URI is only logged, and the screen stays as it
                    // was.
                    if (uriContent != null) {
                        handleCroppedImage(uriContent);
                    } else {
                        CommanUtils.printLog("====", "croppedImageUri is null");
                    }

                } else {
                    // An error occurred.
                    Exception exception = result.getError();
                    if (!(exception instanceof CropException.Cancellation)) {
                        Toast.makeText(this, R.string.pls_try_again, Toast.LENGTH_SHORT).show();
                    }
                }
            });


    /**
     * Copies the cropped image into the app's external files directory under croppedImageFileName,
     * then decodes the bitmap from the crop's URI rather than from the copy and shows it through
     * askBgRemove. An IOException while opening or copying skips the decode; a decode error is
     * logged and leaves the previous state.
     */
    private void handleCroppedImage(Uri selectedImageUri) {
        croppedImageFileName = "SampleCropImage.png";

        File internalStorageFile = new File(getExternalFilesDir(null), croppedImageFileName);
        try (InputStream inputStream = getContentResolver().openInputStream(selectedImageUri);
             OutputStream outputStream = new FileOutputStream(internalStorageFile)) {

            // Copies in 1024-byte chunks until read returns -1; a 3000-byte image takes reads of
            // 1024, 1024 and 952 bytes.
            byte[] buffer = new byte[1024];
            int bytesRead;

            // A null stream leaves the copy empty, yet the decode below is still attempted.
            if (inputStream != null) {
                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, bytesRead);
                }
                Log.d("====FileCheck", "File saved successfully: " + internalStorageFile.getAbsolutePath());
            } else {
                Log.d("====FileCheck", "Input stream is null");
            }

            String croppedImageFilePath = new File(getExternalFilesDir(null), croppedImageFileName).getPath();
            try {

                // getBitmap loads the image at its full size through the content resolver.
                selectedImageBitmap =
                        MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), selectedImageUri);
                askBgRemove();
            } catch (Exception exception) {
                exception.printStackTrace();
                CommanUtils.printLog("===",exception.toString());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Saves the composed frame. onPreExecute and onPostExecute run on the UI thread and
     * doInBackground on a worker thread; saveImage starts one task per save.
     */
    private class SaveTask extends AsyncTask<Object, Object, Object> {

        @Override
        protected void onPreExecute() {
            CommanUtils.showProgressDialog(RemoveBackgroundActivity.this, getString(R.string.saving_image));
            // Every sticker child of mainFrame leaves edit mode before the frame is drawn into the
            // saved bitmap.
            for (int i = 0; i < binding.mainFrame.getChildCount(); i++) {

                if (binding.mainFrame.getChildAt(i) instanceof ImageStickerView) {
                    (( ImageStickerView ) binding.mainFrame.getChildAt( i )).setInEdit(false);
                } else if (binding.mainFrame.getChildAt( i ) instanceof TextStickerView) {
                    (( TextStickerView ) binding.mainFrame.getChildAt( i )).setInEdit(false);
                }

            }

            // Creates the save folder on the UI thread before the worker runs, trying mkdirs first
            // and then mkdir once; the results are only logged.
            String dirPath = Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_PICTURES + "/" + getString(R.string.file_path) + File.separator;

            File dirFilePath = new File(dirPath);
            if (!dirFilePath.exists()) {
                boolean dirCreated = dirFilePath.mkdirs();
                if (dirCreated) {
                    CommanUtils.printLog("======", "Directory created successfully");
                } else {
                    CommanUtils.printLog("======", "Failed to create directory");

                    boolean dirCreated2 = dirFilePath.mkdir();
                    CommanUtils.printLog("======", "Failed to create directory ::: dirCreated2 ::: " + dirCreated2);

                }
            } else {
                CommanUtils.printLog("=======", "Directory already exists");
            }

        }

        @Override
        protected Object doInBackground(Object... objects) {

            // The worker checks the folder through the public Pictures directory. If it is
            // missing, a toast is posted and nothing is written, and onPostExecute reports failure
            // based on savedFile.
            String dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + getString(R.string.file_path) + File.separator;
            File dirFilePath = new File(dirPath);
            if (!dirFilePath.exists()) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(RemoveBackgroundActivity.this, "Do In Background, Folder Not Found", Toast.LENGTH_SHORT).show();
                    }
                });
            } else {

                // A millisecond timestamp gives each save a new file name in the folder.
                File filePath = new File(dirPath + System.currentTimeMillis() + ".png");
                try {
                    // The view is drawn through CommanUtils.callOnUiThread rather than directly on
                    // this worker thread, because views are meant to be touched only from the UI
                    // thread.
                    Bitmap bitmap = CommanUtils.callOnUiThread(RemoveBackgroundActivity.this, () -> loadBitmapFromView(binding.mainFrame));
                    try (FileOutputStream fOut = new FileOutputStream(filePath.getAbsolutePath())) {
                        // PNG is lossless, so the quality value 100 does not change the output;
                        // the transparency left by background removal is kept.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                    }

                    // savedFile is set only after the write and the scan call return without
                    // throwing.
                    CommanUtils.scanDownloadedFile(RemoveBackgroundActivity.this, filePath);
                    savedFile = filePath;


                } catch (Exception e) {
                    // Any failure, including a null bitmap from loadBitmapFromView, closes the
                    // progress dialog and shows a retry toast on the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            CommanUtils.cancelProgessDialog(RemoveBackgroundActivity.this);
                            Toast.makeText(RemoveBackgroundActivity.this, R.string.pls_try_again, Toast.LENGTH_SHORT).show();
                        }
                    });

                    e.printStackTrace();
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            try {
                cancelProgrees();
                // The savedFile check decides the outcome: on success the path list is built and
                // the preview opens; otherwise a retry toast is shown.
                if (savedFile != null && savedFile.exists()) {
                    filepath = new ArrayList<String>();
                    filepath.add(savedFile.getPath());
                    nextActivity();
                } else {
                    Toast.makeText(RemoveBackgroundActivity.this, R.string.pls_try_again, Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
                cancelProgrees();
                Toast.makeText(RemoveBackgroundActivity.this, R.string.pls_try_again, Toast.LENGTH_SHORT).show();
            }


        }
    }

    /**
     * Dismisses the progress dialog through runOnUiThread, so it can be called from any thread; on
     * the UI thread the runnable runs at once.
     */
    public void cancelProgrees() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CommanUtils.cancelProgessDialog(RemoveBackgroundActivity.this);
            }
        });

    }

    /**
     * Renders a view at twice its on-screen size. A 540 by 720 view gives a 1080 by 1440 ARGB_8888
     * bitmap, and scale(2, 2) makes the view's drawing fill it. A zero-size view makes
     * createBitmap throw; the exception is caught and null is returned.
     */
    public Bitmap loadBitmapFromView(View v) {
        int height = v.getHeight() * 2;
        int width = v.getWidth() * 2;
        // Measures the view at exactly the doubled size before it is drawn.
        v.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        Bitmap bitmap = null;

        try {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            c.translate(0, 0);
            // CLEAR mode sets every pixel to transparent whatever the colour, so areas the view
            // leaves undrawn stay transparent in the PNG.
            c.drawColor(Color.WHITE, PorterDuff.Mode.CLEAR);
            c.scale(2, 2);
            v.draw(c);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Each call starts a new SaveTask.
     */
    private void saveImage() {
        new SaveTask().execute();
    }

    /**
     * Sends the saved path list under "filePath" and position 0 to PreviewImageActivity, then
     * finish() removes this screen.
     */
    private void nextActivity() {

        Intent mIntent = new Intent(RemoveBackgroundActivity.this, PreviewImageActivity.class);
        mIntent.putExtra("filePath", filepath);
        mIntent.putExtra("Position", 0);
        startActivityForResult(mIntent, GALLERY_ACTIVITY_REQUEST_CODE);
        finish();
    }
}
