/*
 * Holds one page's response data (code, name, background, share settings and its cards). Every
 * field is nullable and starts as null.
 */
package com.talvovan.network.resp.resourcecenter

class GetPageDataResp {

    var pageCode: String? = null

    var pageName: String? = null

    var backgroundURL: String? = null

    var shareFlag: Int? = null

    var shareURL: String? = null

    var cardList: List<CardBean>? = null

    companion object {
        /**
         * Each card keeps its payload and extra info as raw strings. Its id, type and margin may
         * be null.
         */
        data class CardBean(
            var id: Long?,
            var cardType: Int?,
            var cardName: String?,
            var expandInfo: String?,
            var bottomMargin: Float?,
            var cardData: String?
        )
    }
}
