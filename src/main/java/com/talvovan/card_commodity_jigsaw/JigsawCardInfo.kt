/*
 * Card info carrying the item adapter built in wrapperCardInfo.
 */
package com.talvovan.card_commodity_jigsaw

import com.talvovan.libcard.CardInfo

/**
 * 拼图类卡片定义
 */
class JigsawCardInfo(cardInfo: CardInfo) : CardInfo(cardInfo) {
    var itemAdapter: JigsawItemAdapter? = null

}
