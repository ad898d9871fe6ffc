/*
 * Fills one item_club row for each recommended club. Each row shows the icon, the name, the member
 * and match counts, the last match date and its participants, the sport, district, venue and
 * distance. Tapping a row opens the club's detail page in a web view. The page's URL comes from
 * SPUtils.getClubDetail, with its ":id" placeholder replaced by the item id. The adapter never
 * changes list, so the item count stays fixed for its lifetime.
 */
package com.talvovan.card_club

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talvovan.card_club.RecommendClub.Companion.RecommendClubItem
import com.talvovan.common.beans.net.model.param.WebParams
import com.talvovan.common.listener.OnMultiClickListener
import com.talvovan.common.utilcode.util.ColorUtils
import com.talvovan.common.utils.DistanceUtils
import com.talvovan.common.utils.SPUtils
import com.talvovan.imageloader.ImageLoadManager
import com.talvovan.libcard.Card
import com.talvovan.libcard.CardInfo
import com.talvovan.module_ui_common.utils.SportTypeUtils
import com.talvovan.router.SimpleRouter
import java.text.SimpleDateFormat
import java.util.Locale

class ClubItemAdapter(var context: Context, var list: List<RecommendClubItem>,
                      var cardInfo: CardInfo, var card: Card) :
    RecyclerView.Adapter<ClubItemHolder?>() {

    override fun getItemCount(): Int {
        return list.size;
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClubItemHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_club, parent, false)
        return ClubItemHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ClubItemHolder, position: Int) {
        var item = list[position];
        ImageLoadManager.loadImage(
            item.imgURL,
            R.drawable.internet_logo_50_50,
            holder.iv_club_icon,
            2,
            true
        )

        holder.tv_club_name.text = item.title

        holder.tv_member_count.text = item.peopleNum.toString() + "人"
        holder.tv_fight_count.text = item.aboutTimes.toString() + "次约战"

        // The pattern is month-day only. A lastMatchTime of 0 or less counts as no recent match,
        // and the branch below hides the recent icon and the small divider instead of showing a
        // date.
        val sdf = SimpleDateFormat("MM-dd", Locale(Locale.CHINA.language))
        if (item.lastMatchTime > 0) {
            // SimpleDateFormat.format accepts a Number and reads it as epoch milliseconds.
            holder.tv_game_date.text = sdf.format(item.lastMatchTime)
            holder.tv_recent_icon.visibility = View.VISIBLE
            holder.small_divide.visibility = View.VISIBLE
        } else {
            holder.tv_recent_icon.visibility = View.GONE
            holder.small_divide.visibility = View.GONE
        }

        // Only the number and the character after it are colored. For example, lastMatchJoinNum 12
        // gives "12人参加", and the span covers 0 to 3, which is "12人".
        val stringBuilder = SpannableStringBuilder(item.lastMatchJoinNum.toString() + "人参加")
        val foregroundColorSpan =
            ForegroundColorSpan(ColorUtils.getColor(R.color.color_club_red))
        stringBuilder.setSpan(
            foregroundColorSpan,
            0,
            item.lastMatchJoinNum.toString().length + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        holder.tv_join_number.text = stringBuilder

        holder.tv_club_sport.text = item.catagory
        holder.tv_district.text = item.districtName
        holder.tv_gym_name.text = item.residentPlaceName
        // The divider between district and venue appears only when both of them are non-empty, so
        // it never sits beside a blank field.
        if (item.districtName.length > 0 && item.residentPlaceName.length > 0) {
            holder.second_divide.visibility = View.VISIBLE
        } else {
            holder.second_divide.visibility = View.GONE
        }
        holder.tv_gym_distance.text =
            DistanceUtils.converDistanceKeepOne(item.distance)

        // The sport icon is set only when the lookup returns a positive resource id; otherwise the
        // image view is left unchanged.
        if (SportTypeUtils.getProjectTypeIcon(item.catagoryId) > 0) holder.iv_sport_icon.setImageResource(
            SportTypeUtils.getProjectTypeIcon(item.catagoryId)
        )

        holder.itemView.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                SimpleRouter.getInstance().startWebViewActivity(
                    context, WebParams().apply {
                        // The club id is put into the stored URL template. For example, a template
                        // ending in "club/:id" with id 42 becomes "club/42". Every ":id"
                        // occurrence in the template is replaced.
                        url = SPUtils.getClubDetail(context).
                        replace(":id", item.id.toString())
                    }
                )
            }
        })
    }
}
