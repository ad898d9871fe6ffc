/*
 * Declares the typed binding for the dialog_web_view_file_chooser layout, exposing three labels
 * from it as final fields: a title, a file option and a cancel option. It has no bindable
 * variables, so callers only read the views and attach listeners. Every inflate and bind overload
 * funnels into ViewDataBinding with the same layout resource, using the default binding component
 * when none is passed.
 */
package com.talvovan.module_ui_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvovan.module_ui_common.R;

public abstract class DialogWebViewFileChooserBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChooserTitle;

  @NonNull
  public final TextView tvFile;

  /**
   * Stores the views located by the concrete binding and passes the local field count to
   * ViewDataBinding unchanged.
   */
  protected DialogWebViewFileChooserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCancel, TextView tvChooserTitle, TextView tvFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvChooserTitle = tvChooserTitle;
    this.tvFile = tvFile;
  }

  @NonNull
  public static DialogWebViewFileChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWebViewFileChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWebViewFileChooserBinding>inflateInternal(inflater, R.layout.dialog_web_view_file_chooser, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWebViewFileChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWebViewFileChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached and without parent layout params, so the
    // caller must place it in a dialog or container itself.
    return ViewDataBinding.<DialogWebViewFileChooserBinding>inflateInternal(inflater, R.layout.dialog_web_view_file_chooser, null, false, component);
  }

  public static DialogWebViewFileChooserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWebViewFileChooserBinding bind(@NonNull View view, @Nullable Object component
      ) {
    return (DialogWebViewFileChooserBinding)bind(component, view, R.layout.dialog_web_view_file_chooser);
  }
}
