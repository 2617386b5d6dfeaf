/*
 * Shows the photo frames of one category from a remote API in a two-column grid and turns a tapped
 * frame plus a user-picked photo into the input for the frame editor. Control runs from onCreate
 * to getFrame, whose callback fills the grid through getFrameCategory. A tap stores the frame URL
 * and asks for media permissions, then opens a picker, crops the chosen image and copies the crop
 * into app-specific storage. newActivityStart then opens the editor. The fields frameUri,
 * frameList and croppedImageFileName are shared along this path and must be set before
 * newActivityStart builds its intent.
 */
package com.ixvilor.babyphotoeditor.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.features.ReturnMode;
import com.esafirm.imagepicker.model.Image;
import com.ixvilor.babyphotoeditor.R;
import com.ixvilor.babyphotoeditor.adapter.FrameAdapter;
import com.ixvilor.babyphotoeditor.elrino.AdsUtils;
import com.ixvilor.babyphotoeditor.api.APIClient;
import com.ixvilor.babyphotoeditor.api.RetrofitAPI;
import com.ixvilor.babyphotoeditor.databinding.ActivityFrameSelectBinding;
import com.ixvilor.babyphotoeditor.model.FrameModel;
import com.ixvilor.babyphotoeditor.model.FrameResponseModel;
import com.ixvilor.babyphotoeditor.utils.CommanUtils;
import com.ixvilor.babyphotoeditor.utils.PermissionManager;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Two month buttons also lead to a separate category screen, which is opened through an
 * interstitial ad.
 */
public class FrameSelectActivity extends AppCompatActivity {

    /**
     * When a permission result arrives with this code, the picker opens only if
     * PermissionManager.hasPermissions reports success; otherwise the settings dialog is shown.
     */
    public final int REQUEST_ID_MULTIPLE_PERMISSIONS = 101;

    /**
     * When a permission result arrives with this code, onRequestPermissionsResult opens the picker
     * without looking at the grant results.
     */
    private static final int REQUEST_CODE_STORAGE = 333;
    private final ArrayList<Image> images = new ArrayList<>();
    private ActivityFrameSelectBinding binding;
    /**
     * frameCategory comes from the "frame_category" extra and is matched against each folder name
     * in the response; frameUri holds the URL of the last tapped frame and is sent to the editor
     * as "positionFrame".
     */
    private String frameCategory, frameUri;
    /**
     * Set by createImageFile to the temp file's absolute path; the take-picture callback reads it
     * to start cropping.
     */
    private String currentPhotoPath;
    /**
     * Rebuilt on every getFrameCategory call and stays null until the first successful response;
     * it is passed whole to the editor.
     */
    ArrayList<String> frameList;
    /**
     * Set in handleCroppedImage; newActivityStart rebuilds the file path from this name under
     * getExternalFilesDir(null).
     */
    private String croppedImageFileName;
    String croppedImageFilePath;

    private String uriImage;
    private ProgressDialog mProgressDialog;
    Uri croppedImageUri;
    /**
     * Number of grid columns, which is also the span a full-width row takes.
     */
    int spanCount = 2;
    /**
     * Used 1-based: positions 49, 99 and 149 take a full row, because (49 + 1) % 50 == 0, while
     * position 50 gives 51 % 50 = 1 and takes one span.
     */
    public static final int ADS_ITEM_POSITION = 50;

