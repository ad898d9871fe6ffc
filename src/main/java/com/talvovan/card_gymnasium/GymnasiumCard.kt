/*
 * Registers a card type that lists recommended venues in a nested, non-scrolling list.
 * wrapperCardInfo parses the card's JSON once and stores either a no-data flag or a ready
 * GymItemAdapter on a GymCardInfo. onCreateView and onCreateViewHolder build the card layout and
 * its holder. onAttach then connects the stored adapter to the holder's list. onAttach casts both
 * of its arguments, so it relies on receiving the GymCardInfo returned by wrapperCardInfo and a
 * holder created by onCreateViewHolder.
 */
package com.talvovan.card_gymnasium

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talvovan.common.utils.JSONUtils
import com.talvovan.libcard.Card
import com.talvovan.libcard.CardAdapter
import com.talvovan.libcard.CardInfo
import com.talvovan.libcardanno.CardAnno
import com.talvovan.module_ui_common.SimpleRecyclerDivider

@CardAnno(name = "场馆卡片", type = 13)
class GymnasiumCard : Card() {

    override fun wrapperCardInfo(cardInfo: CardInfo): CardInfo {
        val gymCardInfo = GymCardInfo(cardInfo)
        val recommendStadium = JSONUtils.convertToObject(cardInfo.cardData, RecommendStadium::class.java)
        // A failed parse, a missing info object, or a null or empty list all mark the card as
        // having no data, and no adapter is created.
        if (recommendStadium?.recommendStadiumInfo?.list == null || recommendStadium.recommendStadiumInfo!!.list?.size!! <= 0) {
            gymCardInfo.isNoData = true
            return gymCardInfo
        }
        // The adapter is built here, once per card info, and kept on gymCardInfo, so it is not
        // rebuilt each time the card is attached.
        val gymItemAdapter = GymItemAdapter(gymCardInfo.activity, recommendStadium.recommendStadiumInfo!!.list!!, gymCardInfo, this)
        gymCardInfo.gymItemAdapter = gymItemAdapter
        return gymCardInfo
    }

    override fun onCreateView(context: Context, parent: View): android.view.View? {
        return android.view.LayoutInflater.from(context).inflate(R.layout.card_gymnasium, parent as android.view.ViewGroup, false)
    }

    override fun onCreateViewHolder(itemView: View): CardAdapter.VH {
        return GymCardViewHolder(itemView)
    }

    override fun onAttach(cardInfo: CardInfo,   viewHolder: CardAdapter.VH) {
        val viewHolder1 = viewHolder as GymCardViewHolder
        val gymCardInfo = cardInfo as GymCardInfo
        if (!gymCardInfo.isNoData) {
            // The foot divider is hidden only when this card is the last item of the outer card
            // adapter. For example, with 5 cards, the card at index 4 hides it.
            viewHolder1.rv_gym.adapter = gymCardInfo.gymItemAdapter
            if (cardInfo.getCardAdapter().getItemCount() - 1 == cardInfo.getIndex()) {
                viewHolder1.foot_divide.visibility = android.view.View.GONE
            } else {
                viewHolder1.foot_divide.visibility = android.view.View.VISIBLE
            }
        } else {
            // Clearing the adapter keeps a recycled holder from showing the previous card's
            // venues.
            viewHolder1.rv_gym.adapter = null
        }
    }

    override fun onLoadMore(cardInfo: CardInfo) {}

    override fun onDestroy(cardInfo: CardInfo) {
        super.onDestroy(cardInfo)
    }

    inner class GymCardViewHolder(itemView: View) : CardAdapter.VH(itemView) {
        var rv_gym: RecyclerView = itemView.findViewById(R.id.rv_gym)
        var foot_divide: View

        init {
            // Vertical scrolling is turned off, both in the layout manager and for nested
            // scrolling, so the outer card list does all the scrolling.
            rv_gym.setHasFixedSize(true)
            rv_gym.isNestedScrollingEnabled = false
            val manager = object : LinearLayoutManager(itemView.context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            rv_gym.layoutManager = manager
            rv_gym.itemAnimator = DefaultItemAnimator()
            foot_divide = itemView.findViewById(R.id.foot_divide)
            // Draws a divider between rows, using the gym_line colour and the 0.5px and 15px
            // dimension resources.
            rv_gym.addItemDecoration(SimpleRecyclerDivider(rv_gym.context.resources, R.color.gym_line, R.dimen.internet_size_0_5px,
                    R.dimen.internet_size_15px, LinearLayout.VERTICAL))
        }
    }
}
