/*
 * Renders one venue-operations card in the card list. It inflates a layout and wraps it in a
 * VenueOperationCardHolder. On each bind it fills the holder from the first PlaceSimpleDto found
 * under the "data" key of the card's data map: logo, name, two period-over-period percentages with
 * up/down icons and tips, and a button that opens the place's URL in a web view. wrapperCardInfo
 * swaps in a fresh empty map, so "data" must be put into that map before onAttach reads it.
 */
package com.talvovan.module_my.card

import android.annotation.SuppressLint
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
import com.talvovan.module_my.holder.VenueOperationCardHolder
import com.talvovan.network.resp.resourcecenter.GetMainUserToolsInfoResp
import com.talvovan.router.SimpleRouter

@CardAnno(name = "场馆运营卡片", type = -59)
class VenueOperationsCard : Card() {
    /**
     * 对原始数据进行包装
     */
    override fun wrapperCardInfo(cardInfo: CardInfo): CardInfo {
        cardInfo.cardDataMap = HashMap()
        return cardInfo
    }

    override fun onCreateView(context: Context, parent: View): View? {
        // attachToRoot is false so the card adapter can add the view itself; parent must be a
        // ViewGroup or the cast throws.
        return LayoutInflater.from(context).inflate(R.layout.venue_operetion_card_layout, parent as ViewGroup, false)
    }

    override fun onCreateViewHolder(itemView: View): CardAdapter.VH {
        return VenueOperationCardHolder(itemView)
    }

    @SuppressLint("SetTextI18n")
    override fun onAttach(cardInfo: CardInfo, holder: CardAdapter.VH) {
        val venueOperationCardHolder = holder as VenueOperationCardHolder
        // The unchecked cast expects a list here. An empty list skips the whole block, leaving
        // whatever the reused holder showed last.
        val placeList = cardInfo.cardDataMap["data"] as List<GetMainUserToolsInfoResp.Companion.PlaceSimpleDto>
        if(placeList.isNotEmpty()) {
            val placeSimpleDto = placeList[0]
            ImageLoadManager.loadImage(placeSimpleDto.logoUrl,R.drawable.internet_logo_36_36,venueOperationCardHolder.iv_tittle_img)
            venueOperationCardHolder.tv_tittle.text = placeSimpleDto.placeName
            // Only "%" is stripped here, e.g. "8%" becomes 8. Unlike incomePercent, this parse has
            // no try, so any other non-integer text throws out of onAttach.
            val digestPercent = placeSimpleDto.digestPercent.replace("%", "").toInt()
            // Stays 0, and so reads as "no change", when incomePercent lacks "%" or fails to
            // parse.
            var incomePercent = 0;
            if (placeSimpleDto.incomePercent.contains("%")){
                try {
                    // Example: "+12%" becomes "12", giving 12; "-5%" keeps its minus sign and
                    // gives -5.
                    incomePercent = placeSimpleDto.incomePercent.replace("+", "").replace("%", "").toInt()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // The icon goes in the right-hand drawable slot of the income text. The positive
            // branch adds "+" itself, while the negative branch relies on the number's own minus
            // sign, so -5 shows "本期比上期-5%".
            if (incomePercent > 0) {
                val drawable = venueOperationCardHolder.tv_left_income.context.resources.getDrawable(R.drawable.icon_up)
                venueOperationCardHolder.tv_left_income.setCompoundDrawablesWithIntrinsicBounds(null,
                        null,
                        drawable,
                        null)
                venueOperationCardHolder.tv_change_tips_left.text = "本期比上期+${incomePercent}%"
            } else if (incomePercent < 0) {
                val drawable = venueOperationCardHolder.tv_left_income.context.resources.getDrawable(R.drawable.icon_down)
                venueOperationCardHolder.tv_left_income.setCompoundDrawablesWithIntrinsicBounds(null,
                        null,
                        drawable,
                        null)
                venueOperationCardHolder.tv_change_tips_left.text = "本期比上期${incomePercent}%"
            } else{
                // Clearing the drawable is needed because holders are reused and may still carry
                // an arrow from an earlier bind.
                venueOperationCardHolder.tv_left_income.setCompoundDrawablesWithIntrinsicBounds(null,
                        null,
                        null,
                        null)
                venueOperationCardHolder.tv_change_tips_left.text = "本期比上期没有变化"
            }

            // Same three-way split as the income block, applied to the right-hand text and tip.
            if (digestPercent > 0) {
                val drawable = venueOperationCardHolder.tv_right_income.context.resources.getDrawable(R.drawable.icon_up)
                venueOperationCardHolder.tv_right_income.setCompoundDrawablesWithIntrinsicBounds(null,
                        null,
                        drawable,
                        null)
                venueOperationCardHolder.tv_change_tips_right.text = "本期比上期+${digestPercent}%"
            } else if (digestPercent < 0) {
                val drawable = venueOperationCardHolder.tv_right_income.context.resources.getDrawable(R.drawable.icon_down)
                venueOperationCardHolder.tv_right_income.setCompoundDrawablesWithIntrinsicBounds(null,
                        null,
                        drawable,
                        null)
                venueOperationCardHolder.tv_change_tips_right.text = "本期比上期${digestPercent}%"
            }else {
                venueOperationCardHolder.tv_right_income.setCompoundDrawablesWithIntrinsicBounds(null,
                        null,
                        null,
                        null)
                venueOperationCardHolder.tv_change_tips_right.text = "本期比上期没有变化"
            }


            // The listener is set anew on every bind and captures this bind's placeSimpleDto, so a
            // reused holder opens the current place's URL.
            venueOperationCardHolder.button.setOnClickListener {
                var webParams = WebParams()
                webParams.url = placeSimpleDto.url;
                SimpleRouter.getInstance().startWebViewActivity(venueOperationCardHolder.button.context,webParams)
            }
        }
    }

    /**
     * 滚动到从底部加载更多数据
     */
    override fun onLoadMore(cardInfo: CardInfo) {

    }
}
