/*
 * Builds the same-named property structure request as CategoryPropertyStructReq, under security
 * type 0, but from the shared Api_ITEMS_CategoryPropertyStructParam, whose categoryId defaults to
 * 0.
 */
package com.talvovan.network.req.items;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

/**
 * DES: 商品属性结构
 */

@Req(name = "items.service.getCategoryPropertyStruct")
public class GetCategoryPropertyStructReq extends BaseRequest {

    public GetCategoryPropertyStructReq(Api_ITEMS_CategoryPropertyStructParam param) {
        setSecurityType(0);
        this.param = param;
    }

    Api_ITEMS_CategoryPropertyStructParam param;

}
