/*
 * Declares the view fields and item-data slot for the batch-edit order row layout, and leaves
 * setItemData to a concrete subclass that pushes values into the views. Each static inflate and
 * bind factory resolves to ViewDataBinding.inflateInternal or bind with this layout's resource id.
 * The shorter overloads fill in DataBindingUtil's default component. Callers obtain the binding
 * through these factories and then hand it an order detail result, and getItemData returns
 * whatever was last stored, which may be null.
 */
package com.talvovan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvovan.home.R;
import com.talvovan.network.resp.market.Api_MARKET_MkIntentionOrderDetailResult;

public abstract class ItemHomeBatchEditOrderBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierEnd;

  @NonNull
  public final TextView tvInvoiceCycle;

  @NonNull
  public final TextView tvNoQuote;

  @NonNull
  public final TextView tvOrderDeliveryInfo;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderPriceUnit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeight;

  /**
   * Read during the subclass's binding pass; assigning it directly skips the dirty flag and the
   * rebind request, so changes should go through setItemData.
   */
  @Bindable
  protected Api_MARKET_MkIntentionOrderDetailResult mItemData;

  /**
   * The local field count passed to the superclass is the number of observable fields the binding
   * tracks for changes.
   */
  protected ItemHomeBatchEditOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierEnd, TextView tvInvoiceCycle, TextView tvNoQuote,
      TextView tvOrderDeliveryInfo, TextView tvOrderPrice, TextView tvOrderPriceUnit,
      TextView tvTitle, TextView tvWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierEnd = barrierEnd;
    this.tvInvoiceCycle = tvInvoiceCycle;
    this.tvNoQuote = tvNoQuote;
    this.tvOrderDeliveryInfo = tvOrderDeliveryInfo;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderPriceUnit = tvOrderPriceUnit;
    this.tvTitle = tvTitle;
    this.tvWeight = tvWeight;
  }

  /**
   * The view updates happen on a later binding pass, not inside this call.
   */
  public abstract void setItemData(@Nullable Api_MARKET_MkIntentionOrderDetailResult itemData);

  @Nullable
  public Api_MARKET_MkIntentionOrderDetailResult getItemData() {
    return mItemData;
  }

  @NonNull
  public static ItemHomeBatchEditOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemHomeBatchEditOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns a binding whose root view is added to root only when attachToRoot is true; the cast
    // depends on the layout id matching this class.
    return (ItemHomeBatchEditOrderBinding)inflateInternal(inflater, R.layout.item_home_batch_edit_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeBatchEditOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemHomeBatchEditOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated view is returned detached and gets no parent layout parameters.
    return (ItemHomeBatchEditOrderBinding)inflateInternal(inflater, R.layout.item_home_batch_edit_order, null, false, component);
  }

  public static ItemHomeBatchEditOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemHomeBatchEditOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_home_batch_edit_order.
    return (ItemHomeBatchEditOrderBinding)bind(component, view, R.layout.item_home_batch_edit_order);
  }
}
