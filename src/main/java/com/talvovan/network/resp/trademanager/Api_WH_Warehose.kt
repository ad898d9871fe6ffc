/*
 * Holds one warehouse's details as mutable fields for a response; every text field starts null.
 */
package com.talvovan.network.resp.trademanager

// 仓库信息

class Api_WH_Warehose {
    var address: String? = null
    var area: String? = null
    var areaName: String? = null
    var city: String? = null
    var cityName: String? = null
    var contact: String? = null
    var fax: String? = null
    var hotLine: String? = null
    /**
     * id and open are the only non-nullable fields, starting at 0 and false.
     */
    var id: Long = 0
    var name: String? = null
    var nameAbbr: String? = null
    var open: Boolean = false
    var province: String? = null
    var provinceName: String? = null
    var status: String? = null
    var warehoseNo: String? = null
}
