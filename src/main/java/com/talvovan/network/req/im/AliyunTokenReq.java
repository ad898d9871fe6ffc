/*
 * Parameterless request named im.getAliyunToken; its constructor only sets security type 0.
 */
package com.talvovan.network.req.im;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "im.getAliyunToken")
public class AliyunTokenReq extends BaseRequest{


    public AliyunTokenReq() {
        setSecurityType(0);
    }

}
