/*
 * Wraps the horizontal_fragment_effect layout, which exposes no child views, only its
 * RelativeLayout root. inflate attaches on request and calls bind, which just checks the root for
 * null and casts it.
 */
package com.ixvilor.babyphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvilor.babyphotoeditor.R;

public final class HorizontalFragmentEffectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private HorizontalFragmentEffectBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalFragmentEffectBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate, with the same parent-free layout params as the other overload given a null
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalFragmentEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.horizontal_fragment_effect, parent, false);
    // A non-null parent is needed when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalFragmentEffectBinding bind(@NonNull View rootView) {
    // This is the only check bind makes, since no child lookups run. A null root fails here with
    // the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than RelativeLayout throws a ClassCastException here.
    return new HorizontalFragmentEffectBinding((RelativeLayout) rootView);
  }
}
