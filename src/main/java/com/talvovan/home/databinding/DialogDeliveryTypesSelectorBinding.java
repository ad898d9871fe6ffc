/*
 * Binds the dialog_delivery_types_selector layout to typed references for a confirm TextView and a
 * Wheel3DView picker. Callers get an instance through the static inflate or bind methods. The
 * non-deprecated overloads add DataBindingUtil's default component and forward to the deprecated
 * ones, which pass the layout id to ViewDataBinding. The class declares no bindable variables, so
 * it only exposes views.
 */
package com.talvovan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvovan.home.R;
import com.talvovan.module_ui_common.view.Wheel3DView;

public abstract class DialogDeliveryTypesSelectorBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSelectorConfirm;

  @NonNull
  public final Wheel3DView dataPicker;

  /**
   * Only a subclass calls this. _localFieldCount is forwarded to ViewDataBinding, which sizes its
   * table of observed fields from it. Both views arrive already resolved from the inflated layout.
   */
  protected DialogDeliveryTypesSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSelectorConfirm, Wheel3DView dataPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectorConfirm = btnSelectorConfirm;
    this.dataPicker = dataPicker;
  }

  @NonNull
  public static DialogDeliveryTypesSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil's default component, so a globally set component applies without
    // the caller passing one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static DialogDeliveryTypesSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in the detached variant below. The layout id fixes which
    // layout is inflated, whatever the caller's parent.
    return ViewDataBinding.<DialogDeliveryTypesSelectorBinding>inflateInternal(inflater, R.layout.dialog_delivery_types_selector, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeliveryTypesSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static DialogDeliveryTypesSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is detached and its XML
    // layout params are not resolved against a parent. The caller must add it to a container.
    return ViewDataBinding.<DialogDeliveryTypesSelectorBinding>inflateInternal(inflater, R.layout.dialog_delivery_types_selector, null, false, component);
  }

  public static DialogDeliveryTypesSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as Object.
   *
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static DialogDeliveryTypesSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated dialog_delivery_types_selector layout. The cast
    // assumes the binding produced for that layout id is of this type.
    return (DialogDeliveryTypesSelectorBinding)bind(component, view, R.layout.dialog_delivery_types_selector);
  }
}
