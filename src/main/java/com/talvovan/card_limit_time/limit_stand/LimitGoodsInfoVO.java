/*
 * Goods container reference; only code is read, sent to loadCodeInfo.
 */
package com.talvovan.card_limit_time.limit_stand;

public class LimitGoodsInfoVO {
    public String _id;
    public String code;
    public String name;
}
