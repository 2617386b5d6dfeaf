/*
 * Lets the user place a photo under a frame image loaded by Glide, add image and text stickers,
 * and save the composed picture as a PNG. At startup a background task reads the photo path and
 * frame source from the intent, decodes the photo and applies its EXIF rotation. Glide then loads
 * the frame, and once the frame bitmap arrives the container is sized to it and the photo is added
 * as a movable sticker below the frame. A replacement photo comes from the system photo picker or
 * the ImagePicker library, passes through the cropper, and is copied to a file before it is added
 * as a further photo sticker. Saving hides all editing handles, draws the container at twice its
 * size into a preview, then a background task redraws the final layout, writes it to the public
 * Pictures folder and opens the preview screen. Removing the watermark and saving both go through
 * rewarded-ad dialogs first.
 */
package com.ixvilor.babyphotoeditor.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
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
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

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
import com.ixvilor.babyphotoeditor.R;
import com.ixvilor.babyphotoeditor.adapter.EditorFrameAdapter;
import com.ixvilor.babyphotoeditor.adapter.ViewPagerAdapter;
import com.ixvilor.babyphotoeditor.elrino.AdsUtils;
import com.ixvilor.babyphotoeditor.databinding.ActivityFrameEditorBinding;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import me.toptas.fancyshowcase.FancyShowCaseView;

/**
 * loadFrame's doInBackground writes bitmap, mainBitmapImage and the photo size on a worker thread.
 * The frame's Glide callback reads mainBitmapImage only after onPostExecute has run on the main
 * thread.
 */
public class FrameEditorActivity extends AppCompatActivity {

    public static final String isFirstTimeExecutionText = "isFirstTimeExecutionText";

    private final static String TAG = FrameEditorActivity.class.getSimpleName();

    /**
     * Current watermark flip animator; rotateImages replaces it on every restart, and onDestroy
     * cancels whichever one is current.
     */
    ObjectAnimator rotateAnimation;
    /**
     * Says which of the two watermark drawables is showing; it is toggled at each repeat of the
     * flip.
     */
    private boolean showingImageA = true;

    /**
     * Written by SaveTask and turned into the one-item filepath list that the preview screen
     * receives.
     */
    File savedFile;
    public ActivityFrameEditorBinding binding;
    /**
     * Request codes sent with the storage permission request; onRequestPermissionsResult uses them
     * to choose between opening the picker and saving.
     */
    public int REQUEST_CODE_CHOOSE_PHOTO = 101;
    public int REQUEST_CODE_SAVE_POST = 102;
    /**
     * Path of the photo from the ImageUri extra. It is opened with new File rather than parsed as
     * a content URI, and onActivityResult decodes it again after a uCrop result.
     */
    String imageUri;
    /**
     * Holds the typeface of every text sticker created, indexed by that sticker's tag. Entries are
     * appended on creation and replaced on edit, and nothing here removes them, so tags stay valid
     * after a sticker is deleted.
     */
    private final ArrayList<Typeface> addeedFontList = new ArrayList<>();
    TextStickerView textSticker;
    TextStickerView currentTextSticker;
    private Typeface mTypeface;
    private int textColor;
    private String inputText = "";
    private AlertDialog alertDialog = null;
    /**
     * Request code for the preview screen started by nextActivity; onActivityResult only logs an
     * OK result for it.
     */
    private final static int GALLERY_ACTIVITY_REQUEST_CODE = 11;
    /**
     * Frame sources from the frame_list extra that feed the frame grid; replaced by an empty list
     * when the extra is missing or empty.
     */
    ArrayList<String> frameList = new ArrayList<>();

    private boolean areIconsAndBorderVisible = false;
    private boolean isImageStickerAdded = false;
    /**
     * Holds the last full-size decode written by getBitmapFromUri. getRotateBitmap rotates this
     * field, not the file it is given, so the decode has to run first.
     */
    Bitmap bitmap;
    ImageStickerView imageStickerViewSave;
    private boolean isSave = true;
    private boolean isEditSticker = false;
    private boolean isEditText = false;
    private boolean isFrameAdd = true;
    private ArrayList<String> filepath;
    /**
     * Container size in pixels. It is first the measured mainFrame size from initUI's one-shot
     * layout listener, then the frame bitmap size from adjustFrameSize; new stickers are placed
     * using half of each value.
     */
    private int width;
    private int height;
    /**
     * Path of the last file from createImageFile; takePictureLauncher crops it on an OK result.
     */
    private String currentPhotoPath;
    private int photoHeight;
    private int imageWidth;
    private int photoWidht;
    private String uriImage;

    private FancyShowCaseView fancyShowCaseView;

    ViewPagerAdapter viewPagerAdapter;
    private ProgressDialog mProgressDialog;
    private ImageView[] tabButton;
    BitmapStickerIcon deleteIcon;
    BitmapStickerIcon zoomIcon;
    BitmapStickerIcon flipIcon;

    /**
     * The working photo after EXIF rotation; addImagePhoto wraps this bitmap in a sticker.
     */
    private Bitmap mainBitmapImage;

