/*
 * Parameterless request for filegw.getStsAuth, built with security type 0.
 */
package com.talvovan.network.req.upload;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "filegw.getStsAuth")
public class GetStsAuthReq extends BaseRequest {
    public GetStsAuthReq(){
        setSecurityType(0);
    }
}
