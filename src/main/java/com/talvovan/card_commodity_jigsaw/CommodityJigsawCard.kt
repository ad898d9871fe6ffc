/*
 * Turns a card's raw data into a jigsaw of commodity rows. wrapperCardInfo parses cardData into
 * CommodityPuzzle, filters its rows and stores a JigsawItemAdapter on a JigsawCardInfo. onAttach
 * later hands that adapter to the holder's RecyclerView. The info passed to onAttach must
 * therefore be one that wrapperCardInfo produced, because onAttach casts it to JigsawCardInfo.
 */
package com.talvovan.card_commodity_jigsaw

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

@CardAnno(name = "商品拼图", type = 18)
class CommodityJigsawCard : Card() {

    override fun wrapperCardInfo(cardInfo: CardInfo): CardInfo {
        var info = JigsawCardInfo(cardInfo)
        var commodityPuzzle: CommodityPuzzle =
            JSONUtils.convertToObject(cardInfo.cardData, CommodityPuzzle::class.java)
        if (commodityPuzzle.list.isNotEmpty()) {
            var acceptType = intArrayOf(1, 2, 3)//兼容处理，只取自己认识的数据
            var list =
                ArrayList<CommodityPuzzle.Companion.CommodityPuzzleLineElement>()
            commodityPuzzle.list.forEach {
                // A row is kept only when both sides use style 1, 2 or 3. For example, leftStyle 1
                // with rightStyle 4 is dropped. If every row is dropped, the adapter gets an empty
                // list and no-data is not set, since that flag depends only on the parsed list
                // being empty.
                if (acceptType.contains(it.leftStyle) && acceptType.contains(it.rightStyle)) {
                    list.add(it)
                }
            }
            info.itemAdapter =
                JigsawItemAdapter(info.activity, list, cardInfo, this)
        } else {
            info.setNoData(true)
        }
        return info
    }

    override fun onAttach(cardInfo: CardInfo, viewHolder: CardAdapter.VH) {
        val info = cardInfo as JigsawCardInfo
        viewHolder as JigsawCardHolder
        viewHolder.rv_jigsaw.adapter = info.itemAdapter
    }

    override fun onLoadMore(cardInfo: CardInfo) {
    }

    override fun onCreateView(context: Context, parent: View): View? {
        return LayoutInflater.from(context).inflate(R.layout.card_commodity_jigsaw, parent as ViewGroup, false)
    }


    override fun onCreateViewHolder(itemView: View): CardAdapter.VH {
        return JigsawCardHolder(itemView)
    }

    inner class JigsawCardHolder(itemView: View) : CardAdapter.VH(itemView) {
        var rv_jigsaw: RecyclerView

        init {
            rv_jigsaw = itemView.findViewById(R.id.rv_jigsaw)
            rv_jigsaw.setHasFixedSize(true)
            rv_jigsaw.setNestedScrollingEnabled(false)
            val context = itemView.context
            // Refusing vertical scroll, together with disabled nested scrolling, leaves all
            // scrolling of the rows to the surrounding view.
            rv_jigsaw.setLayoutManager(object : LinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            })
            rv_jigsaw.setItemAnimator(DefaultItemAnimator())
        }
    }
}
