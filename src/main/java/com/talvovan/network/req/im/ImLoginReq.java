/*
 * im.imLogin request at security 8192, so the signed form carries _tk when a user is logged in.
 */
package com.talvovan.network.req.im;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

/**
 * 登录用户获取 IM 登录信息
 */
@Req(name = "im.imLogin")
public class ImLoginReq extends BaseRequest {

    public ImLoginReq() {
        setSecurityType(8192);
    }
}
