/*
 * Binds R.layout.activity_language_selection under a RelativeLayout root. Four plain views are
 * found by id. The view with id layoutShimmer is wrapped in its own LayoutLoadingAdsNativeBinding,
 * so callers reach its contents through that nested object. bind checks btnDone,
 * frameLayoutNativeAdHighPriority, layoutShimmer, recyclerView and rlyHeader in that order and
 * stops at the first missing one with a NullPointerException naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvilor.babyphotoeditor.R;

public final class ActivityLanguageSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnDone;

  @NonNull
  public final FrameLayout frameLayoutNativeAdHighPriority;

  /**
   * This field is a nested binding rather than a view; it is built from the view found with id
   * layoutShimmer.
   */
  @NonNull
  public final LayoutLoadingAdsNativeBinding layoutShimmer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlyHeader;

  private ActivityLanguageSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnDone, @NonNull FrameLayout frameLayoutNativeAdHighPriority,
      @NonNull LayoutLoadingAdsNativeBinding layoutShimmer, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlyHeader) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.frameLayoutNativeAdHighPriority = frameLayoutNativeAdHighPriority;
    this.layoutShimmer = layoutShimmer;
    this.recyclerView = recyclerView;
    this.rlyHeader = rlyHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    View root = inflater.inflate(R.layout.activity_language_selection, parent, false);
    // A true attachToRoot needs a non-null parent, since addView is called on it without a check.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageSelectionBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so that the exception after the block can name it.
    int id;
    missingId: {
      id = R.id.btnDone;
      ImageView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.frameLayoutNativeAdHighPriority;
      FrameLayout frameLayoutNativeAdHighPriority = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutNativeAdHighPriority == null) {
        break missingId;
      }

      id = R.id.layoutShimmer;
      // Looked up as a plain View, because its children are resolved by the nested binding and not
      // here.
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      // The nested bind runs before recyclerView and rlyHeader are checked, and nothing here
      // catches what it throws. So a problem inside this included view surfaces before a missing
      // recyclerView would.
      LayoutLoadingAdsNativeBinding binding_layoutShimmer = LayoutLoadingAdsNativeBinding.bind(layoutShimmer);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlyHeader;
      RelativeLayout rlyHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlyHeader == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException.
      return new ActivityLanguageSelectionBinding((RelativeLayout) rootView, btnDone,
          frameLayoutNativeAdHighPriority, binding_layoutShimmer, recyclerView, rlyHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
