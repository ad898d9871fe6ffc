/*
 * Declares the views and the one bindable variable of the item_home_order_detail row, plus static
 * factories that create a concrete binding from that layout. The inflate overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and forward to the overloads that take
 * one, which call inflateInternal. bind does the same for an already inflated view and casts the
 * result. setItemData is left to a subclass, while getItemData returns the protected field that
 * setter writes.
 */
package com.talvovan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvovan.home.R;
import com.talvovan.network.resp.market.Api_MARKET_MkIntentionOrderDetailVO;

public abstract class ItemHomeOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDetailUnit;

  @NonNull
  public final TextView tvDetailValue;

  @Bindable
  protected Api_MARKET_MkIntentionOrderDetailVO mItemData;

  /**
   * Takes the two text views already found by the subclass and keeps them in final fields, so they
   * are fixed for the binding's lifetime.
   */
  protected ItemHomeOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDetailUnit, TextView tvDetailValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDetailUnit = tvDetailUnit;
    this.tvDetailValue = tvDetailValue;
  }

  public abstract void setItemData(@Nullable Api_MARKET_MkIntentionOrderDetailVO itemData);

  @Nullable
  public Api_MARKET_MkIntentionOrderDetailVO getItemData() {
    return mItemData;
  }

  @NonNull
  public static ItemHomeOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id comes from R.layout. Inflate and bind must use the same id, or the result
    // will not be this binding type.
    return ViewDataBinding.<ItemHomeOrderDetailBinding>inflateInternal(inflater, R.layout.item_home_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the new view hierarchy is returned without a parent.
    return ViewDataBinding.<ItemHomeOrderDetailBinding>inflateInternal(inflater, R.layout.item_home_order_detail, null, false, component);
  }

  public static ItemHomeOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeOrderDetailBinding)bind(component, view, R.layout.item_home_order_detail);
  }
}
