/*
 * Gives typed access to the root and 23 views of the activity_getting_user_detail layout. inflate
 * creates the layout and passes its root to bind. bind looks up each view by id in a fixed order,
 * stops at the first one absent, and only then calls the private constructor. The object keeps
 * only these final references and has no other state.
 */
package com.ixvilor.babyphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvilor.babyphotoeditor.R;

public final class ActivityGettingUserDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnBoy;

  @NonNull
  public final ImageView btnCalendar;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final LinearLayout btnGirl;

  @NonNull
  public final RelativeLayout btnSave;

  @NonNull
  public final TextView btnTextBoy;

  @NonNull
  public final TextView btnTextGirl;

  @NonNull
  public final ImageView dash1;

  @NonNull
  public final ImageView dash2;

  @NonNull
  public final ImageView imgBottom;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final RelativeLayout lytPickDate;

  @NonNull
  public final LinearLayout lytSelectGender;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView txtBirthDate;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtEnterName;

  /**
   * The only EditText among the fields; the other text fields are typed as TextView.
   */
  @NonNull
  public final EditText txtGetUserName;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final TextView txtSelectGender;

  @NonNull
  public final TextView txtYear;

  /**
   * Private and called only from bind, after every lookup has returned non-null, so it stores
   * references without checks.
   */
  private ActivityGettingUserDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnBoy, @NonNull ImageView btnCalendar, @NonNull ImageView btnCancel,
      @NonNull LinearLayout btnGirl, @NonNull RelativeLayout btnSave, @NonNull TextView btnTextBoy,
      @NonNull TextView btnTextGirl, @NonNull ImageView dash1, @NonNull ImageView dash2,
      @NonNull ImageView imgBottom, @NonNull ImageView imgHeader, @NonNull RelativeLayout lytPickDate,
      @NonNull LinearLayout lytSelectGender, @NonNull TextView tvSave,
      @NonNull TextView txtBirthDate, @NonNull TextView txtDate, @NonNull TextView txtDescription,
      @NonNull TextView txtEnterName, @NonNull EditText txtGetUserName, @NonNull TextView txtHeader,
      @NonNull TextView txtMonth, @NonNull TextView txtSelectGender, @NonNull TextView txtYear) {
    this.rootView = rootView;
    this.btnBoy = btnBoy;
    this.btnCalendar = btnCalendar;
    this.btnCancel = btnCancel;
    this.btnGirl = btnGirl;
    this.btnSave = btnSave;
    this.btnTextBoy = btnTextBoy;
    this.btnTextGirl = btnTextGirl;
    this.dash1 = dash1;
    this.dash2 = dash2;
    this.imgBottom = imgBottom;
    this.imgHeader = imgHeader;
    this.lytPickDate = lytPickDate;
    this.lytSelectGender = lytSelectGender;
    this.tvSave = tvSave;
    this.txtBirthDate = txtBirthDate;
    this.txtDate = txtDate;
    this.txtDescription = txtDescription;
    this.txtEnterName = txtEnterName;
    this.txtGetUserName = txtGetUserName;
    this.txtHeader = txtHeader;
    this.txtMonth = txtMonth;
    this.txtSelectGender = txtSelectGender;
    this.txtYear = txtYear;
  }

  /**
   * Returns the same root view that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with no parent and no attaching, so the caller must attach
   * getRoot itself.
   */
  @NonNull
  public static ActivityGettingUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, so layout params come from parent. It then adds the
   * root only when attachToParent is true, and in that case parent must not be null.
   */
  @NonNull
  public static ActivityGettingUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_getting_user_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Never returns null: it either finds all 23 views or throws NullPointerException naming the
   * first missing id.
   */
  @NonNull
  public static ActivityGettingUserDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Each lookup searches the views under rootView for the id. id is set before each lookup, so
      // a break carries the right one. For example, if btnCalendar and txtYear are both missing,
      // the break at btnCalendar fires first and the message names btnCalendar.
      id = R.id.btnBoy;
      LinearLayout btnBoy = ViewBindings.findChildViewById(rootView, id);
      if (btnBoy == null) {
        break missingId;
      }

      id = R.id.btnCalendar;
      ImageView btnCalendar = ViewBindings.findChildViewById(rootView, id);
      if (btnCalendar == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnGirl;
      LinearLayout btnGirl = ViewBindings.findChildViewById(rootView, id);
      if (btnGirl == null) {
        break missingId;
      }

      id = R.id.btnSave;
      RelativeLayout btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnTextBoy;
      TextView btnTextBoy = ViewBindings.findChildViewById(rootView, id);
      if (btnTextBoy == null) {
        break missingId;
      }

      id = R.id.btnTextGirl;
      TextView btnTextGirl = ViewBindings.findChildViewById(rootView, id);
      if (btnTextGirl == null) {
        break missingId;
      }

      id = R.id.dash1;
      ImageView dash1 = ViewBindings.findChildViewById(rootView, id);
      if (dash1 == null) {
        break missingId;
      }

      id = R.id.dash2;
      ImageView dash2 = ViewBindings.findChildViewById(rootView, id);
      if (dash2 == null) {
        break missingId;
      }

      id = R.id.imgBottom;
      ImageView imgBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgBottom == null) {
        break missingId;
      }

      id = R.id.imgHeader;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.lytPickDate;
      RelativeLayout lytPickDate = ViewBindings.findChildViewById(rootView, id);
      if (lytPickDate == null) {
        break missingId;
      }

      id = R.id.lytSelectGender;
      LinearLayout lytSelectGender = ViewBindings.findChildViewById(rootView, id);
      if (lytSelectGender == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.txtBirthDate;
      TextView txtBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (txtBirthDate == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtEnterName;
      TextView txtEnterName = ViewBindings.findChildViewById(rootView, id);
      if (txtEnterName == null) {
        break missingId;
      }

      // findChildViewById returns the type of the variable it is assigned to. If the view with
      // this id is not an EditText, the assignment throws ClassCastException rather than the
      // missing-view error.
      id = R.id.txtGetUserName;
      EditText txtGetUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtGetUserName == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.txtMonth;
      TextView txtMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtMonth == null) {
        break missingId;
      }

      id = R.id.txtSelectGender;
      TextView txtSelectGender = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectGender == null) {
        break missingId;
      }

      // Last lookup; getting past it means all 23 views were found.
      id = R.id.txtYear;
      TextView txtYear = ViewBindings.findChildViewById(rootView, id);
      if (txtYear == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order, which matches the field order.
      // Two swapped views of the same type would still compile but land in the wrong fields.
      return new ActivityGettingUserDetailBinding((RelativeLayout) rootView, btnBoy, btnCalendar,
          btnCancel, btnGirl, btnSave, btnTextBoy, btnTextGirl, dash1, dash2, imgBottom, imgHeader,
          lytPickDate, lytSelectGender, tvSave, txtBirthDate, txtDate, txtDescription, txtEnterName,
          txtGetUserName, txtHeader, txtMonth, txtSelectGender, txtYear);
    }
    // Reached only through a break, so id holds the missing view's id, which getResourceName turns
    // into the full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
