/*
 * Base for the item_popup_filter_more_right binding. Its static inflate and bind methods turn that
 * layout id into a concrete binding through ViewDataBinding. Callers then pass a RightCategoryData
 * with setItemData, which the subclass applies to the view. The plain overloads supply
 * DataBindingUtil.getDefaultComponent(), so every public path ends in inflateInternal or bind with
 * the same layout id.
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
import com.talvovan.home.bean.RightCategoryData;

/**
 * Binding for item_popup_filter_more_right: one option of the more-filter popup. It exposes no view
 * fields, only the itemData variable.
 */
public abstract class ItemPopupFilterMoreRightBinding extends ViewDataBinding {
    /**
     * Written only by the subclass's setItemData, and null until then.
     */
    @Bindable
    protected RightCategoryData mItemData;

    /**
     * _localFieldCount is how many observable values the subclass listens to; the implementation
     * in this document passes 0.
     */
    protected ItemPopupFilterMoreRightBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItemData(@Nullable RightCategoryData itemData);

    @Nullable
    public RightCategoryData getItemData() {
        return mItemData;
    }

    @NonNull
    public static ItemPopupFilterMoreRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPopupFilterMoreRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument lets inflateInternal return this type without a cast. With
        // attachToRoot true, the view is added to root and the binding is still returned.
        return ViewDataBinding.<ItemPopupFilterMoreRightBinding>inflateInternal(inflater, R.layout.item_popup_filter_more_right, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPopupFilterMoreRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPopupFilterMoreRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Calls inflateInternal directly with no parent, so the caller must attach the returned
        // root view itself.
        return ViewDataBinding.<ItemPopupFilterMoreRightBinding>inflateInternal(inflater, R.layout.item_popup_filter_more_right, null, false, component);
    }

    public static ItemPopupFilterMoreRightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPopupFilterMoreRightBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_popup_filter_more_right.
        return (ItemPopupFilterMoreRightBinding)bind(component, view, R.layout.item_popup_filter_more_right);
    }
}
