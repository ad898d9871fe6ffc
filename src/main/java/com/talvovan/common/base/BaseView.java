package com.talvovan.common.base;

/**
 * Description : MVP View的基类
 */
public interface BaseView<T> {
    /**
     * T is the presenter type this view is bound to.
     */
    void setPresenter(T presenter);
}
