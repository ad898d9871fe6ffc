/*
 * Builds a category name request whose only payload is a JSON string fixed by the constructor, and
 * bases equality on that string.
 */
package com.talvovan.network.req.market;

import com.talvovan.common.utilcode.util.GsonUtils;
import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

@Req(name = "market.service.getCategoryName")
public class HomeCategoryReq extends BaseRequest {

    public HomeCategoryReq() {
        super();
        // The map becomes JSON text such as {"categoryType":2}, so every instance built by this
        // constructor carries the same param.
        Map<String, Object> map = new HashMap<>();
        map.put("categoryType", 2);
        this.param = GsonUtils.toJson(map);
    }

    public String param;

    /**
     * Two requests are equal when their classes match and their param strings are equal; hashCode
     * hashes the same field, so equal requests hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        HomeCategoryReq that = (HomeCategoryReq) o;
        return param.equals(that.param);
    }

    @Override
    public int hashCode() {
        return Objects.hash(param);
    }
}
