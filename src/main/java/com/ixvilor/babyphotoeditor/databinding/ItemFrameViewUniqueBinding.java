/*
 * Holds the views of item_frame_view_unique for a frame thumbnail with a lock overlay, and creates
 * that holder by inflating the layout or wrapping a view that is already inflated. Every inflate
 * and bind overload passes the layout id to the data-binding library, which returns the concrete
 * binding for it. The two-argument and three-argument overloads fill in
 * DataBindingUtil.getDefaultComponent() and then call the deprecated forms that take an explicit
 * component. The subclass constructor fills the two view fields once, so they never change
 * afterwards.
 */
package com.ixvilor.babyphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvilor.babyphotoeditor.R;

/**
 * Abstract holder for item_frame_view_unique: a month frame thumbnail with its lock overlay.
 */
public abstract class ItemFrameViewUniqueBinding extends ViewDataBinding {
  /**
   * The thumbnail view, found by its id preview when the layout is mapped.
   */
  @NonNull
  public final ImageView preview;

  /**
   * The lock overlay container, found by its id rlyLock; it is a RelativeLayout, so anything drawn
   * over the thumbnail lives inside it.
   */
  @NonNull
  public final RelativeLayout rlyLock;

  /**
   * Only subclasses call this, with views already taken from the mapped layout; _localFieldCount
   * is the number of observed fields the subclass tracks.
   */
  protected ItemFrameViewUniqueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView preview, RelativeLayout rlyLock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.preview = preview;
    this.rlyLock = rlyLock;
  }

  /**
   * Inflates under root and attaches it only when attachToRoot is true; root may be null when
   * attachToRoot is false.
   */
  @NonNull
  public static ItemFrameViewUniqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.item_frame_view_unique through the library, so the result is the binding
   * registered for that layout.
   */
  @NonNull
  @Deprecated
  public static ItemFrameViewUniqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFrameViewUniqueBinding>inflateInternal(inflater, R.layout.item_frame_view_unique, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot() to a container.
   */
  @NonNull
  public static ItemFrameViewUniqueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The same as the parent-less inflate, with a null parent and attachToRoot set to false.
   */
  @NonNull
  @Deprecated
  public static ItemFrameViewUniqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFrameViewUniqueBinding>inflateInternal(inflater, R.layout.item_frame_view_unique, null, false, component);
  }

  /**
   * Wraps a view that was inflated from item_frame_view_unique elsewhere.
   */
  public static ItemFrameViewUniqueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if view comes from this layout.
   */
  @Deprecated
  public static ItemFrameViewUniqueBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFrameViewUniqueBinding)bind(component, view, R.layout.item_frame_view_unique);
  }
}
