/*
 * Holds typed references to the CardView, ImageView and ProgressBar inside the
 * bg_framing_raw_layout layout, whose root is a LinearLayout. Either inflate overload reads the
 * layout and hands its root to bind. bind looks up each required child by id in a fixed order and
 * builds the holder only when all three are found. A missing child makes bind throw a
 * NullPointerException naming that id's resource name, and a root that is not a LinearLayout fails
 * the cast with a ClassCastException. The fields are final, so a holder keeps pointing at the
 * views found at bind time.
 */
package com.ixvilor.babyphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvilor.babyphotoeditor.R;

public final class BgFramingRawLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView FrameImage;

  @NonNull
  public final ImageView imgMainCategory;

  @NonNull
  public final ProgressBar progress;

  private BgFramingRawLayoutBinding(@NonNull LinearLayout rootView, @NonNull CardView FrameImage,
      @NonNull ImageView imgMainCategory, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.FrameImage = FrameImage;
    this.imgMainCategory = imgMainCategory;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BgFramingRawLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgFramingRawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes can be resolved against it.
    // Attaching is left to the explicit addView below, which fails if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.bg_framing_raw_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgFramingRawLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.FrameImage;
      CardView FrameImage = ViewBindings.findChildViewById(rootView, id);
      if (FrameImage == null) {
        break missingId;
      }

      id = R.id.imgMainCategory;
      ImageView imgMainCategory = ViewBindings.findChildViewById(rootView, id);
      if (imgMainCategory == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a missing child is reported before
      // a wrong root type.
      return new BgFramingRawLayoutBinding((LinearLayout) rootView, FrameImage, imgMainCategory,
          progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
