/*
 * Binds the include_sold_list_sort layout. The static inflate and bind methods create an instance
 * through ViewDataBinding, which picks the concrete subclass from R.layout.include_sold_list_sort.
 * The caller then hands it a HomeSoldViewModel through setViewModel. The plain overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, so every path ends in
 * inflateInternal or bind with that same layout id.
 */
package com.talvovan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvovan.home.R;
import com.talvovan.home.main.sold.HomeSoldViewModel;

/**
 * The include_sold_list_sort layout binding, with tvMoreFilter and a HomeSoldViewModel variable that
 * subclasses fill in.
 */
public abstract class IncludeSoldListSortBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tvMoreFilter;
    @Bindable
    protected HomeSoldViewModel mViewModel;

    protected IncludeSoldListSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView tvMoreFilter) {
        super(_bindingComponent, _root, _localFieldCount);
        // Final and set once, from the TextView the subclass found in the inflated tree. Callers
        // read it to reach the more-filter control without searching the view tree.
        this.tvMoreFilter = tvMoreFilter;
    }

    public abstract void setViewModel(@Nullable HomeSoldViewModel viewModel);

    @Nullable
    public HomeSoldViewModel getViewModel() {
        // Null until setViewModel is called with a model.
        return mViewModel;
    }

    @NonNull
    public static IncludeSoldListSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default binding component, so layouts that need a custom component must use the
        // overload that takes one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeSoldListSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal chooses the binding class from the layout id, so the cast holds as long
        // as this id stays fixed.
        return (IncludeSoldListSortBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_sold_list_sort,
                root, attachToRoot, component);
    }

    @NonNull
    public static IncludeSoldListSortBinding inflate(@NonNull LayoutInflater inflater) {
        // With no root, LayoutInflater does not apply the root view's layout params until the view
        // is added to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeSoldListSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false: the caller adds the returned root view to a parent.
        return inflate(inflater, null, false, component);
    }

    public static IncludeSoldListSortBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeSoldListSortBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from include_sold_list_sort.
        return (IncludeSoldListSortBinding)bind(component, view, R.layout.include_sold_list_sort);
    }
}
