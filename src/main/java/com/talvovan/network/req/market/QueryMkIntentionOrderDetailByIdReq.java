/*
 * Looks up one intention order detail by id under security type 8192.
 */
package com.talvovan.network.req.market;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "market.service.queryMkIntentionOrderDetailById")
public class QueryMkIntentionOrderDetailByIdReq extends BaseRequest {
    public long orderDetailId;

    public QueryMkIntentionOrderDetailByIdReq(Long orderDetailId) {
        super();
        // 设置 csrf_token 参数
        setSecurityType(8192);
        // Unboxing the Long into a long field throws NullPointerException when the caller passes
        // null, so a non-null id is required.
        this.orderDetailId = orderDetailId;
    }
}
