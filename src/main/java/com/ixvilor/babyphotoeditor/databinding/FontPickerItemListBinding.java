/*
 * Binds the font_picker_item_list layout, a RelativeLayout root with one TextView child, into a
 * holder. inflate reads the layout and calls bind, which finds the TextView by the
 * font_picker_view id and throws a NullPointerException naming that id when it is absent. rlFont
 * is not looked up but cast from the root, so rlFont and getRoot refer to the same view.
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

import com.ixvilor.babyphotoeditor.R;

public final class FontPickerItemListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fontPickerView;

  /**
   * rlFont is an alias of rootView, so changes made through either one reach the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlFont;

  private FontPickerItemListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fontPickerView, @NonNull RelativeLayout rlFont) {
    this.rootView = rootView;
    this.fontPickerView = fontPickerView;
    this.rlFont = rlFont;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FontPickerItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout attributes are not applied as
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FontPickerItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.font_picker_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FontPickerItemListBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.font_picker_view;
      TextView fontPickerView = ViewBindings.findChildViewById(rootView, id);
      if (fontPickerView == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a missing TextView is reported before a wrong root
      // type.
      RelativeLayout rlFont = (RelativeLayout) rootView;

      return new FontPickerItemListBinding((RelativeLayout) rootView, fontPickerView, rlFont);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
