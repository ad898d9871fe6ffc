/*
 * Binds each element of a fixed goods list into rows inflated from one layout. For each row it
 * loads the image with a placeholder, shows or hides an advertisement badge, builds a title that
 * may begin with a shop-type icon, sets the subtitle and the tv_jifen text, and sends clicks to
 * card.handleJump along with the card's pageCode. SingleCommodityJiFenItemHolder supplies the view
 * references. The font is loaded once and cached on the adapter. cardInfo and card are public vars
 * and are read only when a click fires.
 */
package com.talvovan.card_single_commodity.jifen_goods

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.talvovan.card_single_commodity.R
import com.talvovan.card_single_commodity.SingleGoods
import com.talvovan.common.listener.OnMultiClickListener
import com.talvovan.common.utils.PriceUtils
import com.talvovan.imageloader.ImageLoadManager
import com.talvovan.libcard.Card
import com.talvovan.libcard.CardInfo

class SingleCommodityJiFenItemAdapter(
    private val context: Context,
    private val dataList: List<SingleGoods.Companion.SingleGoodsElementItem>,
    var cardInfo: CardInfo,
    var card: Card
) :
    RecyclerView.Adapter<SingleCommodityJiFenItemHolder>() {
    /**
     * Null until the first bind, which loads it whatever the item's operation, then reused for
     * every later row.
     */
    var typeface: Typeface? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleCommodityJiFenItemHolder {

        return SingleCommodityJiFenItemHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.commodity_jifen_item_layout, parent, false)
        )
    }

    override fun getItemCount(): Int = dataList.size


    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: SingleCommodityJiFenItemHolder,
        position: Int
    ) {
        // getItemCount reads dataList.size on every call, so the list's size at bind time bounds
        // the valid positions.
        val singleGoodsElementItem = dataList[position]
        ImageLoadManager.loadImage(
            singleGoodsElementItem.imgURL,
            R.drawable.internet_logo_120_120,
            holder.iv_commodity, 2
        )
        // Only the exact value 2L shows the badge, and any other value, including 0, hides it.
        // Both branches set visibility because holders are recycled and must not keep the previous
        // row's state.
        if (singleGoodsElementItem.marketAdvertise == 2L) {
            holder.iv_advertisment.visibility = View.VISIBLE
        } else {
            holder.iv_advertisment.visibility = View.GONE
        }
        // The two leading spaces reserve slots for the icon. The span covers only index 0, so for
        // the title "Tea" the text "  Tea" shows the icon at index 0, a space at 1, and "Tea" from
        // index 2.
        var temp: SpannableString =
            SpannableString("  ${singleGoodsElementItem.title}")
        if ("10" == singleGoodsElementItem.shopType) {
            val bitmap: Bitmap =
                BitmapFactory.decodeResource(
                    context.resources,
                    R.mipmap.ic_goods_type_zy
                )
            val imageSpan = ImageSpan(context, bitmap, ImageSpan.ALIGN_BASELINE)
            temp.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else if ("20" == singleGoodsElementItem.shopType) {
            val bitmap: Bitmap =
                BitmapFactory.decodeResource(
                    context.resources,
                    R.mipmap.ic_goods_type_gczx
                )
            val imageSpan = ImageSpan(context, bitmap, ImageSpan.ALIGN_BASELINE)
            temp.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            // Any other shopType, including null, drops the padding so the title is not indented.
            temp = SpannableString(singleGoodsElementItem.title)
        }
        holder.tv_main_title.text = temp
        // Null or empty content hides the subtitle, so a recycled row cannot show stale text.
        if (!TextUtils.isEmpty(singleGoodsElementItem.content)) {
            holder.tv_sub_title.text = singleGoodsElementItem.content
            holder.tv_sub_title.visibility = View.VISIBLE
        } else {
            holder.tv_sub_title.visibility = View.GONE
        }
        if (typeface == null)
            typeface = ResourcesCompat.getFont(context, R.font.money_text)
        // tv_jifen is filled only for INTEGRAL_MALL_DETAIL items. Other operations clear it.
        when {
            "INTEGRAL_MALL_DETAIL" == singleGoodsElementItem.operation -> {
                //设置积分
                holder.tv_jifen.text =
                    PriceUtils.formatPrice(singleGoodsElementItem.pointsPrice.toString())
                // The else branch clears the text but leaves whatever typeface the view already
                // had.
                holder.tv_jifen.typeface = typeface
            }
            else -> holder.tv_jifen.text = ""
        }
        // Each bind replaces the previous listener, so a recycled row always jumps for its current
        // item.
        holder.itemView.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                card.handleJump(
                    context,
                    singleGoodsElementItem.operation,
                    singleGoodsElementItem.operationContent,
                    cardInfo.pageCode,
                    "jifen_items_click",
                    -1
                )
            }
        })

    }

}
