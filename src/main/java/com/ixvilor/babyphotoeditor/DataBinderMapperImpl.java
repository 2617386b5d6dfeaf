/*
 * Maps Android layout resource ids and root-view tags to the data binding classes generated for
 * this app's fifteen layouts, for the androidx data binding runtime. A static SparseIntArray turns
 * each layout resource id into a local code from 1 to 15. getDataBinder switches on that code,
 * checks the root view's tag string, and constructs the matching binding implementation.
 * getLayoutId goes the other way, from tag string to resource id, through a lazily built HashMap,
 * and convertBrIdToString resolves binding variable ids through a one-entry table.
 * collectDependencies returns the androidx base adapters mapper as this mapper's only dependency.
 */
package com.ixvilor.babyphotoeditor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvilor.babyphotoeditor.databinding.ActivityBgFrameEditBindingImpl;
import com.ixvilor.babyphotoeditor.databinding.ActivityBgSelectFrameBindingImpl;
import com.ixvilor.babyphotoeditor.databinding.ActivityCollectionBindingImpl;
import com.ixvilor.babyphotoeditor.databinding.ActivityFrameEditorBindingImpl;
import com.ixvilor.babyphotoeditor.databinding.ActivityFrameSelectBindingImpl;
import com.ixvilor.babyphotoeditor.databinding.ActivityPreviewImageBindingImpl;
import com.ixvilor.babyphotoeditor.databinding.ActivityTermsAndConditionBindingImpl;
import com.ixvilor.babyphotoeditor.databinding.ActivityTrendingFrameEditBindingImpl;
import com.ixvilor.babyphotoeditor.databinding.ActivityTrendingFrameSelectBindingImpl;
import com.ixvilor.babyphotoeditor.databinding.ActivityUniqueFrameBindingImpl;
import com.ixvilor.babyphotoeditor.databinding.ActivityUniqueFrameEditBindingImpl;
import com.ixvilor.babyphotoeditor.databinding.ItemFrameBindingImpl;
import com.ixvilor.babyphotoeditor.databinding.ItemFrameViewUniqueBindingImpl;
import com.ixvilor.babyphotoeditor.databinding.ItemNativeAdsBindingImpl;
import com.ixvilor.babyphotoeditor.databinding.ItemUniqueFrameBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no fields; all state is in static lookup tables filled once, when each class is
 * initialized.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept to
   * mean a layout this mapper does not know.
   */
  private static final int LAYOUT_ACTIVITYBGFRAMEEDIT = 1;

  private static final int LAYOUT_ACTIVITYBGSELECTFRAME = 2;

  private static final int LAYOUT_ACTIVITYCOLLECTION = 3;

  private static final int LAYOUT_ACTIVITYFRAMEEDITOR = 4;

  private static final int LAYOUT_ACTIVITYFRAMESELECT = 5;

  private static final int LAYOUT_ACTIVITYPREVIEWIMAGE = 6;

  private static final int LAYOUT_ACTIVITYTERMSANDCONDITION = 7;

  private static final int LAYOUT_ACTIVITYTRENDINGFRAMEEDIT = 8;

  private static final int LAYOUT_ACTIVITYTRENDINGFRAMESELECT = 9;

  private static final int LAYOUT_ACTIVITYUNIQUEFRAME = 10;

  private static final int LAYOUT_ACTIVITYUNIQUEFRAMEEDIT = 11;

  private static final int LAYOUT_ITEMFRAME = 12;

  private static final int LAYOUT_ITEMFRAMEVIEWUNIQUE = 13;

  private static final int LAYOUT_ITEMNATIVEADS = 14;

  private static final int LAYOUT_ITEMUNIQUEFRAME = 15;

  /**
   * Keyed by layout resource id and valued by the local code; the capacity of 15 matches the puts
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Each layout appears once. A layout added here also needs its own constant, a case in
    // getDataBinder and an entry in InnerLayoutIdLookup, or it will be found here but never bound.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bg_frame_edit, LAYOUT_ACTIVITYBGFRAMEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bg_select_frame, LAYOUT_ACTIVITYBGSELECTFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection, LAYOUT_ACTIVITYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_frame_editor, LAYOUT_ACTIVITYFRAMEEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_frame_select, LAYOUT_ACTIVITYFRAMESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_image, LAYOUT_ACTIVITYPREVIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms_and_condition, LAYOUT_ACTIVITYTERMSANDCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trending_frame_edit, LAYOUT_ACTIVITYTRENDINGFRAMEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trending_frame_select, LAYOUT_ACTIVITYTRENDINGFRAMESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unique_frame, LAYOUT_ACTIVITYUNIQUEFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unique_frame_edit, LAYOUT_ACTIVITYUNIQUEFRAMEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_frame, LAYOUT_ITEMFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_frame_view_unique, LAYOUT_ITEMFRAMEVIEWUNIQUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_native_ads, LAYOUT_ITEMNATIVEADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_unique_frame, LAYOUT_ITEMUNIQUEFRAME);
  }

  /**
   * Builds the binding for a layout with a single root view. For example, a layoutId of
   * R.layout.item_frame looks up code 12 and the switch reaches LAYOUT_ITEMFRAME. A root tag of
   * "layout/item_frame_0" then yields a new ItemFrameBindingImpl, and any other tag throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layout id outside the table yields 0, skips the block and ends at return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag throws, while an unknown layout id returns null. Callers therefore get null
      // only for layouts this mapper does not know.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the one tag string ending in _0 for its own layout. A tag belonging
      // to another layout throws, with a message naming the expected layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBGFRAMEEDIT: {
          if ("layout/activity_bg_frame_edit_0".equals(tag)) {
            return new ActivityBgFrameEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bg_frame_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBGSELECTFRAME: {
          if ("layout/activity_bg_select_frame_0".equals(tag)) {
            return new ActivityBgSelectFrameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bg_select_frame is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECTION: {
          if ("layout/activity_collection_0".equals(tag)) {
            return new ActivityCollectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRAMEEDITOR: {
          if ("layout/activity_frame_editor_0".equals(tag)) {
            return new ActivityFrameEditorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_frame_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRAMESELECT: {
          if ("layout/activity_frame_select_0".equals(tag)) {
            return new ActivityFrameSelectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_frame_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEWIMAGE: {
          if ("layout/activity_preview_image_0".equals(tag)) {
            return new ActivityPreviewImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMSANDCONDITION: {
          if ("layout/activity_terms_and_condition_0".equals(tag)) {
            return new ActivityTermsAndConditionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms_and_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRENDINGFRAMEEDIT: {
          if ("layout/activity_trending_frame_edit_0".equals(tag)) {
            return new ActivityTrendingFrameEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_trending_frame_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRENDINGFRAMESELECT: {
          if ("layout/activity_trending_frame_select_0".equals(tag)) {
            return new ActivityTrendingFrameSelectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_trending_frame_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNIQUEFRAME: {
          if ("layout/activity_unique_frame_0".equals(tag)) {
            return new ActivityUniqueFrameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_unique_frame is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNIQUEFRAMEEDIT: {
          if ("layout/activity_unique_frame_edit_0".equals(tag)) {
            return new ActivityUniqueFrameEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_unique_frame_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRAME: {
          if ("layout/item_frame_0".equals(tag)) {
            return new ItemFrameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_frame is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRAMEVIEWUNIQUE: {
          if ("layout/item_frame_view_unique_0".equals(tag)) {
            return new ItemFrameViewUniqueBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_frame_view_unique is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNATIVEADS: {
          if ("layout/item_native_ads_0".equals(tag)) {
            return new ItemNativeAdsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_native_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUNIQUEFRAME: {
          if ("layout/item_unique_frame_0".equals(tag)) {
            return new ItemUniqueFrameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_unique_frame is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Variant for layouts whose root is several views. There is no switch here, so once the first
   * view's tag passes the null check, this returns null for every layout, known or not. A known
   * layout whose first view has no tag throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the table in InnerLayoutIdLookup. For example, "layout/item_frame_0" returns
   * R.layout.item_frame. A null or unknown tag returns 0, the same value that marks an unknown
   * layout above.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here is the first use of InnerLayoutIdLookup, so its static block builds the
    // map only at this point.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in the table, so only id 0 maps to a name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single mapper added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variable names by binding id. BR declares only _all, so this table has the single entry 0.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Must match the value of BR._all, which is 0.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Nested holder class, so the map is built on the first call to getLayoutId rather than when
   * DataBinderMapperImpl is initialized.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      // Keys are the same tag strings that getDataBinder compares against. A tag accepted there
      // resolves here to the layout whose case accepted it.
      sKeys.put("layout/activity_bg_frame_edit_0", com.ixvilor.babyphotoeditor.R.layout.activity_bg_frame_edit);
      sKeys.put("layout/activity_bg_select_frame_0", com.ixvilor.babyphotoeditor.R.layout.activity_bg_select_frame);
      sKeys.put("layout/activity_collection_0", com.ixvilor.babyphotoeditor.R.layout.activity_collection);
      sKeys.put("layout/activity_frame_editor_0", com.ixvilor.babyphotoeditor.R.layout.activity_frame_editor);
      sKeys.put("layout/activity_frame_select_0", com.ixvilor.babyphotoeditor.R.layout.activity_frame_select);
      sKeys.put("layout/activity_preview_image_0", com.ixvilor.babyphotoeditor.R.layout.activity_preview_image);
      sKeys.put("layout/activity_terms_and_condition_0", com.ixvilor.babyphotoeditor.R.layout.activity_terms_and_condition);
      sKeys.put("layout/activity_trending_frame_edit_0", com.ixvilor.babyphotoeditor.R.layout.activity_trending_frame_edit);
      sKeys.put("layout/activity_trending_frame_select_0", com.ixvilor.babyphotoeditor.R.layout.activity_trending_frame_select);
      sKeys.put("layout/activity_unique_frame_0", com.ixvilor.babyphotoeditor.R.layout.activity_unique_frame);
      sKeys.put("layout/activity_unique_frame_edit_0", com.ixvilor.babyphotoeditor.R.layout.activity_unique_frame_edit);
      sKeys.put("layout/item_frame_0", com.ixvilor.babyphotoeditor.R.layout.item_frame);
      sKeys.put("layout/item_frame_view_unique_0", com.ixvilor.babyphotoeditor.R.layout.item_frame_view_unique);
      sKeys.put("layout/item_native_ads_0", com.ixvilor.babyphotoeditor.R.layout.item_native_ads);
      sKeys.put("layout/item_unique_frame_0", com.ixvilor.babyphotoeditor.R.layout.item_unique_frame);
    }
  }
}
