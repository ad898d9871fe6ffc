/*
 * Maps this module's data-binding layouts to their binding classes. A layout resource id is first
 * turned into a local number from 1 to 21 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then
 * checks that the view's tag names the same layout before constructing the matching binding, and
 * returns null for unknown ids. getLayoutId and convertBrIdToString do the reverse lookups from
 * tag strings and BR ids, and collectDependencies lists the mappers of four other modules for
 * lookups this one does not cover.
 */
package com.talvovan.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvovan.home.databinding.ActivityBatchQuoteOrderBindingImpl;
import com.talvovan.home.databinding.DialogDeliveryTypesSelectorBindingImpl;
import com.talvovan.home.databinding.DialogIgnoreRecOrderListItemBindingImpl;
import com.talvovan.home.databinding.DialogRelatedOrderBindingImpl;
import com.talvovan.home.databinding.ErrorViewNetBindingImpl;
import com.talvovan.home.databinding.FragmentBaseWithStateBindingImpl;
import com.talvovan.home.databinding.FragmentHomeBuyBindingImpl;
import com.talvovan.home.databinding.FragmentHomeSoldBindingImpl;
import com.talvovan.home.databinding.IncludeBuyListSortBindingImpl;
import com.talvovan.home.databinding.IncludeHomeBuyHeadBindingImpl;
import com.talvovan.home.databinding.IncludeHomeSoldHeadBindingImpl;
import com.talvovan.home.databinding.IncludeHomeTopSearchBindingImpl;
import com.talvovan.home.databinding.IncludeSoldListSortBindingImpl;
import com.talvovan.home.databinding.ItemDialogOrderBindingImpl;
import com.talvovan.home.databinding.ItemHomeBatchEditOrderBindingImpl;
import com.talvovan.home.databinding.ItemHomeBuyOrderBindingImpl;
import com.talvovan.home.databinding.ItemHomeOrderDetailBindingImpl;
import com.talvovan.home.databinding.ItemHomePushOrderBindingImpl;
import com.talvovan.home.databinding.ItemHomeSoldOrderBindingImpl;
import com.talvovan.home.databinding.ItemIgnoreReasonTextBindingImpl;
import com.talvovan.home.databinding.ItemPopupFilterMoreRightBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, so 0
   * stays free to mean that the layout id belongs to no layout here.
   */
  private static final int LAYOUT_ACTIVITYBATCHQUOTEORDER = 1;

  private static final int LAYOUT_DIALOGDELIVERYTYPESSELECTOR = 2;

  private static final int LAYOUT_DIALOGIGNORERECORDERLISTITEM = 3;

  private static final int LAYOUT_DIALOGRELATEDORDER = 4;

  private static final int LAYOUT_ERRORVIEWNET = 5;

  private static final int LAYOUT_FRAGMENTBASEWITHSTATE = 6;

  private static final int LAYOUT_FRAGMENTHOMEBUY = 7;

  private static final int LAYOUT_FRAGMENTHOMESOLD = 8;

  private static final int LAYOUT_INCLUDEBUYLISTSORT = 9;

  private static final int LAYOUT_INCLUDEHOMEBUYHEAD = 10;

  private static final int LAYOUT_INCLUDEHOMESOLDHEAD = 11;

  private static final int LAYOUT_INCLUDEHOMETOPSEARCH = 12;

  private static final int LAYOUT_INCLUDESOLDLISTSORT = 13;

  private static final int LAYOUT_ITEMDIALOGORDER = 14;

  private static final int LAYOUT_ITEMHOMEBATCHEDITORDER = 15;

  private static final int LAYOUT_ITEMHOMEBUYORDER = 16;

  private static final int LAYOUT_ITEMHOMEORDERDETAIL = 17;

  private static final int LAYOUT_ITEMHOMEPUSHORDER = 18;

  private static final int LAYOUT_ITEMHOMESOLDORDER = 19;

  private static final int LAYOUT_ITEMIGNOREREASONTEXT = 20;

  private static final int LAYOUT_ITEMPOPUPFILTERMORERIGHT = 21;

  /**
   * The capacity 21 equals the number of layouts put in the static block, so filling it needs no
   * growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Each line pairs an R.layout resource id with its local number. These pairs must stay one to
    // one with the switch cases in getDataBinder and the tag keys in InnerLayoutIdLookup;
    // otherwise a layout returns null or lands in the wrong case and fails its tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.home.R.layout.activity_batch_quote_order, LAYOUT_ACTIVITYBATCHQUOTEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.home.R.layout.dialog_delivery_types_selector, LAYOUT_DIALOGDELIVERYTYPESSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.home.R.layout.dialog_ignore_rec_order_list_item, LAYOUT_DIALOGIGNORERECORDERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.home.R.layout.dialog_related_order, LAYOUT_DIALOGRELATEDORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.home.R.layout.error_view_net, LAYOUT_ERRORVIEWNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.home.R.layout.fragment_base_with_state, LAYOUT_FRAGMENTBASEWITHSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.home.R.layout.fragment_home_buy, LAYOUT_FRAGMENTHOMEBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.home.R.layout.fragment_home_sold, LAYOUT_FRAGMENTHOMESOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.home.R.layout.include_buy_list_sort, LAYOUT_INCLUDEBUYLISTSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.home.R.layout.include_home_buy_head, LAYOUT_INCLUDEHOMEBUYHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.home.R.layout.include_home_sold_head, LAYOUT_INCLUDEHOMESOLDHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.home.R.layout.include_home_top_search, LAYOUT_INCLUDEHOMETOPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.home.R.layout.include_sold_list_sort, LAYOUT_INCLUDESOLDLISTSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.home.R.layout.item_dialog_order, LAYOUT_ITEMDIALOGORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.home.R.layout.item_home_batch_edit_order, LAYOUT_ITEMHOMEBATCHEDITORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.home.R.layout.item_home_buy_order, LAYOUT_ITEMHOMEBUYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.home.R.layout.item_home_order_detail, LAYOUT_ITEMHOMEORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.home.R.layout.item_home_push_order, LAYOUT_ITEMHOMEPUSHORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.home.R.layout.item_home_sold_order, LAYOUT_ITEMHOMESOLDORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.home.R.layout.item_ignore_reason_text, LAYOUT_ITEMIGNOREREASONTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.home.R.layout.item_popup_filter_more_right, LAYOUT_ITEMPOPUPFILTERMORERIGHT);
  }

  /**
   * Returns null for a layout id not in the lookup, so a caller can try other mappers; for a known
   * id it demands a non-null view tag equal to that layout's expected tag string.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not put in the static block gives 0 here and skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag throws before any case runs, so a known layout with an untagged view never
        // gets a binding; the message is the same for all 21 layouts, unlike the per-layout
        // messages below.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Every case follows one pattern: an exact, case-sensitive equals against the layout's tag
        // string, then either a new binding built from the component and view, or an
        // IllegalArgumentException that quotes the received tag.
        case  LAYOUT_ACTIVITYBATCHQUOTEORDER: {
          if ("layout/activity_batch_quote_order_0".equals(tag)) {
            return new ActivityBatchQuoteOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_batch_quote_order is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELIVERYTYPESSELECTOR: {
          if ("layout/dialog_delivery_types_selector_0".equals(tag)) {
            return new DialogDeliveryTypesSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delivery_types_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIGNORERECORDERLISTITEM: {
          if ("layout/dialog_ignore_rec_order_list_item_0".equals(tag)) {
            return new DialogIgnoreRecOrderListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ignore_rec_order_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRELATEDORDER: {
          if ("layout/dialog_related_order_0".equals(tag)) {
            return new DialogRelatedOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_related_order is invalid. Received: " + tag);
        }
        // error_view_net is number 5; its binding is built only when the view's tag is exactly
        // "layout/error_view_net_0", trailing "_0" included.
        case  LAYOUT_ERRORVIEWNET: {
          if ("layout/error_view_net_0".equals(tag)) {
            return new ErrorViewNetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for error_view_net is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASEWITHSTATE: {
          if ("layout/fragment_base_with_state_0".equals(tag)) {
            return new FragmentBaseWithStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_with_state is invalid. Received: " + tag);
        }
        // Traced: fragment_home_buy's resource id maps to 7 and lands here. With tag
        // "layout/fragment_home_buy_0" it yields a FragmentHomeBuyBindingImpl; with any other tag,
        // say "layout/fragment_home_sold_0", it throws naming fragment_home_buy.
        case  LAYOUT_FRAGMENTHOMEBUY: {
          if ("layout/fragment_home_buy_0".equals(tag)) {
            return new FragmentHomeBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMESOLD: {
          if ("layout/fragment_home_sold_0".equals(tag)) {
            return new FragmentHomeSoldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_sold is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEBUYLISTSORT: {
          if ("layout/include_buy_list_sort_0".equals(tag)) {
            return new IncludeBuyListSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_buy_list_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEHOMEBUYHEAD: {
          if ("layout/include_home_buy_head_0".equals(tag)) {
            return new IncludeHomeBuyHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_home_buy_head is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEHOMESOLDHEAD: {
          if ("layout/include_home_sold_head_0".equals(tag)) {
            return new IncludeHomeSoldHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_home_sold_head is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEHOMETOPSEARCH: {
          if ("layout/include_home_top_search_0".equals(tag)) {
            return new IncludeHomeTopSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_home_top_search is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESOLDLISTSORT: {
          if ("layout/include_sold_list_sort_0".equals(tag)) {
            return new IncludeSoldListSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_sold_list_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGORDER: {
          if ("layout/item_dialog_order_0".equals(tag)) {
            return new ItemDialogOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEBATCHEDITORDER: {
          if ("layout/item_home_batch_edit_order_0".equals(tag)) {
            return new ItemHomeBatchEditOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_batch_edit_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEBUYORDER: {
          if ("layout/item_home_buy_order_0".equals(tag)) {
            return new ItemHomeBuyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_buy_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEORDERDETAIL: {
          if ("layout/item_home_order_detail_0".equals(tag)) {
            return new ItemHomeOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPUSHORDER: {
          if ("layout/item_home_push_order_0".equals(tag)) {
            return new ItemHomePushOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_push_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMESOLDORDER: {
          if ("layout/item_home_sold_order_0".equals(tag)) {
            return new ItemHomeSoldOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_sold_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIGNOREREASONTEXT: {
          if ("layout/item_ignore_reason_text_0".equals(tag)) {
            return new ItemIgnoreReasonTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ignore_reason_text is invalid. Received: " + tag);
        }
        // The last case, number 21. Adding a layout takes a constant, a lookup entry, a case here
        // and a tag key, all four agreeing.
        case  LAYOUT_ITEMPOPUPFILTERMORERIGHT: {
          if ("layout/item_popup_filter_more_right_0".equals(tag)) {
            return new ItemPopupFilterMoreRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_popup_filter_more_right is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for an unknown layout id, since every known id either returns a binding or
    // throws inside its case.
    return null;
  }

  /**
   * Overload for bindings whose views come as an array; null or empty input returns null before
   * any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a null tag throws even though no case follows.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a known id with a tagged first view this method still ends
      // by returning null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check: maps a tag string back to its R.layout id through
   * InnerLayoutIdLookup, giving 0 for a null tag or one not in the map. For example
   * "layout/error_view_net_0" gives R.layout.error_view_net, while "layout/error_view_net_1" gives
   * 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test is needed because unboxing the null returned for a missing entry would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the variable name for a BR id, such as 4 giving "data" and 11 giving "viewModel";
   * SparseArray.get returns null for any id outside 0 to 11.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list of four mappers on each call, one from the androidx base adapters and
   * three from other application modules; the capacity 4 matches the adds below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.talvovan.common.DataBinderMapperImpl());
    result.add(new com.talvovan.imageloader.DataBinderMapperImpl());
    result.add(new com.talvovan.module_ui_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class: Java initializes it, and runs its static block, only on first access from
   * convertBrIdToString, so the name table is not built until a BR id is converted.
   */
  private static class InnerBrLookup {
    /**
     * Twelve entries, 0 through 11, matching the ids declared in BR; ids and names here must agree
     * with BR field for field.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "callback");
      sKeys.put(2, "curReason");
      sKeys.put(3, "darkTheme");
      sKeys.put(4, "data");
      sKeys.put(5, "homeViewModel");
      sKeys.put(6, "info");
      sKeys.put(7, "itemData");
      sKeys.put(8, "loadingText");
      sKeys.put(9, "mode");
      sKeys.put(10, "model");
      sKeys.put(11, "viewModel");
    }
  }

  /**
   * Holds the tag-to-layout map used by getLayoutId; like InnerBrLookup it is built on first use
   * rather than when DataBinderMapperImpl loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the initial capacity 21 up to 32 buckets, and its 0.75 load factor allows 24
     * entries before resizing, so the 21 tags below fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Each key is the exact string getDataBinder compares against, so a key here and the tag in
      // the matching case must be changed together.
      sKeys.put("layout/activity_batch_quote_order_0", com.talvovan.home.R.layout.activity_batch_quote_order);
      sKeys.put("layout/dialog_delivery_types_selector_0", com.talvovan.home.R.layout.dialog_delivery_types_selector);
      sKeys.put("layout/dialog_ignore_rec_order_list_item_0", com.talvovan.home.R.layout.dialog_ignore_rec_order_list_item);
      sKeys.put("layout/dialog_related_order_0", com.talvovan.home.R.layout.dialog_related_order);
      sKeys.put("layout/error_view_net_0", com.talvovan.home.R.layout.error_view_net);
      sKeys.put("layout/fragment_base_with_state_0", com.talvovan.home.R.layout.fragment_base_with_state);
      sKeys.put("layout/fragment_home_buy_0", com.talvovan.home.R.layout.fragment_home_buy);
      sKeys.put("layout/fragment_home_sold_0", com.talvovan.home.R.layout.fragment_home_sold);
      sKeys.put("layout/include_buy_list_sort_0", com.talvovan.home.R.layout.include_buy_list_sort);
      sKeys.put("layout/include_home_buy_head_0", com.talvovan.home.R.layout.include_home_buy_head);
      sKeys.put("layout/include_home_sold_head_0", com.talvovan.home.R.layout.include_home_sold_head);
      sKeys.put("layout/include_home_top_search_0", com.talvovan.home.R.layout.include_home_top_search);
      sKeys.put("layout/include_sold_list_sort_0", com.talvovan.home.R.layout.include_sold_list_sort);
      sKeys.put("layout/item_dialog_order_0", com.talvovan.home.R.layout.item_dialog_order);
      sKeys.put("layout/item_home_batch_edit_order_0", com.talvovan.home.R.layout.item_home_batch_edit_order);
      sKeys.put("layout/item_home_buy_order_0", com.talvovan.home.R.layout.item_home_buy_order);
      sKeys.put("layout/item_home_order_detail_0", com.talvovan.home.R.layout.item_home_order_detail);
      sKeys.put("layout/item_home_push_order_0", com.talvovan.home.R.layout.item_home_push_order);
      sKeys.put("layout/item_home_sold_order_0", com.talvovan.home.R.layout.item_home_sold_order);
      sKeys.put("layout/item_ignore_reason_text_0", com.talvovan.home.R.layout.item_ignore_reason_text);
      sKeys.put("layout/item_popup_filter_more_right_0", com.talvovan.home.R.layout.item_popup_filter_more_right);
    }
  }
}
