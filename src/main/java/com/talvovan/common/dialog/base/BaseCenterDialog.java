/*
 * Centers the dialog with the base dialog style, keeping the inherited width of four fifths of the
 * screen and a wrap-content height.
 */
package com.talvovan.common.dialog.base;

import android.view.Gravity;

import androidx.databinding.ViewDataBinding;

import com.talvovan.common.R;

public abstract class BaseCenterDialog<T extends ViewDataBinding> extends BaseBindingDialogFragment<T> {

    @Override
    public int getDialogStyle() {
        return R.style.BaseDialogFragmentStyle;
    }

    @Override
    public int gravity() {
        return Gravity.CENTER;
    }
}
