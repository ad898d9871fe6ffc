/*
 * Callback StateLayout invokes with the state and data when its error view is tapped.
 */
package com.talvovan.module_ui_common.view.state;

public interface StateFunction {
    /**
     * refresh
     */
    void block(PageState status, Object tag);
}
