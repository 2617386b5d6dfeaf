/*
 * Lets the user pick a frame from a list, then a photo to put in it, and hands both to the frame
 * editor. A row tap records the position and asks for gallery permissions. Once they are granted,
 * the gallery opens through the system photo picker on API 33 and up, or through ImagePicker below
 * that. Both pickers feed imageCrop; the crop result is copied to a fixed PNG in the app's
 * external files folder, and newActivityStart then opens BGFrameEditActivity with that path and
 * the position and closes this screen. clickPosition and croppedImageFileName carry state across
 * these asynchronous steps.
 */
package com.ixvilor.babyphotoeditor.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.canhub.cropper.CropException;
import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.features.ReturnMode;
import com.esafirm.imagepicker.model.Image;
import com.ixvilor.babyphotoeditor.ItemBean;
import com.ixvilor.babyphotoeditor.R;
import com.ixvilor.babyphotoeditor.adapter.FramingAdapter;
import com.ixvilor.babyphotoeditor.elrino.AdsUtils;
import com.ixvilor.babyphotoeditor.databinding.ActivityBgSelectFrameBinding;
import com.ixvilor.babyphotoeditor.listener.RecyclerViewClickListener;
import com.ixvilor.babyphotoeditor.utils.CommanUtils;
import com.ixvilor.babyphotoeditor.utils.Constants;
import com.ixvilor.babyphotoeditor.utils.PermissionManager;
import com.ixvilor.babyphotoeditor.utils.SharedPreferenceUtils;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Implements RecyclerViewClickListener, whose onClick(View, int) receives the tapped frame
 * position and starts the permission, pick and crop chain.
 */
public class BGSelectFrameActivity extends AppCompatActivity implements RecyclerViewClickListener {

    ActivityBgSelectFrameBinding binding;
    FramingAdapter framingAdapter;
    ItemBean itemBean;
    /**
     * Index of the frame row last tapped. It is set before the permission request, so it still
     * holds the right value when the asynchronous pick and crop finish and newActivityStart sends
     * it as the position extra.
     */
    int clickPosition;
    Dialog dialog;
    ImageView imageView;
    int clickListener = 0;
    /**
     * Name of the cropped output file. handleCroppedImage sets it, and newActivityStart rebuilds
     * the path from it, so both point at the same file under getExternalFilesDir(null).
     */
    String croppedImageFileName;

    private static final int REQUEST_CODE_CAMERA = 222;
    private static final int REQUEST_CODE_STORAGE = 333;
    private String currentPhotoPath;

