/*
 * im.visitorImToken request at security 0; the id arrives as a long and is sent as its decimal
 * string under deviceId.
 */
package com.talvovan.network.req.im;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

/**
 * 未登录时以设备id获取游客 IM 登录信息
 */
@Req(name = "im.visitorImToken")
public class VisitorImTokenReq extends BaseRequest {

    private String deviceId;

    public VisitorImTokenReq(long deviceId) {
        setSecurityType(0);
        this.deviceId = String.valueOf(deviceId);
    }
}
