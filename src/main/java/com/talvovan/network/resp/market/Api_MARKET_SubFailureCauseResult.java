/*
 * Wraps a list of sub-failure cause entries.
 */
package com.talvovan.network.resp.market;

import java.util.List;

public class Api_MARKET_SubFailureCauseResult {
    public List<Api_MARKET_SubFailureCauseVO> subFailureCauseList;
}
