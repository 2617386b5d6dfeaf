/*
 * Wraps the dialog_give_feedback layout, whose root is a CardView, in a holder with one final
 * field per child. The ten children are a Lottie animation view, an ImageView, two CardViews, two
 * LinearLayouts, a RatingBar, two TextViews and an EditText. inflate reads the layout and always
 * passes the root to bind, which checks the children by id in the order the fields are declared
 * and stops at the first one missing. Only when all ten are found is the root cast to CardView and
 * the holder built. Otherwise bind throws a NullPointerException carrying the resource name of the
 * missing id.
 */
package com.ixvilor.babyphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ixvilor.babyphotoeditor.R;

public final class DialogGiveFeedbackBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This view comes from the Lottie library and is looked up by the id animation_view, whose
   * spelling differs from the field name.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CardView btnSubmitFeedback;

  @NonNull
  public final CardView cardGiveFeedBack;

  @NonNull
  public final LinearLayout lytAskFeedBack;

  @NonNull
  public final LinearLayout lytGiveFeedBack;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView txtConfirm;

  @NonNull
  public final TextView txtConfirmInfo;

  @NonNull
  public final EditText txtEditFeedBack;

  private DialogGiveFeedbackBinding(@NonNull CardView rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView btnClose,
      @NonNull CardView btnSubmitFeedback, @NonNull CardView cardGiveFeedBack,
      @NonNull LinearLayout lytAskFeedBack, @NonNull LinearLayout lytGiveFeedBack,
      @NonNull RatingBar ratingBar, @NonNull TextView txtConfirm, @NonNull TextView txtConfirmInfo,
      @NonNull EditText txtEditFeedBack) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnClose = btnClose;
    this.btnSubmitFeedback = btnSubmitFeedback;
    this.cardGiveFeedBack = cardGiveFeedBack;
    this.lytAskFeedBack = lytAskFeedBack;
    this.lytGiveFeedBack = lytGiveFeedBack;
    this.ratingBar = ratingBar;
    this.txtConfirm = txtConfirm;
    this.txtConfirmInfo = txtConfirmInfo;
    this.txtEditFeedBack = txtEditFeedBack;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiveFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // This form is for callers with no parent: nothing is attached, and the root gets no layout
    // params from the layout's root attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiveFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards still lets the parent supply the root's
    // layout params, while leaving attachment to the flag. A true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_give_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiveFeedbackBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Lookups run in field order, so when several children are missing, only the first one in
      // this order is reported.
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSubmitFeedback;
      CardView btnSubmitFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitFeedback == null) {
        break missingId;
      }

      id = R.id.cardGiveFeedBack;
      CardView cardGiveFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (cardGiveFeedBack == null) {
        break missingId;
      }

      id = R.id.lytAskFeedBack;
      LinearLayout lytAskFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (lytAskFeedBack == null) {
        break missingId;
      }

      id = R.id.lytGiveFeedBack;
      LinearLayout lytGiveFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (lytGiveFeedBack == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.txtConfirm;
      TextView txtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirm == null) {
        break missingId;
      }

      id = R.id.txtConfirmInfo;
      TextView txtConfirmInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmInfo == null) {
        break missingId;
      }

      // The EditText is the last check, so reaching the return below means every one of the ten
      // ids resolved.
      id = R.id.txtEditFeedBack;
      EditText txtEditFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (txtEditFeedBack == null) {
        break missingId;
      }

      // The root cast comes after the checks, so a layout with both a missing child and a
      // non-CardView root reports the missing child first.
      return new DialogGiveFeedbackBinding((CardView) rootView, animationView, btnClose,
          btnSubmitFeedback, cardGiveFeedBack, lytAskFeedBack, lytGiveFeedBack, ratingBar,
          txtConfirm, txtConfirmInfo, txtEditFeedBack);
    }
    // For example, a missing ratingBar gives a message ending in
    // "com.ixvilor.babyphotoeditor:id/ratingBar".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to tell this case apart must catch NullPointerException, the type thrown
    // for a missing view even though no null argument is involved.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
