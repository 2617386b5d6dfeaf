/*
 * Holds the views of item_unique_frame, a title text above a RecyclerView of frames, and creates
 * that holder by inflating the layout or wrapping a view that is already inflated. All overloads
 * reach inflateInternal or bind with R.layout.item_unique_frame, and the overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The caller still has to give rvItemFrame a
 * layout manager and an adapter; this class only exposes the view.
 */
package com.ixvilor.babyphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilor.babyphotoeditor.R;

/**
 * Abstract holder for item_unique_frame: a month title over a horizontal list of its frames.
 */
public abstract class ItemUniqueFrameBinding extends ViewDataBinding {
  /**
   * Comes from the view with id layout_frame_txt_title.
   */
  @NonNull
  public final TextView layoutFrameTxtTitle;

  /**
   * The horizontal list; the holder sets no layout manager or adapter on it.
   */
  @NonNull
  public final RecyclerView rvItemFrame;

  /**
   * Subclasses pass in views already cast from the mapped tree.
   */
  protected ItemUniqueFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView layoutFrameTxtTitle, RecyclerView rvItemFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFrameTxtTitle = layoutFrameTxtTitle;
    this.rvItemFrame = rvItemFrame;
  }

  /**
   * Attaches to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemUniqueFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library returns the binding registered for item_unique_frame.
   */
  @NonNull
  @Deprecated
  public static ItemUniqueFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUniqueFrameBinding>inflateInternal(inflater, R.layout.item_unique_frame, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add getRoot() to a container.
   */
  @NonNull
  public static ItemUniqueFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and does not attach.
   */
  @NonNull
  @Deprecated
  public static ItemUniqueFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUniqueFrameBinding>inflateInternal(inflater, R.layout.item_unique_frame, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_unique_frame.
   */
  public static ItemUniqueFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUniqueFrameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view comes from this layout.
    return (ItemUniqueFrameBinding)bind(component, view, R.layout.item_unique_frame);
  }
}
