/*
 * Sends text plus an int type to market.service.identifyItemInformationV1 under security type 0.
 */
package com.talvovan.network.req.market;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "market.service.identifyItemInformationV1")
public class IdentifyItemInformationReq extends BaseRequest {
    public String param;
    public int type;


    public IdentifyItemInformationReq(CharSequence obj, int type) {
        // 设置 不添加公共参数
        setSecurityType(0);
        // A null input becomes an empty string, and any CharSequence, such as a StringBuilder, is
        // turned into a String.
        param = obj == null ? "" : obj.toString();
        this.type = type;
    }
}
