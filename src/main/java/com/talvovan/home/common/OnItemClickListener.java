/*
 * Receives row clicks with the adapter, the clicked row view and its position.
 */
package com.talvovan.home.common;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(BaseBindingAdapter<?, ?> baseBindingAdapter, View view, int position);
}
