/*
 * One detail entry for an operate call: its id and its mkDetailMD5 string.
 */
package com.talvovan.network.req.market;

public class Api_MARKET_MkOperateOrderDetailVO {
    public Long id;
    public String mkDetailMD5;

}
