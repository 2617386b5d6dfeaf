/*
 * Looks up the add_text_dialog views with plain view binding, not data binding: there is no dirty
 * state or rebinding, only fixed references to the root RelativeLayout and eight child views. Both
 * inflate overloads lead to bind, which finds each child by id in a fixed order. If any child is
 * missing, bind throws a NullPointerException naming the first missing view's resource name.
 * Otherwise it passes all found views to the private constructor.
 */
package com.ixvilor.babyphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvilor.babyphotoeditor.R;

/**
 * Final and immutable: every reference is fixed at construction and returned as is.
 */
public final class AddTextDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addTextClearTv;

  @NonNull
  public final RecyclerView addTextColorPickerRecyclerView;

  @NonNull
  public final RelativeLayout addTextColorPickerRelativeLayout;

  @NonNull
  public final TextView addTextDoneTv;

  @NonNull
  public final EditText addTextEditText;

  @NonNull
  public final RecyclerView addTextFontPickerRecyclerView;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivDone;

  /**
   * Private, so bind is the only path that creates an instance and every field is non-null.
   */
  private AddTextDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView addTextClearTv,
      @NonNull RecyclerView addTextColorPickerRecyclerView,
      @NonNull RelativeLayout addTextColorPickerRelativeLayout, @NonNull TextView addTextDoneTv,
      @NonNull EditText addTextEditText, @NonNull RecyclerView addTextFontPickerRecyclerView,
      @NonNull ImageView ivClear, @NonNull ImageView ivDone) {
    this.rootView = rootView;
    this.addTextClearTv = addTextClearTv;
    this.addTextColorPickerRecyclerView = addTextColorPickerRecyclerView;
    this.addTextColorPickerRelativeLayout = addTextColorPickerRelativeLayout;
    this.addTextDoneTv = addTextDoneTv;
    this.addTextEditText = addTextEditText;
    this.addTextFontPickerRecyclerView = addTextFontPickerRecyclerView;
    this.ivClear = ivClear;
    this.ivDone = ivDone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the dialog's top-level RelativeLayout as given to bind.
    return rootView;
  }

  @NonNull
  public static AddTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the inflated view, not the parent, is
    // returned; attaching is then done by hand. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.add_text_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddTextDialogBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id set for the error message.
    int id;
    // Each lookup first stores its id, so on a break id holds the view that was not found. For
    // example, if iv_clear is absent, id is R.id.iv_clear, and the six earlier lookups have
    // already succeeded.
    missingId: {
      id = R.id.add_text_clear_tv;
      TextView addTextClearTv = ViewBindings.findChildViewById(rootView, id);
      if (addTextClearTv == null) {
        break missingId;
      }

      id = R.id.add_text_color_picker_recycler_view;
      RecyclerView addTextColorPickerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (addTextColorPickerRecyclerView == null) {
        break missingId;
      }

      id = R.id.add_text_color_picker_relative_layout;
      RelativeLayout addTextColorPickerRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (addTextColorPickerRelativeLayout == null) {
        break missingId;
      }

      id = R.id.add_text_done_tv;
      TextView addTextDoneTv = ViewBindings.findChildViewById(rootView, id);
      if (addTextDoneTv == null) {
        break missingId;
      }

      id = R.id.add_text_edit_text;
      EditText addTextEditText = ViewBindings.findChildViewById(rootView, id);
      if (addTextEditText == null) {
        break missingId;
      }

      id = R.id.add_text_font_picker_recycler_view;
      RecyclerView addTextFontPickerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (addTextFontPickerRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_done;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new AddTextDialogBinding((RelativeLayout) rootView, addTextClearTv,
          addTextColorPickerRecyclerView, addTextColorPickerRelativeLayout, addTextDoneTv,
          addTextEditText, addTextFontPickerRecyclerView, ivClear, ivDone);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
