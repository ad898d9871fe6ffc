/*
 * Shows the first training-institution entry from the card's "data" list: its logo, name, student
 * count and a formatted amount. A button opens that entry's URL in a web view. The flow matches
 * the other single-entry cards: wrapperCardInfo resets the data map, onCreateView inflates the
 * layout, and onAttach fills the holder.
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
import com.talvovan.module_my.holder.TrainCardHolder
import com.talvovan.network.resp.resourcecenter.GetMainUserToolsInfoResp.Companion.TrainSimpleDto
import com.talvovan.router.SimpleRouter

@CardAnno(name = "培训机构管理卡片", type = -58)
class TrainInstitutionCard : Card() {
    /**
     * Starts the card with an empty data map, so any earlier entries are dropped.
     */
    override fun wrapperCardInfo(cardInfo: CardInfo): CardInfo {
        cardInfo.cardDataMap = HashMap()
        return cardInfo
    }

    override fun onCreateView(context: Context, parent: View): View? {
        return LayoutInflater.from(context).inflate(R.layout.train_card_layout, parent as ViewGroup, false)
    }

    override fun onCreateViewHolder(itemView: View): CardAdapter.VH {
        return TrainCardHolder(itemView)
    }

    override fun onAttach(cardInfo: CardInfo, holder: CardAdapter.VH) {
        val trainholder = holder as TrainCardHolder
        // Only the first element is shown. With an empty list the views keep their inflated
        // content and the button gets no listener.
        var data = cardInfo.cardDataMap["data"] as List<TrainSimpleDto>
        if (data.isNotEmpty()) {
            val dto = data[0]
            ImageLoadManager.loadImage(dto.logoUrl, R.drawable.internet_logo_36_36, trainholder.iv_tittle_img);
            trainholder.tv_tittle.setText(dto.trainName)
            trainholder.tv_num.text = dto.studentCount.toString()
            // The amount is formatted by PriceUtils with no currency symbol.
            trainholder.tv_income.text = PriceUtils.convertPriceNoSymbolExceptLastZero(dto.amount)
            // Captures this dto, so a click opens the URL of the institution bound here.
            trainholder.button.setOnClickListener {
                val webParams = WebParams()
                webParams.url = dto.url
                SimpleRouter.getInstance().startWebViewActivity(trainholder.button.context, webParams)
            }
        }
    }

    override fun onLoadMore(cardInfo: CardInfo) {
    }

}
