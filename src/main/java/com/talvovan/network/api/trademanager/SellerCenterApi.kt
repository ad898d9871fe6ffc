/*
 * Groups the seller-side calls for orders, items, shop settings, organization and sharing. Each
 * method is a one-line wrapper that passes a typed request to one shared ApiImp. Every method
 * hands makeRequest three things: the request, the caller's callback and the Class of the expected
 * result type T. It returns the SimpleCaller<Response<T>, T> that makeRequest produces. The class
 * keeps no state other than that ApiImp, so it sets no order in which its methods must be called.
 */
package com.talvovan.network.api.trademanager

import com.talvovan.network.SimpleCallback
import com.talvovan.network.SimpleCaller
import com.talvovan.network.api.ApiImp
import com.talvovan.network.req.activitycenter.CreateUserShareReq
import com.talvovan.network.req.items.BatchAllModifyPriceReq
import com.talvovan.network.req.items.BatchOperateReq
import com.talvovan.network.req.items.EditItemReq
import com.talvovan.network.req.items.GetCategoryTreeReq
import com.talvovan.network.req.items.GetItemForSellerReq
import com.talvovan.network.req.items.GetItemsForSellerReq
import com.talvovan.network.req.items.OperateReq
import com.talvovan.network.req.organization.GetUserOrgInfoReq
import com.talvovan.network.req.organization.UserChangeOrgReq
import com.talvovan.network.req.resourcecenter.GetSellerAppMainInfoReq
import com.talvovan.network.req.shop.AdminGetCurrentShopReq
import com.talvovan.network.req.shop.AdminSetOpeningHoursReq
import com.talvovan.network.req.trademanager.Api_GetCategoryTree
import com.talvovan.network.req.trademanager.order.BatchAllOperateReq
import com.talvovan.network.req.trademanager.order.BatchModifyPriceReq
import com.talvovan.network.req.trademanager.order.ChangeOrderSkuPriceReq
import com.talvovan.network.req.trademanager.order.DelayOrderPayTimeForSellerReq
import com.talvovan.network.req.trademanager.order.PageQueryBizOrderForSellerReq
import com.talvovan.network.req.trademanager.order.PageQueryWarehosesReq
import com.talvovan.network.req.trademanager.order.QueryBizOrderForSellerReq
import com.talvovan.network.resp.Response
import com.talvovan.network.resp.activitycenter.UserShareResultResp
import com.talvovan.network.resp.items.BatchAllModifyPriceResp
import com.talvovan.network.resp.items.BatchOperateResp
import com.talvovan.network.resp.items.EditItemResp
import com.talvovan.network.resp.items.GetCategoryTreeResp
import com.talvovan.network.resp.items.GetItemsForSellerResp
import com.talvovan.network.resp.items.OperateResp
import com.talvovan.network.resp.organization.GetUserRoleAndMenuResp
import com.talvovan.network.resp.organization.UserChangeOrgResp
import com.talvovan.network.resp.resourcecenter.GetSellerAppMainInfoResp
import com.talvovan.network.resp.shop.AdminSetOpeningHoursResp
import com.talvovan.network.resp.shop.Api_SHOP_ShopResp
import com.talvovan.network.resp.trademanager.Api_ITEMS_CategoryVO
import com.talvovan.network.resp.trademanager.Api_TRADEMANAGER_BoolResp
import com.talvovan.network.resp.trademanager.Api_WH_WarehoseQueryResult
import com.talvovan.network.resp.trademanager.ChangeOrderSkuPriceResp
import com.talvovan.network.resp.trademanager.DelayOrderPayTimeForSellerResp
import com.smart.sdk.api.resp.Api_ITEMS_ItemVO
import com.smart.sdk.api.resp.Api_TRADEMANAGER_OrderDetailResult
import com.smart.sdk.api.resp.Api_TRADEMANAGER_OrderList

class SellerCenterApi {

    /**
     * One ApiImp is created for each SellerCenterApi instance and reused by every method. Because
     * it is a private val, it cannot be swapped after construction.
     */
    private val api = ApiImp()


