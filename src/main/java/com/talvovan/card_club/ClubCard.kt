/*
 * Turns a generic card into a list of recommended clubs. wrapperCardInfo parses the card's JSON
 * into RecommendClub and, when the list has items, builds a ClubItemAdapter and stores it on a
 * ClubCardInfo; otherwise it marks the card as having no data. onCreateView and onCreateViewHolder
 * inflate card_club and set up its inner RecyclerView once per holder. onAttach then plugs the
 * prepared adapter into that inner list, so wrapperCardInfo must have produced the info before it
 * is attached.
 */
package com.talvovan.card_club

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talvovan.common.utils.JSONUtils
import com.talvovan.libcard.Card
import com.talvovan.libcard.CardAdapter
import com.talvovan.libcard.CardInfo
import com.talvovan.libcardanno.CardAnno
import com.talvovan.module_ui_common.SimpleRecyclerDivider

@CardAnno(name = "俱乐部卡片", type = 17)
class ClubCard : Card() {

    override fun wrapperCardInfo(cardInfo: CardInfo): CardInfo {
        val clubCardInfo = ClubCardInfo(cardInfo)
        // A failed parse, a missing recommendClubInfo or a missing list all give null here, and
        // all of them fall into the no-data branch below.
        val convertToObject = JSONUtils.convertToObject(clubCardInfo.cardData, RecommendClub::class.java)
        val list = convertToObject?.recommendClubInfo?.list
        if (!list.isNullOrEmpty()) {
            // The adapter is built once per card info and reused on every attach, so rebinding
            // does not parse the JSON again.
            clubCardInfo.clubItemAdapter = ClubItemAdapter(clubCardInfo.activity, list, clubCardInfo, this)
        } else {
            clubCardInfo.setNoData(true)
        }

        return clubCardInfo
    }

    override fun onCreateView(context: Context, parent: View): View? {
        val inflater = LayoutInflater.from(context)
        return inflater.inflate(R.layout.card_club, parent as ViewGroup?, false)
    }

    override fun onCreateViewHolder(itemView: View): CardAdapter.VH {
        return ClubCardHolder(itemView)
    }

    override fun onAttach(cardInfo: CardInfo, viewHolder: CardAdapter.VH) {
        // These casts only succeed for infos returned by wrapperCardInfo and holders made by
        // onCreateViewHolder; any other pairing throws ClassCastException.
        val clubCardInfo = cardInfo as ClubCardInfo
        val clubCardHolder = viewHolder as ClubCardHolder
        // When the card had no data, the adapter is null and the inner list stays empty.
        clubCardHolder.rv_club.adapter = clubCardInfo.clubItemAdapter

        // The footer divider is hidden only for the last card. For example, with 5 cards in the
        // outer adapter, the card at index 4 gives 5 - 1 == 4, so its divider is GONE.
        if (cardInfo.getCardAdapter().getItemCount() - 1 == cardInfo.getIndex()) {
            clubCardHolder.foot_divide.visibility = View.GONE
        } else {
            clubCardHolder.foot_divide.visibility = View.VISIBLE
        }
    }

    override fun onLoadMore(cardInfo: CardInfo) {

    }

    inner class ClubCardHolder(itemView: View) : CardAdapter.VH(itemView) {
        var rv_club: RecyclerView = itemView.findViewById<View>(R.id.rv_club) as RecyclerView
        var foot_divide: View

        init {
            foot_divide = itemView.findViewById(R.id.foot_divide)

            val context = rv_club.context
            // Vertical scrolling is turned off and nested scrolling is disabled below, so the
            // outer list handles all scrolling and the inner list shows every club.
            rv_club.setLayoutManager(object : LinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            })
            rv_club.setNestedScrollingEnabled(false)
            rv_club.setHasFixedSize(true)
            rv_club.itemAnimator = DefaultItemAnimator()
            rv_club.addItemDecoration(
                SimpleRecyclerDivider(
                    rv_club.context.resources,
                    R.color.club_line, R.dimen.internet_size_0_5px,
                    R.dimen.internet_size_15px, 1
                )
            )
        }
    }


}
