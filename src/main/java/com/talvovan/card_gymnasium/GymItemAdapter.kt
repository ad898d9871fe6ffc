/*
 * Shows recommended venues as rows of a RecyclerView and opens a web page when a row is tapped.
 * onCreateViewHolder inflates item_gym into a GymItemViewHolder. onBindViewHolder then fills that
 * holder from dataList at the given position: image, optional price, district and sports line,
 * distance, a marker when collectFlg is set, and a title line built from spans. The parts of the
 * title line depend on sourcetype and on the level fields. The click listener uses the same
 * sourcetype to choose a URL template and puts the item id into it.
 */
package com.talvovan.card_gymnasium

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talvovan.card_gymnasium.RecommendStadium.Companion.RecommendStadiumItem
import com.talvovan.common.beans.net.model.param.WebParams
import com.talvovan.common.listener.OnMultiClickListener
import com.talvovan.common.utilcode.util.ColorUtils
import com.talvovan.common.utils.DistanceUtils
import com.talvovan.common.utils.PriceUtils
import com.talvovan.common.utils.SPUtils
import com.talvovan.imageloader.ImageLoadManager
import com.talvovan.libcard.Card
import com.talvovan.libcard.CardInfo
import com.talvovan.router.SimpleRouter

/**
 * Rows are read from dataList by position on every count and bind call. context is used only to
 * inflate rows.
 */
class GymItemAdapter(private val context: Context, var dataList: List<RecommendStadiumItem>, private val cardInfo: CardInfo, var card: Card) : RecyclerView.Adapter<GymItemViewHolder>() {

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GymItemViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_gym, parent, false)
        return GymItemViewHolder(itemView)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: GymItemViewHolder, position: Int) {
        val item = dataList[position]
        // Loads the item image into iv_gym, with internet_logo_100_84 as the placeholder resource.
        ImageLoadManager.loadImage(item.imgURL, R.drawable.internet_logo_100_84, holder.iv_gym, 2, true)
        // A price of zero or below hides the price view, so a recycled row never shows an earlier
        // item's price.
        if (item.price > 0) {
            val spannableString = SpannableStringBuilder()
            spannableString.append("\u00A5${PriceUtils.convertPriceNoSymbolExceptLastZero(item.price)} 起")
            // The grey colour and 12px size cover only the last two characters, the space and "起".
            // For example, if the converted price is "30", the text is "¥30 起" (length 5), and the
            // span runs from 3 to 5.
            spannableString.setSpan(ForegroundColorSpan(ColorUtils.getColor(R.color.color_gym_sub_text)), spannableString.length - 2, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(AbsoluteSizeSpan(holder.tv_gym_detail.context.resources.getDimensionPixelSize(R.dimen.internet_size_12px)), spannableString.length - 2, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            holder.tv_gym_price.text = spannableString
            holder.tv_gym_price.visibility = View.VISIBLE


        } else {
            holder.tv_gym_price.visibility = View.GONE
        }
        holder.tv_gym_district.text = item.districtName
        holder.tv_sport.text = item.catagoryNames

        // The divider between district and sports shows only when both texts are non-empty.
        if (item.catagoryNames.isNotEmpty() && item.districtName.isNotEmpty()) {
            holder.divide.visibility = View.VISIBLE
        } else {
            holder.divide.visibility = View.GONE
        }

        holder.tv_gym_distance.text = DistanceUtils.converDistanceKeepOne(item.distance)
        if (item.collectFlg) {
            holder.tv_usually_go.visibility = View.VISIBLE
        } else {
            holder.tv_usually_go.visibility = View.GONE
        }
        // The whole title is bold, and it is appended after the self-operated badge (if any) and
        // before the level text.
        val name = SpannableStringBuilder(item.title)
        name.setSpan(StyleSpan(Typeface.DEFAULT_BOLD.style), 0, item.title.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // The text is cleared first because every branch below uses append, and a recycled holder
        // still holds the previous item's title.
        holder.tv_gym_detail.text = ""
        if (2 == item.sourcetype) {
            // sourcetype  : 1是saas场馆 2是自营场馆  其他是外部场馆
            val builder = SpannableStringBuilder("自营 ")
            // The badge span is built from a shape_red drawable, bounded to 28px by 16px
            // dimensions, with the icon name "自营".
            val stateSpan = object : IconSpannable(holder.tv_gym_detail.context) {
                override fun getIconName(): String {
                    return "自营"
                }

                override fun getDrawable(): Drawable {
                        val drawable = holder.tv_gym_detail.context.resources.getDrawable(R.drawable.shape_red)
                        drawable.setBounds(0, 0, holder.tv_gym_detail.context.resources.getDimensionPixelSize(R.dimen.internet_size_28px),
                                holder.tv_gym_detail.context.resources.getDimensionPixelSize(R.dimen.internet_size_16px))
                        return drawable
                    }
            }
            // The span covers only the first two characters, "自营", so the trailing space in
            // builder stays plain text and separates the badge from the title.
            builder.setSpan(stateSpan, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            // This branch checks placeLevel but shows placeLevelName, prefixed with a space, in
            // the level colour at 13px.
            if (item.placeLevel.isNotEmpty()) {
                val level = SpannableStringBuilder(" " + item.placeLevelName)
                level.setSpan(ForegroundColorSpan(ColorUtils.getColor(R.color.color_gym_level)), 0, level.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                level.setSpan(AbsoluteSizeSpan(holder.tv_gym_detail.context.resources.getDimensionPixelSize(R.dimen.internet_size_13px)), 0, level.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                holder.tv_gym_detail.append(builder)
                holder.tv_gym_detail.append(name)
                holder.tv_gym_detail.append(level)

            } else {
                holder.tv_gym_detail.append(builder)
                holder.tv_gym_detail.append(name)
            }

        } else {
            // For venues that are not self-operated there is no badge: only the bold title, then
            // the level name if it is non-empty.
            if (item.placeLevelName.isNotEmpty()) {
                val level = SpannableStringBuilder(" " + item.placeLevelName)
                level.setSpan(ForegroundColorSpan(ColorUtils.getColor(R.color.color_gym_level)), 0, level.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                level.setSpan(AbsoluteSizeSpan(holder.tv_gym_detail.context.resources.getDimensionPixelSize(R.dimen.internet_size_13px)), 0, level.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                holder.tv_gym_detail.append(name)
                holder.tv_gym_detail.append(level)
            } else {
                holder.tv_gym_detail.append(name)
            }
        }
        // A new listener is set on every bind, so a tap always uses the item bound last.
        // OnMultiClickListener delivers the tap to onMultiClick.
        holder.itemView.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                if (item.sourcetype == 2) {
                    // The fast-booking template from SPUtils has its ":placeId" placeholder
                    // replaced with the item id. The other two templates use ":id".
                    SimpleRouter.getInstance().startWebViewActivity(holder.itemView.context,
                            WebParams().apply { url = SPUtils.getFastBooking(holder.itemView.context).replace(":placeId", item.id.toString()) })

                } else if (item.sourcetype == 1) {
                    SimpleRouter.getInstance().startWebViewActivity(holder.itemView.context,
                            WebParams().apply { url = SPUtils.getSaasVenue(holder.itemView.context).replace(":id", item.id.toString()) })

                } else {
                    SimpleRouter.getInstance().startWebViewActivity(holder.itemView.context,
                            WebParams().apply { url = SPUtils.getOutVenueDetail(holder.itemView.context).replace(":id", item.id.toString()) })

                }
            }
        })
    }

}
