/*
 * Declares the views of the buy-order row layout, including its three action text views, together
 * with a bindable item-data slot. A concrete subclass fills that slot and turns it into view
 * updates. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with this layout's resource id, and the overloads without a component use DataBindingUtil's
 * default one. The view fields are final and set once in the constructor, so a binding stays tied
 * to the views it was created with.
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

public abstract class ItemHomeBuyOrderBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierEnd;

  @NonNull
  public final TextView btnActionBuy;

  @NonNull
  public final TextView btnActionCancelAdd2cart;

  @NonNull
  public final TextView btnActionIgnore;

  @NonNull
  public final TextView tvInvoiceCycle;

  @NonNull
  public final TextView tvNoQuote;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderPriceInfo;

  @NonNull
  public final TextView tvOrderPriceUnit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeight;

  /**
   * Holds the last value passed to setItemData, possibly null, and getItemData returns it
   * unchanged.
   */
  @Bindable
  protected Api_MARKET_MkIntentionOrderDetailResult mItemData;

  /**
   * Views are taken in alphabetical order of field name, and a subclass must pass them in exactly
   * this order, since several share the TextView type and a swap would compile but bind the wrong
   * view.
   */
  protected ItemHomeBuyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierEnd, TextView btnActionBuy, TextView btnActionCancelAdd2cart,
      TextView btnActionIgnore, TextView tvInvoiceCycle, TextView tvNoQuote, TextView tvOrderPrice,
      TextView tvOrderPriceInfo, TextView tvOrderPriceUnit, TextView tvTitle, TextView tvWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierEnd = barrierEnd;
    this.btnActionBuy = btnActionBuy;
    this.btnActionCancelAdd2cart = btnActionCancelAdd2cart;
    this.btnActionIgnore = btnActionIgnore;
    this.tvInvoiceCycle = tvInvoiceCycle;
    this.tvNoQuote = tvNoQuote;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderPriceInfo = tvOrderPriceInfo;
    this.tvOrderPriceUnit = tvOrderPriceUnit;
    this.tvTitle = tvTitle;
    this.tvWeight = tvWeight;
  }

  /**
   * The subclass supplies the body, which is expected to store the value in mItemData so
   * getItemData can return it.
   */
  public abstract void setItemData(@Nullable Api_MARKET_MkIntentionOrderDetailResult itemData);

  @Nullable
  public Api_MARKET_MkIntentionOrderDetailResult getItemData() {
    return mItemData;
  }

  @NonNull
  public static ItemHomeBuyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemHomeBuyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_home_buy_order and casts the result, and attachToRoot decides whether the new
    // view is added to root.
    return (ItemHomeBuyOrderBinding)inflateInternal(inflater, R.layout.item_home_buy_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeBuyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemHomeBuyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent and false returns a detached root view.
    return (ItemHomeBuyOrderBinding)inflateInternal(inflater, R.layout.item_home_buy_order, null, false, component);
  }

  public static ItemHomeBuyOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemHomeBuyOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_home_buy_order, and the cast relies on the view
    // having come from that layout.
    return (ItemHomeBuyOrderBinding)bind(component, view, R.layout.item_home_buy_order);
  }
}
