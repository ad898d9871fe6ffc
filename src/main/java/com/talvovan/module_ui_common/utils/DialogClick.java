package com.talvovan.module_ui_common.utils;

import android.app.Dialog;

/**
 * Callback that receives the Dialog whose button was tapped, so the receiver decides whether to
 * dismiss it.
 */
public interface DialogClick {
    void onDialogClick(Dialog dialog);
}
