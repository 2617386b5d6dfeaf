/*
 * Gives typed access to the views of the activity_collage_maker layout, so callers use fields
 * instead of doing their own id lookups and casts. Both inflate overloads inflate that layout and
 * pass the new root to bind. bind also accepts a root that was inflated some other way. bind looks
 * up every required id beneath the root in a fixed order, stops at the first one that is absent,
 * and reports that id in a NullPointerException. When every id is found, bind passes the views
 * positionally to the private constructor, which only stores them in final fields. One included
 * section is wrapped in its own LayoutBannerAdsBinding instead of being kept as a raw view.
 */
package com.ixvilor.babyphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvilor.babyphotoeditor.R;
import com.ixvilor.babyphotoeditor.college.customview.MyViewFlipper;

/**
 * Instances come only from bind, because the constructor is private, so any instance has every
 * field set to a view that bind actually found. Apart from those view references the class holds
 * no state, registers no listeners and changes nothing in the view tree. Each field therefore
 * shows the tree as it was when bind ran, and views added or replaced later are not reflected.
 */
public final class ActivityCollageMakerBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot with the narrower RelativeLayout type. bind casts
     * the incoming root to RelativeLayout after all lookups succeed, so the layout's top element
     * must be a RelativeLayout or a subclass of it.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Its lookup comes first in bind. If this view is absent, the exception names it even when
     * many later ids are also missing, because the labeled block is left at the first failure.
     */
    @NonNull
    public final RelativeLayout bannerAdView;

    /**
     * Field names drop the underscores of their ids and capitalise the letter that followed. This
     * field reads R.id.banner_container, not an id named bannerContainer, and the id for each
     * field is spelled out in its lookup in bind.
     */
    @NonNull
    public final LinearLayout bannerContainer;

    /**
     * The first of thirteen LinearLayout fields from button11 to buttonA5. Each of the thirteen
     * suffixes also appears on a cv, an rl and a tv field. The binding stores the four as
     * independent references and records no parent or child relation among them.
     */
    @NonNull
    public final LinearLayout button11;

    @NonNull
    public final LinearLayout button12;

    @NonNull
    public final LinearLayout button169;

    @NonNull
    public final LinearLayout button21;

    @NonNull
    public final LinearLayout button23;

    @NonNull
    public final LinearLayout button32;

    @NonNull
    public final LinearLayout button34;

    @NonNull
    public final LinearLayout button43;

    @NonNull
    public final LinearLayout button45;

    @NonNull
    public final LinearLayout button57;

    @NonNull
    public final LinearLayout button916;

    /**
     * The id keeps the capital letter as written, R.id.buttonA4. The matching CardView,
     * RelativeLayout and TextView ids are cv_buttonA4, rl_buttonA4 and tv_buttonA4.
     */
    @NonNull
    public final LinearLayout buttonA4;

    @NonNull
    public final LinearLayout buttonA5;

    /**
     * Typed ImageView while the neighbouring button fields are LinearLayouts. The layout must
     * declare an ImageView, or a subclass, at this id, otherwise the assignment in bind fails with
     * a ClassCastException instead of the missing-view message.
     */
    @NonNull
    public final ImageView buttonCancelCollageImage;

    /**
     * One of four fields sharing the CollageAdj suffix: this LinearLayout, cvButtonCollageAdj,
     * ivButtonCollageAdj and tvButtonCollageAdj. Changing the type or id of any of them in the
     * layout requires the matching field, parameter and lookup here to change together.
     */
    @NonNull
    public final LinearLayout buttonCollageAdj;

    @NonNull
    public final LinearLayout buttonCollageBackground;

    /**
     * The binding has a cvButtonCollageBlur field to go with this container but no iv or tv field
     * with the same suffix. Blur controls elsewhere are reached through seekbarBlurContainer and
     * seekbarCollageBlur.
     */
    @NonNull
    public final LinearLayout buttonCollageBlur;

    /**
     * The Center, Delete, Fit, both Flip, all four Rotate and the Swap context entries follow one
     * pattern. Each is a LinearLayout field here with an ivButtonCollageContext and a
     * tvButtonCollageContext field of the same suffix.
     */
    @NonNull
    public final LinearLayout buttonCollageContextCenter;

    @NonNull
    public final LinearLayout buttonCollageContextDelete;

    /**
     * The only context entry that also has a CardView field, cvButtonCollageContextFilter, besides
     * its iv and tv fields.
     */
    @NonNull
    public final LinearLayout buttonCollageContextFilter;

    @NonNull
    public final LinearLayout buttonCollageContextFit;

    @NonNull
    public final LinearLayout buttonCollageContextFlipHorizontal;

    @NonNull
    public final LinearLayout buttonCollageContextFlipVertical;

    /**
     * The four Move fields and the two Zoom fields are typed Button, not LinearLayout, and have no
     * iv or tv counterparts. Their layout elements must be Button or a subclass for the casts in
     * bind to succeed.
     */
    @NonNull
    public final Button buttonCollageContextMoveDown;

    @NonNull
    public final Button buttonCollageContextMoveLeft;

    @NonNull
    public final Button buttonCollageContextMoveRight;

    @NonNull
    public final Button buttonCollageContextMoveUp;

    /**
     * Four rotate entries share this shape: RotateLeft, RotateNegative, RotatePositive and
     * RotateRight. Each is a LinearLayout with matching iv and tv fields.
     */
    @NonNull
    public final LinearLayout buttonCollageContextRotateLeft;

    @NonNull
    public final LinearLayout buttonCollageContextRotateNegative;

    @NonNull
    public final LinearLayout buttonCollageContextRotatePositive;

    @NonNull
    public final LinearLayout buttonCollageContextRotateRight;

    @NonNull
    public final LinearLayout buttonCollageContextSwap;

    /**
     * Typed Button, like the Move fields. ZoomIn and ZoomOut are the only other context fields
     * without image and text counterparts.
     */
    @NonNull
    public final Button buttonCollageContextZoomIn;

    @NonNull
    public final Button buttonCollageContextZoomOut;

    /**
     * The name has no Context segment, while its counterparts are ivButtonCollageContextHideTools
     * and tvButtonCollageContextHideTools. A search for one naming pattern finds only part of this
     * group.
     */
    @NonNull
    public final LinearLayout buttonCollageHideTools;

    /**
     * Pairs with ivButtonCollageLayout and tvButtonCollageLayout. Unlike the Adj group, it has no
     * CardView field.
     */
    @NonNull
    public final LinearLayout buttonCollageLayout;

    @NonNull
    public final LinearLayout buttonCollageRatio;

    @NonNull
    public final LinearLayout buttonCollageSpace;

    /**
     * buttonMirrorSticker and buttonMirrorText are the only Button fields outside the collage
     * context group.
     */
    @NonNull
    public final Button buttonMirrorSticker;

    @NonNull
    public final Button buttonMirrorText;

    /**
     * A LinearLayout, while buttonCancelCollageImage is an ImageView. Code that treats the two
     * header actions alike can only rely on the common View type.
     */
    @NonNull
    public final LinearLayout buttonSaveCollageImage;

    /**
     * A LinearLayout, while collageContextMenu just below is a RelativeLayout. Each field is typed
     * exactly as bind casts it.
     */
    @NonNull
    public final LinearLayout collageContextContainer;

    @NonNull
    public final RelativeLayout collageContextMenu;

    /**
     * Only the FrameLayout reference is kept here. The binding adds, replaces and tracks no
     * fragments, so any fragment placed in this container is managed entirely by the caller.
     */
    @NonNull
    public final FrameLayout collageEffectFragmentContainer;

    /**
     * collageFooter and collageFooterInnerContainer are separate lookups and separate fields.
     * Neither is derived from the other, and both must exist in the layout.
     */
    @NonNull
    public final HorizontalScrollView collageFooter;

    @NonNull
    public final LinearLayout collageFooterInnerContainer;

    @NonNull
    public final LinearLayout collageHeader;

    @NonNull
    public final RelativeLayout collageMainLayout;

    /**
     * The id mixes separators and case, R.id.collage_ratio_horizontalScrollView. The field name
     * comes from dropping the underscores and capitalising what followed.
     */
    @NonNull
    public final HorizontalScrollView collageRatioHorizontalScrollView;

    /**
     * Typed with the MyViewFlipper class from the college.customview package. The layout element
     * at this id must be that class or a subclass, or the assignment in bind throws a
     * ClassCastException.
     */
    @NonNull
    public final MyViewFlipper collageViewFlipper;

    /**
     * Used with hideColorContainer, patternColorContainer and recyclerViewColor only by name. The
     * binding itself sets no visibility or contents on any of them.
     */
    @NonNull
    public final LinearLayout colorContainer;

    /**
     * The first of thirteen CardView fields whose suffixes match the button fields, from
     * cvButton11 to cvButtonA5. Three more CardViews follow for CollageAdj, CollageBlur and
     * CollageContextFilter.
     */
    @NonNull
    public final CardView cvButton11;

    @NonNull
    public final CardView cvButton12;

    @NonNull
    public final CardView cvButton169;

    @NonNull
    public final CardView cvButton21;

    @NonNull
    public final CardView cvButton23;

    @NonNull
    public final CardView cvButton32;

    @NonNull
    public final CardView cvButton34;

    @NonNull
    public final CardView cvButton43;

    @NonNull
    public final CardView cvButton45;

    @NonNull
    public final CardView cvButton57;

    @NonNull
    public final CardView cvButton916;

    @NonNull
    public final CardView cvButtonA4;

    @NonNull
    public final CardView cvButtonA5;

    /**
     * One of the three CardView fields without a numeric or A suffix. They pair with
     * buttonCollageAdj, buttonCollageBlur and buttonCollageContextFilter.
     */
    @NonNull
    public final CardView cvButtonCollageAdj;

    @NonNull
    public final CardView cvButtonCollageBlur;

    @NonNull
    public final CardView cvButtonCollageContextFilter;

    /**
     * hideColorContainer, hideSelectImageWarning and hideSelectImageWarningFilter are all
     * ImageViews, found by their own ids like every other field.
     */
    @NonNull
    public final ImageView hideColorContainer;

    @NonNull
    public final ImageView hideSelectImageWarning;

    @NonNull
    public final ImageView hideSelectImageWarningFilter;

    /**
     * Holds a nested LayoutBannerAdsBinding rather than a View. The views of the included section
     * are reached through that binding's own members, not through fields of this class.
     */
    @NonNull
    public final LayoutBannerAdsBinding includedAdsView;

    /**
     * ivButtonCollageAdj begins a run of fourteen ImageView fields with an iv prefix. Each one
     * shares its suffix with a LinearLayout button field and a tv field.
     */
    @NonNull
    public final ImageView ivButtonCollageAdj;

    @NonNull
    public final ImageView ivButtonCollageContextCenter;

    @NonNull
    public final ImageView ivButtonCollageContextDelete;

    @NonNull
    public final ImageView ivButtonCollageContextFilter;

    @NonNull
    public final ImageView ivButtonCollageContextFit;

    @NonNull
    public final ImageView ivButtonCollageContextFlipHorizontal;

    @NonNull
    public final ImageView ivButtonCollageContextFlipVertical;

    /**
     * Its LinearLayout partner is buttonCollageHideTools, whose name lacks the Context segment
     * used here.
     */
    @NonNull
    public final ImageView ivButtonCollageContextHideTools;

    @NonNull
    public final ImageView ivButtonCollageContextRotateLeft;

    @NonNull
    public final ImageView ivButtonCollageContextRotateNegative;

    @NonNull
    public final ImageView ivButtonCollageContextRotatePositive;

    @NonNull
    public final ImageView ivButtonCollageContextRotateRight;

    @NonNull
    public final ImageView ivButtonCollageContextSwap;

    @NonNull
    public final ImageView ivButtonCollageLayout;

    /**
     * A FrameLayout, distinct from colorContainer, which is a LinearLayout.
     */
    @NonNull
    public final FrameLayout patternColorContainer;

    /**
     * The three RecyclerView fields are stored bare. This binding sets no adapter, layout manager
     * or decoration on them, so the caller must do that before they show anything.
     */
    @NonNull
    public final RecyclerView recyclerViewColor;

    @NonNull
    public final RecyclerView recyclerViewGrid;

    @NonNull
    public final RecyclerView recyclerViewPattern;

    /**
     * The first of thirteen RelativeLayout fields from rlButton11 to rlButtonA5, one for each
     * suffix shared with the button, cv and tv fields.
     */
    @NonNull
    public final RelativeLayout rlButton11;

    @NonNull
    public final RelativeLayout rlButton12;

    @NonNull
    public final RelativeLayout rlButton169;

    @NonNull
    public final RelativeLayout rlButton21;

    @NonNull
    public final RelativeLayout rlButton23;

    @NonNull
    public final RelativeLayout rlButton32;

    @NonNull
    public final RelativeLayout rlButton34;

    @NonNull
    public final RelativeLayout rlButton43;

    @NonNull
    public final RelativeLayout rlButton45;

    @NonNull
    public final RelativeLayout rlButton57;

    @NonNull
    public final RelativeLayout rlButton916;

    @NonNull
    public final RelativeLayout rlButtonA4;

    @NonNull
    public final RelativeLayout rlButtonA5;

    /**
     * Three LinearLayout containers hold the seekbar rows: seekbarBlurContainer,
     * seekbarCornerContainer and seekbarSpaceContainer. The binding does not record which SeekBar
     * sits in which container.
     */
    @NonNull
    public final LinearLayout seekbarBlurContainer;

    /**
     * Stored without a listener, range or progress. Every value it starts with comes from the
     * layout, and every change comes from callers.
     */
    @NonNull
    public final SeekBar seekbarCollageBlur;

    @NonNull
    public final LinearLayout seekbarCornerContainer;

    /**
     * seekbarPadding, seekbarRound and seekbarSize are all SeekBars and are also left unconfigured
     * by the binding.
     */
    @NonNull
    public final SeekBar seekbarPadding;

    @NonNull
    public final SeekBar seekbarRound;

    @NonNull
    public final SeekBar seekbarSize;

    @NonNull
    public final LinearLayout seekbarSpaceContainer;

    /**
     * selectImageFilter and selectImageSwap are LinearLayouts. Each has its own TextView field,
     * selectImageFilterText and selectImageSwapText.
     */
    @NonNull
    public final LinearLayout selectImageFilter;

    @NonNull
    public final TextView selectImageFilterText;

    @NonNull
    public final LinearLayout selectImageSwap;

    @NonNull
    public final TextView selectImageSwapText;

    /**
     * The first of thirteen TextView fields whose suffixes match the button fields. Fourteen more
     * TextViews follow for the CollageAdj, context, HideTools and Layout entries.
     */
    @NonNull
    public final TextView tvButton11;

    @NonNull
    public final TextView tvButton12;

    @NonNull
    public final TextView tvButton169;

    @NonNull
    public final TextView tvButton21;

    @NonNull
    public final TextView tvButton23;

    @NonNull
    public final TextView tvButton32;

    @NonNull
    public final TextView tvButton34;

    @NonNull
    public final TextView tvButton43;

    @NonNull
    public final TextView tvButton45;

    @NonNull
    public final TextView tvButton57;

    @NonNull
    public final TextView tvButton916;

    @NonNull
    public final TextView tvButtonA4;

    @NonNull
    public final TextView tvButtonA5;

    /**
     * The fourth member of the CollageAdj group, the only group with button, cv, iv and tv fields
     * together.
     */
    @NonNull
    public final TextView tvButtonCollageAdj;

    @NonNull
    public final TextView tvButtonCollageContextCenter;

    @NonNull
    public final TextView tvButtonCollageContextDelete;

    @NonNull
    public final TextView tvButtonCollageContextFilter;

    @NonNull
    public final TextView tvButtonCollageContextFit;

    @NonNull
    public final TextView tvButtonCollageContextFlipHorizontal;

    @NonNull
    public final TextView tvButtonCollageContextFlipVertical;

    @NonNull
    public final TextView tvButtonCollageContextHideTools;

    @NonNull
    public final TextView tvButtonCollageContextRotateLeft;

    @NonNull
    public final TextView tvButtonCollageContextRotateNegative;

    @NonNull
    public final TextView tvButtonCollageContextRotatePositive;

    @NonNull
    public final TextView tvButtonCollageContextRotateRight;

    @NonNull
    public final TextView tvButtonCollageContextSwap;

    /**
     * The last field. Declaration order, constructor parameter order and the order of lookups in
     * bind all end with this entry.
     */
    @NonNull
    public final TextView tvButtonCollageLayout;

    private ActivityCollageMakerBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout bannerAdView, @NonNull LinearLayout bannerContainer,
            @NonNull LinearLayout button11, @NonNull LinearLayout button12,
            @NonNull LinearLayout button169, @NonNull LinearLayout button21,
            @NonNull LinearLayout button23, @NonNull LinearLayout button32,
            @NonNull LinearLayout button34, @NonNull LinearLayout button43,
            @NonNull LinearLayout button45, @NonNull LinearLayout button57,
            @NonNull LinearLayout button916, @NonNull LinearLayout buttonA4,
            @NonNull LinearLayout buttonA5, @NonNull ImageView buttonCancelCollageImage,
            @NonNull LinearLayout buttonCollageAdj,
            @NonNull LinearLayout buttonCollageBackground, @NonNull LinearLayout buttonCollageBlur,
            @NonNull LinearLayout buttonCollageContextCenter,
            @NonNull LinearLayout buttonCollageContextDelete,
            @NonNull LinearLayout buttonCollageContextFilter,
            @NonNull LinearLayout buttonCollageContextFit,
            @NonNull LinearLayout buttonCollageContextFlipHorizontal,
            @NonNull LinearLayout buttonCollageContextFlipVertical,
            @NonNull Button buttonCollageContextMoveDown,
            @NonNull Button buttonCollageContextMoveLeft,
            @NonNull Button buttonCollageContextMoveRight,
            @NonNull Button buttonCollageContextMoveUp,
            @NonNull LinearLayout buttonCollageContextRotateLeft,
            @NonNull LinearLayout buttonCollageContextRotateNegative,
            @NonNull LinearLayout buttonCollageContextRotatePositive,
            @NonNull LinearLayout buttonCollageContextRotateRight,
            @NonNull LinearLayout buttonCollageContextSwap,
            @NonNull Button buttonCollageContextZoomIn,
            @NonNull Button buttonCollageContextZoomOut,
            @NonNull LinearLayout buttonCollageHideTools,
            @NonNull LinearLayout buttonCollageLayout, @NonNull LinearLayout buttonCollageRatio,
            @NonNull LinearLayout buttonCollageSpace, @NonNull Button buttonMirrorSticker,
            @NonNull Button buttonMirrorText, @NonNull LinearLayout buttonSaveCollageImage,
            @NonNull LinearLayout collageContextContainer,
            @NonNull RelativeLayout collageContextMenu,
            @NonNull FrameLayout collageEffectFragmentContainer,
            @NonNull HorizontalScrollView collageFooter,
            @NonNull LinearLayout collageFooterInnerContainer, @NonNull LinearLayout collageHeader,
            @NonNull RelativeLayout collageMainLayout,
            @NonNull HorizontalScrollView collageRatioHorizontalScrollView,
            @NonNull MyViewFlipper collageViewFlipper, @NonNull LinearLayout colorContainer,
            @NonNull CardView cvButton11, @NonNull CardView cvButton12,
            @NonNull CardView cvButton169, @NonNull CardView cvButton21,
            @NonNull CardView cvButton23, @NonNull CardView cvButton32,
            @NonNull CardView cvButton34, @NonNull CardView cvButton43,
            @NonNull CardView cvButton45, @NonNull CardView cvButton57,
            @NonNull CardView cvButton916, @NonNull CardView cvButtonA4,
            @NonNull CardView cvButtonA5, @NonNull CardView cvButtonCollageAdj,
            @NonNull CardView cvButtonCollageBlur, @NonNull CardView cvButtonCollageContextFilter,
            @NonNull ImageView hideColorContainer, @NonNull ImageView hideSelectImageWarning,
            @NonNull ImageView hideSelectImageWarningFilter,
            @NonNull LayoutBannerAdsBinding includedAdsView, @NonNull ImageView ivButtonCollageAdj,
            @NonNull ImageView ivButtonCollageContextCenter,
            @NonNull ImageView ivButtonCollageContextDelete,
            @NonNull ImageView ivButtonCollageContextFilter,
            @NonNull ImageView ivButtonCollageContextFit,
            @NonNull ImageView ivButtonCollageContextFlipHorizontal,
            @NonNull ImageView ivButtonCollageContextFlipVertical,
            @NonNull ImageView ivButtonCollageContextHideTools,
            @NonNull ImageView ivButtonCollageContextRotateLeft,
            @NonNull ImageView ivButtonCollageContextRotateNegative,
            @NonNull ImageView ivButtonCollageContextRotatePositive,
            @NonNull ImageView ivButtonCollageContextRotateRight,
            @NonNull ImageView ivButtonCollageContextSwap,
            @NonNull ImageView ivButtonCollageLayout,
            @NonNull FrameLayout patternColorContainer,
            @NonNull RecyclerView recyclerViewColor, @NonNull RecyclerView recyclerViewGrid,
            @NonNull RecyclerView recyclerViewPattern, @NonNull RelativeLayout rlButton11,
            @NonNull RelativeLayout rlButton12, @NonNull RelativeLayout rlButton169,
            @NonNull RelativeLayout rlButton21, @NonNull RelativeLayout rlButton23,
            @NonNull RelativeLayout rlButton32, @NonNull RelativeLayout rlButton34,
            @NonNull RelativeLayout rlButton43, @NonNull RelativeLayout rlButton45,
            @NonNull RelativeLayout rlButton57, @NonNull RelativeLayout rlButton916,
            @NonNull RelativeLayout rlButtonA4, @NonNull RelativeLayout rlButtonA5,
            @NonNull LinearLayout seekbarBlurContainer, @NonNull SeekBar seekbarCollageBlur,
            @NonNull LinearLayout seekbarCornerContainer, @NonNull SeekBar seekbarPadding,
            @NonNull SeekBar seekbarRound, @NonNull SeekBar seekbarSize,
            @NonNull LinearLayout seekbarSpaceContainer, @NonNull LinearLayout selectImageFilter,
            @NonNull TextView selectImageFilterText, @NonNull LinearLayout selectImageSwap,
            @NonNull TextView selectImageSwapText, @NonNull TextView tvButton11,
            @NonNull TextView tvButton12, @NonNull TextView tvButton169,
            @NonNull TextView tvButton21, @NonNull TextView tvButton23,
            @NonNull TextView tvButton32, @NonNull TextView tvButton34,
            @NonNull TextView tvButton43, @NonNull TextView tvButton45,
            @NonNull TextView tvButton57, @NonNull TextView tvButton916,
            @NonNull TextView tvButtonA4, @NonNull TextView tvButtonA5,
            @NonNull TextView tvButtonCollageAdj, @NonNull TextView tvButtonCollageContextCenter,
            @NonNull TextView tvButtonCollageContextDelete,
            @NonNull TextView tvButtonCollageContextFilter,
            @NonNull TextView tvButtonCollageContextFit,
            @NonNull TextView tvButtonCollageContextFlipHorizontal,
            @NonNull TextView tvButtonCollageContextFlipVertical,
            @NonNull TextView tvButtonCollageContextHideTools,
            @NonNull TextView tvButtonCollageContextRotateLeft,
            @NonNull TextView tvButtonCollageContextRotateNegative,
            @NonNull TextView tvButtonCollageContextRotatePositive,
            @NonNull TextView tvButtonCollageContextRotateRight,
            @NonNull TextView tvButtonCollageContextSwap,
            @NonNull TextView tvButtonCollageLayout) {
        // Receives the root that bind has already cast to RelativeLayout, so getRoot needs no cast
        // of its own.
        this.rootView = rootView;
        this.bannerAdView = bannerAdView;
        this.bannerContainer = bannerContainer;
        this.button11 = button11;
        this.button12 = button12;
        this.button169 = button169;
        this.button21 = button21;
        this.button23 = button23;
        this.button32 = button32;
        this.button34 = button34;
        this.button43 = button43;
        this.button45 = button45;
        this.button57 = button57;
        this.button916 = button916;
        this.buttonA4 = buttonA4;
        this.buttonA5 = buttonA5;
        this.buttonCancelCollageImage = buttonCancelCollageImage;
        this.buttonCollageAdj = buttonCollageAdj;
        this.buttonCollageBackground = buttonCollageBackground;
        this.buttonCollageBlur = buttonCollageBlur;
        this.buttonCollageContextCenter = buttonCollageContextCenter;
        this.buttonCollageContextDelete = buttonCollageContextDelete;
        this.buttonCollageContextFilter = buttonCollageContextFilter;
        this.buttonCollageContextFit = buttonCollageContextFit;
        this.buttonCollageContextFlipHorizontal = buttonCollageContextFlipHorizontal;
        this.buttonCollageContextFlipVertical = buttonCollageContextFlipVertical;
        this.buttonCollageContextMoveDown = buttonCollageContextMoveDown;
        this.buttonCollageContextMoveLeft = buttonCollageContextMoveLeft;
        this.buttonCollageContextMoveRight = buttonCollageContextMoveRight;
        this.buttonCollageContextMoveUp = buttonCollageContextMoveUp;
        this.buttonCollageContextRotateLeft = buttonCollageContextRotateLeft;
        this.buttonCollageContextRotateNegative = buttonCollageContextRotateNegative;
        this.buttonCollageContextRotatePositive = buttonCollageContextRotatePositive;
        this.buttonCollageContextRotateRight = buttonCollageContextRotateRight;
        this.buttonCollageContextSwap = buttonCollageContextSwap;
        this.buttonCollageContextZoomIn = buttonCollageContextZoomIn;
        this.buttonCollageContextZoomOut = buttonCollageContextZoomOut;
        this.buttonCollageHideTools = buttonCollageHideTools;
        this.buttonCollageLayout = buttonCollageLayout;
        this.buttonCollageRatio = buttonCollageRatio;
        this.buttonCollageSpace = buttonCollageSpace;
        this.buttonMirrorSticker = buttonMirrorSticker;
        this.buttonMirrorText = buttonMirrorText;
        this.buttonSaveCollageImage = buttonSaveCollageImage;
        this.collageContextContainer = collageContextContainer;
        this.collageContextMenu = collageContextMenu;
        this.collageEffectFragmentContainer = collageEffectFragmentContainer;
        this.collageFooter = collageFooter;
        this.collageFooterInnerContainer = collageFooterInnerContainer;
        this.collageHeader = collageHeader;
        this.collageMainLayout = collageMainLayout;
        this.collageRatioHorizontalScrollView = collageRatioHorizontalScrollView;
        // Like every other assignment, this stores the reference bind found. The view object
        // itself is neither copied nor reconfigured.
        this.collageViewFlipper = collageViewFlipper;
        this.colorContainer = colorContainer;
        this.cvButton11 = cvButton11;
        this.cvButton12 = cvButton12;
        this.cvButton169 = cvButton169;
        this.cvButton21 = cvButton21;
        this.cvButton23 = cvButton23;
        this.cvButton32 = cvButton32;
        this.cvButton34 = cvButton34;
        this.cvButton43 = cvButton43;
        this.cvButton45 = cvButton45;
        this.cvButton57 = cvButton57;
        this.cvButton916 = cvButton916;
        this.cvButtonA4 = cvButtonA4;
        this.cvButtonA5 = cvButtonA5;
        this.cvButtonCollageAdj = cvButtonCollageAdj;
        this.cvButtonCollageBlur = cvButtonCollageBlur;
        this.cvButtonCollageContextFilter = cvButtonCollageContextFilter;
        this.hideColorContainer = hideColorContainer;
        this.hideSelectImageWarning = hideSelectImageWarning;
        this.hideSelectImageWarningFilter = hideSelectImageWarningFilter;
        // Stores the nested binding built in bind, not the included View that bind looked up.
        this.includedAdsView = includedAdsView;
        this.ivButtonCollageAdj = ivButtonCollageAdj;
        this.ivButtonCollageContextCenter = ivButtonCollageContextCenter;
        this.ivButtonCollageContextDelete = ivButtonCollageContextDelete;
        this.ivButtonCollageContextFilter = ivButtonCollageContextFilter;
        this.ivButtonCollageContextFit = ivButtonCollageContextFit;
        this.ivButtonCollageContextFlipHorizontal = ivButtonCollageContextFlipHorizontal;
        this.ivButtonCollageContextFlipVertical = ivButtonCollageContextFlipVertical;
        this.ivButtonCollageContextHideTools = ivButtonCollageContextHideTools;
        this.ivButtonCollageContextRotateLeft = ivButtonCollageContextRotateLeft;
        this.ivButtonCollageContextRotateNegative = ivButtonCollageContextRotateNegative;
        this.ivButtonCollageContextRotatePositive = ivButtonCollageContextRotatePositive;
        this.ivButtonCollageContextRotateRight = ivButtonCollageContextRotateRight;
        this.ivButtonCollageContextSwap = ivButtonCollageContextSwap;
        this.ivButtonCollageLayout = ivButtonCollageLayout;
        this.patternColorContainer = patternColorContainer;
        this.recyclerViewColor = recyclerViewColor;
        this.recyclerViewGrid = recyclerViewGrid;
        this.recyclerViewPattern = recyclerViewPattern;
        this.rlButton11 = rlButton11;
        this.rlButton12 = rlButton12;
        this.rlButton169 = rlButton169;
        this.rlButton21 = rlButton21;
        this.rlButton23 = rlButton23;
        this.rlButton32 = rlButton32;
        this.rlButton34 = rlButton34;
        this.rlButton43 = rlButton43;
        this.rlButton45 = rlButton45;
        this.rlButton57 = rlButton57;
        this.rlButton916 = rlButton916;
        this.rlButtonA4 = rlButtonA4;
        this.rlButtonA5 = rlButtonA5;
        this.seekbarBlurContainer = seekbarBlurContainer;
        this.seekbarCollageBlur = seekbarCollageBlur;
        this.seekbarCornerContainer = seekbarCornerContainer;
        this.seekbarPadding = seekbarPadding;
        this.seekbarRound = seekbarRound;
        this.seekbarSize = seekbarSize;
        this.seekbarSpaceContainer = seekbarSpaceContainer;
        this.selectImageFilter = selectImageFilter;
        this.selectImageFilterText = selectImageFilterText;
        this.selectImageSwap = selectImageSwap;
        this.selectImageSwapText = selectImageSwapText;
        this.tvButton11 = tvButton11;
        this.tvButton12 = tvButton12;
        this.tvButton169 = tvButton169;
        this.tvButton21 = tvButton21;
        this.tvButton23 = tvButton23;
        this.tvButton32 = tvButton32;
        this.tvButton34 = tvButton34;
        this.tvButton43 = tvButton43;
        this.tvButton45 = tvButton45;
        this.tvButton57 = tvButton57;
        this.tvButton916 = tvButton916;
        this.tvButtonA4 = tvButtonA4;
        this.tvButtonA5 = tvButtonA5;
        this.tvButtonCollageAdj = tvButtonCollageAdj;
        this.tvButtonCollageContextCenter = tvButtonCollageContextCenter;
        this.tvButtonCollageContextDelete = tvButtonCollageContextDelete;
        this.tvButtonCollageContextFilter = tvButtonCollageContextFilter;
        this.tvButtonCollageContextFit = tvButtonCollageContextFit;
        this.tvButtonCollageContextFlipHorizontal = tvButtonCollageContextFlipHorizontal;
        this.tvButtonCollageContextFlipVertical = tvButtonCollageContextFlipVertical;
        this.tvButtonCollageContextHideTools = tvButtonCollageContextHideTools;
        this.tvButtonCollageContextRotateLeft = tvButtonCollageContextRotateLeft;
        this.tvButtonCollageContextRotateNegative = tvButtonCollageContextRotateNegative;
        this.tvButtonCollageContextRotatePositive = tvButtonCollageContextRotatePositive;
        this.tvButtonCollageContextRotateRight = tvButtonCollageContextRotateRight;
        this.tvButtonCollageContextSwap = tvButtonCollageContextSwap;
        // The constructor ends after the last assignment, with no listeners, inflation or layout
        // work, so building a binding has no visible effect on the screen.
        this.tvButtonCollageLayout = tvButtonCollageLayout;
    }

    /**
     * Satisfies ViewBinding with a covariant RelativeLayout return. Every call returns the same
     * root that bind received, and every field holds a view found beneath it.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Use this form when the root will be handed straight to something that takes a View, since no
     * parent is involved and nothing gets attached.
     */
    @NonNull
    public static ActivityCollageMakerBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater has no parent to build layout params for the root, so
        // layout_ attributes on the root element are not applied until the root is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because the attach step calls addView
     * on it without a null check.
     */
    @NonNull
    public static ActivityCollageMakerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot fixed at false makes inflate return the layout root rather
        // than the parent. bind needs that root, and attaching happens separately just below.
        // Passing parent still lets LayoutInflater give the root layout params that suit that
        // parent.
        View root = inflater.inflate(R.layout.activity_collage_maker, parent, false);
        // The root is added to parent before bind runs. If bind then throws for a missing view,
        // the root stays attached to parent even though no binding is returned.
        if (attachToParent) {
            parent.addView(root);
        }
        // All lookups and the root cast happen in bind, so both inflate forms fail in exactly the
        // same ways as a direct bind call.
        return bind(root);
    }

    /**
     * Accepts any View. It throws a NullPointerException for the first required id that cannot be
     * found. It throws a ClassCastException when a found view has the wrong type for its field, or
     * when every id is found but the root is not a RelativeLayout.
     */
    @NonNull
    public static ActivityCollageMakerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // A labeled block rather than a loop. Each break jumps to the statement after the block,
        // and the success path returns from inside, so the code after the block runs only on
        // failure.
        missingId: {
            // id is set before each lookup so that its value at a break is the id that failed.
            // Every break follows such an assignment, which also makes id definitely assigned for
            // the code after the block.
            id = R.id.bannerAdView;
            // findChildViewById is generic, and the cast to the declared local type is applied at
            // this assignment. A view found under this id but of another type throws a
            // ClassCastException here, not the missing-view NullPointerException.
            RelativeLayout bannerAdView = ViewBindings.findChildViewById(rootView, id);
            if (bannerAdView == null) {
                // Leaves every later lookup unrun, so if several ids are missing, each attempt
                // reports only one of them.
                break missingId;
            }

            id = R.id.banner_container;
            LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (bannerContainer == null) {
                break missingId;
            }

            // Worked case: if button11 is present but button12 and tvButton12 are both absent, the
            // lookup just after this one breaks with id equal to R.id.button12. The tv lookup
            // never runs, and the message names button12 alone.
            id = R.id.button11;
            LinearLayout button11 = ViewBindings.findChildViewById(rootView, id);
            if (button11 == null) {
                break missingId;
            }

            id = R.id.button12;
            LinearLayout button12 = ViewBindings.findChildViewById(rootView, id);
            if (button12 == null) {
                break missingId;
            }

            id = R.id.button169;
            LinearLayout button169 = ViewBindings.findChildViewById(rootView, id);
            if (button169 == null) {
                break missingId;
            }

            id = R.id.button21;
            LinearLayout button21 = ViewBindings.findChildViewById(rootView, id);
            if (button21 == null) {
                break missingId;
            }

            id = R.id.button23;
            LinearLayout button23 = ViewBindings.findChildViewById(rootView, id);
            if (button23 == null) {
                break missingId;
            }

            id = R.id.button32;
            LinearLayout button32 = ViewBindings.findChildViewById(rootView, id);
            if (button32 == null) {
                break missingId;
            }

            id = R.id.button34;
            LinearLayout button34 = ViewBindings.findChildViewById(rootView, id);
            if (button34 == null) {
                break missingId;
            }

            id = R.id.button43;
            LinearLayout button43 = ViewBindings.findChildViewById(rootView, id);
            if (button43 == null) {
                break missingId;
            }

            id = R.id.button45;
            LinearLayout button45 = ViewBindings.findChildViewById(rootView, id);
            if (button45 == null) {
                break missingId;
            }

            id = R.id.button57;
            LinearLayout button57 = ViewBindings.findChildViewById(rootView, id);
            if (button57 == null) {
                break missingId;
            }

            id = R.id.button916;
            LinearLayout button916 = ViewBindings.findChildViewById(rootView, id);
            if (button916 == null) {
                break missingId;
            }

            id = R.id.buttonA4;
            LinearLayout buttonA4 = ViewBindings.findChildViewById(rootView, id);
            if (buttonA4 == null) {
                break missingId;
            }

            id = R.id.buttonA5;
            LinearLayout buttonA5 = ViewBindings.findChildViewById(rootView, id);
            if (buttonA5 == null) {
                break missingId;
            }

            // The first lookup whose local is an ImageView. The inferred cast follows the declared
            // local type, so the ImageView at this id must not be replaced by another view type
            // without also changing this local, the field and the constructor parameter.
            id = R.id.button_cancel_collage_image;
            ImageView buttonCancelCollageImage = ViewBindings.findChildViewById(rootView, id);
            if (buttonCancelCollageImage == null) {
                break missingId;
            }

            id = R.id.button_collage_adj;
            LinearLayout buttonCollageAdj = ViewBindings.findChildViewById(rootView, id);
            if (buttonCollageAdj == null) {
                break missingId;
            }

            id = R.id.button_collage_background;
            LinearLayout buttonCollageBackground = ViewBindings.findChildViewById(rootView, id);
            if (buttonCollageBackground == null) {
                break missingId;
            }

            id = R.id.button_collage_blur;
            LinearLayout buttonCollageBlur = ViewBindings.findChildViewById(rootView, id);
            if (buttonCollageBlur == null) {
                break missingId;
            }

            id = R.id.button_collage_context_center;
            LinearLayout buttonCollageContextCenter = ViewBindings.findChildViewById(rootView, id);
            if (buttonCollageContextCenter == null) {
                break missingId;
            }

            id = R.id.button_collage_context_delete;
            LinearLayout buttonCollageContextDelete = ViewBindings.findChildViewById(rootView, id);
            if (buttonCollageContextDelete == null) {
                break missingId;
            }

            id = R.id.button_collage_context_filter;
            LinearLayout buttonCollageContextFilter = ViewBindings.findChildViewById(rootView, id);
            if (buttonCollageContextFilter == null) {
                break missingId;
            }

            id = R.id.button_collage_context_fit;
            LinearLayout buttonCollageContextFit = ViewBindings.findChildViewById(rootView, id);
            if (buttonCollageContextFit == null) {
                break missingId;
            }

            id = R.id.button_collage_context_flip_horizontal;
            LinearLayout buttonCollageContextFlipHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (buttonCollageContextFlipHorizontal == null) {
                break missingId;
            }

            id = R.id.button_collage_context_flip_vertical;
            LinearLayout buttonCollageContextFlipVertical = ViewBindings.findChildViewById(rootView, id);
            if (buttonCollageContextFlipVertical == null) {
                break missingId;
            }

            // From here the four Move lookups, and later the two Zoom lookups, declare Button
            // locals. A LinearLayout at one of these ids would fail the cast instead of being
            // reported as missing.
            id = R.id.button_collage_context_move_down;
            Button buttonCollageContextMoveDown = ViewBindings.findChildViewById(rootView, id);
            if (buttonCollageContextMoveDown == null) {
                break missingId;
            }

            id = R.id.button_collage_context_move_left;
            Button buttonCollageContextMoveLeft = ViewBindings.findChildViewById(rootView, id);
            if (buttonCollageContextMoveLeft == null) {
                break missingId;
            }

            id = R.id.button_collage_context_move_right;
            Button buttonCollageContextMoveRight = ViewBindings.findChildViewById(rootView, id);
            if (buttonCollageContextMoveRight == null) {
                break missingId;
            }

            id = R.id.button_collage_context_move_up;
            Button buttonCollageContextMoveUp = ViewBindings.findChildViewById(rootView, id);
            if (buttonCollageContextMoveUp == null) {
                break missingId;
            }

            id = R.id.button_collage_context_rotate_left;
            LinearLayout buttonCollageContextRotateLeft = ViewBindings.findChildViewById(rootView, id);
            if (buttonCollageContextRotateLeft == null) {
                break missingId;
            }

            id = R.id.button_collage_context_rotate_negative;
            LinearLayout buttonCollageContextRotateNegative = ViewBindings.findChildViewById(rootView, id);
            if (buttonCollageContextRotateNegative == null) {
                break missingId;
            }

            id = R.id.button_collage_context_rotate_positive;
            LinearLayout buttonCollageContextRotatePositive = ViewBindings.findChildViewById(rootView, id);
            if (buttonCollageContextRotatePositive == null) {
                break missingId;
            }

            id = R.id.button_collage_context_rotate_right;
            LinearLayout buttonCollageContextRotateRight = ViewBindings.findChildViewById(rootView, id);
            if (buttonCollageContextRotateRight == null) {
                break missingId;
            }

            id = R.id.button_collage_context_swap;
            LinearLayout buttonCollageContextSwap = ViewBindings.findChildViewById(rootView, id);
            if (buttonCollageContextSwap == null) {
                break missingId;
            }

            id = R.id.button_collage_context_zoom_in;
            Button buttonCollageContextZoomIn = ViewBindings.findChildViewById(rootView, id);
            if (buttonCollageContextZoomIn == null) {
                break missingId;
            }

            id = R.id.button_collage_context_zoom_out;
            Button buttonCollageContextZoomOut = ViewBindings.findChildViewById(rootView, id);
            if (buttonCollageContextZoomOut == null) {
                break missingId;
            }

            id = R.id.button_collage_hide_tools;
            LinearLayout buttonCollageHideTools = ViewBindings.findChildViewById(rootView, id);
            if (buttonCollageHideTools == null) {
                break missingId;
            }

            id = R.id.button_collage_layout;
            LinearLayout buttonCollageLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonCollageLayout == null) {
                break missingId;
            }

            id = R.id.button_collage_ratio;
            LinearLayout buttonCollageRatio = ViewBindings.findChildViewById(rootView, id);
            if (buttonCollageRatio == null) {
                break missingId;
            }

            id = R.id.button_collage_space;
            LinearLayout buttonCollageSpace = ViewBindings.findChildViewById(rootView, id);
            if (buttonCollageSpace == null) {
                break missingId;
            }

            id = R.id.button_mirror_sticker;
            Button buttonMirrorSticker = ViewBindings.findChildViewById(rootView, id);
            if (buttonMirrorSticker == null) {
                break missingId;
            }

            id = R.id.button_mirror_text;
            Button buttonMirrorText = ViewBindings.findChildViewById(rootView, id);
            if (buttonMirrorText == null) {
                break missingId;
            }

            id = R.id.button_save_collage_image;
            LinearLayout buttonSaveCollageImage = ViewBindings.findChildViewById(rootView, id);
            if (buttonSaveCollageImage == null) {
                break missingId;
            }

            id = R.id.collage_context_container;
            LinearLayout collageContextContainer = ViewBindings.findChildViewById(rootView, id);
            if (collageContextContainer == null) {
                break missingId;
            }

            id = R.id.collage_context_menu;
            RelativeLayout collageContextMenu = ViewBindings.findChildViewById(rootView, id);
            if (collageContextMenu == null) {
                break missingId;
            }

            id = R.id.collage_effect_fragment_container;
            FrameLayout collageEffectFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (collageEffectFragmentContainer == null) {
                break missingId;
            }

            id = R.id.collage_footer;
            HorizontalScrollView collageFooter = ViewBindings.findChildViewById(rootView, id);
            if (collageFooter == null) {
                break missingId;
            }

            id = R.id.collage_footer_inner_container;
            LinearLayout collageFooterInnerContainer = ViewBindings.findChildViewById(rootView, id);
            if (collageFooterInnerContainer == null) {
                break missingId;
            }

            id = R.id.collage_header;
            LinearLayout collageHeader = ViewBindings.findChildViewById(rootView, id);
            if (collageHeader == null) {
                break missingId;
            }

            id = R.id.collage_main_layout;
            RelativeLayout collageMainLayout = ViewBindings.findChildViewById(rootView, id);
            if (collageMainLayout == null) {
                break missingId;
            }

            id = R.id.collage_ratio_horizontalScrollView;
            HorizontalScrollView collageRatioHorizontalScrollView = ViewBindings.findChildViewById(rootView, id);
            if (collageRatioHorizontalScrollView == null) {
                break missingId;
            }

            id = R.id.collage_view_flipper;
            // Requires the layout to instantiate MyViewFlipper, or a subclass, at
            // collage_view_flipper. A plain framework flipper with this id would throw a
            // ClassCastException at this assignment.
            MyViewFlipper collageViewFlipper = ViewBindings.findChildViewById(rootView, id);
            if (collageViewFlipper == null) {
                break missingId;
            }

            id = R.id.color_container;
            LinearLayout colorContainer = ViewBindings.findChildViewById(rootView, id);
            if (colorContainer == null) {
                break missingId;
            }

            id = R.id.cv_button11;
            // The CardView lookups use the androidx.cardview class, so the layout must use that
            // CardView at these ids.
            CardView cvButton11 = ViewBindings.findChildViewById(rootView, id);
            if (cvButton11 == null) {
                break missingId;
            }

            id = R.id.cv_button12;
            CardView cvButton12 = ViewBindings.findChildViewById(rootView, id);
            if (cvButton12 == null) {
                break missingId;
            }

            id = R.id.cv_button169;
            CardView cvButton169 = ViewBindings.findChildViewById(rootView, id);
            if (cvButton169 == null) {
                break missingId;
            }

            id = R.id.cv_button21;
            CardView cvButton21 = ViewBindings.findChildViewById(rootView, id);
            if (cvButton21 == null) {
                break missingId;
            }

            id = R.id.cv_button23;
            CardView cvButton23 = ViewBindings.findChildViewById(rootView, id);
            if (cvButton23 == null) {
                break missingId;
            }

            id = R.id.cv_button32;
            CardView cvButton32 = ViewBindings.findChildViewById(rootView, id);
            if (cvButton32 == null) {
                break missingId;
            }

            id = R.id.cv_button34;
            CardView cvButton34 = ViewBindings.findChildViewById(rootView, id);
            if (cvButton34 == null) {
                break missingId;
            }

            id = R.id.cv_button43;
            CardView cvButton43 = ViewBindings.findChildViewById(rootView, id);
            if (cvButton43 == null) {
                break missingId;
            }

            id = R.id.cv_button45;
            CardView cvButton45 = ViewBindings.findChildViewById(rootView, id);
            if (cvButton45 == null) {
                break missingId;
            }

            id = R.id.cv_button57;
            CardView cvButton57 = ViewBindings.findChildViewById(rootView, id);
            if (cvButton57 == null) {
                break missingId;
            }

            id = R.id.cv_button916;
            CardView cvButton916 = ViewBindings.findChildViewById(rootView, id);
            if (cvButton916 == null) {
                break missingId;
            }

            id = R.id.cv_buttonA4;
            CardView cvButtonA4 = ViewBindings.findChildViewById(rootView, id);
            if (cvButtonA4 == null) {
                break missingId;
            }

            id = R.id.cv_buttonA5;
            CardView cvButtonA5 = ViewBindings.findChildViewById(rootView, id);
            if (cvButtonA5 == null) {
                break missingId;
            }

            id = R.id.cv_button_collage_adj;
            CardView cvButtonCollageAdj = ViewBindings.findChildViewById(rootView, id);
            if (cvButtonCollageAdj == null) {
                break missingId;
            }

            id = R.id.cv_button_collage_blur;
            CardView cvButtonCollageBlur = ViewBindings.findChildViewById(rootView, id);
            if (cvButtonCollageBlur == null) {
                break missingId;
            }

            // The last CardView lookup. Sixteen CardView ids are checked in total, and the hide_
            // ImageView lookups follow.
            id = R.id.cv_button_collage_context_filter;
            CardView cvButtonCollageContextFilter = ViewBindings.findChildViewById(rootView, id);
            if (cvButtonCollageContextFilter == null) {
                break missingId;
            }

            id = R.id.hide_color_container;
            ImageView hideColorContainer = ViewBindings.findChildViewById(rootView, id);
            if (hideColorContainer == null) {
                break missingId;
            }

            id = R.id.hide_select_image_warning;
            ImageView hideSelectImageWarning = ViewBindings.findChildViewById(rootView, id);
            if (hideSelectImageWarning == null) {
                break missingId;
            }

            id = R.id.hide_select_image_warning_filter;
            ImageView hideSelectImageWarningFilter = ViewBindings.findChildViewById(rootView, id);
            if (hideSelectImageWarningFilter == null) {
                break missingId;
            }

            // Looked up as a plain View, because the nested binding, not this class, works out
            // what the included section contains.
            id = R.id.includedAdsView;
            View includedAdsView = ViewBindings.findChildViewById(rootView, id);
            if (includedAdsView == null) {
                break missingId;
            }
            // Runs the nested bind at once, before any later lookups. Whatever it does on failure
            // is not caught here and leaves this method before the remaining ids are checked. Its
            // result, not the View, is passed to the constructor.
            LayoutBannerAdsBinding binding_includedAdsView = LayoutBannerAdsBinding.bind(includedAdsView);

            // Lookups continue only after the nested binding has been built, so a problem inside
            // the included section hides any missing iv, rl, seekbar or tv ids further down.
            id = R.id.iv_button_collage_adj;
            ImageView ivButtonCollageAdj = ViewBindings.findChildViewById(rootView, id);
            if (ivButtonCollageAdj == null) {
                break missingId;
            }

            id = R.id.iv_button_collage_context_center;
            ImageView ivButtonCollageContextCenter = ViewBindings.findChildViewById(rootView, id);
            if (ivButtonCollageContextCenter == null) {
                break missingId;
            }

            id = R.id.iv_button_collage_context_delete;
            ImageView ivButtonCollageContextDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivButtonCollageContextDelete == null) {
                break missingId;
            }

            id = R.id.iv_button_collage_context_filter;
            ImageView ivButtonCollageContextFilter = ViewBindings.findChildViewById(rootView, id);
            if (ivButtonCollageContextFilter == null) {
                break missingId;
            }

            id = R.id.iv_button_collage_context_fit;
            ImageView ivButtonCollageContextFit = ViewBindings.findChildViewById(rootView, id);
            if (ivButtonCollageContextFit == null) {
                break missingId;
            }

            id = R.id.iv_button_collage_context_flip_horizontal;
            ImageView ivButtonCollageContextFlipHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (ivButtonCollageContextFlipHorizontal == null) {
                break missingId;
            }

            id = R.id.iv_button_collage_context_flip_vertical;
            ImageView ivButtonCollageContextFlipVertical = ViewBindings.findChildViewById(rootView, id);
            if (ivButtonCollageContextFlipVertical == null) {
                break missingId;
            }

            id = R.id.iv_button_collage_context_hide_tools;
            ImageView ivButtonCollageContextHideTools = ViewBindings.findChildViewById(rootView, id);
            if (ivButtonCollageContextHideTools == null) {
                break missingId;
            }

            id = R.id.iv_button_collage_context_rotate_left;
            ImageView ivButtonCollageContextRotateLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivButtonCollageContextRotateLeft == null) {
                break missingId;
            }

            id = R.id.iv_button_collage_context_rotate_negative;
            ImageView ivButtonCollageContextRotateNegative = ViewBindings.findChildViewById(rootView, id);
            if (ivButtonCollageContextRotateNegative == null) {
                break missingId;
            }

            id = R.id.iv_button_collage_context_rotate_positive;
            ImageView ivButtonCollageContextRotatePositive = ViewBindings.findChildViewById(rootView, id);
            if (ivButtonCollageContextRotatePositive == null) {
                break missingId;
            }

            id = R.id.iv_button_collage_context_rotate_right;
            ImageView ivButtonCollageContextRotateRight = ViewBindings.findChildViewById(rootView, id);
            if (ivButtonCollageContextRotateRight == null) {
                break missingId;
            }

            id = R.id.iv_button_collage_context_swap;
            ImageView ivButtonCollageContextSwap = ViewBindings.findChildViewById(rootView, id);
            if (ivButtonCollageContextSwap == null) {
                break missingId;
            }

            id = R.id.iv_button_collage_layout;
            ImageView ivButtonCollageLayout = ViewBindings.findChildViewById(rootView, id);
            if (ivButtonCollageLayout == null) {
                break missingId;
            }

            id = R.id.pattern_color_container;
            FrameLayout patternColorContainer = ViewBindings.findChildViewById(rootView, id);
            if (patternColorContainer == null) {
                break missingId;
            }

            id = R.id.recyclerView_color;
            // The three RecyclerView lookups need the androidx RecyclerView class at these ids,
            // matching the import.
            RecyclerView recyclerViewColor = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewColor == null) {
                break missingId;
            }

            id = R.id.recyclerView_grid;
            RecyclerView recyclerViewGrid = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewGrid == null) {
                break missingId;
            }

            id = R.id.recyclerView_pattern;
            RecyclerView recyclerViewPattern = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewPattern == null) {
                break missingId;
            }

            id = R.id.rl_button11;
            RelativeLayout rlButton11 = ViewBindings.findChildViewById(rootView, id);
            if (rlButton11 == null) {
                break missingId;
            }

            id = R.id.rl_button12;
            RelativeLayout rlButton12 = ViewBindings.findChildViewById(rootView, id);
            if (rlButton12 == null) {
                break missingId;
            }

            id = R.id.rl_button169;
            RelativeLayout rlButton169 = ViewBindings.findChildViewById(rootView, id);
            if (rlButton169 == null) {
                break missingId;
            }

            id = R.id.rl_button21;
            RelativeLayout rlButton21 = ViewBindings.findChildViewById(rootView, id);
            if (rlButton21 == null) {
                break missingId;
            }

            id = R.id.rl_button23;
            RelativeLayout rlButton23 = ViewBindings.findChildViewById(rootView, id);
            if (rlButton23 == null) {
                break missingId;
            }

            id = R.id.rl_button32;
            RelativeLayout rlButton32 = ViewBindings.findChildViewById(rootView, id);
            if (rlButton32 == null) {
                break missingId;
            }

            id = R.id.rl_button34;
            RelativeLayout rlButton34 = ViewBindings.findChildViewById(rootView, id);
            if (rlButton34 == null) {
                break missingId;
            }

            id = R.id.rl_button43;
            RelativeLayout rlButton43 = ViewBindings.findChildViewById(rootView, id);
            if (rlButton43 == null) {
                break missingId;
            }

            id = R.id.rl_button45;
            RelativeLayout rlButton45 = ViewBindings.findChildViewById(rootView, id);
            if (rlButton45 == null) {
                break missingId;
            }

            id = R.id.rl_button57;
            RelativeLayout rlButton57 = ViewBindings.findChildViewById(rootView, id);
            if (rlButton57 == null) {
                break missingId;
            }

            id = R.id.rl_button916;
            RelativeLayout rlButton916 = ViewBindings.findChildViewById(rootView, id);
            if (rlButton916 == null) {
                break missingId;
            }

            id = R.id.rl_buttonA4;
            RelativeLayout rlButtonA4 = ViewBindings.findChildViewById(rootView, id);
            if (rlButtonA4 == null) {
                break missingId;
            }

            id = R.id.rl_buttonA5;
            RelativeLayout rlButtonA5 = ViewBindings.findChildViewById(rootView, id);
            if (rlButtonA5 == null) {
                break missingId;
            }

            id = R.id.seekbar_blur_container;
            LinearLayout seekbarBlurContainer = ViewBindings.findChildViewById(rootView, id);
            if (seekbarBlurContainer == null) {
                break missingId;
            }

            id = R.id.seekbar_collage_blur;
            // The first SeekBar lookup. The padding, round and size lookups that follow use the
            // same type.
            SeekBar seekbarCollageBlur = ViewBindings.findChildViewById(rootView, id);
            if (seekbarCollageBlur == null) {
                break missingId;
            }

            id = R.id.seekbar_corner_container;
            LinearLayout seekbarCornerContainer = ViewBindings.findChildViewById(rootView, id);
            if (seekbarCornerContainer == null) {
                break missingId;
            }

            id = R.id.seekbar_padding;
            SeekBar seekbarPadding = ViewBindings.findChildViewById(rootView, id);
            if (seekbarPadding == null) {
                break missingId;
            }

            id = R.id.seekbar_round;
            SeekBar seekbarRound = ViewBindings.findChildViewById(rootView, id);
            if (seekbarRound == null) {
                break missingId;
            }

            id = R.id.seekbar_size;
            SeekBar seekbarSize = ViewBindings.findChildViewById(rootView, id);
            if (seekbarSize == null) {
                break missingId;
            }

            id = R.id.seekbar_space_container;
            LinearLayout seekbarSpaceContainer = ViewBindings.findChildViewById(rootView, id);
            if (seekbarSpaceContainer == null) {
                break missingId;
            }

            id = R.id.select_image_filter;
            LinearLayout selectImageFilter = ViewBindings.findChildViewById(rootView, id);
            if (selectImageFilter == null) {
                break missingId;
            }

            id = R.id.select_image_filter_text;
            // selectImageFilterText and selectImageSwapText are checked right after their
            // LinearLayout partners, so if both of a pair are missing, the LinearLayout is the one
            // reported.
            TextView selectImageFilterText = ViewBindings.findChildViewById(rootView, id);
            if (selectImageFilterText == null) {
                break missingId;
            }

            id = R.id.select_image_swap;
            LinearLayout selectImageSwap = ViewBindings.findChildViewById(rootView, id);
            if (selectImageSwap == null) {
                break missingId;
            }

            id = R.id.select_image_swap_text;
            TextView selectImageSwapText = ViewBindings.findChildViewById(rootView, id);
            if (selectImageSwapText == null) {
                break missingId;
            }

            id = R.id.tv_button11;
            TextView tvButton11 = ViewBindings.findChildViewById(rootView, id);
            if (tvButton11 == null) {
                break missingId;
            }

            id = R.id.tv_button12;
            TextView tvButton12 = ViewBindings.findChildViewById(rootView, id);
            if (tvButton12 == null) {
                break missingId;
            }

            id = R.id.tv_button169;
            TextView tvButton169 = ViewBindings.findChildViewById(rootView, id);
            if (tvButton169 == null) {
                break missingId;
            }

            id = R.id.tv_button21;
            TextView tvButton21 = ViewBindings.findChildViewById(rootView, id);
            if (tvButton21 == null) {
                break missingId;
            }

            id = R.id.tv_button23;
            TextView tvButton23 = ViewBindings.findChildViewById(rootView, id);
            if (tvButton23 == null) {
                break missingId;
            }

            id = R.id.tv_button32;
            TextView tvButton32 = ViewBindings.findChildViewById(rootView, id);
            if (tvButton32 == null) {
                break missingId;
            }

            id = R.id.tv_button34;
            TextView tvButton34 = ViewBindings.findChildViewById(rootView, id);
            if (tvButton34 == null) {
                break missingId;
            }

            id = R.id.tv_button43;
            TextView tvButton43 = ViewBindings.findChildViewById(rootView, id);
            if (tvButton43 == null) {
                break missingId;
            }

            id = R.id.tv_button45;
            TextView tvButton45 = ViewBindings.findChildViewById(rootView, id);
            if (tvButton45 == null) {
                break missingId;
            }

            id = R.id.tv_button57;
            TextView tvButton57 = ViewBindings.findChildViewById(rootView, id);
            if (tvButton57 == null) {
                break missingId;
            }

            id = R.id.tv_button916;
            TextView tvButton916 = ViewBindings.findChildViewById(rootView, id);
            if (tvButton916 == null) {
                break missingId;
            }

            id = R.id.tv_buttonA4;
            TextView tvButtonA4 = ViewBindings.findChildViewById(rootView, id);
            if (tvButtonA4 == null) {
                break missingId;
            }

            id = R.id.tv_buttonA5;
            TextView tvButtonA5 = ViewBindings.findChildViewById(rootView, id);
            if (tvButtonA5 == null) {
                break missingId;
            }

            id = R.id.tv_button_collage_adj;
            TextView tvButtonCollageAdj = ViewBindings.findChildViewById(rootView, id);
            if (tvButtonCollageAdj == null) {
                break missingId;
            }

            id = R.id.tv_button_collage_context_center;
            TextView tvButtonCollageContextCenter = ViewBindings.findChildViewById(rootView, id);
            if (tvButtonCollageContextCenter == null) {
                break missingId;
            }

            id = R.id.tv_button_collage_context_delete;
            TextView tvButtonCollageContextDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvButtonCollageContextDelete == null) {
                break missingId;
            }

            id = R.id.tv_button_collage_context_filter;
            TextView tvButtonCollageContextFilter = ViewBindings.findChildViewById(rootView, id);
            if (tvButtonCollageContextFilter == null) {
                break missingId;
            }

            id = R.id.tv_button_collage_context_fit;
            TextView tvButtonCollageContextFit = ViewBindings.findChildViewById(rootView, id);
            if (tvButtonCollageContextFit == null) {
                break missingId;
            }

            id = R.id.tv_button_collage_context_flip_horizontal;
            TextView tvButtonCollageContextFlipHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (tvButtonCollageContextFlipHorizontal == null) {
                break missingId;
            }

            id = R.id.tv_button_collage_context_flip_vertical;
            TextView tvButtonCollageContextFlipVertical = ViewBindings.findChildViewById(rootView, id);
            if (tvButtonCollageContextFlipVertical == null) {
                break missingId;
            }

            id = R.id.tv_button_collage_context_hide_tools;
            TextView tvButtonCollageContextHideTools = ViewBindings.findChildViewById(rootView, id);
            if (tvButtonCollageContextHideTools == null) {
                break missingId;
            }

            id = R.id.tv_button_collage_context_rotate_left;
            TextView tvButtonCollageContextRotateLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvButtonCollageContextRotateLeft == null) {
                break missingId;
            }

            id = R.id.tv_button_collage_context_rotate_negative;
            TextView tvButtonCollageContextRotateNegative = ViewBindings.findChildViewById(rootView, id);
            if (tvButtonCollageContextRotateNegative == null) {
                break missingId;
            }

            id = R.id.tv_button_collage_context_rotate_positive;
            TextView tvButtonCollageContextRotatePositive = ViewBindings.findChildViewById(rootView, id);
            if (tvButtonCollageContextRotatePositive == null) {
                break missingId;
            }

            id = R.id.tv_button_collage_context_rotate_right;
            TextView tvButtonCollageContextRotateRight = ViewBindings.findChildViewById(rootView, id);
            if (tvButtonCollageContextRotateRight == null) {
                break missingId;
            }

            id = R.id.tv_button_collage_context_swap;
            TextView tvButtonCollageContextSwap = ViewBindings.findChildViewById(rootView, id);
            if (tvButtonCollageContextSwap == null) {
                break missingId;
            }

            // The final lookup. Passing this check means every required id was found with a
            // compatible type.
            id = R.id.tv_button_collage_layout;
            TextView tvButtonCollageLayout = ViewBindings.findChildViewById(rootView, id);
            if (tvButtonCollageLayout == null) {
                break missingId;
            }

            // The root cast happens only here, after every lookup. A root missing an id fails with
            // the NullPointerException first, while a complete tree under a non-RelativeLayout
            // root fails with a ClassCastException. The argument order must match the
            // constructor's parameters exactly, because same-typed neighbours would compile in any
            // order.
            return new ActivityCollageMakerBinding((RelativeLayout) rootView, bannerAdView,
                    bannerContainer, button11, button12, button169, button21, button23, button32,
                    button34, button43, button45, button57, button916, buttonA4, buttonA5,
                    buttonCancelCollageImage, buttonCollageAdj, buttonCollageBackground,
                    buttonCollageBlur, buttonCollageContextCenter, buttonCollageContextDelete,
                    buttonCollageContextFilter, buttonCollageContextFit,
                    buttonCollageContextFlipHorizontal, buttonCollageContextFlipVertical,
                    buttonCollageContextMoveDown, buttonCollageContextMoveLeft,
                    buttonCollageContextMoveRight, buttonCollageContextMoveUp,
                    buttonCollageContextRotateLeft, buttonCollageContextRotateNegative,
                    buttonCollageContextRotatePositive, buttonCollageContextRotateRight,
                    buttonCollageContextSwap, buttonCollageContextZoomIn,
                    buttonCollageContextZoomOut, buttonCollageHideTools, buttonCollageLayout,
                    buttonCollageRatio, buttonCollageSpace, buttonMirrorSticker, buttonMirrorText,
                    buttonSaveCollageImage, collageContextContainer, collageContextMenu,
                    collageEffectFragmentContainer, collageFooter, collageFooterInnerContainer,
                    collageHeader, collageMainLayout, collageRatioHorizontalScrollView,
                    collageViewFlipper, colorContainer, cvButton11, cvButton12, cvButton169,
                    cvButton21, cvButton23, cvButton32, cvButton34, cvButton43, cvButton45,
                    cvButton57, cvButton916, cvButtonA4, cvButtonA5, cvButtonCollageAdj,
                    cvButtonCollageBlur, cvButtonCollageContextFilter, hideColorContainer,
                    hideSelectImageWarning, hideSelectImageWarningFilter, binding_includedAdsView,
                    ivButtonCollageAdj, ivButtonCollageContextCenter, ivButtonCollageContextDelete,
                    ivButtonCollageContextFilter, ivButtonCollageContextFit,
                    ivButtonCollageContextFlipHorizontal, ivButtonCollageContextFlipVertical,
                    ivButtonCollageContextHideTools, ivButtonCollageContextRotateLeft,
                    ivButtonCollageContextRotateNegative, ivButtonCollageContextRotatePositive,
                    ivButtonCollageContextRotateRight, ivButtonCollageContextSwap,
                    ivButtonCollageLayout, patternColorContainer, recyclerViewColor,
                    recyclerViewGrid, recyclerViewPattern, rlButton11, rlButton12, rlButton169,
                    rlButton21, rlButton23, rlButton32, rlButton34, rlButton43, rlButton45,
                    rlButton57, rlButton916, rlButtonA4, rlButtonA5, seekbarBlurContainer,
                    seekbarCollageBlur, seekbarCornerContainer, seekbarPadding, seekbarRound,
                    seekbarSize, seekbarSpaceContainer, selectImageFilter, selectImageFilterText,
                    selectImageSwap, selectImageSwapText, tvButton11, tvButton12, tvButton169,
                    tvButton21, tvButton23, tvButton32, tvButton34, tvButton43, tvButton45,
                    tvButton57, tvButton916, tvButtonA4, tvButtonA5, tvButtonCollageAdj,
                    tvButtonCollageContextCenter, tvButtonCollageContextDelete,
                    tvButtonCollageContextFilter, tvButtonCollageContextFit,
                    tvButtonCollageContextFlipHorizontal, tvButtonCollageContextFlipVertical,
                    tvButtonCollageContextHideTools, tvButtonCollageContextRotateLeft,
                    tvButtonCollageContextRotateNegative, tvButtonCollageContextRotatePositive,
                    tvButtonCollageContextRotateRight, tvButtonCollageContextSwap,
                    tvButtonCollageLayout);
        }
        // Reached only through a break. getResourceName returns the full "package:type/entry"
        // form. A layout missing button11 as its first absent view would therefore give the
        // message "Missing required view with ID: com.ixvilor.babyphotoeditor:id/button11".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here keeps the @NonNull return promise, since bind never returns null.
        // getResourceName throws Resources.NotFoundException for an unknown id, which cannot
        // happen here because every id comes from R.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
