/*
 * Parameterless cart.selectCartAmount request at security 0, signed with only the common
 * parameters.
 */
package com.talvovan.network.req.cart;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "cart.selectCartAmount")
public class SelectCartAmountReq extends BaseRequest {

    public SelectCartAmountReq() {
        setSecurityType(0);
    }
}
