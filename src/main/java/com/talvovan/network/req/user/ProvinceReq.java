/*
 * Parameterless request for user.getProvinces, built with security type 0.
 */
package com.talvovan.network.req.user;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

/**
 * 获取 省份列表
 */
@Req(name = "user.getProvinces")
public class ProvinceReq extends BaseRequest {

    public ProvinceReq(){
        setSecurityType(0);
    }

}
