/*
 * Holds an order id plus JSON strings of unit and logistics price changes.
 */
package com.talvovan.network.req.trademanager.order

class Api_TRADEMANAGER_ChangeOrderSkuPriceParam {
    //订单id
    var bizOrderId:Long = 0

    //单位修改单价
    var orderChangePriceJson:String ?= null

    //物流费用单价的修改单价
    var logisticsChangePriceJson:String ?= null
}
