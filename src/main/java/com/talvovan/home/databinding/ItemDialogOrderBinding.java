/*
 * Declares the binding for the item_dialog_order layout. It holds its seven views as public fields
 * and a single bindable data item that subclasses apply in setData. The inflate and bind factories
 * all end in ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.talvovan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvovan.home.R;
import com.talvovan.network.resp.market.Api_MARKET_MkIntentionOrderMatchVO;

public abstract class ItemDialogOrderBinding extends ViewDataBinding {
  /**
   * Set through the subclass's setData and read back by getData. It may be null.
   */
  @Bindable
  protected Api_MARKET_MkIntentionOrderMatchVO mData;

  @NonNull
  public final ImageView ivLeftArrow;

  @NonNull
  public final View line;

  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final TextView tvCategoryInfo;

  @NonNull
  public final TextView tvCheckTitle;

  @NonNull
  public final TextView tvOrderStatusTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * Views are handed in by the subclass after layout mapping, and _localFieldCount is passed
   * straight through to ViewDataBinding.
   */
  protected ItemDialogOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeftArrow, View line, Barrier topBarrier, TextView tvCategoryInfo,
      TextView tvCheckTitle, TextView tvOrderStatusTitle, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeftArrow = ivLeftArrow;
    this.line = line;
    this.topBarrier = topBarrier;
    this.tvCategoryInfo = tvCategoryInfo;
    this.tvCheckTitle = tvCheckTitle;
    this.tvOrderStatusTitle = tvOrderStatusTitle;
    this.tvTime = tvTime;
  }

  /**
   * Subclasses store the item in mData and schedule the views to be refreshed from it.
   */
  public abstract void setData(@Nullable Api_MARKET_MkIntentionOrderMatchVO data);

  @Nullable
  public Api_MARKET_MkIntentionOrderMatchVO getData() {
    return mData;
  }

  @NonNull
  public static ItemDialogOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_dialog_order into root, attaching it only when attachToRoot is true, and
    // returns the binding for the inflated views.
    return ViewDataBinding.<ItemDialogOrderBinding>inflateInternal(inflater, R.layout.item_dialog_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller must add the root view itself.
    return ViewDataBinding.<ItemDialogOrderBinding>inflateInternal(inflater, R.layout.item_dialog_order, null, false, component);
  }

  public static ItemDialogOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast relies on the view coming from item_dialog_order.
    return (ItemDialogOrderBinding)bind(component, view, R.layout.item_dialog_order);
  }
}
