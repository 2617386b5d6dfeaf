/*
 * Gives typed access to the dialog_progress_common layout: its RelativeLayout root, a SpinKit
 * spinner and two TextViews. inflate reads the layout and calls bind, which looks up the spinner
 * and then the two text views by id and throws a NullPointerException naming the first missing id.
 * The editName field is not looked up; it is the root itself, so editName and getRoot always
 * return the same view.
 */
package com.ixvilor.babyphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.ixvilor.babyphotoeditor.R;

public final class DialogProgressCommonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, exposed under a second name.
   */
  @NonNull
  public final RelativeLayout editName;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final TextView txtSubTiltle;

  @NonNull
  public final TextView txtTiltle;

  private DialogProgressCommonBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout editName, @NonNull SpinKitView spinKit,
      @NonNull TextView txtSubTiltle, @NonNull TextView txtTiltle) {
    this.rootView = rootView;
    this.editName = editName;
    this.spinKit = spinKit;
    this.txtSubTiltle = txtSubTiltle;
    this.txtTiltle = txtTiltle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_progress_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressCommonBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // This cast sits before any lookup, so a root that is not a RelativeLayout fails with a
      // ClassCastException before any missing child can be reported.
      RelativeLayout editName = (RelativeLayout) rootView;

      // If spin_kit is absent, id still holds its value when the block is left, so the error
      // message names spin_kit.
      id = R.id.spin_kit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.txtSubTiltle;
      TextView txtSubTiltle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTiltle == null) {
        break missingId;
      }

      id = R.id.txtTiltle;
      TextView txtTiltle = ViewBindings.findChildViewById(rootView, id);
      if (txtTiltle == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object already held in editName.
      return new DialogProgressCommonBinding((RelativeLayout) rootView, editName, spinKit,
          txtSubTiltle, txtTiltle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
