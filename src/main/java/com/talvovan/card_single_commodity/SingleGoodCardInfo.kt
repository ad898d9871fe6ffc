/*
 * Copies an existing CardInfo and adds an adapter slot that starts as null.
 */
package com.talvovan.card_single_commodity

import com.talvovan.libcard.CardInfo

class SingleGoodCardInfo(cardInfo: CardInfo) : CardInfo(cardInfo) {
    var mAdapter: SingleCommodityItemAdapter? = null
}
