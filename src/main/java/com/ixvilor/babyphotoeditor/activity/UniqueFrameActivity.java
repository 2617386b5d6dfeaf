/*
 * Loads the frames of one category from a remote API, groups them by month for a list, and leads
 * the user from choosing a frame through picking and cropping a photo to the edit screen. onCreate
 * reads the category from the intent and calls getFrame. Its network callback hands the response
 * to getFrameCategory, which filters, sorts and groups the frame paths into a month map that
 * loadFramesForMonth gives to the list adapter. Tapping a frame stores its path in frameUri, then
 * (after a rewarded ad unless the user is ad-free) requests permissions, opens a gallery picker
 * and sends the chosen image to the cropper. The cropped image is copied to a fixed file in
 * app-specific storage, and newActivityStart passes that path, frameUri and frameList to
 * UniqueFrameEditActivity and closes this screen.
 */
package com.ixvilor.babyphotoeditor.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.features.ReturnMode;
import com.esafirm.imagepicker.model.Image;
import com.ixvilor.babyphotoeditor.R;
import com.ixvilor.babyphotoeditor.adapter.UniqueFrameAdapter;
import com.ixvilor.babyphotoeditor.elrino.AdsUtils;
import com.ixvilor.babyphotoeditor.api.APIClient;
import com.ixvilor.babyphotoeditor.api.RetrofitAPI;
import com.ixvilor.babyphotoeditor.databinding.ActivityUniqueFrameBinding;
import com.ixvilor.babyphotoeditor.model.FrameModel;
import com.ixvilor.babyphotoeditor.model.FrameResponseModel;
import com.ixvilor.babyphotoeditor.utils.CommanUtils;
import com.ixvilor.babyphotoeditor.utils.PermissionManager;
import com.ixvilor.babyphotoeditor.utils.SharedPreferenceUtils;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UniqueFrameActivity extends AppCompatActivity {
    ActivityUniqueFrameBinding binding;
    /**
     * Every frame path of the chosen category, filled by getFrameCategory and then sorted by month
     * number; the whole sorted list is also passed to the edit screen.
     */
    ArrayList<String> frameList;
    public String frameCategory;
    /**
     * Copy of frameList in response order, taken before sorting, where every ADS_ITEM_POSITION-th
     * slot holds null instead of a frame.
     */
    ArrayList<String> tempList;

    private String uriImage;
    private final ArrayList<Image> images = new ArrayList<>();

    String croppedImageFilePath;
    Uri croppedImageUri;

    private String croppedImageFileName;
    /**
     * Path of the frame tapped last, stored before the ad and permission flow starts and read only
     * when the edit screen is launched.
     */
    private String frameUri;

    ActivityResultLauncher<PickVisualMediaRequest> pickMedia;
    private ActivityResultLauncher<Intent> takePictureLauncher;
    /**
     * Parsed as a Uri when the camera launcher returns RESULT_OK; while it is null that callback
     * does nothing.
     */
    private String currentPhotoPath;
    private static final int REQUEST_CODE_CAMERA = 222;
    private static final int REQUEST_CODE_STORAGE = 333;
    public final int REQUEST_ID_MULTIPLE_PERMISSIONS = 101;

    /**
     * Spacing of the null slots in tempList: indexes 49, 99, 149 and so on, i.e. every index i
     * where (i + 1) is a multiple of 50.
     */
    public static final int ADS_ITEM_POSITION = 50;
    int spanCount = 2;
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Orientation is locked before the layout is inflated, so the screen is built in portrait
        // from the start.
        CommanUtils.lockPortraitOrientation(this);
        binding = DataBindingUtil.setContentView(UniqueFrameActivity.this, R.layout.activity_unique_frame);
        // The category text is matched exactly against each folder name in the API response; if
        // the extra is missing it is null, no folder matches and the list stays empty.
        frameCategory = getIntent().getStringExtra("frame_category");
        CommanUtils.printLog("======getCategory", frameCategory);

        binding.ivBack.setOnClickListener(view -> onBackPressed());
        // getFrame only enqueues the request and returns at once; the list is filled later from
        // the network callback.
        getFrame();
        AdsUtils.showBannerAds(UniqueFrameActivity.this, binding.includedAdsView.bannerAdView);
        // Launchers must be registered while the activity is being created, before it starts,
        // which is why they are set up here; a cancelled pick returns a null uri and nothing
        // happens.
        pickMedia = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(),
                uri -> {
                    if (uri != null) {
                        imageCrop(uri);
                    }
                });
        // Only an OK result with a stored photo path goes on to cropping; any other result is
        // dropped.
        takePictureLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                if (currentPhotoPath != null) {
                    Uri imageUri = Uri.parse(currentPhotoPath);
                    imageCrop(imageUri);
                }
            }
        });
    }

    /**
     * Registered as a field initializer, so it exists before onCreate runs. A successful crop with
     * a content Uri goes to handleCroppedImage; a failure only reads the error into a local, so
     * the user stays on this screen.
     */
    private final ActivityResultLauncher<CropImageContractOptions> cropImageLauncher = registerForActivityResult(
            new CropImageContract(),
            result -> {
                if (result.isSuccessful()) {
                    Uri resultUri = result.getUriContent();
                    if (resultUri != null) {
                        handleCroppedImage(resultUri);
                    } else {
                        Log.d("====", "croppedImageUri is null");
                    }
                } else {
                    Exception exception = result.getError();
                }
            });

    /**
     * Sets a vertical list and an adapter over the month map. The click callback records the
     * tapped frame path, then ad-free users go straight to the permission request while others
     * first see the ad dialog.
     */
    public void loadFramesForMonth(HashMap<String, List<String>> monthHashMap) {
        binding.rvFrame.setLayoutManager(new LinearLayoutManager(UniqueFrameActivity.this, LinearLayoutManager.VERTICAL, false));
        UniqueFrameAdapter uniqueFrameAdapter = new UniqueFrameAdapter(UniqueFrameActivity.this,
                (uri, position) -> {
                    frameUri = uri;

                    if (!SharedPreferenceUtils.isAdFree()) {
                        showImageDialog();
                    } else {
                        requestPermissionAndOpenPhotoDialog();
                    }

                }, monthHashMap);
        binding.rvFrame.setAdapter(uniqueFrameAdapter);
    }


    /**
     * The progress dialog opened here is closed in each of the three callback outcomes: success,
     * error status and failure.
     */
    public void getFrame() {
        CommanUtils.showProgressDialog(UniqueFrameActivity.this,
                getString(R.string.frames_are_loading));
        RetrofitAPI retrofitAPI = APIClient.getClient().create(RetrofitAPI.class);
        // The request runs in the background through Retrofit, and its callbacks are delivered on
        // the main thread, so they can touch views and start activities directly.
        retrofitAPI.getFrame("Baby Frames Ixvilor").enqueue(new Callback<FrameModel>() {
            @Override
            public void onResponse(Call<FrameModel> call, Response<FrameModel> response) {
                // On a successful HTTP status the body's list goes to getFrameCategory; an error
                // status closes the progress dialog with a message.
                if (response.isSuccessful()) {
                    FrameModel frameModel = response.body();
                    getFrameCategory(frameModel.getResponse());
                    // The dialog is closed only after the list has been built and attached.
                    CommanUtils.cancelProgessDialog(UniqueFrameActivity.this);
                } else {
                    CommanUtils.cancelProgessDialog(UniqueFrameActivity.this);
                    Toast.makeText(UniqueFrameActivity.this, R.string.pls_try_again, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<FrameModel> call, Throwable t) {
                // On a network failure the user is sent to HomeActivity and this screen is
                // finished, so no empty frame list is left on screen.
                CommanUtils.cancelProgessDialog(UniqueFrameActivity.this);
                CommanUtils.printLog("=====Fail to get Frame", t.getMessage());
                Toast.makeText(UniqueFrameActivity.this, R.string.pls_try_again, Toast.LENGTH_SHORT).show();
                startActivity(new Intent(UniqueFrameActivity.this, HomeActivity.class));
                finish();
            }
        });
    }


    /**
     * Builds the month map shown by the list. It collects the paths of every folder whose name
     * equals frameCategory, builds tempList, sorts frameList by month number, cuts it into runs of
     * equal month text and passes the month map to loadFramesForMonth. A null response does
     * nothing, so the list is never set.
     */
    public void getFrameCategory(ArrayList<FrameResponseModel> frameResponse) {
        frameList = new ArrayList<>();
        tempList = new ArrayList<>();
        if (frameResponse != null) {
            for (int i = 0; i < frameResponse.size(); i++) {
                // More than one folder with the same name is allowed; their image lists are
                // concatenated in response order.
                if (frameResponse.get(i).getFoldername().equals(frameCategory)) {
                    frameList.addAll(frameResponse.get(i).getImage());
                }
            }
            // Each pass adds exactly one element, so add(i, null) appends at the end. The frame at
            // that index is left out rather than shifted: with 120 frames, tempList keeps 120
            // entries, and indexes 49 and 99 hold null in place of those two frames.
            for (int i = 0; i < frameList.size(); i++) {
                if ((i + 1) % ADS_ITEM_POSITION == 0) {
                    tempList.add(i, null);
                } else {
                    tempList.add(frameList.get(i));
                }
            }

            // Sorts by the month number at the start of the file name, with ties broken by plain
            // string order, so "2_a.png" comes before "10_a.png" where string order would reverse
            // them, and each month's frames end up adjacent.
            Collections.sort(frameList, new Comparator<String>() {
                @Override
                public int compare(String o1, String o2) {
                    int number1 = extractNumber(o1);
                    int number2 = extractNumber(o2);

                    if (number1 == number2) {
                        return o1.compareTo(o2);  // Compare the full string if numbers are equal
                    } else {
                        return Integer.compare(number1, number2);  // Compare the extracted numbers
                    }
                }

                private int extractNumber(String str) {
                    // Only the digits of the file name's text before the first "_" count, the
                    // same month text that groups the frames below, so "x/3_b7.png" yields 3; a
                    // name with no digits there counts as 0.
                    String digits = str.substring(str.lastIndexOf('/') + 1).split("_")[0].replaceAll("\\D+", "");
                    return digits.isEmpty() ? 0 : Integer.parseInt(digits);
                }
            });

            CommanUtils.printLog("=====sortedMonthMap", frameList.toString());
            // Keys are the month text followed by the uniqueframe_month string, e.g. "3" plus that
            // suffix; values are the paths of that month.
            HashMap<String, List<String>> frameMap = new HashMap<>();

            // An empty currentMonth marks that no run has started yet, so the first frame never
            // triggers a flush.
            List<String> currentMonthFrames = new ArrayList<>();
            String currentMonth = "";

            // Groups consecutive frames by the file name text before the first "_", e.g.
            // ".../3_frame1.png" falls under month "3". The sort above leaves each month's frames
            // adjacent, so each month is collected into one list.
            for (int i = 0; i < frameList.size(); i++) {
                String frameItem = frameList.get(i);
                String[] info = frameItem.split("/");
                String[] detail = info[info.length - 1].split("_");
                String month = detail[0];

                // Trace for sorted paths "a/1_x.png", "a/1_y.png", "a/2_z.png": the first two form
                // the run "1"; at "2_z" the run "1" is stored with [x, y] and cleared, and "2_z"
                // starts the run "2", which the step after the loop stores.
                if (!month.equals(currentMonth) && !currentMonth.equals("")) {
                    // A copy is stored because currentMonthFrames is cleared and reused on the
                    // next line; storing the list itself would leave every stored month empty.
                    frameMap.put(currentMonth + getString(R.string.uniqueframe_month), new ArrayList<>(currentMonthFrames));
                    CommanUtils.printLog("=====currentMonthFrames", currentMonth + " Month" +
                            currentMonthFrames.toString());
                    currentMonthFrames.clear();
                }

                currentMonthFrames.add(frameItem);
                currentMonth = month;
            }

            // The last run is never flushed inside the loop, so it is stored here; the list is
            // empty only when frameList was empty, and then the map stays empty.
            if (!currentMonthFrames.isEmpty()) {
                frameMap.put(currentMonth + getString(R.string.uniqueframe_month), new ArrayList<>(currentMonthFrames));
                CommanUtils.printLog("=====currentMonthFrames", currentMonth + " Month" +
                        currentMonthFrames.toString());
            }
            // HashMap keeps no order, so the map goes through CommanUtils.sortByMonthKey before it
            // reaches the adapter.
            HashMap<String, List<String>> sortedMonthMap = CommanUtils.sortByMonthKey(frameMap);

            loadFramesForMonth(sortedMonthMap);
        }
    }

    /**
     * Shows a dialog asking the user to watch an ad; its action plays a rewarded ad through
     * AdsUtils, and only the ad's return action continues to the permission request and picker.
     */
    private void showImageDialog() {
        CommanUtils.showImageDialog(UniqueFrameActivity.this,
                getString(R.string.watch_ads_title),
                getString(R.string.watch_ads_subtitle),
                0,
                new CommanUtils.GetBackPointer() {
                    @Override
                    public void returnAction() {
                        AdsUtils.showRewardDownload(UniqueFrameActivity.this, true,
                                new AdsUtils.AdsReturnAction() {
                                    @Override
                                    public void onAdReturnAction() {
                                        requestPermissionAndOpenPhotoDialog();
                                    }
                                });
                    }
                });
    }

    public void requestPermissionAndOpenPhotoDialog() {
        // From API 33 on, READ_MEDIA_IMAGES and POST_NOTIFICATIONS are requested together. The
        // picker opens once READ_MEDIA_IMAGES is granted, whatever the answer on notifications;
        // without it only the settings dialog is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionX.init(this)
                    .permissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.POST_NOTIFICATIONS)
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                            if (grantedList.contains(Manifest.permission.READ_MEDIA_IMAGES)) {
                                // The picker is launched first; the directory setup below runs
                                // while it opens and does not hold it up.
                                pickFromGallery();

                                File picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                                CommanUtils.printLog("======", "FRAME SCREEN ::: ONCREATE :: getExternalStoragePublicDirectory :::: " + picturesDir.getPath());
                                File externalStorageDir = Environment.getExternalStorageDirectory();
                                CommanUtils.printLog("======", "FRAME SCREEN ::: ONCREATE :: getExternalStoragePublicDirectory :::: " + externalStorageDir.getPath());

                                // Target folder under the external storage root: the Pictures
                                // directory plus the file_path string resource.
                                String dirPath = Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_PICTURES + "/" + getString(R.string.file_path) + File.separator;
                                String dirPathPublic = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + getString(R.string.file_path) + File.separator;
                                Log.d("======", "ONCREATE :: dirPath :::: " + dirPath);
                                File directory = new File(dirPath);
                                // mkdirs creates missing parent folders too; when it reports
                                // false, a plain mkdir is tried once more, and either result is
                                // only logged, so a failure never stops the flow.
                                if (!directory.exists()) {
                                    boolean dirCreated = directory.mkdirs();

                                    if (dirCreated) {
                                        CommanUtils.printLog("======", "FRAME SCREEN ::: ONCREATE :: Directory created successfully");
                                    } else {
                                        CommanUtils.printLog("======", "FRAME SCREEN ::: ONCREATE :: Failed to create directory");
                                        boolean dirCreated2 = directory.mkdir();
                                        CommanUtils.printLog("======", "FRAME SCREEN ::: ONCREATE :: Failed to create directory" +
                                                " ::: dirCreated2 ::: " + dirCreated2);
                                    }

                                } else {
                                    Log.d("=======", "FRAME SCREEN ::: ONCREATE :: Directory already exists");
                                }
                                // A Handler created here posts to the current thread's looper, so
                                // five seconds (5000 ms) later tempCreateDirectory repeats the
                                // same check and creation on that thread.
                                new android.os.Handler().postDelayed(
                                        new Runnable() {
                                            @Override
                                            public void run() {
                                                CommanUtils.printLog("=======", "FRAME SCREEN ::: ONCREATE :: Handler CALLED");
                                                tempCreateDirectory();

                                            }
                                        },
                                        5000);

                            } else {
                                PermissionManager.showSettingsDialog(UniqueFrameActivity.this);
                            }
                        }
                    });
        } else {
            // Below API 33 the legacy read and write storage permissions are requested instead,
            // and both must be granted.
            PermissionX.init(this)
                    .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                            // Below API 33 the picker opens only when both storage permissions
                            // were granted; otherwise only the settings dialog is shown.
                            if (allGranted) {
                                pickFromGallery();

                                File picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                                CommanUtils.printLog("======", "FRAME SCREEN ::: ONCREATE :: getExternalStoragePublicDirectory :::: " + picturesDir.getPath());
                                File externalStorageDir = Environment.getExternalStorageDirectory();
                                CommanUtils.printLog("======", "FRAME SCREEN ::: ONCREATE :: getExternalStoragePublicDirectory :::: " + externalStorageDir.getPath());

                                // Same folder and the same create, retry and delayed re-check as
                                // in the API 33 branch.
                                String dirPath = Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_PICTURES + "/" + getString(R.string.file_path) + File.separator;
                                String dirPathPublic = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + getString(R.string.file_path) + File.separator;
                                CommanUtils.printLog("======", "ONCREATE :: dirPath :::: " + dirPath);
                                File directory = new File(dirPath);
                                if (!directory.exists()) {
                                    boolean dirCreated = directory.mkdirs();

                                    if (dirCreated) {
                                        CommanUtils.printLog("======", "FRAME SCREEN ::: ONCREATE :: Directory created successfully");
                                    } else {
                                        CommanUtils.printLog("======", "FRAME SCREEN ::: ONCREATE :: Failed to create directory");
                                        boolean dirCreated2 = directory.mkdir();
                                        CommanUtils.printLog("======", "FRAME SCREEN ::: ONCREATE :: Failed to create directory" +
                                                " ::: dirCreated2 ::: " + dirCreated2);
                                    }

                                } else {
                                    CommanUtils.printLog("=======", "FRAME SCREEN ::: ONCREATE :: Directory already exists");
                                }
                                new android.os.Handler().postDelayed(
                                        new Runnable() {
                                            @Override
                                            public void run() {
                                                CommanUtils.printLog("=======", "FRAME SCREEN ::: ONCREATE :: Handler CALLED");
                                                tempCreateDirectory();

                                            }
                                        },
                                        5000);

                            } else {
                                PermissionManager.showSettingsDialog(UniqueFrameActivity.this);
                            }
                        }
                    });
        }
    }

    /**
     * Rebuilds the same Pictures/file_path folder path as the permission callbacks. An existing
     * folder is left alone, and creation failures are only logged, never thrown.
     */
    void tempCreateDirectory() {
        CommanUtils.printLog("======", "FRAME SCREEN ::: ONCREATE :: tempCreateDirectory");
        String dirPath = Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_PICTURES + "/" + getString(R.string.file_path) +
                File.separator;
        File directory = new File(dirPath);
        if (!directory.exists()) {
            boolean dirCreated = directory.mkdirs();
            if (dirCreated) {
                CommanUtils.printLog("======", "FRAME SCREEN ::: ONCREATE :: Directory created successfully");
            } else {
                CommanUtils.printLog("======", "FRAME SCREEN ::: ONCREATE :: Failed to create directory");
                boolean dirCreated2 = directory.mkdir();
                CommanUtils.printLog("======", "FRAME SCREEN ::: ONCREATE :: Failed to create directory" +
                        " ::: dirCreated2 ::: " + dirCreated2);
            }
        } else {
            CommanUtils.printLog("=======", "FRAME SCREEN ::: ONCREATE :: Directory already exists");
        }
    }

    /**
     * Handles results of permission requests made with these request codes. For
     * REQUEST_ID_MULTIPLE_PERMISSIONS the picker opens only if PermissionManager reports the
     * permissions held; REQUEST_CODE_STORAGE opens the picker whatever was granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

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
     * From API 33 the system photo picker is used and its result arrives in the pickMedia
     * callback; below that the ImagePicker library starts its own screen, and its result arrives
     * in onActivityResult.
     */
    private void pickFromGallery() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            pickMedia.launch(new PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
        } else {
            ImagePicker.create(UniqueFrameActivity.this)
                    .returnMode(ReturnMode.ALL) // set whether pick and / or camera action should return immediate result or not.
                    .folderMode(true) // set folder mode
                    .toolbarFolderTitle("Albums") // folder selection title
                    .toolbarImageTitle("Tap to select") // image selection title
                    .toolbarArrowColor(Color.WHITE) // Toolbar 'up' arrow color
                    .single() // single selection mode
                    .showCamera(false) // show camera or not
                    .enableLog(false) // disabling log
                    .start();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // An ImagePicker result is turned into a file Uri from the first image's path and sent to
        // the cropper; an empty selection does nothing.
        if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {
            Image photo = ImagePicker.getFirstImageOrNull(data);
            if (photo != null) {
                imageCrop(Uri.fromFile(new File(photo.getPath())));

            }
        } else if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            Uri resultUri = UCrop.getOutput(data);
            newActivityStart();
        } else if (resultCode == UCrop.RESULT_ERROR) {
            final Throwable cropError = UCrop.getError(data);
        }
        // The superclass handler still runs for every result, after the branches above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Copies the cropped content into a fixed file name in app-specific external storage, so each
     * crop overwrites the last one. Bytes move in 1024-byte chunks until read returns -1.
     */
    private void handleCroppedImage(Uri croppedImageUri) {
        croppedImageFileName = "SampleCropImage.png";
        File outputFile = new File(getExternalFilesDir(null), croppedImageFileName);

        try (InputStream inputStream = getContentResolver().openInputStream(croppedImageUri);
             FileOutputStream outputStream = new FileOutputStream(outputFile)) {

            if (inputStream != null) {
                byte[] buffer = new byte[1024];
                int bytesRead;
                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, bytesRead);
                }
                Log.d("====FileCheck", "File saved successfully: " + outputFile.getAbsolutePath());
            } else {
                // The output file was already opened, which creates or truncates it, so here it
                // stays empty while the edit screen still starts below.
                Log.d("====FileCheck", "Input stream is null");
            }

            // The edit screen opens only after the copy loop has finished and, since it is inside
            // the try, only if no IOException was thrown.
            newActivityStart();

        } catch (IOException e) {
            // On a read or write error the stack trace is printed and the user stays on this
            // screen.
            e.printStackTrace();
        }
    }


    /**
     * Sends the image to the cropper with guidelines shown and PNG output; the result comes back
     * in the cropImageLauncher callback.
     */
    private void imageCrop(Uri inputUri) {
        CropImageOptions cropImageOptions = new CropImageOptions();
        CropImageContractOptions cropImageContractOptions = new CropImageContractOptions(inputUri, cropImageOptions);
        cropImageContractOptions.getCropImageOptions().guidelines = CropImageView.Guidelines.ON;
        cropImageContractOptions.getCropImageOptions().outputCompressFormat = Bitmap.CompressFormat.PNG;
        cropImageLauncher.launch(cropImageContractOptions);
    }

    /**
     * Passes three extras to the edit screen: the tapped frame path, the sorted frameList, and the
     * cropped file's plain file path (not a Uri) under "ImageUri". finish removes this screen, so
     * going back from the editor does not return here.
     */
    private void newActivityStart() {
        Intent intent = new Intent(UniqueFrameActivity.this, UniqueFrameEditActivity.class);
        intent.putExtra("positionFrame", frameUri);
        intent.putExtra("frame_list", frameList);
        intent.putExtra("ImageUri", new File(getExternalFilesDir(null), croppedImageFileName).getPath());
        startActivity(intent);
        finish();
    }
}
