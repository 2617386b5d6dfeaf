/*
 * Binds the fragment_onboarding_default layout: a RelativeLayout root holding a step image and two
 * step texts. It can be inflated on its own, or bound to a copy already in a tree.
 * FragmentOnboardingAdFullScreenBinding takes the second route, calling bind on its included
 * fullScreenDefaultView. bind requires all three children and reports the first missing one by
 * resource name.
 */
package com.ixvilor.babyphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvilor.babyphotoeditor.R;

public final class FragmentOnboardingDefaultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivStepImage;

  @NonNull
  public final TextView tvStepDescription;

  @NonNull
  public final TextView tvStepInfo;

  /**
   * Called only by bind once the three views are known to exist.
   */
  private FragmentOnboardingDefaultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivStepImage, @NonNull TextView tvStepDescription,
      @NonNull TextView tvStepInfo) {
    this.rootView = rootView;
    this.ivStepImage = ivStepImage;
    this.tvStepDescription = tvStepDescription;
    this.tvStepInfo = tvStepInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params. The real attach happens in the next
    // step, so the root is what gets bound.
    View root = inflater.inflate(R.layout.fragment_onboarding_default, parent, false);
    // A true flag with a null parent would fail at addView, so callers that attach must supply the
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingDefaultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivStepImage;
      ImageView ivStepImage = ViewBindings.findChildViewById(rootView, id);
      if (ivStepImage == null) {
        break missingId;
      }

      id = R.id.tvStepDescription;
      TextView tvStepDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvStepDescription == null) {
        break missingId;
      }

      id = R.id.tvStepInfo;
      TextView tvStepInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvStepInfo == null) {
        break missingId;
      }

      // When this class is bound through an include, the included layout's root must still be a
      // RelativeLayout, or the cast throws.
      return new FragmentOnboardingDefaultBinding((RelativeLayout) rootView, ivStepImage,
          tvStepDescription, tvStepInfo);
    }
    // If only tvStepDescription is missing, id is R.id.tvStepDescription here, and the message
    // ends with its full package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
