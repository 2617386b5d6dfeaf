/*
 * Lists the frames of one folder from a remote frame collection in a two-column grid, gets a photo
 * from the user, crops it and hands photo and frame to TrendingFrameEditActivity. onCreate sets up
 * the grid and calls getFrame, whose async response feeds getFrameCategory. That method builds the
 * shuffled frameList and an adapter whose tap handler records frameUri and clickPosition and then
 * requests permissions. A grant leads through choosePhotoDialog and pickFromGallery to a picker,
 * then imageCrop, the crop launcher, handleCroppedImage and finally newActivityStart, which reads
 * the shared fields frameUri, frameList, clickPosition and croppedImageFileName to build the
 * editor intent.
 */
package com.ixvilor.babyphotoeditor.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.canhub.cropper.CropException;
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
import com.ixvilor.babyphotoeditor.databinding.ActivityTrendingFrameSelectBinding;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TrendingFrameSelectActivity extends AppCompatActivity {
    /**
     * Every fiftieth grid item takes the full row: the span lookup tests (position + 1) % 50, so
     * positions 49, 99 and 149 are full width.
     */
    public static final int ADS_ITEM_POSITION = 50;
    static final int REQUEST_IMAGE_CAPTURE = 1;
    private static final int REQUEST_CODE_CAMERA = 222;
    private static final int REQUEST_CODE_STORAGE = 333;
    public final int REQUEST_ID_MULTIPLE_PERMISSIONS = 101;
    private final ArrayList<Image> images = new ArrayList<>();
    /**
     * Number of grid columns, and also the span that a full-width item takes.
     */
    int spanCount = 2;
    /**
     * Frame strings from the matching folder; rebuilt by each getFrameCategory call and sent whole
     * to the editor.
     */
    ArrayList<String> frameList;
    /**
     * Adapter position of the tapped frame in the shuffled frameList, sent to the editor as
     * "frame_numeber_postion".
     */
    int clickPosition;
    Uri croppedImageUri;
    String croppedImageFilePath;
    private String frameCategory;
    private ActivityTrendingFrameSelectBinding binding;
    private String currentPhotoPath;
    private ProgressDialog mProgressDialog;
    /**
     * Name of the crop copy in the app's external files directory; set by handleCroppedImage and
     * read by newActivityStart to rebuild the same path.
     */
    private String croppedImageFileName;
    /**
     * The tapped frame as the adapter gives it, sent to the editor as "positionFrame".
     */
    private String frameUri;
    private String uriImage;

    /**
     * Receives the cropper's result: a successful crop with a content URI is copied by
     * handleCroppedImage, while a success with no URI is only logged.
     */
    private final ActivityResultLauncher<CropImageContractOptions> cropImageLauncher =
            registerForActivityResult(new CropImageContract(), result -> {
                if (result.isSuccessful()) {
                    // Get the cropped image URI
                    Uri croppedImageUri = result.getUriContent();
                    if (croppedImageUri != null) {
                        handleCroppedImage(croppedImageUri);
                    } else {
                        Log.d("====", "croppedImageUri is null");
                    }
                } else if (!(result.getError() instanceof CropException.Cancellation)) {
                    // The cropper failed, e.g. on an image it cannot decode; a cancelled crop says nothing.
                    Toast.makeText(this, R.string.pls_try_again, Toast.LENGTH_SHORT).show();
                }
            });

    // Register the Photo Picker activity
    ActivityResultLauncher<PickVisualMediaRequest> pickMedia =
            registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
                // The picker returns null when the user backs out without choosing, and then
                // nothing happens.
                if (uri != null) {
                    imageCrop(uri);
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommanUtils.lockPortraitOrientation(this);
        // Data binding inflates the layout, sets it as the content view and returns the binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_trending_frame_select);
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        frameCategory = "Trending Frames";

        // Two columns by default; the lookup below widens some items to span both.
        GridLayoutManager manager = new GridLayoutManager(this, spanCount);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Worked example: position 49 gives 50 % 50 == 0, so it spans 2 columns; position
                // 48 gives 49 % 50 == 49 and falls through to a span of 1.
                if ((position + 1) % ADS_ITEM_POSITION == 0) {
                    return spanCount;
                }
                if (position == RecyclerView.NO_POSITION) {
                    return spanCount;
                }
                return 1;
            }
        });
        binding.rvFrame.setLayoutManager(manager);


        // The frame request is started before the banner is shown; its result arrives later
        // through a callback.
        getFrame();
        AdsUtils.showBannerAds(TrendingFrameSelectActivity.this, binding.includedAdsView.bannerAdView);
    }

    /**
     * Shows a progress dialog and enqueues the frame request. Retrofit runs the request off the
     * main thread and calls back on the main thread, so the callbacks can touch views directly.
     */
    public void getFrame() {
        CommanUtils.showProgressDialog(TrendingFrameSelectActivity.this, getString(R.string.frames_are_loading));
        RetrofitAPI retrofitAPI = APIClient.getClient().create(RetrofitAPI.class);
        // The server is asked for this collection; only folders whose name equals frameCategory are
        // kept afterwards.
        Call<FrameModel> call = retrofitAPI.getFrame("Baby Frames Ixvilor");
        call.enqueue(new Callback<FrameModel>() {
            @Override
            public void onResponse(Call<FrameModel> call, Response<FrameModel> response) {
                if (response.isSuccessful()) {
                    FrameModel frameModel = response.body();
                    // On success the folder list is filtered and shown, and only then is the
                    // dialog closed.
                    getFrameCategory(frameModel.getResponse());
                    CommanUtils.cancelProgessDialog(TrendingFrameSelectActivity.this);
                } else {
                    // An error status such as 404 or 500: the dialog closes and the user is told.
                    CommanUtils.cancelProgessDialog(TrendingFrameSelectActivity.this);
                    Toast.makeText(TrendingFrameSelectActivity.this, R.string.pls_try_again, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<FrameModel> call, Throwable t) {
                CommanUtils.cancelProgessDialog(TrendingFrameSelectActivity.this);
                CommanUtils.printLog("=====Fail to get Frame", t.getMessage());
                Toast.makeText(TrendingFrameSelectActivity.this, R.string.pls_try_again, Toast.LENGTH_SHORT).show();
                TrendingFrameSelectActivity.this.startActivity(new Intent(TrendingFrameSelectActivity.this, HomeActivity.class));
                finish();
            }
        });
    }

    /**
     * Rebuilds frameList from every folder whose name exactly equals frameCategory, so two folders
     * with that name are merged. A null list leaves frameList empty and sets no adapter, so the
     * grid stays blank. A list with no match gives an adapter with no items.
     */
    public void getFrameCategory(ArrayList<FrameResponseModel> frameResponseModelList) {
        frameList = new ArrayList<>();
        if (frameResponseModelList != null) {
            for (int i = 0; i < frameResponseModelList.size(); i++) {
                if (frameResponseModelList.get(i).getFoldername().equals(frameCategory)) {
                    frameList.addAll(frameResponseModelList.get(i).getImage());
                    CommanUtils.printLog("=====Temp list", String.valueOf(frameResponseModelList.get(i).getImage().size()));
                }
            }
            // The shuffle gives a new order on each load. clickPosition is an index into this
            // shuffled list, which is the same list sent to the editor, so the two agree.
            Collections.shuffle(frameList);
            CommanUtils.printLog("=====frameList", String.valueOf(frameList.size()));
            FrameAdapter adapter = new FrameAdapter(this, frameList, new FrameAdapter.OnFrameItemClick() {
                @Override
                public void itemClick(String frame, int position) {
                    // frameUri is stored before the permission request because the picker and crop
                    // chain that follows ends in newActivityStart, which reads it.
                    frameUri = frame;
                    requestPermissionAndOpenPhotoDialog();
                    clickPosition = position;
                }
            });
            binding.rvFrame.setAdapter(adapter);
        }
    }

    public void requestPermissionAndOpenPhotoDialog() {
        // Android 13+ asks for READ_MEDIA_IMAGES and POST_NOTIFICATIONS, and the picker opens once
        // READ_MEDIA_IMAGES is granted; older versions ask for read and write external storage and
        // open it only when both are granted. Otherwise the settings dialog is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Only READ_MEDIA_IMAGES decides the outcome here; a denied notification permission
            // does not stop the picker.
            PermissionX.init(this)
                    .permissions(
                            android.Manifest.permission.READ_MEDIA_IMAGES,
                            android.Manifest.permission.POST_NOTIFICATIONS
                    )
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                            if (grantedList.contains(android.Manifest.permission.READ_MEDIA_IMAGES)) {
                                choosePhotoDialog();
                                CommanUtils.printLog("======", "FRAME SCREEN ::: ONCREATE :: getExternalStoragePublicDirectory :::: " + new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath()));
                                CommanUtils.printLog("======", "FRAME SCREEN ::: ONCREATE :: getExternalStoragePublicDirectory :::: " + new File(Environment.getExternalStorageDirectory().getPath()));
                                // The folder is Pictures/<file_path string> under the external
                                // storage root. When mkdirs fails, a plain mkdir is tried once
                                // more and its result is only logged.
                                String deprecatedDirectoryPath = Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_PICTURES + "/" + getString(R.string.file_path) + File.separator;
                                String newDirectoryPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + getString(R.string.file_path) + File.separator;
                                Log.d("======", "ONCREATE :: dirPath :::: " + deprecatedDirectoryPath);
                                File dir = new File(deprecatedDirectoryPath);
                                if (!dir.exists()) {
                                    boolean dirCreated = dir.mkdirs();
                                    if (dirCreated) {
                                        CommanUtils.printLog("======", "FRAME SCREEN ::: ONCREATE :: Directory created successfully");
                                    } else {
                                        CommanUtils.printLog("======", "FRAME SCREEN ::: ONCREATE :: Failed to create directory");
                                        CommanUtils.printLog("======", "FRAME SCREEN ::: ONCREATE :: Failed to create directory ::: dirCreated2 ::: " + dir.mkdir());
                                    }
                                } else {
                                    Log.d("=======", "FRAME SCREEN ::: ONCREATE :: Directory already exists");
                                }

                                // A second attempt at the same folder runs 5000 ms later through
                                // tempCreateDirectory, on a new Handler tied to the current
                                // thread's looper.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        CommanUtils.printLog("=======", "FRAME SCREEN ::: ONCREATE :: Handler CALLED");
                                        tempCreateDirectory();
                                    }
                                }, 5000);
                            } else {
                                PermissionManager.showSettingsDialog(TrendingFrameSelectActivity.this);
                            }
                        }
                    });
        } else {
            PermissionX.init(this)
                    .permissions(
                            android.Manifest.permission.READ_EXTERNAL_STORAGE,
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                            // Both storage permissions must be granted here, unlike the Android
                            // 13+ branch, which needs only one.
                            if (allGranted) {
                                choosePhotoDialog();
                                CommanUtils.printLog("======", "FRAME SCREEN ::: ONCREATE :: getExternalStoragePublicDirectory :::: " + new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath()));
                                CommanUtils.printLog("======", "FRAME SCREEN ::: ONCREATE :: getExternalStoragePublicDirectory :::: " + new File(Environment.getExternalStorageDirectory().getPath()));
                                String deprecatedDirectoryPath = Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_PICTURES + "/" + getString(R.string.file_path) + File.separator;
                                String newDirectoryPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + getString(R.string.file_path) + File.separator;
                                CommanUtils.printLog("======", "ONCREATE :: dirPath :::: " + deprecatedDirectoryPath);
                                File dir = new File(deprecatedDirectoryPath);
                                if (!dir.exists()) {
                                    boolean dirCreated = dir.mkdirs();
                                    if (dirCreated) {
                                        CommanUtils.printLog("======", "FRAME SCREEN ::: ONCREATE :: Directory created successfully");
                                    } else {
                                        CommanUtils.printLog("======", "FRAME SCREEN ::: ONCREATE :: Failed to create directory");
                                        CommanUtils.printLog("======", "FRAME SCREEN ::: ONCREATE :: Failed to create directory ::: dirCreated2 ::: " + dir.mkdir());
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
                                }, 5000);
                            } else {
                                PermissionManager.showSettingsDialog(TrendingFrameSelectActivity.this);
                            }
                        }
                    });
        }
    }

    /**
     * Makes sure the Pictures/<file_path string> folder exists. A failure is logged and nothing is
     * thrown, so callers go on either way.
     */
    void tempCreateDirectory() {
        CommanUtils.printLog("======", "FRAME SCREEN ::: ONCREATE :: tempCreateDirectory");
        String deprecatedDirectoryPath = Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_PICTURES + "/" + getString(R.string.file_path) + File.separator;

        File dir = new File(deprecatedDirectoryPath);
        if (!dir.exists()) {
            boolean dirCreated = dir.mkdirs();
            if (dirCreated) {
                CommanUtils.printLog("======", "FRAME SCREEN ::: ONCREATE :: Directory created successfully");
            } else {
                CommanUtils.printLog("======", "FRAME SCREEN ::: ONCREATE :: Failed to create directory");
                CommanUtils.printLog("======", "FRAME SCREEN ::: ONCREATE :: Failed to create directory ::: dirCreated2 ::: " + dir.mkdir());
            }
        } else {
            CommanUtils.printLog("=======", "FRAME SCREEN ::: ONCREATE :: Directory already exists");
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // With this code the picker opens only if PermissionManager.hasPermissions agrees;
        // otherwise the settings dialog is shown.
        if (requestCode == REQUEST_ID_MULTIPLE_PERMISSIONS) {
            if (PermissionManager.hasPermissions(this)) {
                choosePhotoDialog();
            } else {
                PermissionManager.showSettingsDialog(this);
            }
        } else if (requestCode == REQUEST_CODE_STORAGE) {
            // With the storage code the picker opens whatever the grant results are.
            pickFromGallery();
        }
    }

    /**
     * Goes straight to the gallery pick; no choice dialog is shown.
     */
    private void choosePhotoDialog() {
        pickFromGallery();
    }


    private void pickFromGallery() {
        // Android 13+ uses the system photo picker, whose result reaches the pickMedia callback.
        // Older versions start the image-picker library in single-image mode without a camera
        // tile, and its result arrives in onActivityResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Launch the photo picker and allow the user to choose images only.
            pickMedia.launch(new PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                    .build());
        } else {
            ImagePicker.create(this)
                    .returnMode(ReturnMode.ALL) // set whether pick and/or camera action should return immediate result or not.
                    .folderMode(true) // folder mode
                    .toolbarFolderTitle("Albums") // folder selection title
                    .toolbarImageTitle("Tap to select") // image selection title
                    .toolbarArrowColor(Color.WHITE) // Toolbar 'up' arrow color
                    .single() // single image mode
                    .showCamera(false)
                    .enableLog(false) // disabling log
                    .start(); // start image picker activity
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {
            // Only the first picked image is used; a cancelled pick gives null and nothing
            // happens.
            Image image = ImagePicker.getFirstImageOrNull(data);
            if (image != null) {
                File imageFile = new File(image.getPath());
                // The library gives a file path, which is turned into a file URI for the cropper.
                Uri imageUri = Uri.fromFile(imageFile);

                imageCrop(imageUri);
            }
        } else if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            final Uri resultUri = UCrop.getOutput(data);
            newActivityStart();
        } else if (resultCode == UCrop.RESULT_ERROR) {
            final Throwable cropError = UCrop.getError(data);

        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Copies the cropped image into a fixed file, SampleCropImage.png, in the app's external files
     * directory, so each crop overwrites the previous one. Both streams are closed by
     * try-with-resources. An IOException prints a stack trace, and the editor is not opened.
     */
    private void handleCroppedImage(Uri croppedImageUri) {
        croppedImageFileName = "SampleCropImage.png"; // Specify your desired file name
        File file = new File(getExternalFilesDir(null), croppedImageFileName);

        try (InputStream inputStream = getContentResolver().openInputStream(croppedImageUri);
             FileOutputStream outputStream = new FileOutputStream(file)) {

            // Opening the output stream has already created or emptied the file, so a null input
            // stream leaves an empty file and the editor still opens.
            if (inputStream != null) {
                byte[] buffer = new byte[1024];
                int bytesRead;
                // Copies in 1024-byte chunks until read returns -1 at the end of the stream. Only
                // the bytes read each time are written, so a last partial chunk of 300 bytes
                // writes 300.
                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, bytesRead);
                }
                Log.d("====FileCheck", "File saved successfully: " + file.getAbsolutePath());
            } else {
                Log.d("====FileCheck", "Input stream is null");
            }
            newActivityStart();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Launches the cropper on the picked image with guidelines shown and PNG output, which matches
     * the .png name of the copy; the result goes to cropImageLauncher.
     */
    private void imageCrop(Uri uri) {
        CropImageOptions options = new CropImageOptions();
        CropImageContractOptions contractOptions = new CropImageContractOptions(uri, options);
        contractOptions.getCropImageOptions().guidelines = CropImageView.Guidelines.ON;
        contractOptions.getCropImageOptions().outputCompressFormat = Bitmap.CompressFormat.PNG;
        cropImageLauncher.launch(contractOptions);

    }

    private void newActivityStart() {
        // The editor starts from the ad helper's onFinish callback, so it opens only after the
        // interstitial step ends. This screen stays in the back stack.
        AdsUtils.showInterstitialAd(TrendingFrameSelectActivity.this, new AdsUtils.AdClosedOrFailed() {
            @Override
            public void onFinish() {
                Intent intent = new Intent(TrendingFrameSelectActivity.this, TrendingFrameEditActivity.class);
                intent.putExtra("positionFrame", frameUri);
                // frameList is an ArrayList of String, which the intent stores as a Serializable
                // extra.
                intent.putExtra("frame_list", frameList);
                // Rebuilds the same directory and file name that handleCroppedImage wrote, so the
                // editor gets the path of the latest crop.
                intent.putExtra("ImageUri", new File(getExternalFilesDir(null), croppedImageFileName).getPath());
                intent.putExtra("frame_numeber_postion", clickPosition);
                startActivity(intent);
            }
        });
    }
}
