/*
 * Carries the club adapter from wrapperCardInfo to onAttach.
 */
package com.talvovan.card_club

import com.talvovan.libcard.CardInfo

class ClubCardInfo(cardInfo: CardInfo) : CardInfo(cardInfo) {
    var clubItemAdapter: ClubItemAdapter? = null
}
