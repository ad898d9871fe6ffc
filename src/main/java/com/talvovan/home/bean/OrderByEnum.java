package com.talvovan.home.bean;

/**
 * @description :排序类型
 */
public enum OrderByEnum {
    /**
     * Declaration order fixes ordinal(), so reordering the constants changes any ordinal-based
     * value.
     */
    Date,// 上架时间
    Price,// 整箱报价
    Specification,// 规格
    Quantity,// 重量
}
