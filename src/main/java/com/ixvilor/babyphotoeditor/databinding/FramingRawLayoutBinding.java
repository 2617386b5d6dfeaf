/*
 * Binds the framing_raw_layout layout: a LinearLayout root with a CardView, an image and a
 * progress bar. inflate funnels into bind, which finds the three children in order and builds the
 * object only when all exist. A missing child is named in the exception.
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

public final class FramingRawLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The capitalized name matches the R.id.FrameImage identifier used in bind.
   */
  @NonNull
  public final CardView FrameImage;

  @NonNull
  public final ImageView imgMainCategory;

  /**
   * A required ProgressBar, present in every binding that bind returns.
   */
  @NonNull
  public final ProgressBar progress;

  private FramingRawLayoutBinding(@NonNull LinearLayout rootView, @NonNull CardView FrameImage,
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
  public static FramingRawLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent. The root's parent-specific layout attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramingRawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build matching layout params, while attaching waits for
    // the flag check below.
    View root = inflater.inflate(R.layout.framing_raw_layout, parent, false);
    // Requires a non-null parent when true. The root is added as the last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramingRawLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first. If FrameImage and progress are both missing, only FrameImage is reported.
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

      // The root must be a LinearLayout, as getRoot declares, or this cast throws.
      return new FramingRawLayoutBinding((LinearLayout) rootView, FrameImage, imgMainCategory,
          progress);
    }
    // For example, with FrameImage and imgMainCategory present but progress absent, the message
    // ends with the name of R.id.progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
