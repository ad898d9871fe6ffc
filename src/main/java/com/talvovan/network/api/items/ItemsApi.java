/*
 * Wraps six item endpoints: lookup by code, search, role-based item operations, grouped property
 * values, second-level property values and category property structure. Each method hands its
 * request, the caller's callback and a response class to a shared Api field and returns the
 * SimpleCaller without executing it, leaving execution to the caller. The class holds no other
 * state.
 */
package com.talvovan.network.api.items;

import com.talvovan.network.SimpleCallback;
import com.talvovan.network.SimpleCaller;
import com.talvovan.network.api.Api;
import com.talvovan.network.api.ApiImp;
import com.talvovan.network.req.items.GetCategoryPropertyStructReq;
import com.talvovan.network.req.items.GetItemListByCodeReq;
import com.talvovan.network.req.items.QueryChildPropertyValueReq;
import com.talvovan.network.req.items.QueryPropertyValueDataReq;
import com.talvovan.network.req.items.RoleOperateItemReq;
import com.talvovan.network.req.items.SearchItemListReq;
import com.talvovan.network.resp.Response;
import com.talvovan.network.resp.items.Api_ITEMS_CategoryPropertyStructResult;
import com.talvovan.network.resp.items.GetItemListByCodeResp;
import com.talvovan.network.resp.items.ItemRoleResultResp;
import com.talvovan.network.resp.items.PropertyValueDataListResp;
import com.talvovan.network.resp.items.SearchItemListResp;

public class ItemsApi {
    /**
     * Each ItemsApi creates its own ApiImp, and all six methods go through this one field, so
     * changing the implementation here changes every call at once.
     */
    private Api api = new ApiImp();

    //根据code查询产品
    public SimpleCaller<Response<GetItemListByCodeResp>,GetItemListByCodeResp> getItemListByCode(GetItemListByCodeReq req,
                                                                                                 SimpleCallback<Response<GetItemListByCodeResp>> cb){
        return api.makeRequest(req,cb,GetItemListByCodeResp.class);
    }
    /**
     * 查询或搜索产品
     */
    public SimpleCaller<Response<SearchItemListResp>,SearchItemListResp> searchItemListReq(SearchItemListReq req, SimpleCallback<Response<SearchItemListResp>> cb){
        // The class literal passed here must be the same type as the callback's Response parameter
        // and the returned SimpleCaller's second type argument; the method signature ties all
        // three together.
        return  api.makeRequest(req,cb,SearchItemListResp.class);
    }

    /**
     * 角色操作商品
     */
    public SimpleCaller<Response<ItemRoleResultResp>,ItemRoleResultResp> queryRoleOperateItem(RoleOperateItemReq req, SimpleCallback<Response<ItemRoleResultResp>> cb){
        return  api.makeRequest(req,cb,ItemRoleResultResp.class);
    }

    // 商品相关属性值查询(分组形式)
    public SimpleCaller<Response<PropertyValueDataListResp>,PropertyValueDataListResp> queryPropertyValueData(QueryPropertyValueDataReq req, SimpleCallback<Response<PropertyValueDataListResp>> cb){
        return api.makeRequest(req,cb, PropertyValueDataListResp.class);
    }

    //商品二级属性值查询(分组形式)
    public SimpleCaller<Response<PropertyValueDataListResp>,PropertyValueDataListResp> queryChildPropertyValue(QueryChildPropertyValueReq req, SimpleCallback<Response<PropertyValueDataListResp>> cb){
        // Uses the same PropertyValueDataListResp as queryPropertyValueData, so both calls deliver
        // the same response type and differ only in the request object sent.
        return api.makeRequest(req,cb, PropertyValueDataListResp.class);
    }

    //根据分类获取产品属性结构
    public SimpleCaller<Response<Api_ITEMS_CategoryPropertyStructResult>,Api_ITEMS_CategoryPropertyStructResult> getCategoryPropertyStruct(GetCategoryPropertyStructReq req, SimpleCallback<Response<Api_ITEMS_CategoryPropertyStructResult>> cb){
        return api.makeRequest(req,cb, Api_ITEMS_CategoryPropertyStructResult.class);
    }
}
