/*
 * Gives typed, non-null access to the six views of the fragment_full_effect layout, which sit
 * below a RelativeLayout root. Both inflate overloads build the view tree and pass its root to
 * bind, and bind can also wrap a root inflated elsewhere. bind looks the views up one id at a time
 * in a fixed order and builds the object only after every lookup returns a view. The first id that
 * finds nothing stops the lookups with an exception that names it. Instances hold only final
 * references set at construction.
 */
package com.ixvilor.babyphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvilor.babyphotoeditor.R;

public final class FragmentFullEffectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView buttonApplyFilter;

  @NonNull
  public final ImageView buttonCancelFilter;

  @NonNull
  public final LinearLayout buttonDummy;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RelativeLayout fullFragmentApplyFilterHeader;

  @NonNull
  public final ImageView imageView1;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private FragmentFullEffectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView buttonApplyFilter, @NonNull ImageView buttonCancelFilter,
      @NonNull LinearLayout buttonDummy, @NonNull FrameLayout fragmentContainer,
      @NonNull RelativeLayout fullFragmentApplyFilterHeader, @NonNull ImageView imageView1) {
    this.rootView = rootView;
    this.buttonApplyFilter = buttonApplyFilter;
    this.buttonCancelFilter = buttonCancelFilter;
    this.buttonDummy = buttonDummy;
    this.fragmentContainer = fragmentContainer;
    this.fullFragmentApplyFilterHeader = fullFragmentApplyFilterHeader;
    this.imageView1 = imageView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullEffectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater only uses parent for layout
    // params and addView below does the attach. parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_full_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullEffectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it for the error message.
    int id;
    missingId: {
      id = R.id.button_apply_filter;
      // The generic lookup result is cast to ImageView at this assignment, so a view with this id
      // but another class throws ClassCastException here instead of reaching the missing-view
      // path.
      ImageView buttonApplyFilter = ViewBindings.findChildViewById(rootView, id);
      if (buttonApplyFilter == null) {
        break missingId;
      }

      id = R.id.button_cancel_filter;
      ImageView buttonCancelFilter = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelFilter == null) {
        break missingId;
      }

      id = R.id.button_dummy;
      LinearLayout buttonDummy = ViewBindings.findChildViewById(rootView, id);
      if (buttonDummy == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.full_fragment_apply_filter_header;
      RelativeLayout fullFragmentApplyFilterHeader = ViewBindings.findChildViewById(rootView, id);
      if (fullFragmentApplyFilterHeader == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      // The cast needs the root itself to be a RelativeLayout, and it runs only after all six
      // lookups succeed.
      return new FragmentFullEffectBinding((RelativeLayout) rootView, buttonApplyFilter,
          buttonCancelFilter, buttonDummy, fragmentContainer, fullFragmentApplyFilterHeader,
          imageView1);
    }
    // getResourceName returns package:type/entry, so a missing third view gives a message ending
    // in com.ixvilor.babyphotoeditor:id/button_dummy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