    /**
     * 查询卖家自己订单
     */
    fun pageQueryBizOrderForSeller(req: PageQueryBizOrderForSellerReq, callback: SimpleCallback<in Response<Api_TRADEMANAGER_OrderList>>
    ): SimpleCaller<Response<Api_TRADEMANAGER_OrderList>, Api_TRADEMANAGER_OrderList> {
        // The callback is declared as `in Response<T>`, so it may consume any supertype of
        // Response<T>. For example, a SimpleCallback<Any> is accepted here as well as a
        // SimpleCallback<Response<Api_TRADEMANAGER_OrderList>>. The Class argument fixes T for the
        // returned caller.
        return api.makeRequest(req, callback, Api_TRADEMANAGER_OrderList::class.java)
    }
    /**
     * 卖家 推迟订单支付时间
     */
    fun delayOrderPayTimeForSeller(req: DelayOrderPayTimeForSellerReq, callback: SimpleCallback<in Response<DelayOrderPayTimeForSellerResp>>
    ): SimpleCaller<Response<DelayOrderPayTimeForSellerResp>, DelayOrderPayTimeForSellerResp> {
        // Like every method in this class, it does no check or change of its own on req. The
        // request object goes to makeRequest exactly as the caller built it.
        return api.makeRequest(req, callback, DelayOrderPayTimeForSellerResp::class.java)
    }

    /**
     * 商品修改价格接口
     */
    fun changeOrderSkuPriceParam(req: ChangeOrderSkuPriceReq, callback: SimpleCallback<in Response<ChangeOrderSkuPriceResp>>
    ): SimpleCaller<Response<ChangeOrderSkuPriceResp>, ChangeOrderSkuPriceResp> {
        // Takes the same ChangeOrderSkuPriceReq as changeOrderSkuPrice below, but passes
        // ChangeOrderSkuPriceResp as the result class. The method a caller picks therefore decides
        // whether the reply is typed as ChangeOrderSkuPriceResp or as Api_TRADEMANAGER_BoolResp.
        return api.makeRequest(req, callback, ChangeOrderSkuPriceResp::class.java)
    }

    /**
     * 获取商品列表
     */
    fun getItemsForSeller(req: GetItemsForSellerReq, callback: SimpleCallback<in Response<GetItemsForSellerResp>>
    ): SimpleCaller<Response<GetItemsForSellerResp>, GetItemsForSellerResp> {
        // GetItemsForSellerResp is both the Class passed here and the type the callback's Response
        // carries. Changing one without the other will not compile.
        return api.makeRequest(req, callback, GetItemsForSellerResp::class.java)
    }

    /**
     * 全量修改商品价格
     */
    fun batchAllModifyPrice(req: BatchAllModifyPriceReq, callback: SimpleCallback<in Response<BatchAllModifyPriceResp>>
    ): SimpleCaller<Response<BatchAllModifyPriceResp>, BatchAllModifyPriceResp> {
        // Uses BatchAllModifyPriceReq and BatchAllModifyPriceResp, which are separate from
        // BatchModifyPriceReq below. That method replies with Api_TRADEMANAGER_BoolResp instead.
        return api.makeRequest(req, callback, BatchAllModifyPriceResp::class.java)
    }

    /**
     * 批量操作商品
     */
    fun batchOperate(req: BatchOperateReq, callback: SimpleCallback<in Response<BatchOperateResp>>
    ): SimpleCaller<Response<BatchOperateResp>, BatchOperateResp> {
        // The multi-item counterpart of operate below, with its own request and result classes
        // (BatchOperateReq and BatchOperateResp).
        return api.makeRequest(req, callback, BatchOperateResp::class.java)
    }


    /**
     * 操作商品
     */
    fun operate(req: OperateReq, callback: SimpleCallback<in Response<OperateResp>>
    ): SimpleCaller<Response<OperateResp>, OperateResp> {
        // The single-item form. Its result is typed as OperateResp, not as BatchOperateResp.
        return api.makeRequest(req, callback, OperateResp::class.java)
    }

