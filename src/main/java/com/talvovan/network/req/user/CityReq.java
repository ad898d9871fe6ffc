/*
 * Request for user.getCities. It sends the given fatherCode and uses security type 0.
 */
package com.talvovan.network.req.user;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

/**
 * 获取 城市列表
 */
@Req(name = "user.getCities")
public class CityReq extends BaseRequest {

    public String fatherCode;

    public CityReq(String fatherCode){
        setSecurityType(0);
        this.fatherCode = fatherCode;
    }

}
