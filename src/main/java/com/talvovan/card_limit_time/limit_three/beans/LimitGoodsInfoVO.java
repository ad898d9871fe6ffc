/*
 * Holds three public string fields, _id, name and code, with no behavior.
 */
package com.talvovan.card_limit_time.limit_three.beans;

public class LimitGoodsInfoVO {
    public String _id;
    public String name;
    public String code;

}
