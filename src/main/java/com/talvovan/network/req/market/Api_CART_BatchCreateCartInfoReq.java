/*
 * Builds a cart.service.batchAddToCart request for exactly one cart entry, under security type
 * 8192.
 */
package com.talvovan.network.req.market;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

import java.util.HashMap;
import java.util.Map;

@Req(name = "cart.service.batchAddToCart")
public class Api_CART_BatchCreateCartInfoReq extends BaseRequest {
    public Api_CART_BatchCreateCartInfoReq(Api_CART_CreateCartInfo apiCartCreateCartInfo){
        setSecurityType(8192);
        batchCreateCartInfo = new HashMap<>();
        // Keeps the batch shape by using a one-element array, giving {createCartInfos: [info]}.
        batchCreateCartInfo.put("createCartInfos",new Api_CART_CreateCartInfo[]{apiCartCreateCartInfo});
    }
    public Map<String,Object> batchCreateCartInfo;






}
