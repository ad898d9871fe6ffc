/*
 * Both public methods build a dialog from a layout with the same style and cancel rules, then size
 * its window: full screen for the guide, and content-sized and centered for prompts. Neither
 * method shows the dialog.
 */
package com.talvovan.module_count_rebar.util;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.talvovan.module_count_rebar.R;

/**
 * @描述 数钢筋弹窗：以布局创建对话框，由调用方 show()
 */
public class CountRebarDlgUtil {

    /**
     * 引导弹窗，铺满屏幕
     */
    public static Dialog showDlgGuide(Activity activity, int layoutId, boolean cancelable) {
        Dialog dialog = createDialog(activity, layoutId, cancelable);
        Window window = dialog.getWindow();
        // getWindow can be null, in which case the dialog keeps its default size.
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        return dialog;
    }

    /**
     * 居中提示弹窗
     */
    public static Dialog showDlglayoutId(Activity activity, int layoutId, boolean cancelable) {
        Dialog dialog = createDialog(activity, layoutId, cancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    private static Dialog createDialog(Activity activity, int layoutId, boolean cancelable) {
        Dialog dialog = new Dialog(activity, R.style.kangzai_dialog);
        dialog.setContentView(layoutId);
        // One flag controls both the back key and touches outside the dialog, so a non-cancelable
        // dialog must be closed from code.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        return dialog;
    }
}
