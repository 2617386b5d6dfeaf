/*
 * Collects the nine child views of the fragment_exit_app layout under a RelativeLayout root: three
 * CardViews, an ImageView, a LinearLayout, a RelativeLayout and three TextViews. Both inflate
 * overloads read the layout and pass its root to bind. bind resolves the children by id in field
 * order and leaves the labelled block at the first id that does not resolve. It then turns that id
 * into its resource name for the NullPointerException message. Only after all nine resolve is the
 * root cast to RelativeLayout and the holder built.
 */
package com.ixvilor.babyphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvilor.babyphotoeditor.R;

public final class FragmentExitAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is typed as a CardView, not an ImageView, and so is imgOkay.
   */
  @NonNull
  public final CardView imgClose;

  @NonNull
  public final CardView imgOkay;

  @NonNull
  public final ImageView imgRateusGIf;

  @NonNull
  public final CardView layoutExit;

  @NonNull
  public final LinearLayout layoutThankyou;

  /**
   * This RelativeLayout is found by lookup under the root, so it is distinct from rootView even
   * though both share that type.
   */
  @NonNull
  public final RelativeLayout rlyImage;

  @NonNull
  public final TextView txtExitMsg;

  @NonNull
  public final TextView txtRateMsg;

  @NonNull
  public final TextView txtThanks;

  private FragmentExitAppBinding(@NonNull RelativeLayout rootView, @NonNull CardView imgClose,
      @NonNull CardView imgOkay, @NonNull ImageView imgRateusGIf, @NonNull CardView layoutExit,
      @NonNull LinearLayout layoutThankyou, @NonNull RelativeLayout rlyImage,
      @NonNull TextView txtExitMsg, @NonNull TextView txtRateMsg, @NonNull TextView txtThanks) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgOkay = imgOkay;
    this.imgRateusGIf = imgRateusGIf;
    this.layoutExit = layoutExit;
    this.layoutThankyou = layoutThankyou;
    this.rlyImage = rlyImage;
    this.txtExitMsg = txtExitMsg;
    this.txtRateMsg = txtRateMsg;
    this.txtThanks = txtThanks;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExitAppBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout attributes are not applied
    // as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the flag decides below, and true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_exit_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExitAppBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // imgClose is checked first, so when several children are missing, the message names the
      // earliest one in this order.
      id = R.id.imgClose;
      CardView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgOkay;
      CardView imgOkay = ViewBindings.findChildViewById(rootView, id);
      if (imgOkay == null) {
        break missingId;
      }

      id = R.id.imgRateusGIf;
      ImageView imgRateusGIf = ViewBindings.findChildViewById(rootView, id);
      if (imgRateusGIf == null) {
        break missingId;
      }

      id = R.id.layoutExit;
      CardView layoutExit = ViewBindings.findChildViewById(rootView, id);
      if (layoutExit == null) {
        break missingId;
      }

      id = R.id.layoutThankyou;
      LinearLayout layoutThankyou = ViewBindings.findChildViewById(rootView, id);
      if (layoutThankyou == null) {
        break missingId;
      }

      id = R.id.rlyImage;
      RelativeLayout rlyImage = ViewBindings.findChildViewById(rootView, id);
      if (rlyImage == null) {
        break missingId;
      }

      id = R.id.txtExitMsg;
      TextView txtExitMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtExitMsg == null) {
        break missingId;
      }

      id = R.id.txtRateMsg;
      TextView txtRateMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtRateMsg == null) {
        break missingId;
      }

      id = R.id.txtThanks;
      TextView txtThanks = ViewBindings.findChildViewById(rootView, id);
      if (txtThanks == null) {
        break missingId;
      }

      // The RelativeLayout cast of rootView happens only here, after all nine lookups have
      // succeeded.
      return new FragmentExitAppBinding((RelativeLayout) rootView, imgClose, imgOkay, imgRateusGIf,
          layoutExit, layoutThankyou, rlyImage, txtExitMsg, txtRateMsg, txtThanks);
    }
    // getResourceName gives the package-qualified form, so a missing txtThanks yields an id string
    // ending in id/txtThanks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
