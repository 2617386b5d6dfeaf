/*
 * Gives typed, non-null access to the views of the fragment_my_gallery layout, whose root is a
 * LinearLayout. inflate builds the tree and passes its root to bind, and bind can also wrap a root
 * inflated elsewhere. bind resolves thirteen ids one after another and also exposes the root under
 * a second field. It builds the binding only when every lookup finds a view. The first id that
 * finds nothing ends the lookups with an exception that names it, so later views are not checked.
 */
package com.ixvilor.babyphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvilor.babyphotoeditor.R;

public final class FragmentMyGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final RelativeLayout gAdView;

  @NonNull
  public final TextView galleryDeleteAll;

  @NonNull
  public final TextView galleryMax;

  @NonNull
  public final RelativeLayout galleryNext;

  @NonNull
  public final TextView galleryRemoveAll;

  @NonNull
  public final RelativeLayout galleryToolNext;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RelativeLayout ivHeader;

  /**
   * Holds the same object as rootView, so this field and getRoot() always refer to one
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutGalleryFragment;

  @NonNull
  public final LinearLayout linearDesign;

  @NonNull
  public final LinearLayout selectedImageLinear;

  @NonNull
  public final TextView textViewHeader;

  /**
   * Reached only from bind, after each child view has been null-checked. The root arrives twice,
   * as rootView and as layoutGalleryFragment.
   */
  private FragmentMyGalleryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout footer,
      @NonNull RelativeLayout gAdView, @NonNull TextView galleryDeleteAll,
      @NonNull TextView galleryMax, @NonNull RelativeLayout galleryNext,
      @NonNull TextView galleryRemoveAll, @NonNull RelativeLayout galleryToolNext,
      @NonNull GridView gridView, @NonNull ImageView imageBack, @NonNull RelativeLayout ivHeader,
      @NonNull LinearLayout layoutGalleryFragment, @NonNull LinearLayout linearDesign,
      @NonNull LinearLayout selectedImageLinear, @NonNull TextView textViewHeader) {
    this.rootView = rootView;
    this.footer = footer;
    this.gAdView = gAdView;
    this.galleryDeleteAll = galleryDeleteAll;
    this.galleryMax = galleryMax;
    this.galleryNext = galleryNext;
    this.galleryRemoveAll = galleryRemoveAll;
    this.galleryToolNext = galleryToolNext;
    this.gridView = gridView;
    this.imageBack = imageBack;
    this.ivHeader = ivHeader;
    this.layoutGalleryFragment = layoutGalleryFragment;
    this.linearDesign = linearDesign;
    this.selectedImageLinear = selectedImageLinear;
    this.textViewHeader = textViewHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root gets no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so parent only supplies layout params. Attaching
    // happens through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyGalleryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it for the error message.
    int id;
    // The block ends either by returning a finished binding or by a break, after which id still
    // holds the id of the failed lookup.
    missingId: {
      id = R.id.footer;
      // findChildViewById searches only the root's descendants. A root that is not a ViewGroup
      // makes this first lookup return null, so the error names footer.
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.g_adView;
      RelativeLayout gAdView = ViewBindings.findChildViewById(rootView, id);
      if (gAdView == null) {
        break missingId;
      }

      id = R.id.gallery_delete_all;
      TextView galleryDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (galleryDeleteAll == null) {
        break missingId;
      }

      id = R.id.gallery_max;
      TextView galleryMax = ViewBindings.findChildViewById(rootView, id);
      if (galleryMax == null) {
        break missingId;
      }

      id = R.id.gallery_next;
      RelativeLayout galleryNext = ViewBindings.findChildViewById(rootView, id);
      if (galleryNext == null) {
        break missingId;
      }

      id = R.id.gallery_remove_all;
      TextView galleryRemoveAll = ViewBindings.findChildViewById(rootView, id);
      if (galleryRemoveAll == null) {
        break missingId;
      }

      id = R.id.gallery_tool_next;
      RelativeLayout galleryToolNext = ViewBindings.findChildViewById(rootView, id);
      if (galleryToolNext == null) {
        break missingId;
      }

      id = R.id.gridView;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      RelativeLayout ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      // The root is taken by a cast rather than a lookup, because findChildViewById never matches
      // the root itself. This step cannot break out, but a root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout layoutGalleryFragment = (LinearLayout) rootView;

      id = R.id.linearDesign;
      LinearLayout linearDesign = ViewBindings.findChildViewById(rootView, id);
      if (linearDesign == null) {
        break missingId;
      }

      id = R.id.selected_image_linear;
      LinearLayout selectedImageLinear = ViewBindings.findChildViewById(rootView, id);
      if (selectedImageLinear == null) {
        break missingId;
      }

      id = R.id.textView_header;
      TextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several parameters share a type,
      // so swapping two of them would still compile.
      return new FragmentMyGalleryBinding((LinearLayout) rootView, footer, gAdView, galleryDeleteAll,
          galleryMax, galleryNext, galleryRemoveAll, galleryToolNext, gridView, imageBack, ivHeader,
          layoutGalleryFragment, linearDesign, selectedImageLinear, textViewHeader);
    }
    // The name comes back as package:type/entry, for example
    // com.ixvilor.babyphotoeditor:id/gridView when the eighth lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
