/*
 * Binds a list of goods items into rows inflated from commodity_item_layout, using
 * SingleCommodityItemHolder for the view lookups. Each bind fills the image, an optional ad
 * marker, a title that may carry a leading badge, the prices, the stock and the shop row. It also
 * wires two taps: the shop row opens that shop, and the rest of the row logs an analytics event
 * and then calls card.handleJump. Rows share one typeface that is loaded on first use, and both
 * clicks read cardInfo and card only when the tap happens.
 */
package com.talvovan.card_single_commodity

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.talvovan.common.analysis.Analysis
import com.talvovan.common.listener.OnMultiClickListener
import com.talvovan.common.utils.PriceUtils
import com.talvovan.common.utils.SPUtils
import com.talvovan.imageloader.ImageLoadManager
import com.talvovan.libcard.Card
import com.talvovan.libcard.CardInfo
import com.talvovan.router.SimpleRouter

/**
 * dataList is read by position and never changed here, so its size alone gives getItemCount.
 */
class SingleCommodityItemAdapter(
    private val context: Context,
    private val dataList: List<SingleGoods.Companion.SingleGoodsElementItem>,
    var cardInfo: CardInfo,
    var card: Card,
) : RecyclerView.Adapter<SingleCommodityItemHolder>() {

    /**
     * Holds the font for the current price; it stays null until the first bind loads it, and every
     * later row reuses it.
     */
    var typeface: Typeface? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleCommodityItemHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the XML layout params take effect.
        val itemView = LayoutInflater.from(context).inflate(R.layout.commodity_item_layout, parent, false)
        return SingleCommodityItemHolder(itemView)
    }

    override fun getItemCount() = dataList.size

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: SingleCommodityItemHolder, position: Int) {
        val item = dataList[position]
        ImageLoadManager.loadImage(
            item.imgURL,
            R.drawable.internet_logo_120_120,
            holder.iv_commodity,
            2
        )
        // Only a marketAdvertise of exactly 2 shows the ad image, and any other value, including
        // the default 0, uses GONE. Both branches set visibility because a recycled holder keeps
        // the previous row's state.
        if (item.marketAdvertise == 2L) {
            holder.iv_advertisment.visibility = View.VISIBLE
        } else {
            holder.iv_advertisment.visibility = View.GONE
        }

        // The first character of the title is replaced by the shop type badge
        val main_title: SpannableString = if ("10" == item.shopType) {
            // Two spaces are prepended but the span covers only index 0, so the badge is drawn
            // over the first space and the second leaves a gap. For example, the title "Tea"
            // becomes "  Tea" with the image on character 0.
            val TITLE_TAG = "  "
            val bitmap: Bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_goods_type_zy)
            val imageSpan = ImageSpan(context, bitmap, DynamicDrawableSpan.ALIGN_BASELINE)
            SpannableString(TITLE_TAG + item.title).also {
                it.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } else if ("20" == item.shopType) {
            // This branch is built like the "10" branch and differs only in the bitmap; any other
            // shopType, including the empty default, gets the plain title.
            val TITLE_TAG = "  "
            val bitmap: Bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_goods_type_gczx)
            val imageSpan = ImageSpan(context, bitmap, DynamicDrawableSpan.ALIGN_BASELINE)
            SpannableString(TITLE_TAG + item.title).also {
                it.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } else {
            SpannableString(item.title)
        }
        holder.tv_main_title.text = main_title


        // TextUtils.isEmpty treats null and "" alike, so an item with no content collapses the
        // subtitle.
        if (!TextUtils.isEmpty(item.content)) {
            holder.tv_sub_title.text = item.content
            holder.tv_sub_title.visibility = View.VISIBLE
        } else {
            holder.tv_sub_title.visibility = View.GONE
        }
        if (typeface == null) {
            typeface = ResourcesCompat.getFont(context, R.font.money_text);
        }

        holder.lin_shop.visibility = View.VISIBLE
        holder.tv_current_price.text = PriceUtils.convertPriceNoSymbolExceptLastZero(item.price)
        holder.tv_current_price.typeface = typeface
        // Assigning flags sets them outright, so strike-through becomes the only paint flag on
        // this view.
        holder.tv_original_price.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        // The original price gets a "¥" prefix, while the current price uses the same formatting
        // without a symbol.
        holder.tv_original_price.text =
            "¥" + PriceUtils.convertPriceNoSymbolExceptLastZero(item.oldPrice)
        holder.tv_whName.text = item.whname
        // The stock count is followed by a fixed suffix, so 12 shows as "12件".
        holder.tv_stone.text = item.stockNum.toString() + "件"

        // A tap on the shop row is handled by this listener and opens the shop for this item's
        // shopId, separate from the whole-row listener below.
        holder.lin_shop.setOnClickListener { v ->
            SimpleRouter.getInstance().startShopActivity(context, item.shopId)
        }

        // Limit the shop name width once the row has been measured
        holder.lin_shop.post {
            // Inside post both widths are already set. For example, a 300px shop row with a 60px
            // lin_next caps the name at 240px.
            val measuredWidth1 = holder.lin_shop.measuredWidth
            val measuredWidth2 = holder.lin_next.measuredWidth
            holder.tv_shop.maxWidth = measuredWidth1 - measuredWidth2
            holder.tv_shop.text = item.shopName
        }
        holder.itemView.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                // The event target is the item-detail URL from SPUtils with ":id" replaced by
                // operationContent, so ".../item/:id" with operationContent "42" becomes
                // ".../item/42".
                Analysis.pushEvent(
                    context, "app_home/recommend_click", Analysis.Builder(
                        context
                    ).setShopId(item.shopId.toString()).setTarget(
                        SPUtils.getURL_POINT_ITEM_DETAIL(holder.itemView.context).replace(
                            ":id", item.operationContent
                        )
                    ).setPage(cardInfo.pageCode)
                )
                // After logging, the item's operation, its operationContent and the current
                // cardInfo.pageCode go to handleJump; a cardInfo assigned after binding is the one
                // used at tap time.
                card.handleJump(
                    context, item.operation, item.operationContent, cardInfo.pageCode,
                    "jifen_items_click", -1
                )
            }
        })
    }

}
