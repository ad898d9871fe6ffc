/*
 * Renders the user's tool shortcuts as a grid inside a card, filled from the "data" entry of the
 * card's data map, and routes taps by URL prefix and the "isLogin" flag. wrapperCardInfo starts
 * the card with an empty map. The layout and holder come from onCreateView and onCreateViewHolder.
 * onAttach then builds a new list and adapter, picks a grid shape from the item count, and
 * installs a click listener. That listener reads the shared list and the map at tap time, not at
 * bind time.
 */
package com.talvovan.module_my.card

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.talvovan.common.analysis.Analysis
import com.talvovan.common.analysis.AnalysisConsts
import com.talvovan.common.beans.net.model.param.WebParams
import com.talvovan.common.proxy.NativeUtilsProxy
import com.talvovan.libcard.Card
import com.talvovan.libcard.CardAdapter
import com.talvovan.libcard.CardInfo
import com.talvovan.libcardanno.CardAnno
import com.talvovan.module_my.R
import com.talvovan.module_my.adapter.ToolsAdapter
import com.talvovan.module_my.holder.MyToolsHolder
import com.talvovan.network.resp.resourcecenter.GetMainUserToolsInfoResp.Companion.UserToolDto
import com.talvovan.router.SimpleRouter

@CardAnno(name = "我的工具卡片", type = -53)
class MyToolsCard : Card() {

    /**
     * Shared by the adapter and the click listener, and replaced with a new list on each onAttach.
     */
    var mList: ArrayList<UserToolDto>? = null
    private var adapter: ToolsAdapter? = null
    /**
     * Drops any earlier entries: onAttach later reads "data" and "isLogin" from this map.
     */
    override fun wrapperCardInfo(cardInfo: CardInfo): CardInfo {
        cardInfo.cardDataMap = HashMap()
        return cardInfo
    }

    override fun onCreateView(context: Context, parent: View): View? {
        return LayoutInflater.from(context).inflate(R.layout.tools_card_layout, parent as ViewGroup, false)
    }

    override fun onCreateViewHolder(itemView: View): CardAdapter.VH {
        return MyToolsHolder(itemView)
    }

    override fun onAttach(cardInfo: CardInfo, viewHolder: CardAdapter.VH) {
        // A new list per attach stops a rebind from adding the same tools again.
        mList = ArrayList()
        val holder = viewHolder as MyToolsHolder
        // The adapter keeps this same list instance, so the addAll below reaches it once
        // notifyDataSetChanged runs.
        adapter = ToolsAdapter(mList!!)
        holder.rv_tools.apply {
            adapter = this@MyToolsCard.adapter

        }
        holder.pageIndicator.bindRecyclerView(holder.rv_tools);
        holder.rv_tools.apply {
            // Default shape: 5 columns with vertical scrolling turned off. For example, 8 tools
            // give rows of 5 and 3.
            layoutManager = object : GridLayoutManager(context, 5, GridLayoutManager.VERTICAL, false) {

                override fun canScrollVertically(): Boolean {
                    return false
                }
                override fun canScrollHorizontally(): Boolean {
                    return true
                }
            }
        }
        if (cardInfo.cardDataMap["data"] != null) {
            mList!!.addAll(cardInfo.cardDataMap["data"] as List<UserToolDto>)
            // More than 10 tools: two rows paged horizontally
            if (mList!!.size > 10) {
                holder.rv_tools.apply {
                    // Two horizontal rows fill column by column. For example, 12 tools make 6
                    // columns of 2, scrolled sideways.
                    layoutManager = object : GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false) {
                        override fun canScrollHorizontally(): Boolean {
                            return true
                        }

                        override fun canScrollVertically(): Boolean {
                            return false
                        }
                    }

                }
            }
            adapter?.notifyDataSetChanged()
            // The same threshold as the layout switch, so the indicator shows only when the grid
            // pages sideways, and it starts from progress 0.
            if (mList!!.size > 10) {
                holder.pageIndicator.visibility = View.VISIBLE
                holder.pageIndicator.setProgress(0f)
            } else {
                holder.pageIndicator.visibility = View.GONE
            }
            holder.rv_tools.notifyDataChange(adapter)
        }

        adapter?.setOnItemClickListener(object : ToolsAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // A rebar-prefixed URL opens the counter at once and returns, so it skips the
                // login branches and the final analytics event.
                if (mList!![position].url.startsWith("pangmaoapp://AIRebarModule")) {
                    SimpleRouter.getInstance().startCountRebar()
                    return
                }
                val webparam = WebParams()
                webparam.url = mList!![position].url
                // Kept for the closing analytics event sent after routing.
                var mUrl=webparam.url
                // Logged in: logs a "my_tools" event with the category name, then opens the seller
                // or integral screens for their prefixes. Other app-scheme URLs go to the native
                // jump, and anything else opens in the web view.
                if (cardInfo.cardDataMap["isLogin"] as Boolean) {
                    Analysis.pushEvent(holder.rv_tools.context, "my_tools", AnalysisConsts.MY_TOOLS_LABLE, Analysis.Builder(holder.rv_tools.context).setName(mList!![position].categoryName))
                    if (webparam.url.startsWith("pangmaoapp://sellerModule")) {
                        SimpleRouter.getInstance().startSellerMainActivity()
                    } else if (webparam.url.startsWith("pangmaoapp://integralModule")) {
                        SimpleRouter.getInstance().startIntegralMallMainActivity(holder.rv_tools.context)
                    } else {
                        if (webparam.url.startsWith("pangmaoapp://")) NativeUtilsProxy.toNativeUtilsJumpMethod(holder.rl_go_tools.context, webparam.url) else SimpleRouter.getInstance().startWebViewActivity(holder.rl_go_tools.context, webparam)
                    }
                } else {
                    // Logged out: the integral mall still opens and app-scheme URLs still use the
                    // native jump. A plain web URL goes to the login screen with
                    // FLAG_ACTIVITY_CLEAR_TOP and 10 instead of opening.
                    if (webparam.url.startsWith("pangmaoapp://integralModule")) {
                        SimpleRouter.getInstance().startIntegralMallMainActivity(holder.rv_tools.context)
                    } else {
                        if (webparam.url.startsWith("pangmaoapp://")) NativeUtilsProxy.toNativeUtilsJumpMethod(holder.rl_go_tools.context, webparam.url) else SimpleRouter.getInstance().startLoginActivity(holder.rl_go_tools.context, null, Intent.FLAG_ACTIVITY_CLEAR_TOP, 10)
                    }
                }
                // Runs after every branch except the rebar early return, recording the tapped URL
                // and category name.
                Analysis.pushEvent(holder.rl_go_tools.context, "app_mine/other_click", Analysis.Builder(holder.rl_go_tools.context).setUrl(mUrl).setTitle(mList!![position].categoryName))
            }
        })
    }

    override fun onDestroy(cardInfo: CardInfo) {
        super.onDestroy(cardInfo)
    }

    override fun onLoadMore(cardInfo: CardInfo) {

    }

}
