/*
 * Request tagged msgcenter.updateMessageReadStatus with no fields; its constructor only sets
 * security type 8192.
 */
package com.talvovan.network.req.msgcenter;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "msgcenter.updateMessageReadStatus")
public class PushUpdatenumReq extends BaseRequest {
    public PushUpdatenumReq() {
        setSecurityType(8192);
    }
}
