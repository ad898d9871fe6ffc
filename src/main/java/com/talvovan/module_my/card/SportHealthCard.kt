/*
 * Shows the first enterprise sport-and-health entry from the card's "data" list: its logo,
 * activity name, signed-up count and a formatted amount. A button opens that entry's URL in a web
 * view. wrapperCardInfo starts the card with an empty map, so "data" has to be filled in before
 * onAttach reads it.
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
import com.talvovan.module_my.holder.SportHealthCardHolder
import com.talvovan.network.resp.resourcecenter.GetMainUserToolsInfoResp.Companion.EnterpriseActivityHealthDto
import com.talvovan.router.SimpleRouter

@CardAnno(name = "企业运动健康管理卡片", type = -57)
class SportHealthCard : Card() {

    /**
     * Replaces any earlier map with an empty one.
     */
    override fun wrapperCardInfo(cardInfo: CardInfo): CardInfo {
        cardInfo.cardDataMap = HashMap()
        return cardInfo
    }

    override fun onCreateView(context: Context, parent: View): View? {
        return LayoutInflater.from(context).inflate(R.layout.sport_health_card_layout, parent as ViewGroup, false)
    }

    override fun onCreateViewHolder(itemView: View): CardAdapter.VH {
        return SportHealthCardHolder(itemView)
    }

    override fun onAttach(cardInfo: CardInfo, holder: CardAdapter.VH) {
        val healholder = holder as SportHealthCardHolder
        // Only element 0 is used. An empty list leaves the inflated views as they are and sets no
        // click listener.
        var data = cardInfo.cardDataMap["data"] as List<EnterpriseActivityHealthDto>
        if (data.isNotEmpty()) {
            val dto = data[0]
            ImageLoadManager.loadImage(dto.logoUrl, R.drawable.internet_logo_36_36, healholder.iv_tittle_img);
            healholder.tv_tittle.setText(dto.activityName)
            healholder.tv_num.text = dto.signActivityNum.toString()
            // PriceUtils formats the amount without a currency symbol.
            healholder.tv_income.text = PriceUtils.convertPriceNoSymbolExceptLastZero(dto.healthAmount)
            // The listener captures this dto, so a click opens the URL of the entry shown at bind
            // time.
            healholder.button.setOnClickListener {
                val webParams = WebParams()
                webParams.url = dto.url
                SimpleRouter.getInstance().startWebViewActivity(healholder.button.context, webParams)
            }
        }
    }

    override fun onLoadMore(cardInfo: CardInfo) {

    }

}
