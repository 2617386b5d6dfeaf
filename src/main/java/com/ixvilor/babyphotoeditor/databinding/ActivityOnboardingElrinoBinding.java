/*
 * Binds R.layout.activity_onboarding_elrino: a RelativeLayout root holding a DotsIndicator, an
 * inner RelativeLayout rlyMain and a ViewPager. The inflate overloads inflate the layout without
 * attaching it and then call bind. bind checks the three ids in that order and throws
 * NullPointerException naming the first absent one. Nothing here connects the indicator to the
 * pager; the object only stores the references.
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
import androidx.viewpager.widget.ViewPager;

import com.ixvilor.babyphotoeditor.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Typed references for R.layout.activity_onboarding_elrino. The indicator, rlyMain and the pager
 * must all exist below the root.
 */
public final class ActivityOnboardingElrinoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DotsIndicator indicatorPageOnboarding;

  @NonNull
  public final RelativeLayout rlyMain;

  @NonNull
  public final ViewPager viewPagerOnboarding;

  private ActivityOnboardingElrinoBinding(@NonNull RelativeLayout rootView,
      @NonNull DotsIndicator indicatorPageOnboarding, @NonNull RelativeLayout rlyMain,
      @NonNull ViewPager viewPagerOnboarding) {
    this.rootView = rootView;
    this.indicatorPageOnboarding = indicatorPageOnboarding;
    this.rlyMain = rlyMain;
    this.viewPagerOnboarding = viewPagerOnboarding;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingElrinoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingElrinoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // False keeps the returned view as the layout's root instead of the parent.
    View root = inflater.inflate(R.layout.activity_onboarding_elrino, parent, false);
    // Setting attachToRoot to true with a null parent throws at addView.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingElrinoBinding bind(@NonNull View rootView) {
    // Remembers which id was last searched, so the exception can name it.
    int id;
    missingId: {
      id = R.id.indicatorPageOnboarding;
      DotsIndicator indicatorPageOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (indicatorPageOnboarding == null) {
        break missingId;
      }

      id = R.id.rlyMain;
      RelativeLayout rlyMain = ViewBindings.findChildViewById(rootView, id);
      if (rlyMain == null) {
        break missingId;
      }

      id = R.id.viewPagerOnboarding;
      // The pager is searched below the root here, unlike ActivityOnboardingBinding, where the
      // pager is the root itself.
      ViewPager viewPagerOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerOnboarding == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other class fails this cast.
      return new ActivityOnboardingElrinoBinding((RelativeLayout) rootView,
          indicatorPageOnboarding, rlyMain, viewPagerOnboarding);
    }
    // This is reached only after a break, and the message names the first missing id in the order
    // indicator, rlyMain, pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
