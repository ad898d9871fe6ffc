/*
 * Provides two resource requests, category navigation and hot-search data. Each is forwarded with
 * its callback and payload class to a per-instance ApiImp, and the SimpleCaller it returns is
 * passed back unchanged.
 */
package com.talvovan.network.api.resource;

import com.talvovan.common.beans.net.model.common.Booth;
import com.talvovan.network.SimpleCallback;
import com.talvovan.network.SimpleCaller;
import com.talvovan.network.api.Api;
import com.talvovan.network.api.ApiImp;
import com.talvovan.network.req.resource.CategoryNavigationReq;
import com.talvovan.network.req.resourcecenter.GetBoothReq;
import com.talvovan.network.resp.Response;
import com.talvovan.network.resp.resource.Api_ITEMS_CategoryNavigationItem_ArrayResp;

public class ResourceApi {

    private Api api;

    public ResourceApi() {
        api = new ApiImp();
    }

    /**
     * 获取分类导航信息
     * @param getCategoryNavigationReq
     * @param simpleCallback
     */
    public SimpleCaller<Response<Api_ITEMS_CategoryNavigationItem_ArrayResp>, Api_ITEMS_CategoryNavigationItem_ArrayResp> getCategoryNavigationItem(
            CategoryNavigationReq getCategoryNavigationReq,
            SimpleCallback<Response<Api_ITEMS_CategoryNavigationItem_ArrayResp>> simpleCallback
    ) {
        return api.makeRequest(getCategoryNavigationReq, simpleCallback, Api_ITEMS_CategoryNavigationItem_ArrayResp.class);
    }

    /**
     * 获取热门搜索数据
     * @param getHotSearchReq
     * @param simpleCallback
     */
    public SimpleCaller<Response<Booth>, Booth> getHotSearchData(
            GetBoothReq getHotSearchReq,
            SimpleCallback<Response<Booth>> simpleCallback
    ) {
        // GetBoothReq is also sent by ResourceCenterApi.getBooth, which asks for GetBoothResp.
        // Here the same request type is paired with the model class Booth, so the payload type
        // comes from the class literal, not from the request.
        return api.makeRequest(getHotSearchReq, simpleCallback, Booth.class);
    }
}
