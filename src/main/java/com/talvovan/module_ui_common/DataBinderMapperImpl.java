/*
 * Turns a layout resource id and an inflated root view into the matching binding object. It first
 * maps the resource id to a small local code, then a switch on that code checks the root's tag
 * before building the binding. Reverse tables turn tags into layout ids and binding ids into
 * variable names. collectDependencies returns the mappers of the modules this one builds on.
 */
package com.talvovan.module_ui_common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvovan.module_ui_common.databinding.DialogMarketLoadingBindingImpl;
import com.talvovan.module_ui_common.databinding.DialogWebViewFileChooserBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids to their generated binding classes. Layouts it does not
 * know return null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 marks an
   * unknown layout.
   */
  private static final int LAYOUT_DIALOGMARKETLOADING = 1;

  private static final int LAYOUT_DIALOGWEBVIEWFILECHOOSER = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.module_ui_common.R.layout.dialog_market_loading, LAYOUT_DIALOGMARKETLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.module_ui_common.R.layout.dialog_web_view_file_chooser, LAYOUT_DIALOGWEBVIEWFILECHOOSER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id from another module is absent, get gives 0, and the method returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be matched to a variant, so it throws
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGMARKETLOADING: {
          // The tag names the layout and its variant, 0 here. Any other tag for this layout is
          // rejected.
          if ("layout/dialog_market_loading_0".equals(tag)) {
            return new DialogMarketLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_market_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWEBVIEWFILECHOOSER: {
          if ("layout/dialog_web_view_file_chooser_0".equals(tag)) {
            return new DialogWebViewFileChooserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_web_view_file_chooser is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The switch below has no cases, so a known layout whose first view is tagged still returns
    // null. A missing tag throws.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 means no layout, the same answer as for an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids other than 0, 3 and 8 give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base adapters' mapper comes first, then the common module's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.talvovan.common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(3, "darkTheme");
      sKeys.put(8, "loadingText");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/dialog_market_loading_0", com.talvovan.module_ui_common.R.layout.dialog_market_loading);
      sKeys.put("layout/dialog_web_view_file_chooser_0", com.talvovan.module_ui_common.R.layout.dialog_web_view_file_chooser);
    }
  }
}
