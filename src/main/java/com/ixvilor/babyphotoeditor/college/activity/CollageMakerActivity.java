/*
 * Builds a photo collage or free-form scrapbook from photos named in the launching intent, lets
 * the user lay it out, style it and add text, and saves the result as a PNG. onCreate sets up the
 * sliders and the layout, pattern and colour strips, then BitmapWorkerTask decodes the photos off
 * the main thread. Its onPostExecute creates the inner CollageView, which holds one ShapeLayout
 * per layout choice, draws the background, shapes, text and frame, and turns touches into
 * selection, moves, scales and rotations. The activity and CollageView share bitmapList,
 * parameterList, mulX/mulY and the display width and height, and collageView stays null until the
 * loading task has finished. Saving goes through a rewarded-ad dialog, then SaveImageTask renders
 * with CollageView.saveBitmap, has the media scanner index the file and opens
 * PreviewImageActivity.
 */
package com.ixvilor.babyphotoeditor.college.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Layout;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.commit451.nativestackblur.NativeStackBlur;
import com.ixvilor.babyphotoeditor.R;
import com.ixvilor.babyphotoeditor.activity.PreviewImageActivity;
import com.ixvilor.babyphotoeditor.elrino.AdsUtils;
import com.ixvilor.babyphotoeditor.college.adapter.CollegeMakerFramesAdapter;
import com.ixvilor.babyphotoeditor.college.adapter.ColorPickerAdapter;
import com.ixvilor.babyphotoeditor.college.adapter.MyRecylceAdapterBase;
import com.ixvilor.babyphotoeditor.college.canvastext.CustomRelativeLayout;
import com.ixvilor.babyphotoeditor.college.canvastext.TextData;
import com.ixvilor.babyphotoeditor.college.fragment.CollageTextEditorFragment;
import com.ixvilor.babyphotoeditor.college.fragment.FontsFragment;
import com.ixvilor.babyphotoeditor.college.fragment.FullEffectFragment;
import com.ixvilor.babyphotoeditor.college.model.Parameter;
import com.ixvilor.babyphotoeditor.college.pointlist.Collage;
import com.ixvilor.babyphotoeditor.college.pointlist.MaskPair;
import com.ixvilor.babyphotoeditor.college.utils.BlurBuilderNormal;
import com.ixvilor.babyphotoeditor.college.utils.RotationGestureDetector;
import com.ixvilor.babyphotoeditor.college.utils.Shape;
import com.ixvilor.babyphotoeditor.college.utils.ShapeLayout;
import com.ixvilor.babyphotoeditor.college.utils.Utility;
import com.ixvilor.babyphotoeditor.databinding.ActivityCollageMakerBinding;
import com.ixvilor.babyphotoeditor.stikersUtils.Font;
import com.ixvilor.babyphotoeditor.stikersUtils.TextStickerView;
import com.ixvilor.babyphotoeditor.utils.CommanUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class CollageMakerActivity extends AppCompatActivity {


    /**
     * Request code checked in onRequestPermissionsResult; a grant with this code starts the save
     * flow again through saveImage.
     */
    public static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 123;
    /**
     * Request code used when starting PreviewImageActivity; nextActivity finishes this activity
     * right after starting it.
     */
    private static final int GALLERY_ACTIVITY_REQUEST_CODE = 11;
    private static final String TAG = "CollageView";
    private static final float UPPER_SIZE_FOR_LOAD = 1500;
    /**
     * Typefaces of the text stickers, indexed by each sticker's tag. createTextStickView appends
     * one entry per new sticker, and onEdit reads and replaces the entry at the sticker's tag.
     * Entries are never removed, even when a sticker is deleted, so the tags of the other stickers
     * keep pointing at their own typefaces.
     */
    private final ArrayList<Typeface> addeedFontList = new ArrayList<>();
    /**
     * Number of aspect-ratio cards; setRatioButtonBg fills slots 0 to 12 in the same order the
     * ratio buttons in myClickHandler pass to it.
     */
    int RATIO_BUTTON_SIZE = 13;
    /**
     * Read from the intent extras in BitmapWorkerTask.doInBackground, before CollageView exists.
     * It switches drawing, selection, touch handling and saving between the fixed-grid collage and
     * the free-form scrapbook.
     */
    boolean isScrapBook = false;
    ActivityCollageMakerBinding binding;

    /**
     * Decoded photos, one per shape index, kept unfiltered: a filtered result goes only into the
     * shapes, while these originals feed the effect fragment and the blur background. Swaps,
     * deletes and scrapbook reordering keep this array in the same order as parameterList and the
     * shape arrays.
     */
    Bitmap[] bitmapList;
    /**
     * Effect settings per photo, indexed like bitmapList. updateParamList stores the settings
     * after each applied filter, so reopening the filter for that photo starts from them.
     */
    Parameter[] parameterList;
    CollageView collageView;

    /**
     * One listener instance serves all four sliders and tells them apart by view id.
     */
    SeekBar.OnSeekBarChangeListener mSeekBarListener = new SeekBarListener();
    /**
     * Scrapbook-only handle images and shadow, decoded in BitmapWorkerTask.onPostExecute before
     * CollageView is built, because its shapes receive them in their constructors. They stay null
     * for a plain collage.
     */
    Bitmap btmDelete;
    Bitmap btmScale;
    NinePatchDrawable npd;
    //AdapterList
    CollegeMakerFramesAdapter collageAdapter;
    //size is set dynamically
    int width;
    /**
     * Display size in pixels, read once in onCreate. CollageView sizes its drawing area from width
     * alone (its height is width times yscale) and uses height only to centre that area
     * vertically.
     */
    int height;
    /**
     * Chosen aspect ratio as width and height parts, set by the ratio buttons just before
     * updateShapeListForRatio runs; getRatio and setBlurRect read them. Both start at 1, a square.
     */
    float mulX = 1;
    float mulY = 1;
    /**
     * Filled on first use by setTabBg; slot i is the button for view-flipper child i, and slot 5
     * holds the adjust button.
     */
    LinearLayout[] tabButtonList;
    /**
     * Adapters that the colour strip switches between, built in createAdapterList and chosen by
     * the pattern strip's listener.
     */
    ArrayList<MyRecylceAdapterBase> patternAdapterList = new ArrayList<>();
    /**
     * Filled on first use by toolTabBg with the eleven context-menu buttons that take part in
     * highlighting.
     */
    LinearLayout[] toolTabButtonList;
    /**
     * True while the adjust button waits for the user to tap a photo. The next selection then
     * opens the filter fragment instead of the context menu, and openFilterFragment clears this
     * flag.
     */
    boolean selectImageForAdj = false;
    CustomRelativeLayout canvasText;
    /**
     * When true, onDraw draws textDataList over the shapes; it is kept across recreation through
     * the saved instance state.
     */
    boolean showText = false;
    /**
     * true in swap mode(when user hit the swap button for swaping bitmaps)
     */
    boolean swapMode = false;
    /**
     * Text items drawn by onDraw when showText is set, and always by saveBitmap. Each carries its
     * own matrix, position and paint. The list survives recreation through onSaveInstanceState.
     */
    ArrayList<TextData> textDataList = new ArrayList<>();
    AlertDialog alertDialog = null;
    //Context Menu View(Footer View)
    ViewGroup contextFooter;
    //view that tells the user click img for adjustment
    View selectFilterTextView;
    //view that tells the user click img for swap
    View selectSwapTextView;
    /**
     * Created or recovered by tag once in addEffectFragment and kept hidden until a photo is
     * chosen for filtering.
     */
    FullEffectFragment fullEffectFragment;
    FontsFragment fontFragment;
    private int textColor;
    private RotationGestureDetector mRotationDetector;
    private Typeface mTypeface;
    /**
     * Loaded in BitmapWorkerTask.onPostExecute; until then setSelectedTab hands the flipper null
     * animations, so a panel switched earlier appears without a slide.
     */
    private Animation slideLeftIn;
    private Animation slideLeftOut;
    private Animation slideRightIn;
    private Animation slideRightOut;
    /**
     * Tool panels: child 0 layout, 1 background, 2 space, 3 ratio, 4 blur. Child 5 acts as the
     * closed state that clearViewFlipper and the back button return to.
     */
    ViewFlipper viewFlipper;


    /**
     * Filled on first use by setRatioButtonBg and reused afterwards.
     */
    CardView[] ratioButtonArray;


    /**
     * Holds the colour or pattern strip. It is shown when any pattern-strip item except the first
     * is picked, and hidden by hideColorContainer, the back button and tab changes away from other
     * panels.
     */
    LinearLayout colorContainer;
    /**
     * Single-entry list with the saved file path, passed to PreviewImageActivity.
     */
    private ArrayList<String> filepath;

    private String lastInputText = "";
    /**
     * Sticker currently in edit mode. onSelect moves edit mode to the tapped sticker, and
     * SaveImageTask turns edit mode off on it before rendering, so the sticker is drawn out of
     * edit mode.
     */
    TextStickerView currentTextSticker;

    /**
     * Set by createDeleteDialog to the delete confirmation it shows.
     */
    AlertDialog saveImageAlert;
    RecyclerView collageRecyclerView;
    TextStickerView textSticker;
    SeekBar seekBarRound;
    SeekBar seekBarPadding;
    SeekBar seekbarSize;
    SeekBar seekbarBlur;


    /**
     * Found in BitmapWorkerTask.onPostExecute. It is the parent of CollageView and of every text
     * sticker, and saveBitmap walks its children to draw the stickers into the saved image.
     */
    RelativeLayout mainLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommanUtils.lockPortraitOrientation(CollageMakerActivity.this);
        // The display width and height are read once here; the ratio math, offsets, text sticker
        // size and save size all use these pixel values rather than a measured view size.
        Display display = getWindowManager().getDefaultDisplay();
        width = display.getWidth();
        height = display.getHeight();

        //binding
        binding = ActivityCollageMakerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        AdsUtils.showBannerAds(this, binding.includedAdsView.bannerAdView);


        //get number of the selected photos
        int collageSize = getCollageSize(getIntent().getExtras());

        // Each slider's thumb is a bitmap with a number, rendered by getThumb. The number given
        // here is what the thumb shows until onProgressChanged first redraws it with the real
        // progress.
        seekBarRound = findViewById(R.id.seekbar_round);

        seekBarRound.setThumb(getThumb(0));
        seekBarRound.setOnSeekBarChangeListener(mSeekBarListener);

        seekBarPadding = findViewById(R.id.seekbar_padding);

        seekBarPadding.setThumb(getThumb(3));
        seekBarPadding.setOnSeekBarChangeListener(mSeekBarListener);

        //this Seekbar is used for changing the collage Size
        seekbarSize = findViewById(R.id.seekbar_size);

        seekbarSize.setThumb(getThumb(3));
        seekbarSize.setOnSeekBarChangeListener(mSeekBarListener);

        seekbarBlur = findViewById(R.id.seekbar_collage_blur);

        // 56 matches the starting blur: the blur slider maps progress to radius as progress / 4,
        // and 56 / 4 = 14, the initial blurRadius.
        seekbarBlur.setThumb(getThumb(56));
        seekbarBlur.setOnSeekBarChangeListener(mSeekBarListener);

        RecyclerView colorRecyclerView = findViewById(R.id.recyclerView_color);
        collageRecyclerView = findViewById(R.id.recyclerView_grid);


        //templet image background color
        int backgroundColor = getResources().getColor(R.color.view_flipper_bg_color);
        //selected image background color
        int bgSelectedColor = getResources().getColor(R.color.colorPrimaryVariant);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);

        //selection img background
        //recycler view
        collageRecyclerView.setLayoutManager(linearLayoutManager);
        // collageIconArray is indexed by photo count minus one, so two photos use entry 1.
        // FrameIndexListener forwards the tapped layout index to CollageView.
        collageAdapter = new CollegeMakerFramesAdapter(this, Collage.collageIconArray[collageSize - 1]
                , new FrameIndexListener(), backgroundColor, bgSelectedColor, false, true);
        collageRecyclerView.setAdapter(collageAdapter);
        collageRecyclerView.setItemAnimator(new DefaultItemAnimator());

        //set the viewflipper of style
        viewFlipper = findViewById(R.id.collage_view_flipper);
        // Child 5 is the closed state, with no tool panel open.
        viewFlipper.setDisplayedChild(5);

        //this arraylist is for style list img background in viewflipper img background
        createAdapterList(backgroundColor, bgSelectedColor);


        RecyclerView recyclerView = findViewById(R.id.recyclerView_pattern);

        LinearLayoutManager patternLayoutManager = new LinearLayoutManager(this);
        patternLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        colorContainer = findViewById(R.id.color_container);
        recyclerView.setLayoutManager(patternLayoutManager);

        // Pattern strip. Item 0 restores a plain white background. Any other item i puts
        // patternAdapterList[i - 1] into the colour strip and shows it, so item 1 offers solid
        // colours and later items offer pattern sets; the pick inside the colour strip then sets
        // the paint through that adapter's own listener.
        recyclerView.setAdapter(new CollegeMakerFramesAdapter(this, Utility.patternIconResIdList, new CollegeMakerFramesAdapter.CurrentCollageIndexChangedListener() {
            @Override
            public void onIndexChanged(int index) {
                if (collageView != null) {
                    // Any pick here switches a blur background back to the pattern paint, which
                    // onDraw and saveBitmap paint only in BACKGROUND_PATTERN mode.
                    collageView.backgroundMode = CollageView.BACKGROUND_PATTERN;
                } else {
                    CommanUtils.printLog("====backgroundMode", "backgroundMode is null");
                }

                if (index == 0) collageView.setPatternPaint(CollageView.PATTERN_SENTINEL);
                else {
                    // If the strip already shows this adapter, its selection is cleared and it is
                    // rebound with notifyDataSetChanged; otherwise the adapter is installed and
                    // its earlier selection cleared.
                    if (patternAdapterList.get(index - 1) != colorRecyclerView.getAdapter()) {
                        colorRecyclerView.setAdapter(patternAdapterList.get(index - 1));
                        patternAdapterList.get(index - 1).setSelectedPositinVoid();
                    } else {
                        patternAdapterList.get(index - 1).setSelectedPositinVoid();
                        patternAdapterList.get(index - 1).notifyDataSetChanged();
                    }
                    colorContainer.setVisibility(View.VISIBLE);
                }
            }
        }, backgroundColor, bgSelectedColor, false, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        //------add the color strip to colorRecyclerView------------

        LinearLayoutManager colorLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false);
        colorLayoutManager.setOrientation(RecyclerView.HORIZONTAL);

        colorRecyclerView.setLayoutManager(colorLayoutManager);
        // Until a pattern item is picked, the colour strip holds a solid-colour picker whose picks
        // go straight to setPatternPaintColor through PatternColorListener.
        colorRecyclerView.setAdapter(new ColorPickerAdapter(new PatternColorListener(),
                getResources().getColor(R.color.white), getResources().getColor(R.color.colorPrimaryVariant)));
        colorRecyclerView.setItemAnimator(new DefaultItemAnimator());
        ///------------------------------------------------------------------------------------
        final HorizontalScrollView footerScrollView = findViewById(R.id.collage_footer);

        footerScrollView.bringToFront();

        // After 50 ms, once the footer has been measured, it scrolls to the end of its content,
        // and at 600 ms back to the start, so the row visibly slides across when the screen opens.
        footerScrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                footerScrollView.scrollTo(footerScrollView.getChildAt(0).getMeasuredWidth(), 0);
            }
        }, 50L);


        footerScrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                footerScrollView.fullScroll(HorizontalScrollView.FOCUS_LEFT);
            }
        }, 600L);


        //------------------------------------------------------------------------------------
        Bundle extras = getIntent().getExtras();
        // Photos are decoded in the background; everything that needs collageView is set up in the
        // task's onPostExecute. The saved state is handed over but only stored by the task.
        new BitmapWorkerTask().execute(extras, savedInstanceState);
    }

    //-----------------------------------------------------------------------------------------------


    private void createAdapterList(int bgColor, int bgSelectedColor) {
        // Order matters. Position 0 is the solid-colour picker, and position k + 1 holds pattern
        // set patternSetResIdList[k], matching item k + 1 of the pattern strip.
        patternAdapterList.clear();

        // The lambda reads collageView only when a colour is picked, so this adapter can be built
        // before CollageView exists.
        patternAdapterList.add(new ColorPickerAdapter(code -> collageView.setPatternPaintColor(code), bgColor, bgSelectedColor));

        // One frames adapter per pattern set. The value it reports goes to setPatternPaint, which
        // decodes it as a drawable resource, so in this mode the reported value has to be a
        // resource id rather than a position.
        for (int[] arr : Utility.patternSetResIdList) {
            patternAdapterList.add(new CollegeMakerFramesAdapter(this, arr, new CollegeMakerFramesAdapter.CurrentCollageIndexChangedListener() {
                @Override
                public void onIndexChanged(int index) {
                    collageView.setPatternPaint(index);
                }


            }, bgColor, bgSelectedColor, true, true));
        }
    }


    /**
     * Counts the photo ids in the extras and falls back to 1 when there are no extras or no id
     * array, as when a single file path is passed. The result minus one indexes collageIconArray.
     */
    int getCollageSize(Bundle extras) {
        if (extras == null) {
            return 1;
        }
        long[] photoIds = extras.getLongArray("photo_id_list");

        if (photoIds == null) {
            return 1;
        }
        return photoIds.length;
    }

    /**
     * Runs its body only while fullEffectFragment is null, so at most once per activity instance.
     * After recreation the fragment manager may already hold the tagged fragment, so it is looked
     * up first and only a new one is added with the intent extras. Either way it starts hidden,
     * and its listener sends a finished bitmap and parameters to the selected shape or hides it on
     * cancel.
     */
    void addEffectFragment() {
        if (fullEffectFragment == null) {
            fullEffectFragment = (FullEffectFragment) getSupportFragmentManager().findFragmentByTag("FULL_FRAGMENT");
            Log.e(TAG, "addEffectFragment");

            if (fullEffectFragment == null) {
                fullEffectFragment = new FullEffectFragment();
                Log.e(TAG, "EffectFragment == null");
                fullEffectFragment.setArguments(getIntent().getExtras());
                Log.e(TAG, "fullEffectFragment null");
                getSupportFragmentManager().beginTransaction().add(R.id.collage_effect_fragment_container, fullEffectFragment, "FULL_FRAGMENT").commitAllowingStateLoss();
            } else {
                Log.e(TAG, "not null null");
                // A recovered fragment is fed the selected photo's original bitmap and parameters;
                // with no selection shapeIndex is -1, so nothing is passed.
                if (collageView.shapeIndex >= 0) {
                    fullEffectFragment.setBitmapWithParameter(bitmapList[collageView.shapeIndex], parameterList[collageView.shapeIndex]);
                }
            }
            // commitAllowingStateLoss lets this run from the loading task's onPostExecute even
            // after the activity's state has been saved.
            getSupportFragmentManager().beginTransaction().hide(fullEffectFragment).commitAllowingStateLoss();

            fullEffectFragment.setFullBitmapReadyListener(new FullEffectFragment.FullBitmapReady() {
                @Override
                public void onBitmapReady(Bitmap bitmap, Parameter parameter) {
                    // The filtered bitmap replaces the selected photo in every layout, and its
                    // parameters go to parameterList, while bitmapList keeps the unfiltered source
                    // for the next edit.
                    collageView.updateShapeListForFilterBitmap(bitmap);
                    collageView.updateParamList(parameter);
                    collageView.postInvalidate();
                    getSupportFragmentManager().beginTransaction().hide(fullEffectFragment).commit();
                    collageView.postInvalidate();
                }

                @Override
                public void onCancel() {
                    setVisibilityOfFilterHorizontalListview(false);
                    collageView.postInvalidate();
                }


            });

            // Brought to the front so the effect fragment draws over CollageView and the footers.
            findViewById(R.id.collage_effect_fragment_container).bringToFront();
        }
    }


    @Override
    protected void onDestroy() {
        // Recycles the original photos, every layout's shape bitmaps through freeBitmaps, and the
        // pooled alpha masks. Each mask is shared through the pool, so it is recycled here once,
        // checked with isRecycled first, and its slot cleared.
        if (bitmapList != null) {
            for (int i = 0; i < bitmapList.length; i++) {
                if (bitmapList[i] != null) {
                    bitmapList[i].recycle();
                }
            }
        }
        if (collageView != null) {

            if (collageView.shapeLayoutList != null) {
                for (int j = 0; j < collageView.shapeLayoutList.size(); j++) {
                    for (int i = 0; i < collageView.shapeLayoutList.get(j).shapeArr.length; i++) {
                        if (collageView.shapeLayoutList.get(j).shapeArr[i] != null)
                            collageView.shapeLayoutList.get(j).shapeArr[i].freeBitmaps();
                    }
                }
            }
            if (collageView.maskBitmapArray != null) {
                for (int i = 0; i < collageView.maskBitmapArray.length; i++) {
                    if (collageView.maskBitmapArray[i] != null) {
                        if (!collageView.maskBitmapArray[i].isRecycled()) {
                            collageView.maskBitmapArray[i].recycle();
                        }
                        collageView.maskBitmapArray[i] = null;
                    }
                }
            }

        }
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only the text state is saved; the photos are decoded again from the intent extras when
        // the activity is recreated. A visible font fragment is removed before super saves
        // fragment state, so it does not come back.
        outState.putBoolean("show_text", showText);
        outState.putSerializable("text_data", textDataList);

        if (fontFragment != null && fontFragment.isVisible()) {
            getSupportFragmentManager().beginTransaction().remove(fontFragment).commit();
        }

        super.onSaveInstanceState(outState);

    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        showText = savedInstanceState.getBoolean("show_text");

        // getSerializable gives back the stored list, or null when none was stored; null falls
        // back to an empty list so onDraw and saveBitmap can iterate it.
        textDataList = (ArrayList<TextData>) savedInstanceState.getSerializable("text_data");
        if (textDataList == null) textDataList = new ArrayList<>();

        // Restore can run before the loading task has stored contextFooter, so it is looked up
        // here when still null.
        if (contextFooter == null) contextFooter = findViewById(R.id.collage_context_menu);
        if (contextFooter != null)
            contextFooter.bringToFront();
    }

    /**
     * Each press undoes one state, checked in this order: font picker, text canvas, colour strip,
     * pending swap, selected photo, pending adjust, open tool panel, and only when none applies
     * the exit dialog. While the effect fragment is visible none of the later steps run.
     */
    @Override
    public void onBackPressed() {
        //hit the button of the navigation bar
        if (fontFragment != null && fontFragment.isVisible()) {
            getSupportFragmentManager().beginTransaction().remove(fontFragment).commit();
        } else if (!showText && canvasText != null) {
            showText = true;
            mainLayout.removeView(canvasText);
            collageView.postInvalidate();
            canvasText = null;
            Log.e(TAG, "replace fragment");
        } else if (fullEffectFragment == null || !fullEffectFragment.isVisible()) {
            //when color container visible for pattern
            if (colorContainer.getVisibility() == View.VISIBLE) {
                hideColorContainer();
            }
            //when swap button click in edit mode before swaped
            else if (swapMode) {
                selectSwapTextView.setVisibility(View.INVISIBLE);
                swapMode = false;
            }
            //when image select
            else if (collageView != null && collageView.shapeIndex >= 0) {
                collageView.unselectShapes();
            }
            //when waiting for an image to adjust
            else if (selectImageForAdj) {
                selectFilterTextView.setVisibility(View.INVISIBLE);
                selectImageForAdj = false;
            }
            // when any tab click in edit menu
            else if (viewFlipper != null && viewFlipper.getDisplayedChild() != 5) {
                setSelectedTab(5);
            } else {
                backButtonAlertBuilder();
            }
        }
    }

    /**
     * Asks before leaving; the positive button finishes the activity without saving anything.
     */
    private void backButtonAlertBuilder() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder
                .setTitle(R.string.exit_title)
                .setMessage(R.string.exit_desc)
                .setPositiveButton(R.string.exit_positive_btn_txt, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        finish();
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(R.string.exit_negative_btn_txt, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }




    private void saveImage() {
        saveImageDialog();
    }


    /**
     * The dialog's action shows a rewarded ad through AdsUtils, and only the ad's return callback
     * starts SaveImageTask.
     */
    public void saveImageDialog() {
        CommanUtils.showImageDialog(this, getString(R.string.save_watch_ads_title),
                getString(R.string.save_watch_ads_subtitle), 0, new CommanUtils.GetBackPointer() {
                    @Override
                    public void returnAction() {
                        AdsUtils.showRewardDownload(CollageMakerActivity.this, true, new AdsUtils.AdsReturnAction() {
                            @Override
                            public void onAdReturnAction() {
                                new SaveImageTask().execute();
                            }
                        });
                    }
                });

    }

    //---------------------------------------------------------------------------------------------
    //active item click listener
    //-----------------------------------------------------------------------------------------------
    public void myClickHandler(final View view) {
        // One click handler for the layout's buttons, matched by id. A first chain handles tabs,
        // swap, delete, filter, save, cancel, ratios, warnings and text; a second, separate chain
        // handles the shape transforms and otherwise forwards the click to a visible effect
        // fragment, so ids from the first chain also reach that fragment while it is showing.
        int viewId = view.getId();

        //first footer
        if (viewId == R.id.button_collage_layout) {
            setSelectedTab(0);
        } else if (viewId == R.id.button_collage_ratio) {
            setSelectedTab(3);
        } else if (viewId == R.id.button_collage_blur) {
            collageView.setBlurBitmap(collageView.blurRadius, false);
            setSelectedTab(4);
            collageView.startAnimator();
        } else if (viewId == R.id.button_collage_background) {
            setSelectedTab(1);
        } else if (viewId == R.id.button_collage_space) {
            setSelectedTab(2);
        } else if (viewId == R.id.button_collage_adj) {
            // With a single photo there is nothing to choose, so shape 0 is selected and filtered
            // directly. With a selection the filter opens at once. Otherwise the hint asks the
            // user to tap a photo, and the next selection opens the filter.
            if (collageView.shapeLayoutList.get(0).shapeArr.length == 1) {
                collageView.shapeIndex = 0;
                collageView.openFilterFragment();
            } else if (collageView.shapeIndex >= 0) {
                collageView.openFilterFragment();
                Log.e(TAG, "collageView.shapeIndex>=0 openFilterFragment");
            } else {
                setSelectedTab(5);
                selectFilterTextView.setVisibility(View.VISIBLE);
                selectImageForAdj = true;
            }
        } else if (viewId == R.id.button_collage_context_swap) {
            toolTabBg(0);
            // Two photos are swapped straight away; with more, swapMode makes the next tap swap
            // the selected photo with the tapped one in selectCurrentShapeCollage.
            if (collageView.shapeLayoutList.get(collageView.currentCollageIndex).shapeArr.length == 2) {
                collageView.swapBitmaps(0, 1);
            } else {
                selectSwapTextView.setVisibility(View.VISIBLE);
                swapMode = true;
            }
        } else if (viewId == R.id.button_collage_context_delete) {
            toolTabBg(1);
            createDeleteDialog();
        } else if (viewId == R.id.button_collage_context_filter) {
            toolTabBg(4);
            collageView.openFilterFragment();
        } else if (viewId == R.id.button_save_collage_image) {
            setSelectedTab(5);
            Log.e("CollegeActivity", "save button");
            saveImage();
        } else if (viewId == R.id.button_cancel_collage_image) {
            backButtonAlertBuilder();
        } else if (viewId == R.id.button11) {
            // Each ratio button stores width and height parts and rebuilds the layouts for them.
            // For 16:9 on a 1080 x 1920 display, getRatio gives yscale 9 / 16 = 0.5625, so the
            // drawing area is 1080 x 607 and starts 656 px from the top.
            mulX = 1;
            mulY = 1;
            collageView.updateShapeListForRatio(width, height);
            setRatioButtonBg(0);
        } else if (viewId == R.id.buttonA5) {
            // A5 and A4 use their sheet sides in millimetres, 148 x 210 and 210 x 297. Both are
            // taller than 5:4, so outside scrapbook mode getRatio clamps yscale to 1.25 and
            // narrows the width instead.
            mulX = 148;
            mulY = 210;
            collageView.updateShapeListForRatio(width, height);
            setRatioButtonBg(1);
        } else if (viewId == R.id.buttonA4) {
            mulX = 210;
            mulY = 297;
            collageView.updateShapeListForRatio(width, height);
            setRatioButtonBg(2);
        } else if (viewId == R.id.button21) {
            mulX = 2;
            mulY = 1;
            collageView.updateShapeListForRatio(width, height);
            setRatioButtonBg(3);
        } else if (viewId == R.id.button12) {
            mulX = 1;
            mulY = 2;
            collageView.updateShapeListForRatio(width, height);
            setRatioButtonBg(4);
        } else if (viewId == R.id.button32) {
            mulX = 3;
            mulY = 2;
            collageView.updateShapeListForRatio(width, height);
            setRatioButtonBg(5);
        } else if (viewId == R.id.button23) {
            mulX = 2;
            mulY = 3;
            collageView.updateShapeListForRatio(width, height);
            setRatioButtonBg(6);
        } else if (viewId == R.id.button43) {
            mulX = 4;
            mulY = 3;
            collageView.updateShapeListForRatio(width, height);
            setRatioButtonBg(7);
        } else if (viewId == R.id.button34) {
            mulX = 3;
            mulY = 4;
            collageView.updateShapeListForRatio(width, height);
            setRatioButtonBg(8);
        } else if (viewId == R.id.button45) {
            mulX = 4;
            mulY = 5;
            collageView.updateShapeListForRatio(width, height);
            setRatioButtonBg(9);
        } else if (viewId == R.id.button57) {
            mulX = 5;
            mulY = 7;
            collageView.updateShapeListForRatio(width, height);
            setRatioButtonBg(10);
        } else if (viewId == R.id.button169) {
            mulX = 16;
            mulY = 9;
            collageView.updateShapeListForRatio(width, height);
            setRatioButtonBg(11);
        } else if (viewId == R.id.button916) {
            // 9:16 gives yscale 16 / 9 ≈ 1.78, clamped to 1.25 with xscale 1.25 / 1.78 ≈ 0.70, so
            // on a 1080-wide display the area is about 759 x 1350.
            mulY = 16;
            mulX = 9;
            collageView.updateShapeListForRatio(width, height);
            setRatioButtonBg(12);
        } else if (viewId == R.id.hide_select_image_warning) {
            selectSwapTextView.setVisibility(View.INVISIBLE);
            swapMode = false;
        } else if (viewId == R.id.hide_select_image_warning_filter) {
            selectFilterTextView.setVisibility(View.INVISIBLE);
            selectImageForAdj = false;
        } else if (viewId == R.id.hide_color_container) {
            hideColorContainer();
        } else if ((viewId == R.id.button_mirror_text)) {
            // Opens the text editor with the current font list; its callback adds a sticker at the
            // screen centre. The tool panel closes at the same time.
            CollageTextEditorFragment textEditorFragment= CollageTextEditorFragment.show(CollageMakerActivity.this,addeedFontList);
            textEditorFragment.setOnTextEditorListener((inputText, colorCode, typeface) -> {
                addTextSticker(inputText, colorCode, typeface);
            });
            clearViewFlipper();
        }



        // Transform modes for setShapeScaleMatrix: 0 fit, 1 centre, 2 rotate right, 3 rotate left,
        // 4 and 5 flip, 6 and 7 negative and positive rotation, 8 and 9 zoom in and out, 10 to 13
        // move. Only zoom and move results go to toastMatrixMessage, which turns limit codes into
        // a message.
        if (viewId == R.id.button_collage_context_fit) {
            toolTabBg(3);
            collageView.setShapeScaleMatrix(0);
        } else if (viewId == R.id.button_collage_context_center) {
            toolTabBg(2);
            collageView.setShapeScaleMatrix(1);
        } else if (viewId == R.id.button_collage_context_rotate_left) {
            toolTabBg(5);
            collageView.setShapeScaleMatrix(3);
        } else if (viewId == R.id.button_collage_context_rotate_right) {
            toolTabBg(6);
            collageView.setShapeScaleMatrix(2);
        } else if (viewId == R.id.button_collage_context_flip_horizontal) {
            toolTabBg(7);
            collageView.setShapeScaleMatrix(4);
        } else if (viewId == R.id.button_collage_context_flip_vertical) {
            toolTabBg(8);
            collageView.setShapeScaleMatrix(5);
        } else if (viewId == R.id.button_collage_context_rotate_negative) {
            toolTabBg(9);
            collageView.setShapeScaleMatrix(6);
        } else if (viewId == R.id.button_collage_context_rotate_positive) {
            toolTabBg(10);
            collageView.setShapeScaleMatrix(7);
        } else if (viewId == R.id.button_collage_context_zoom_in) {
            toastMatrixMessage(collageView.setShapeScaleMatrix(8));
        } else if (viewId == R.id.button_collage_context_zoom_out) {
            toastMatrixMessage(collageView.setShapeScaleMatrix(9));
        } else if (viewId == R.id.button_collage_context_move_left) {
            toastMatrixMessage(collageView.setShapeScaleMatrix(10));
        } else if (viewId == R.id.button_collage_context_move_right) {
            toastMatrixMessage(collageView.setShapeScaleMatrix(11));
        } else if (viewId == R.id.button_collage_context_move_up) {
            toastMatrixMessage(collageView.setShapeScaleMatrix(12));
        } else if (viewId == R.id.button_collage_context_move_down) {
            toastMatrixMessage(collageView.setShapeScaleMatrix(13));
        } else if (fullEffectFragment != null && fullEffectFragment.isVisible()) {
            fullEffectFragment.myClickHandler(view);
        } else {
            // Otherwise only the hide-tools button has an effect here: it clears the selection and
            // hides the context menu.
            if (viewId == R.id.button_collage_hide_tools) {
                collageView.unselectShapes();
            }
        }

    }



    /**
     * Makes a sticker from the editor output at the centre of the display, unrotated at scale 1,
     * fully opaque, with Font size 0.075; lastInputText keeps the text.
     */
    public void addTextSticker(String inputText, int colorCode, Typeface fontType) {
        //-----------------------------------------------------------------------------------
        //create a textstick
        //--------------------------------------------------------------------------------
        lastInputText = inputText;

        final Font font = new Font();
        font.setColor(colorCode);
        font.setSize(0.075f);
        font.setTypeface(fontType);
        createTextStickView(0, lastInputText, font, width / 2, height / 2,
                0, 1, 0, 0,
                Layout.Alignment.ALIGN_CENTER, 255, false,
                false, 0f, 10f);

    }

    /**
     * Builds one TextStickerView with every style value given, wires its callbacks and adds it
     * above the collage in mainLayout. The sticker's final tag is its index into addeedFontList:
     * it is set to the list size just before the typeface is appended, which replaces the tag
     * parameter. For example, the third sticker gets tag 2 and its typeface lands at index 2.
     */
    private void createTextStickView(final int tag, String text, final Font font, final int layoutX, final int layoutY,
                                     final float rotateAngle, final float scale, final int paddingLeft, final int paddingRight,
                                     final Layout.Alignment align, final int opacity, final boolean isUnderLine, final boolean strikethrough,
                                     final float letterSpacing, final float lineSpacing) {
        // The sticker gets the display width and height.
        textSticker = new TextStickerView(this, width, height);


        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        textSticker.setLayoutParams(layoutParams);
        textSticker.setText(text);
        textSticker.setLayoutX(layoutX);
        textSticker.setLayoutY(layoutY);
        textSticker.setRotateAngle(rotateAngle);
        textSticker.setScale(scale);
        textSticker.setPaddingLeft(paddingLeft);
        textSticker.setPaddingRight(paddingRight);
        textSticker.setFont(font);
        textSticker.setAlign(align);
        //set opacity
        textSticker.setOpacity(opacity);
        //set underline
        textSticker.setUnderLine(isUnderLine);
        //set strikethrough
        textSticker.setStrikethrough(strikethrough);
        //set letter spacing
        textSticker.setLetterSpacing(letterSpacing);
        //set line spacing
        textSticker.setLineSpacing(lineSpacing);
        //set tag
        textSticker.setTag(tag);
        //add onoperationlistener
        textSticker.setOperationListener(new TextStickerView.OperationListener() {
            @Override
            public void onDelete(final TextStickerView view) {
                //remove the view from layout
                mainLayout.removeView(view);
                // Only the view leaves the layout; its addeedFontList entry stays, so the tags of
                // the other stickers still match their typefaces.
                mainLayout.requestLayout();
            }

            @Override
            public void onTouch(final TextStickerView view) {

            }

            @Override
            public void onEdit(final TextStickerView textStickerView) {
                //leave edit mode before editing the text
                if (textStickerView != null && textStickerView.isInEditMode()) {
                    textStickerView.setInEdit(false);
                }
                // The editor opens with the sticker's text, colour and the typeface stored under
                // its tag. On confirm, the text, colour and typeface are written back to this same
                // sticker and its list entry is replaced.
                currentTextSticker = textStickerView;
                //showing edit fragment by passing textProperties

                mTypeface = currentTextSticker.getFont().getTypeface();
                textColor = currentTextSticker.getFont().getColor();

                // The tag is the Integer index set in createTextStickView.
                Typeface typeface=addeedFontList.get((Integer) currentTextSticker.getTag());
                CollageTextEditorFragment textEditorFragment= CollageTextEditorFragment.show(CollageMakerActivity.this,currentTextSticker.getText(), textColor,typeface);
                textEditorFragment.setOnTextEditorListener((inputText, colorCode, fontType) -> {
                    textStickerView.setText(inputText);
                    final Font stickerFont = textStickerView.getFont();
                    stickerFont.setColor(colorCode);
                    stickerFont.setTypeface(fontType);
                    textStickerView.setFont(stickerFont);
                    addeedFontList.set((Integer) textStickerView.getTag(),fontType);
                });
            }

            @Override
            public void onSelect(final TextStickerView textStickerView) {
                // Only one sticker is in edit mode at a time: the previous one leaves edit mode
                // before the tapped one enters it.
                if (currentTextSticker != null && currentTextSticker.isInEditMode()) {
                    currentTextSticker.setInEdit(false);
                }
                textStickerView.setInEdit(true);
                currentTextSticker = textStickerView;
            }

            @Override
            public void onUnselect(final TextStickerView view) {

            }

        });
        //the tag is the index of the sticker's typeface in addeedFontList
        textSticker.setTag(addeedFontList.size());
        // Added after CollageView, so stickers draw above it and receive touches first.
        mainLayout.addView(textSticker);
        mainLayout.requestLayout();
        // Appended right after setTag(size), so the tag equals this entry's index.
        addeedFontList.add(font.getTypeface());
    }



    /**
     * Paints every ratio card unselected, then the chosen one; -1 leaves all unselected. The cards
     * are looked up once and reused.
     */
    private void setRatioButtonBg(int selected) {
        if (ratioButtonArray == null) {
            ratioButtonArray = new CardView[RATIO_BUTTON_SIZE];

            ratioButtonArray[0] = findViewById(R.id.cv_button11);
            ratioButtonArray[1] = findViewById(R.id.cv_buttonA5);
            ratioButtonArray[2] = findViewById(R.id.cv_buttonA4);
            ratioButtonArray[3] = findViewById(R.id.cv_button21);
            ratioButtonArray[4] = findViewById(R.id.cv_button12);
            ratioButtonArray[5] = findViewById(R.id.cv_button32);
            ratioButtonArray[6] = findViewById(R.id.cv_button23);
            ratioButtonArray[7] = findViewById(R.id.cv_button43);
            ratioButtonArray[8] = findViewById(R.id.cv_button34);
            ratioButtonArray[9] = findViewById(R.id.cv_button45);
            ratioButtonArray[10] = findViewById(R.id.cv_button57);
            ratioButtonArray[11] = findViewById(R.id.cv_button169);
            ratioButtonArray[12] = findViewById(R.id.cv_button916);
        }
        for (CardView cardView : ratioButtonArray) {
            cardView.setCardBackgroundColor(getResources().getColor(R.color.ratio_btn_color));
        }
        if (selected >= 0) {
            ratioButtonArray[selected].setCardBackgroundColor(getResources().getColor(R.color.colorPrimaryVariant));

        }
    }

    /**
     * Turns a code from setShapeScaleMatrix into a limit message: 1 and 2 are the zoom bounds, 3
     * to 6 the left, right, top and bottom edges. Any other code, including -1 for no selection,
     * shows nothing.
     */
    void toastMatrixMessage(int msg) {
        Toast toast = null;
        String txt = null;
        if (msg == 1) {
            txt = "You reached maximum zoom!";
        }
        if (msg == 2) {
            txt = "You reached minimum zoom!";
        }
        if (msg == 6) {
            txt = "You reached max bottom!";
        }
        if (msg == 5) {
            txt = "You reached max top!";
        }
        if (msg == 4) {
            txt = "You reached max right!";
        }
        if (msg == 3) {
            txt = "You reached max left!";
        }

        if (txt != null) {
            toast = Toast.makeText(this, txt, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, toast.getXOffset() / 2, toast.getYOffset() / 2);
            toast.show();
        }

    }

    /**
     * Closes the tool panel by showing child 5 and clears every tab highlight; CollageView calls
     * it on every touch.
     */
    void clearViewFlipper() {
        viewFlipper.setDisplayedChild(5);
        setTabBg(-1);
    }

    /**
     * A single photo has no gaps or corners to tune, so those sliders are hidden and the blur
     * button is shown. Outside scrapbook mode the collage is shrunk to size progress 45 (scale 1 -
     * 45 / 200 = 0.775), the blurred first photo becomes the background around it, and the space
     * panel opens.
     */
    private void setVisibilityForSingleImage() {
        findViewById(R.id.seekbar_corner_container).setVisibility(View.GONE);
        findViewById(R.id.seekbar_space_container).setVisibility(View.GONE);

        findViewById(R.id.cv_button_collage_blur).setVisibility(View.VISIBLE);
        if (!isScrapBook) {
            collageView.setCollageSize(collageView.sizeMatrix, 45);

            if (seekbarSize != null)
                seekbarSize.setProgress(45);
        }

        collageView.setBlurBitmap(collageView.blurRadius, false);

        if (!isScrapBook)
            setSelectedTab(2);

    }

    private void setVisibilityForScrapbook() {

    }




    /**
     * Opens panel presentTab with a slide whose direction depends on the panel shown before;
     * choosing the panel that is already open closes it instead. setTabBg(0) first highlights tab
     * 0, which stays only when tab 0 is opened, since the other branches repaint their own tab and
     * 5 clears them all.
     */
    void setSelectedTab(int presentTab) {
        if (viewFlipper != null) {

            setTabBg(0);
            int lastTab = viewFlipper.getDisplayedChild();
            // The colour strip stays only when the previous panel was the background panel.
            if (lastTab != 1) {
                hideColorContainer();
            }
            if (presentTab == 0) {
                // Pressing the tab whose panel is open toggles it closed.
                if (lastTab == 0) {
                    clearViewFlipper();
                    return;
                }
                viewFlipper.setInAnimation(slideLeftIn);
                viewFlipper.setOutAnimation(slideRightOut);

                viewFlipper.setDisplayedChild(0);
            }

            if (presentTab == 1) {
                setTabBg(1);
                if (lastTab == 1) {
                    clearViewFlipper();
                    return;
                }
                if (lastTab == 0) {
                    viewFlipper.setInAnimation(slideRightIn);
                    viewFlipper.setOutAnimation(slideLeftOut);

                } else {
                    viewFlipper.setInAnimation(slideLeftIn);
                    viewFlipper.setOutAnimation(slideRightOut);
                }
                viewFlipper.setDisplayedChild(1);
            }
            if (presentTab == 4) {
                setTabBg(4);
                if (lastTab == 4) {
                    clearViewFlipper();
                    return;
                }
                if (lastTab == 0) {
                    viewFlipper.setInAnimation(slideRightIn);
                    viewFlipper.setOutAnimation(slideLeftOut);

                } else {
                    viewFlipper.setInAnimation(slideLeftIn);
                    viewFlipper.setOutAnimation(slideRightOut);
                }
                viewFlipper.setDisplayedChild(4);
            }
            if (presentTab == 2) {
                setTabBg(2);
                if (lastTab == 2) {
                    clearViewFlipper();
                    return;
                }
                if (lastTab == 0 || lastTab == 1) {
                    viewFlipper.setInAnimation(slideRightIn);
                    viewFlipper.setOutAnimation(slideLeftOut);

                } else {
                    viewFlipper.setInAnimation(slideLeftIn);
                    viewFlipper.setOutAnimation(slideRightOut);
                }
                viewFlipper.setDisplayedChild(2);
            }
            if (presentTab == 3) {
                setTabBg(3);
                if (lastTab == 3) {
                    clearViewFlipper();
                    return;
                }
                // The ratio panel slides in from the left only when coming from the closed state,
                // and from the right otherwise.
                if (lastTab == 5) {
                    viewFlipper.setInAnimation(slideLeftIn);
                    viewFlipper.setOutAnimation(slideRightOut);
                } else {
                    viewFlipper.setInAnimation(slideRightIn);
                    viewFlipper.setOutAnimation(slideLeftOut);
                }
                viewFlipper.setDisplayedChild(3);
            }
            // Closing animates only when a panel was actually open.
            if (presentTab == 5) {
                setTabBg(-1);
                if (lastTab != 5) {
                    viewFlipper.setInAnimation(slideRightIn);
                    viewFlipper.setOutAnimation(slideLeftOut);
                    viewFlipper.setDisplayedChild(5);
                }
            }

        }
    }

    /**
     * Resets all six tab buttons to the unselected look and highlights index selected; -1
     * highlights none. Each button must hold an ImageView as child 0 and a TextView as child 1,
     * since both are cast.
     */
    private void setTabBg(int selected) {

        Resources resources = getResources();
        if (tabButtonList == null) {
            tabButtonList = new LinearLayout[6];

            tabButtonList[0] = findViewById(R.id.button_collage_layout);
            tabButtonList[2] = findViewById(R.id.button_collage_space);
            tabButtonList[4] = findViewById(R.id.button_collage_blur);
            tabButtonList[1] = findViewById(R.id.button_collage_background);
            tabButtonList[3] = findViewById(R.id.button_collage_ratio);
            tabButtonList[5] = findViewById(R.id.button_collage_adj);
        }
        for (LinearLayout linearLayout : tabButtonList) {
            linearLayout.setBackground(resources.getDrawable(R.drawable.bg_unselected));
            ((ImageView) linearLayout.getChildAt(0)).setColorFilter(resources.getColor(R.color.white));
            ((TextView) linearLayout.getChildAt(1)).setTextColor(resources.getColor(R.color.white));
        }
        if (selected >= 0) {
            tabButtonList[selected].setBackground(resources.getDrawable(R.drawable.bg_selected));
            ((ImageView) tabButtonList[selected].getChildAt(0)).setColorFilter(resources.getColor(R.color.text_color));
            ((TextView) tabButtonList[selected].getChildAt(1)).setTextColor(resources.getColor(R.color.text_color));
        }
    }

    /**
     * Highlights the chosen context-menu button at once and posts a reset of all eleven buttons
     * 100 ms later, so the highlight shows as a short flash. The zoom and move buttons have no
     * slot and never call this.
     */
    private void toolTabBg(int selected) {
        final Resources resources = getResources();
        if (toolTabButtonList == null) {
            toolTabButtonList = new LinearLayout[11];

            toolTabButtonList[0] = findViewById(R.id.button_collage_context_swap);
            toolTabButtonList[1] = findViewById(R.id.button_collage_context_delete);
            toolTabButtonList[2] = findViewById(R.id.button_collage_context_center);
            toolTabButtonList[3] = findViewById(R.id.button_collage_context_fit);
            toolTabButtonList[4] = findViewById(R.id.button_collage_context_filter);
            toolTabButtonList[5] = findViewById(R.id.button_collage_context_rotate_left);
            toolTabButtonList[6] = findViewById(R.id.button_collage_context_rotate_right);
            toolTabButtonList[7] = findViewById(R.id.button_collage_context_flip_horizontal);
            toolTabButtonList[8] = findViewById(R.id.button_collage_context_flip_vertical);
            toolTabButtonList[9] = findViewById(R.id.button_collage_context_rotate_negative);
            toolTabButtonList[10] = findViewById(R.id.button_collage_context_rotate_positive);

        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                for (LinearLayout linearLayout : toolTabButtonList) {
                    linearLayout.setBackground(resources.getDrawable(R.drawable.bg_unselected));
                    ((ImageView) linearLayout.getChildAt(0)).setColorFilter(resources.getColor(R.color.white));
                    ((TextView) linearLayout.getChildAt(1)).setTextColor(resources.getColor(R.color.white));
                }
            }
        }, 100);

        if (selected >= 0) {
            toolTabButtonList[selected].setBackground(resources.getDrawable(R.drawable.bg_selected));
            ((ImageView) toolTabButtonList[selected].getChildAt(0)).setColorFilter(resources.getColor(R.color.text_color));
            ((TextView) toolTabButtonList[selected].getChildAt(1)).setTextColor(resources.getColor(R.color.text_color));
        }
    }

    /**
     * Shows or hides the effect fragment only when its state differs, so repeated calls add no
     * transactions, and keeps its container in front of the footers.
     */
    void setVisibilityOfFilterHorizontalListview(boolean visible) {
        if(visible && fullEffectFragment.isHidden()){
            getSupportFragmentManager().beginTransaction().show(fullEffectFragment).commit();
        }
        if(!visible && fullEffectFragment.isVisible()){
            getSupportFragmentManager().beginTransaction().hide(fullEffectFragment).commit();
        }
        findViewById(R.id.collage_effect_fragment_container).bringToFront();
    }

    /**
     * Looks the container up if it has not been stored yet; INVISIBLE keeps its space in the
     * layout.
     */
    private void hideColorContainer() {
        if (colorContainer == null) {
            colorContainer = findViewById(R.id.color_container);
        }
        colorContainer.setVisibility(View.INVISIBLE);
    }

    /**
     * Refuses with a toast while a single photo remains; otherwise a confirmation deletes the
     * selected photo, and deleteBitmap rebuilds every layout for one photo fewer.
     */
    void createDeleteDialog() {
        if (collageView.shapeLayoutList.get(0).shapeArr.length == 1) {
            Toast toast = Toast.makeText(this, "You can't delete last image!", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, toast.getXOffset() / 2, toast.getYOffset() / 2);
            toast.show();

        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Do you want to delete it?")
                    .setCancelable(true)
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            // shapeIndex is read when Yes is tapped; deleteBitmap ignores an index
                            // outside the photo range, such as -1.
                            collageView.deleteBitmap(collageView.shapeIndex, width, height);

                        }
                    })
                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            //  Action for 'NO' Button
                        }
                    });
            final AlertDialog alert = builder.create();
            saveImageAlert = alert;
            alert.show();
        }
    }




    /**
     * A write-storage grant for this request code runs the save flow again; a denial or a
     * different code does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveImage();
            }
        }
    }

    public boolean checkPermission() {
        return false;
    }

    /**
     * Inflates the thumb layout, writes the number into it, measures it unconstrained, lays it out
     * at that size and draws it into an ARGB bitmap that becomes the drawable. Every call makes a
     * new bitmap, so each progress change allocates one.
     */
    public Drawable getThumb(int progress) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View seekbarthumb = inflater.inflate(R.layout.layout_seekbar_thumb, null, false);
        TextView tvProgress = seekbarthumb.findViewById(R.id.tvProgress);
        tvProgress.setText("" + progress);

        seekbarthumb.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        Bitmap b = Bitmap.createBitmap(seekbarthumb.getMeasuredWidth(), seekbarthumb.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        seekbarthumb.layout(0, 0, seekbarthumb.getMeasuredWidth(), seekbarthumb.getMeasuredHeight());
        seekbarthumb.draw(c);
        return new BitmapDrawable(getResources(), b);
    }


    //-----------------------------------  Object - Class  ----------------------------------

    class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
        //on progress SeekBar changed
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Corner, padding and size apply live while the thumb moves; the blur slider only
            // relabels its thumb here, and the blur itself is computed once in
            // onStopTrackingTouch.
            int seekBarId = seekBar.getId();
            if (seekBarId == R.id.seekbar_round) {
                seekBar.setThumb(getThumb(progress));
                if (collageView != null) {
                    collageView.setCornerRadius(progress);
                }
            } else if (seekBarId == R.id.seekbar_padding) {
                // Padding applies to the current layout only; setCurrentCollageIndex applies the
                // stored paddingDistance again when another layout is chosen.
                seekBar.setThumb(getThumb(progress));
                if (collageView != null)
                    collageView.setPathPadding(collageView.currentCollageIndex, progress);
            } else if (seekBarId == R.id.seekbar_size) {
                // Size progress p gives scale 1 - p / 200, so 0 keeps full size and 100 halves it.
                seekBar.setThumb(getThumb(progress));
                if (collageView != null)
                    collageView.setCollageSize(collageView.sizeMatrix, progress);
            } else if (seekBarId == R.id.seekbar_collage_blur) {
                seekBar.setThumb(getThumb(progress));
            }
        }

        //after stop tracking the seekbar
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            int seekBarId = seekBar.getId();
            if (seekBarId == R.id.seekbar_collage_blur) {
                // Progress to radius: divide by 4, then clamp to 0..25, so 56 gives 14 and 120
                // gives 25. The cast below drops fractions, so 58 / 4 = 14.5 becomes 14.
                float r = seekBar.getProgress() / 4f;
                if (r > 25)
                    r = 25;
                if (r < 0)
                    r = 0;
                Log.e(TAG, "blur radius " + r);
                collageView.setBlurBitmap((int) r, false);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }
    }

    /**
     * Forwards the chosen layout to CollageView, which wraps out-of-range indexes.
     */
    class FrameIndexListener implements CollegeMakerFramesAdapter.CurrentCollageIndexChangedListener {
        @Override
        public void onIndexChanged(int index) {
            if (collageView != null)
                collageView.setCurrentCollageIndex(index);
            else
                CommanUtils.printLog("=====CollageMakerActivity", "collageView is null");

        }
    }

    /**
     * The value from the colour strip is used as an ARGB colour and clears any pattern shader.
     */
    class PatternColorListener implements CollegeMakerFramesAdapter.CurrentCollageIndexChangedListener {
        @Override
        public void onIndexChanged(int index) {
            collageView.setPatternPaintColor(index);
        }
    }

    //--------------------------------------------------------------------------------------

    class BitmapWorkerTask extends AsyncTask<Bundle, Void, Void> {

        /**
         * Number of photos actually decoded; 0 makes onPostExecute report the failure and finish
         * the activity.
         */
        int arraySize;
        ProgressDialog progressDialog;
        Bundle data;
        Bundle savedInstanceState;

        @Override
        protected void onPreExecute() {
            // Not cancelable, so the user waits for decoding to finish.
            progressDialog = new ProgressDialog(CollageMakerActivity.this);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("loading images!");
            progressDialog.show();

        }

        // this method will run in background thread
        @Override
        protected Void doInBackground(Bundle... objects) {
            Log.e("doInBG", "load");
            // The first argument is the intent extras and the second the saved state from
            // onCreate, which is only stored.
            data = objects[0];
            savedInstanceState = objects[1];
            long[] photoIdList;
            int[] phoOritationList;

            // Without extras there is no scrapbook flag, and the empty id array below leaves
            // arraySize at 0.
            isScrapBook = data != null ? data.getBoolean("is_scrap_book", false) : false;


            photoIdList = data != null ? data.getLongArray("photo_id_list") : new long[0];
            phoOritationList = data != null ? data.getIntArray("photo_orientation_list") : new int[0];

            arraySize = 0;

            if (photoIdList != null) {
                arraySize = photoIdList.length;
                bitmapList = new Bitmap[arraySize];
                // Requesting image sized according to the activity size
                int imgWidthCount = arraySize;
                // The count passed to maxSizeForDimension is raised to at least 3, so one or two
                // photos are sized as three would be.
                if (arraySize < 3) {
                    imgWidthCount = 3;
                }
                int maxSize = Utility.maxSizeForDimension(CollageMakerActivity.this, imgWidthCount, 1500);

                int failedCount = 0;
                for (int i = 0; i < arraySize; i++) {
                    // The orientation list is indexed like the ids, so it needs an entry for each
                    // id.
                    Bitmap loadedBitmap = Utility.getScaledBitmapFromId(CollageMakerActivity.this, photoIdList[i],
                            phoOritationList[i], maxSize, isScrapBook);
                    if (loadedBitmap != null) {
                        bitmapList[i] = loadedBitmap;
                    } else {
                        failedCount++;
                    }

                }
                // Photos that fail to decode are dropped and the rest keep their order: with four
                // ids where the second fails, the array becomes the photos of ids 0, 2 and 3, and
                // arraySize becomes 3.
                if (failedCount > 0) {
                    Bitmap[] tmpBitmapList = new Bitmap[arraySize - failedCount];
                    int index = 0;
                    for (int i = 0; i < arraySize; i++) {
                        if (bitmapList[i] != null) {
                            tmpBitmapList[index] = bitmapList[i];
                            index++;
                        }
                    }
                    arraySize = arraySize - failedCount;
                    bitmapList = tmpBitmapList;
                }
            } else {
                // Without an id list, one image is decoded from a file path extra; with no path,
                // arraySize stays 0.
                String filePath = data != null ? data.getString("selected_image_path") : "";
                if (filePath != null) {
                    arraySize = 1;
                    bitmapList = new Bitmap[arraySize];
                    int imgCount = arraySize;
                    if (imgCount < 3) {
                        imgCount = 3;
                    }
                    int maxSize = Utility.maxSizeForDimension(CollageMakerActivity.this, imgCount, 1500);
                    bitmapList[0] = Utility.decodeFile(filePath, maxSize, isScrapBook);
                    // A path that cannot be decoded loads nothing.
                    if (bitmapList[0] == null) arraySize = 0;
                }
            }
            // One default Parameter per loaded photo, so parameterList lines up with bitmapList.
            parameterList = new Parameter[arraySize];
            for (int i = 0; i < parameterList.length; i++) {
                parameterList[i] = new Parameter();
            }
            return null;
        }


        @Override
        protected void onPostExecute(Void result) {
            // hide the progress dialog.
            try {
                progressDialog.dismiss();
            } catch (Exception e) { /* do nothing */
            }


            // Nothing loaded: report it and finish, back to the picker below.
            if (arraySize <= 0) {
                Toast toast = Toast.makeText(CollageMakerActivity.this, "Couldn't load images!, Please select other image", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, toast.getXOffset() / 2, toast.getYOffset() / 2);
                toast.show();
                finish();
                overridePendingTransition(R.anim.anim_left_in, R.anim.anim_right_out);


                return;
            }

            // After decode failures the photo count can be lower than the intent's, so the layout
            // icons switch to the set for the loaded count.
            if (Collage.collageIconArray[bitmapList.length - 1] != collageAdapter.iconList) {
                collageAdapter.setData(Collage.collageIconArray[bitmapList.length - 1]);
                collageAdapter.notifyDataSetChanged();
                Log.e(TAG, "change collage icons");
            }

            // The scrapbook handle images and shadow must exist before CollageView is built,
            // because its constructor hands them to every Shape.
            if (isScrapBook) {
                btmDelete = BitmapFactory.decodeResource(getResources(), R.drawable.scrapbook_remove);
                btmScale = BitmapFactory.decodeResource(getResources(), R.drawable.scrapbook_scale);
            }
            if (isScrapBook) {
                npd = (NinePatchDrawable) ContextCompat.getDrawable(CollageMakerActivity.this, R.drawable.shadow_7_9);
                Log.e(TAG, "ndp width " + npd.getMinimumHeight());

            }
            // The constructor builds every layout from bitmapList at once, so it has to come after
            // decoding and after the scrapbook resources above.
            collageView = new CollageView(CollageMakerActivity.this, width, height);

            mainLayout = findViewById(R.id.collage_main_layout);
            mainLayout.addView(collageView);

            viewFlipper.bringToFront();
            slideLeftIn = AnimationUtils.loadAnimation(CollageMakerActivity.this, R.anim.slide_in_left);
            slideLeftOut = AnimationUtils.loadAnimation(CollageMakerActivity.this, R.anim.slide_out_left);
            slideRightIn = AnimationUtils.loadAnimation(CollageMakerActivity.this, R.anim.slide_in_right);
            slideRightOut = AnimationUtils.loadAnimation(CollageMakerActivity.this, R.anim.slide_out_right);

            // Runs after collageView exists, because the fragment's listener and a recovered
            // fragment both use it.
            addEffectFragment();

            // A single photo gets the single-image setup: no gap or corner sliders, a shrunk
            // collage and a blurred background.
            if (arraySize == 1) {
                setVisibilityForSingleImage();
            }
            if (isScrapBook) {
                setVisibilityForScrapbook();
            }

            // Later bringToFront calls end on top, so this order sets the stacking: flipper,
            // footer, header, context menu, then the two hint views.
            viewFlipper = findViewById(R.id.collage_view_flipper);

            viewFlipper.bringToFront();

            findViewById(R.id.collage_footer).bringToFront();

            findViewById(R.id.collage_header).bringToFront();


            contextFooter = findViewById(R.id.collage_context_menu);
            contextFooter.bringToFront();

            selectSwapTextView = findViewById(R.id.select_image_swap);
            selectSwapTextView.bringToFront();
            // Both hints start hidden and are shown by the swap and adjust buttons.
            selectSwapTextView.setVisibility(View.INVISIBLE);

            selectFilterTextView = findViewById(R.id.select_image_filter);
            selectFilterTextView.bringToFront();
            selectFilterTextView.setVisibility(View.INVISIBLE);

        }
    }


    /**
     * View that owns the shape layouts and all drawing and touch handling. shapeLayoutList holds
     * one ShapeLayout per layout choice, each with one Shape per photo in the same index order as
     * bitmapList, and only currentCollageIndex is drawn. sizeMatrix scales the collage about the
     * centre of the drawing area, and offsetX/offsetY place that ratio-shaped area centred on the
     * display.
     */
    class CollageView extends View {

        /**
         * Passed to setPatternPaint to mean plain white with no pattern.
         */
        public static final int PATTERN_SENTINEL = -1;
        //CONSTANT
        private static final int UPPER_SIZE_LIMIT = 2 * 1024;
        /**
         * Tallest height-to-width ratio allowed for a collage, 5:4 = 1.25; taller ratios shrink
         * the width instead (see getRatio).
         */
        final static float RATIO_CONSTANT = 5f / 4;
        /**
         * backgroundMode picks what onDraw and saveBitmap paint behind the shapes; any other
         * value, such as the 2 set by setBlurBitmap with full true, paints neither.
         */
        public static final int BACKGROUND_PATTERN = 0;
        public static final int BACKGROUND_BLUR = 1;
        private static final int INVALID_POINTER_ID = 1;
        /**
         * Snap tolerance in degrees for right-angle rotations.
         */
        final float epsilon = 4;
        int animEpsilon = 20;
        /**
         * Size progress captured when the blur animation starts; animSize adds its bump to it.
         */
        int animSizeSeekbarProgress = 0;
        boolean animate = false;
        int animationCount = 0;
        /**
         * Milliseconds per animation step when the animator counts elapsed time.
         */
        int animationDurationLimit = 50;
        /**
         * The animation ends once animationCount reaches 31; animHalfTime = 31 / 2 + 1 = 16 is
         * where animSize turns back.
         */
        int animationLimit = 31;
        int animHalfTime = (animationLimit / 2) + 1;
        /**
         * Alpha-mask pool with one slot per maskResIdList entry, filled on first use and shared by
         * every shape that uses that mask; onDestroy recycles it.
         */
        Bitmap[] maskBitmapArray;
        /**
         * Radius used by the blur button; the blur slider passes its own radius and leaves this
         * field unchanged.
         */
        int blurRadius = 14;
        BlurBuilderNormal blurBuilderNormal;
        /**
         * Copy of sizeMatrix taken when the animation starts and restored when it ends.
         */
        Matrix sizeMatrixSaved;
        /**
         * Top-left corner of the drawing area in view pixels, set by calculateOffset and handed to
         * every Shape.
         */
        int offsetX;
        int offsetY;
        Bitmap blurBitmap;
        RectF frameRect;


        //variable
        float cornerRadius = 0;
        /**
         * shapeIndex as it was at ACTION_DOWN; a tap whose selection equals it deselects.
         */
        int previousIndex;
        /**
         * Selected scrapbook shape's centre in screen coordinates, from getMappedCenter.
         */
        float[] pts;

        Bitmap patternBitmap;
        /**
         * Drawn over everything in frameRect by onDraw whenever it is set and not recycled.
         */
        Bitmap frameBitmap;
        /**
         * Index into shapeLayoutList of the layout shown; setCurrentCollageIndex keeps it in
         * range.
         */
        int currentCollageIndex = 0;
        Matrix identityMatrix = new Matrix();
        /**
         * Starts at 0, BACKGROUND_PATTERN, with the white patternPaint.
         */
        int backgroundMode;
        int frameDuration = 10; //10 milliseconds
        /**
         * Mask resources known to the pool. getMaskIndex maps a resource id to its slot; a mask
         * not listed here is given to its shape as null.
         */
        int[] maskResIdList = new int[]{
                R.drawable.mask_butterfly,
                R.drawable.mask_cloud,
                R.drawable.mask_clover,
                R.drawable.mask_leaf,
                R.drawable.mask_left_foot,
                R.drawable.mask_diamond,
                R.drawable.mask_santa,
                R.drawable.mask_snowman,
                R.drawable.mask_paw,
                R.drawable.mask_egg,
                R.drawable.mask_twitter,
                R.drawable.mask_circle,
                R.drawable.mask_hexagon,
                R.drawable.mask_heart
        };

        /**
         * Last padding value given to setPathPadding, applied again on layout and ratio changes.
         */
        float paddingDistance = 0f;
        Paint paint = new Paint();
        Paint patternPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int screenWidth;
        /**
         * Display size from the activity; createShapeList and setPathPadding use the width for
         * both sides of the square base area.
         */
        int screenHeight;
        Paint circlePaint;
        //draws the border of the selected shape
        Paint borderPaint;
        /**
         * Focused shape index
         */
        int shapeIndex = -1;
        //layouts of the collage
        List<ShapeLayout> shapeLayoutList = new ArrayList<ShapeLayout>();
        /**
         * Applied to the canvas before the shapes in onDraw for a plain collage; setCollageSize
         * rebuilds it.
         */
        Matrix sizeMatrix = new Matrix();
        /**
         * Scale from the size slider, 1 - progress / 200; onDraw and saveBitmap divide layer
         * bounds by it.
         */
        float sizeScale = 1;
        /**
         * Smallest shape distance per layout, indexed like shapeLayoutList; setPathPadding scales
         * padding by it.
         */
        ArrayList<Float> smallestDistanceList = new ArrayList<Float>();
        long startTime = System.nanoTime();
        /**
         * Drawing area size as fractions of the display width, set by getRatio: the area is width
         * * xscale by width * yscale.
         */
        float xscale = 1, yscale = 1;
        float mLastTouchX;
        float mLastTouchY;
        float[] matrixValues = new float[9];
        RectF topLeft;
        RectF topRight;
        RectF bottomLeft;
        RectF bottomRight;

        /**
         * Needs bitmapList already loaded, since it builds the layouts from bitmapList.length at
         * once. calculateOffset runs before createShapeList because every Shape takes offsetX and
         * offsetY in its constructor.
         */
        public CollageView(Context context, int screenWidth, int screenHeight) {
            super(context);
            maskBitmapArray = new Bitmap[maskResIdList.length];
            borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // Blue 10 px outline drawn around the selected shape in a multi-photo collage.
            borderPaint.setColor(getResources().getColor(R.color.blue));
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(10);
            this.screenWidth = screenWidth;
            this.screenHeight = screenHeight;
            circlePaint = new Paint();
            circlePaint.setColor(Color.RED);
            identityMatrix.reset();
            // quarters of the screen
            topLeft = new RectF(0, 0, screenWidth * 0.5f, screenHeight * 0.5f);
            topRight = new RectF(screenWidth * 0.5f, 0, screenWidth, screenHeight * 0.5f);
            bottomLeft = new RectF(0, screenHeight * 0.5f, screenWidth * 0.5f, screenHeight);
            bottomRight = new RectF(screenWidth * 0.5f, screenHeight * 0.5f, screenWidth, screenHeight);
            Path topLeftPath = new Path();
            Path topRightPath = new Path();
            Path bottomLeftPath = new Path();
            Path bottomRightPath = new Path();
            topLeftPath.addRect(topLeft, Path.Direction.CCW);
            topRightPath.addRect(topRight, Path.Direction.CCW);
            bottomLeftPath.addRect(bottomLeft, Path.Direction.CCW);
            bottomRightPath.addRect(bottomRight, Path.Direction.CCW);
            mTouchDetector = new GestureDetectorCompat(context, new MyGestureListener());
            mScaleDetector = new ScaleGestureDetector(context, new ScaleListener());
            mRotationDetector = new RotationGestureDetector(rotateListener);
            calculateOffset();
            // Replaces the field's initial paint with a white one, the default pattern background.
            patternPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            patternPaint.setColor(Color.WHITE);
            createShapeList(bitmapList.length, screenWidth, screenHeight);
            paintGray.setColor(getResources().getColor(R.color.mainColor));


        }

        /**
         * Centres the drawing area on the display. Its height is width * yscale, not a fraction of
         * the display height. For 1:1 on 1080 x 1920, offsetX = 0 and offsetY = (1920 - 1080) / 2
         * = 420.
         */
        private void calculateOffset() {
            PointF ratio = getRatio();
            offsetX = (int) ((width - ratio.x * width) / 2);
            offsetY = (int) ((height - ratio.y * width) / 2);
        }


        /**
         * Renders the current layout into a new bitmap and writes it as a timestamped PNG under
         * Pictures, returning the file path. The bitmap has the drawing area's shape, width *
         * xscale by width * yscale, scaled so its longer side equals Utility.maxSizeForSave.
         * Drawing follows onDraw through canvas matrices: background at export scale, then shapes
         * through the size scale and offsets inside a layer, then text items and stickers.
         */
        public String saveBitmap(final int width, final int height) {
            // Both sides derive from width, as in onDraw: a 4:3 ratio at width 1080 gives 1080 x
            // 810.
            int btmWidth = (int) (collageView.xscale * width);
            int btmHeight = (int) (collageView.yscale * width);
            /**
             * ratio between new size and old size
             */
            final float ratio = (float) Utility.maxSizeForSave(CollageMakerActivity.this, UPPER_SIZE_LIMIT) / Math.max(btmWidth, btmHeight);
            // If maxSizeForSave returns 2048 for a 1080 x 810 area, ratio = 2048 / 1080 ≈ 1.896
            // and the bitmap becomes 2048 x 1536.
            float oldWidth = btmWidth;
            float oldHeight = btmHeight;
            int newBtmWidth = (int) (oldWidth * ratio);
            int newBtmHeight = (int) (oldHeight * ratio);
            // A side that would round down to zero keeps its unscaled size.
            if (newBtmWidth <= 0) {
                Log.e(TAG, "newBtmWidth");
            } else {
                btmWidth = newBtmWidth;
            }
            if (newBtmHeight <= 0) {
                Log.e(TAG, "newBtmHeight");
            } else {
                btmHeight = newBtmHeight;
            }
            Bitmap bitmap = Bitmap.createBitmap(btmWidth, btmHeight, Bitmap.Config.ARGB_8888);
            final Canvas canvas = new Canvas(bitmap);
            ShapeLayout shapeLayout = shapeLayoutList.get(currentCollageIndex);
            Matrix m = new Matrix();
            m.reset();
            m.preScale(ratio, ratio);
            canvas.setMatrix(m);
            // The background is drawn in unscaled units under the ratio scale, so oldWidth x
            // oldHeight fills the whole bitmap.
            if (backgroundMode == BACKGROUND_PATTERN)
                canvas.drawRect(0, 0, oldWidth, oldHeight, patternPaint);
            if (blurBitmap != null && !blurBitmap.isRecycled() && backgroundMode == BACKGROUND_BLUR) {
                RectF dstRectBlur = new RectF(0, 0, oldWidth, oldHeight);
                canvas.drawBitmap(blurBitmap, blurRectSrc, dstRectBlur, paint);
            }
            // postScale shrinks the shapes about the bitmap centre by the collage size scale, and
            // preTranslate moves view coordinates so the drawing area's corner lands at the
            // origin.
            m.postScale(sizeScale, sizeScale, btmWidth / (2f), btmHeight / (2f));
            m.preTranslate(-offsetX, -offsetY);
            canvas.setMatrix(m);

            // The layer bounds are widened by dividing by sizeScale, so shapes drawn under the
            // size scale stay inside it; its id goes to drawShapeForSave.
            int saveLayout = canvas.saveLayer(-width / sizeScale, -height / sizeScale, offsetX + width / sizeScale, offsetY + height / sizeScale, null, Canvas.ALL_SAVE_FLAG);

            boolean drawPorterClear = false;
            for (int i = 0; i < shapeLayout.shapeArr.length; i++) {
                // Only the layout's clear index is drawn with the clear flag.
                drawPorterClear = i == shapeLayout.getClearIndex();
                Log.e(TAG, "drawPorterClear " + drawPorterClear);
                if (isScrapBook) {
                    shapeLayout.shapeArr[i].drawShapeForScrapBook(canvas, btmWidth, btmHeight, false, false);
                } else {
                    shapeLayout.shapeArr[i].drawShapeForSave(canvas, btmWidth, btmHeight, saveLayout, drawPorterClear);
                }
            }

            // Each text item uses its own matrix, shifted by the offsets and then scaled by ratio
            // like the rest of the export.
            if (textDataList != null) {
                for (int i = 0; i < textDataList.size(); i++) {
                    Matrix textMatrix = new Matrix();
                    textMatrix.set(textDataList.get(i).imageSaveMatrix);
                    textMatrix.postTranslate(-offsetX, -offsetY);

                    textMatrix.postScale(ratio, ratio);
                    canvas.setMatrix(textMatrix);
                    canvas.drawText(textDataList.get(i).message, textDataList.get(i).xPos, textDataList.get(i).yPos, textDataList.get(i).textPaint);
                }
            }
            // Text stickers lie over the collage in view coordinates too.
            m.setScale(ratio, ratio);
            m.preTranslate(-offsetX, -offsetY);
            canvas.setMatrix(m);
            for (int i = 0; i < mainLayout.getChildCount(); i++) {
                if (mainLayout.getChildAt(i) instanceof TextStickerView) mainLayout.getChildAt(i).draw(canvas);
            }
            canvas.restoreToCount(saveLayout);
            String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/"
                    + getString(R.string.file_path) + File.separator;
            if (!new File(path).exists()) {
                new File(path).mkdirs();
            }
            File file = new File(path + System.currentTimeMillis() + ".png");
            boolean written;
            // try-with-resources closes the stream even when compress fails, and an IOException
            // counts as not written.
            try (OutputStream fOutputStream = new FileOutputStream(file.getAbsolutePath())) {
                written = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOutputStream);

                fOutputStream.flush();
            } catch (IOException e) {
                e.printStackTrace();
                written = false;
            }
            // The bitmap is recycled whether or not the write succeeded, and the path is returned
            // either way. A failed write leaves no file, and SaveImageTask checks that the file
            // exists.
            if (!written) file.delete();
            bitmap.recycle();
            return file.getAbsolutePath();
        }

        /**
         * Linear lookup of a mask resource in maskResIdList; -1 means not pooled, and the shape
         * then gets no mask.
         */
        int getMaskIndex(int resId) {
            for (int i = 0; i < maskResIdList.length; i++) {
                if (resId == maskResIdList[i]) {
                    return i;
                }
            }
            return -1;
        }

        /**
         * Builds every layout of the collage for arrSize photos. Collage.CreateCollage gives point
         * lists for a square area of screenWidth on each side, and shape i gets photo i plus a
         * pooled mask when one of its layout's MaskPairs names index i. Afterwards a multi-photo
         * collage gets the default padding and the centre scale mode on every layout, and any
         * non-scrapbook collage gets the default size.
         */
        private void createShapeList(int arrSize, int screenWidth, int screenHeight) {
            shapeLayoutList.clear();
            smallestDistanceList.clear();
            Collage collage = Collage.CreateCollage(arrSize, screenWidth, screenWidth, isScrapBook);

            int setSize;
            boolean nullColor = false;
            boolean hasMask = false;
            int maskResId = 0;
            // Shape arrays are sized by the first layout's shape count and filled up to arrSize,
            // so the two must agree in every layout.
            setSize = collage.collageLayoutList.get(0).shapeList.size();
            Log.e(TAG, "bitmapList.length " + bitmapList.length);

            for (int j = 0; j < collage.collageLayoutList.size(); j++) {

                Shape[] shapeArray = new Shape[setSize];

                //set the array
                for (int i = 0; i < arrSize; i++) {
                    // When several MaskPairs name the same index, the last one wins.
                    if (collage.collageLayoutList.get(j).maskPairList != null && !collage.collageLayoutList.get(j).maskPairList.isEmpty()) {
                        hasMask = false;
                        maskResId = 0;
                        for (MaskPair mp : collage.collageLayoutList.get(j).maskPairList) {
                            if (i == mp.index) {
                                hasMask = true;
                                maskResId = mp.id;
                            }
                        }
                    } else {
                        hasMask = false;
                    }

                    if (hasMask) {
                        Bitmap maskBitmap = null;

                        int maskPoolIndex = getMaskIndex(maskResId);
                        if (maskPoolIndex >= 0) {
                            if (maskBitmapArray == null) {
                                maskBitmapArray = new Bitmap[maskResIdList.length];
                            }
                            // The first shape that needs a mask loads it; later ones reuse the
                            // pooled bitmap.
                            if (maskBitmapArray[maskPoolIndex] == null) {
                                maskBitmapArray[maskPoolIndex] = loadMaskBitmap(maskResId);
                                Log.e(TAG, "load mask bitmap from factory");
                            } else {
                                Log.e(TAG, "load mask bitmap from pool");
                            }
                            maskBitmap = maskBitmapArray[maskPoolIndex];
                        }
                        shapeArray[i] = new Shape(collage.collageLayoutList.get(j).shapeList.get(i),
                                bitmapList[i], null,offsetX,offsetY, maskBitmap, isScrapBook, i, nullColor, btmDelete, btmScale, this.screenWidth);
                        if (isScrapBook) {
                            shapeArray[i].initScrapBook(npd);
                        }
                    } else {
                        shapeArray[i] = new Shape(collage.collageLayoutList.get(j).shapeList.get(i),
                                bitmapList[i], collage.collageLayoutList.get(j).getexceptionIndex(i),offsetX,offsetY, isScrapBook, i, nullColor, btmDelete, btmScale, this.screenWidth);
                        if (isScrapBook) {
                            shapeArray[i].initScrapBook(npd);
                        }

                    }


                }
                //Add the smallest space
                smallestDistanceList.add(smallestDistance(shapeArray));
                ShapeLayout shapeLayout = new ShapeLayout(shapeArray);

                shapeLayout.setClearIndex(collage.collageLayoutList.get(j).getClearIndex());
                shapeLayoutList.add(shapeLayout);


            }
            if (!isScrapBook) {
                if (arrSize != 1) {


                    for (int i = 0; i < shapeLayoutList.size(); i++) {
                        // Default gap from resources, applied to each layout in turn.
                        setPathPadding(i, getResources().getInteger(R.integer.default_space_value));

                        for (Shape s : shapeLayoutList.get(i).shapeArr) {
                            // Mode 1, the mode the centre button uses, re-places each photo in its
                            // padded shape.
                            s.setScaleMatrix(1);
                        }

                    }
                    setCollageSize(sizeMatrix, getResources().getInteger(R.integer.default_ssize_value));
                } else if (bitmapList.length == 1) {

                    setCollageSize(sizeMatrix, getResources().getInteger(R.integer.default_ssize_value));
                }
            }
        }

        /**
         * Applies a transform mode to the selected shape of the current layout only and returns
         * the shape's result code, or -1 with no selection.
         */
        private int setShapeScaleMatrix(int scaleMode) {
            if (shapeIndex < 0) return -1;
            int result = shapeLayoutList.get(currentCollageIndex).shapeArr[shapeIndex].setScaleMatrix(scaleMode);
            invalidate();
            return result;
        }

        /**
         * Rebuilds every layout for one photo fewer. The new shapes take their bitmaps from layout
         * 0, which carries any applied filter, while bitmapList keeps the unfiltered originals.
         * Both arrays and parameterList are compacted in the same order, skipping index. The
         * removed photo's bitmaps are recycled before the rebuild.
         */
        private void deleteBitmap(int index, int screenWidth, int screenHeight) {

            Shape[] oldShapeArray = shapeLayoutList.get(0).shapeArr;

            // Out-of-range indexes, including -1 when nothing is selected, return before anything
            // changes.
            if (index < 0 || index >= shapeLayoutList.get(0).shapeArr.length) return;

            Bitmap[] newSrcBtmArr = new Bitmap[shapeLayoutList.get(0).shapeArr.length - 1];
            Bitmap[] newBitmapArr = new Bitmap[shapeLayoutList.get(0).shapeArr.length - 1];
            Parameter[] newParamArr = new Parameter[newBitmapArr.length];

            // Deleting index 1 of three photos keeps old 0 and 2 as new 0 and 1.
            for (int i = 0, j = 0; i < newSrcBtmArr.length + 1 /*old size*/; i++) {
                if (i == index) continue;
                newSrcBtmArr[j] = shapeLayoutList.get(0).shapeArr[i].getBitmap();
                newBitmapArr[j] = bitmapList[i];
                newParamArr[j] = parameterList[i];
                j++;
            }
            bitmapList[index].recycle();

            shapeLayoutList.get(0).shapeArr[index].getBitmap().recycle();

            shapeLayoutList.clear();
            smallestDistanceList.clear();
            Collage collage = Collage.CreateCollage(newSrcBtmArr.length, screenWidth, screenWidth, isScrapBook);
            int setSize = collage.collageLayoutList.get(0).shapeList.size();
            boolean nullColor = false;
            boolean hasMask = false;
            int maskResId = 0;

            bitmapList = newBitmapArr;
            parameterList = newParamArr;
            for (int j = 0; j < collage.collageLayoutList.size(); j++) {

                Shape[] shapeArray = new Shape[setSize];

                //set the array
                for (int i = 0; i < newSrcBtmArr.length; i++) {
                    if (collage.collageLayoutList.get(j).maskPairList != null && !collage.collageLayoutList.get(j).maskPairList.isEmpty()) {
                        hasMask = false;
                        maskResId = 0;
                        for (MaskPair mp : collage.collageLayoutList.get(j).maskPairList) {
                            if (i == mp.index) {
                                hasMask = true;
                                maskResId = mp.id;
                            }
                        }
                    } else {
                        hasMask = false;
                    }

                    if (hasMask) {
                        Bitmap maskBitmap = null;
                        int maskPoolIndex = getMaskIndex(maskResId);
                        if (maskPoolIndex >= 0) {
                            if (maskBitmapArray == null) {
                                maskBitmapArray = new Bitmap[maskResIdList.length];
                            }
                            if (maskBitmapArray[maskPoolIndex] == null) {
                                maskBitmapArray[maskPoolIndex] = loadMaskBitmap(maskResId);
                                Log.e(TAG, "load mask bitmap from factory");
                            } else {
                                Log.e(TAG, "load mask bitmap from pool");
                            }
                            maskBitmap = maskBitmapArray[maskPoolIndex];
                        }

                        shapeArray[i] = new Shape(collage.collageLayoutList.get(j).shapeList.get(i),
                                newSrcBtmArr[i],
                                null, offsetX,offsetY, maskBitmap, isScrapBook, i, true, btmDelete, btmScale, this.screenWidth);
                        if (isScrapBook) {
                            shapeArray[i].initScrapBook(npd);
                        }
                    } else {
                        shapeArray[i] = new Shape(collage.collageLayoutList.get(j).shapeList.get(i),
                                newSrcBtmArr[i],
                                collage.collageLayoutList.get(j).getexceptionIndex(i), offsetX,offsetY, isScrapBook, i, true, btmDelete, btmScale, this.screenWidth);
                        if (isScrapBook) {
                            shapeArray[i].initScrapBook(npd);
                        }
                    }


                }

                // Scrapbook photos keep their placement: each surviving shape copies the matrix of
                // the shape it replaces, shifted down one slot after the deleted index.
                if (isScrapBook) {
                    //copy matrix
                    for (int i = 0; i < oldShapeArray.length; i++) {
                        if (i < index) {
                            shapeArray[i].bitmapMatrix.set(oldShapeArray[i].bitmapMatrix);
                        }
                        if (i > index) {
                            shapeArray[i - 1].bitmapMatrix.set(oldShapeArray[i].bitmapMatrix);
                        }
                    }
                }

                ShapeLayout shapeLayout = new ShapeLayout(shapeArray);

                shapeLayout.setClearIndex(collage.collageLayoutList.get(j).getClearIndex());
                shapeLayoutList.add(shapeLayout);
                //Add the smallest space
                smallestDistanceList.add(smallestDistance(shapeArray));
            }
            // The layout choice resets to 0 and the icon strip switches to the set for the new
            // photo count.
            currentCollageIndex = 0;
            collageAdapter.selectedPosition = 0;
            collageAdapter.setData(Collage.collageIconArray[newSrcBtmArr.length - 1]);
            collageAdapter.notifyDataSetChanged();

            // if not scrap book update sizeMatrix
            if (!isScrapBook)
                updateShapeListForRatio(screenWidth, screenHeight);
            unselectShapes();
            invalidate();

            // Down to one photo: the single-image setup runs, padding is zeroed, and the default
            // size is applied if the collage is still at full size.
            if (newSrcBtmArr.length == 1) {
                setVisibilityForSingleImage();
            }
            if (newSrcBtmArr.length == 1) {
                setPathPadding(0, 0);
                if (sizeScale == 1 && !isScrapBook) {
                    setCollageSize(sizeMatrix, getResources().getInteger(R.integer.default_ssize_value));
                }
            }


        }

        /**
         * Decodes the mask drawable and reduces it to an alpha mask.
         */
        Bitmap loadMaskBitmap(int resId) {
            // Load the bitmap from the mask
            Bitmap rawBitmap = BitmapFactory.decodeResource(getResources(), resId);
            return convertToAlphaMask(rawBitmap);


        }

        /**
         * Draws the source into an ALPHA_8 bitmap, which keeps only alpha at one byte per pixel,
         * then recycles the source.
         */
        private Bitmap convertToAlphaMask(Bitmap b) {
            Bitmap a = Bitmap.createBitmap(b.getWidth(), b.getHeight(), Bitmap.Config.ALPHA_8);
            Canvas c = new Canvas(a);
            c.drawBitmap(b, 0.0f, 0.0f, null);
            b.recycle();
            return a;
        }

        /**
         * Finds the smallest distance within the given paths(contains a scaleDistance which signifies which signifies the scale to be multiplied to paddingDistance)
         *
         * @param shapeArr array of paths
         * @return smallest distance between the points within that paths array
         */
        public float smallestDistance(Shape[] shapeArr) {
            // Starts from shape 0 and keeps the minimum over all shapes, so the array must be
            // non-empty with no null entries.
            float smallestDistance = shapeArr[0].smallestDistance();

            for (Shape shape : shapeArr) {
                float tmpDistance = shape.smallestDistance();
                if (tmpDistance < smallestDistance) {
                    smallestDistance = tmpDistance;
                }
            }
            return smallestDistance;
        }

        /**
         * Refits every layout to the current mulX:mulY without rebuilding shapes: CreateCollage
         * gives point lists for the ratio-sized area, and changeRatio moves each shape onto them
         * with its bitmap kept. Smallest distances are measured again, then padding, the centre
         * scale mode, corner radius and the blur crop are applied again. calculateOffset runs
         * first because changeRatio takes the new offsets.
         */
        private void updateShapeListForRatio(int screenWidth, int screenHeight) {
            int arraySize = shapeLayoutList.get(0).shapeArr.length;

            PointF ratio = getRatio();
            calculateOffset();
            Collage collage = Collage.CreateCollage(arraySize, (int) (ratio.x * screenWidth),
                    (int) (ratio.y * screenWidth), isScrapBook);
            smallestDistanceList.clear();
            for (int j = 0; j < shapeLayoutList.size(); j++) {
                if (arraySize == 1) {
                    shapeLayoutList.get(j).shapeArr[0].changeRatio(collage.collageLayoutList.get(j).shapeList.get(0),
                            null,offsetX,offsetY, isScrapBook, 0, (int) (ratio.x * screenWidth), (int) (ratio.y * screenWidth));
                } else {
                    for (int i = 0; i < arraySize; i++) {
                        shapeLayoutList.get(j).shapeArr[i].changeRatio(collage.collageLayoutList.get(j).shapeList.get(i),
                                null, offsetX,offsetY,isScrapBook, i, (int) (ratio.x * screenWidth), (int) (ratio.y * screenWidth));
                    }
                }
                smallestDistanceList.add(smallestDistance(shapeLayoutList.get(j).shapeArr));
                setPathPadding(j, paddingDistance);

                if (!isScrapBook) {
                    for (Shape s : shapeLayoutList.get(j).shapeArr) {
                        s.setScaleMatrix(1);
                    }
                }
            }


            setCornerRadius(cornerRadius);
            if (blurBitmap != null) {
                setBlurRect(blurBitmap.getWidth(), blurBitmap.getHeight());
            }

            postInvalidate();
        }


        /**
         * Turns mulX:mulY into fractions of the display width, writing xscale and yscale as a side
         * effect. 4:3 gives xscale 1 and yscale 0.75; 2:3 gives yscale 1.5, which outside
         * scrapbook mode is clamped to 1.25 with xscale 1.25 / 1.5 ≈ 0.833. Scrapbook mode keeps
         * tall ratios unclamped.
         */
        PointF getRatio() {
            yscale = xscale = 1;
            yscale = mulY / mulX;

            //setting the yscale if bigger than some predefined
            if (!isScrapBook) {
                if (yscale > RATIO_CONSTANT) {
                    xscale = RATIO_CONSTANT / yscale;
                    yscale = RATIO_CONSTANT;
                }
            }
            return new PointF(xscale, yscale);
        }




        /**
         * Puts the filtered bitmap into the selected shape of every layout, so switching layouts
         * keeps the effect; nothing changes without a selection.
         */
        private void updateShapeListForFilterBitmap(Bitmap btm) {
            if (shapeIndex >= 0) {
                for (int i = 0; i < shapeLayoutList.size(); i++) {
                    shapeLayoutList.get(i).shapeArr[shapeIndex].setBitmap(btm, true);
                }
            }
        }

        /**
         * Stored for the selected photo, so reopening the filter starts from these settings.
         */
        void updateParamList(Parameter p) {
            if (shapeIndex >= 0) parameterList[shapeIndex] = new Parameter(p);
        }

        /**
         * set operation to swap bitmaps
         *
         * @param indexOne 1st shape index
         * @param indexTwo 2nd shape index
         */
        private void swapBitmaps(int indexOne, int indexTwo) {
            // Bitmaps are read from layout 0 and written to both indexes in every layout, so all
            // layouts stay in step; bitmapList and parameterList swap too, so the originals and
            // settings follow their photos.
            Bitmap tmpBtmOne = shapeLayoutList.get(0).shapeArr[indexOne].getBitmap();
            Bitmap tmpBtmTwo = shapeLayoutList.get(0).shapeArr[indexTwo].getBitmap();
            for (int i = 0; i < shapeLayoutList.size(); i++) {
                shapeLayoutList.get(i).shapeArr[indexOne].setBitmap(tmpBtmTwo, false);
                shapeLayoutList.get(i).shapeArr[indexTwo].setBitmap(tmpBtmOne, false);
            }
            Bitmap tmpBmp = bitmapList[indexOne];
            bitmapList[indexOne] = bitmapList[indexTwo];
            bitmapList[indexTwo] = tmpBmp;

            Parameter tmpParam = parameterList[indexOne];
            parameterList[indexOne] = parameterList[indexTwo];
            parameterList[indexTwo] = tmpParam;

            selectSwapTextView.setVisibility(View.INVISIBLE);
            unselectShapes();
        }

        /**
         * Out-of-range indexes wrap: one past the end goes to 0 and a negative one to the last
         * layout. Corner radius and padding are applied to one layout at a time, so they are
         * applied again to the layout now shown.
         */
        void setCurrentCollageIndex(int index) {
            currentCollageIndex = index;
            {
                if (index >= shapeLayoutList.size()) {
                    currentCollageIndex = 0;
                }
                if (currentCollageIndex < 0) {
                    currentCollageIndex = shapeLayoutList.size() - 1;
                }
            }
            setCornerRadius(cornerRadius);
            setPathPadding(currentCollageIndex, paddingDistance);
        }

        /**
         * Sets CornerRadius of the shapes in the current frame index
         *
         * @param radius corner radius to set
         */
        private void setCornerRadius(float radius) {
            // Only the current layout's shapes get the new CornerPathEffect; other layouts get it
            // when setCurrentCollageIndex selects them.
            cornerRadius = radius;
            CornerPathEffect cpe = new CornerPathEffect(cornerRadius);

            Shape[] shapeArr = shapeLayoutList.get(currentCollageIndex).shapeArr;
            for (Shape shape : shapeArr) {
                shape.setRadius(cpe);
            }
            postInvalidate();
        }


        /**
         * Sets the Padding between the Shapes of CollageLayout specified by layoutIndex
         *
         * @param layoutIndex index of the CollageLayout
         * @param value       padding value passed by the seekbar progress
         */

        private void setPathPadding(int layoutIndex, float value) {
            //NOTE: All the distances are scaled relative to a base of 250
            paddingDistance = value;
            // Each shape's inset is the layout's smallest distance over 250 times the value:
            // smallest distance 500 and slider 10 give 500 / 250 * 10 = 20. paddingDistance keeps
            // the raw slider value for later reuse.
            Shape[] shapes = shapeLayoutList.get(layoutIndex).shapeArr;

            for (int i = 0; i < shapes.length; i++) {
                Shape s = shapeLayoutList.get(layoutIndex).shapeArr[i];
                float distScale = (smallestDistanceList.get(layoutIndex) / 250) * value;
                s.scalePath(distScale, screenWidth, screenWidth);
                if (!isScrapBook) {
                    shapeLayoutList.get(layoutIndex).shapeArr[i].checkScaleBounds();
                    shapeLayoutList.get(layoutIndex).shapeArr[i].checkBoundries();
                }
            }
            postInvalidate();
        }

        /**
         * Sets the size of the collage i.e. scale relative to center of the view
         *
         * @param m             Matrix that is passed to scale the view relative to the center
         * @param progressValue progress value received from the seekbar
         */
        private void setCollageSize(Matrix m, int progressValue) {
            // Resets m and scales it about the centre of the drawing area. For 1:1 on 1080 x 1920
            // the pivot is (540, 960), and progress 45 gives scale 0.775.
            m.reset();
            sizeScale = calculateSize(progressValue);
            m.postScale(sizeScale, sizeScale, (offsetX + offsetX + width * xscale) / 2f, (offsetY + offsetY + width * yscale) / 2f);
            invalidate();
        }


        /**
         * PATTERN_SENTINEL clears the shader to plain white; any other value is decoded as a
         * drawable and tiled in both directions. Each call decodes a new patternBitmap.
         */
        void setPatternPaint(int resourceId) {
            if (patternPaint == null) {
                patternPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                patternPaint.setColor(Color.WHITE);
            }
            if (resourceId == PATTERN_SENTINEL) {
                patternPaint.setShader(null);
                patternPaint.setColor(Color.parseColor("#ffffff"));
            } else {
                patternBitmap = BitmapFactory.decodeResource(getResources(), resourceId);
                patternPaint.setShader(new BitmapShader(patternBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
            }
            postInvalidate();
        }

        /**
         * A solid colour replaces any pattern shader.
         */
        void setPatternPaintColor(int color) {
            if (patternPaint == null) {
                patternPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            }
            patternPaint.setShader(null);
            patternPaint.setColor(color);
            postInvalidate();
        }


        /**
         * Shrinks and regrows the collage after the blur button: the size progress and sizeMatrix
         * are saved, and from 150 ms on the animator steps animationCount up to 31 and then
         * restores the saved matrix. Any queued run is removed first, so repeated presses restart
         * the animation.
         */
        public void startAnimator() {
            if (seekbarSize != null)
                animSizeSeekbarProgress = seekbarSize.getProgress();
            else
                animSizeSeekbarProgress = 0;

            sizeMatrixSaved = new Matrix(sizeMatrix);
            animationCount = 0;
            animate = true;
            removeCallbacks(animator);
            postDelayed(animator, 150);
        }

        private final Runnable animator = new Runnable() {
            @Override
            public void run() {
                // Steps advance by elapsed time: milliseconds since the last frame divided by 50,
                // at least 1, so a 120 ms gap adds 2. The first step always adds 1.
                int frameCount = (int) ((System.nanoTime() - startTime) / 1000000f) / animationDurationLimit;
                frameCount = frameCount > 0 ? frameCount : 1;
                if (animationCount == 0) {
                    collageView.animationCount++;
                } else {
                    collageView.animationCount += frameCount;
                }
                // The collage size follows the triangle from animSize each step.
                setCollageSize(sizeMatrix, animSize(animationCount));

                if (animationCount >= animationLimit) {
                    animate = false;
                }
                if (animate) {
                    postDelayed(this, frameDuration);
                } else {
                    // The saved matrix puts the collage back at the size it had before the
                    // animation.
                    sizeMatrix.set(sizeMatrixSaved);
                }
                // Invalidation covers the rounded-out bounds of shape 0 in the current layout.
                shapeLayoutList.get(currentCollageIndex).shapeArr[0].originalBounds.roundOut(rectAnim);
                invalidate(rectAnim);
                startTime = System.nanoTime();
            }
        };

        /**
         * Triangle bump over the animation: each step up to 15 adds 2, then it mirrors. Step 10
         * adds 20, step 15 adds 30, step 16 becomes 31 - 16 = 15 and adds 30, step 20 becomes 11
         * and adds 22. Higher progress means a smaller collage.
         */
        int animSize(int anim) {

            if (anim >= animHalfTime) {
                anim = animationLimit - anim;
            }
            return animSizeSeekbarProgress + Math.round(anim * 2);
        }

        /**
         * Crop of the blur bitmap matching the drawing area's ratio, set by setBlurRect.
         */
        Rect blurRectSrc = new Rect();

        /**
         * Draws in order: background over the drawing area in view coordinates, then, for a
         * collage, sizeMatrix; the current layout's shapes inside an offscreen layer; the
         * selection outline; text items; the frame bitmap; and for scrapbooks gray bars outside
         * the drawing area. width here is the view's own width, while calculateOffset uses the
         * display width.
         */
        @Override
        public void onDraw(Canvas canvas) {

            final int width = getWidth();
            final int height = getHeight();
            canvas.save();
            // The drawing area is width * xscale by width * yscale, placed at the offsets.
            drawingAreaRect.set(offsetX, offsetY, offsetX + width * xscale, offsetY + width * yscale);

            if (backgroundMode == BACKGROUND_PATTERN) {
                canvas.drawRect(drawingAreaRect, patternPaint);
            }

            if (blurBitmap != null && !blurBitmap.isRecycled() && backgroundMode == BACKGROUND_BLUR) {
                blurRectDst.set(drawingAreaRect);
                canvas.drawBitmap(blurBitmap, blurRectSrc, blurRectDst, paint);
            }

            if (!isScrapBook)
                canvas.setMatrix(sizeMatrix);

            int saveInLayer = 0;
            // A layer is made unless this is a scrapbook without text, and its id goes to
            // drawShape. Its bounds are divided by sizeScale because sizeMatrix is already on the
            // canvas: at scale 0.775 a 1080-wide view needs about 1394 units.
            if (!isScrapBook || showText) {

                //save layer is required
                saveInLayer = canvas.saveLayer(0, 0, width / sizeScale, height / sizeScale, null, Canvas.ALL_SAVE_FLAG);
            }

            boolean drawPorterClear = false;
            for (int i = 0; i < shapeLayoutList.get(currentCollageIndex).shapeArr.length; i++) {
                // Only the layout's clear index is drawn with the clear flag.
                drawPorterClear = i == shapeLayoutList.get(currentCollageIndex).getClearIndex();
                if (isScrapBook) {
                    shapeLayoutList.get(currentCollageIndex).shapeArr[i].drawShapeForScrapBook(canvas, width, height, i == shapeIndex, orthogonal);
                } else
                    shapeLayoutList.get(currentCollageIndex).shapeArr[i].drawShape(canvas, width, height, saveInLayer, drawPorterClear);
            }
            if (!isScrapBook) {
                // The outline is drawn only when the collage has two or more photos.
                if (shapeIndex >= 0 && shapeLayoutList.get(0).shapeArr.length > 1) {
                    canvas.drawRect(shapeLayoutList.get(currentCollageIndex).shapeArr[shapeIndex].bounds, borderPaint);
                }
            }
            // restoreToCount composites the layer before the text; each item is drawn with its own
            // matrix, and the identity matrix is set back afterwards.
            if (showText) {
                canvas.restoreToCount(saveInLayer);
                for (int i = 0; i < textDataList.size(); i++) {
                    textMatrix.set(textDataList.get(i).imageSaveMatrix);
                    canvas.setMatrix(textMatrix);
                    canvas.drawText(textDataList.get(i).message, textDataList.get(i).xPos, textDataList.get(i).yPos, textDataList.get(i).textPaint);
                    canvas.setMatrix(identityMatrix);
                }


            }
            if (frameBitmap != null && !frameBitmap.isRecycled()) {
                canvas.drawBitmap(frameBitmap, null, frameRect, paint);
            }
            // restore undoes the save at the top and drops the canvas matrix, and the four gray
            // rectangles cover everything outside the drawing area, hiding any part of a scrapbook
            // photo dragged past it.
            if (isScrapBook) {
                canvas.restore();
                above.set(0, 0, canvas.getWidth(), drawingAreaRect.top);
                left.set(0, drawingAreaRect.top, drawingAreaRect.left, drawingAreaRect.bottom);
                right.set(drawingAreaRect.right, drawingAreaRect.top, canvas.getWidth(), drawingAreaRect.bottom);
                bottom.set(0, drawingAreaRect.bottom, canvas.getWidth(), canvas.getHeight());
                canvas.drawRect(above, paintGray);
                canvas.drawRect(left, paintGray);
                canvas.drawRect(right, paintGray);
                canvas.drawRect(bottom, paintGray);
            }
        }

        Rect rectAnim = new Rect();

        Matrix textMatrix = new Matrix();
        RectF blurRectDst = new RectF();
        RectF drawingAreaRect = new RectF();
        RectF above = new RectF(); // 0 0 width drawingrect.top
        RectF left = new RectF(); // 0, top, left, bottom
        RectF right = new RectF(); // right, top, width, bottom
        RectF bottom = new RectF();//  0, drawingrect.bottom, width, height

        boolean move = false;
        /**
         * Colour of the scrapbook margins, set in the constructor.
         */
        Paint paintGray = new Paint(Paint.ANTI_ALIAS_FLAG);
        /*  DRAWING METHOD ENDS*/

        // The ‘active pointer’ is the one currently moving our object.
        private int mActivePointerId = INVALID_POINTER_ID;

        /*
         *   position of the finger as it touches the
         *   screen. These coordinates specify where the fingers are relative to the
         *   top-left corner of the image.
         */
        PointF zoomStart = new PointF();
        Matrix startMatrix = new Matrix();


        /**
         * Angle of the touch around the selected scrapbook shape's centre at the last rotation
         * step, negated from pointToAngle.
         */
        private float startAngle = 0f;

        /**
         * Smallest scrapbook scale at which drag-scaling may still shrink a shape.
         */
        float MIN_ZOOM = 0.1f;

        /**
         * Set at ACTION_DOWN from the selected scrapbook shape's handles: isInCircle makes moves
         * rotate and scale, and isOnCross makes ACTION_UP ask for deletion and stops moves.
         */
        boolean isInCircle = false;
        boolean isOnCross = false;
        /**
         * True while a rotation is snapped to a right angle; onDraw passes it to
         * drawShapeForScrapBook.
         */
        boolean orthogonal = false;

        /* TOUCHING/DRAGGING METHODS*/
        @Override
        public boolean onTouchEvent(MotionEvent ev) {

            // Every event reaches the scale and tap detectors first, and in scrapbook mode the
            // rotation detector, before the manual handling below; any touch also closes the open
            // tool panel.
            mScaleDetector.onTouchEvent(ev);
            mTouchDetector.onTouchEvent(ev);
            clearViewFlipper();
            if (isScrapBook)
                mRotationDetector.onTouchEvent(ev);


            final int action = ev.getAction();
            switch (action & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_UP: {
                    orthogonal = false;
                    mActivePointerId = INVALID_POINTER_ID;
                    if (isOnCross) {
                        createDeleteDialog();
                    }
                    isInCircle = false;
                    isOnCross = false;
                    invalidate();
                    break;
                }
                case MotionEvent.ACTION_CANCEL: {
                    mActivePointerId = INVALID_POINTER_ID;
                    isInCircle = false;
                    isOnCross = false;
                    break;
                }

                // ACTION_POINTER_1_UP has the same value as ACTION_POINTER_UP, so this runs when
                // any finger other than the last lifts. finalAngle resets, so the next two-finger
                // rotation starts from 0.
                case MotionEvent.ACTION_POINTER_1_UP: {
                    finalAngle = 0;
                    final int pointerIndex = (action & MotionEvent.ACTION_POINTER_INDEX_MASK)
                            >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                    final int pointerId = ev.getPointerId(pointerIndex);
                    if (pointerId == mActivePointerId) {
                        // This was our active pointer going up. Choose a new
                        // active pointer and adjust accordingly.
                        final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                        mLastTouchX = ev.getX(newPointerIndex);
                        mLastTouchY = ev.getY(newPointerIndex);
                        mActivePointerId = ev.getPointerId(newPointerIndex);
                    }
                    break;
                }
                case MotionEvent.ACTION_DOWN: {

                    // previousIndex keeps the selection from before this touch for the
                    // tap-to-deselect check. With a scrapbook shape already selected, the touch is
                    // tested against its handles instead of selecting anew.
                    previousIndex = shapeIndex;
                    final float x = ev.getX();
                    final float y = ev.getY();
                    mLastTouchX = x;
                    mLastTouchY = y;
                    orthogonal = false;
                    mActivePointerId = ev.getPointerId(0);
                    if (isScrapBook && shapeIndex >= 0) {
                        zoomStart.set(x, y);
                        // center of the selected shape on screen
                        pts = shapeLayoutList.get(currentCollageIndex).shapeArr[shapeIndex].getMappedCenter();

                        if (pts != null)
                            startAngle = -Utility.pointToAngle(x, y, pts[0], pts[1]);


                        isInCircle = shapeLayoutList.get(currentCollageIndex).shapeArr[shapeIndex].isInCircle(x, y);
                        isOnCross = shapeLayoutList.get(currentCollageIndex).shapeArr[shapeIndex].isOnCross(x, y);
                    } else {
                        selectCurrentShape(x, y, false);
                    }

                    break;
                }

                case MotionEvent.ACTION_MOVE: {

                    if (isOnCross) {
                        break;
                    }
                    // Coordinates follow the active pointer, which a lifted finger may have moved
                    // to the other finger.
                    final int pointerIndex = ev.findPointerIndex(mActivePointerId);
                    final float x = ev.getX(pointerIndex);
                    final float y = ev.getY(pointerIndex);
                    // Dragging over a photo with nothing selected selects it, and the same move
                    // starts moving it.
                    if (shapeIndex < 0) {
                        selectCurrentShape(x, y, false);
                    }
                    if (shapeIndex >= 0) {
                        // Scrapbook handle drag: rotate and scale about the shape's centre
                        // together.
                        if (isScrapBook && isInCircle) {

                            pts = shapeLayoutList.get(currentCollageIndex).shapeArr[shapeIndex].getMappedCenter();

                            float currentAngle = -Utility.pointToAngle(x, y, pts[0], pts[1]);

                            Log.d(TAG, "currentAngle " + currentAngle);

                            float matrixRotation = getMatrixRotation(shapeLayoutList.get(currentCollageIndex).shapeArr[shapeIndex].bitmapMatrix);

                            // Snapping: when the matrix already sits at 0, ±90 or 180 degrees and
                            // the finger has moved less than 4 degrees from startAngle, the
                            // rotation is held. Otherwise, when the resulting angle comes within 4
                            // degrees of 0, 90, 180, -180 or -90, currentAngle is adjusted to land
                            // exactly there. The shape then turns by startAngle - currentAngle.
                            if ((matrixRotation == 0 || matrixRotation == 90 || matrixRotation == 180 || matrixRotation == -180 || matrixRotation == -90)
                                    && Math.abs(startAngle - currentAngle) < epsilon) {
                                orthogonal = true;
                            } else {
                                if (Math.abs(matrixRotation - startAngle + currentAngle) < epsilon) {
                                    currentAngle = startAngle - matrixRotation;
                                    orthogonal = true;
                                    Log.d(TAG, "aaaaa " + matrixRotation);
                                } else if (Math.abs(90 - (matrixRotation - startAngle + currentAngle)) < epsilon) {
                                    currentAngle = startAngle + 90 - matrixRotation;
                                    orthogonal = true;
                                    Log.d(TAG, "bbbbb " + matrixRotation);
                                } else if (Math.abs(180 - (matrixRotation - startAngle + currentAngle)) < epsilon) {
                                    currentAngle = startAngle + 180 - matrixRotation;
                                    orthogonal = true;
                                    Log.d(TAG, "cccc " + matrixRotation);
                                } else if (Math.abs(-180 - (matrixRotation - startAngle + currentAngle)) < epsilon) {
                                    currentAngle = startAngle + (-180 - matrixRotation);
                                    orthogonal = true;
                                } else if (Math.abs(-90 - (matrixRotation - startAngle + currentAngle)) < epsilon) {
                                    currentAngle = startAngle + (-90 - matrixRotation);
                                    orthogonal = true;
                                    Log.d(TAG, "dddd " + matrixRotation);
                                } else {
                                    orthogonal = false;
                                }
                                float angleDiff = startAngle - currentAngle;
                                shapeLayoutList.get(currentCollageIndex).shapeArr[shapeIndex].bitmapMatrixRotate(angleDiff);
                                startAngle = currentAngle;
                            }

                            float finalXzoom = x;
                            float finalYzoom = y;

                            // Scale follows distance from the centre: moving from 100 px to 120 px
                            // away gives 1.2. zoomStart moves to the finger after each applied
                            // step, so the next ratio is relative to it.
                            float dist = (float) Math.sqrt((finalXzoom - pts[0]) * (finalXzoom - pts[0]) + (finalYzoom - pts[1]) * (finalYzoom - pts[1]));
                            float startDist = (float) Math.sqrt((zoomStart.x - pts[0]) * (zoomStart.x - pts[0]) + (zoomStart.y - pts[1]) * (zoomStart.y - pts[1]));
                            float scaleRatio = dist / startDist;

                            float currentScale = shapeLayoutList.get(currentCollageIndex).shapeArr[shapeIndex].getScale();
                            // Below 0.1 only growing steps apply, so a shape cannot shrink further
                            // yet can still be enlarged.
                            if (currentScale >= MIN_ZOOM || (currentScale < MIN_ZOOM && scaleRatio > 1)) {
                                shapeLayoutList.get(currentCollageIndex).shapeArr[shapeIndex].bitmapMatrixScaleScrapBook(scaleRatio, scaleRatio);
                                zoomStart.set(finalXzoom, finalYzoom);
                            }
                            invalidate();
                            return true;
                        } else {
                            // A plain drag moves the selected photo by the finger's change since
                            // the last event.
                            shapeLayoutList.get(currentCollageIndex).shapeArr[shapeIndex].bitmapMatrixTranslate(x - mLastTouchX, y - mLastTouchY);
                            mLastTouchX = x;
                            mLastTouchY = y;
                            invalidate();
                        }
                    }
                    break;
                }
            }

            return true;
        }

        //ALL the gesture listening thing goes here

        private void selectCurrentShapeScrapBook(final float x, final float y, final boolean twoTimes) {
            // Hit-tests from the top shape (last index) down, so overlapping photos select the one
            // drawn on top. A repeat tap on the same shape or a miss deselects, and in adjust mode
            // the filter opens. Otherwise the chosen shape moves to the last index of the current
            // layout, with bitmapList and parameterList moved the same way, so it draws on top.
            int size = shapeLayoutList.get(currentCollageIndex).shapeArr.length;
            int lastIndex = size - 1;
            boolean selected = false;

            for (int i = lastIndex; i >= 0; i--) {
                if (shapeLayoutList.get(currentCollageIndex).shapeArr[i].isScrapBookSelected(x, y)) {
                    shapeIndex = i;
                    selected = true;
                    break;
                }
            }
            if (previousIndex == shapeIndex && twoTimes) {
                unselectShapes();
            } else if (!selected) {
                unselectShapes();
            } else if (selectImageForAdj) {

                openFilterFragment();
            } else {
                if (shapeIndex >= 0 && shapeIndex < size) {
                    Shape selectedShape = shapeLayoutList.get(currentCollageIndex).shapeArr[shapeIndex];
                    Bitmap selectedBitmap = bitmapList[shapeIndex];
                    Parameter selectedParam = parameterList[shapeIndex];
                    //move the selected shape to the top (last index)
                    for (int i = 0; i < size; i++) {
                        // With [A, B, C, D] and B selected, the loop gives [A, C, D, B] and
                        // shapeIndex becomes 3.
                        if (i < shapeIndex) continue;
                        if (i < lastIndex) {
                            shapeLayoutList.get(currentCollageIndex).shapeArr[i] = shapeLayoutList.get(currentCollageIndex).shapeArr[i + 1];
                            bitmapList[i] = bitmapList[i + 1];
                            parameterList[i] = parameterList[i + 1];
                        } else {
                            shapeLayoutList.get(currentCollageIndex).shapeArr[i] = selectedShape;
                            bitmapList[i] = selectedBitmap;
                            parameterList[i] = selectedParam;
                        }
                    }
                    // previousIndex follows the same reordering, so the repeat-tap check still
                    // compares the same photo: previous 1 becomes 3 when it was B, previous 2
                    // becomes 1, previous 3 becomes 2.
                    if (previousIndex == shapeIndex) {
                        previousIndex = lastIndex;
                    } else if (previousIndex > shapeIndex) {
                        previousIndex = previousIndex - 1;
                    }
                    shapeIndex = lastIndex;

                    if (shapeLayoutList.get(0).shapeArr.length > 0) {
                        contextFooter.setVisibility(View.VISIBLE);
                        setSelectedTab(5);
                    }
                }
            }
            if (shapeIndex >= 0) {
                // mScaleFactor starts from the selected shape's current X scale.
                shapeLayoutList.get(currentCollageIndex).shapeArr[shapeIndex].bitmapMatrixgGetValues(matrixValues);
                mScaleFactor = matrixValues[Matrix.MSCALE_X];
            }
            postInvalidate();
        }

        private void selectCurrentShape(final float x, final float y, final boolean twoTimes) {

            if (isScrapBook) selectCurrentShapeScrapBook(x, y, twoTimes);
            else selectCurrentShapeCollage(x, y, twoTimes);
        }

        /**
         * Picks the highest-index shape whose region contains the point and keeps the old
         * selection on a miss. Then in order: adjust mode opens the filter; swap mode swaps the
         * old and new selections once both exist and differ; a repeat tap on the same shape
         * deselects; otherwise the context menu opens.
         */
        private void selectCurrentShapeCollage(final float x, final float y, final boolean twoTimes) {
            int prevSelectedShape = shapeIndex;
            for (int i = 0; i < shapeLayoutList.get(currentCollageIndex).shapeArr.length; i++) {
                if (shapeLayoutList.get(currentCollageIndex).shapeArr[i].region.contains((int) x, (int) y)) {
                    shapeIndex = i;
                }
            }
            if (selectImageForAdj) {
                openFilterFragment();
            } else {
                if (swapMode) {
                    Log.e(TAG, "PRE SWAP");
                    // Photo 2 selected, then a tap on photo 0, swaps 0 and 2 and leaves swap mode.
                    if (prevSelectedShape != shapeIndex && prevSelectedShape > -1 && shapeIndex > -1) {
                        Log.e(TAG, "SWAP");
                        swapBitmaps(shapeIndex, prevSelectedShape);
                        swapMode = false;
                    }
                } else {
                    if (previousIndex == shapeIndex && twoTimes) {
                        unselectShapes();

                    } else {

                        if (shapeLayoutList.get(0).shapeArr.length > 0) {
                            contextFooter.setVisibility(View.VISIBLE);
                            setSelectedTab(5);
                            Log.e(TAG, "VISIBLE");
                        }
                    }
                }
            }

            if (shapeIndex >= 0) {
                shapeLayoutList.get(currentCollageIndex).shapeArr[shapeIndex].bitmapMatrixgGetValues(matrixValues);
                mScaleFactor = matrixValues[Matrix.MSCALE_X];
            }
            postInvalidate();
        }


        /**
         * Hides the context menu and clears shapeIndex; code that needs a photo checks for -1.
         */
        void unselectShapes() {

            //Set the VISBILITY TO INVISIBLE
            contextFooter.setVisibility(View.INVISIBLE);
            shapeIndex = -1;
            Log.e(TAG, "unselectShapes");
            postInvalidate();
        }

        /**
         * Clears the adjust hint and flag, then hands the selected photo's unfiltered bitmap and
         * stored parameters to the effect fragment and shows it; with no selection only the hint
         * is cleared.
         */
        public void openFilterFragment() {
            selectFilterTextView.setVisibility(View.INVISIBLE);
            selectImageForAdj = false;
            if (shapeIndex >= 0) {
                fullEffectFragment.setBitmapWithParameter(bitmapList[shapeIndex], parameterList[shapeIndex]);
                setVisibilityOfFilterHorizontalListview(true);
            }
        }

        /**
         * Chooses the largest centred crop of the blur bitmap with the mulX:mulY shape. For a 1000
         * x 800 bitmap at 1:1, the width-first height of 1000 is too tall, so the crop is 800 x
         * 800 starting at x = 100.
         */
        void setBlurRect(float bitmapWidth, float bitmapHeight) {

            float dstWidth = bitmapWidth;
            float dstHeight = dstWidth * mulY / mulX;

            if (dstHeight >= bitmapHeight) {
                dstHeight = bitmapHeight;
                dstWidth = dstHeight * mulX / mulY;
            }
            int x = (int) ((bitmapWidth - dstWidth) / 2);
            int y = (int) ((bitmapHeight - dstHeight) / 2);
            blurRectSrc.set(x, y, (int) (x + dstWidth), (int) (y + dstHeight));
        }

        /**
         * Two-finger rotation for the selected shape. finalAngle is the angle already applied in
         * this gesture, and each callback rotates by the change since then, snapped to right
         * angles within 4 degrees like the handle drag.
         */
        RotationGestureDetector.OnRotationGestureListener rotateListener = new RotationGestureDetector.OnRotationGestureListener() {

            @Override
            public void OnRotation(RotationGestureDetector rotationDetector) {
                if (shapeIndex >= 0) {

                    float angle = rotationDetector.getAngle();

                    scaleShape = shapeLayoutList.get(currentCollageIndex).shapeArr[shapeIndex];

                    float matrixRotation = getMatrixRotation(scaleShape.bitmapMatrix);
                    // Already at a right angle and within 4 degrees of the last angle: the snap
                    // holds and nothing rotates.
                    if ((matrixRotation == 0 || matrixRotation == 90 || matrixRotation == 180 || matrixRotation == -180 || matrixRotation == -90)
                            && Math.abs(finalAngle - angle) < epsilon) {
                        orthogonal = true;
                        return;
                    } else if (Math.abs(matrixRotation - finalAngle + angle) < epsilon) {
                        angle = finalAngle - matrixRotation;
                        orthogonal = true;
                    }
                    if (Math.abs(90 - (matrixRotation - finalAngle + angle)) < epsilon) {
                        angle = finalAngle + 90 - matrixRotation;
                        orthogonal = true;
                    }
                    if (Math.abs(180 - (matrixRotation - finalAngle + angle)) < epsilon) {
                        angle = finalAngle + 180 - matrixRotation;
                        orthogonal = true;
                    }
                    if (Math.abs(-180 - (matrixRotation - finalAngle + angle)) < epsilon) {
                        angle = finalAngle + (-180 - matrixRotation);
                        orthogonal = true;
                    }
                    if (Math.abs(-90 - (matrixRotation - finalAngle + angle)) < epsilon) {
                        angle = finalAngle + (-90 - matrixRotation);
                        orthogonal = true;
                    } else {
                        orthogonal = false;
                    }

                    scaleShape.bitmapMatrixRotate(finalAngle - angle);
                    finalAngle = angle;


                    invalidate();
                    requestLayout();
                }
            }
        };

        /**
         * Rotation of a matrix in whole degrees from atan2(skew X, scale X). The identity gives 0,
         * and a matrix from setRotate(90) gives -90 because its skew X is -1.
         */
        float getMatrixRotation(Matrix matrix) {
            matrix.getValues(values);
            double x = values[Matrix.MSKEW_X];
            double y = values[Matrix.MSCALE_X];
            return Math.round(Math.atan2(x, y) * (180 / Math.PI));
        }

        /**
         * Blurs the first bitmap and uses it as background
         */

        public void setBlurBitmap(int radius, boolean full) {
            // Blurs a mutable copy of the first photo's original with NativeStackBlur at the given
            // radius and crops it to the ratio with setBlurRect. full sets backgroundMode to 2
            // and, outside scrapbook mode, the size slider to its maximum; otherwise the
            // background becomes BACKGROUND_BLUR.
            if (blurBuilderNormal == null) {
                blurBuilderNormal = new BlurBuilderNormal();
            }
            if (full) {
                backgroundMode = 2;
                if (!isScrapBook)
                    seekbarSize.setProgress(seekbarSize.getMax());
            } else {
                backgroundMode = BACKGROUND_BLUR;
            }

            // The blur always comes from the first photo, whichever is selected.
            blurBitmap = NativeStackBlur.process(bitmapList[0].copy(bitmapList[0].getConfig(), true), radius);
            if (blurBitmap != null) {
                setBlurRect(blurBitmap.getWidth(), blurBitmap.getHeight());
            }
            postInvalidate();

        }

        private final GestureDetectorCompat mTouchDetector;
        private final ScaleGestureDetector mScaleDetector;

        // The current mScaleFactor of our object.
        float mScaleFactor = 1.f;
        /**
         * Angle already applied during the current two-finger rotation; reset when a finger lifts.
         */
        float finalAngle = 0;
        Shape scaleShape;

        /**
         * Size progress to scale: 1 - p / 200, so 45 gives 0.775 and 200 would give 0.
         */
        float calculateSize(float progress) {
            return 1 - (progress / 200);
        }


        /**
         * Scratch buffer for getMatrixRotation.
         */
        float[] values = new float[9];


        /**
         * A finished single tap selects with twoTimes true, so tapping the photo already selected
         * deselects it. A tap that began on the delete cross is skipped, because ACTION_UP opens
         * the delete dialog for it.
         */
        class MyGestureListener extends GestureDetector.SimpleOnGestureListener {

            private static final String DEBUG_TAG = "Gestures";

            @Override
            public boolean onSingleTapUp(MotionEvent event) {
                Log.d(DEBUG_TAG, "onSingleTapUp: ");
                if (!isOnCross)
                    collageView.selectCurrentShape(event.getX(), event.getY(), true);
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                Log.d(DEBUG_TAG, "onSingleTapConfirmed: ");
                return true;
            }


        }

        /**
         * Detects zoom gesture and zoom selected Shape
         */

        private class ScaleListener
                extends ScaleGestureDetector.SimpleOnScaleGestureListener {
            /**
             * Each pinch step's factor is clamped to 0.1..5 and applied to the selected photo:
             * scrapbook shapes use their own scaling, collage shapes scale about their bounds'
             * centre.
             */
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (shapeIndex >= 0) {
                    mScaleFactor = detector.getScaleFactor();
                    // Don't let the object get too small or too large.
                    mScaleFactor = Math.max(0.1f, Math.min(mScaleFactor, 5.0f));
                    scaleShape = shapeLayoutList.get(currentCollageIndex).shapeArr[shapeIndex];
                    if (isScrapBook) {
                        scaleShape.bitmapMatrixScaleScrapBook(mScaleFactor, mScaleFactor);
                    } else {
                        scaleShape.bitmapMatrixScale(mScaleFactor, mScaleFactor, scaleShape.bounds.centerX(),

                                scaleShape.bounds.centerY());
                    }
                    invalidate();
                    requestLayout();
                }
                return true;
            }
        }

    }


    /**
     * Connects to the media scanner on construction, scans the file once connected and disconnects
     * when the scan completes. mMimetype is passed as it is; with null, the scanner infers the
     * type from the file extension.
     */
    private final class MyMediaScannerConnectionClient implements MediaScannerConnection.MediaScannerConnectionClient {
        private final MediaScannerConnection mConn;
        private final String mFilename;
        private String mMimetype;

        MyMediaScannerConnectionClient(Context context, File file, String mimetype) {
            mFilename = file.getAbsolutePath();
            mConn = new MediaScannerConnection(context, this);
            mConn.connect();
        }

        public void onMediaScannerConnected() {
            mConn.scanFile(mFilename, mMimetype);
        }

        public void onScanCompleted(String path, Uri uri) {
            mConn.disconnect();
        }
    }


    /**
     * Shows a progress dialog and creates the Pictures subfolder on the main thread, renders and
     * writes the image in the background, then opens the preview. resultPath stays null on any
     * failure, which skips both the preview and the scan.
     */
    private class SaveImageTask extends AsyncTask<Object, Object, Object> {

        String resultPath = null;
        ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {

            CommanUtils.showProgressDialog(CollageMakerActivity.this, getString(R.string.saving_image));
            // The sticker in edit mode leaves it before rendering, since saveBitmap draws the
            // sticker views as they are.
            if (currentTextSticker != null) currentTextSticker.setInEdit(false);
            String path = Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_PICTURES + "/"
                    + getString(R.string.file_path) + File.separator;
            File filePath = new File(path);

            if (!filePath.exists()) {
                boolean dirCreated1 = filePath.mkdirs();
                if (dirCreated1)
                    CommanUtils.printLog("======", "Directory created successfully");
                else {
                    CommanUtils.printLog("======", "Failed to create directory");
                    boolean dirCreated2 = filePath.mkdir();
                    CommanUtils.printLog("======", "Failed to create directory" + " ::: dirCreated2 ::: " + dirCreated2);
                }
            } else {
                CommanUtils.printLog("=======", "Directory already exists");
            }
        }

        @Override
        protected Object doInBackground(Object... params) {

            final String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) +
                    "/" + getString(R.string.file_path) + File.separator;

            File file = new File(path);
            // A still-missing folder stops the save with a toast; toasts from this background
            // thread go through runOnUiThread.
            if (!file.exists()) {
                runOnUiThread(() -> Toast.makeText(CollageMakerActivity.this, "Folder Not Found", Toast.LENGTH_SHORT).show());
                return null;
            } else {
                // Rendering runs on the background thread and reads CollageView's current state.
                resultPath = collageView.saveBitmap(width, height);

                if (resultPath != null) {
                    File finalFile = new File(resultPath);

                    // A file that exists after the write is handed to the download scanner; a
                    // missing one means compress failed.
                    if (finalFile.exists()) {
                        CommanUtils.scanDownloadedFile(CollageMakerActivity.this, finalFile);
                    } else {
                        // Nothing was written: no preview opens.
                        resultPath = null;
                        runOnUiThread(() -> Toast.makeText(CollageMakerActivity.this, "Failed to save the image", Toast.LENGTH_SHORT).show());
                    }
                }
            }


            return null;

        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            CommanUtils.cancelProgessDialog(CollageMakerActivity.this);


            // The preview opens before the media scanner client is created; nextActivity finishes
            // this activity, and the client gets the application context, which outlives it.
            if (resultPath != null) {
                filepath = new ArrayList<>();
                filepath.add(resultPath);
                nextActivity();
            }
            if (resultPath != null) {
                new MyMediaScannerConnectionClient(getApplicationContext(), new File(resultPath), null);
            }
        }

    }

    /**
     * Passes the saved path list and position 0 to PreviewImageActivity, starts it with a slide
     * transition and finishes this screen.
     */
    private void nextActivity() {
        Intent intent = new Intent(this, PreviewImageActivity.class);
        intent.putExtra("filePath", filepath);
        intent.putExtra("Position", 0);
        startActivityForResult(intent, GALLERY_ACTIVITY_REQUEST_CODE);

        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
        finish();
    }



}
