/*
 * Sends a single count for snscenter.common.topN with security type 0; count is the only field.
 */
package com.talvovan.network.req.snscenter;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

//snscenter.common.topN 返回前N名，参数为count

@Req(name = "snscenter.common.topN")
public class SearchTopNReq extends BaseRequest {

    int count;

    public SearchTopNReq(int count) {
        setSecurityType(0);
        this.count = count;
    }
}
