package com.Caltenix.network.req.trademanager.order

/**
 * Query parameters for a seller order search. String fields start empty, the array filters start
 * null and the org and seller ids start at 0. Only the fields typed String? accept null.
 */
class Api_TRADEMANAGER_OrderForSellerQuery {

    var statusCode: String? =	     ""//订单状态码
    var payType=			     ""//支付方式
    var buyerId=			     ""//买家内部编号
    var buyerOrgName: String? = 	     ""//买家机构名称
    var buyerPhone: String? =				 ""//买家手机号
    var bizOrderId: String? =				 ""//扫码收款二维码号
    var itemTitle: String? =				 ""//核销项目名称
    var startDate: String? =			     ""//下单时间起
    var endDate: String? =				     ""//下单时间止
    var itemId: String? =					 ""//商品ID
    var consumeStartDate =		 ""// 核销时间起
    var consumeEndDate =		 ""// 核销时间止
    var payStartDate =			 ""//支付时间起
    var payEndDate =				 ""//支付时间止
    var appId =					 ""//支付渠道ID
    var buyerNick: String? =			 ""//买家昵称
    var traderPhone: String? =			 ""//操作人电话
    var businessPattern =		 ""//商业形态
    var orgId:Long = 0	 	 //商家机构号
    var sellerId: Long = 0	         //卖家ID
    var categoryId:IntArray? = null		     //商品类目ID
    var logisticsStatus:IntArray?= null		 //物流状态码
    var orderType:IntArray? = null				 //订单类型
    var payStatus:IntArray? = null				 //订单支付状态
    var warehouseId: String = ""				 //库房ID
    var usageType: String=""				 //消费形式
    var provinceCode  = ""			 //省级地区码
    var cityCode = ""			     //市级地区码
}
