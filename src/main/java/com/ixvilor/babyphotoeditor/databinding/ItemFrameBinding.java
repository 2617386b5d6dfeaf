/*
 * Data binding for the item_frame layout; it exposes that layout's ImageView as preview. Every
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.item_frame, using the default DataBindingComponent when none is passed. The concrete
 * object returned is cast to this type.
 */
package com.ixvilor.babyphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvilor.babyphotoeditor.R;

/**
 * Abstract holder for item_frame, one frame thumbnail of a frame grid or list.
 */
public abstract class ItemFrameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView preview;

  protected ItemFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView preview) {
    super(_bindingComponent, _root, _localFieldCount);
    // preview is final and assigned once, from the view the subclass found in the inflated
    // hierarchy.
    this.preview = preview;
  }

  @NonNull
  public static ItemFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the view
    // itself.
    return ViewDataBinding.<ItemFrameBinding>inflateInternal(inflater, R.layout.item_frame, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is unattached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ItemFrameBinding>inflateInternal(inflater, R.layout.item_frame, null, false, component);
  }

  public static ItemFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFrameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFrameBinding)bind(component, view, R.layout.item_frame);
  }
}
