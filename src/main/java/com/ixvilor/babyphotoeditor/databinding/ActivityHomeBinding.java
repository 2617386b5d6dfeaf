/*
 * Holds typed references to the views of R.layout.activity_home: a RelativeLayout root and
 * fourteen required views beneath it. Callers either use one of the inflate overloads, which
 * inflate the layout and then call bind, or pass an already inflated root straight to bind. bind
 * looks up each id in a fixed order and builds the object only when every lookup succeeds. At the
 * first missing view it throws a NullPointerException naming that id, so it never returns a partly
 * filled binding.
 */
package com.ixvilor.babyphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvilor.babyphotoeditor.R;

/**
 * The constructor is private, so instances come only from bind, and every public field is non-null
 * once a caller holds one.
 */
public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView boyFrame;

  @NonNull
  public final CardView cardBackgroundPhoto;

  @NonNull
  public final LinearLayout cardCollageMaker;

  @NonNull
  public final CardView cardFeedBack;

  @NonNull
  public final LinearLayout cardPhotoFrame;

  @NonNull
  public final LinearLayout cardRemoveBG;

  @NonNull
  public final CardView cardSettings;

  @NonNull
  public final ImageView cardShowMyCollection;

  @NonNull
  public final ImageView cardTrendingFrame;

  @NonNull
  public final CardView girlFrame;

  @NonNull
  public final ImageView ivBackdrop;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView toolbarHomeText;

  /**
   * This only stores references; all presence checks have already happened in bind before it is
   * called.
   */
  private ActivityHomeBinding(@NonNull RelativeLayout rootView, @NonNull CardView boyFrame,
      @NonNull CardView cardBackgroundPhoto, @NonNull LinearLayout cardCollageMaker,
      @NonNull CardView cardFeedBack, @NonNull LinearLayout cardPhotoFrame,
      @NonNull LinearLayout cardRemoveBG, @NonNull CardView cardSettings,
      @NonNull ImageView cardShowMyCollection, @NonNull ImageView cardTrendingFrame,
      @NonNull CardView girlFrame, @NonNull ImageView ivBackdrop, @NonNull RelativeLayout rlHeader,
      @NonNull ScrollView scrollView, @NonNull TextView toolbarHomeText) {
    this.rootView = rootView;
    this.boyFrame = boyFrame;
    this.cardBackgroundPhoto = cardBackgroundPhoto;
    this.cardCollageMaker = cardCollageMaker;
    this.cardFeedBack = cardFeedBack;
    this.cardPhotoFrame = cardPhotoFrame;
    this.cardRemoveBG = cardRemoveBG;
    this.cardSettings = cardSettings;
    this.cardShowMyCollection = cardShowMyCollection;
    this.cardTrendingFrame = cardTrendingFrame;
    this.girlFrame = girlFrame;
    this.ivBackdrop = ivBackdrop;
    this.rlHeader = rlHeader;
    this.scrollView = scrollView;
    this.toolbarHomeText = toolbarHomeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout params against,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // False is always passed so that inflate returns the layout's own root rather than the parent;
    // if attaching is wanted, it is done by hand just below.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // Passing attachToRoot as true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id of the
    // lookup that failed.
    int id;
    // Each step sets id first and breaks on null. For example, if boyFrame and girlFrame are both
    // absent, the search stops at boyFrame, and only its id reaches the exception.
    missingId: {
      id = R.id.boyFrame;
      // findChildViewById searches the views beneath rootView, not rootView itself, and its
      // generic result is cast to CardView at this assignment.
      CardView boyFrame = ViewBindings.findChildViewById(rootView, id);
      if (boyFrame == null) {
        break missingId;
      }

      id = R.id.cardBackgroundPhoto;
      CardView cardBackgroundPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cardBackgroundPhoto == null) {
        break missingId;
      }

      id = R.id.cardCollageMaker;
      LinearLayout cardCollageMaker = ViewBindings.findChildViewById(rootView, id);
      if (cardCollageMaker == null) {
        break missingId;
      }

      id = R.id.cardFeedBack;
      CardView cardFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (cardFeedBack == null) {
        break missingId;
      }

      id = R.id.cardPhotoFrame;
      LinearLayout cardPhotoFrame = ViewBindings.findChildViewById(rootView, id);
      if (cardPhotoFrame == null) {
        break missingId;
      }

      id = R.id.cardRemoveBG;
      LinearLayout cardRemoveBG = ViewBindings.findChildViewById(rootView, id);
      if (cardRemoveBG == null) {
        break missingId;
      }

      id = R.id.cardSettings;
      CardView cardSettings = ViewBindings.findChildViewById(rootView, id);
      if (cardSettings == null) {
        break missingId;
      }

      id = R.id.cardShowMyCollection;
      ImageView cardShowMyCollection = ViewBindings.findChildViewById(rootView, id);
      if (cardShowMyCollection == null) {
        break missingId;
      }

      id = R.id.cardTrendingFrame;
      ImageView cardTrendingFrame = ViewBindings.findChildViewById(rootView, id);
      if (cardTrendingFrame == null) {
        break missingId;
      }

      id = R.id.girlFrame;
      CardView girlFrame = ViewBindings.findChildViewById(rootView, id);
      if (girlFrame == null) {
        break missingId;
      }

      id = R.id.iv_backdrop;
      ImageView ivBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (ivBackdrop == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbarHomeText;
      TextView toolbarHomeText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHomeText == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root class raises
      // ClassCastException here even after all fourteen children were found.
      return new ActivityHomeBinding((RelativeLayout) rootView, boyFrame, cardBackgroundPhoto,
          cardCollageMaker, cardFeedBack, cardPhotoFrame, cardRemoveBG, cardSettings,
          cardShowMyCollection, cardTrendingFrame, girlFrame, ivBackdrop, rlHeader, scrollView,
          toolbarHomeText);
    }
    // getResourceName turns the numeric id into a readable name such as
    // com.ixvilor.babyphotoeditor:id/boyFrame, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // This is reached only through a break, and the message ends with the resource name of the
    // first view not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
