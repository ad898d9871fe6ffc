/*
 * Shows the first private-coaching entry from a list as a management card. onCreateView inflates
 * the layout, and onCreateViewHolder wraps it in a CoachManageCardHolder. onAttach fills in the
 * logo, name, student count and income from the list stored under "data" in the data map.
 * wrapperCardInfo swaps in an empty HashMap, so "data" has to be added afterwards, before onAttach
 * reads it. The button opens the entry's url in a web view.
 */
package com.talvovan.module_my.card

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.talvovan.common.beans.net.model.param.WebParams
import com.talvovan.common.utils.PriceUtils
import com.talvovan.imageloader.ImageLoadManager
import com.talvovan.libcard.Card
import com.talvovan.libcard.CardAdapter
import com.talvovan.libcard.CardInfo
import com.talvovan.libcardanno.CardAnno
import com.talvovan.module_my.R
import com.talvovan.module_my.holder.CoachManageCardHolder
import com.talvovan.network.resp.resourcecenter.GetMainUserToolsInfoResp
import com.talvovan.router.SimpleRouter

/**
 * 我的-私教管理卡片
 */
@CardAnno(name = "私教管理卡片", type = -55)
class CoachManageCard : Card() {
    override fun wrapperCardInfo(cardInfo: CardInfo): CardInfo {
        cardInfo.cardDataMap = HashMap()
        return cardInfo
    }

    override fun onCreateView(context: Context, parent: View): View? { 
        return LayoutInflater.from(context).inflate(R.layout.coach_manage_card_layout, parent as ViewGroup, false)
    }

    override fun onCreateViewHolder(itemView: View): CardAdapter.VH {
        return CoachManageCardHolder(itemView)
    }

    override fun onAttach(cardInfo: CardInfo, holder: CardAdapter.VH) {
        val viewHolder = holder as CoachManageCardHolder
        // Expects a List of TrainSimpleDto under "data". Only element 0 is used, and an empty list
        // leaves every view and the button untouched.
        var resp = cardInfo.getCardDataMap().get("data") as List<GetMainUserToolsInfoResp.Companion.TrainSimpleDto>
        if (resp.isNotEmpty()){
            val trainSimpleDto = resp[0]
            ImageLoadManager.loadImage(trainSimpleDto.logoUrl, R.drawable.internet_logo_36_36, viewHolder.iv_tittle_img)
            viewHolder.tv_title.setText(trainSimpleDto.trainName)
            viewHolder.tv_people_count.setText(trainSimpleDto.studentCount.toString())
            // amount is formatted by PriceUtils.convertPriceNoSymbolExceptLastZero before display.
            // ClubManageCard, by contrast, sets clubAmount as it is.
            viewHolder.tv_income.setText(PriceUtils.convertPriceNoSymbolExceptLastZero(trainSimpleDto.amount))
            // The click captures trainSimpleDto from this attach, so the url opened is the one
            // that was bound last.
            viewHolder.button.setOnClickListener(View.OnClickListener {
                val webParams = WebParams()
                webParams.url = trainSimpleDto.url
                SimpleRouter.getInstance().startWebViewActivity(viewHolder.button.context, webParams)
            })
        }
    }

    /**
     * Nothing to page in, so load-more is empty.
     */
    override fun onLoadMore(cardInfo: CardInfo) {}
}
