/*
 * Binds R.layout.activity_language_selection_elrino, a RelativeLayout root holding a RecyclerView
 * and a TextView. Both inflate overloads inflate the layout without attaching it and hand the root
 * to bind. bind finds languageRecyclerView and then titleTextView. It wraps the root and both
 * views, or throws NullPointerException with the resource name of the first id not found.
 */
package com.ixvilor.babyphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvilor.babyphotoeditor.R;

/**
 * Typed references for R.layout.activity_language_selection_elrino. Both child views are required.
 */
public final class ActivityLanguageSelectionElrinoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView languageRecyclerView;

  @NonNull
  public final TextView titleTextView;

  private ActivityLanguageSelectionElrinoBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView languageRecyclerView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.languageRecyclerView = languageRecyclerView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageSelectionElrinoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageSelectionElrinoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // False lets the inflater return the layout's root; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_language_selection_elrino, parent, false);
    // Passing true with a null parent ends in NullPointerException at addView.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageSelectionElrinoBinding bind(@NonNull View rootView) {
    // Keeps the id of the failing lookup available after the break.
    int id;
    missingId: {
      id = R.id.languageRecyclerView;
      RecyclerView languageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (languageRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      // This is reached only when languageRecyclerView was found; if both views are absent, the
      // message names languageRecyclerView.
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new ActivityLanguageSelectionElrinoBinding((RelativeLayout) rootView,
          languageRecyclerView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
