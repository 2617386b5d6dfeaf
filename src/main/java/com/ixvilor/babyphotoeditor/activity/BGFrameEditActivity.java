/*
 * Hosts the photo editor for one chosen picture over a background frame, with optional background
 * removal, image and text stickers, and a saved PNG that is then shown in a preview screen.
 * onCreate decodes the picture from the file path in the intent and shows the frame at the given
 * index, so the screen opens in a preview state. The edit card, or the remove-background card
 * after segmentation, switches to editing through setStickerView and then initUI. Added pictures
 * go from picker to cropper to a decoded bitmap, then through bgRemove, and land on the sticker
 * view as new stickers. Saving goes through a rewarded ad and then SaveTask, which renders
 * mainFrame on the UI thread, writes the PNG and opens the preview.
 */
package com.ixvilor.babyphotoeditor.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Layout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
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
import com.ixvilor.babyphotoeditor.adapter.BGFrameAdapter;
import com.ixvilor.babyphotoeditor.adapter.ViewPagerAdapter;
import com.ixvilor.babyphotoeditor.elrino.AdsUtils;
import com.ixvilor.babyphotoeditor.databinding.ActivityBgFrameEditBinding;
import com.ixvilor.babyphotoeditor.fragment.TextEditorDialogFragment;
import com.ixvilor.babyphotoeditor.listener.RecyclerViewClickListener;
import com.ixvilor.babyphotoeditor.listener.StickerListener;
import com.ixvilor.babyphotoeditor.sticker.BitmapStickerIcon;
import com.ixvilor.babyphotoeditor.sticker.DeleteIconEvent;
import com.ixvilor.babyphotoeditor.sticker.DrawableSticker;
import com.ixvilor.babyphotoeditor.sticker.FlipHorizontallyEvent;
import com.ixvilor.babyphotoeditor.sticker.Sticker;
import com.ixvilor.babyphotoeditor.sticker.StickerView;
import com.ixvilor.babyphotoeditor.sticker.TextSticker;
import com.ixvilor.babyphotoeditor.sticker.ZoomIconEvent;
import com.ixvilor.babyphotoeditor.stikersUtils.Font;
import com.ixvilor.babyphotoeditor.stikersUtils.ImageStickerView;
import com.ixvilor.babyphotoeditor.stikersUtils.TextStickerView;
import com.ixvilor.babyphotoeditor.utils.CommanUtils;
import com.ixvilor.babyphotoeditor.utils.PermissionManager;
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
 * Two click contracts are served here: onClick(View) dispatches the editor's buttons by view id,
 * and onClick(View, int) receives frame picks from BGFrameAdapter, which loadBGFrames wires up
 * with this activity as listener.
 */
public class BGFrameEditActivity extends AppCompatActivity implements View.OnClickListener, RecyclerViewClickListener {