    /**
     * 获取卖家端首页信息
     */
    fun getSellerAppMainInfo(req: GetSellerAppMainInfoReq, callback: SimpleCallback<in Response<GetSellerAppMainInfoResp>>
    ): SimpleCaller<Response<GetSellerAppMainInfoResp>, GetSellerAppMainInfoResp> {
        // Whatever the caller put into GetSellerAppMainInfoReq is forwarded unchanged, and the
        // reply is typed as GetSellerAppMainInfoResp.
        return api.makeRequest(req, callback, GetSellerAppMainInfoResp::class.java)
    }

    /**
     * 商家后台配置开始/结束时间
     */
    fun adminSetOpeningHours(req: AdminSetOpeningHoursReq, callback: SimpleCallback<in Response<AdminSetOpeningHoursResp>>
    ): SimpleCaller<Response<AdminSetOpeningHoursResp>, AdminSetOpeningHoursResp> {
        // The opening-hours values travel only inside AdminSetOpeningHoursReq. This method adds or
        // checks nothing about them.
        return api.makeRequest(req, callback, AdminSetOpeningHoursResp::class.java)
    }

    /**
     * 获取用户角色和菜单
     */
    fun getUserRoleAndMenu(req: GetUserOrgInfoReq, callback: SimpleCallback<in Response<GetUserRoleAndMenuResp>>
    ): SimpleCaller<Response<GetUserRoleAndMenuResp>, GetUserRoleAndMenuResp> {
        // The request class is GetUserOrgInfoReq while the result class is GetUserRoleAndMenuResp.
        // Callers must build that request type to reach this method.
        return api.makeRequest(req, callback, GetUserRoleAndMenuResp::class.java)
    }


    /**
     * 卖家 -修改订单sku价格
     */
    fun changeOrderSkuPrice(req: ChangeOrderSkuPriceReq, callback: SimpleCallback<in Response<Api_TRADEMANAGER_BoolResp>>
    ): SimpleCaller<Response<Api_TRADEMANAGER_BoolResp>, Api_TRADEMANAGER_BoolResp> {
        // Shares Api_TRADEMANAGER_BoolResp as its result type with batchModifyPrice and
        // batchAllOperate. A single callback typed for Response<Api_TRADEMANAGER_BoolResp> can
        // therefore serve all three.
        return api.makeRequest(req, callback, Api_TRADEMANAGER_BoolResp::class.java)
    }

    /**
     * 卖家 -修改订单价格
     */
    fun batchModifyPrice(req: BatchModifyPriceReq, callback: SimpleCallback<in Response<Api_TRADEMANAGER_BoolResp>>
    ): SimpleCaller<Response<Api_TRADEMANAGER_BoolResp>, Api_TRADEMANAGER_BoolResp> {
        // Order-price change. It is distinct from batchAllModifyPrice above, which has its own
        // request and result classes.
        return api.makeRequest(req, callback, Api_TRADEMANAGER_BoolResp::class.java)
    }

    /**
     * 卖家 -批量操作订单
     */
    fun batchAllOperate(req: BatchAllOperateReq, callback: SimpleCallback<in Response<Api_TRADEMANAGER_BoolResp>>
    ): SimpleCaller<Response<Api_TRADEMANAGER_BoolResp>, Api_TRADEMANAGER_BoolResp> {
        // BatchAllOperateReq comes from the order package, not the items package. This keeps it
        // apart from batchOperate above.
        return api.makeRequest(req, callback, Api_TRADEMANAGER_BoolResp::class.java)
    }



    /**
     * 卖家 -查询订单详情
     */
    fun queryBizOrderForSeller(req: QueryBizOrderForSellerReq, callback: SimpleCallback<in Response<Api_TRADEMANAGER_OrderDetailResult>>
    ): SimpleCaller<Response<Api_TRADEMANAGER_OrderDetailResult>, Api_TRADEMANAGER_OrderDetailResult> {
        // Order detail result type Api_TRADEMANAGER_OrderDetailResult comes from the com.smart.sdk
        // package rather than this project's resp packages.
        return api.makeRequest(req, callback, Api_TRADEMANAGER_OrderDetailResult::class.java)
    }

