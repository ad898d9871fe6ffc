/*
 * Request tagged matchcenter.checkLastTimeLiveData that carries no fields; its constructor only
 * sets security type 8192.
 */
package com.talvovan.network.req.matchcenter;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

/**
 * 检查是否有未结束的直播
 */
@Req(name = "matchcenter.checkLastTimeLiveData")
public class CheckLastTimeLiveDataReq extends BaseRequest {

    public CheckLastTimeLiveDataReq() {
        setSecurityType(8192);
    }

}
