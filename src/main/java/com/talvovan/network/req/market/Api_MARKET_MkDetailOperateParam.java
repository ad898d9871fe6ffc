/*
 * Pairs one operate type and business type with a list of detail entries, each an id plus an
 * mkDetailMD5, and an optional failure cause string.
 */
package com.talvovan.network.req.market;

import java.util.List;

public class Api_MARKET_MkDetailOperateParam {

    public List<Api_MARKET_MkOperateOrderDetailVO> mkOperateOrderDetailList;
    public Integer bizType;
    public Integer operateType;
    public String subFailureCause;
}
