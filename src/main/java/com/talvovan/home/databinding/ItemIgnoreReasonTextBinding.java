/*
 * Base of the binding for the ignore-reason text item. It declares two bindable variables, the
 * item's own text and an observable field holding the current reason, each with a getter and an
 * abstract setter. It also has static factories that inflate or bind the item_ignore_reason_text
 * layout.
 */
package com.talvovan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvovan.home.R;

public abstract class ItemIgnoreReasonTextBinding extends ViewDataBinding {
    // variables

    @Bindable
    protected java.lang.String mItemData;
    /**
     * As an ObservableField, the current reason can change after it is set, unlike the plain
     * string item.
     */
    @Bindable
    protected androidx.databinding.ObservableField<java.lang.String> mCurReason;
    protected ItemIgnoreReasonTextBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // The layout exposes no view fields, so the constructor only forwards its arguments.
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItemData(@Nullable java.lang.String ItemData);
    @Nullable
    public java.lang.String getItemData() {
        return mItemData;
    }
    public abstract void setCurReason(@Nullable androidx.databinding.ObservableField<java.lang.String> CurReason);
    @Nullable
    public androidx.databinding.ObservableField<java.lang.String> getCurReason() {
        return mCurReason;
    }
    @NonNull
    public static ItemIgnoreReasonTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemIgnoreReasonTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_ignore_reason_text. attachToRoot decides whether the view joins root or
        // root only supplies layout parameters.
        return ViewDataBinding.<ItemIgnoreReasonTextBinding>inflateInternal(inflater, R.layout.item_ignore_reason_text, root, attachToRoot, component);
    }
    @NonNull
    public static ItemIgnoreReasonTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemIgnoreReasonTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemIgnoreReasonTextBinding>inflateInternal(inflater, R.layout.item_ignore_reason_text, null, false, component);
    }

    public static ItemIgnoreReasonTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemIgnoreReasonTextBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found or created for a view inflated from this layout.
        return (ItemIgnoreReasonTextBinding)bind(component, view, R.layout.item_ignore_reason_text);
    }
}
