/*
 * Builds a view binding for the activity_gallary_for_collage_maker layout, holding its root and
 * two views found under it. inflate creates the layout and hands it to bind. bind looks up both
 * views by id and throws if either is absent.
 */
package com.ixvilor.babyphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvilor.babyphotoeditor.R;

public final class ActivityGallaryForCollageMakerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout galleryFragmentContainer;

  @NonNull
  public final RelativeLayout rlGalleryView;

  private ActivityGallaryForCollageMakerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout galleryFragmentContainer, @NonNull RelativeLayout rlGalleryView) {
    this.rootView = rootView;
    this.galleryFragmentContainer = galleryFragmentContainer;
    this.rlGalleryView = rlGalleryView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGallaryForCollageMakerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent only for layout params and never attaches the view itself. The root
   * is added afterwards only when attachToParent is true, and that case needs a non-null parent.
   */
  @NonNull
  public static ActivityGallaryForCollageMakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gallary_for_collage_maker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGallaryForCollageMakerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.gallery_fragment_container;
      // Lookups run in field order, so when both views are missing the error names
      // gallery_fragment_container.
      FrameLayout galleryFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (galleryFragmentContainer == null) {
        break missingId;
      }

      id = R.id.rlGalleryView;
      RelativeLayout rlGalleryView = ViewBindings.findChildViewById(rootView, id);
      if (rlGalleryView == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityGallaryForCollageMakerBinding((RelativeLayout) rootView,
          galleryFragmentContainer, rlGalleryView);
    }
    // Turns the id held at the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
