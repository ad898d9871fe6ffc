/*
 * Builds a CardInfo from another and adds a nullable adapter slot.
 */
package com.talvovan.card_single_commodity.jifen_goods

import com.talvovan.libcard.CardInfo

class SingleGoodJiFenCardInfo(cardInfo: CardInfo) : CardInfo(cardInfo) {
    var mAdapter: SingleCommodityJiFenItemAdapter? = null
}
