/*
 * Global fallback layouts for StateLayout; -1 means none is set.
 */
package com.talvovan.module_ui_common.view.state;

import androidx.annotation.LayoutRes;

public class StateConfig {
    @LayoutRes
    public static int loadingLayout = -1;

    @LayoutRes
    public static int errorLayout = -1;

    private StateConfig() {
    }
}
