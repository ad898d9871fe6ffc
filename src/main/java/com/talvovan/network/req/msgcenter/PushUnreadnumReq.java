/*
 * Request tagged msgcenter.countUnreadReacord with no fields; its constructor only sets security
 * type 8192.
 */
package com.talvovan.network.req.msgcenter;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "msgcenter.countUnreadReacord")
public class PushUnreadnumReq extends BaseRequest {
    public PushUnreadnumReq() {
        setSecurityType(8192);
    }
}
