/*
 * Declares the typed binding for the dialog_related_order layout: a title, a close button, a
 * SmartRefreshLayout with custom header and footer, a RecyclerView, and an included error layout
 * exposed as its own binding. It also holds a RelatedOrderViewModel variable.
 * DialogRelatedOrderBindingImpl implements setModel and, on rebind, reads that model to drive the
 * views. Callers create instances through the static inflate or bind methods, then call setModel
 * and usually setLifecycleOwner so the model's LiveData is observed.
 */
package com.talvovan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.home.R;
import com.talvovan.home.dialog.relatedorder.RelatedOrderViewModel;
import com.talvovan.module_ui_common.view.ZGLoadMoreFooter;
import com.talvovan.module_ui_common.view.ZgLoadingHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class DialogRelatedOrderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout dialogRoot;

  /**
   * A binding, not a View, because the error layout is included. The implementation sets its info
   * text and callback and runs its pending bindings after its own.
   */
  @NonNull
  public final ErrorViewNetBinding errorViewDialog;

  @NonNull
  public final ImageButton ivDialogClose;

  /**
   * Refresh container around the list. The implementation turns load-more on or off from the
   * model's page state.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayoutDialog;

  @NonNull
  public final ZGLoadMoreFooter refreshLayoutFoot;

  @NonNull
  public final ZgLoadingHeader refreshLayoutHeader;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Written only by setModel in the implementation, so getModel returns null until a model has
   * been set.
   */
  @Bindable
  protected RelatedOrderViewModel mModel;

  protected DialogRelatedOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout dialogRoot, ErrorViewNetBinding errorViewDialog, ImageButton ivDialogClose,
      SmartRefreshLayout refreshLayoutDialog, ZGLoadMoreFooter refreshLayoutFoot,
      ZgLoadingHeader refreshLayoutHeader, RecyclerView rvList, TextView tvDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogRoot = dialogRoot;
    this.errorViewDialog = errorViewDialog;
    this.ivDialogClose = ivDialogClose;
    this.refreshLayoutDialog = refreshLayoutDialog;
    this.refreshLayoutFoot = refreshLayoutFoot;
    this.refreshLayoutHeader = refreshLayoutHeader;
    this.rvList = rvList;
    this.tvDialogTitle = tvDialogTitle;
  }

  /**
   * Abstract because setting the model must also mark it dirty and schedule a rebind, not just
   * store the reference.
   */
  public abstract void setModel(@Nullable RelatedOrderViewModel model);

  @Nullable
  public RelatedOrderViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static DialogRelatedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. The non-deprecated overloads exist so callers
    // never handle the component themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static DialogRelatedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRelatedOrderBinding>inflateInternal(inflater, R.layout.dialog_related_order, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRelatedOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static DialogRelatedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attachToRoot is false, so the dialog root comes back detached for the
    // caller to attach, typically as dialog content.
    return ViewDataBinding.<DialogRelatedOrderBinding>inflateInternal(inflater, R.layout.dialog_related_order, null, false, component);
  }

  public static DialogRelatedOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as Object.
   *
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static DialogRelatedOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_related_order layout. The cast depends on the binding
    // registered for that layout id being this type.
    return (DialogRelatedOrderBinding)bind(component, view, R.layout.dialog_related_order);
  }
}
