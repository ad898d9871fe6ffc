/*
 * Abstract binding for the include_home_top_search layout. It exposes four of that layout's views
 * as public fields and holds an AbsHomeIndexModel for a concrete subclass to bind. The static
 * inflate and bind methods all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that layout id, using DataBindingUtil's default component when none is given, and cast the
 * result to this type.
 */
package com.talvovan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvovan.home.R;
import com.talvovan.home.main.AbsHomeIndexModel;

public abstract class IncludeHomeTopSearchBinding extends ViewDataBinding {
    @NonNull
    public final AdapterViewFlipper hotKeywordFlipper;
    @NonNull
    public final AppCompatImageView ivTopSearchMessage;
    @NonNull
    public final LinearLayout layoutHotWord;
    @NonNull
    public final AppCompatTextView tvLocation;

    /**
     * Read back by getViewModel and stays null until a model is set.
     */
    @Bindable
    protected AbsHomeIndexModel mViewModel;

    protected IncludeHomeTopSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, AdapterViewFlipper hotKeywordFlipper, AppCompatImageView ivTopSearchMessage, LinearLayout layoutHotWord, AppCompatTextView tvLocation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hotKeywordFlipper = hotKeywordFlipper;
        this.ivTopSearchMessage = ivTopSearchMessage;
        this.layoutHotWord = layoutHotWord;
        this.tvLocation = tvLocation;
    }

    /**
     * Left to the subclass; this class only stores the views and reads mViewModel back.
     */
    public abstract void setViewModel(@Nullable AbsHomeIndexModel viewModel);

    @Nullable
    public AbsHomeIndexModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static IncludeHomeTopSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot controls whether the new view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeHomeTopSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast to this type throws ClassCastException if the returned binding is of another
        // class.
        return (IncludeHomeTopSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_home_top_search, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeHomeTopSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeHomeTopSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, for callers that add the view themselves.
        return (IncludeHomeTopSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_home_top_search, null, false, component);
    }

    public static IncludeHomeTopSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeHomeTopSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view instead of inflating a new one.
        return (IncludeHomeTopSearchBinding)ViewDataBinding.bind(component, view, R.layout.include_home_top_search);
    }
}
