/*
 * A plain Dialog whose only addition is that it is built with a theme resource the caller chooses.
 */
package com.talvovan.module_ui_common.utils;

import android.app.Dialog;
import android.content.Context;

/**
 * The message dialogs' window (DialogUtil): a plain dialog in the given theme.
 */
public class DialogOverall extends Dialog {

    public DialogOverall(Context context, int themeResId) {
        super(context, themeResId);
    }
}
