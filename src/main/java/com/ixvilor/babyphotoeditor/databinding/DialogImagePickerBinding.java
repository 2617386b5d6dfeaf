/*
 * Exposes the ImageView, the two CardViews and the nested RelativeLayout found inside the
 * dialog_image_picker layout, together with its RelativeLayout root. The inflate overloads read
 * the layout and route through bind. bind resolves the four children in order and throws a
 * NullPointerException with the resource name of the first id that does not resolve. A root that
 * is not a RelativeLayout fails the final cast, which runs only after every lookup has succeeded.
 */
package com.ixvilor.babyphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvilor.babyphotoeditor.R;

/**
 * Binding for the image picker dialog, with its camera and gallery selectors.
 */
public final class DialogImagePickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CardView cvCameraSelector;

  @NonNull
  public final CardView cvGallerySelector;

  /**
   * llPicker is distinct from rootView: it is obtained by an id lookup under the root, not by
   * casting the root, even though both have the same type.
   */
  @NonNull
  public final RelativeLayout llPicker;

  private DialogImagePickerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnClose,
      @NonNull CardView cvCameraSelector, @NonNull CardView cvGallerySelector,
      @NonNull RelativeLayout llPicker) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.cvCameraSelector = cvCameraSelector;
    this.cvGallerySelector = cvGallerySelector;
    this.llPicker = llPicker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but attaching waits for the flag below; a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_image_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImagePickerBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // btnClose is checked first, so its id is the one reported when the layout lacks several
      // children.
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cvCameraSelector;
      CardView cvCameraSelector = ViewBindings.findChildViewById(rootView, id);
      if (cvCameraSelector == null) {
        break missingId;
      }

      id = R.id.cvGallerySelector;
      CardView cvGallerySelector = ViewBindings.findChildViewById(rootView, id);
      if (cvGallerySelector == null) {
        break missingId;
      }

      id = R.id.llPicker;
      RelativeLayout llPicker = ViewBindings.findChildViewById(rootView, id);
      if (llPicker == null) {
        break missingId;
      }

      // The fields are assigned once here and never change, so binding a different view tree needs
      // a new holder from bind.
      return new DialogImagePickerBinding((RelativeLayout) rootView, btnClose, cvCameraSelector,
          cvGallerySelector, llPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
