/*
 * Data-binding adapter that lets layouts set srlEnableLoadMore on a SmartRefreshLayout, applying
 * the value only while CommonBindingAdapter.isActive accepts the view.
 */
package com.talvovan.module_ui_common.utils;

import androidx.databinding.BindingAdapter;

import com.talvovan.common.helper.CommonBindingAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class UICommonBindingAdapter {

    @BindingAdapter(value = {"srlEnableLoadMore"})
    public static void setSrlEnableLoadMore(SmartRefreshLayout view, Boolean enabled) {
        if (CommonBindingAdapter.isActive(view)) {
            view.setEnableLoadMore(enabled);
        }
    }
}