    /**
     * Rotates with a Matrix and lets createBitmap compute the rotated bounds, so a 4000x3000 input
     * turned by 90 comes back 3000x4000 while 180 keeps 4000x3000. Passing true for filter smooths
     * the resampling.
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
        binding = DataBindingUtil.setContentView(this, R.layout.activity_frame_editor);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        imageWidth = displayMetrics.widthPixels;
        AdsUtils.showBannerAds(this, binding.includedAdsView.bannerAdView);

        // loadFrame runs only once Network reports a connection; otherwise networkDialog keeps
        // offering a retry. The rest of onCreate runs either way.
        if (Network.isNetworkAvailable(this)) {
            loadFrame();
        } else {
            networkDialog();
        }

        // Touching the frame view raises it above the sticker layers. Returning false leaves the
        // touch unconsumed by this listener, so it still reaches the view's own handling.
        binding.photoEditorFrameView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                binding.photoEditorFrameView.bringToFront();
                return false;
            }
        });
        // For ad-free users the whole watermark layout is hidden from the start.
        if (SharedPreferenceUtils.isAdFree()) {
            binding.rlyWaterMark.setVisibility(View.GONE);
        }
        initUI();
        // Starts the endless watermark flip; onDestroy stops it.
        rotateImages();
    }

    /**
     * Turns the watermark about its vertical axis from 0 to 90 degrees over 2000 ms, repeating
     * forever. Each repeat snaps the view from edge-on back to flat, and the drawable swap below
     * happens at that instant. The new image therefore appears just as the old one vanishes
     * edge-on.
     */
    private void rotateImages() {
        rotateAnimation = ObjectAnimator.ofFloat(binding.imgWaterMark, "rotationY", 0f, 90f);
        rotateAnimation.setDuration(2000);

        rotateAnimation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {

                if (showingImageA) {
                    binding.imgWaterMark.setImageResource(R.drawable.img_watermark_b);
                } else {
                    binding.imgWaterMark.setImageResource(R.drawable.img_watermark_a);
                }


                showingImageA = !showingImageA;
            }

            // With an infinite repeat count this runs only when the animator is ended or
            // cancelled, and it then builds and starts a fresh animator.
            @Override
            public void onAnimationEnd(Animator animation) {

                rotateImages();
            }
        });


        rotateAnimation.setRepeatCount(ObjectAnimator.INFINITE);
        rotateAnimation.start();
    }

    @Override
    protected void onDestroy() {
        // The listener goes first, so that the cancel's onAnimationEnd starts no new animator.
        rotateAnimation.removeAllListeners();
        rotateAnimation.cancel();
        super.onDestroy();
    }

    /**
     * Wires up the sticker pager and the watermark tap, and records the container's first measured
     * size.
     */
    public void initUI() {

        binding.mainFrame.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {
                // The listener is removed at its first callback, so width and height take the
                // initial layout only; later values come from adjustFrameSize.
                binding.mainFrame.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                width = binding.mainFrame.getMeasuredWidth();
                height = binding.mainFrame.getMeasuredHeight();
            }
        });
        // A sticker tapped on any pager page becomes an ImageStickerView on mainFrame, and the
        // sticker panel closes.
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

        // Tapping the watermark offers to remove it in exchange for a rewarded ad.
        binding.imgWaterMark.setOnClickListener(view -> {
            showImageDialog();
        });
    }

    /**
     * Goes from the dialog to a rewarded ad, and only the ad's return action hides imgWaterMark;
     * nothing in this screen shows it again. saveImage then finds it hidden and does not show
     * imgWaterMarkTemp, so the saved image carries no watermark.
     */
    private void showImageDialog() {
        CommanUtils.showImageDialog(this, getString(R.string.want_to_remove_watermark_title),getString(R.string.want_to_remove_watermark_subtitle), 0, new CommanUtils.GetBackPointer() {
            @Override
            public void returnAction() {
                AdsUtils.showReward(FrameEditorActivity.this, true, new AdsUtils.AdsReturnAction() {
                    @Override
                    public void onAdReturnAction() {
                        binding.imgWaterMark.setVisibility(View.GONE);
                    }
                });

            }
        });
    }

    /**
     * Does the slow decoding off the main thread and the view work after it. The progress dialog
     * opened in onPreExecute is closed in onPostExecute only if the activity is still alive at
     * that point.
     */
    @SuppressWarnings("deprecation")
    public void loadFrame() {

        @SuppressLint("StaticFieldLeak")
        AsyncTask<Void, Void, Void> loadFrame = new AsyncTask<Void, Void, Void>() {

            // Frame source from the positionFrame extra; it is read in the background and handed
            // to Glide in onPostExecute.
            String frameUri;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                CommanUtils.showProgressDialog(FrameEditorActivity.this, "Please Wait...");
            }

            @Override
            protected Void doInBackground(Void... voids) {
                // The intent extras are read here, on the worker thread; both helpers below treat
                // ImageUri as a file path.
                imageUri = getIntent().getStringExtra("ImageUri");
                frameUri = getIntent().getStringExtra("positionFrame");

                if (imageUri != null) {

                    // Decodes at full resolution: a 4000x3000 photo takes 48,000,000 bytes as
                    // ARGB_8888 before any rotated copy is made.
                    bitmap = getBitmapFromUri(imageUri);
                    mainBitmapImage = getRotateBitmap(imageUri);

                    // When the file is missing, the photo size fields keep their earlier values,
                    // which are 0 on the first load.
                    if (mainBitmapImage != null) {
                        photoHeight = mainBitmapImage.getHeight();
                        photoWidht = mainBitmapImage.getWidth();
                    }
                }

                return null;
            }

            @Override
            protected void onPostExecute(Void unused) {
                super.onPostExecute(unused);

                // Glide and view work are skipped when the activity is going away, because the
                // task can outlive it.
                if (!isDestroyed() && !isFinishing()) {
                    Glide.with(FrameEditorActivity.this)
                            .load(frameUri)
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    binding.photoEditorFrameView.setImageDrawable(resource);
                                    adjustFrameSize();
                                    return false;
                                }
                            })
                            .into(binding.photoEditorFrameView);
                    // frame_list has to be an ArrayList of String; any other Serializable type
                    // makes this cast throw ClassCastException.
                    frameList = (ArrayList<String>) getIntent().getSerializableExtra("frame_list");

                    if (frameList != null && !frameList.isEmpty()) {
                        // Shows the frame thumbnails in two vertical columns; a tap swaps the
                        // frame image and closes the frame panel. That swap has no listener, so
                        // adjustFrameSize does not run again and the container keeps the first
                        // frame's size.
                        StaggeredGridLayoutManager layoutManager =
                                new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                        EditorFrameAdapter adapter = new EditorFrameAdapter(FrameEditorActivity.this, frameList, imagePath -> {
                            Glide.with(FrameEditorActivity.this)
                                    .load(imagePath)
                                    .into(binding.photoEditorFrameView);
                            hideFrameView();
                        });
                        binding.rcvFrame.setLayoutManager(layoutManager);
                        binding.rcvFrame.setAdapter(adapter);
                    }else {
                        // Without a list only the given frame shows.
                        frameList = new ArrayList<>();
                    }
                    CommanUtils.cancelProgessDialog(FrameEditorActivity.this);
                }

            }
        };
        loadFrame.execute();
    }

    /**
     * Reads the EXIF orientation tag of the file at imageUri and rotates the bitmap field to
     * match. It returns null when the file is missing or the EXIF read throws IOException. For
     * example, ROTATE_90 on a 4000x3000 decode gives 3000x4000. NORMAL, UNDEFINED and every other
     * value, mirrored orientations included, return the field itself with no copy.
     */
    private Bitmap getRotateBitmap(String imageUri) {
        Bitmap rotatedBitmap = null;
        try {
            File sourceFile = new File(imageUri);

            if (!sourceFile.exists()) {
                return null;
            }

            ExifInterface exif = new ExifInterface(sourceFile.getAbsolutePath());
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotatedBitmap = rotateImage(bitmap, 90f);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotatedBitmap = rotateImage(bitmap, 180f);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotatedBitmap = rotateImage(bitmap, 270f);
                    break;
                case ExifInterface.ORIENTATION_NORMAL:
                default:
                    rotatedBitmap = bitmap;
            }
        } catch (IOException e) {
            return null;
        }
        return rotatedBitmap;
    }

    /**
     * Decodes the whole file with default options into the bitmap field and returns it. It returns
     * null when the file is missing, cannot be decoded, or decoding throws an Exception. The field
     * keeps whatever decodeFile returned, null included.
     */
    public Bitmap getBitmapFromUri(String imageUri) {
        File imageFile = new File(imageUri);
        try {
            if (imageFile != null && imageFile.exists()) {
                bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
                if (bitmap != null) {
                    return bitmap;
                }
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Shows a non-cancelable dialog, so Back cannot close it. Retry dismisses it and either starts
     * loadFrame or opens a fresh copy of the dialog, so the user stays on it until Network reports
     * a connection.
     */
    public void networkDialog() {
        Dialog dialog = new Dialog(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.network_dialog, null);
        view.findViewById(R.id.btnRetry).setOnClickListener(retryButton -> {
            if (Network.isNetworkAvailable(this)) {
                dialog.dismiss();
                loadFrame();
            } else {
                dialog.dismiss();
                networkDialog();
            }
        });

        // The transparent window background leaves only the inflated layout's own background
        // visible, and wrap-content keeps the dialog at the size of its content.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Sees only touches that no view consumed, such as taps on empty space. A visible filter panel
     * closes first; the blur panel closes only when the filter panel is not visible. Every such
     * touch then raises the frame view above the stickers.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean isFilterVisible = binding.rlFilter.getVisibility() == View.VISIBLE;
        if (isFilterVisible) {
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
     * Runs from the Glide callback after the frame drawable has been set, and the cast needs that
     * drawable to be a BitmapDrawable. It sizes mainFrame to the frame bitmap's pixels: a
     * 1080x1350 frame gives a 1080x1350 container, and new stickers then get 540 and 675 as their
     * half values. It then adds the photo and raises the frame so the frame draws over the photo.
     */
    private void adjustFrameSize() {
        Bitmap bitmap = ((BitmapDrawable) binding.photoEditorFrameView.getDrawable()).getBitmap();
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        binding.mainFrame.getLayoutParams().height = height;
        binding.mainFrame.getLayoutParams().width = width;
        addImagePhoto(mainBitmapImage);
        binding.photoEditorFrameView.bringToFront();
    }

    /**
     * Installs the delete, zoom and flip handles and the operation listener on stickerView, then
     * adds the bitmap as a DrawableSticker with the view unlocked. Each call rebuilds the icons
     * and the listener and adds one more sticker. It runs after the first frame load, after each
     * crop and after a uCrop result.
     */
    private void addImagePhoto(Bitmap mainBitmapImage) {

        deleteIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, R.drawable.sticker_ic_close_white_18dp), BitmapStickerIcon.LEFT_TOP);
        deleteIcon.setIconEvent(new DeleteIconEvent());

        zoomIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, R.drawable.sticker_ic_scale_white_18dp), BitmapStickerIcon.RIGHT_BOTOM);
        zoomIcon.setIconEvent(new ZoomIconEvent());

        flipIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, R.drawable.sticker_ic_flip_white_18dp), BitmapStickerIcon.RIGHT_TOP);
        flipIcon.setIconEvent(new FlipHorizontallyEvent());

        // isImageStickerAdded follows stickers being added to and deleted from stickerView; the
        // other callbacks only log.
        binding.stickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerAdded(@NonNull Sticker sticker) {
                CommanUtils.printLog("=====", "onStickerAdded");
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
                binding.stickerView.isLocked();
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
        Drawable drawableBitmap = new BitmapDrawable(getResources(), mainBitmapImage);
        DrawableSticker drawableSticker = new DrawableSticker(drawableBitmap);
        binding.stickerView.addSticker(drawableSticker, 1);
        binding.stickerView.setIcons(Arrays.asList(deleteIcon, zoomIcon, flipIcon));
        binding.stickerView.setLocked(false);
        binding.stickerView.setConstrained(true);

    }

    /**
     * A null bitmap only shows a retry toast, and no view is added.
     */
    private void addImageSticker(Bitmap bitmap) {
        if (null == bitmap) {
            Toast.makeText(this, R.string.pls_try_again, Toast.LENGTH_SHORT).show();
            return;
        }
        // Placement uses half of width and half of height, so it depends on which size the
        // container recorded last.
        final ImageStickerView imageStickerView = new ImageStickerView(this, "", width / 2, height / 2, 1f, 0, 5);
        imageStickerView.setOperationListener(new ImageStickerView.OperationListener() {
            @Override
            public void onDeleteClick() {
                binding.mainFrame.removeView(imageStickerView);
            }

            @Override
            public void onEdit(ImageStickerView editedView) {
                // Remembers the image sticker that most recently reported an edit.
                imageStickerViewSave = editedView;
                imageStickerView.setInEdit(true);
            }

            @Override
            public void onTop(ImageStickerView topView) {
            }

        });
        // Every sticker is scaled to 500x500 pixels without filtering, whatever its aspect ratio:
        // a 200x100 source is stretched to 500x500.
        imageStickerView.setBitmap(Bitmap.createScaledBitmap(bitmap, 500, 500, false));
        imageStickerView.setInEdit(true);
        binding.mainFrame.addView(imageStickerView);
    }

    /**
     * Stores the text in inputText and builds a Font with the given colour and typeface and size
     * 0.075f. It then creates a sticker from half of width and height with no rotation, scale 1,
     * centred alignment, opacity 255, no underline or strike-through, letter spacing 0 and line
     * spacing 10.
     */
    public void addTextSticker(String text, int color, Typeface typeface) {
        inputText = text;
        final Font font = new Font();
        font.setColor(color);
        font.setSize(0.075f);
        font.setTypeface(typeface);

        // The tag argument 0 is overwritten inside createTextStickView by the sticker's index in
        // addeedFontList.
        createTextStickView(0, text, font, width / 2, height / 2, 0f, 1, 0, 0, Layout.Alignment.ALIGN_CENTER, 255, false, false, 0, 10);
    }

    /**
     * Builds one TextStickerView sized from width and height, applies every style argument, wires
     * its callbacks, adds it to mainFrame and records its typeface.
     */
    private void createTextStickView(int tag, String text, Font font, int layoutX, int layoutY, float rotateAngle, float scale, int paddingLeft, int paddingRight,
                                     Layout.Alignment align, int opacity, boolean underLine, boolean strikeThrough, float letterSpacing, float lineSpacing) {

        textSticker = new TextStickerView(this, width, height);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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
        textSticker.setStrikethrough(strikeThrough);
        textSticker.setLetterSpacing(letterSpacing);
        textSticker.setLineSpacing(lineSpacing);
        textSticker.setTag(tag);
        textSticker.setOperationListener(new TextStickerView.OperationListener() {
            @Override
            public void onDelete(TextStickerView textStickerView) {
                // The sticker's entry in addeedFontList stays in place, so the tags of later
                // stickers still index their own typefaces.
                binding.mainFrame.removeView(textStickerView);
                binding.mainFrame.requestLayout();
                isEditText = true;
                isSave = false;
            }

            @Override
            public void onEdit(TextStickerView textStickerView) {
                // Leaves edit mode while the text editor is open; the view still becomes the
                // current one in currentTextSticker.
                if (textStickerView != null && textStickerView.isInEditMode()) {
                    textStickerView.setInEdit(false);
                }
                currentTextSticker = textStickerView;
                binding.cvAddText.setVisibility(View.VISIBLE);
                binding.layoutStickers.setVisibility(View.GONE);
                mTypeface = textStickerView.getFont().getTypeface();
                textColor = textStickerView.getFont().getColor();

                // The typeface comes from addeedFontList by tag rather than from the font, so the
                // list must hold an entry at that index. It does, because the tag is set to the
                // list size just before that typeface is added.
                TextEditorDialogFragment textEditorDialogFragment = TextEditorDialogFragment.show(FrameEditorActivity.this, textStickerView.getText(), textColor, addeedFontList.get(((Integer) textStickerView.getTag())));
                loadFragmentAddText(textEditorDialogFragment);
                // The edit callback writes back into the same Font object and the same list slot,
                // and it sets isSave and isEditText to record the change.
                textEditorDialogFragment.setOnTextEditorListener((inputText, colorCode, newTypeface) -> {
                    textStickerView.setText(inputText);
                    Font stickerFont = textStickerView.getFont();
                    stickerFont.setColor(colorCode);
                    stickerFont.setTypeface(newTypeface);
                    textStickerView.setFont(stickerFont);
                    addeedFontList.set((Integer) textStickerView.getTag(), newTypeface);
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

            // Keeps only one text sticker in edit mode: the previously current one leaves edit
            // mode before this one enters it.
            @Override
            public void onSelect(TextStickerView textStickerView) {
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
        // The tag equals the list size before the add below, so the new typeface lands at exactly
        // that index: the first sticker gets tag 0 and the second gets tag 1.
        textSticker.setTag(addeedFontList.size());
        binding.mainFrame.addView(textSticker);
        binding.mainFrame.requestLayout();
        addeedFontList.add(font.getTypeface());

    }




    /**
     * Click handler dispatched by view id. Most buttons close the other panels before opening
     * their own.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_text_done_tv:
                hideFrameView();
                hideStickerView();
                break;
            case R.id.back_frame_sticker:
                hideStickerView();
                break;
            case R.id.ivBack:
                onBackPressed();
                break;
            // Saving first hides the sticker panel. With storage permission held it goes through
            // the ad dialog; otherwise the permission request carries REQUEST_CODE_SAVE_POST, and
            // a grant calls saveImage directly.
            case R.id.llButtomSave:
                hideStickerView();
                if (CommanUtils.checkStoragePermission(this)) {
                    saveImageDialog();
                } else {
                    CommanUtils.requestStoragePermission(this, REQUEST_CODE_SAVE_POST);
                }
                break;
            case R.id.llFrameBtn:
                hideBlureView();
                hideFilterView();
                showFrameView();
                hideStickerView();
                break;
            // When permission is missing, a grant for REQUEST_CODE_CHOOSE_PHOTO reopens the picker
            // from onRequestPermissionsResult.
            case R.id.llImageSelect:
                if (CommanUtils.checkStoragePermission(this)) {
                    pickImageFromGallary();
                } else {
                    CommanUtils.requestStoragePermission(this, REQUEST_CODE_CHOOSE_PHOTO);
                }
                break;
            case R.id.llStickerBtn:
                setTabBg(1);
                hideBlureView();
                hideFilterView();
                hideFrameView();
                // Hides the soft keyboard left open by text editing before the sticker panel
                // changes.
                View currentFocusedView = getCurrentFocus();
                if (currentFocusedView != null) {
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
                }
                // Acts as a toggle: a second tap on the sticker button closes the panel.
                if (binding.layoutStickers.getVisibility() == View.VISIBLE) {
                    hideStickerView();
                    break;
                } else {
                    binding.layoutStickers.setVisibility(View.VISIBLE);
                    break;
                }

            case R.id.llTextBtn:
                setTabBg(0);
                hideBlureView();
                hideFilterView();
                hideFrameView();
                hideStickerView();
                binding.cvAddText.setVisibility(View.VISIBLE);
                // Opens a new text editor fragment in flText with every typeface used so far. Its
                // callback creates the sticker and shows the save button and bottom bar again.
                TextEditorDialogFragment textEditorDialogFragmentStart = TextEditorDialogFragment.show(FrameEditorActivity.this, addeedFontList);
                loadFragmentAddText(textEditorDialogFragmentStart);
                textEditorDialogFragmentStart.setOnTextEditorListener((inputText, colorCode, newTypeface) -> {
                    addTextSticker(inputText, colorCode, newTypeface);
                    setTabBg(-1);
                    binding.cvAddText.setVisibility(View.GONE);
                    binding.tvButtomSave.setVisibility(View.VISIBLE);
                    binding.rlBottomNavigation.setVisibility(View.VISIBLE);
                });
                break;
        }
    }

    /**
     * In this path saveImage runs only from the rewarded ad's return action.
     */
    public void saveImageDialog() {
        CommanUtils.showImageDialog(this,getString(R.string.save_watch_ads_title), getString(R.string.save_watch_ads_subtitle), 0, new CommanUtils.GetBackPointer() {
            @Override
            public void returnAction() {
                AdsUtils.showRewardDownload(FrameEditorActivity.this,true, new AdsUtils.AdsReturnAction() {
                    @Override
                    public void onAdReturnAction() {
                        saveImage();
                    }
                });

            }
        });
    }


    /**
     * On Android 13 and later the system photo picker returns through pickMedia. Older versions
     * start the ImagePicker screen for a single image without the camera, and its result arrives
     * in onActivityResult. Both routes end in imageCrop.
     */
    public void pickImageFromGallary() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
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
                    .enableLog(false)
                    .start();
        }
    }

    /**
     * Creates an empty .jpg in the app's own external Pictures directory, with the JPEG_ prefix
     * and a timestamp to the second. createTempFile adds digits, so two calls within the same
     * second still get different names. currentPhotoPath is set for takePictureLauncher.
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

    /**
     * Slides the panel down by its own height while fading it out over 400 ms, and sets it GONE
     * only when the animation ends.
     */
    private void hideFilterView() {
        binding.rlFilter.animate().translationY(binding.rlFilter.getHeight()).alpha(0.0f).setDuration(400).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                binding.rlFilter.setVisibility(View.GONE);
            }
        });
    }

    /**
     * setListener(null) clears the listener that a hide call left on the view's animator. Without
     * it, the end of this show would set the panel GONE again.
     */
    private void showFrameView() {
        binding.rlFrame.setVisibility(View.VISIBLE);
        binding.rlFrame.setAlpha(0.0f);
        binding.rlFrame.animate().translationY(0.0f).alpha(1.0f).setDuration(400).setListener(null);
    }

    /**
     * Uses the same slide and fade as hideFilterView, applied to the frame panel.
     */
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
     * Hides the sticker panel at once, with no animation.
     */
    public void hideStickerView() {
        binding.layoutStickers.setVisibility(View.GONE);
    }

    /**
     * Uses the same slide and fade, applied to the blur seek bar panel.
     */
    private void hideBlureView() {
        binding.rlSeekBarBlur.animate().translationY(binding.rlSeekBarBlur.getHeight()).alpha(0.0f).setDuration(400).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                binding.rlSeekBarBlur.setVisibility(View.GONE);
            }
        });
    }

    private void setTabBg(int pos) {
        tabButton = new ImageView[4];
        tabButton[0] = findViewById(R.id.ivText);
        tabButton[1] = findViewById(R.id.ivSticker);
    }



    /**
     * Back closes one thing per press, in this order: the frame panel, the sticker panel, the text
     * card, and finally the exit dialog.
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

    /**
     * The positive button finishes the activity and the negative button only dismisses. Any
     * exception while building or showing the dialog is ignored, and Back then does nothing.
     */
    public void customExitDialog() {
        try {
            AlertDialog alertDialog = new AlertDialog.Builder(this)
                    .setTitle(R.string.exit_title)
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
                    }).create();
            alertDialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * Replaces whatever fragment is in flText. The commit is asynchronous, so the fragment is
     * attached after this method returns.
     */
    private void loadFragmentAddText(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.flText, fragment);
        fragmentTransaction.commit();
    }

    /**
     * Only the first entry of grantResults decides the outcome; a denial does nothing.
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
     * Registered during field initialisation, before the activity is started, as
     * registerForActivityResult requires. A cancelled pick gives a null uri, which is ignored.
     */
    ActivityResultLauncher<PickVisualMediaRequest> pickMedia =
            registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
                if (uri != null) {
                    imageCrop(uri);
                }
            });

    /**
     * A successful crop that has a content URI goes to handleCroppedImage; any other outcome only
     * logs or does nothing.
     */
    private final ActivityResultLauncher<CropImageContractOptions> cropImageLauncher =
            registerForActivityResult(new CropImageContract(), result -> {
                if (result.isSuccessful()) {
                    Uri croppedImageUri = result.getUriContent();
                    if (croppedImageUri != null) {
                        handleCroppedImage(croppedImageUri);
                    } else {
                        Log.d("====", "croppedImageUri is null");
                    }
                } else {
                    result.getError();
                }
            });

    /**
     * Expects createImageFile to have set currentPhotoPath before the launch; that plain path is
     * parsed into a Uri for the cropper.
     */
    private final ActivityResultLauncher<Intent> takePictureLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == RESULT_OK) {
                    if (currentPhotoPath != null) {
                        Uri imageUri = Uri.parse(currentPhotoPath);
                        imageCrop(imageUri);
                    } else {
                        Log.d("===NullPath", "currentPhotoPath is null");
                    }
                } else {
                    Log.d("===ResultNotOk", "Result not OK");
                }
            }
    );

    /**
     * Handles results from ImagePicker, uCrop, the preview screen and request code 1111.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ImagePicker results are checked first; the chosen file path becomes a file Uri for the
        // cropper.
        if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {
            Image image = ImagePicker.getFirstImageOrNull(data);
            if (image != null) {
                File file = new File(image.getPath());
                Uri path = Uri.fromFile(file);
                imageCrop(path);
            }
        } else if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            UCrop.getOutput(data);
            getBitmapFromUri(imageUri);
            mainBitmapImage = getRotateBitmap(imageUri);
            addImagePhoto(mainBitmapImage);
            binding.photoEditorFrameView.bringToFront();

        } else if (resultCode == UCrop.RESULT_ERROR) {
            Throwable cropError = UCrop.getError(data);
            if (cropError != null) {
                Log.e("Crop Error", "Error occurred: ", cropError);
            }
        }
        // This chain is checked separately from the branches above, so one result can be handled
        // by both.
        if (requestCode == GALLERY_ACTIVITY_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                Log.d("===RESULT_OK", "RESULT_OK");
            }
        } else if (requestCode == 1111) {
            if (data != null) {
                String stickerAssetsPath = data.getStringExtra("stickerAssetsPath");
                if (stickerAssetsPath != null) {
                    addImageSticker(CommanUtils.getBitmapFromAsset(this, stickerAssetsPath));
                }
            }
        }

    }

    /**
     * Uses a fixed name, so every crop overwrites the same file in the app's external files
     * directory.
     */
    private String croppedImageFileName;

    /**
     * Copies the cropped content to a file because getBitmapFromUri and getRotateBitmap work on
     * paths. The copy reads 1 KB at a time until read returns -1: a 3,000-byte image takes reads
     * of 1024, 1024 and 952 bytes. Both streams are closed by try-with-resources, even when
     * copying throws.
     */
    private void handleCroppedImage(Uri croppedImageUri) {
        croppedImageFileName = "SampleCropImage.png";
        File savedImageFile = new File(getExternalFilesDir(null), croppedImageFileName);

        try (InputStream inputStream = getContentResolver().openInputStream(croppedImageUri);
             OutputStream outputStream = new FileOutputStream(savedImageFile)) {
            if (inputStream != null) {
                byte[] buffer = new byte[1024];
                int length;
                while ((length = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, length);
                }
                Log.d("====FileCheck", "File saved successfully: " + savedImageFile.getAbsolutePath());
            } else {
                Log.d("====FileCheck", "Input stream is null");
            }
            // Decodes and then rotates, in that order, before reading the dimensions and adding
            // the photo sticker.
            String path = new File(getExternalFilesDir(null), croppedImageFileName).getPath();
            getBitmapFromUri(path);
            mainBitmapImage = getRotateBitmap(path);
            photoHeight = mainBitmapImage.getHeight();
            photoWidht = mainBitmapImage.getWidth();
            addImagePhoto(mainBitmapImage);
            binding.photoEditorFrameView.bringToFront();


        } catch (IOException e) {
            // An IOException while opening or copying shows a retry toast, and no sticker is
            // added.
            e.printStackTrace();
            Toast.makeText(this, R.string.pls_try_again, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Starts the cropper with guidelines shown and PNG output; the result comes back through
     * cropImageLauncher.
     */
    private void imageCrop(Uri imagePath){
        CropImageOptions cropImageOptions = new CropImageOptions();
        CropImageContractOptions cropImageContractOptions = new CropImageContractOptions(imagePath, cropImageOptions);
        cropImageContractOptions.getCropImageOptions().guidelines = CropImageView.Guidelines.ON;
        cropImageContractOptions.getCropImageOptions().outputCompressFormat = Bitmap.CompressFormat.PNG;
        cropImageLauncher.launch(cropImageContractOptions);
    }

    /**
     * Closes the progress dialog, passes the one-item path list and position 0 to
     * PreviewImageActivity, and finishes this screen right after starting it.
     */
    private void nextActivity() {
        cancelProgrees();
        Intent intent = new Intent(FrameEditorActivity.this, PreviewImageActivity.class);
        intent.putExtra("filePath", filepath);
        intent.putExtra("Position", 0);
        startActivityForResult(intent, GALLERY_ACTIVITY_REQUEST_CODE);
        finish();
    }

    /**
     * Prepares the view tree for capture: every sticker leaves edit mode and stickerView hides its
     * handles and borders, so none of them appear in the picture. A visible animated watermark is
     * swapped for the still imgWaterMarkTemp. The progress dialog then opens and the first capture
     * starts.
     */
    public void saveImage() {
        for (int i = 0; i < binding.mainFrame.getChildCount(); i++) {
            if (binding.mainFrame.getChildAt(i) instanceof ImageStickerView) {
                ((ImageStickerView) binding.mainFrame.getChildAt(i)).setInEdit(false);
            } else if (binding.mainFrame.getChildAt(i) instanceof TextStickerView) {
                ((TextStickerView) binding.mainFrame.getChildAt(i)).setInEdit(false);
            }
        }
        // The children of photoView are checked only for image stickers.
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

        CommanUtils.showProgressDialog(this,getString(R.string.saving_image));

        loadBitmapFromViewFirstTime(binding.mainFrame);

    }

    /**
     * Draws the view at twice its on-screen size and shows that picture in imgFinalView in place
     * of the live layout. It then waits 2000 ms before starting SaveTask.
     */
    public void loadBitmapFromViewFirstTime(View view) {
        Bitmap returnedBitmap = null;
        // The size is doubled: a 1080x1350 container gives a 2160x2700 ARGB_8888 bitmap of
        // 23,328,000 bytes.
        int measuredWidth = view.getWidth() * 2;
        int measuredHeight = view.getHeight() * 2;
        int widthSpec = View.MeasureSpec.makeMeasureSpec(measuredWidth, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(measuredHeight, View.MeasureSpec.EXACTLY);
        view.measure(widthSpec, heightSpec);

        try {
            returnedBitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(returnedBitmap);
            canvas.translate(0.0f, 0.0f);
            // CLEAR mode ignores the colour and makes every pixel transparent.
            canvas.drawColor(Color.WHITE, PorterDuff.Mode.CLEAR);
            // Scaling by 2 on the doubled bitmap makes the view, drawn at its own size, fill the
            // whole bitmap.
            canvas.scale(2.0f, 2.0f);
            view.draw(canvas);
            // mainFrame is hidden so that only the flattened picture stays on screen for
            // SaveTask's capture.
            binding.mainFrame.setVisibility(View.GONE);
            binding.imgFinalView.setImageBitmap(returnedBitmap);
            final Handler handler = new Handler();
            Runnable r = new Runnable() {
                public void run() {
                    new SaveTask().execute();
                }
            };

            handler.postDelayed(r, 2000);


        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Uses the same doubled rendering as loadBitmapFromViewFirstTime but returns the bitmap. It
     * returns null when createBitmap throws an Exception, as it does for a view of zero width. An
     * OutOfMemoryError is an Error, so it is not caught here.
     */
    public Bitmap loadBitmapFromView(View view) {
        Bitmap returnedBitmap = null;
        int measuredWidth = view.getWidth() * 2;
        int measuredHeight = view.getHeight() * 2;
        int widthSpec = View.MeasureSpec.makeMeasureSpec(measuredWidth, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(measuredHeight, View.MeasureSpec.EXACTLY);
        view.measure(widthSpec, heightSpec);

        try {
            returnedBitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(returnedBitmap);
            canvas.translate(0.0f, 0.0f);
            canvas.drawColor(Color.WHITE, PorterDuff.Mode.CLEAR);
            canvas.scale(2.0f, 2.0f);
            view.draw(canvas);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return returnedBitmap;
    }


    /**
     * Posts the dismissal to the main thread, so this can be called from a worker thread.
     */
    public void cancelProgrees() {
        runOnUiThread(new Runnable() {
            public void run() {
                CommanUtils.cancelProgessDialog(FrameEditorActivity.this);

            }
        });
    }

    // Save Task    start
    private class SaveTask extends AsyncTask<Object, Object, Object> {

        @Override
        protected void onPreExecute() {


        }

        /**
         * Writes to the public Pictures folder under the app's file_path name, with the current
         * time in milliseconds as the file name. savedFile is set only after the PNG is written
         * and scanned, and onPostExecute relies on that. A null capture fails at compress; the
         * catch then brings the live layout back and onPostExecute shows a retry toast.
         */
        @Override
        protected Object doInBackground(Object... params) {
            // The target is the public Pictures folder plus the app's file_path string; mkdirs
            // creates any missing parent folders.
            String savePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/"
                    + (getString(R.string.file_path)) + File.separator;
            File file = new File(savePath);
            if (!file.exists()) {
                file.mkdirs();
            }

            // A millisecond timestamp names each file, so saves made at different moments do not
            // overwrite each other.
            File imageFile = new File(savePath + System.currentTimeMillis() + ".png");

            CommanUtils.printLog("===Collection Activity path", imageFile.getAbsolutePath());

            try {
                // The capture of rlyFinalImage goes through CommanUtils.callOnUiThread because
                // views are drawn on the main thread and this method runs on a worker thread.
                Bitmap bitmap = CommanUtils.callOnUiThread(FrameEditorActivity.this, () -> loadBitmapFromView(binding.rlyFinalImage));

                try (FileOutputStream fout = new FileOutputStream(imageFile.getAbsolutePath())) {
                    // The quality value 100 is ignored for PNG, which is lossless.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fout);
                }
                CommanUtils.scanDownloadedFile(FrameEditorActivity.this, imageFile);
                savedFile = imageFile;


            } catch (Exception e) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        CommanUtils.cancelProgessDialog(FrameEditorActivity.this);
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

        /**
         * Waits 1500 ms on the main thread, then opens the preview if savedFile is set and shows a
         * retry toast otherwise.
         */
        @Override
        protected void onPostExecute(Object object) {
            super.onPostExecute(object);
            final Handler handler = new Handler();
            Runnable r = new Runnable() {
                public void run() {
                    if (savedFile != null) {
                        filepath = new ArrayList<>();
                        filepath.add(savedFile.getPath());
                        nextActivity();
                    } else {
                        Toast.makeText(FrameEditorActivity.this, R.string.pls_try_again, Toast.LENGTH_SHORT).show();
                    }
                }
            };
            handler.postDelayed(r, 1500);
        }
    }
    // Save Task    end

}
