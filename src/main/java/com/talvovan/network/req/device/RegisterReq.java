/*
 * device.register request sent without login. Its three package-private fields are read by
 * reflection and sent under their own names, and any field left null is omitted.
 */
package com.talvovan.network.req.device;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

/**
 * 注册设备，返回证书与设备令牌
 */
@Req(name = "device.register")
public class RegisterReq extends BaseRequest {

    String deviceInfo;
    String channel;
    String encryptType;

    public RegisterReq(String deviceInfo, String channel, String encryptType) {
        setSecurityType(0);
        this.deviceInfo = deviceInfo;
        this.channel = channel;
        this.encryptType = encryptType;
    }
}