    /**
     * All three launchers are registered here because registerForActivityResult must run before
     * the activity is started; this is also why two of them can be final fields.
     */
    public FrameSelectActivity() {
        takePictureLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Cropping starts only on RESULT_OK with a recorded path, so a cancelled
                    // capture leaves the screen unchanged.
                    if (result.getResultCode() == RESULT_OK) {
                        if (currentPhotoPath != null) {
                            imageCrop(Uri.parse(currentPhotoPath));
                        }
                    }
                }
        );
        pickMedia = registerForActivityResult(
                new ActivityResultContracts.PickVisualMedia(), uri -> {
                    // The system photo picker returns null when the user backs out, so only a real
                    // selection reaches the cropper.
                    if (uri != null) {
                        imageCrop(uri);
                    }
                });
        cropImageLauncher = registerForActivityResult(
                new CropImageContract(),
                result -> {
                    // Only a successful crop with a content URI reaches handleCroppedImage, which
                    // copies it and then opens the editor.
                    if (result.isSuccessful()) {
                        // Handle the cropped image URI here
                        Uri croppedImageUri = result.getUriContent();
                        if (croppedImageUri != null) {

                            handleCroppedImage(croppedImageUri);
                        }
                    } else {
                        Exception error = result.getError();
                    }
                }
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Orientation is locked before the layout is inflated.
        CommanUtils.lockPortraitOrientation(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_frame_select);

        binding.ivBack.setOnClickListener(view -> onBackPressed());

        // With no extra, frameCategory is null, no folder name equals it, and the grid stays
        // empty.
        frameCategory = getIntent().getStringExtra("frame_category");
        CommanUtils.printLog("=====getCategory", frameCategory);

        GridLayoutManager manager = new GridLayoutManager(this, spanCount);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Every ADS_ITEM_POSITION-th item spans the full row.
                if (((position + 1) % ADS_ITEM_POSITION == 0)) {

                    // This full-width cell matches the 1-based rule on ADS_ITEM_POSITION described
                    // above.
                    return spanCount;
                } else if (position == RecyclerView.NO_POSITION) {
                    return spanCount;
                }
                // In any other case, return 1 to occupy exactly one span.
                return 1;
            }
        });
        binding.rvFrame.setLayoutManager(manager);

        // The request is asynchronous, so the adapter is attached later from the callback and not
        // here.
        getFrame();

        AdsUtils.showBannerAds(this,binding.includedAdsView.bannerAdView);
    }

    /**
     * Only the boy and girl month buttons are handled; a view with any other id does nothing.
     */
    public void onClick(View view) {
        int id = view.getId();

        if (id == R.id.btnBoyMonthFrame) {
            goToUniqueFrameActivity("Boy Month Collection");
        } else if (id == R.id.btnGirlMonthFrame) {
            goToUniqueFrameActivity("Girl Month Collection");
        }

    }

    /**
     * If the base URL is null, an error dialog is shown and nothing is launched. Otherwise the
     * category screen is started from the AdsUtils callback, so navigation waits for that callback
     * and passes the category under the same "frame_category" key this screen reads.
     */
    public void goToUniqueFrameActivity(String frameCaategory) {
        if (CommanUtils.APP_BASE_URL == null) {
            alertDialogForGettingNullUrl();
        } else {

            AdsUtils.showInterstitialAd(this, new AdsUtils.AdClosedOrFailed() {
                @Override
                public void onFinish() {
                    Intent intent = new Intent(FrameSelectActivity.this, UniqueFrameActivity.class);
                    intent.putExtra("frame_category", frameCaategory);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * The dialog is not cancelable by back or outside taps, and both buttons only dismiss it.
     */
    public void alertDialogForGettingNullUrl() {
        AlertDialog.Builder alert = new AlertDialog.Builder(FrameSelectActivity.this);
        alert.setMessage("There are some issue from the server, Please try again letter!");
        alert.setCancelable(false).setPositiveButton(getString(R.string.try_again_alert), (dialog, id) -> {
            dialog.cancel();
        });
        alert.setNegativeButton(R.string.cancel, (dialog, id) -> {
            dialog.cancel();
        });
        AlertDialog alertDialog = alert.create();
        alertDialog.show();
        // Button lookups come after show(), since the dialog's buttons exist only once it is
        // shown.
        Button nbutton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        nbutton.setAllCaps(false);
        Button pbutton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        pbutton.setAllCaps(false);
    }

    /**
     * Shows a progress dialog and fetches every frame folder for the fixed app key. Retrofit
     * delivers the callbacks on the main thread. A non-2xx response hides the dialog and shows a
     * toast but keeps this screen open.
     */
    public void getFrame() {
        CommanUtils.showProgressDialog(this, getString(R.string.frames_are_loading));
        APIClient.getClient().create(RetrofitAPI.class)
                .getFrame("Baby Frames Ixvilor")
                .enqueue(new Callback<FrameModel>() {
                    @Override
                    public void onResponse(@NonNull Call<FrameModel> call, @NonNull Response<FrameModel> response) {
                        if (response.isSuccessful()) {
                            FrameModel model = response.body();
                            // The grid is filled before the progress dialog is hidden.
                            getFrameCategory(model.getResponse());
                            CommanUtils.cancelProgessDialog(FrameSelectActivity.this);
                        } else {
                            CommanUtils.cancelProgessDialog(FrameSelectActivity.this);
                            Toast.makeText(FrameSelectActivity.this, R.string.pls_try_again, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<FrameModel> call, @NonNull Throwable t) {
                        CommanUtils.cancelProgessDialog(FrameSelectActivity.this);
                        CommanUtils.printLog("=====Fail to get Frame", t.getMessage());
                        Toast.makeText(FrameSelectActivity.this, R.string.pls_try_again, Toast.LENGTH_SHORT).show();
                        // On a network failure the home screen is opened in place of this one.
                        startActivity(new Intent(FrameSelectActivity.this, HomeActivity.class));
                        // finish() removes this screen, so back from home does not return here.
                        finish();
                    }
                });
    }

    /**
     * Collects the images of every folder whose name equals frameCategory, so repeated folders are
     * concatenated. For example, folders A(3), B(5) and A(2) with category A give 5 items. A null
     * list leaves frameList empty and sets no adapter.
     */
    public void getFrameCategory(ArrayList<FrameResponseModel> responseModels) {
        frameList = new ArrayList<>();
        if (responseModels != null) {
            for (int i = 0; i < responseModels.size(); i++) {
                if (responseModels.get(i).getFoldername().equals(frameCategory)) {
                    frameList.addAll(responseModels.get(i).getImage());
                    CommanUtils.printLog("=====Temp list", String.valueOf(responseModels.get(i).getImage().size()));
                }
            }
            CommanUtils.printLog("=====frameList", String.valueOf(frameList.size()));
            CommanUtils.printLog("=====frames", String.valueOf(frameList.toString()));

            FrameAdapter frameAdapter = new FrameAdapter(this, frameList, new FrameAdapter.OnFrameItemClick() {
                @Override
                public void itemClick(String imgUrl, int pos) {
                    // The URL is stored before the permission flow starts because the editor
                    // intent reads it at the very end of the chain.
                    frameUri = imgUrl;
                    requestPermissionAndOpenPhotoDialog();
                }
            });
            binding.rvFrame.setAdapter(frameAdapter);
        }
    }

    public void requestPermissionAndOpenPhotoDialog() {
        // On API 33 and above, media read and notification permissions are requested together.
        // The picker opens once media read is granted, whatever the answer on notifications;
        // without it the settings dialog is shown and no picker opens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionX.init(FrameSelectActivity.this)
                    .permissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.POST_NOTIFICATIONS)
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                            if (grantedList.contains(Manifest.permission.READ_MEDIA_IMAGES)) {

                                // The picker is launched first; the directory work below runs
                                // while the picker screen is coming up.
                                pickFromGallery();
                                CommanUtils.printLog("======", "FRAME SCREEN ::: ONCREATE :: getExternalStoragePublicDirectory :::: " + new File(Environment.getExternalStoragePublicDirectory(
                                        Environment.DIRECTORY_PICTURES).getPath()));

                                CommanUtils.printLog("======", "FRAME SCREEN ::: ONCREATE :: getExternalStoragePublicDirectory :::: " + new File(Environment.getExternalStorageDirectory().getPath()));

                                // The target is Pictures/<file_path string> under the external
                                // storage root; each step of the check and creation is written to
                                // the log.
                                String dirPath = Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_PICTURES + "/" + getString(R.string.file_path) + File.separator;

                                String dirPathTemp = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + getString(R.string.file_path) + File.separator;

                                File dir = new File(dirPath);
                                // mkdirs also creates missing parents; if it fails, a single mkdir
                                // is tried and its result is only logged.
                                if (!dir.exists()) {
                                    boolean dirCreated = dir.mkdirs();
                                    if (dirCreated) {
                                        CommanUtils.printLog("======", "FRAME SCREEN ::: ONCREATE :: Directory created successfully");
                                    } else {
                                        CommanUtils.printLog("======", "FRAME SCREEN ::: ONCREATE :: Failed to create directory");
                                        boolean dirCreated2 = dir.mkdir();
                                        CommanUtils.printLog("======", "FRAME SCREEN ::: ONCREATE :: Failed to create directory ::: dirCreated2 ::: " + dirCreated2);
                                    }
                                }

                                // The no-argument Handler binds to this thread's looper, so
                                // tempCreateDirectory runs on the main thread 5000 ms later as a
                                // second attempt at the same directory.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        CommanUtils.printLog("=======", "FRAME SCREEN ::: ONCREATE :: Handler CALLED");
                                        tempCreateDirectory();
                                    }
                                }, 5000); // Delay for 5 seconds

                            } else {
                                PermissionManager.showSettingsDialog(FrameSelectActivity.this);
                            }
                        }
                    });

        } else {
            // Below API 33 both storage permissions are requested.
            PermissionX.init(FrameSelectActivity.this)
                    .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                            // Both storage permissions must be granted; if either is missing, the
                            // settings dialog is shown instead of the picker.
                            if (allGranted) {

                                pickFromGallery();
                                CommanUtils.printLog("======", "FRAME SCREEN ::: ONCREATE :: getExternalStoragePublicDirectory :::: " + new File(Environment.getExternalStoragePublicDirectory(
                                        Environment.DIRECTORY_PICTURES).getPath()));

                                CommanUtils.printLog("======", "FRAME SCREEN ::: ONCREATE :: getExternalStoragePublicDirectory :::: " + new File(Environment.getExternalStorageDirectory().getPath()));

                                String dirPath = Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_PICTURES + "/" + getString(R.string.file_path) + File.separator;

                                String dirPathTemp = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + getString(R.string.file_path) + File.separator;
                                CommanUtils.printLog("======", "ONCREATE :: dirPath :::: " + dirPath);

                                // Same check-and-create sequence as the API 33 branch, with an
                                // extra log line when the folder already exists.
                                File dir = new File(dirPath);
                                if (!dir.exists()) {
                                    boolean dirCreated = dir.mkdirs();
                                    if (dirCreated) {
                                        CommanUtils.printLog("======", "FRAME SCREEN ::: ONCREATE :: Directory created successfully");
                                    } else {
                                        CommanUtils.printLog("======", "FRAME SCREEN ::: ONCREATE :: Failed to create directory");
                                        boolean dirCreated2 = dir.mkdir();
                                        CommanUtils.printLog("======", "FRAME SCREEN ::: ONCREATE :: Failed to create directory ::: dirCreated2 ::: " + dirCreated2);
                                    }
                                } else {
                                    CommanUtils.printLog("=======", "FRAME SCREEN ::: ONCREATE :: Directory already exists");
                                }

                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        CommanUtils.printLog("=======", "FRAME SCREEN ::: ONCREATE :: Handler CALLED");
                                        tempCreateDirectory();
                                    }
                                }, 5000); // Delay for 5 seconds

                            } else {
                                PermissionManager.showSettingsDialog(FrameSelectActivity.this);
                            }
                        }
                    });
        }
    }

    /**
     * Repeats the check-and-create of the Pictures/<file_path> directory and logs the outcome,
     * including the mkdir retry.
     */
    void tempCreateDirectory() {
        CommanUtils.printLog("======", "FRAME SCREEN ::: ONCREATE :: tempCreateDirectory");
        String dirPath = Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_PICTURES + "/" + getString(R.string.file_path) + File.separator;

        File dir = new File(dirPath);
        if (!dir.exists()) {
            boolean dirCreated = dir.mkdirs();
            if (dirCreated) {
                CommanUtils.printLog("======", "FRAME SCREEN ::: ONCREATE :: Directory created successfully");
            } else {
                CommanUtils.printLog("======", "FRAME SCREEN ::: ONCREATE :: Failed to create directory");
                boolean dirCreated2 = dir.mkdir();
                CommanUtils.printLog("======", "FRAME SCREEN ::: ONCREATE :: Failed to create directory ::: dirCreated2 ::: " + dirCreated2);
            }
        } else {
            CommanUtils.printLog("=======", "FRAME SCREEN ::: ONCREATE :: Directory already exists");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // This result path is separate from the PermissionX requests above and acts only on the
        // two request codes defined in this class.
        if (requestCode == REQUEST_ID_MULTIPLE_PERMISSIONS) {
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
     * On API 33 and above the system photo picker is limited to images and answers through
     * pickMedia. Below that, ImagePicker runs in single-selection folder mode without a camera and
     * answers through onActivityResult.
     */
    private void pickFromGallery() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            pickMedia.launch(new PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)

                    .build());

        } else {
            ImagePicker.create(this)
                    .returnMode(ReturnMode.ALL) // set whether pick and / or camera action should return immediate result or not.
                    .folderMode(true) // set folder mode (false by default)
                    .toolbarFolderTitle("Albums") // folder selection title
                    .toolbarImageTitle("Tap to select") // image selection title
                    .toolbarArrowColor(Color.WHITE) // Toolbar 'up' arrow color
                    .single() // single mode
                    .showCamera(false) // show camera or not (true by default)
                    .enableLog(false) // disabling log
                    .start(); // start image picker activity with request code

        }
    }

    /**
     * createTempFile adds a unique part between the prefix JPEG_<yyyyMMdd_HHmmss>_ and ".jpg"
     * inside the app-specific Pictures folder. The absolute path is then recorded in
     * currentPhotoPath for the capture callback.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(

                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        currentPhotoPath = image.getAbsolutePath();
        return image;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // ImagePicker returns a file path, which is wrapped as a file URI so it can go to the same
        // cropper as the photo picker's content URIs.
        if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {
            Image image = ImagePicker.getFirstImageOrNull(data);
            if (image != null) {
                File imageFile = new File(image.getPath());
                Uri imgUri = Uri.fromFile(imageFile);
                imageCrop(imgUri);
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            final Uri resultUri = UCrop.getOutput(data);

            // A UCrop result goes straight to the editor, which then reads whatever file
            // croppedImageFileName currently names.
            newActivityStart();

        } else if (resultCode == UCrop.RESULT_ERROR) {
            final Throwable cropError = UCrop.getError(data);
        }
        // super is called last so that fragments and library handlers still receive results this
        // method does not consume.
        super.onActivityResult(requestCode, resultCode, data);
    }

    ActivityResultLauncher<PickVisualMediaRequest> pickMedia;
    private final ActivityResultLauncher<CropImageContractOptions> cropImageLauncher;
    private final ActivityResultLauncher<Intent> takePictureLauncher;

    /**
     * Copies the cropped content into a fixed file name in app-specific storage, so each new crop
     * overwrites the previous one.
     */
    private void handleCroppedImage(Uri croppedImageUri) {

        // Create a file object in the desired location
        croppedImageFileName = "SampleCropImage.png";
        File resultFile = new File(getExternalFilesDir(null), croppedImageFileName);

        // try-with-resources closes both streams even when a read or write throws. Opening
        // FileOutputStream truncates the target, so a null input stream leaves an empty file and
        // still leads to the editor.
        try (InputStream inputStream = getContentResolver().openInputStream(croppedImageUri);
             OutputStream outputStream = new FileOutputStream(resultFile)) {
            if (inputStream != null) {
                byte[] buffer = new byte[1024];
                int bytesRead;
                // The loop copies in 1024-byte chunks until read returns -1; only bytesRead bytes
                // are written, so a partial last chunk is not padded.
                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, bytesRead);
                }
            }

            // The editor is started only after the copy completes; any IOException shows a toast
            // instead.
            newActivityStart();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, R.string.pls_try_again, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds default crop options with guidelines on and PNG output, which matches the .png name
     * used when the result is copied.
     */
    private void imageCrop(Uri photoUri) {
        CropImageOptions cropImageOptions = new CropImageOptions();
        CropImageContractOptions options = new CropImageContractOptions(photoUri, cropImageOptions);

        options.getCropImageOptions().guidelines = CropImageView.Guidelines.ON;
        options.getCropImageOptions().outputCompressFormat = Bitmap.CompressFormat.PNG;
        cropImageLauncher.launch(options);
    }

    /**
     * Waits for the AdsUtils callback, then passes the tapped frame URL, the category's frame list
     * and a plain file path under the "ImageUri" key. finish() means back from the editor does not
     * return to this grid.
     */
    private void newActivityStart() {
        AdsUtils.showInterstitialAd(FrameSelectActivity.this
                , new AdsUtils.AdClosedOrFailed() {
                    @Override
                    public void onFinish() {
                        Intent intent = new Intent(FrameSelectActivity.this, FrameEditorActivity.class);
                        intent.putExtra("positionFrame", frameUri);
                        intent.putExtra("frame_list", frameList);
                        intent.putExtra("ImageUri", new File(getExternalFilesDir(null), croppedImageFileName).getPath());
                        startActivity(intent);
                        finish();
                    }
                });
    }
}
