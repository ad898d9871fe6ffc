package com.talvovan.module_ui_common.view.state;

/**
 * StateLayout 状态
 */
public enum PageState {
    /**
     * loading
     */
    LOADING,

    /**
     * error
     */
    ERROR,

    /**
     * content
     */
    CONTENT;
}
