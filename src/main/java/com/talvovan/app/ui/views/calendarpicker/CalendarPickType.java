package com.talvovan.app.ui.views.calendarpicker;

/**
 * @Description: 日历选择类型
 */
public class CalendarPickType {
    /**
     * Plain int constants rather than an enum; keep each value distinct.
     */
    public static final int SINGLE_NORMAL = 1; //单选
    public static final int SINGLE_SKU = 2; //单选，sku排期
    public static final int RANGE = 3; //双选
}
