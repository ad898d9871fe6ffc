/*
 * Declares the typed binding for the dialog_market_loading layout. It holds the progress
 * indicator, the label and the background view from that layout, plus two bindable variables, dark
 * theme and loading text, that drive them. Every static inflate and bind overload resolves to
 * ViewDataBinding with the same layout resource, using the default binding component when none is
 * passed. Each returns the concrete subclass, which implements the two setters.
 */
package com.talvovan.module_ui_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.talvovan.module_ui_common.R;

public abstract class DialogMarketLoadingBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressIndicator idProgress;

  @NonNull
  public final TextView tvLoadingText;

  @NonNull
  public final View viewLoadingBg;

  /**
   * Last value passed to setDarkTheme, returned unchanged by the getter, so it reads null until a
   * value has been set.
   */
  @Bindable
  protected Boolean mDarkTheme;

  @Bindable
  protected String mLoadingText;

  protected DialogMarketLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressIndicator idProgress, TextView tvLoadingText, View viewLoadingBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idProgress = idProgress;
    this.tvLoadingText = tvLoadingText;
    this.viewLoadingBg = viewLoadingBg;
  }

  /**
   * Left abstract so the concrete binding can store the value, mark it dirty and request a rebind;
   * only the plain getter is implemented here.
   */
  public abstract void setDarkTheme(@Nullable Boolean darkTheme);

  @Nullable
  public Boolean getDarkTheme() {
    return mDarkTheme;
  }

  public abstract void setLoadingText(@Nullable String loadingText);

  @Nullable
  public String getLoadingText() {
    return mLoadingText;
  }

  @NonNull
  public static DialogMarketLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMarketLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMarketLoadingBinding>inflateInternal(inflater, R.layout.dialog_market_loading, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMarketLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMarketLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMarketLoadingBinding>inflateInternal(inflater, R.layout.dialog_market_loading, null, false, component);
  }

  /**
   * Binds a view that already exists against the same layout id that inflate uses, so the view
   * must have been inflated from dialog_market_loading.
   */
  public static DialogMarketLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMarketLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMarketLoadingBinding)bind(component, view, R.layout.dialog_market_loading);
  }
}
