/*
 * Shows the first club from a list as a management card. onCreateView inflates the layout, and
 * onCreateViewHolder wraps it in a ClubManageCardHolder. onAttach fills in the logo, name,
 * activity count and fund amount from the list stored under "data" in the card's data map, and
 * makes the button open that club's url in a web view. wrapperCardInfo resets the data map to an
 * empty HashMap, so the "data" entry must be put in later, before onAttach runs.
 */
package com.talvovan.module_my.card

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.talvovan.common.beans.net.model.param.WebParams
import com.talvovan.imageloader.ImageLoadManager
import com.talvovan.libcard.Card
import com.talvovan.libcard.CardAdapter
import com.talvovan.libcard.CardInfo
import com.talvovan.libcardanno.CardAnno
import com.talvovan.module_my.R
import com.talvovan.module_my.holder.ClubManageCardHolder
import com.talvovan.network.resp.resourcecenter.GetMainUserToolsInfoResp
import com.talvovan.router.SimpleRouter

/**
 * 我的-俱乐部管理卡片
 */
@CardAnno(name = "俱乐部管理卡片", type = -54)
class ClubManageCard : Card() {
    override fun wrapperCardInfo(cardInfo: CardInfo): CardInfo {
        cardInfo.cardDataMap = HashMap()
        return cardInfo
    }

    override fun onCreateView(context: Context, parent: View): View? { 
        return LayoutInflater.from(context).inflate(R.layout.club_manage_card_layout, parent as ViewGroup, false)
    }

    override fun onCreateViewHolder(itemView: View): CardAdapter.VH {
        return ClubManageCardHolder(itemView)
    }

    override fun onAttach(cardInfo: CardInfo, holder: CardAdapter.VH) {
        val viewHolder = holder as ClubManageCardHolder
        // Expects a List of ClubSimpleDto under "data". Only element 0 is shown. With an empty
        // list, the views and the button listener are left as they were.
        var resp = cardInfo.getCardDataMap().get("data") as List<GetMainUserToolsInfoResp.Companion.ClubSimpleDto>
        if (resp.isNotEmpty()){
            val clubSimpleDto = resp[0]
            ImageLoadManager.loadImage(clubSimpleDto.logoUrl, R.drawable.internet_logo_36_36, viewHolder.iv_tittle_img)
            viewHolder.tv_title.setText(clubSimpleDto.clubName)
            // actNum is converted with toString before setText, while clubAmount is passed in as
            // it is.
            viewHolder.tv_activity_num.setText(clubSimpleDto.actNum.toString())
            viewHolder.tv_personal_fund.setText(clubSimpleDto.clubAmount)
            // The listener captures this clubSimpleDto, so a tap opens the url that was bound at
            // attach time.
            viewHolder.button.setOnClickListener(View.OnClickListener {
                val webParams = WebParams()
                webParams.url = clubSimpleDto.url
                SimpleRouter.getInstance().startWebViewActivity(viewHolder.button.context, webParams)
            })
        }
    }

    /**
     * Load-more does nothing for this card.
     */
    override fun onLoadMore(cardInfo: CardInfo) {}
}
