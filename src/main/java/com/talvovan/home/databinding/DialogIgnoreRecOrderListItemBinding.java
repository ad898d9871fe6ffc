/*
 * Gives typed access to the views of the dialog_ignore_rec_order_list_item layout: a title, a
 * reason label, a RecyclerView, two dividers and a bottom bar with a reset button and a submit
 * button. Instances come only from the static inflate and bind methods. Each non-deprecated
 * overload supplies DataBindingUtil's default component and delegates to its deprecated twin,
 * which resolves the layout by id through ViewDataBinding. No bindable variables are declared, so
 * callers must fill the list and wire the buttons themselves.
 */
package com.talvovan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.home.R;

public abstract class DialogIgnoreRecOrderListItemBinding extends ViewDataBinding {
  /**
   * Container for the reset and submit buttons. It is kept as a field so its visibility or layout
   * can be changed as a unit.
   */
  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final TextView btnFilterReset;

  @NonNull
  public final TextView btnIgnoreSubmit;

  /**
   * Exposes only the RecyclerView; an adapter and layout manager must be attached by the caller
   * before it shows rows.
   */
  @NonNull
  public final RecyclerView rvRegion;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvReasonFlag;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider2;

  /**
   * Views are assigned once here and never reassigned, since every field is final.
   * _localFieldCount goes to ViewDataBinding for its observed-field bookkeeping.
   */
  protected DialogIgnoreRecOrderListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomView, TextView btnFilterReset,
      TextView btnIgnoreSubmit, RecyclerView rvRegion, TextView tvDialogTitle,
      TextView tvReasonFlag, View viewDivider, View viewDivider2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.btnFilterReset = btnFilterReset;
    this.btnIgnoreSubmit = btnIgnoreSubmit;
    this.rvRegion = rvRegion;
    this.tvDialogTitle = tvDialogTitle;
    this.tvReasonFlag = tvReasonFlag;
    this.viewDivider = viewDivider;
    this.viewDivider2 = viewDivider2;
  }

  @NonNull
  public static DialogIgnoreRecOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static DialogIgnoreRecOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot behave as in LayoutInflater. With attachToRoot true, the view is
    // added to root immediately.
    return ViewDataBinding.<DialogIgnoreRecOrderListItemBinding>inflateInternal(inflater, R.layout.dialog_ignore_rec_order_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogIgnoreRecOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static DialogIgnoreRecOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent. The root is returned detached and its XML layout params are not
    // applied until it is placed in a container.
    return ViewDataBinding.<DialogIgnoreRecOrderListItemBinding>inflateInternal(inflater, R.layout.dialog_ignore_rec_order_list_item, null, false, component);
  }

  public static DialogIgnoreRecOrderListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as Object.
   *
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static DialogIgnoreRecOrderListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from dialog_ignore_rec_order_list_item. A view from another
    // layout does not yield this binding type, and the cast fails.
    return (DialogIgnoreRecOrderListItemBinding)bind(component, view, R.layout.dialog_ignore_rec_order_list_item);
  }
}
