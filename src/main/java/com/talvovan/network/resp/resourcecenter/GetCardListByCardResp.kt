/*
 * Holds page code, name, share flag, background URL and a nullable list of card entries, all
 * nullable.
 */
package com.talvovan.network.resp.resourcecenter

class GetCardListByCardResp {
    var pageCode: String? = null
    var pageName: String? = null
    var shareFlag: Int? = null
    var backgroundURL: String? = null
    var cardList: List<CardBean>? = null

    companion object {
        /**
         * No parameter has a default, so all six must be passed, even as null.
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
