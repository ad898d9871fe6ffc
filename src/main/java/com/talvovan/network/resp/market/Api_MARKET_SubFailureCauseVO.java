/*
 * One failure cause: a description with boxed operate-type and type codes.
 */
package com.talvovan.network.resp.market;

public class Api_MARKET_SubFailureCauseVO {
    public String desc;
    public Integer operateType;
    public Integer type;
}
