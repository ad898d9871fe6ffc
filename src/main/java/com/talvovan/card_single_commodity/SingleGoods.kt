/*
 * Holds a card's header text and its list of goods items. Every field starts as an empty string,
 * zero or an empty list, so an unset value is never null.
 */
package com.talvovan.card_single_commodity

class SingleGoods {
    var list: List<SingleGoodsElementItem> = ArrayList<SingleGoodsElementItem>()
    var cardName = ""
    var cardTitle = ""
    var cardSubTitle = ""
    var cardOperation = ""
    var cardOperationContent = ""
    var cardExpandInfo = ""

    companion object {
        /**
         * Being nested in the companion object, this class is referenced as
         * SingleGoods.Companion.SingleGoodsElementItem, as the adapter does.
         */
        class SingleGoodsElementItem {
            var imgURL = ""
            var title = ""
            var content = ""
            /**
             * price and oldPrice are Long values that the adapter formats through PriceUtils.
             */
            var price: Long = 0
            var operationContent = ""
            var marketAdvertise: Long = 0
            var operation = ""
            var oldPrice: Long = 0
            var shopId: Long = 0
            var pointsPrice: Long = 0
            var shopType = ""
            var shopName = ""
            var whname = ""
            var stockNum: Long = 0
        }
    }
}
