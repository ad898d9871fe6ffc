/*
 * Wraps three order-related queries. Each forwards its request, callback and result Class to the
 * Api stored in the api field and returns the SimpleCaller it produces.
 */
package com.talvovan.network.api.trademanager

import com.talvovan.network.SimpleCallback
import com.talvovan.network.SimpleCaller
import com.talvovan.network.api.Api
import com.talvovan.network.api.ApiImp
import com.talvovan.network.req.trademanager.QueryUserRecentSportsOrderReq
import com.talvovan.network.req.trademanager.order.PageQueryBizOrderForBuyerReq
import com.talvovan.network.req.trademanager.order.PageQueryBizOrderForSellerByEsReq
import com.talvovan.network.resp.Response
import com.talvovan.network.resp.trademanager.QueryUserRecentSportsOrderResp
import com.smart.sdk.api.resp.Api_TRADEMANAGER_OrderList

class TradeManagerApi {
    /**
     * A public var typed as the Api interface, so holders can replace this ApiImp with another
     * Api. Only calls made after the swap use the new instance.
     */
    var api: Api = ApiImp()
    /**
     * 查询用户最近的运动订单
     */
    fun queryUserRecentSportsOrder(req: QueryUserRecentSportsOrderReq, callback: SimpleCallback<in Response<QueryUserRecentSportsOrderResp>>
    ): SimpleCaller<Response<QueryUserRecentSportsOrderResp>, QueryUserRecentSportsOrderResp> {
        return api.makeRequest(req, callback, QueryUserRecentSportsOrderResp::class.java)
    }
    /**
     * 查询卖家订单
     */
    fun pageQueryBizOrderForSellerByEs(
        req: PageQueryBizOrderForSellerByEsReq, callback: SimpleCallback<in Response<Api_TRADEMANAGER_OrderList>>
    ): SimpleCaller<Response<Api_TRADEMANAGER_OrderList>, Api_TRADEMANAGER_OrderList> {
        // Returns Api_TRADEMANAGER_OrderList, the same type as pageQueryBizOrderForBuyer and
        // SellerCenterApi.pageQueryBizOrderForSeller. One callback type fits all three.
        return api.makeRequest(req, callback, Api_TRADEMANAGER_OrderList::class.java)
    }
    /**
     * 买家自己查询订单
     */
    fun pageQueryBizOrderForBuyer(
        req: PageQueryBizOrderForBuyerReq, callback: SimpleCallback<in Response<Api_TRADEMANAGER_OrderList>>
    ): SimpleCaller<Response<Api_TRADEMANAGER_OrderList>, Api_TRADEMANAGER_OrderList> {
        return api.makeRequest(req, callback, Api_TRADEMANAGER_OrderList::class.java)
    }


}
