/*
 * One-method hook; RelatedOrderViewModel implements it by starting its first-page load again.
 */
package com.talvovan.home.interfaceMethod;

public interface ReLoadData {
    /**
     * 重新加载数据
     */
    void callBackReload();
}
