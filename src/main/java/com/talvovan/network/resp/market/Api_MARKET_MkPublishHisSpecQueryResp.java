/*
 * Wraps a single list of specification strings returned by the query.
 */
package com.talvovan.network.resp.market;

import java.util.List;

public class Api_MARKET_MkPublishHisSpecQueryResp {
    public List<String> specificationList;
}
