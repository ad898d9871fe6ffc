/*
 * Builds a cart.service.batchDeleteCart request for one cart id under security type 8192.
 */
package com.talvovan.network.req.market;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

import java.util.HashMap;
import java.util.Map;

@Req(name = "cart.service.batchDeleteCart")
public class Api_CART_DeleteCartInfoReq extends BaseRequest {
    public Api_CART_DeleteCartInfoReq(long id){
        setSecurityType(8192);
        deleteCartInfo = new HashMap<>();
        HashMap<String,Object> cartParam = new HashMap<>();
        cartParam.put("id",id);
        // For id 42 the result is {cartIdsInfoList: [{id: 42L}]}, with the id boxed to Long.
        deleteCartInfo.put("cartIdsInfoList",new HashMap[]{cartParam});
    }
    public Map<String,Object> deleteCartInfo;



}
