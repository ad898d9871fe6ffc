/*
 * Declares a market.service.getMkIntentionOrderDetailInnerRecList request with no fields or
 * constructor of its own.
 */
package com.talvovan.network.req.market;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "market.service.getMkIntentionOrderDetailInnerRecList")
public class GetMkIntentionOrderDetailInnerRecListReq extends BaseRequest {


}
