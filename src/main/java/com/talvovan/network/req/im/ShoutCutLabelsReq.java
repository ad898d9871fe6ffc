/*
 * Parameterless request named im.getShoutCutLabels; its constructor only sets security type 0.
 */
package com.talvovan.network.req.im;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "im.getShoutCutLabels")
public class ShoutCutLabelsReq extends BaseRequest {

    public ShoutCutLabelsReq() {
        setSecurityType(0);
    }
}
