/*
 * Lets the user place a photo under a frame image loaded by Glide, step through a list of frames,
 * replace the photo and export the result as a PNG. The starting photo path and frame come as
 * intent extras. A background task decodes and EXIF-rotates the photo; once Glide has the frame
 * ready, the photo becomes a movable sticker and the frame view is raised above it. A replacement
 * photo goes through a picker and a cropper, is copied to an app file and added the same way.
 * Saving applies a weekly limit unless the user is ad-free, renders the main frame view at twice
 * its size, writes it from a background task and opens the preview screen.
 */
package com.ixvilor.babyphotoeditor.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Insets;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.exifinterface.media.ExifInterface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.canhub.cropper.CropException;
import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.features.ReturnMode;
import com.esafirm.imagepicker.model.Image;
import com.ixvilor.babyphotoeditor.R;
import com.ixvilor.babyphotoeditor.adapter.ViewPagerAdapter;
import com.ixvilor.babyphotoeditor.elrino.AdsUtils;
import com.ixvilor.babyphotoeditor.databinding.ActivityTrendingFrameEditBinding;
import com.ixvilor.babyphotoeditor.sticker.BitmapStickerIcon;
import com.ixvilor.babyphotoeditor.sticker.DeleteIconEvent;
import com.ixvilor.babyphotoeditor.sticker.DrawableSticker;
import com.ixvilor.babyphotoeditor.sticker.FlipHorizontallyEvent;
import com.ixvilor.babyphotoeditor.sticker.Sticker;
import com.ixvilor.babyphotoeditor.sticker.StickerView;
import com.ixvilor.babyphotoeditor.sticker.ZoomIconEvent;
import com.ixvilor.babyphotoeditor.stikersUtils.ImageStickerView;
import com.ixvilor.babyphotoeditor.stikersUtils.TextStickerView;
import com.ixvilor.babyphotoeditor.utils.CommanUtils;
import com.ixvilor.babyphotoeditor.utils.Network;
import com.ixvilor.babyphotoeditor.utils.SharedPreferenceUtils;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Keeps its editing state in fields shared by lifecycle callbacks, async tasks and result
 * callbacks, so most methods read or write these fields instead of passing values.
 */
public class TrendingFrameEditActivity extends AppCompatActivity {
    public ActivityTrendingFrameEditBinding binding;
    ImageStickerView imageStickerViewSave;
    /**
     * Built only after a successful save, holding the one saved file path, and passed to the
     * preview screen as the filePath extra.
     */
    private ArrayList<String> filepath;
    /**
     * Target of every decode in getBitmapFromUri and the source that getRotateBitmap rotates; it
     * is written from the background task in loadFrame and from the UI thread after a crop.
     */
    Bitmap bitmap;
    //Sticker
    BitmapStickerIcon deleteIcon;
    BitmapStickerIcon zoomIcon;
    BitmapStickerIcon flipIcon;
    /**
     * Frame location from the positionFrame extra; Glide loads it as the first frame shown.
     */
    String frameUri;
    private static final int GALLERY_ACTIVITY_REQUEST_CODE = 11;
    /**
     * Starting photo from the ImageUri extra, opened as a plain file path by getBitmapFromUri and
     * getRotateBitmap rather than parsed as a content URI.
     */
    String imageUri;
    /**
     * Size of mainFrame captured on its first layout pass; it is zero until then and is used to
     * centre added image stickers.
     */
    private int width;
    private int height;
    ViewPagerAdapter viewPagerAdapter;
    private String uriImage;
    private ImageView[] tabButton;
    private Typeface mTypeface;
    private boolean areIconsAndBorderVisible = false;
    /**
     * Photo after EXIF rotation and the bitmap that becomes the movable sticker; it is the same
     * instance as bitmap when no rotation applies.
     */
    private Bitmap mainBitmapImage;
    private String croppedImageFileName;
    private boolean isImageStickerAdded = false;
    private int photoWidht, photoHeight;
    /**
     * Frame addresses from the frame_list extra, stepped through with currentIndex; replaced by an
     * empty list when the extra is missing.
     */
    ArrayList<String> frameList =new ArrayList<>();
    private static final String TAG = TrendingFrameEditActivity.class.getSimpleName();
    /**
     * Position in frameList of the frame on screen, seeded from the frame_numeber_postion extra;
     * loadImage ignores it when it lies outside the list.
     */
    private int currentIndex = 0;
    /**
     * Set by SaveTask once the PNG is written; onPostExecute opens the preview only when it is
     * non-null.
     */
    File savedFile;
    private GestureDetector gestureDetector;
    private boolean isPinchGesture = false;

