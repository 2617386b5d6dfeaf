/*
 * Binds R.layout.activity_onboarding_full_screen, a LinearLayout root holding a single ViewPager
 * with id viewPagerOnboarding. Both inflate overloads inflate the layout without attaching it and
 * end in bind. bind finds the pager below the root or throws NullPointerException naming its id.
 */
package com.ixvilor.babyphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixvilor.babyphotoeditor.R;

public final class ActivityOnboardingFullScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager viewPagerOnboarding;

  private ActivityOnboardingFullScreenBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager viewPagerOnboarding) {
    this.rootView = rootView;
    this.viewPagerOnboarding = viewPagerOnboarding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // False makes the inflater return the LinearLayout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_onboarding_full_screen, parent, false);
    // A true attachToRoot needs a non-null parent, because addView is called on it.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingFullScreenBinding bind(@NonNull View rootView) {
    // Holds the id searched, so the failure path can report it.
    int id;
    missingId: {
      id = R.id.viewPagerOnboarding;
      // Only views beneath the root are searched, so a layout whose root is the pager itself would
      // not match here; ActivityOnboardingBinding handles that shape.
      ViewPager viewPagerOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerOnboarding == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityOnboardingFullScreenBinding((LinearLayout) rootView, viewPagerOnboarding);
    }
    // With only one lookup, this message can only name viewPagerOnboarding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
