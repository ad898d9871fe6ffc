/*
 * Request for user.getAreas. It sends the fatherCode it is given and uses security type 0.
 */
package com.talvovan.network.req.user;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

/**
 * 获取 区列表
 */
@Req(name = "user.getAreas")
public class AreaReq extends BaseRequest {

    public String fatherCode;

    public AreaReq(String fatherCode){
        setSecurityType(0);
        this.fatherCode = fatherCode;
    }

}
