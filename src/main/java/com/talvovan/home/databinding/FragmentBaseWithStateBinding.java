/*
 * Gives typed access to the fragment_base_with_state layout, whose one exposed view is a
 * StateLayout. Overloads without a component argument pass DataBindingUtil's default component to
 * the ones that take it. Those call ViewDataBinding.inflateInternal with the layout id to inflate
 * a new view, or ViewDataBinding.bind to wrap a view that is already inflated.
 */
package com.talvovan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvovan.home.R;
import com.talvovan.module_ui_common.view.state.StateLayout;

public abstract class FragmentBaseWithStateBinding extends ViewDataBinding {
  @NonNull
  public final StateLayout layoutRoot;

  /**
   * The StateLayout arrives already resolved from the inflated views, and _localFieldCount passes
   * straight through to ViewDataBinding.
   */
  protected FragmentBaseWithStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StateLayout layoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
  }

  @NonNull
  public static FragmentBaseWithStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBaseWithStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments are handed to the inflation unchanged, so whether the
    // new view joins root is the caller's choice.
    return ViewDataBinding.<FragmentBaseWithStateBinding>inflateInternal(inflater, R.layout.fragment_base_with_state, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseWithStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBaseWithStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<FragmentBaseWithStateBinding>inflateInternal(inflater, R.layout.fragment_base_with_state, null, false, component);
  }

  public static FragmentBaseWithStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseWithStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_base_with_state layout.
    return (FragmentBaseWithStateBinding)bind(component, view, R.layout.fragment_base_with_state);
  }
}