    public static final String isFirstTimeExecutionText = "isFirstTimeExecutionText";
    public static final String isFirstTimeExecutionSticker = "isFirstTimeExecutionSticker";
    private static final String TAG = "===";
    private static final String adUnitId = "Interstitial_Android";
    private static final String unityGameID = "YOUR_UNITY_GAME_ID";
    private static final Boolean testMode = false;
    private final Handler handler = new Handler();
    /**
     * Read from shared preferences once in onCreate.
     */
    int imgCreatedCounter;
    private String currentPhotoPath;
    SharedPreferenceUtils sharedPreferenceUtils;
    private FancyShowCaseView fancyShowCaseView;
    String croppedImageFileName;
    /**
     * Camera result handler: on RESULT_OK it turns currentPhotoPath, which createImageFile fills
     * in, into a Uri and sends it to the cropper. Any other result, or a missing path, is only
     * logged.
     */
    private final ActivityResultLauncher<Intent> takePictureLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == RESULT_OK) {
            if (currentPhotoPath != null) {
                Uri imageUri = Uri.parse(currentPhotoPath);
                imageCrop(imageUri);

            } else {
                CommanUtils.printLog("===NullPath", "currentPhotoPath is null");
            }
        } else {
            CommanUtils.printLog("===ResultNotOk", "Result not OK");
        }
    });
    ObjectAnimator rotateAnimation;
    TextStickerView textSticker;
    TextStickerView currentTextSticker;
    BGFrameAdapter framingAdapter;
    Dialog dialog;
    String imageUri;
    /**
     * bitmap_selected_image is the working subject picture. onCreate sets it from the intent file,
     * segmentation replaces it with the cut-out foreground, and a newly picked and cropped picture
     * replaces it again. setStickerView reads it each time it adds a sticker.
     */
    Bitmap resizedBitmap,bitmap_selected_image,bitmap;
    /**
     * Index into CommanUtils.FRAMES_LIST for the frame shown at start; it defaults to 0 when the
     * intent has no extra.
     */
    int position;
    LottieAnimationView lottieAnimationView;
    ViewPagerAdapter viewPagerAdapter;
    private String inputText = "";
    /**
     * Holds exactly one entry, the path of the file just saved, and is handed to the preview
     * screen under the "filePath" key.
     */
    private ArrayList<String> filepath;
    private static final int ID_TEXT = 1;
    private static final int ID_STICKERS = 2;
    private static final int ID_SAVEd = 3;
    private static final int ID_HOME = 4;
    private LinearLayout[] linearTabButton;
    File savedFile;
    /**
     * isSave is true while nothing is left unsaved. Sticker and text edits set it to false, and
     * only a successful write in SaveTask sets it back to true. onPostExecute reads it to decide
     * whether to move on to the preview. The two isEdit flags are reset or raised together with
     * it.
     */
    private boolean isSave = true, isEditSticker = false, isEditText = false;
    private boolean isFrameAdd = true;

    private int textColor;
    private Typeface mTypeface;
    private TextSticker sticker;

    /**
     * One typeface per text sticker ever created, in creation order. Each TextStickerView's tag is
     * its index here, so the list only grows: deleting a sticker view leaves its entry in place
     * and keeps every other tag valid.
     */
    private ArrayList<Typeface> addeedFontList = new ArrayList<>();
    private boolean isFirstTime = true;

    ImageStickerView imageStickerViewSave;
    /**
     * Set when the sticker view reports an addition and cleared on any deletion, whatever number
     * of stickers are left.
     */
    private boolean isImageStickerAdded = false;
    private static final int GALLERY_ACTIVITY_REQUEST_CODE = 11;
    static final int REQUEST_IMAGE_CAPTURE = 1;
    private static final int REQUEST_CODE_CAMERA = 222;
    private static final int REQUEST_CAMERA_PERMISSION = 101;
    private static final int REQUEST_CODE_STORAGE = 333;
    /**
     * Shared by every sticker on the sticker view: each click flips it, and icons and border are
     * shown or hidden together.
     */
    private boolean areIconsAndBorderVisible = false;
    /**
     * System photo picker result; the Uri is null when the user backs out, and nothing happens
     * then.
     */
    ActivityResultLauncher<PickVisualMediaRequest> pickMedia = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
        if (uri != null) {
            imageCrop(uri);
        }
    });

    private ActivityBgFrameEditBinding binding;
    private float currentRotation = 0f;
    private Runnable rotateRunnable;
    /**
     * Size of mainFrame, captured once by the layout listener in initUI. New image and text
     * stickers are centred at width / 2, height / 2, so until that listener runs both are 0 and
     * stickers start at the top-left corner.
     */
    private int width,height;
    /**
     * Tracks which watermark drawable is on screen, so each repeat of the flip animation can swap
     * to the other one.
     */
    private boolean showingImageA = true;
    /**
     * Built afresh by every setStickerView call and installed on the sticker view after the
     * subject sticker is added.
     */
    BitmapStickerIcon deleteIcon, zoomIcon, flipIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CommanUtils.lockPortraitOrientation(this);
        // Every later use of binding depends on this line, so it has to come before any view
        // access.
        binding = DataBindingUtil.setContentView(BGFrameEditActivity.this, R.layout.activity_bg_frame_edit);

        // Starts in the preview state: only the new bottom bar and the plain photo view show. The
        // frame view and the editing navigation appear only once the edit card or a background
        // removal switches modes.
        binding.rlBottomNavigation.setVisibility(View.GONE);
        binding.newBottomBar.setVisibility(View.VISIBLE);

        dialog = new Dialog(BGFrameEditActivity.this);
        sharedPreferenceUtils = new SharedPreferenceUtils(BGFrameEditActivity.this);
        imgCreatedCounter = sharedPreferenceUtils.getImgCreatedCounter();

        // The ImageUri extra is used as a file-system path, since a File is built from it below,
        // and not as a content Uri.
        imageUri = getIntent().getStringExtra("ImageUri");
        position = getIntent().getIntExtra("position", 0);

        binding.photoEditorView.setVisibility(View.GONE);

        // Hides the watermark container for ad-free users, so the rotating watermark and the
        // save-time swap have no visible effect for them.
        if (SharedPreferenceUtils.isAdFree()) {
            binding.rlyWaterMark.setVisibility(View.GONE);
        }

        // BitmapFactory.decodeFile returns null instead of throwing when the file can't be
        // decoded, so bitmap_selected_image can be null after this block. RemoveBg and
        // setStickerView check for that. The catch handles exceptions such as an index outside
        // FRAMES_LIST.
        try {
            Glide.with(BGFrameEditActivity.this).load(CommanUtils.FRAMES_LIST[position]).into(binding.photoEditorView);
            File file = new File(imageUri);
            bitmap_selected_image = BitmapFactory.decodeFile(file.getAbsolutePath());

            Glide.with(BGFrameEditActivity.this).load(bitmap_selected_image).into(binding.stickerPhotoImage);

        } catch (Exception e) {
            Toast.makeText(BGFrameEditActivity.this, R.string.pls_try_again, Toast.LENGTH_SHORT).show();
            CommanUtils.printLog(TAG,"failed to load");
        }

        // Enters editing without background removal. setStickerView puts the picture as it is on
        // the sticker view, and initUI then measures the frame and sets up the sticker pager.
        binding.cardEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setStickerView();
                binding.rlBottomNavigation.setVisibility(View.VISIBLE);
                binding.stickerPhotoImage.setVisibility(View.GONE);
                binding.newBottomBar.setVisibility(View.GONE);
                binding.photoEditorView.setVisibility(View.VISIBLE);
                initUI();
            }
        });

        // Background removal is gated behind an interstitial ad; the work starts in onFinish
        // whether the ad closed or failed to show.
        binding.cardRemoveBG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdsUtils.showInterstitialAd(BGFrameEditActivity.this, new AdsUtils.AdClosedOrFailed() {
                    @Override
                    public void onFinish() {
                        // The animation shows while a removal is under way; a second tap then
                        // does nothing.
                        if (binding.animationView.getVisibility() == View.VISIBLE) {
                            return;
                        }
                        binding.animationView.setVisibility(View.VISIBLE);
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                // Segmentation starts 2 seconds after the ad closes or fails. The
                                // loading animation stays up until RemoveBg gets the result.
                                RemoveBg();
                            }
                        }, 2000);
                    }

                });
            }
        });

        CommanUtils.printLog("======", "ONCREATE :: getExternalStoragePublicDirectory :::: " + new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath()));

        // Builds the public Pictures sub-folder named by the file_path string and creates it here.
        // SaveTask.doInBackground gives up without saving if this folder is missing.
        String thisDeviceImages = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + BGFrameEditActivity.this.getString(R.string.file_path) + File.separator;

        CommanUtils.printLog("======", "ONCREATE :: dirPath :::: " + thisDeviceImages);

        File dir = new File(thisDeviceImages);
        if (!dir.exists()) {
            // Create the directory if it doesn't exist
            boolean dirCreated = dir.mkdirs();
            if (dirCreated) {
                CommanUtils.printLog("======", "ONCREATE :: Directory created successfully");
            } else {
                // Failed to create the directory
                CommanUtils.printLog("======", "ONCREATE :: Failed to create directory");
                // Fallback after mkdirs fails: mkdir creates only the last path segment, so it
                // succeeds only when the parent folder already exists.
                boolean dirCreated2 = dir.mkdir();
                CommanUtils.printLog("======", "ONCREATE :: Failed to create directory ::: dirCreated2 ::: " + dirCreated2);
            }
        } else {
            // Directory already exists
            CommanUtils.printLog("=======", "ONCREATE :: Directory already exists");
        }

        loadBGFrames();
        // Starts the endless watermark flip. onDestroy must cancel it, because the animator keeps
        // a listener that points back into this activity.
        rotateImages();
        AdsUtils.showBannerAds(this,binding.includedAdsView.bannerAdView);
    }

    /**
     * Turns the watermark about its vertical axis from 0 to 90 degrees over 2 seconds, repeating
     * without end. At 90 degrees the view is edge-on, so swapping the drawable at each repeat
     * boundary happens while it is invisible, and the next cycle starts flat with the other
     * picture. With an infinite repeat count, onAnimationEnd only fires on cancel or end, and it
     * then builds a fresh animator.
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
        // The listeners go first, so that onAnimationEnd does not start a new animator.
        rotateAnimation.removeAllListeners();
        rotateAnimation.cancel();
        super.onDestroy();
    }

    /**
     * Confirmation dialog, then a rewarded ad. When the ad returns, the watermark view is hidden
     * for the rest of this screen's life, so saveImage's watermark swap is skipped afterwards.
     */
    private void showImageDialog() {
         CommanUtils.showImageDialog(BGFrameEditActivity.this, getString(R.string.want_to_remove_watermark_title), getString(R.string.want_to_remove_watermark_subtitle), 0, new CommanUtils.GetBackPointer() {
            @Override
            public void returnAction() {
                AdsUtils.showReward(BGFrameEditActivity.this, true, new AdsUtils.AdsReturnAction() {
                    @Override
                    public void onAdReturnAction() {
                        binding.imgWaterMark.setVisibility(View.GONE);
                    }
                });
            }
        });
    }

    /**
     * Runs segmentation on bitmap_selected_image for the remove-background card. A null bitmap
     * ends at once: the animation is hidden and a toast is shown. Otherwise the analyzer result
     * replaces the subject with its foreground and switches the screen into editing mode, in the
     * same order as the edit card.
     */
    public void RemoveBg() {
        if (bitmap_selected_image == null) {
            binding.animationView.setVisibility(View.GONE);
            Toast.makeText(BGFrameEditActivity.this, R.string.pls_try_again, Toast.LENGTH_LONG).show();
            CommanUtils.printLog("====MainActivity", "bitmap_selected_image is null");
        } else {
            // Exact mode is on; the scene and analyzer type values are passed as given. bgRemove
            // builds the same settings.
            MLImageSegmentationSetting setting = new MLImageSegmentationSetting.Factory()
                    .setExact(true)
                    .setScene(0)
                    .setAnalyzerType(0)
                    .create();
            MLImageSegmentationAnalyzer analyzer = MLAnalyzerFactory.getInstance().getImageSegmentationAnalyzer(setting);

            MLFrame mlFrame = new MLFrame.Creator().setBitmap(bitmap_selected_image).create();
            // The analysis is asynchronous, so this method returns at once and the loading
            // animation stays up until one of the listeners below runs.
            Task<MLImageSegmentation> task = analyzer.asyncAnalyseFrame(mlFrame);

            task.addOnSuccessListener(new OnSuccessListener<MLImageSegmentation>() {
                @Override
                public void onSuccess(MLImageSegmentation mlImageSegmentationResults) {
                    if (mlImageSegmentationResults != null) {

                        // The foreground replaces the working bitmap, so the sticker built next
                        // and any later save use the cut-out instead of the original picture.
                        bitmap = mlImageSegmentationResults.getForeground();
                        bitmap_selected_image = bitmap;
                        binding.animationView.setVisibility(View.GONE);
                        binding.photoEditorView.setVisibility(View.VISIBLE);
                        binding.stickerPhotoImage.setVisibility(View.GONE);
                        binding.newBottomBar.setVisibility(View.GONE);
                        binding.rlBottomNavigation.setVisibility(View.VISIBLE);
                        // setStickerView must run before initUI, as in the edit card handler, so
                        // the subject sticker exists before the sticker pager is attached.
                        setStickerView();
                        initUI();

                    }
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    CommanUtils.printLog("=====", "fail to execute");
                    binding.animationView.setVisibility(View.GONE);
                    Toast.makeText(BGFrameEditActivity.this, R.string.pls_try_again, Toast.LENGTH_LONG).show();
                }
            });

        }
    }


    /**
     * Adds bitmap_selected_image to the sticker view as a new DrawableSticker, after scaling it
     * through getResizedBitmap. It also builds the delete, zoom and flip corner icons and installs
     * a fresh operation listener, replacing any earlier one. Each call adds one more sticker,
     * which is how every picture processed by bgRemove stacks onto the canvas. The loading dialog
     * is hidden on every path out of this method.
     */
    public void setStickerView() {
        deleteIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this,
                R.drawable.sticker_ic_close_white_18dp),
                BitmapStickerIcon.LEFT_TOP);
        deleteIcon.setIconEvent(new DeleteIconEvent());

        zoomIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this,
                R.drawable.sticker_ic_scale_white_18dp),
                BitmapStickerIcon.RIGHT_BOTOM);
        zoomIcon.setIconEvent(new ZoomIconEvent());

        flipIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this,
                R.drawable.sticker_ic_flip_white_18dp),
                BitmapStickerIcon.RIGHT_TOP);
        flipIcon.setIconEvent(new FlipHorizontallyEvent());

        binding.stickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerAdded(@NonNull Sticker sticker) {
                CommanUtils.printLog("=====", "onStickerAdded");
                isImageStickerAdded = true;
            }

            @Override
            public void onStickerClicked(@NonNull Sticker sticker) {
                // One toggle covers both icons and border, so a tap on any sticker shows or hides
                // the handles of the whole sticker view.
                areIconsAndBorderVisible = !areIconsAndBorderVisible;
                binding.stickerView.setShowIcons(areIconsAndBorderVisible);
                binding.stickerView.setShowBorder(areIconsAndBorderVisible);
                CommanUtils.printLog("===","onStickerClicked");
            }

            @Override
            public void onStickerDeleted(@NonNull Sticker sticker) {
                isImageStickerAdded = false;
            }

            @Override
            public void onStickerDragFinished(@NonNull Sticker sticker) {
                if (binding.stickerView.isLocked()) {
                    return;
                }
            }

            @Override
            public void onStickerTouchedDown(@NonNull Sticker sticker) {
                CommanUtils.printLog("===","onStickerTouchedDown");
            }

            @Override
            public void onStickerZoomFinished(@NonNull Sticker sticker) {
                CommanUtils.printLog("===","onStickerZoomFinished");
            }

            @Override
            public void onStickerFlipped(@NonNull Sticker sticker) {
                CommanUtils.printLog("===","onStickerFlipped");
            }

            @Override
            public void onStickerDoubleTapped(@NonNull Sticker sticker) {
                // Called when the sticker is double-tapped
                CommanUtils.printLog("===","onDoubleTapped: double tap will be with two click");
            }
        });

        // 1080 by 1920 is a portrait target, so getResizedBitmap fixes the width at 1080 and
        // derives the height. When bitmap_selected_image is null, resizedBitmap keeps whatever
        // value it had before.
        if (bitmap_selected_image != null) {
            resizedBitmap = getResizedBitmap(bitmap_selected_image, 1080, 1920);
        } else {
            Toast.makeText(this, R.string.try_again, Toast.LENGTH_LONG).show();
        }


        if (resizedBitmap != null) {

            BitmapDrawable resizedDrawable = new BitmapDrawable(getResources(), resizedBitmap);
            // Wraps the scaled bitmap in a BitmapDrawable tied to this activity's resources so the
            // sticker draws it at its pixel size.
            binding.stickerView.addSticker(new DrawableSticker(resizedDrawable), 1);
            CommanUtils.hideLoading();

            // Icons are set after the sticker is added and unlock it. Constrained mode is turned
            // on for the sticker view at the same time.
            binding.stickerView.setIcons(Arrays.asList(deleteIcon, zoomIcon, flipIcon));
            binding.stickerView.setLocked(false);
            binding.stickerView.setConstrained(true);


        } else {
            Toast.makeText(this, R.string.try_again, Toast.LENGTH_LONG).show();
            CommanUtils.hideLoading();

        }

        CommanUtils.hideLoading();


    }


    /**
     * Scales bm to fit a target box while keeping its aspect ratio. For a landscape box the height
     * is fixed and the width follows; otherwise the width is fixed and the height follows. With
     * the 1080 by 1920 box used here, a 4000 by 3000 photo (ratio 1.333) becomes 1080 by 810, and
     * a 3000 by 4000 photo (ratio 0.75) becomes 1080 by 1440. The derived side is truncated by the
     * int cast.
     */
    public Bitmap getResizedBitmap(Bitmap bm, int screenWidth, int screenHeight) {
        // Get the aspect ratio of the original image
        float aspectRatio = (float) bm.getWidth() / bm.getHeight();

        // Calculate the new dimensions while maintaining the aspect ratio
        int newWidth, newHeight;
        // The box ratio decides the branch. 1080 / 1920 = 0.5625 is not above 1, so the portrait
        // branch is taken.
        if ((float) screenWidth / screenHeight > 1.0f) {
            // Landscape target: keep the height, derive the width
            newHeight = screenHeight;
            newWidth = (int) (screenHeight * aspectRatio);
        } else {
            // Portrait or square target: keep the width, derive the height
            newWidth = screenWidth;
            newHeight = (int) (screenWidth / aspectRatio);
        }

        // Create a resized bitmap maintaining the aspect ratio
        return Bitmap.createScaledBitmap(bm, newWidth, newHeight, true);
    }

    /**
     * Called after setStickerView when entering editing. It records mainFrame's size once layout
     * is done and attaches the sticker pager, whose selections come back through the
     * StickerListener below.
     */
    public void initUI() {
        binding.mainFrame.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first call, so the size is captured once and
                // not on every later layout pass.
                binding.mainFrame.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                width = binding.mainFrame.getMeasuredWidth();
                height = binding.mainFrame.getMeasuredHeight();
            }
        });


        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), this, new StickerListener() {
            @Override
            public void onStickerClick(Bitmap bitmap) {

                if (bitmap != null) {
                    addImageSticker(bitmap);
                }
                isSave = false;
                isEditSticker = true;
                binding.rlBottomNavigation.setVisibility(View.VISIBLE);
                binding.layoutStickers.setVisibility(View.GONE);
                binding.cvSavedImage.setVisibility(View.VISIBLE);
            }
        });

        binding.viewPagerStickers.setAdapter(viewPagerAdapter);
        binding.tabSticker.setViewPager(binding.viewPagerStickers);
        binding.viewPagerStickers.setCurrentItem(0);


    }


    /**
     * Puts a movable ImageStickerView at the centre of mainFrame, in edit mode. The bitmap is
     * scaled to a fixed 500 by 500 square with filtering off, whatever its own proportions. Its
     * delete and edit callbacks mark the work unsaved. The view is added straight to mainFrame, so
     * it is part of the saved snapshot.
     */
    private void addImageSticker(Bitmap bitmap) {

        ImageStickerView imageStickerView = new ImageStickerView(BGFrameEditActivity.this,"",width / 2, height / 2, 1.0f, 0f, 5);

        imageStickerView.setOperationListener(new ImageStickerView.OperationListener() {
            @Override
            public void onTop(ImageStickerView imageStickerView) {

            }

            @Override
            public void onDeleteClick() {
                binding.mainFrame.removeView(imageStickerView);
                isSave = false;
                isEditSticker = true;
            }

            @Override
            public void onEdit(ImageStickerView editedImageSticker) {
                // Remembers the last edited image sticker in imageStickerViewSave and puts this
                // sticker back in edit mode.
                imageStickerViewSave = editedImageSticker;
                imageStickerView.setInEdit(true);
                isSave = false;
                isEditSticker = true;
            }
        });
        imageStickerView.setBitmap(Bitmap.createScaledBitmap(bitmap, 500, 500, false));
        imageStickerView.setInEdit(true);
        binding.mainFrame.addView(imageStickerView);
    }

    /**
     * Stores the text and builds a Font from the chosen color and typeface. It then hands off to
     * createTextStickView with type 0, centred in mainFrame, no rotation, scale 1, centre
     * alignment and no underline or strikethrough.
     */
    public void addTextSticker(String text, int color, Typeface typeface) {
        inputText = text;
        Font font = new Font();
        font.setColor(color);
        font.setSize(0.075f);
        font.setTypeface(typeface);
        createTextStickView(0, text, font, width / 2, height / 2, 0, 1f, 0, 0, Layout.Alignment.ALIGN_CENTER, 255, false, false, 0, 10f);
    }

    /**
     * Builds a TextStickerView, applies every layout and style value and wires its callbacks. It
     * then adds the view to mainFrame and records its typeface in addeedFontList. The tag set from
     * type is later overwritten with the index into addeedFontList, so the type value does not
     * survive on the view.
     */
    private void createTextStickView(int type, String text, Font font, int layoutX, int layoutY, float rotationAngle, float scale, int paddingLeft, int paddingRight, Layout.Alignment align, int opacity, boolean isUnderline, boolean isStrikethrough, float letterSpacing, float lineSpacing) {
        textSticker = new TextStickerView(BGFrameEditActivity.this,width,height);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        textSticker.setLayoutParams(layoutParams);
        textSticker.setText(text);
        textSticker.setLayoutX(layoutX);
        textSticker.setLayoutY(layoutY);
        textSticker.setRotateAngle(rotationAngle);
        textSticker.setScale(scale);
        textSticker.setPaddingLeft(paddingLeft);
        textSticker.setPaddingRight(paddingRight);
        textSticker.setFont(font);
        textSticker.setAlign(align);
        textSticker.setOpacity(opacity);
        textSticker.setUnderLine(isUnderline);
        textSticker.setStrikethrough(isStrikethrough);
        textSticker.setLetterSpacing(letterSpacing);
        textSticker.setLineSpacing(lineSpacing);
        textSticker.setTag(type);
        textSticker.setOperationListener(new TextStickerView.OperationListener() {
            @Override
            public void onDelete(TextStickerView textStickerView) {
                binding.mainFrame.removeView(textStickerView);
                binding.mainFrame.requestLayout();
                isEditText = true;
                isSave = false;
            }

            @Override
            public void onEdit(TextStickerView textStickerView) {
                if (textStickerView != null && textStickerView.isInEditMode()) {
                    textStickerView.setInEdit(false);
                }
                // currentTextSticker is how onSelect later knows which sticker to take out of edit
                // mode.
                currentTextSticker = textStickerView; // keep the sticker to update it when editing is done
                binding.cvAddText.setVisibility(View.VISIBLE);
                binding.layoutStickers.setVisibility(View.GONE);
                mTypeface = textStickerView.getFont().getTypeface();
                textColor = textStickerView.getFont().getColor();

                // Opens the editor filled with this sticker's text, color and typeface. The
                // typeface is looked up by the sticker's tag, which must be an index already
                // present in addeedFontList.
                TextEditorDialogFragment textEditorDialogFragment = TextEditorDialogFragment.show(BGFrameEditActivity.this, textStickerView.getText(), textColor, addeedFontList.get((Integer) textStickerView.getTag()));
                loadFragmentAddText(textEditorDialogFragment);
                textEditorDialogFragment.setOnTextEditorListener(new TextEditorDialogFragment.TextEditor() {
                    @Override
                    public void onEdit(String edittedText, int edittedColor, Typeface typeface) {
                        // The sticker's own Font object is changed in place and set again so the
                        // view redraws. The list entry at the same tag is replaced, so a later
                        // edit starts from the new typeface.
                        textStickerView.setText(edittedText);
                        Font font = textStickerView.getFont();
                        font.setColor(edittedColor);
                        font.setTypeface(typeface);
                        textStickerView.setFont(font);
                        addeedFontList.set((Integer) textStickerView.getTag(), typeface);
                        binding.cvAddText.setVisibility(View.GONE);
                        binding.tvButtomSave.setVisibility(View.VISIBLE);
                        isSave = false;
                        isEditText = true;
                    }
                });


            }

            @Override
            public void onTouch(TextStickerView textStickerView) {
                isSave = false;
                isEditText = true;
            }

            // Only one text sticker is in edit mode at a time: the previously selected one leaves
            // edit mode before the new one enters it.
            @Override
            public void onSelect(TextStickerView textEmojiview) {
                if (currentTextSticker != null && currentTextSticker.isInEditMode()) {
                    currentTextSticker.setInEdit(false);
                }
                textEmojiview.setInEdit(true);
                currentTextSticker = textEmojiview;
                isSave = false;
                isEditText = true;
            }

            @Override
            public void onUnselect(TextStickerView textStickerView) {

            }

        });

        // The tag is the list size before the add, so it equals the index the typeface is about to
        // get. With an empty list the first sticker gets tag 0 and index 0, and the second gets
        // tag 1.
        textSticker.setTag(addeedFontList.size());
        binding.mainFrame.addView(textSticker);
        binding.mainFrame.requestLayout();
        addeedFontList.add(font.getTypeface());
    }

    /**
     * Renders a view into a new ARGB_8888 bitmap of its current size. A view that has not been
     * laid out yet is first measured without limits and laid out at that size. It has to run on
     * the UI thread, which is why SaveTask routes it through callOnUiThread. At 4 bytes per pixel
     * a 1080 by 1920 frame takes 1080 × 1920 × 4 = 8,294,400 bytes.
     */
    public Bitmap loadBitmapFromView(View v) {

        int w = v.getWidth();
        int h = v.getHeight();
        Bitmap bmp = null;
        if (w == 0 || h == 0) {
            // Measure the view to get its dimensions
            v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            w = v.getMeasuredWidth();
            h = v.getMeasuredHeight();

            // Manually layout the view with the measured dimensions
            v.layout(0, 0, w, h);
        }

        bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        v.draw(c);


        return bmp;
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();

        if (id == R.id.imgBack) {
            onBackPressed();
        } else if (id == R.id.llSaveBtn) {
            saveImageDialog();
        } else if (id == R.id.llFrameBtn) {
            // The frame button toggles the frame panel; the sticker panel, the text card and the
            // saved-image card are closed either way.
            if (binding.rlyPhotoframe.getVisibility() == View.VISIBLE) {
                binding.rlyPhotoframe.setVisibility(View.GONE);
            } else {
                binding.rlyPhotoframe.setVisibility(View.VISIBLE);
                binding.rvPhotoFrame.setVisibility(View.VISIBLE);
            }
            binding.layoutStickers.setVisibility(View.GONE);
            binding.cvAddText.setVisibility(View.GONE);
            binding.cvSavedImage.setVisibility(View.GONE);
            binding.tvButtomSave.setVisibility(View.VISIBLE);
        } else if (id == R.id.llAddImgBtn) {
            binding.layoutStickers.setVisibility(View.GONE);
            binding.cvAddText.setVisibility(View.GONE);
            binding.cvSavedImage.setVisibility(View.GONE);
            binding.tvButtomSave.setVisibility(View.VISIBLE);
            binding.rvPhotoFrame.setVisibility(View.GONE);
            pickFromGallery();

        } else if (id == R.id.llStickerBtn) {
            binding.rvPhotoFrame.setVisibility(View.GONE);
            // Dismiss the keyboard
            View currentFocus = getCurrentFocus();
            if (currentFocus != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
            binding.rlBottomNavigation.setVisibility(View.GONE);
            binding.layoutStickers.setVisibility(View.VISIBLE);
            binding.cvAddText.setVisibility(View.GONE);
            binding.cvSavedImage.setVisibility(View.GONE);
            binding.tvButtomSave.setVisibility(View.GONE);
            binding.rvPhotoFrame.setVisibility(View.GONE);

        } else if (id == R.id.llTextBtn) {
            binding.rvPhotoFrame.setVisibility(View.GONE);
            binding.rlBottomNavigation.setVisibility(View.GONE);
            binding.layoutStickers.setVisibility(View.GONE);
            binding.cvAddText.setVisibility(View.VISIBLE);
            binding.cvSavedImage.setVisibility(View.GONE);
            binding.tvButtomSave.setVisibility(View.GONE);
            TextEditorDialogFragment textEditorDialogFragment = TextEditorDialogFragment.show(this, addeedFontList);
            loadFragmentAddText(textEditorDialogFragment);

            textEditorDialogFragment.setOnTextEditorListener(new TextEditorDialogFragment.TextEditor() {

                @Override
                public void onEdit(String finalText, int finalColorCode, Typeface typeface) {
                    // A sticker is added even when the text is empty; only non-empty text marks
                    // the work unsaved.
                    addTextSticker(finalText, finalColorCode, typeface);
                    if (TextUtils.isEmpty(finalText)) {
                        isEditText = false;
                    } else {
                        isSave = false;
                        isEditText = true;
                    }

                    binding.cvAddText.setVisibility(View.GONE);
                    binding.tvButtomSave.setVisibility(View.VISIBLE);
                    binding.rlBottomNavigation.setVisibility(View.VISIBLE);
                }
            });

        } else if (id == R.id.imgBackFrame) {
            binding.rlyPhotoframe.setVisibility(View.GONE);
        } else if (id == R.id.back_frame_sticker) {
            binding.rlBottomNavigation.setVisibility(View.VISIBLE);
            binding.layoutStickers.setVisibility(View.GONE);
        } else if (id == R.id.imgWaterMark) {
            showImageDialog();
        } else if (id == R.id.ivShareApp) {
            // Plain-text share intent with a store listing link built from this app's package
            // name; the system chooses the target app.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out app at: https://play.google.com/store/apps/details?id=" + getPackageName());
            sendIntent.setType("text/plain");
            startActivity(sendIntent);
        }
    }

    /**
     * Confirmation dialog, then a rewarded ad, and saveImage runs only from the ad's return
     * callback.
     */
    public void saveImageDialog() {
         CommanUtils.showImageDialog(BGFrameEditActivity.this, getString(R.string.save_watch_ads_title), getString(R.string.save_watch_ads_subtitle), 0, new CommanUtils.GetBackPointer() {
            @Override
            public void returnAction() {
                AdsUtils.showRewardDownload(BGFrameEditActivity.this, true, new AdsUtils.AdsReturnAction() {
                    @Override
                    public void onAdReturnAction() {
                        saveImage();
                    }

                });
            }
        });

    }

    /**
     * Before rendering, the rotating watermark is hidden and imgWaterMarkTemp is shown in its
     * place, so the capture contains that view and not the rotating one. After the swap, rotating
     * frames still update the hidden view.
     */
    public void saveImage() {
        if (binding.imgWaterMark.getVisibility() == View.VISIBLE) {
            binding.imgWaterMark.setVisibility(View.GONE);
            binding.imgWaterMarkTemp.setVisibility(View.VISIBLE);
        }
        binding.rvPhotoFrame.setVisibility(View.GONE);
        new SaveTask().execute();
    }



    /**
     * Three-phase save. onPreExecute runs on the UI thread: it hides sticker handles, takes every
     * overlay view out of edit mode and ensures the folder exists. doInBackground renders
     * mainFrame through the UI thread, writes a PNG and registers it with the media scanner.
     * onPostExecute opens the preview when the file exists, and in every case closes the progress
     * dialog.
     */
    private class SaveTask extends AsyncTask<Object, Object, Object> {

        @Override
        protected void onPreExecute() {
            // onPreExecute already runs on the UI thread, so runOnUiThread executes this block at
            // once, before the edit modes are cleared below.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.stickerView.setShowIcons(false);
                    binding.stickerView.setShowBorder(false);
                }
            });
            CommanUtils.showProgressDialog(BGFrameEditActivity.this, getString(R.string.saving_image));
            // Leaves edit mode for each image and text sticker in mainFrame, so their frames and
            // handles don't appear in the rendered bitmap.
            for (int i = 0; i < binding.mainFrame.getChildCount(); i++) {
                if (binding.mainFrame.getChildAt(i) instanceof ImageStickerView) {
                    ((ImageStickerView) binding.mainFrame.getChildAt(i)).setInEdit(false);
                } else if (binding.mainFrame.getChildAt(i) instanceof TextStickerView) {
                    ((TextStickerView) binding.mainFrame.getChildAt(i)).setInEdit(false);
                }
            }

            String thisDeviceImages = Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_PICTURES + "/" + BGFrameEditActivity.this.getString(R.string.file_path) + File.separator;
            File dir = new File(thisDeviceImages);

                if (!dir.exists()) {
                    // Create the directory if it doesn't exist
                    boolean dirCreated = dir.mkdirs();
                    if (dirCreated) {
                        CommanUtils.printLog("======", "Directory created successfully");

                    } else {
                        // Failed to create the directory
                        CommanUtils.printLog("======", "Failed to create directory");
                        boolean dirCreated2 = dir.mkdir();
                        CommanUtils.printLog("======", "Failed to create directory ::: dirCreated2 ::: " + dirCreated2);
                    }
                } else {
                    // Directory already exists
                    CommanUtils.printLog("=======", "Directory already exists");
                }

        }

        @Override
        protected Object doInBackground(Object... params) {
            File file;
             String thisDeviceImages = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + BGFrameEditActivity.this.getString(R.string.file_path) + File.separator;


                File fileDir = new File(thisDeviceImages);
                // A missing folder ends the save without touching isSave or savedFile, so
                // onPostExecute only closes the progress dialog unless an earlier save left
                // savedFile set.
                if (!fileDir.exists()) {
                    // If the directory doesn't exist, display a message and stop
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(BGFrameEditActivity.this, "Do In Background, Folder Not Found", Toast.LENGTH_SHORT).show();
                        }
                    });
                    return null;
                }

                // Generate a unique file name using the current timestamp
                String uniqueFileName =   System.currentTimeMillis() + ".png";

                // Create the file path with the unique file name
                file = new File(thisDeviceImages + uniqueFileName);

            try {
                // Views must be drawn on the UI thread, so the capture is passed to
                // CommanUtils.callOnUiThread and its returned bitmap is written from this
                // background thread.
                Bitmap bitmap = CommanUtils.callOnUiThread(BGFrameEditActivity.this, () -> loadBitmapFromView(binding.mainFrame));

                try (FileOutputStream out = new FileOutputStream(file.getAbsolutePath())) {
                    // PNG is lossless, so the quality argument of 100 does not change the output.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }

                // Registers the new file with the media scanner so gallery apps can list it.
                CommanUtils.scanDownloadedFile(BGFrameEditActivity.this,file);
                // Flags are reset and savedFile is set only after the write and the scan finished
                // without an exception.
                isSave = true;

                // reset
                isEditSticker = false;
                isEditText = false;
                savedFile = file;

            } catch (Exception e) {
                Log.d("===Exception", e.toString());
                isSave = false;
                isEditSticker = true;
                isEditText = true;
                e.printStackTrace();
            }
            return null; // Return null as the result
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);

            try {
                // Moves on only when the save flag is set and the file is really on disk; the
                // progress dialog is closed before the preview opens.
                if (isSave) {
                    if (savedFile != null && savedFile.exists()) {
                        filepath = new ArrayList<>();
                        filepath.add(savedFile.getPath());
                        CommanUtils.cancelProgessDialog(BGFrameEditActivity.this);
                        nextActivity();
                    } else {
                        CommanUtils.printLog("========", "onPostExecute ::: isSave :::savedFile ::: ELSE ");
                        CommanUtils.cancelProgessDialog(BGFrameEditActivity.this);
                    }
                } else {
                    CommanUtils.cancelProgessDialog(BGFrameEditActivity.this);
                }
            } catch (Exception e) {
                e.printStackTrace();
                CommanUtils.cancelProgessDialog(BGFrameEditActivity.this);
                CommanUtils.printLog("========", "onPostExecute ::: Exception ::: " + e.getMessage());
            }
        }



    }

    /**
     * Vertical list of every frame in FRAMES_LIST. This activity is passed as the click listener,
     * so a pick arrives in onClick(View, int).
     */
    public void loadBGFrames() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        binding.rvPhotoFrame.setLayoutManager(linearLayoutManager);
        framingAdapter = new BGFrameAdapter(this, CommanUtils.FRAMES_LIST, this);
        binding.rvPhotoFrame.setAdapter(framingAdapter);
    }


    /**
     * Segmentation for newly picked pictures, with the same settings as RemoveBg but with no
     * loading animation and no null check. On success the foreground becomes the working bitmap
     * and setStickerView adds it as another sticker and hides the loading dialog. On failure the
     * dialog is hidden here. The bottom bars are left as they are.
     */
    public void bgRemove() {
        MLImageSegmentationSetting setting = new MLImageSegmentationSetting.Factory()
                .setExact(true)
                .setScene(0)
                .setAnalyzerType(0)
                .create();
        MLImageSegmentationAnalyzer analyzer = MLAnalyzerFactory.getInstance().getImageSegmentationAnalyzer(setting);

        MLFrame mlFrame = new MLFrame.Creator().setBitmap(bitmap_selected_image).create();
        Task<MLImageSegmentation> task = analyzer.asyncAnalyseFrame(mlFrame);

        task.addOnSuccessListener(new OnSuccessListener<MLImageSegmentation>() {
            @Override
            public void onSuccess(MLImageSegmentation mlImageSegmentationResults) {
                if (mlImageSegmentationResults != null) {

                    bitmap = mlImageSegmentationResults.getForeground();
                    bitmap_selected_image = bitmap;
                    setStickerView();

                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {

                CommanUtils.printLog("===", "fail to execute");
                CommanUtils.hideLoading();
                Toast.makeText(BGFrameEditActivity.this, R.string.pls_try_again, Toast.LENGTH_LONG).show();
            }
        });
    }


    /**
     * On API 33 and above the system photo picker is used, with its result in pickMedia. Below
     * that, the image picker library opens for a single image without camera, and its result comes
     * back in onActivityResult through ImagePicker.shouldHandle.
     */
    private void pickFromGallery() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            pickMedia.launch(new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());

        } else {

            ImagePicker.create(BGFrameEditActivity.this)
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
     * Creates a uniquely named empty .jpg in the app-specific Pictures folder: a timestamp prefix
     * plus the random suffix from File.createTempFile. currentPhotoPath keeps its absolute path
     * for takePictureLauncher.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";

        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",          /* suffix */
                storageDir        /* directory */
        );

        currentPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * Opens the preview with the one-entry file list and position 0, then finishes this activity
     * right after starting it.
     */
    private void nextActivity() {

        Intent intent = new Intent(BGFrameEditActivity.this, PreviewImageActivity.class);
        intent.putExtra("filePath", filepath);
        intent.putExtra("Position", 0);
        startActivityForResult(intent, GALLERY_ACTIVITY_REQUEST_CODE);
        finish();

    }

    /**
     * Back closes an open sticker panel or text card first and restores the editing navigation.
     * Only when neither is open does it ask whether to leave the editor.
     */
    @Override
    public void onBackPressed() {
        if (binding.layoutStickers.getVisibility() == View.VISIBLE) {

            binding.layoutStickers.setVisibility(View.GONE);
            binding.cvAddText.setVisibility(View.GONE);
            binding.cvSavedImage.setVisibility(View.GONE);
            binding.tvButtomSave.setVisibility(View.VISIBLE);
            binding.rlBottomNavigation.setVisibility(View.VISIBLE);

        } else if (binding.cvAddText.getVisibility() == View.VISIBLE) {

            binding.layoutStickers.setVisibility(View.GONE);
            binding.cvAddText.setVisibility(View.GONE);
            binding.cvSavedImage.setVisibility(View.GONE);
            binding.tvButtomSave.setVisibility(View.VISIBLE);
            binding.rlBottomNavigation.setVisibility(View.VISIBLE);

        } else {
            customExitDialog();
        }
    }

    /**
     * Confirmation before leaving: the positive button finishes the activity, the negative one
     * only closes the dialog.
     */
    public void customExitDialog() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.exit_title)
                .setMessage(R.string.exit_desc)
                .setPositiveButton(R.string.exit_positive_btn_txt, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        finish();
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(R.string.exit_negative_btn_txt, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .create()
                .show();
    }


    /**
     * Replaces whatever is in the flText container, so each text button press or sticker edit
     * shows a single editor fragment.
     */
    public void loadFragmentAddText(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.flText, fragment);
        fragmentTransaction.commit();
    }

    /**
     * For the camera permission code, the result is checked again and either opens the picker or
     * sends the user to app settings. For the storage code, the picker opens whatever was granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            if (PermissionManager.hasPermissions(this)) {
                // Permissions granted, continue with pickFromGallery()
                pickFromGallery();
            } else {
                // Permissions not granted, show settings dialog
                PermissionManager.showSettingsDialog(this);
            }
        } else if (requestCode == REQUEST_CODE_STORAGE) {
            pickFromGallery();
        }
    }


    /**
     * Handles results not covered by the registered launchers. Image picker results go to the
     * cropper. A crop result with RESULT_OK is decoded and sent through bgRemove with the loading
     * dialog up, which is hidden when decoding fails. The preview request code is only logged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {
            Image image = ImagePicker.getFirstImageOrNull(data);
            if (image != null) {

                imageCrop(Uri.fromFile(new File(image.getPath())));


            }
        } else if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            final Uri resultUri = UCrop.getOutput(data);
            CommanUtils.showLoading(BGFrameEditActivity.this, "Please Wait");
            try {
                bitmap_selected_image = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), resultUri);
                bgRemove();

            } catch (Exception e) {
                CommanUtils.hideLoading();
                Toast.makeText(BGFrameEditActivity.this, R.string.pls_try_again, Toast.LENGTH_LONG).show();
            }
        } else if  (resultCode == UCrop.RESULT_ERROR){
            final Throwable cropError = UCrop.getError(data);
        }

        if (requestCode == GALLERY_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK) {
            CommanUtils.printLog("===RESULT_OK","RESULT_OK");
        }

    }

    /**
     * Starts the cropper on the given image with guidelines shown and PNG output; the result comes
     * back to cropImageLauncher.
     */
    private void imageCrop(Uri imageUri) {

        CropImageOptions cropImageOptions = new CropImageOptions();

        CropImageContractOptions cropImageContractOptions = new CropImageContractOptions(imageUri, cropImageOptions);
        cropImageContractOptions.getCropImageOptions().guidelines = CropImageView.Guidelines.ON;
        cropImageContractOptions.getCropImageOptions().outputCompressFormat = Bitmap.CompressFormat.PNG;

        cropImageLauncher.launch(cropImageContractOptions);
    }

    // ImageCropper
    private final ActivityResultLauncher<CropImageContractOptions> cropImageLauncher = registerForActivityResult(new CropImageContract(), result -> {

        // A user cancellation ends quietly and other crop errors show a toast. A successful crop
        // without a content Uri is ignored.
        if (result.isSuccessful()) {
            Uri uriContent = result.getUriContent();
            if (uriContent != null) {
                handleCroppedImage(uriContent);
            }
        } else {
            Exception exception = result.getError();
            if (!(exception instanceof CropException.Cancellation)) {
                Toast.makeText(this, R.string.pls_try_again, Toast.LENGTH_SHORT).show();
            }
        }

    });


    /**
     * Copies the cropped image into a file with a fixed name in the app's external files folder,
     * replacing the previous copy, and then sends the cropped picture through background removal.
     * If opening or copying throws an IOException, the loading dialog is never shown and no
     * decoding takes place.
     */
    private void handleCroppedImage(Uri imageUri) {
        // Save a copy of the cropped image to a file with a fixed name
        croppedImageFileName = "SampleCropImage.png";
        File croppedImageFile = new File(getExternalFilesDir(null), croppedImageFileName);

        try (InputStream inputStream = getContentResolver().openInputStream(imageUri);
             OutputStream outputStream = new FileOutputStream(croppedImageFile)) {

            if (inputStream != null) {
                // read returns the number of bytes it filled, or -1 at the end, and only that
                // count is written. A 2,500-byte image is copied as 1,024, 1,024 and 452 bytes.
                byte[] buffer = new byte[1024];
                int length;
                while ((length = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, length);
                }
                CommanUtils.printLog("====FileCheck", "File saved successfully: " + croppedImageFile.getAbsolutePath());
            } else {
                CommanUtils.printLog("====FileCheck", "Input stream is null");
            }

            File CROPPED_IMAGE_PATH = new File(getExternalFilesDir(null), croppedImageFileName);
            String croppedImagePath = CROPPED_IMAGE_PATH.getPath();
            CommanUtils.showLoading(BGFrameEditActivity.this, "Please Wait");
            try {
                // The bitmap is decoded from the crop result Uri, not from the copy. It then goes
                // through background removal. The loading dialog is hidden in setStickerView,
                // which bgRemove reaches after a successful segmentation, or on its failure, or
                // below when decoding fails.
                bitmap_selected_image = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), imageUri);
                bgRemove();

            } catch (Exception e) {
                CommanUtils.hideLoading();
                Toast.makeText(BGFrameEditActivity.this, R.string.pls_try_again, Toast.LENGTH_LONG).show();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Frame pick from BGFrameAdapter: the frame at that index in FRAMES_LIST is loaded into the
     * frame view and the frame panel closes. The stickers on top are left as they are.
     */
    @Override
    public void onClick(View v, int index) {
        Glide.with(BGFrameEditActivity.this).load(CommanUtils.FRAMES_LIST[index]).into(binding.photoEditorView);
        binding.rlyPhotoframe.setVisibility(View.GONE);
    }

    public void cancelProgressDialog() {

    }

}
