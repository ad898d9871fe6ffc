/*
 * Reports an oval-drawing result: success, or failure with a message.
 */
package com.talvovan.module_count_rebar.widget.imagecrop;

/**
 * 画圈结果回调
 */
public interface IDrawOvalListener {
    void onSuccess();

    void onFail(String errorMessge);
}
