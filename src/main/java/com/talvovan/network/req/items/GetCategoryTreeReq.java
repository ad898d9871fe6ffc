/*
 * Builds an items.getCategoryTree request with no payload; the constructor only sets security type
 * 0.
 */
package com.talvovan.network.req.items;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

/**
 * DES: 获取分类树
 */

@Req(name = "items.getCategoryTree")
public class GetCategoryTreeReq extends BaseRequest {

    public GetCategoryTreeReq() {
        setSecurityType(0);
    }
}
