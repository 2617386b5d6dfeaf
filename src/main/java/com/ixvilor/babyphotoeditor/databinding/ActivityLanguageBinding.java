/*
 * Binds R.layout.activity_language, whose ConstraintLayout root must contain five views: an
 * ImageView buttonLanguageNext, a RelativeLayout header, a FrameLayout nativeAdView, a
 * FOLanguageRecyclerView and a ShimmerFrameLayout. Both inflate overloads inflate the layout
 * without attaching it and then call bind. bind resolves each id in declaration order and throws
 * NullPointerException naming the first one missing. The object only stores these references and
 * returns the root through getRoot.
 */
package com.ixvilor.babyphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrino.firstopen.view.FOLanguageRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixvilor.babyphotoeditor.R;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonLanguageNext;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final FOLanguageRecyclerView recyclerViewLanguageList;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  private ActivityLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonLanguageNext, @NonNull RelativeLayout header,
      @NonNull FrameLayout nativeAdView, @NonNull FOLanguageRecyclerView recyclerViewLanguageList,
      @NonNull ShimmerFrameLayout shimmerContainerNative) {
    this.rootView = rootView;
    this.buttonLanguageNext = buttonLanguageNext;
    this.header = header;
    this.nativeAdView = nativeAdView;
    this.recyclerViewLanguageList = recyclerViewLanguageList;
    this.shimmerContainerNative = shimmerContainerNative;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the new root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the new root itself; attaching, if requested, happens
    // manually on the next lines.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    // Passing attachToParent as true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the failure path after a break can report it.
    int id;
    missingId: {
      id = R.id.buttonLanguageNext;
      ImageView buttonLanguageNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonLanguageNext == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.nativeAdView;
      FrameLayout nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.recyclerViewLanguageList;
      // The lookup is generic, so its result is cast to the custom recycler type at this
      // assignment; a view with this id of another class fails here with ClassCastException.
      FOLanguageRecyclerView recyclerViewLanguageList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLanguageList == null) {
        break missingId;
      }

      // The XML id shimmer_container_native is the one searched, while the field carries the
      // camel-case name shimmerContainerNative.
      id = R.id.shimmer_container_native;
      ShimmerFrameLayout shimmerContainerNative = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerNative == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; a root of another class fails this cast.
      return new ActivityLanguageBinding((ConstraintLayout) rootView, buttonLanguageNext, header,
          nativeAdView, recyclerViewLanguageList, shimmerContainerNative);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
