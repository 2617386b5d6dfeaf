/*
 * Wraps the fragment_sticker layout, a ConstraintLayout holding a single RecyclerView. inflate
 * builds the tree, attaches it on request and passes it to bind. bind returns an object only when
 * that RecyclerView is found.
 */
package com.ixvilor.babyphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvilor.babyphotoeditor.R;

public final class FragmentStickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The list view. It is the only required child, so it is non-null in every instance.
   */
  @NonNull
  public final RecyclerView rvInscriptionsSticker;

  private FragmentStickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvInscriptionsSticker) {
    this.rootView = rootView;
    this.rvInscriptionsSticker = rvInscriptionsSticker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with parent-dependent layout params left unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides the layout params type, while manual attachment below keeps the layout
    // root as the result.
    View root = inflater.inflate(R.layout.fragment_sticker, parent, false);
    // The flag is honored only with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.rvInscriptionsSticker;
      RecyclerView rvInscriptionsSticker = ViewBindings.findChildViewById(rootView, id);
      if (rvInscriptionsSticker == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails.
      return new FragmentStickerBinding((ConstraintLayout) rootView, rvInscriptionsSticker);
    }
    // Here id can only be R.id.rvInscriptionsSticker, so its package:id/entry name is the whole
    // suffix of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
