/*
 * Bottom-anchored dialog base. It uses the bottom style, fills the width, takes 80% of the screen
 * height and colours the status and navigation bars. After each window setup it gives the window a
 * white background with rounded top corners.
 */
package com.talvovan.common.dialog.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.ViewDataBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.talvovan.common.R;
import com.talvovan.common.utils.DisplayUtils;
import com.talvovan.common.utilcode.util.ConvertUtils;

public abstract class BaseBottomDialog<T extends ViewDataBinding> extends BaseBindingDialogFragment<T> {

    @Override
    public int getDialogStyle() {
        return R.style.BaseBottomDialogStyle;
    }

    @Override
    public int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getHeight() {
        // Integer math, e.g. 2400 * 8 / 10 = 1920 pixels.
        return DisplayUtils.getScreenHeight() * 8 / 10;
    }

    @Override
    protected void dialogInit() {
        // The background is set after the superclass sizing, so it is reapplied on every start and
        // configuration change.
        super.dialogInit();
        setDefaultBackground();
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.color_F2F4FA)
                .navigationBarDarkIcon(true)
                .navigationBarColor(android.R.color.white)
                .init();
    }

    protected void setDefaultBackground() {
        Dialog dialog = getDialog();
        if (null == dialog) return;
        Window window = dialog.getWindow();
        // Skipped only when both width and height are MATCH_PARENT; with the defaults here the
        // height is a pixel count, so the background is set.
        if (null != window && (getHeight() != ViewGroup.LayoutParams.MATCH_PARENT || getWidth() != ViewGroup.LayoutParams.MATCH_PARENT)) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            // Radii come as x,y pairs for top-left, top-right, bottom-right and bottom-left, so
            // only the two top corners get 8dp.
            gradientDrawable.setCornerRadii(new float[]{
                    ConvertUtils.dp2px(8.0F), ConvertUtils.dp2px(8.0F), ConvertUtils.dp2px(8.0F),
                    ConvertUtils.dp2px(8.0F), 0, 0, 0, 0});
            gradientDrawable.setColor(Color.WHITE);
            window.setBackgroundDrawable(gradientDrawable);
        }
    }

    @Override
    public int gravity() {
        return Gravity.BOTTOM;
    }
}
