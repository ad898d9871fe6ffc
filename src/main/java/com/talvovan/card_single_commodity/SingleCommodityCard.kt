/*
 * Card type 21 shows a single-commodity list. wrapperCardInfo parses the card's JSON into
 * SingleGoods and wraps the card info in one of two info types with a matching item adapter,
 * chosen by whether the page code contains CardPageCodeConst.JIFEN_MALL_INDEX or
 * JIFEN_MALL_INDEX_2. onCreateView inflates the layout, MyHolder configures its inner
 * RecyclerView, and onAttach gives that list the adapter built earlier and sets the bottom
 * divider. wrapperCardInfo must run on a card info before onAttach sees it, and both calls must
 * see the same page code.
 */
package com.talvovan.card_single_commodity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.talvovan.card_single_commodity.jifen_goods.SingleCommodityJiFenItemAdapter
import com.talvovan.card_single_commodity.jifen_goods.SingleGoodJiFenCardInfo
import com.talvovan.common.analysis.CardPageCodeConst
import com.talvovan.common.utils.JSONUtils
import com.talvovan.common.utils.ZGLog
import com.talvovan.libcard.Card
import com.talvovan.libcard.CardAdapter
import com.talvovan.libcard.CardInfo
import com.talvovan.libcardanno.CardAnno
import com.talvovan.module_ui_common.SimpleRecyclerDivider

@CardAnno(name = "单个商品", type = 21)
class SingleCommodityCard : Card() {
    /**
     * Each wrapperCardInfo and onAttach call overwrites this with the page code of the card being
     * handled, so it holds only the latest one.
     */
    var pageType:String?=null
    override fun wrapperCardInfo(cardInfo: CardInfo): CardInfo {
        pageType = cardInfo.pageCode
        ZGLog.e("card 21", pageType.toString())
        // indexOf >= 0 is a substring test, so any code containing the constant takes this branch.
        // A code containing both constants lands here because this test comes first.
        if (pageType != null && pageType!!.indexOf(CardPageCodeConst.JIFEN_MALL_INDEX) >= 0) {

            val singleGoodJiFenCardInfo = SingleGoodJiFenCardInfo(cardInfo)
            val jsonWrap = singleGoodJiFenCardInfo.cardData
            val singleGoods = JSONUtils.convertToObject(jsonWrap, SingleGoods::class.java) as SingleGoods
            // An empty goods list leaves mAdapter unassigned here and sets isNoData instead.
            if (singleGoods.list.isNotEmpty()) {
                singleGoodJiFenCardInfo.mAdapter = SingleCommodityJiFenItemAdapter(singleGoodJiFenCardInfo.activity, singleGoods.list, cardInfo, this)
            } else {
                singleGoodJiFenCardInfo.isNoData = true
            }
            return singleGoodJiFenCardInfo
        }else if(pageType != null && pageType!!.indexOf(CardPageCodeConst.JIFEN_MALL_INDEX_2)>=0){
            val singleGoodJiFenCardInfo = SingleGoodJiFenCardInfo(cardInfo)
            val jsonWrap = singleGoodJiFenCardInfo.cardData
            val singleGoods = JSONUtils.convertToObject(jsonWrap, SingleGoods::class.java) as SingleGoods
            if (singleGoods.list.isNotEmpty()) {
                singleGoodJiFenCardInfo.mAdapter = SingleCommodityJiFenItemAdapter(singleGoodJiFenCardInfo.activity, singleGoods.list, cardInfo, this)
            } else {
                singleGoodJiFenCardInfo.isNoData = true
            }
            return singleGoodJiFenCardInfo
        }
        else {
            // Every other page code, including null, gets SingleGoodCardInfo with
            // SingleCommodityItemAdapter.
            val singleGoodCardInfo = SingleGoodCardInfo(cardInfo)
            val jsonWrap = singleGoodCardInfo.cardData
            val singleGoods = JSONUtils.convertToObject(jsonWrap, SingleGoods::class.java) as SingleGoods
            if (singleGoods.list.isNotEmpty()) {
                singleGoodCardInfo.mAdapter = SingleCommodityItemAdapter(singleGoodCardInfo.activity, singleGoods.list, cardInfo, this)
            } else {
                singleGoodCardInfo.isNoData = true
            }
            return singleGoodCardInfo
        }
    }

    override fun onCreateView(context: Context, parent: View): View? {
        // attachToRoot is false, so the parent only supplies layout params and attaching the view
        // is left to the caller.
        return LayoutInflater.from(context).inflate(R.layout.card_single_commodity_layout, parent as ViewGroup?, false)
    }

    override fun onCreateViewHolder(itemView: View): CardAdapter.VH {
        return MyHolder(itemView)
    }

    /**
     * The casts below rely on wrapperCardInfo having picked the same type for this page code. A
     * null code gets the SingleGoodCardInfo adapter.
     */
    override fun onAttach(cardInfo: CardInfo, viewHolder: CardAdapter.VH) {
        val myHolder = viewHolder as MyHolder
        pageType = cardInfo.pageCode
        if (pageType!=null && pageType!!.indexOf(CardPageCodeConst.JIFEN_MALL_INDEX) >= 0) {
            val singleGoodJiFenCardInfo = cardInfo as SingleGoodJiFenCardInfo
            myHolder.rv_single.adapter = singleGoodJiFenCardInfo.mAdapter
        }else if(pageType!=null && pageType!!.indexOf(CardPageCodeConst.JIFEN_MALL_INDEX_2) >= 0) {
            val singleGoodJiFenCardInfo = cardInfo as SingleGoodJiFenCardInfo
            myHolder.rv_single.adapter = singleGoodJiFenCardInfo.mAdapter
        } else {
            val singleGoodCardInfo = cardInfo as SingleGoodCardInfo
            myHolder.rv_single.adapter = singleGoodCardInfo.mAdapter
        }
        // Hides the divider only for the last card in the outer adapter: with 5 cards, index 4
        // hides it and indexes 0 to 3 show it.
        if (cardInfo.cardAdapter.itemCount - 1 == cardInfo.index) {
            myHolder.foot_divide.visibility = View.GONE
        } else {
            myHolder.foot_divide.visibility = View.VISIBLE
        }
    }

    override fun onLoadMore(cardInfo: CardInfo) {}

    /**
     * Configures the inner list once per holder, so rebinding in onAttach only swaps its adapter.
     */
    inner class MyHolder(itemView: View) : CardAdapter.VH(itemView) {
        var rv_single:RecyclerView
        var foot_divide:View
        init {
            rv_single = itemView.findViewById(R.id.rv_single)
            // Tells RecyclerView that changes to adapter content do not change the list's own
            // size.
            rv_single.setHasFixedSize(true)
            // With nested scrolling off and a layout manager that refuses vertical scrolling, the
            // inner list does not scroll by itself inside the outer card list.
            rv_single.isNestedScrollingEnabled = false
            rv_single.layoutManager =MyHolderLayoutManager(itemView.context)
            rv_single.itemAnimator = DefaultItemAnimator()
            rv_single.addItemDecoration(SimpleRecyclerDivider(rv_single.context.resources, R.color.single_line, R.dimen.internet_size_0_5px, 0, 1))
            foot_divide = itemView.findViewById(R.id.foot_divide)
        }
    }
}
