/*
 * Models an activity-center response: nullable current and next activity tabs plus commodity
 * records, each holding its own SKU list. The nested types are declared inside the companion
 * object.
 */
package com.talvovan.network.resp.activitycenter

class ActivityDataResp {
    var currentActivity: ActivityTab? = null
    var nextActivity: ActivityTab? = null
    /**
     * Starts as an empty list rather than null.
     */
    var records: ArrayList<Commodity> = arrayListOf()

    companion object {
        class ActivityTab {
            var id: Long = 0

            var startTime: Long = 0L
            var endTime: Long = 0L
            /**
             * Initial value is 3, unlike the other fields of ActivityTab, which start at zero.
             */
            var status: Int = 3
        }

        class Commodity {
            var id: Long = 0
            var name: String = ""
            var itemId: Long = 0
            var imgUrl: String = ""
            var price: Long = 0
            var rank: Int = 0
            var salesRadio: Int = 0
            var salesNum: Int = 0
            var reminded: Boolean = false
            var prePrice: Long = 0
            var stock: Long = 0
            var targetUrl: String = ""
            var commoditySkuResults:ArrayList<CommoditySku> = arrayListOf()
        }

        class CommoditySku {
            var id: Long = 0

            var title:String = ""

            var price:Long = 0
        }
    }
}
