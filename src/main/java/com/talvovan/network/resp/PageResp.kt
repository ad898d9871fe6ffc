/*
 * Open base for paged responses; startNum and hasNext have private setters.
 */
package com.talvovan.network.resp

/**
 * 分页 响应 数据
 */
open class PageResp {
    val pageNo = 1
    var startNum: Long = 0
        private set
    var hasNext = false
        private set
}
