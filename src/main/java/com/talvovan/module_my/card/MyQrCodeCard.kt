/*
 * Builds the "我的二维码卡片" card (type -56) from the first entry of a QR code DTO list in
 * cardDataMap["data"]. It shows that entry's logo and name, renders a QR image of a recharge URL
 * built from its userId, and makes the button open the entry's url in a web view. An empty list
 * leaves the views as they were.
 */
package com.talvovan.module_my.card

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talvovan.common.beans.net.model.param.WebParams
import com.talvovan.common.utils.SPUtils
import com.talvovan.imageloader.ImageLoadManager
import com.talvovan.libcard.Card
import com.talvovan.libcard.CardAdapter
import com.talvovan.libcard.CardInfo
import com.talvovan.libcardanno.CardAnno
import com.talvovan.module.qrcode.util.QRCodeUtil
import com.talvovan.module_my.R
import com.talvovan.module_my.holder.MyQrCodeCardHolder
import com.talvovan.network.resp.resourcecenter.GetMainUserToolsInfoResp
import com.talvovan.router.SimpleRouter
import java.io.File

@CardAnno(name = "我的二维码卡片", type = -56)
class MyQrCodeCard : Card() {
    override fun wrapperCardInfo(cardInfo: CardInfo): CardInfo {
        cardInfo.cardDataMap = HashMap()
        return cardInfo
    }

    override fun onCreateView(context: Context, parent: View): View? {
        return LayoutInflater.from(context).inflate(R.layout.my_qr_card_layout, parent as ViewGroup, false)
    }

    override fun onCreateViewHolder(itemView: View): CardAdapter.VH {
        return MyQrCodeCardHolder(itemView)
    }

    override fun onAttach(cardInfo: CardInfo, viewHolder: CardAdapter.VH) {
        val holder = viewHolder as MyQrCodeCardHolder
        // This is an unchecked cast: the "data" entry must be present and be a list, or the cast
        // throws. Its element type is not checked here.
        val data: List<GetMainUserToolsInfoResp.Companion.MyChareQrCodeDto> = cardInfo.cardDataMap["data"] as List<GetMainUserToolsInfoResp.Companion.MyChareQrCodeDto>

        if (data.isNotEmpty()) {
            val da = data[0]
            ImageLoadManager.loadImage(da.logoUrl, R.drawable.internet_logo_36_36, holder.iv_tittle_img)
            holder.tv_title.text = da.name
            // The QR payload is the stored recharge base, then File.separator (a slash on
            // Android), then userId, so a base of B and a userId of 7 encode B/7.
            val rechareUrl = SPUtils.getRecharge(holder.iv_my_qr.context) + File.separator + da.userId
            holder.iv_my_qr.setImageBitmap(QRCodeUtil.GenorateImage(rechareUrl))

            holder.button.setOnClickListener {
                val webParams = WebParams()
                webParams.url = da.url
                SimpleRouter.getInstance().startWebViewActivity(holder.button.context, webParams)
            }
        }
    }

    override fun onLoadMore(cardInfo: CardInfo) {

    }
}
