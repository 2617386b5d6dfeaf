/*
 * Builds a photo-frame editor: the photo path and a frame URL arrive as intent extras, loadFrame
 * decodes the photo off the UI thread, and the loaded frame then sizes mainFrame, where the photo
 * becomes a movable sticker with the frame view brought to the front over it. Users switch frames
 * from a list grouped by the month number at the start of each file name, and add image and text
 * stickers on top. Saving hides the editing handles, captures mainFrame at twice its size into
 * imgFinalView, and SaveTask then captures rlyFinalImage again and writes a PNG under the public
 * Pictures folder before opening the preview screen. Frame changes for users who are not ad-free,
 * watermark removal and saving each go through a dialog before they happen. The fields bitmap,
 * mainBitmapImage, width and height are shared between these steps, so each must be set before the
 * step that reads it.
 */
package com.ixvilor.babyphotoeditor.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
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
import android.text.Layout;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.features.ReturnMode;
import com.esafirm.imagepicker.model.Image;
import com.google.android.material.tabs.TabLayout;
import com.ixvilor.babyphotoeditor.R;
import com.ixvilor.babyphotoeditor.adapter.UniqueFrameAdapter;
import com.ixvilor.babyphotoeditor.adapter.ViewPagerAdapter;
import com.ixvilor.babyphotoeditor.elrino.AdsUtils;
import com.ixvilor.babyphotoeditor.databinding.ActivityUniqueFrameEditBinding;
import com.ixvilor.babyphotoeditor.fragment.TextEditorDialogFragment;
import com.ixvilor.babyphotoeditor.listener.StickerListener;
import com.ixvilor.babyphotoeditor.sticker.BitmapStickerIcon;
import com.ixvilor.babyphotoeditor.sticker.DeleteIconEvent;
import com.ixvilor.babyphotoeditor.sticker.DrawableSticker;
import com.ixvilor.babyphotoeditor.sticker.FlipHorizontallyEvent;
import com.ixvilor.babyphotoeditor.sticker.Sticker;
import com.ixvilor.babyphotoeditor.sticker.StickerView;
import com.ixvilor.babyphotoeditor.sticker.ZoomIconEvent;
import com.ixvilor.babyphotoeditor.stikersUtils.Font;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class UniqueFrameEditActivity extends AppCompatActivity {

    /**
     * Request code for the preview screen started by nextActivity; onActivityResult only logs a
     * success for it.
     */
    private static final int GALLERY_ACTIVITY_REQUEST_CODE = 11;
    private static final String TAG = UniqueFrameEditActivity.class.getSimpleName();
    /**
     * URL of the frame last tapped in the frame list; showWatchAdDialog loads it when its dialog
     * returns. loadFrame's task has its own field of the same name, so this one is only set by a
     * tap.
     */
    public String frameUri;

    /**
     * Text sticker last selected or edited; onSelect uses it to turn off edit mode on the previous
     * selection.
     */
    TextStickerView currentTextSticker;
    /**
     * File path of the photo, read from the ImageUri extra in loadFrame's background step.
     */
    String imageUri;
    /**
     * Photo as decoded from disk before EXIF rotation; getBitmapFromUri sets it and
     * getRotateBitmap reads it, so the decode must come first.
     */
    Bitmap bitmap;
    public ActivityUniqueFrameEditBinding binding;
    TabLayout tabLayout;
    ViewPagerAdapter viewPagerAdapter;
    private String currentPhotoPath;
    /**
     * Typeface of each text sticker, indexed by the integer tag set on that sticker in
     * createTextStickView. Entries are never removed, so deleting a sticker leaves its slot and
     * the tags of later stickers stay valid.
     */
    private final ArrayList<Typeface> addeedFontList = new ArrayList<>();
    private ImageView[] tabButton;
    private static final int REQUEST_CAMERA_PERMISSION = 101;
    private String croppedImageFileName;
    /**
     * Size used to centre new stickers: first the measured size of mainFrame, then the pixel size
     * of the frame bitmap once adjustFrameSize runs. Both are 0 until one of these has happened.
     */
    private int width, height;

    ObjectAnimator rotateAnimation;
    /**
     * Set by SaveTask only after the PNG is written; SaveTask's onPostExecute opens the preview
     * only when this is non-null.
     */
    File savedFile;
    /**
     * Photo after EXIF rotation; this is the bitmap added to stickerView as the movable photo
     * sticker.
     */
    private Bitmap mainBitmapImage;
    ImageStickerView imageStickerViewSave;
    /**
     * Frame URLs from the frame_list extra; loadFrame replaces it with an empty list when the
     * extra is missing or empty.
     */
    ArrayList<String> frameList = new ArrayList<>();
    private boolean isSave = true;
    private boolean isEditText = false;

    /**
     * Returns a new bitmap turned clockwise by angle degrees, with filtering on; the source is
     * left as it is. For 90 or 270 the sides swap, so a 400 by 300 photo comes back 300 by 400.
     */
    public static Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CommanUtils.lockPortraitOrientation(this);
        binding = DataBindingUtil.setContentView(UniqueFrameEditActivity.this, R.layout.activity_unique_frame_edit);

        // Get the DisplayMetrics
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // Frame and photo loading start only with a connection; otherwise networkDialog keeps
        // offering a retry and calls loadFrame once one is found.
        if (Network.isNetworkAvailable(UniqueFrameEditActivity.this)) {
            loadFrame();
        } else {
            networkDialog();
        }

        // Any touch on the frame lifts it back above the sticker layers; returning false lets the
        // view's own touch handling still run.
        binding.photoEditorFrameView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                binding.photoEditorFrameView.bringToFront();
                return false;
            }
        });

        //watermark
        if (SharedPreferenceUtils.isAdFree()) {
            binding.rlyWaterMark.setVisibility(View.GONE);
        }
        // initUI registers the layout listener that fills width and height, which any sticker
        // added before the frame loads is centred by.
        initUI();

        // Starts the endless watermark flip that onDestroy stops.
        rotateImages();
    }

    /**
     * Sorts the list by month number, then groups consecutive entries of frameList into lists
     * keyed like "3 Month", orders the keys through CommanUtils.sortByMonthKey and shows them in a
     * vertical RecyclerView. Grouping reads frameList, so list must be that same list, as it is
     * when loadFrame calls this. For 1_a.png, 1_b.png and 2_c.png the map holds "1 Month" with two
     * frames and "2 Month" with one.
     */
    public void loadFramesForMonth(int month, ArrayList<String> list) {
        // Sort frameList by the month number at the start of the file name
        Collections.sort(list, new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                int number1 = extractNumber(o1);
                int number2 = extractNumber(o2);

                // If the numbers are the same, compare alphabetically
                if (number1 == number2) {
                    // Ties on month number fall back to plain string order, so 1_b.png and 1_a.png
                    // end up as 1_a.png then 1_b.png.
                    return o1.compareTo(o2);
                } else {
                    return Integer.compare(number1, number2);
                }
            }

            // Only the digits of the last path segment up to its first underscore count, the same
            // month key that groups the frames below, so "2_frame_10.png" gives 2 and each month's
            // frames end up adjacent.
            private int extractNumber(String fileName) {
                // Extract the month part of the file name
                String numberString = fileName.substring(fileName.lastIndexOf('/') + 1).split("_")[0].replaceAll("\\D+", ""); // Remove non-digit characters
                // A name with no digits before its first underscore sorts as month 0, ahead of all
                // others.
                return numberString.isEmpty() ? 0 : Integer.parseInt(numberString);
            }
        });

        // Create a map to organize frames by month
        HashMap<String, List<String>> framesByMonth = new HashMap<>();

        // Traverse through the URLs
        String previousMonth = "";
        // Grouping relies on frames of one month being adjacent after sorting, which the sort by
        // month number above ensures.
        List<String> currentMonthFrames = new ArrayList<>();
        for (int i = 0; i < frameList.size(); i++) {
            String frame = frameList.get(i);
            String[] parts = frame.split("/");
            String lastPart = parts[parts.length - 1];
            String currentMonth = lastPart.split("_")[0]; // Assuming the month is always at the start

            // Check if it's a new month
            if (!currentMonth.equals(previousMonth) && !previousMonth.equals("")) {
                // A change of key stores a copy of the finished group, because currentMonthFrames
                // is cleared and reused for the next month. previousMonth starts empty, so nothing
                // is stored before the first frame.
                framesByMonth.put(previousMonth + " Month", new ArrayList<>(currentMonthFrames));
                CommanUtils.printLog("=====currentMonthFrames", previousMonth + " Month" + currentMonthFrames.toString());
                currentMonthFrames.clear(); // Clear current month frames
            }

            // Add the frame to the current month
            currentMonthFrames.add(frame);

            // Update previous month
            previousMonth = currentMonth;
        }

        // Add the last set of images
        if (!currentMonthFrames.isEmpty()) {
            // The loop stores a group only when the next key differs, so the last group is stored
            // here; an empty frameList leaves the map empty.
            framesByMonth.put(previousMonth + " Month", new ArrayList<>(currentMonthFrames));
            CommanUtils.printLog("=====currentMonthFrames", previousMonth + " Month" + currentMonthFrames.toString());

        }
        HashMap<String, List<String>> sortedMap = CommanUtils.sortByMonthKey(framesByMonth);

        binding.rcvFrame.setLayoutManager(new LinearLayoutManager(UniqueFrameEditActivity.this, RecyclerView.VERTICAL, false));
        // A tap records the URL in frameUri; ad-free users get the frame at once, others only
        // after the watch-ads dialog returns.
        UniqueFrameAdapter uniqueFrameAdapter = new UniqueFrameAdapter(UniqueFrameEditActivity.this, new UniqueFrameAdapter.OnFrameItemClick() {
            @Override
            public void itemClick(String url, int position) {
                frameUri = url;
                if (!SharedPreferenceUtils.isAdFree()) {
                    showWatchAdDialog();
                } else {
                    // No size listener is attached here, so mainFrame keeps the size set when the
                    // first frame loaded; only the overlay image changes and the stickers stay as
                    // they are.
                    Glide.with(UniqueFrameEditActivity.this).load(url).into(binding.photoEditorFrameView);
                    hideFrameView();

                }
            }
        }, sortedMap);
        binding.rcvFrame.setAdapter(uniqueFrameAdapter);
    }

    /**
     * Shows the watch-ads dialog; its return callback loads frameUri, set just before by the tap
     * handler, and closes the frame panel.
     */
    private void showWatchAdDialog() {
        CommanUtils.showImageDialog(this, getString(R.string.watch_ads_title), getString(R.string.watch_ads_subtitle), 0, new CommanUtils.GetBackPointer() {
            @Override
            public void returnAction() {
                Glide.with(UniqueFrameEditActivity.this).load(frameUri).into(binding.photoEditorFrameView);
                hideFrameView();

            }
        });
    }

    /**
     * Watermark removal: when the dialog returns, AdsUtils.showReward runs, and only its return
     * callback hides the watermark image.
     */
    private void showImageDialog() {
        CommanUtils.showImageDialog(this, getString(R.string.want_to_remove_watermark_title), getString(R.string.want_to_remove_watermark_subtitle), 0, new CommanUtils.GetBackPointer() {
            @Override
            public void returnAction() {
                AdsUtils.showReward(UniqueFrameEditActivity.this, true, new AdsUtils.AdsReturnAction() {
                    @Override
                    public void onAdReturnAction() {
                        binding.imgWaterMark.setVisibility(View.GONE);
                    }
                });
            }
        });
    }


    /**
     * Which of the two watermark drawables is showing; flipped in onAnimationRepeat.
     */
    private boolean showingImageA = true;

    /**
     * Turns the watermark about its vertical axis from 0 to 90 degrees over 2000 ms, restarting
     * each time. At each repeat, when the image stands edge-on, the drawable switches between the
     * two watermark images.
     */
    private void rotateImages() {
        rotateAnimation = ObjectAnimator.ofFloat(binding.imgWaterMark, "rotationY", 0f, 90f);
        rotateAnimation.setDuration(2000);
        rotateAnimation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                // With an infinite repeat count this runs only when the animator is cancelled or
                // ended. A fresh animator is then started, so the watermark never stops turning on
                // its own; onDestroy removes this listener before it cancels the animator.
                rotateImages();
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                if (showingImageA) {
                    binding.imgWaterMark.setImageResource(R.drawable.img_watermark_b);
                } else {
                    binding.imgWaterMark.setImageResource(R.drawable.img_watermark_a);
                }
                showingImageA = !showingImageA;
            }
        });
        rotateAnimation.setRepeatCount(ObjectAnimator.INFINITE);
        rotateAnimation.start();
    }

    @Override
    protected void onDestroy() {
        // The listener is removed first, or the cancel would start a fresh animator in
        // onAnimationEnd.
        rotateAnimation.removeAllListeners();
        rotateAnimation.cancel();
        super.onDestroy();
    }


    public void initUI() {
        // Get the width and height of the main frame
        binding.mainFrame.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed at once so the size is read only from the first layout pass.
                binding.mainFrame.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                width = binding.mainFrame.getMeasuredWidth();
                height = binding.mainFrame.getMeasuredHeight();
            }
        });

        // A sticker picked in the pager is placed at the centre of mainFrame and the sticker panel
        // closes.
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), this, new StickerListener() {
            @Override
            public void onStickerClick(Bitmap bitmap) {
                addImageSticker(bitmap);
                setTabBg(-1);
                binding.layoutStickers.setVisibility(View.GONE);
            }
        });
        binding.viewPagerStickers.setAdapter(viewPagerAdapter);
        binding.tabSticker.setViewPager(binding.viewPagerStickers);
        binding.viewPagerStickers.setCurrentItem(0);

        binding.imgWaterMark.setOnClickListener(v -> {
            showImageDialog();
        });
    }


    /**
     * Decodes the photo on a background thread while a progress dialog shows, then on the UI
     * thread loads the frame URL into the frame view, builds the frame list and dismisses the
     * dialog. The task's own frameUri holds the positionFrame extra and hides the activity field
     * of the same name.
     */
    public void loadFrame() {

        new AsyncTask<Void, Void, Void>() {

            String frameUri;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                CommanUtils.showProgressDialog(UniqueFrameEditActivity.this, "Please Wait...");
            }

            @Override
            protected Void doInBackground(Void... voids) {
                imageUri = getIntent().getStringExtra("ImageUri");
                frameUri = getIntent().getStringExtra("positionFrame");

                // Without an ImageUri extra both bitmaps stay null. getBitmapFromUri runs first
                // because getRotateBitmap rotates the bitmap field it sets.
                if (imageUri != null) {
                    bitmap = getBitmapFromUri(imageUri);
                    mainBitmapImage = getRotateBitmap(imageUri);

                }

                return null;
            }

            @Override
            protected void onPostExecute(Void unused) {
                super.onPostExecute(unused);
                // Glide.with throws for a destroyed activity, so the task stops here if the
                // activity has gone.
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                CommanUtils.printLog("===indexofframeuri", frameUri);
                // The listener runs before Glide hands the drawable to the view, so it is set on
                // the view here first for adjustFrameSize to read back; returning false then lets
                // Glide finish as usual.
                Glide.with(UniqueFrameEditActivity.this).load(frameUri).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // A failed frame load never calls adjustFrameSize, so the photo sticker is
                        // not added either.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        binding.photoEditorFrameView.setImageDrawable(resource);
                        adjustFrameSize();
                        return false;
                    }
                }).into(binding.photoEditorFrameView);

                // Unchecked cast: the extra must hold an ArrayList of strings; it is null when
                // absent.
                frameList = (ArrayList<String>) getIntent().getSerializableExtra("frame_list");
                if (frameList != null && !frameList.isEmpty()) {
                    loadFramesForMonth(1, frameList);
                } else {
                    // Without a list only the given frame shows.
                    frameList = new ArrayList<>();
                }
                CommanUtils.cancelProgessDialog(UniqueFrameEditActivity.this);
            }
        }.execute();
    }

    /**
     * Reads the EXIF orientation of the file at imageUri and returns the bitmap field turned to
     * match. Only the three plain rotations are handled; any other value, mirrored ones included,
     * returns the bitmap field unchanged. The result is null when the file is missing or EXIF
     * cannot be read. A 4000 by 3000 photo tagged ORIENTATION_ROTATE_90 comes back 3000 by 4000.
     */
    private Bitmap getRotateBitmap(String imageUri) {
        try {
            File file = new File(imageUri);
            if (!file.exists())
                return null;
            ExifInterface exif = new ExifInterface(file.getAbsolutePath());
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            Bitmap rotatedBitmap = bitmap;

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
                default:
                    break;
            }
            return rotatedBitmap;
        } catch (IOException e) {
            return null;
        }


    }

    /**
     * Decodes the file at full resolution without sampling and also stores the result in the
     * bitmap field that getRotateBitmap needs. Returns null when the file is missing, when it
     * cannot be decoded, or on any exception, which is logged. A missing file leaves the field at
     * its old value.
     */
    public Bitmap getBitmapFromUri(String imageUri) {
        File file = new File(imageUri);
        Bitmap bitmap = null;
        try {
            if (file.exists()) {
                bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                this.bitmap = bitmap;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    /**
     * Non-cancelable retry dialog: a tap dismisses it and then either calls loadFrame once online
     * or opens a fresh copy of this dialog, so the user cannot close it without a connection.
     */
    public void networkDialog() {
        Dialog dialog = new Dialog(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.network_dialog, null);
        View btn = dialogView.findViewById(R.id.btnRetry);

        btn.setOnClickListener(v -> {
            if (Network.isNetworkAvailable(UniqueFrameEditActivity.this)) {
                dialog.dismiss();
                loadFrame();
            } else {
                dialog.dismiss();
                networkDialog();
            }
        });

        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(dialogView);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Activity.onTouchEvent only gets touches no view consumed. Such a touch closes the filter
     * panel if it is open, otherwise the blur panel, and lifts the frame view above the stickers.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (binding.rlFilter.getVisibility() == View.VISIBLE) {
            setTabBg(-1);
            hideFilterView();
        } else if (binding.rlSeekBarBlur.getVisibility() == View.VISIBLE) {
            setTabBg(-1);
            hideBlureView();
        }
        binding.photoEditorFrameView.bringToFront();
        return super.onTouchEvent(event);

    }

    /**
     * Sets mainFrame's layout size to the frame bitmap's pixel size, so a 1080 by 1350 frame makes
     * a 1080 by 1350 px container, and stores that size for centring stickers. The frame drawable
     * must be a BitmapDrawable or the cast throws ClassCastException.
     */
    private void adjustFrameSize() {
        Drawable drawable = binding.photoEditorFrameView.getDrawable();
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        int frameWidth = bitmap.getWidth();
        int frameHeight = bitmap.getHeight();
        width = frameWidth;
        height = frameHeight;

        binding.mainFrame.getLayoutParams().height = (frameHeight);
        binding.mainFrame.getLayoutParams().width = (frameWidth);
        // mainBitmapImage was set in loadFrame's background step, which has finished before this
        // listener runs.
        addImagePhoto(mainBitmapImage);

        // The frame has to be drawn over the photo sticker just added, so it is brought to the
        // front again.
        binding.photoEditorFrameView.bringToFront();


    }

    /**
     * Photo picker for Android 13 and later; a cancelled pick gives a null uri and nothing
     * happens. Both launchers are field initialisers because registerForActivityResult must be
     * called before the activity is started.
     */
    ActivityResultLauncher<PickVisualMediaRequest> pickMedia =
            registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
                if (uri != null) {
                    imageCrop(uri);
                }
            });

    /**
     * A successful crop with a content URI goes to handleCroppedImage; a failed or cancelled crop
     * changes nothing.
     */
    private final ActivityResultLauncher<CropImageContractOptions> cropImageLauncher = registerForActivityResult(
            new CropImageContract(),
            result -> {
                if (result.isSuccessful()) {
                    Uri croppedImageUri = result.getUriContent();
                    if (croppedImageUri != null) {
                        handleCroppedImage(croppedImageUri);
                    } else {
                        Log.d("====", "croppedImageUri is null");
                    }
                } else {
                    //crop error
                    Exception error = result.getError();
                }
            });


    /**
     * Corner handles of the photo sticker: delete at top left, scale at bottom right, flip at top
     * right. They are rebuilt on each addImagePhoto call.
     */
    BitmapStickerIcon deleteIcon;
    BitmapStickerIcon zoomIcon;
    BitmapStickerIcon flipIcon;

    /**
     * Adds the photo to stickerView as a DrawableSticker with delete, scale and flip handles,
     * unlocked so it can be moved. It runs after the first frame loads, after a crop result and
     * after a UCrop result; each call also sets a fresh operation listener.
     */
    private void addImagePhoto(Bitmap bitmap) {
        //currently you can config your own icons and icon event
        //the event you can custom
        deleteIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, R.drawable.sticker_ic_close_white_18dp), BitmapStickerIcon.LEFT_TOP);
        deleteIcon.setIconEvent(new DeleteIconEvent());

        zoomIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, R.drawable.sticker_ic_scale_white_18dp), BitmapStickerIcon.RIGHT_BOTOM);
        zoomIcon.setIconEvent(new ZoomIconEvent());

        flipIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, R.drawable.sticker_ic_flip_white_18dp), BitmapStickerIcon.RIGHT_TOP);
        flipIcon.setIconEvent(new FlipHorizontallyEvent());

        binding.stickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerAdded(Sticker sticker) {
                CommanUtils.printLog("=====", "onStickerAdded");
            }

            @Override
            public void onStickerClicked(Sticker sticker) {
                CommanUtils.printLog(TAG, "onStickerClicked");

            }

            @Override
            public void onStickerDeleted(Sticker sticker) {
            }

            @Override
            public void onStickerDragFinished(Sticker sticker) {
                binding.stickerView.isLocked();
            }

            @Override
            public void onStickerTouchedDown(Sticker sticker) {
                CommanUtils.printLog(TAG, "onStickerTouchedDown");
            }

            @Override
            public void onStickerZoomFinished(Sticker sticker) {
                CommanUtils.printLog(TAG, "onStickerZoomFinished");
            }

            @Override
            public void onStickerFlipped(Sticker sticker) {
                CommanUtils.printLog(TAG, "onStickerFlipped");
            }

            @Override
            public void onStickerDoubleTapped(Sticker sticker) {
                CommanUtils.printLog(TAG, "onDoubleTapped: double tap will be with two click");
            }
        });

        // The resources argument gives the drawable the screen density.
        Drawable drawable = new BitmapDrawable(getResources(), bitmap);

        binding.stickerView.addSticker(new DrawableSticker(drawable), 1
        );

        binding.stickerView.setIcons(Arrays.asList(deleteIcon, zoomIcon, flipIcon));
        binding.stickerView.setLocked(false);
        binding.stickerView.setConstrained(true);
    }


    /**
     * Adds a picked sticker image to mainFrame as an ImageStickerView at the centre of the stored
     * width and height. A null bitmap only shows a try-again toast.
     */
    private void addImageSticker(Bitmap bitmap) {
        if (bitmap == null) {
            Toast.makeText(this, R.string.pls_try_again, Toast.LENGTH_SHORT).show();
            return;
        }
        ImageStickerView imageStickerView = new ImageStickerView(this, "", width / 2, height / 2, 1f, 0f, 5);
        imageStickerView.setOperationListener(new ImageStickerView.OperationListener() {
            @Override
            public void onDeleteClick() {
                // Deleting removes the view from mainFrame, so saveImage no longer finds it.
                binding.mainFrame.removeView(imageStickerView);
            }

            @Override
            public void onEdit(ImageStickerView editedStickerView) {
                imageStickerViewSave = editedStickerView;
                imageStickerView.setInEdit(true);

            }

            @Override
            public void onTop(ImageStickerView topStickerView) {

            }
        });
        // Always scaled to 500 by 500 px without filtering, so the aspect ratio is not kept: a
        // 1000 by 500 image becomes 500 by 500.
        imageStickerView.setBitmap(Bitmap.createScaledBitmap(bitmap, 500, 500, false));
        imageStickerView.setInEdit(true);
        binding.mainFrame.addView(imageStickerView);
    }

    /**
     * Builds a Font with the chosen colour and typeface and a size value of 0.075, then places the
     * text at the centre of width and height with no rotation, scale 1, opacity 255, centred
     * alignment and line spacing 10.
     */
    public void addTextSticker(String text, int color, Typeface font) {
        Font textFont = new Font();
        textFont.setColor(color);
        textFont.setSize(0.075f);
        textFont.setTypeface(font);
        // The tag 0 passed here is replaced in createTextStickView by the sticker's index in
        // addeedFontList.
        createTextStickView(0, text, textFont, width / 2, height / 2, 0f, 1f, 0, 0, Layout.Alignment.ALIGN_CENTER, 255, false, false, 0f, 10f);

    }

    TextStickerView textSticker;
    private int textColor;

    /**
     * Creates a TextStickerView sized to width and height, applies every style argument, hooks its
     * select, edit, touch and delete callbacks and adds it to mainFrame. The tag is set twice; the
     * final value is addeedFontList.size() taken just before the typeface is appended, so tag and
     * list index match: the first sticker gets tag 0 and index 0, the second 1 and 1.
     */
    private void createTextStickView(int tag, String text, Font font, int layoutX, int layoutY, float rotateAngle, float scale, int paddingLeft, int paddingRight, Layout.Alignment align, int opacity, boolean underLine, boolean strikethrough, float letterSpacing, float lineSpacing) {
        textSticker = new TextStickerView(UniqueFrameEditActivity.this, width, height);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        textSticker.setLayoutParams(params);
        textSticker.setText(text);
        textSticker.setLayoutX(layoutX);
        textSticker.setLayoutY(layoutY);
        textSticker.setRotateAngle(rotateAngle);
        textSticker.setScale(scale);
        textSticker.setPaddingLeft(paddingLeft);
        textSticker.setPaddingRight(paddingRight);
        textSticker.setFont(font);
        textSticker.setAlign(align);
        textSticker.setOpacity(opacity);
        textSticker.setUnderLine(underLine);
        textSticker.setStrikethrough(strikethrough);
        textSticker.setLetterSpacing(letterSpacing);
        textSticker.setLineSpacing(lineSpacing);
        textSticker.setTag(tag);

        textSticker.setOperationListener(new TextStickerView.OperationListener() {
            @Override
            public void onDelete(TextStickerView textLayer) {

                // The typeface entry in addeedFontList is kept, so the tags of other stickers
                // still point at their own fonts.
                binding.mainFrame.removeView(textLayer);
                binding.mainFrame.requestLayout();
                isEditText = true;
                isSave = false;

            }

            @Override
            public void onEdit(TextStickerView textStickerView) {
                if (textStickerView != null && textStickerView.isInEditMode()) {
                    textStickerView.setInEdit(false);
                }
                currentTextSticker = textStickerView;
                binding.cvAddText.setVisibility(View.VISIBLE);
                binding.layoutStickers.setVisibility(View.GONE);
                textColor = textStickerView.getFont().getColor();
                // Opens the editor filled with the sticker's text, colour and font; the font is
                // found in addeedFontList through the sticker's tag, which must be the Integer set
                // in createTextStickView.
                TextEditorDialogFragment textEditorDialogFragment = TextEditorDialogFragment.show(UniqueFrameEditActivity.this, textStickerView.getText(), textColor, addeedFontList.get((Integer) textStickerView.getTag()));
                loadFragmentAddText(textEditorDialogFragment);

                // When editing is done the same sticker gets the new text, colour and typeface,
                // and the typeface also replaces the sticker's slot in addeedFontList so a later
                // edit starts from it.
                textEditorDialogFragment.setOnTextEditorListener((inputText, colorCode, typeface) -> {
                    textStickerView.setText(inputText);
                    Font currentFont = textStickerView.getFont();
                    currentFont.setColor(colorCode);
                    currentFont.setTypeface(typeface);
                    textStickerView.setFont(currentFont);
                    addeedFontList.set((Integer) textStickerView.getTag(), typeface);
                    binding.cvAddText.setVisibility(View.GONE);
                    isSave = false;
                    isEditText = true;
                });
            }

            @Override
            public void onTouch(TextStickerView textStickerView) {
                isSave = false;
                isEditText = true;
            }

            @Override
            public void onSelect(TextStickerView textStickerView) {
                // Only one text sticker is in edit mode at a time. The previous selection, tracked
                // in currentTextSticker, is cleared first.
                if (currentTextSticker != null && currentTextSticker.isInEditMode()) {
                    currentTextSticker.setInEdit(false);
                }
                textStickerView.setInEdit(true);
                currentTextSticker = textStickerView;
                isSave = false;
                isEditText = true;

            }

            @Override
            public void onUnselect(TextStickerView textStickerView) {
            }

        });
        // Set after the listener and before the add, so the tag equals the index the typeface
        // takes when it is appended below.
        textSticker.setTag(addeedFontList.size());
        binding.mainFrame.addView(textSticker);
        binding.mainFrame.requestLayout();
        addeedFontList.add(font.getTypeface());
    }

    /**
     * Storage permission request codes; onRequestPermissionsResult uses them to resume either the
     * gallery pick or the save once permission is granted.
     */
    public int REQUEST_CODE_CHOOSE_PHOTO = 101;
    public int REQUEST_CODE_SAVE_POST = 102;

    /**
     * Routes button clicks by view id. The frame, text and sticker buttons each hide the other
     * panels before showing their own.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ivBack) {
            onBackPressed();
        } else if (id == R.id.add_text_done_tv) {
            hideFrameView();
            hideStickerView();
        } else if (id == R.id.llFrameBtn) {
            hideBlureView();
            hideFilterView();
            showFrameView();
            hideStickerView();

        } else if (id == R.id.back_frame_sticker) {
            hideStickerView();

        } else if (id == R.id.llImageSelect) {
            // Without storage permission the request goes out with REQUEST_CODE_CHOOSE_PHOTO, and
            // the picker opens from onRequestPermissionsResult once it is granted.
            if (CommanUtils.checkStoragePermission(UniqueFrameEditActivity.this)) {
                pickImageFromGallary();
            } else {
                CommanUtils.requestStoragePermission(UniqueFrameEditActivity.this, REQUEST_CODE_CHOOSE_PHOTO);
            }

        } else if (id == R.id.llTextBtn) {
            setTabBg(0);
            hideBlureView();
            hideFilterView();
            hideFrameView();
            hideStickerView();
            binding.cvAddText.setVisibility(View.VISIBLE);
            TextEditorDialogFragment textEditorDialogFragment = TextEditorDialogFragment.show(this, addeedFontList);
            loadFragmentAddText(textEditorDialogFragment);

            // Done adds a new text sticker, closes the text panel and shows the save button and
            // bottom bar again.
            textEditorDialogFragment.setOnTextEditorListener((inputText, colorCode, typeface) -> {
                addTextSticker(inputText, colorCode, typeface);
                setTabBg(-1);
                binding.cvAddText.setVisibility(View.GONE);
                binding.tvButtomSave.setVisibility(View.VISIBLE);
                binding.rlBottomNavigation.setVisibility(View.VISIBLE);
            });
        } else if (id == R.id.llStickerBtn) {
            setTabBg(1);

            hideBlureView();
            hideFilterView();
            hideFrameView();
            // Hide the keyboard if it's open
            View focusedView = this.getCurrentFocus();
            // Hides a soft keyboard left open, for example by the text editor, before the sticker
            // panel toggles.
            if (focusedView != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
            }

            // The sticker button toggles the panel open and closed.
            if (binding.layoutStickers.getVisibility() == View.VISIBLE) {
                hideStickerView();
            } else {
                binding.layoutStickers.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.llButtomSave) {

            hideStickerView();
            // With permission, saving goes through saveImageDialog; without it, permission is
            // requested with REQUEST_CODE_SAVE_POST, and a grant leads to saveImage in
            // onRequestPermissionsResult.
            if (CommanUtils.checkStoragePermission(UniqueFrameEditActivity.this)) {
                saveImageDialog();
            } else {
                CommanUtils.requestStoragePermission(UniqueFrameEditActivity.this, REQUEST_CODE_SAVE_POST);
            }
        }
    }

    /**
     * Shows the save dialog; on its return AdsUtils.showRewardDownload runs, and its return
     * callback starts saveImage.
     */
    public void saveImageDialog() {
        CommanUtils.showImageDialog(this, getString(R.string.save_watch_ads_title), getString(R.string.save_watch_ads_subtitle), 0, new CommanUtils.GetBackPointer() {
            @Override
            public void returnAction() {
                AdsUtils.showRewardDownload(UniqueFrameEditActivity.this, true, new AdsUtils.AdsReturnAction() {
                    @Override
                    public void onAdReturnAction() {
                        saveImage();
                    }
                });
            }
        });
    }

    /**
     * Android 13 and later use the system photo picker through pickMedia; older versions start
     * ImagePicker's single-image screen in folder mode without the camera, whose result arrives in
     * onActivityResult. Both paths end in imageCrop.
     */
    public void pickImageFromGallary() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            pickMedia.launch(new PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                    .build());
        } else {
            ImagePicker.create(this).returnMode(ReturnMode.ALL).folderMode(true).toolbarFolderTitle("Albums").toolbarImageTitle("Tap to select").toolbarArrowColor(Color.WHITE).single().showCamera(false).enableLog(false).start();
        }

    }

    /**
     * Slides the panel down by its own height while fading it out over 400 ms, and sets it GONE
     * only when the animation ends. hideFrameView and hideBlureView do the same for their panels.
     */
    private void hideFilterView() {
        binding.rlFilter.animate().translationY(binding.rlFilter.getHeight()).alpha(0.0f).setDuration(400).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.rlFilter.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Makes the frame panel visible at alpha 0 and animates it back to translationY 0 and full
     * alpha over 400 ms. The listener is cleared because a ViewPropertyAnimator keeps its listener
     * between animations; the one left by hideFrameView would otherwise set the panel GONE when
     * this show ended.
     */
    private void showFrameView() {
        binding.rlFrame.setVisibility(View.VISIBLE);
        binding.rlFrame.setAlpha(0.0f);
        binding.rlFrame.animate()
                .translationY(0)
                .alpha(1.0f)
                .setDuration(400)
                .setListener(null);
    }

    private void hideFrameView() {
        binding.rlFrame.animate().translationY(binding.rlFrame.getHeight()).alpha(0.0f).setDuration(400).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                binding.rlFrame.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Hides the sticker panel at once, without animation.
     */
    public void hideStickerView() {
        binding.layoutStickers.setVisibility(View.GONE);
    }


    private void hideBlureView() {
        binding.rlSeekBarBlur.animate().translationY(binding.rlSeekBarBlur.getHeight()).alpha(0.0f).setDuration(400).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.rlSeekBarBlur.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Fills tabButton with the text and sticker tab images, looked up by id.
     */
    private void setTabBg(int pos) {
        tabButton = new ImageView[4];
        tabButton[0] = findViewById(R.id.ivText);
        tabButton[1] = findViewById(R.id.ivSticker);
    }


    /**
     * Back closes the open panel, checked in the order frame, sticker, text; only when none is
     * open does it ask whether to leave.
     */
    @Override
    public void onBackPressed() {
        if (binding.rlFrame.getVisibility() == View.VISIBLE) {
            hideFrameView();
        } else if (binding.layoutStickers.getVisibility() == View.VISIBLE) {
            hideStickerView();
        } else if (binding.cvAddText.getVisibility() == View.VISIBLE) {
            binding.cvAddText.setVisibility(View.GONE);
        } else {
            customExitDialog();
        }
    }

    // exit confirmation dialog
    public void customExitDialog() {
        // Any exception while building or showing the dialog is caught and dropped, and back then
        // does nothing more.
        try {

            AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert.setTitle(R.string.exit_title)
                    .setMessage(R.string.exit_desc)
                    .setPositiveButton(R.string.exit_positive_btn_txt, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            finish();
                            dialogInterface.dismiss();

                        }
                    }).setNegativeButton(R.string.exit_negative_btn_txt, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
            AlertDialog alertDialog = alert.create();
            alertDialog.show();

        } catch (Exception e) {

        }
    }


    /**
     * replace keeps a single editor fragment in flText, so opening the editor again swaps out the
     * earlier one.
     */
    private void loadFragmentAddText(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.flText, fragment);

        ft.commit();
    }

    /**
     * Only the first grant result is checked; a denial, or an empty result when the request is
     * interrupted, does nothing. A grant resumes the action that asked for it: the gallery picker
     * or saveImage.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == REQUEST_CODE_CHOOSE_PHOTO) {
                pickImageFromGallary();
            } else if (requestCode == REQUEST_CODE_SAVE_POST) {
                saveImage();
            }
        }
    }


    /**
     * Handles results of activities started without the result launchers: ImagePicker picks go to
     * cropping, a UCrop result reloads the photo from imageUri as a new photo sticker, and request
     * 1111 adds a sticker from an asset path.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {
            Image image = ImagePicker.getFirstImageOrNull(data);
            if (image != null) {
                // Handle selected image
                imageCrop(Uri.fromFile(new File(image.getPath())));
            }
        } else if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            Uri resultUri = UCrop.getOutput(data);
            getBitmapFromUri(imageUri);
            mainBitmapImage = getRotateBitmap(imageUri);
            addImagePhoto(mainBitmapImage);
            binding.photoEditorFrameView.bringToFront();
        } else if (resultCode == UCrop.RESULT_ERROR) {
            final Throwable cropError = UCrop.getError(data);
            if (cropError != null) {
                Log.e("Crop Error", "Error occurred: ", cropError);
            }
        }
        if (requestCode == GALLERY_ACTIVITY_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                Log.d("===RESULT_OK", "RESULT_OK");
            }
        } else if (requestCode == 1111) {
            if (data != null) {
                // Request 1111 returns the asset path of a sticker picked in another activity in
                // the stickerAssetsPath extra.
                String stickerPath = data.getStringExtra("stickerAssetsPath");

                if (stickerPath != null) {
                    addImageSticker(CommanUtils.getBitmapFromAsset(this, stickerPath));
                }
            }

        }

    }


    /**
     * Copies the cropped image into a fixed-name file in the app's external files folder,
     * overwriting the previous crop, then decodes and EXIF-rotates it and adds it as a new photo
     * sticker. The copy moves 1024-byte chunks until read returns -1. Both streams close through
     * try-with-resources; an IOException is logged and nothing is added.
     */
    private void handleCroppedImage(Uri croppedImageUri) {
        croppedImageFileName = "SampleCropImage.png"; // You can generate a unique name

        // Create a file to store the cropped image
        File outputFile = new File(getExternalFilesDir(null), croppedImageFileName);

        try (InputStream inputStream = getContentResolver().openInputStream(croppedImageUri);
             OutputStream outputStream = new FileOutputStream(outputFile)) {

            if (inputStream != null) {
                byte[] buffer = new byte[1024];
                int bytesRead;
                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, bytesRead);
                }
            }

            // The cropped image is saved to the app's external files directory
            String path = new File(getExternalFilesDir(null), croppedImageFileName).getPath();
            // Same order as in loadFrame: the decode fills the bitmap field that getRotateBitmap
            // rotates.
            getBitmapFromUri(path);
            mainBitmapImage = getRotateBitmap(path);
            addImagePhoto(mainBitmapImage);
            binding.photoEditorFrameView.bringToFront();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Starts the cropper with guidelines shown and PNG output; cropImageLauncher receives the
     * result.
     */
    private void imageCrop(Uri uri) {
        CropImageOptions cropImageOptions = new CropImageOptions();
        CropImageContractOptions contractOptions = new CropImageContractOptions(uri, cropImageOptions);
        contractOptions.getCropImageOptions().guidelines = CropImageView.Guidelines.ON;
        contractOptions.getCropImageOptions().outputCompressFormat = Bitmap.CompressFormat.PNG;
        cropImageLauncher.launch(contractOptions);
    }

    /**
     * One-element list holding the saved file's path, sent to the preview screen.
     */
    private ArrayList<String> filepath;

    /**
     * Dismisses the progress dialog, opens PreviewImageActivity with the path list and position 0,
     * then finishes this editor.
     */
    private void nextActivity() {
        cancelProgrees();
        Intent intent = new Intent(UniqueFrameEditActivity.this, PreviewImageActivity.class);
        intent.putExtra("filePath", filepath);
        intent.putExtra("Position", 0);
        startActivityForResult(intent, GALLERY_ACTIVITY_REQUEST_CODE);
        finish();
    }

    /**
     * Prepares mainFrame for capture: edit mode is turned off on every image and text sticker in
     * mainFrame and every image sticker in photoView, stickerView hides its handles and border,
     * and a visible watermark is swapped for imgWaterMarkTemp. The progress dialog then shows and
     * the capture starts.
     */
    public void saveImage() {
        for (int i = 0; i < binding.mainFrame.getChildCount(); i++) {
            if (binding.mainFrame.getChildAt(i) instanceof ImageStickerView) {
                ((ImageStickerView) binding.mainFrame.getChildAt(i)).setInEdit(false);
            } else if (binding.mainFrame.getChildAt(i) instanceof TextStickerView) {
                ((TextStickerView) binding.mainFrame.getChildAt(i)).setInEdit(false);
            }
        }

        for (int i = 0; i < binding.photoView.getChildCount(); i++) {
            if (binding.photoView.getChildAt(i) instanceof ImageStickerView) {
                ((ImageStickerView) binding.photoView.getChildAt(i)).setInEdit(false);
            }
        }

        binding.stickerView.setShowIcons(false);
        binding.stickerView.setShowBorder(false);
        if (binding.imgWaterMark.getVisibility() == View.VISIBLE) {

            binding.imgWaterMark.setVisibility(View.GONE);
            binding.imgWaterMarkTemp.setVisibility(View.VISIBLE);

        }
        CommanUtils.showProgressDialog(UniqueFrameEditActivity.this, getString(R.string.saving_image));
        loadBitmapFromViewFirstTime(binding.mainFrame);
    }

    /**
     * Draws the view into a bitmap twice its on-screen size: the view is measured with EXACTLY
     * specs at the doubled size and the canvas is scaled by 2, so a 540 by 675 view gives a 1080
     * by 1350 bitmap. The result takes mainFrame's place on screen in imgFinalView, and SaveTask
     * starts 2000 ms later.
     */
    public void loadBitmapFromViewFirstTime(View view) {
        int desiredScaleFactor = 2;
        int desiredHeight = view.getHeight() * desiredScaleFactor;
        int desiredWidth = view.getWidth() * desiredScaleFactor;
        int widthSpec = View.MeasureSpec.makeMeasureSpec(desiredWidth, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(desiredHeight, View.MeasureSpec.EXACTLY);
        view.measure(widthSpec, heightSpec);
        // Create a bitmap with the exact desired dimensions
        try {
            Bitmap mainBitmap = Bitmap.createBitmap(desiredWidth, desiredHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(mainBitmap);
            canvas.translate(0, 0);
            // CLEAR mode wipes to transparent whatever the colour, so areas the view does not
            // paint stay transparent in the PNG.
            canvas.drawColor(Color.WHITE, PorterDuff.Mode.CLEAR);
            canvas.scale(desiredScaleFactor, desiredScaleFactor);

            view.draw(canvas);

            // mainFrame is hidden and the capture shown in its place; SaveTask later captures
            // rlyFinalImage in this state.
            binding.mainFrame.setVisibility(View.GONE);
            binding.imgFinalView.setImageBitmap(mainBitmap);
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
     * Same doubled-size capture as loadBitmapFromViewFirstTime, but it returns the bitmap and
     * changes no other view. Returns null when createBitmap throws, for example for a view of zero
     * width or height; an OutOfMemoryError is an Error and is not caught here.
     */
    public Bitmap loadBitmapFromView(View view) {
        Bitmap mainBitmap = null;
        int desiredScaleFactor = 2;
        int desiredHeight = view.getHeight() * desiredScaleFactor;
        int desiredWidth = view.getWidth() * desiredScaleFactor;
        int widthSpec = View.MeasureSpec.makeMeasureSpec(desiredWidth, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(desiredHeight, View.MeasureSpec.EXACTLY);
        view.measure(widthSpec, heightSpec);

        try {
            mainBitmap = Bitmap.createBitmap(desiredWidth, desiredHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(mainBitmap);
            canvas.translate(0, 0);
            canvas.drawColor(Color.WHITE, PorterDuff.Mode.CLEAR);
            canvas.scale(desiredScaleFactor, desiredScaleFactor);

            view.draw(canvas);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mainBitmap;
    }

    /**
     * Writes the final capture as a PNG in a folder named by R.string.file_path under the public
     * Pictures directory, runs a media scan on it, records it in savedFile and then opens the
     * preview. All of it runs on a background thread except the capture, because views must be
     * drawn on the UI thread.
     */
    private class SaveTask extends AsyncTask {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Object doInBackground(Object[] objects) {
            // mkdirs also creates missing parent folders; if it cannot, opening the file below
            // throws and the catch restores the editor.
            String dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + getString(R.string.file_path) + File.separator;
            File dir = new File(dirPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            long currentTimeMillis = System.currentTimeMillis();
            // The name is the current time in milliseconds, so each save makes a new file instead
            // of overwriting an earlier one.
            File finalFile = new File(dirPath + currentTimeMillis + ".png");
            String finalFilePath = finalFile.getAbsolutePath();
            CommanUtils.printLog("===Collection Activity path", finalFilePath);
            try {
                // The capture runs on the UI thread through CommanUtils.callOnUiThread, which
                // returns its bitmap here. A null bitmap makes compress throw, and the catch
                // handles it.
                Bitmap mainBitmap = CommanUtils.callOnUiThread(UniqueFrameEditActivity.this, () -> loadBitmapFromView(binding.rlyFinalImage));
                try (FileOutputStream fos = new FileOutputStream(finalFile.getAbsolutePath())) {
                    // PNG is lossless, so the quality value 100 has no effect.
                    mainBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                }

                CommanUtils.scanDownloadedFile(UniqueFrameEditActivity.this, finalFile);
                // Set only after the write and the scan have both succeeded.
                savedFile = finalFile;
            } catch (Exception e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        CommanUtils.cancelProgessDialog(UniqueFrameEditActivity.this);
                        // The live layout comes back in place of the capture; onPostExecute
                        // shows the error toast.
                        binding.imgFinalView.setImageDrawable(null);
                        binding.mainFrame.setVisibility(View.VISIBLE);
                    }
                });
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);

            // Waits 1500 ms, then opens the preview if the file was saved, or shows a try-again
            // toast otherwise.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (savedFile != null) {
                        filepath = new ArrayList<String>();
                        filepath.add(savedFile.getPath());
                        nextActivity();
                    } else {
                        Toast.makeText(UniqueFrameEditActivity.this, R.string.pls_try_again, Toast.LENGTH_SHORT).show();
                    }
                }
            }, 1500);
        }
    }

    /**
     * Posts the dismissal to the UI thread, so it can be called from any thread.
     */
    public void cancelProgrees() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CommanUtils.cancelProgessDialog(UniqueFrameEditActivity.this);
            }
        });
    }

}
