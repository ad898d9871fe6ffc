/*
 * Shows an entry for adding a card in a card list. wrapperCardInfo gives each CardInfo a fresh,
 * empty data map. onCreateView inflates the layout, onCreateViewHolder wraps it in an
 * AddCardCardHolder, and onAttach sets the click handler on the image. Each tap reads the isLogin
 * flag from the data map and either opens a web page or opens the login screen.
 */
package com.talvovan.module_my.card

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.talvovan.common.beans.net.model.param.WebParams
import com.talvovan.common.utils.SPUtils
import com.talvovan.libcard.Card
import com.talvovan.libcard.CardAdapter
import com.talvovan.libcard.CardInfo
import com.talvovan.libcardanno.CardAnno
import com.talvovan.module_my.R
import com.talvovan.module_my.holder.AddCardCardHolder
import com.talvovan.router.SimpleRouter

/**
 * 我的-添加卡片
 */
@CardAnno(name = "添加卡片卡片", type = -61)
class AddCardCard : Card() {
    override fun wrapperCardInfo(cardInfo: CardInfo): CardInfo {
        cardInfo.cardDataMap = HashMap()
        return cardInfo
    }

    override fun onCreateView(context: Context, parent: View): View? { 
        return LayoutInflater.from(context).inflate(R.layout.add_card_card_layout, parent as ViewGroup, false)
    }

    override fun onCreateViewHolder(itemView: View): CardAdapter.VH {
        return AddCardCardHolder(itemView)
    }

    override fun onAttach(cardInfo: CardInfo, viewHolder: CardAdapter.VH) {
        val onClickListener: View.OnClickListener = View.OnClickListener {
            // The data map must hold a Boolean under isLogin by the time of a click, because the
            // map set up in wrapperCardInfo starts empty.
            if (cardInfo.cardDataMap["isLogin"] as Boolean) {
                val webParams = WebParams()
                // The page address is read from SPUtils.getAddMyCard on each click, using the
                // context of the holder's view.
                webParams.url = SPUtils.getAddMyCard((viewHolder as AddCardCardHolder).iv_add_card.context)
                SimpleRouter.getInstance().startWebViewActivity(viewHolder.iv_add_card.context, webParams)
            } else {
                // When not logged in, the login screen is started with FLAG_ACTIVITY_CLEAR_TOP, a
                // null second argument and the code 10. LoginCard makes the same call.
                SimpleRouter.getInstance().startLoginActivity((viewHolder as AddCardCardHolder).iv_add_card.context, null, Intent.FLAG_ACTIVITY_CLEAR_TOP, 10)
            }
        }
        (viewHolder as AddCardCardHolder).iv_add_card.setOnClickListener(onClickListener)
    }
}