    private final ActivityResultLauncher<Intent> takePictureLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    if (currentPhotoPath != null) {
                        imageCrop(Uri.parse(currentPhotoPath));
                    } else {
                        Log.d("===NullPath", "currentPhotoPath is null");
                    }
                } else {
                    Log.d("===ResultNotOk", "Result not OK");
                }
            }
    );

    private Bitmap bitmap;

    private Uri uri;

    /**
     * Registered as a field initializer, so registration happens while the activity is
     * constructed, before it is started, as the Activity Result API requires. The callback gets a
     * null Uri when the user leaves the photo picker without choosing.
     */
    ActivityResultLauncher<PickVisualMediaRequest> pickMedia = registerForActivityResult(
            new ActivityResultContracts.PickVisualMedia(),
            uri -> {
                if (uri != null) {
                    imageCrop(uri);
                } else {
                    Log.e("FramingActivity", "Selected URI is null");
                }
            });

    /**
     * Receives the crop screen's result for every image sent through imageCrop, whichever picker
     * it came from.
     */
    private final ActivityResultLauncher<CropImageContractOptions> cropImageLauncher = registerForActivityResult(
            new CropImageContract(),
            result -> {
                // A cancelled crop is dropped; a failed one asks the user to try again.
                if (result.isSuccessful()) {
                    Uri croppedImageUri = result.getUriContent();
                    if (croppedImageUri != null) {
                        // Only a successful crop with a non-null content Uri moves on to copying
                        // and then to the editor; a null Uri is only logged, and the user stays on
                        // this screen.
                        handleCroppedImage(croppedImageUri);
                    } else {
                        Log.d("====","croppedImageUri is null");
                    }
                } else {
                    Exception exception = result.getError();
                    if (!(exception instanceof CropException.Cancellation)) {
                        Toast.makeText(this, R.string.pls_try_again, Toast.LENGTH_SHORT).show();
                    }
                }
            }
    );

    SharedPreferenceUtils appPreferences,sharedPreferenceUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appPreferences = new SharedPreferenceUtils(this);
        // Orientation is locked before the layout is inflated, so the list is built in portrait.
        CommanUtils.lockPortraitOrientation(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_bg_select_frame);
        dialog = new Dialog(this);

        sharedPreferenceUtils = new SharedPreferenceUtils(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        binding.rvPhotoFrame.setLayoutManager(layoutManager);
        // The list shows CommanUtils.FRAMES_LIST, and the activity is handed in as the click
        // listener, so a row tap arrives at onClick with that row's index into the list.
        framingAdapter = new FramingAdapter(this, CommanUtils.FRAMES_LIST, this);
        binding.rvPhotoFrame.setAdapter(framingAdapter);



        // The toolbar back arrow goes through the overridden onBackPressed, so it returns to
        // HomeActivity like the system back key.
        binding.ivBack.setOnClickListener(view -> onBackPressed());

        // The flag is set on even values of the app-open counter, and only for users who are not
        // ad-free. For example, a counter of 4 gives 4 % 2 == 0 and sets it, while 3 leaves it as
        // it was. The flag is only ever set to true here, never cleared.
        if (appPreferences.getAppOpenCounterForRating(this) % 2 == 0 && !SharedPreferenceUtils.isAdFree() && !Constants.IS_PREVIEW_PAYMENT_SCREEN) {
            Constants.IS_PREVIEW_PAYMENT_SCREEN = true;
        }
        AdsUtils.showBannerAds(this,binding.includedAdsView.bannerAdView);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {
            Image image = ImagePicker.getFirstImageOrNull(data);
            if (image != null) {
                // The picker gives a file path, which is turned into a file Uri so it enters the
                // same crop step as the photo picker's content Uri.
                imageCrop(Uri.fromFile(new File(image.getPath())));
            }
        } else if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            if (data != null) {
                final Uri imageUri = UCrop.getOutput(data);
                if (imageUri != null) {
                    newActivityStart();
                } else {
                    CommanUtils.printLog("=====FramingActivity", "UCrop returned null Uri");
                }
            } else {
                CommanUtils.printLog("=====FramingActivity", "UCrop returned null data");
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            if (data != null) {
                final Throwable cropError = UCrop.getError(data);
                CommanUtils.printLog("====FramingActivity", "UCrop error: " + cropError.getMessage());
            } else {
                CommanUtils.printLog("=====FramingActivity", "UCrop returned null data on error");
            }
        }
    }


    private void pickFromGallery() {
        // TIRAMISU is API 33. From there on, the system photo picker is used with an images-only
        // filter, so no storage permission is needed to read the chosen file.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            pickMedia.launch(new PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                    .build());
        } else {
            // Below API 33, ImagePicker opens in folder mode for one image with the camera tile
            // hidden. Its result comes back through onActivityResult, not through a registered
            // launcher.
            ImagePicker.create(this)
                    .returnMode(ReturnMode.ALL)
                    .folderMode(true)
                    .toolbarFolderTitle("Albums")
                    .toolbarImageTitle("Tap to select")
                    .toolbarArrowColor(Color.WHITE)
                    .single()
                    .showCamera(false)
                    .enableLog(false)
                    .start();
        }
    }

    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,
                ".jpg",
                storageDir
        );
        currentPhotoPath = image.getAbsolutePath();
        CommanUtils.printLog("===ImageFilePath", currentPhotoPath);
        return image;
    }


    @Override
    public void onClick(View view, int position) {
        // The position is stored at once, because the permission callbacks and the pickers
        // complete later and newActivityStart reads this field when they do.
        clickPosition = position;

        // On API 33 and up, READ_MEDIA_IMAGES replaces the storage permissions. POST_NOTIFICATIONS
        // is requested with it, but only READ_MEDIA_IMAGES decides whether the gallery opens;
        // without it the settings dialog is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionX.init(this)
                    .permissions(
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.POST_NOTIFICATIONS
                    )
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                            if (grantedList.contains(Manifest.permission.READ_MEDIA_IMAGES)) {
                                pickFromGallery();



                                // After the picker is launched, the same callback also tries to
                                // make a folder named by R.string.file_path under Pictures in the
                                // external storage root. The outcome is only logged and does not
                                // affect the pick.
                                CommanUtils.printLog("======", "FRAME SCREEN ::: ONCREATE :: getExternalStoragePublicDirectory :::: " + new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath()));
                                CommanUtils.printLog("======", "FRAME SCREEN ::: ONCREATE :: getExternalStoragePublicDirectory :::: " + new File(Environment.getExternalStorageDirectory().getPath()));
                                String dirPath = Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_PICTURES + "/" + getString(R.string.file_path) + File.separator;
                                String dirPathPublic = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + getString(R.string.file_path) + File.separator;
                                Log.d("======", "ONCREATE :: dirPath :::: " + dirPath);

                                File dir = new File(dirPath);
                                if (!dir.exists()) {
                                    boolean dirCreated = dir.mkdirs();
                                    if (dirCreated) {
                                        CommanUtils.printLog("======","FRAME SCREEN ::: ONCREATE :: Directory created successfully");
                                    } else {
                                        CommanUtils.printLog("======","FRAME SCREEN ::: ONCREATE :: Failed to create directory");
                                        // mkdirs returned false, so a single mkdir is tried and
                                        // its result logged. mkdir creates only the last path
                                        // segment, so it can succeed only when the parent folders
                                        // already exist.
                                        CommanUtils.printLog("======","FRAME SCREEN ::: ONCREATE :: Failed to create directory ::: dirCreated2 ::: " + dir.mkdir());
                                    }
                                } else {
                                    Log.d("=======","FRAME SCREEN ::: ONCREATE :: Directory already exists");
                                }

                                // Try creating the directory again after a delay
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        CommanUtils.printLog("=======","FRAME SCREEN ::: ONCREATE :: Handler CALLED");
                                        tempCreateDirectory();
                                    }
                                }, 5000);


                            } else {
                                PermissionManager.showSettingsDialog(BGSelectFrameActivity.this);
                            }
                        }
                    });
        } else {
            PermissionX.init(this)
                    .permissions(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                            // Below API 33, both READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE
                            // must be granted before the gallery opens. This is stricter than the
                            // API 33 branch, which checks only READ_MEDIA_IMAGES.
                            if (allGranted) {
                                pickFromGallery();



                                CommanUtils.printLog("======", "FRAME SCREEN ::: ONCREATE :: getExternalStoragePublicDirectory :::: " + new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath()));
                                CommanUtils.printLog("======", "FRAME SCREEN ::: ONCREATE :: getExternalStoragePublicDirectory :::: " + new File(Environment.getExternalStorageDirectory().getPath()));
                                String dirPath = Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_PICTURES + "/" + getString(R.string.file_path) + File.separator;
                                String dirPathPublic = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + getString(R.string.file_path) + File.separator;
                                CommanUtils.printLog("======", "ONCREATE :: dirPath :::: " + dirPath);

                                File dir = new File(dirPath);
                                if (!dir.exists()) {
                                    boolean dirCreated = dir.mkdirs();
                                    if (dirCreated) {
                                        CommanUtils.printLog("======","FRAME SCREEN ::: ONCREATE :: Directory created successfully");
                                    } else {
                                        CommanUtils.printLog("======","FRAME SCREEN ::: ONCREATE :: Failed to create directory");
                                        CommanUtils.printLog("======","FRAME SCREEN ::: ONCREATE :: Failed to create directory ::: dirCreated2 ::: " + dir.mkdir());
                                    }
                                } else {
                                    CommanUtils.printLog("=======","FRAME SCREEN ::: ONCREATE :: Directory already exists");
                                }

                                // Try creating the directory again after a delay
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        CommanUtils.printLog("=======","FRAME SCREEN ::: ONCREATE :: Handler CALLED");
                                        tempCreateDirectory();
                                    }
                                }, 5000);

                            } else {
                                // If either storage permission is refused, the settings dialog is
                                // shown in place of the picker, and clickPosition keeps the tapped
                                // row for a later attempt.
                                PermissionManager.showSettingsDialog(BGSelectFrameActivity.this);
                            }
                        }
                    });
        }
    }

    /**
     * Repeats the exists, mkdirs, then mkdir sequence on the same path as onClick. If the first
     * attempt made the folder, it only logs that the folder already exists.
     */
    void tempCreateDirectory()
    {
        CommanUtils.printLog("======","FRAME SCREEN ::: ONCREATE :: tempCreateDirectory");
        String dirPath = Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_PICTURES + "/" + getString(R.string.file_path) + File.separator;
        File dir = new File(dirPath);
        if (!dir.exists()) {
            boolean dirCreated = dir.mkdirs();
            if (dirCreated) {
                CommanUtils.printLog("======","FRAME SCREEN ::: ONCREATE :: Directory created successfully");
            } else {
                CommanUtils.printLog("======","FRAME SCREEN ::: ONCREATE :: Failed to create directory");
                CommanUtils.printLog("======","FRAME SCREEN ::: ONCREATE :: Failed to create directory ::: dirCreated2 ::: " + dir.mkdir());
            }
        } else {
            CommanUtils.printLog("=======","FRAME SCREEN ::: ONCREATE :: Directory already exists");
        }
    }

    /**
     * Handles results from the platform's own permission requests. For request code 101, the
     * gallery opens only when PermissionManager.hasPermissions passes, and otherwise the settings
     * dialog appears. REQUEST_CODE_STORAGE opens the gallery without that check.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 101) {
            if (PermissionManager.hasPermissions(this)) {
                pickFromGallery();
            } else {
                PermissionManager.showSettingsDialog(this);
            }
        } else if (requestCode == REQUEST_CODE_STORAGE) {
            pickFromGallery();
        }
    }

    /**
     * The single entry to cropping for both pickers and the ImagePicker result. Guidelines are
     * drawn on the crop box, and the output is written as PNG to match the .png name
     * handleCroppedImage saves under.
     */
    private void imageCrop(Uri selectedImage) {
        CropImageOptions cropOptions = new CropImageOptions();
        CropImageContractOptions options = new CropImageContractOptions(selectedImage, cropOptions);
        options.getCropImageOptions().guidelines = CropImageView.Guidelines.ON;
        options.getCropImageOptions().outputCompressFormat = Bitmap.CompressFormat.PNG;
        cropImageLauncher.launch(options);
    }

    private void handleCroppedImage(Uri croppedImageUri) {
        // The name is fixed, so each crop overwrites the file left by the previous one. The editor
        // always receives the most recent image at the same path.
        croppedImageFileName = "SampleCropImage.png";

        // The file goes to the app's own external files folder, which needs no storage permission
        // to write.
        File croppedFile = new File(getExternalFilesDir(null), croppedImageFileName);
        // Both streams are opened in try-with-resources, so they are closed even if the copy
        // throws. Opening the FileOutputStream creates the file, or empties an existing one,
        // before any bytes are read.
        try (InputStream inputStream = getContentResolver().openInputStream(croppedImageUri);
             OutputStream outputStream = new FileOutputStream(croppedFile)) {
            if (inputStream != null) {
                byte[] buffer = new byte[1024];
                int length;
                // Copies in 1024-byte chunks until read returns -1. For example, a 2500-byte crop
                // is written as 1024, 1024 and 452 bytes.
                while ((length = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, length);
                }
                Log.d("====FileCheck", "File saved successfully: " + croppedFile.getAbsolutePath());
            } else {
                Log.d("====FileCheck", "Input stream is null");
            }
            // The editor starts only when no IOException was thrown. On failure, a toast appears
            // and the user stays on this screen.
            newActivityStart();
        } catch (IOException e) {
            Toast.makeText(this, "crash", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }
    private File createTempFile(Bitmap bitmap) {
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), System.currentTimeMillis() + "_image.png");
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 0, bytes);
        byte[] bitmapData = bytes.toByteArray();
        try {
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(bitmapData);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    private void newActivityStart() {
        Intent intent = new Intent(this, BGFrameEditActivity.class);
        // The ImageUri extra holds a plain file path, not a Uri string. It is rebuilt from
        // getExternalFilesDir(null) and croppedImageFileName so it names the file
        // handleCroppedImage wrote.
        intent.putExtra("ImageUri", new File(getExternalFilesDir(null), croppedImageFileName).getPath());
        intent.putExtra("position", clickPosition);
        startActivity(intent);
        // finish removes this screen from the back stack, so leaving the editor does not come back
        // here.
        finish();
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(BGSelectFrameActivity.this, HomeActivity.class));
        finish();
    }
}
