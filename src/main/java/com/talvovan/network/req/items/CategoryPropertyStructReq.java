/*
 * Builds a property structure request under security type 0 from its nested param.
 */
package com.talvovan.network.req.items;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

import java.io.Serializable;

@Req(name = "items.service.getCategoryPropertyStruct")
public class CategoryPropertyStructReq extends BaseRequest {

    public CategoryPropertyStructReq(CategoryPropertyStructParam param) {
        setSecurityType(0);
        this.param = param;
    }

    CategoryPropertyStructParam param;

    public static class CategoryPropertyStructParam implements Serializable { public Long categoryId; }
}
