/*
 * Binding for the activity_batch_quote_order layout: it holds references to six of its views and
 * one bindable BatchQuoteOrderModel variable. The wiring of values to views lives in a subclass
 * that implements setViewModel. The static inflate and bind methods all go through ViewDataBinding
 * with the layout id, and the shorter overloads fill in the default binding component.
 */
package com.talvovan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.home.R;
import com.talvovan.home.main.edit.BatchQuoteOrderModel;

public abstract class ActivityBatchQuoteOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnActionBatchQuote;

  @NonNull
  public final AppCompatTextView cbCheckAll;

  @NonNull
  public final RecyclerView rvEditOrder;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottomBg;

  @Bindable
  protected BatchQuoteOrderModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches for changes.
   */
  protected ActivityBatchQuoteOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnActionBatchQuote, AppCompatTextView cbCheckAll, RecyclerView rvEditOrder,
      TextView tvCancel, TextView tvTitle, View viewBottomBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActionBatchQuote = btnActionBatchQuote;
    this.cbCheckAll = cbCheckAll;
    this.rvEditOrder = rvEditOrder;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.viewBottomBg = viewBottomBg;
  }

  /**
   * Implementations store the model and schedule a rebind of the views that read it.
   */
  public abstract void setViewModel(@Nullable BatchQuoteOrderModel viewModel);

  @Nullable
  public BatchQuoteOrderModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBatchQuoteOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot as true adds the inflated root to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBatchQuoteOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBatchQuoteOrderBinding>inflateInternal(
        inflater, R.layout.activity_batch_quote_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBatchQuoteOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBatchQuoteOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBatchQuoteOrderBinding>inflateInternal(
        inflater, R.layout.activity_batch_quote_order, null, false, component);
  }

  public static ActivityBatchQuoteOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBatchQuoteOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_batch_quote_order, since bind looks up the
    // binding by that layout id.
    return (ActivityBatchQuoteOrderBinding)bind(component, view, R.layout.activity_batch_quote_order);
  }
}
