/*
 * Holds the RelativeLayout root of the fragment_demo layout and the ViewPager2 found under it by
 * the viewPager id. inflate reads the layout and hands the root to bind. bind throws a
 * NullPointerException naming viewPager if it is absent, and a ClassCastException if the root is
 * not a RelativeLayout.
 */
package com.ixvilor.babyphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixvilor.babyphotoeditor.R;

public final class FragmentDemoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The ViewPager2 is exposed directly; setting its adapter and pages is left to whoever holds
   * this binding.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private FragmentDemoBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent set to true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDemoBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentDemoBinding((RelativeLayout) rootView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
