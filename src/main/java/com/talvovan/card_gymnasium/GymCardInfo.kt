/*
 * Card info that also holds an optional gym item adapter, initially null.
 */
package com.talvovan.card_gymnasium

import com.talvovan.libcard.CardInfo

/**
 * 健身房卡片定义
 */
class GymCardInfo(cardInfo: CardInfo) : CardInfo(cardInfo) {
    var gymItemAdapter: GymItemAdapter? = null

}
