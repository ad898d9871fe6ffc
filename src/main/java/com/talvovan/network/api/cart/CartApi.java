/*
 * Wraps one cart call. selectCartAmount hands its request and callback to makeRequest with
 * SelectCartAmountResp as the data class and returns the resulting SimpleCaller.
 */
package com.talvovan.network.api.cart;

import com.talvovan.network.SimpleCallback;
import com.talvovan.network.SimpleCaller;
import com.talvovan.network.api.Api;
import com.talvovan.network.api.ApiImp;
import com.talvovan.network.req.cart.SelectCartAmountReq;
import com.talvovan.network.resp.Response;
import com.talvovan.network.resp.cart.SelectCartAmountResp;

public class CartApi {
    private Api api = new ApiImp();

    public SimpleCaller<Response<SelectCartAmountResp>, SelectCartAmountResp> selectCartAmount(SelectCartAmountReq req,
                                                                                               SimpleCallback<Response<SelectCartAmountResp>> callback) {
        // Api marks this callback @Nullable, so the interface allows a null callback to be passed
        // through here.
        return api.makeRequest(req, callback, SelectCartAmountResp.class);
    }
}
