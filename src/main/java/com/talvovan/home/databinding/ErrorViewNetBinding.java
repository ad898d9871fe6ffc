/*
 * Declares the typed binding for the error_view_net layout: a container, an image and two text
 * views, plus two bindable variables for an info string and a ReLoadData callback. Instances come
 * from the static inflate and bind methods, or are nested inside an including binding that sets
 * both variables. The concrete class implements the abstract setters and decides how the variables
 * reach the views. Getters return the stored fields directly.
 */
package com.talvovan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvovan.home.R;
import com.talvovan.home.interfaceMethod.ReLoadData;

public abstract class ErrorViewNetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final TextView tvAdvice;

  @NonNull
  public final TextView tvTips;

  /**
   * Null until setInfo is called. An including binding may set it only once, as the related-order
   * dialog does on full invalidation.
   */
  @Bindable
  protected String mInfo;

  /**
   * The reload hook for this error view. The related-order dialog passes its view model here on
   * each model change.
   */
  @Bindable
  protected ReLoadData mCallback;

  protected ErrorViewNetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout errorView, ImageView ivError, TextView tvAdvice, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.ivError = ivError;
    this.tvAdvice = tvAdvice;
    this.tvTips = tvTips;
  }

  /**
   * Abstract so the implementation can mark the variable dirty and schedule a rebind besides
   * storing it.
   */
  public abstract void setInfo(@Nullable String info);

  @Nullable
  public String getInfo() {
    return mInfo;
  }

  /**
   * Accepts null, which clears any previously set reload handler.
   */
  public abstract void setCallback(@Nullable ReLoadData callback);

  @Nullable
  public ReLoadData getCallback() {
    return mCallback;
  }

  @NonNull
  public static ErrorViewNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers never handle it directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ErrorViewNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All attached inflations converge here, resolving error_view_net by id through
    // ViewDataBinding.
    return ViewDataBinding.<ErrorViewNetBinding>inflateInternal(inflater, R.layout.error_view_net, root, attachToRoot, component);
  }

  @NonNull
  public static ErrorViewNetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ErrorViewNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent. The root is returned detached and needs adding to a container.
    return ViewDataBinding.<ErrorViewNetBinding>inflateInternal(inflater, R.layout.error_view_net, null, false, component);
  }

  public static ErrorViewNetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as Object.
   *
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static ErrorViewNetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an error_view_net layout, or the cast to this binding type
    // fails.
    return (ErrorViewNetBinding)bind(component, view, R.layout.error_view_net);
  }
}
