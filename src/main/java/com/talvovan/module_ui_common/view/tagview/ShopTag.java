/*
 * Plain data for one tag: its display text and a numeric color type.
 */
package com.talvovan.module_ui_common.view.tagview;

public class ShopTag {
    //1黄色，2红色 3蓝色
    public int tagColorType;
    public String tagName;

}
