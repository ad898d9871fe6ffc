/*
 * Builds a cart.service.queryCartListEncrypted request under security type 8192.
 */
package com.talvovan.network.req.market;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

import java.util.HashMap;
import java.util.Map;

@Req(name = "cart.service.queryCartListEncrypted")
public class Api_CART_CartQueryReq extends BaseRequest {
    public Api_CART_CartQueryReq(){
        setSecurityType(8192);
        // The map starts empty, and this class adds no entries to it.
        request = new HashMap<>();
    }
    private Map<String,Object> request;






}