    /**
     * createBitmap sizes the result to the rotated bounds, so a 4000x3000 source turned 90 degrees
     * comes back as 3000x4000. The filter flag smooths the resampled pixels.
     */
    public static Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    //Get Image for Galary
    ActivityResultLauncher<PickVisualMediaRequest> pickMedia =
            registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
                // A null uri means the picker closed without a choice, so nothing happens;
                // otherwise the chosen image goes to the cropper.
                if (uri != null) {
                    imageCrop(uri);
                }
            });
    /**
     * Registered in a field initializer, which runs during construction, because
     * registerForActivityResult must be called before the activity is started; pickMedia follows
     * the same rule.
     */
    private final ActivityResultLauncher<CropImageContractOptions> cropImageLauncher =
            registerForActivityResult(new CropImageContract(), result -> {
                // A successful crop returns a content URI for the cropped PNG, which
                // handleCroppedImage copies into an app file.
                if (result.isSuccessful()) {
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
    private int imageWidth;
    /**
     * Request codes for the storage permission request; onRequestPermissionsResult uses them to
     * resume either photo selection or saving.
     */
    public int REQUEST_CODE_CHOOSE_PHOTO = 101;
    public int REQUEST_CODE_SAVE_POST = 102;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommanUtils.lockPortraitOrientation(this);
        EdgeToEdge.enable(this);

        // setContentView must run before setLayout, because setLayout looks up lytMain in the
        // inflated layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_trending_frame_edit);
        setLayout();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        imageWidth = displayMetrics.widthPixels;
        // The frame loads only when a connection exists; otherwise the non-cancelable network
        // dialog keeps offering retries and starts loadFrame once one succeeds.
        if (Network.isNetworkAvailable(this)) {
            loadFrame();
        } else {
            networkDialog();
        }
        // These extras are read after loadFrame has started, but the background task reads
        // positionFrame again itself, so the frame load does not depend on this order.
        frameUri = getIntent().getStringExtra("positionFrame");
        currentIndex = getIntent().getIntExtra("frame_numeber_postion", 0);

        gestureDetector = new GestureDetector(this, new GestureListener());
        // The detector only watches touches on the frame image; returning false leaves each event
        // unconsumed, so the image view's own touch handling still runs.
        binding.imageSlider.setOnTouchListener((view, event) -> {
            gestureDetector.onTouchEvent(event);
            CommanUtils.printLog("======it is pinch gesture", "pinch gesture");

            return false;
        });

        initUI();
    }

    public void initUI() {
        // The frame container has no size until it is laid out, so its measured width and height
        // are read in the first global layout callback.
        binding.mainFrame.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes the capture one-shot, so later layout changes
                // do not update width and height.
                binding.mainFrame.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                width = binding.mainFrame.getMeasuredWidth();
                height = binding.mainFrame.getMeasuredHeight();
            }
        });

    }

    /**
     * Pads the root layout by the system bar insets, because edge-to-edge drawing lets content run
     * under the bars.
     */
    private void setLayout() {
        final LinearLayout rootLayout = findViewById(R.id.lytMain);
        // From API 30 only the navigation bar insets become padding on all four sides, and the
        // insets are consumed so child views receive none.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            rootLayout.setOnApplyWindowInsetsListener((view, insets) -> {
                Insets systemBarsInsets = insets.getInsets(WindowInsets.Type.navigationBars());
                rootLayout.setPadding(systemBarsInsets.left, systemBarsInsets.top, systemBarsInsets.right, systemBarsInsets.bottom);
                return WindowInsets.CONSUMED;
            });
        } else {
            // Before API 30 these flags request drawing under the navigation bar; the top and
            // bottom system window insets become padding, and left and right stay at zero.
            rootLayout.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);

            rootLayout.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                @Override
                public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
                    int bottom = insets.getSystemWindowInsetBottom();
                    int top = insets.getSystemWindowInsetTop();
                    rootLayout.setPadding(0, top, 0, bottom);
                    return insets.consumeSystemWindowInsets();
                }
            });
        }
    }

    public void loadFrame() {
        // Decodes the photo off the UI thread, then loads the frame on the UI thread; the photo
        // sticker is added only when the frame image is ready.
        AsyncTask<Void, Void, Void> asyncTask = new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                CommanUtils.showProgressDialog(TrendingFrameEditActivity.this, "Please Wait...");
            }

            @Override
            protected Void doInBackground(Void... voids) {
                imageUri = getIntent().getStringExtra("ImageUri");
                frameUri = getIntent().getStringExtra("positionFrame");
                if (imageUri != null) {
                    Log.d("ImageUri", "Image URI: " + imageUri);
                    // Order matters here: getBitmapFromUri fills the bitmap field, which
                    // getRotateBitmap then rotates according to the EXIF tag of the same file.
                    bitmap = getBitmapFromUri(imageUri);
                    mainBitmapImage = getRotateBitmap(imageUri);

                    if (mainBitmapImage != null) {
                        photoHeight = mainBitmapImage.getHeight();
                        photoWidht = mainBitmapImage.getWidth();
                    } else {
                        Log.d("MainBitmapImage", "mainBitmapImage is null");
                    }
                } else {
                    Log.d("ImageUri", "imageUri is null in get Intent");
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);

                // Check if the activity is still active and not finishing/destroyed
                if (!isDestroyed() && !isFinishing()) {
                    Glide.with(TrendingFrameEditActivity.this)
                            .load(frameUri)
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    Log.d("====Glide", "Frame Load Failed: " + (e != null ? e.getMessage() : "Unknown error"));
                                    // Returning false leaves failure handling to Glide; no photo
                                    // sticker is added on this path.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    // Returning false lets Glide also deliver the drawable to its
                                    // target; adjustFrameSize then adds the photo sticker and
                                    // raises the frame view within its parent.
                                    binding.imageSlider.setImageDrawable(resource);
                                    adjustFrameSize();
                                    return false;
                                }
                            })
                            .into(binding.imageSlider);

                    // The extra is cast unchecked; a value that is not an ArrayList would throw
                    // ClassCastException here.
                    frameList = (ArrayList<String>) getIntent().getSerializableExtra("frame_list");
                    if (frameList == null || frameList.isEmpty()) {
                        // Without a list only the given frame shows; next and previous stay on it.
                        frameList = new ArrayList<>();
                    }
                    // Dismissed as soon as the frame request is queued, not when the frame
                    // finishes loading.
                    CommanUtils.cancelProgessDialog(TrendingFrameEditActivity.this);
                }
            }

        };
        asyncTask.execute();
    }

    public void loadImage() {
        // The bounds check stops an out-of-range index from loading anything. Each entry is parsed
        // as a Uri and fitted inside the view; only the frame image changes, and the photo sticker
        // stays.
        if (!frameList.isEmpty() && currentIndex >= 0 && currentIndex < frameList.size()) {
            Glide.with(this)
                    .load(Uri.parse(frameList.get(currentIndex)))
                    .fitCenter()
                    .into(binding.imageSlider);
        }
        if (!frameList.isEmpty() && currentIndex >= 0 && currentIndex < frameList.size()) {
            Glide.with(this)
                    .load(Uri.parse(frameList.get(currentIndex)))
                    .fitCenter()
                    .into(binding.imageSlider);
        }

    }

    private void nextImage() {
        CommanUtils.printLog("======nextImage", "nextImage");

        // With three frames, index 2 is the last, so 2 < 2 fails and only the toast shows; with an
        // empty list and index 0 the bound is -1, so the toast shows as well.
        if (currentIndex < frameList.size() - 1) {
            currentIndex++;
            loadImage();
        } else {
            // Show a toast message when on the last frame
            Toast.makeText(this, "You are on the last frame", Toast.LENGTH_SHORT).show();
        }
    }

    private void previousImage() {
        CommanUtils.printLog("======previousImage", "previousImage");

        // Index 0 is the lower bound; going below it only shows the toast.
        if (currentIndex > 0) {
            currentIndex--;
            loadImage();
        } else {
            // Show a toast message when on the first frame
            Toast.makeText(this, "You are on the first frame", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The path supplies only the EXIF orientation and the pixels come from the bitmap field, so
     * getBitmapFromUri must first decode the same file. A missing file or an EXIF read that throws
     * IOException returns null.
     */
    private Bitmap getRotateBitmap(String bitmapuri) {
        Bitmap rotatedBitmap = null;
        try {

            File fileCheck = new File(bitmapuri);
            if (!fileCheck.exists()) {
                Log.d("===FileCheck", "File does not exist: " + bitmapuri);
                return null;
            }
            ExifInterface exif = new ExifInterface(fileCheck.getAbsolutePath());
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);

            // Only the three pure rotations are applied; normal, undefined and every other
            // orientation return the bitmap field unchanged, as the same instance.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotatedBitmap = rotateImage(bitmap, 90);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotatedBitmap = rotateImage(bitmap, 180);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotatedBitmap = rotateImage(bitmap, 270);
                    break;
                case ExifInterface.ORIENTATION_NORMAL:
                default:
                    rotatedBitmap = bitmap;
                    break;
            }
        } catch (IOException e) {
            Log.d("===rotatedBitmap", "" + e);

        }
        return rotatedBitmap;
    }

    /**
     * Treats the string as a file path and decodes it at full size into the bitmap field, which it
     * also returns. A missing file returns null and leaves the field as it was; a file that cannot
     * be decoded returns null and sets the field to null.
     */
    public Bitmap getBitmapFromUri(String imageUri) {
        File file = new File(imageUri);
        Log.d("====file path", file.getAbsolutePath().toString());

        try {
            if (file.exists()) {
                Log.d("====FileCheck", "File exists: " + file.getAbsolutePath());

                // Decode the file into the shared bitmap field
                bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());

                if (bitmap != null) {
                    Log.d("====Bitmap", "Bitmap loaded successfully");
                    return bitmap;
                } else {
                    Log.d("====Bitmap", "Failed to decode bitmap");
                }
            } else {
                Log.d("====FileCheck", "File does not exist: " + file.getAbsolutePath());
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("====BitmapError", "Error getting bitmap: " + e.getMessage());
        }

        return null;
    }

    /**
     * A retry without a connection dismisses this dialog and shows a fresh one, so only one is on
     * screen; setCancelable(false) stops back presses and outside taps from closing it.
     */
    public void networkDialog() {
        Dialog dialog = new Dialog(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        @SuppressLint("InflateParams") View view = layoutInflater.inflate(R.layout.network_dialog, null);
        view.findViewById(R.id.btnRetry).setOnClickListener(v -> {
            if (Network.isNetworkAvailable(this)) {
                dialog.dismiss();
                loadFrame();
            } else {
                dialog.dismiss();
                networkDialog();
            }
        });

        // The transparent window background lets only the inflated layout's own background show.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    /**
     * Treats a fling as a horizontal swipe when both its distance and its speed along x exceed
     * 100, in pixels and pixels per second.
     */
    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        private static final int SWIPE_THRESHOLD = 100;
        private static final int SWIPE_VELOCITY_THRESHOLD = 100;

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            CommanUtils.printLog("=======GestureListener", "onFling");

            // Example: a 150 px drag at 300 px/s returns true, while an 80 px drag returns false
            // whatever its speed.
            float moveX = e2.getX() - e1.getX();
            if (Math.abs(moveX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                return true;
            }

            return false;
        }
    }

    /**
     * Adds the rotated photo as a sticker, then raises the frame image within its parent so the
     * frame is drawn over the photo.
     */
    private void adjustFrameSize() {
        addImagePhoto(mainBitmapImage);
        binding.imageSlider.bringToFront();
    }

    /**
     * Builds new delete, scale and flip handles and a new operation listener on every call, then
     * adds the bitmap as a new DrawableSticker.
     */
    private void addImagePhoto(Bitmap bitmap) {

        deleteIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, R.drawable.sticker_ic_close_white_18dp), BitmapStickerIcon.LEFT_TOP);
        deleteIcon.setIconEvent(new DeleteIconEvent());
        zoomIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, R.drawable.sticker_ic_scale_white_18dp), BitmapStickerIcon.RIGHT_BOTOM);
        zoomIcon.setIconEvent(new ZoomIconEvent());

        flipIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, R.drawable.sticker_ic_flip_white_18dp), BitmapStickerIcon.RIGHT_TOP);
        flipIcon.setIconEvent(new FlipHorizontallyEvent());

        binding.stickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerAdded(@NonNull Sticker sticker) {
                CommanUtils.printLog("=====", "onStickerAdded");
                // isImageStickerAdded is set on add and cleared on delete, so it reflects the
                // latest of those two events.
                isImageStickerAdded = true;
            }

            @Override
            public void onStickerClicked(@NonNull Sticker sticker) {
                CommanUtils.printLog(TAG, "onStickerClicked");
            }

            @Override
            public void onStickerDeleted(@NonNull Sticker sticker) {
                isImageStickerAdded = false;
            }

            @Override
            public void onStickerDragFinished(@NonNull Sticker sticker) {
                boolean isLocked = binding.stickerView.isLocked();

            }

            @Override
            public void onStickerTouchedDown(@NonNull Sticker sticker) {
                CommanUtils.printLog(TAG, "onStickerTouchedDown");
            }

            @Override
            public void onStickerZoomFinished(@NonNull Sticker sticker) {
                CommanUtils.printLog(TAG, "onStickerZoomFinished");

            }

            @Override
            public void onStickerFlipped(@NonNull Sticker sticker) {
                CommanUtils.printLog(TAG, "onStickerFlipped");

            }

            @Override
            public void onStickerDoubleTapped(@NonNull Sticker sticker) {
                CommanUtils.printLog(TAG, "onDoubleTapped: double tap will be with two click");
            }
        });

        // Wrapping the bitmap with the activity resources gives the drawable the display density.
        BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
        binding.stickerView.addSticker(new DrawableSticker(drawable), 1);
        binding.stickerView.setIcons(Arrays.asList(deleteIcon, zoomIcon, flipIcon));
        // Icons are set after the sticker is added, and the view is unlocked so the handles and
        // gestures act on the sticker.
        binding.stickerView.setLocked(false);
        binding.stickerView.setConstrained(true);

    }

    /**
     * Adds an asset sticker as its own ImageStickerView child of mainFrame, placed from the
     * container size measured in initUI; a null bitmap shows the retry toast instead.
     */
    private void addImageSticker(Bitmap bitmap) {
        if (bitmap == null) {
            Toast.makeText(this, R.string.pls_try_again, Toast.LENGTH_SHORT).show();
            return;
        }
        // width / 2 and height / 2 are both zero if the container has not been laid out yet; for a
        // 1080x1350 container the centre passed is 540, 675.
        ImageStickerView imageStickerView = new ImageStickerView(this, "", width / 2, height / 2, 1, 0f, 5);
        imageStickerView.setOperationListener(new ImageStickerView.OperationListener() {
            @Override
            public void onDeleteClick() {

                // Deleting removes the view from mainFrame, so later saves no longer see it.
                binding.mainFrame.removeView(imageStickerView);
            }

            @Override
            public void onEdit(ImageStickerView editedView) {
                // The edited view is remembered in imageStickerViewSave, and this sticker is put
                // back into edit mode.
                imageStickerViewSave = editedView;
                imageStickerView.setInEdit(true);
            }

            @Override
            public void onTop(ImageStickerView topView) {

            }
        });
        // Every sticker is scaled to 500x500 pixels without filtering, so a non-square asset is
        // stretched to a square.
        imageStickerView.setBitmap(Bitmap.createScaledBitmap(bitmap, 500, 500, false));
        imageStickerView.setInEdit(true);
        binding.mainFrame.addView(imageStickerView);
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(@NonNull View view) {
        // Dispatches by view id. Photo selection and saving both check storage permission first;
        // when it is missing, they resume from onRequestPermissionsResult with their own request
        // code.
        switch (view.getId()) {
            case R.id.btnBack:
                onBackPressed();
                break;
            case R.id.btnImageSelect:
                if (CommanUtils.checkStoragePermission(this)) {
                    choosePhotoDialog();
                } else {
                    CommanUtils.requestStoragePermission(this, REQUEST_CODE_CHOOSE_PHOTO);
                }
                break;
            case R.id.btnNextImage:
                nextImage();
                break;
            case R.id.btnPreviousImage:
                previousImage();
                break;
            case R.id.btnSave:
                checkCurrentDateSetting();
                break;
        }

    }


    /**
     * Ad-free users save at once. Others get one free save per 7 days: the first save stores
     * today's date and sets the used flag, and later saves compare against that date, showing the
     * reward dialog until the 7 days have passed.
     */
    public void checkCurrentDateSetting() {
        // Initialize the current date format
        SimpleDateFormat currentDateTimeFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        if (!SharedPreferenceUtils.isAdFree()) {
            if (SharedPreferenceUtils.getISuserUseTrendingFrameWeeklyDate()) {//if user click save icon then this preference will be true else false means user have never use save
                String saveDate = SharedPreferenceUtils.getTrendingFrameWeeklyDate();
                CommanUtils.printLog("=====get Current Date", "get cuurent Date :" + saveDate);
                // If the stored date cannot be parsed, the catch below swallows the exception, and
                // neither the save nor the dialog runs.
                try {
                    // Parse the saveDate string to a Date object
                    Date date = currentDateTimeFormat.parse(saveDate);

                    // Create a calendar instance to manipulate the date
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);

                    // Add 7 days to the calendar
                    calendar.add(Calendar.DAY_OF_YEAR, 7);

                    // Get the current date
                    Date currentDate = new Date();

                    // Log the dates for debugging purposes
                    CommanUtils.printLog("====saveDateAdter", "After 7 Days: " + currentDateTimeFormat.format(calendar.getTime()));
                    CommanUtils.printLog("====currentDate", "Current Date: " + currentDateTimeFormat.format(currentDate));

                    // Check if the current date is after the calendar's date plus 7 days
                    if (calendar.getTime().before(currentDate)) {
                        String currentDateTimeString = currentDateTimeFormat.format(new Date());
                        CommanUtils.printLog("=====new current date", "new cuurent Date :" + currentDateTimeString);
                        SharedPreferenceUtils.setTrendingFrameWeeklyDate(currentDateTimeString);
                        checkPermissionSaveImage();
                    } else {
                        showImageDialog();
                        CommanUtils.printLog("====7 days", "===7days not completed");
                    }
                } catch (Exception e) {
                }
            } else {
                // First save: today becomes the start of the 7-day window, and the flag marks the
                // window as used.
                String currentDateTimeString = currentDateTimeFormat.format(new Date());
                CommanUtils.printLog("=====set current date", "set cuurent Date :" + currentDateTimeString);
                SharedPreferenceUtils.setTrendingFrameWeeklyDate(currentDateTimeString);
                SharedPreferenceUtils.setISuserUseTrendingFrameWeeklyDate(true);
                checkPermissionSaveImage();
            }

        } else {
            checkPermissionSaveImage();
        }
    }

    /**
     * Saves directly when storage permission is held; otherwise the request carries
     * REQUEST_CODE_SAVE_POST, so a grant resumes saveImage.
     */
    public void checkPermissionSaveImage() {
        if (CommanUtils.checkStoragePermission(this)) {
            saveImage();
        } else {
            CommanUtils.requestStoragePermission(this, REQUEST_CODE_SAVE_POST);
        }
    }

    /**
     * Offers the reward ad and continues the save once AdsUtils reports the ad flow finished. The
     * stored date is not updated on this path, so the 7-day window does not restart.
     */
    public void showImageDialog() {
        CommanUtils.showImageDialog(this,
                getString(R.string.want_to_use_trending_frame_title),
                getString(R.string.want_to_use_trending_frame_subtitle)
                , 0, new CommanUtils.GetBackPointer() {
                    @Override
                    public void returnAction() {
                        AdsUtils.showRewardDownload(TrendingFrameEditActivity.this, true, new AdsUtils.AdsReturnAction() {
                            @Override
                            public void onAdReturnAction() {
                                checkPermissionSaveImage();
                            }
                        });
                    }
                });
    }

    private void choosePhotoDialog() {
        // From API 33 the system photo picker returns through pickMedia; below that, the
        // ImagePicker library returns through onActivityResult. Both paths pick a single image
        // without a camera option and end in imageCrop.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Initiate image selection using a media picker
            pickMedia.launch(new PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                    .build());
        } else {
            ImagePicker.create(this)
                    .returnMode(ReturnMode.ALL)
                    .folderMode(true)
                    .toolbarFolderTitle("Albums")
                    .toolbarImageTitle("Tap to select")
                    .toolbarArrowColor(Color.WHITE)
                    .single()
                    .showCamera(false)
                    .enableLog(false).start();
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through a confirmation dialog, and only its positive button finishes the
        // activity.
        customExitDialog();
    }

    public void customExitDialog() {
        // Any exception while building or showing the dialog is swallowed, so back does nothing in
        // that case.
        try {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.exit_title)
                    .setMessage(R.string.exit_desc)
                    .setPositiveButton(R.string.exit_positive_btn_txt, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton(R.string.exit_negative_btn_txt, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .create()
                    .show();
        } catch (Exception e) {

        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked, and a denial changes nothing; the request code
        // chooses between photo selection and saving.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == REQUEST_CODE_CHOOSE_PHOTO) {
                choosePhotoDialog();
            } else if (requestCode == REQUEST_CODE_SAVE_POST) {
                saveImage();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ImagePicker results are checked first, and the picked file path becomes a file URI for
        // the cropper.
        if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {
            Image image = ImagePicker.getFirstImageOrNull(data);
            if (image != null) {
                imageCrop(Uri.fromFile(new File(image.getPath())));
            }
        } else if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // On a UCrop result the photo is decoded again from imageUri, rotated, and added as
            // another sticker with the frame raised over it.
            UCrop.getOutput(data);
            getBitmapFromUri(imageUri);
            mainBitmapImage = getRotateBitmap(imageUri);
            addImagePhoto(mainBitmapImage);
            binding.imageSlider.bringToFront();
        } else if (resultCode == UCrop.RESULT_ERROR) {
            final Throwable cropError = UCrop.getError(data);
            if (cropError != null) {
                Log.e("Crop Error", "Error occurred: ", cropError);
            }
        }
        // The preview screen's result is only logged; request code 1111 carries a sticker asset
        // path that is added as an image sticker.
        if (requestCode == GALLERY_ACTIVITY_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                Log.d("===RESULT_OK", "RESULT_OK");
            }
        } else if (requestCode == 1111 && data != null) {
            String stickerAssetsPath = data.getStringExtra("stickerAssetsPath");
            if (stickerAssetsPath != null) {
                addImageSticker(CommanUtils.getBitmapFromAsset(this, stickerAssetsPath));
            }
        }
    }

    /**
     * Copies the cropped content into a fixed file in the app's external files directory,
     * overwriting the previous crop, then decodes and rotates it like the starting photo and adds
     * it as a sticker under the frame.
     */
    private void handleCroppedImage(Uri croppedImageUri) {
        // Save the cropped image to a file
        croppedImageFileName = "SampleCropImage.png";
        File croppedImageFile = new File(getExternalFilesDir(null), croppedImageFileName);

        try (InputStream inputStream = getContentResolver().openInputStream(croppedImageUri);
             OutputStream outputStream = new FileOutputStream(croppedImageFile))
        {

            if (inputStream != null) {
                // Copies in 1024-byte chunks until read returns -1 at the end of the stream; both
                // streams close when the try block ends.
                byte[] buffer = new byte[1024];
                int bytesRead;
                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, bytesRead);
                }
                Log.d("====FileCheck", "File saved successfully: " + croppedImageFile.getAbsolutePath());
            } else {
                Log.d("====FileCheck", "Input stream is null");
            }
            // The path is rebuilt from the same directory and name, so it points at the file just
            // written; getBitmapFromUri must run before getRotateBitmap because the rotation reads
            // the bitmap field.
            String savedImagePath = new File(getExternalFilesDir(null), croppedImageFileName).getPath();
            getBitmapFromUri(savedImagePath);
            mainBitmapImage = getRotateBitmap(savedImagePath);
            photoHeight = mainBitmapImage.getHeight();
            photoWidht = mainBitmapImage.getWidth();
            addImagePhoto(mainBitmapImage);
            binding.imageSlider.bringToFront();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    //Get Image From Galary
    private void imageCrop(Uri uri) {
        // Opens the CanHub cropper with guidelines on and PNG output; the result comes back
        // through cropImageLauncher.
        CropImageOptions options = new CropImageOptions();
        CropImageContractOptions cropImageContractOptions = new CropImageContractOptions(uri, options);
        cropImageContractOptions.getCropImageOptions().guidelines = CropImageView.Guidelines.ON;
        cropImageContractOptions.getCropImageOptions().outputCompressFormat = Bitmap.CompressFormat.PNG;

        cropImageLauncher.launch(cropImageContractOptions);
    }

    /**
     * Dismisses the progress dialog, opens the preview with the saved path list at position 0 and
     * finishes this screen.
     */
    private void nextActivity() {
        cancelProgrees();
        Intent gotogallery = new Intent(this, PreviewImageActivity.class);
        gotogallery.putExtra("filePath", filepath);
        gotogallery.putExtra("Position", 0);
        startActivityForResult(gotogallery, GALLERY_ACTIVITY_REQUEST_CODE);
        finish();
    }

    /**
     * Takes every sticker out of edit mode and hides handles and borders so none of them is drawn
     * into the exported image, then shows the saving dialog and starts rendering.
     */
    public void saveImage() {
        for (int f = 0; f < binding.mainFrame.getChildCount(); f++) {
            if (binding.mainFrame.getChildAt(f) instanceof ImageStickerView) {
                ((ImageStickerView) binding.mainFrame.getChildAt(f)).setInEdit(false);
            } else if (binding.mainFrame.getChildAt(f) instanceof TextStickerView) {
                ((TextStickerView) binding.mainFrame.getChildAt(f)).setInEdit(false);
            }
        }
        for (int f = 0; f < binding.photoView.getChildCount(); f++) {
            if (binding.photoView.getChildAt(f) instanceof ImageStickerView) {
                ((ImageStickerView) binding.photoView.getChildAt(f)).setInEdit(false);
            }
        }

        binding.stickerView.setShowIcons(false);
        binding.stickerView.setShowBorder(false);

        CommanUtils.showProgressDialog(this, getString(R.string.saving_image));
        loadBitmapFromViewFirstTime(binding.mainFrame);
    }


    /**
     * Renders the view once into a local bitmap at twice its size, then starts SaveTask 2000 ms
     * later on the calling thread's looper; SaveTask renders again into the bitmap it writes.
     */
    public void loadBitmapFromViewFirstTime(View v) {
        int h = v.getHeight() * 2;
        int w = v.getWidth() * 2;
        v.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));

        try {
            Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            c.translate(-0, 0);
            c.drawColor(Color.WHITE, PorterDuff.Mode.CLEAR);
            c.scale(2.0f, 2.0f);
            v.draw(c);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    new SaveTask().execute();
                }
            }, 2000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a bitmap of the view at twice its laid-out size: the canvas is cleared, scaled by 2,
     * and the view draws into it, so a 540x675 view gives a 1080x1350 image. A view with no size
     * makes createBitmap throw, and null is returned.
     */
    public Bitmap loadBitmapFromView(View v) {
        int h = v.getHeight() * 2;
        int w = v.getWidth() * 2;
        v.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        Bitmap b = null;
        try {

            b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            c.translate(-0, 0);
            // CLEAR mode ignores the colour and leaves every pixel transparent, so areas the view
            // does not paint stay transparent in the PNG.
            c.drawColor(Color.WHITE, PorterDuff.Mode.CLEAR);
            c.scale(2.0f, 2.0f);
            v.draw(c);
            return b;
        } catch (Exception e) {
            e.printStackTrace();
            return b;
        }

    }

    /*Renders the edited frame to a PNG file in the Pictures folder*/
    private class SaveTask extends AsyncTask<Object, Object, Object> {
        @Override
        protected void onPreExecute() {

        }

        @Override
        protected Object doInBackground(Object... params) {
            // Output goes to a folder named by the file_path string inside the public Pictures
            // directory, created if missing; the current time in milliseconds as the file name
            // keeps saves from overwriting each other.
            String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + getString(R.string.file_path) + File.separator;
            File outDir = new File(path);
            File outFile;
            if (!outDir.exists()) {
                outDir.mkdirs();
            }
            outFile = new File(path + System.currentTimeMillis() + ".png");
            CommanUtils.printLog("===Collection Activity path", outFile.getAbsolutePath());
            try {
                // render the main frame into a bitmap, on the UI thread that owns the views
                Bitmap croppedImage = CommanUtils.callOnUiThread(TrendingFrameEditActivity.this, () -> loadBitmapFromView(binding.mainFrame));
                try (FileOutputStream outStream = new FileOutputStream(outFile.getAbsolutePath())) {
                    // PNG is lossless, so the quality value 100 has no effect on the output.
                    croppedImage.compress(Bitmap.CompressFormat.PNG, 100, outStream);
                }
                CommanUtils.scanDownloadedFile(TrendingFrameEditActivity.this, outFile);
                savedFile = outFile;
            } catch (Exception e) {
                // Any failure, including a null render, dismisses the saving dialog and shows a
                // retry toast on the UI thread; savedFile is not assigned on this path.
                runOnUiThread(new Runnable() {
                    public void run() {
                        CommanUtils.cancelProgessDialog(TrendingFrameEditActivity.this);
                        Toast.makeText(TrendingFrameEditActivity.this, R.string.pls_try_again, Toast.LENGTH_SHORT).show();
                    }
                });
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            // Waits 1500 ms before acting; with a saved file, its path is wrapped in a one-item
            // list for the preview, and otherwise the retry toast shows.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    if (savedFile != null) {
                        filepath = new ArrayList<>();
                        filepath.add(savedFile.getPath());
                        nextActivity();
                    } else {
                        Toast.makeText(TrendingFrameEditActivity.this, R.string.pls_try_again, Toast.LENGTH_SHORT).show();
                    }

                }
            }, 1500);

        }
    }

    public void cancelProgrees() {
        // Posts the dismissal to the UI thread, so this can be called from any thread.
        runOnUiThread(new Runnable() {
            public void run() {
                CommanUtils.cancelProgessDialog(TrendingFrameEditActivity.this);
            }
        });
    }
}
