/*
 * Declares the views of the item_home_push_order layout and two bindable inputs: an
 * Api_MARKET_MkIntentionOrderResult and a BuySoldEnumMode. A subclass implements their setters,
 * and the getters return the protected fields those setters write. Static inflate and bind
 * overloads create the binding. Those without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the component versions, which call
 * inflateInternal or bind with this layout id.
 */
package com.talvovan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.home.R;
import com.talvovan.network.req.market.BuySoldEnumMode;
import com.talvovan.network.resp.market.Api_MARKET_MkIntentionOrderResult;

public abstract class ItemHomePushOrderBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final RecyclerView layoutOrderDetail;

  @NonNull
  public final LinearLayout layoutSingleTitle;

  @NonNull
  public final TextView tvAskPrice;

  @NonNull
  public final TextView tvDeliveryInfo;

  @NonNull
  public final TextView tvDetailUnit;

  @NonNull
  public final TextView tvDetailValue;

  @NonNull
  public final TextView tvIgnore;

  @NonNull
  public final TextView tvOrderFocusInfo;

  @NonNull
  public final TextView tvSingleTitle;

  @Bindable
  protected Api_MARKET_MkIntentionOrderResult mItemData;

  /**
   * A second bindable input held beside mItemData; getMode returns it as last written by the
   * subclass setter.
   */
  @Bindable
  protected BuySoldEnumMode mMode;

  /**
   * Receives ten views found by a subclass, namely a Barrier, a RecyclerView, a LinearLayout and
   * seven text views. Each is stored in a final public field in the order given.
   */
  protected ItemHomePushOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierTop, RecyclerView layoutOrderDetail, LinearLayout layoutSingleTitle,
      TextView tvAskPrice, TextView tvDeliveryInfo, TextView tvDetailUnit, TextView tvDetailValue,
      TextView tvIgnore, TextView tvOrderFocusInfo, TextView tvSingleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTop = barrierTop;
    this.layoutOrderDetail = layoutOrderDetail;
    this.layoutSingleTitle = layoutSingleTitle;
    this.tvAskPrice = tvAskPrice;
    this.tvDeliveryInfo = tvDeliveryInfo;
    this.tvDetailUnit = tvDetailUnit;
    this.tvDetailValue = tvDetailValue;
    this.tvIgnore = tvIgnore;
    this.tvOrderFocusInfo = tvOrderFocusInfo;
    this.tvSingleTitle = tvSingleTitle;
  }

  public abstract void setItemData(
      @Nullable Api_MARKET_MkIntentionOrderResult itemData);

  @Nullable
  public Api_MARKET_MkIntentionOrderResult getItemData() {
    return mItemData;
  }

  public abstract void setMode(@Nullable BuySoldEnumMode mode);

  @Nullable
  public BuySoldEnumMode getMode() {
    return mMode;
  }

  @NonNull
  public static ItemHomePushOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomePushOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses R.layout.item_home_push_order. All inflate and bind variants must use this same id.
    return ViewDataBinding.<ItemHomePushOrderBinding>inflateInternal(inflater, R.layout.item_home_push_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomePushOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomePushOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated row is returned unattached.
    return ViewDataBinding.<ItemHomePushOrderBinding>inflateInternal(inflater, R.layout.item_home_push_order, null, false, component);
  }

  public static ItemHomePushOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomePushOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on an existing view and casts it to this type.
    return (ItemHomePushOrderBinding)bind(component, view, R.layout.item_home_push_order);
  }
}