    /**
     * 卖家 -用户修改所属组织
     */
    fun userChangeOrg(req: UserChangeOrgReq, callback: SimpleCallback<in Response<UserChangeOrgResp>>
    ): SimpleCaller<Response<UserChangeOrgResp>, UserChangeOrgResp> {
        // The organization switch is sent through the same ApiImp as every other call here.
        // Nothing in this class records the new organization.
        return api.makeRequest(req, callback, UserChangeOrgResp::class.java)
    }

    /**
     * 商家获取类目树
     */
    fun getCategoryTree(req: GetCategoryTreeReq, callback: SimpleCallback<in Response<GetCategoryTreeResp>>
    ): SimpleCaller<Response<GetCategoryTreeResp>, GetCategoryTreeResp> {
        // One of two getCategoryTree overloads. Kotlin picks between them by the static type of
        // req: passing a GetCategoryTreeReq selects this one, which returns GetCategoryTreeResp.
        return api.makeRequest(req, callback, GetCategoryTreeResp::class.java)
    }

    /**
     * 编辑商品信息
     */
    fun editItem(req: EditItemReq, callback: SimpleCallback<in Response<EditItemResp>>
    ): SimpleCaller<Response<EditItemResp>, EditItemResp> {
        // The EditItemReq is forwarded as given, and the reply is typed as EditItemResp.
        return api.makeRequest(req, callback, EditItemResp::class.java)
    }

    /**
     * 查询商家仓库列表
     */
    fun pageQueryWarehoses(req: PageQueryWarehosesReq, callback: SimpleCallback<in Response<Api_WH_WarehoseQueryResult>>
    ): SimpleCaller<Response<Api_WH_WarehoseQueryResult>, Api_WH_WarehoseQueryResult> {
        // Paged warehouse query whose result type Api_WH_WarehoseQueryResult keeps the spelling
        // used by its class name.
        return api.makeRequest(req, callback, Api_WH_WarehoseQueryResult::class.java)
    }

    /**
     * 获取类目树
     */
    fun getCategoryTree(req: Api_GetCategoryTree, callback: SimpleCallback<in Response<Api_ITEMS_CategoryVO>>
    ): SimpleCaller<Response<Api_ITEMS_CategoryVO>, Api_ITEMS_CategoryVO> {
        // The second getCategoryTree overload, chosen when req is an Api_GetCategoryTree. Its
        // result is typed as Api_ITEMS_CategoryVO instead of GetCategoryTreeResp.
        return api.makeRequest(req, callback, Api_ITEMS_CategoryVO::class.java)
    }

    /**
     * 获取当前店铺信息
     */
    fun adminGetCurrentShop(req: AdminGetCurrentShopReq, callback: SimpleCallback<in Response<Api_SHOP_ShopResp>>
    ): SimpleCaller<Response<Api_SHOP_ShopResp>, Api_SHOP_ShopResp> {
        // Shop data comes back typed as Api_SHOP_ShopResp. AdminGetCurrentShopReq carries whatever
        // the caller set.
        return api.makeRequest(req, callback, Api_SHOP_ShopResp::class.java)
    }

    /**
     * 获取商家商品详情
     */
    fun getItemForSeller(req: GetItemForSellerReq, callback: SimpleCallback<in Response<Api_ITEMS_ItemVO>>
    ): SimpleCaller<Response<Api_ITEMS_ItemVO>, Api_ITEMS_ItemVO> {
        // Single-item detail typed as Api_ITEMS_ItemVO from com.smart.sdk. This differs from the
        // list call getItemsForSeller, which returns GetItemsForSellerResp.
        return api.makeRequest(req, callback, Api_ITEMS_ItemVO::class.java)
    }

    /**
     * 创建生成分享信息
     */
    fun createUserShareInfo(req: CreateUserShareReq, callback: SimpleCallback<in Response<UserShareResultResp>>
    ): SimpleCaller<Response<UserShareResultResp>, UserShareResultResp> {
        // Share creation uses a request class from the activitycenter package, but it goes through
        // the same ApiImp as the trade calls.
        return api.makeRequest(req, callback, UserShareResultResp::class.java)
    }
}
