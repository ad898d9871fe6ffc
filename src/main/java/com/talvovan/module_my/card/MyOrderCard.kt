/*
 * Builds the "我的订单" card (type -51). It inflates my_order_card_holder, wraps it in
 * MyOrderCardHolder, and on each attach wires the views from cardDataMap. The "isLogin" entry
 * picks the path. When it is true, the five order rows and the refund row log an
 * "app_mine/order_click" event and open a web view, and the optional "data" entry fills the
 * recent-order block with a countdown. When it is false, every row opens the login screen instead.
 * covertOrderType turns an order type code into the label shown on the block.
 */
package com.talvovan.module_my.card

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talvovan.common.analysis.Analysis
import com.talvovan.common.analysis.AnalysisConsts
import com.talvovan.common.beans.net.model.param.WebParams
import com.talvovan.common.utils.SPUtils
import com.talvovan.imageloader.ImageLoadManager
import com.talvovan.libcard.Card
import com.talvovan.libcard.CardAdapter
import com.talvovan.libcard.CardInfo
import com.talvovan.libcardanno.CardAnno
import com.talvovan.module_my.R
import com.talvovan.module_my.holder.MyOrderCardHolder
import com.talvovan.network.resp.trademanager.QueryUserRecentSportsOrderResp
import com.talvovan.router.SimpleRouter
import kotlin.math.abs

@CardAnno(name = "我的订单", type = -51)
class MyOrderCard : Card() {
    /**
     * Gives each card a fresh empty map. onAttach later casts the "isLogin" and "data" entries out
     * of it, so they have to be put in before the card is attached.
     */
    override fun wrapperCardInfo(cardInfo: CardInfo): CardInfo {
        cardInfo.cardDataMap = HashMap<String, Any>()
        return cardInfo
    }

    override fun onCreateView(context: Context, parent: View): View? {
        return LayoutInflater.from(context).inflate(R.layout.my_order_card_holder, parent as ViewGroup, false)
    }

    override fun onCreateViewHolder(itemView: View): CardAdapter.VH {
        return MyOrderCardHolder(itemView)
    }

    @SuppressLint("SetTextI18n")
    override fun onAttach(cardInfo: CardInfo, viewHolder: CardAdapter.VH) {
        // Every branch below reassigns the row click listeners, so a later attach replaces
        // whatever handlers an earlier bind left on the same holder.
        val holder = viewHolder as MyOrderCardHolder

        // This is a plain cast, so a missing "isLogin" entry (null) or a non-Boolean value throws
        // here rather than defaulting to logged out.
        val isLogin = cardInfo.cardDataMap["isLogin"] as Boolean

        if (isLogin) {
            // The base order-list URL is read once per attach and captured by the row listeners.
            // Each appends a tab query, 0 for all orders and 1 to 4 for the status rows; for
            // example, a base of B on ll_order_tab2 opens B?tab=2.
            val orders = SPUtils.getMyorder(holder.ll_go_orders.context)
            holder.ll_go_orders.setOnClickListener { v ->

                Analysis.pushEvent(holder.ll_go_orders.context, "app_mine/order_click", AnalysisConsts.MY_ORDER_LABLE,
                        Analysis.Builder(holder.ll_go_orders.context)
                                .setTitle("查看全部订单"))
                val params = WebParams()
                params.url = orders + "?tab=0"
                SimpleRouter.getInstance().startWebViewActivity(holder.ll_go_orders.context, params)
            }

            holder.ll_order_tab1.setOnClickListener { v ->
                Analysis.pushEvent(holder.ll_go_orders.context, "app_mine/order_click", AnalysisConsts.MY_ORDER_LABLE,
                        Analysis.Builder(holder.ll_go_orders.context)
                                .setTitle("待付款"))
                val params = WebParams()
                params.url = orders + "?tab=1"
                SimpleRouter.getInstance().startWebViewActivity(holder.ll_go_orders.context, params)
            }

            holder.ll_order_tab2.setOnClickListener { v ->
                Analysis.pushEvent(holder.ll_go_orders.context, "app_mine/order_click", AnalysisConsts.MY_ORDER_LABLE,
                        Analysis.Builder(holder.ll_go_orders.context)
                                .setTitle("待发货"))
                val params = WebParams()
                params.url = orders + "?tab=2"
                SimpleRouter.getInstance().startWebViewActivity(holder.ll_go_orders.context, params)
            }

            holder.ll_order_tab3.setOnClickListener { v ->
                Analysis.pushEvent(holder.ll_go_orders.context, "app_mine/order_click", AnalysisConsts.MY_ORDER_LABLE,
                        Analysis.Builder(holder.ll_go_orders.context)
                                .setTitle("待收货"))
                val params = WebParams()
                params.url = orders + "?tab=3"
                SimpleRouter.getInstance().startWebViewActivity(holder.ll_go_orders.context, params)
            }

            holder.ll_order_tab4.setOnClickListener { v ->
                Analysis.pushEvent(holder.ll_go_orders.context, "app_mine/order_click", AnalysisConsts.MY_ORDER_LABLE,
                        Analysis.Builder(holder.ll_go_orders.context)
                                .setTitle("待补款"))
                val params = WebParams()
                params.url = orders + "?tab=4"
                SimpleRouter.getInstance().startWebViewActivity(holder.ll_go_orders.context, params)
            }

            holder.ll_tuikuan.setOnClickListener { v ->
                val params = WebParams()
                // Refund and after-sale uses its own stored URL rather than the order-list base,
                // and it carries no tab query.
                params.url = SPUtils.getURL_REFUND_AFTERSALE(holder.ll_tuikuan.context)
                Analysis.pushEvent(holder.ll_go_orders.context, "app_mine/order_click", AnalysisConsts.MY_ORDER_LABLE,
                        Analysis.Builder(holder.ll_go_orders.context).setTitle("退款售后"))
                SimpleRouter.getInstance().startWebViewActivity(holder.ll_tuikuan.context, params)
            }

            // Without "data", the order block is hidden and its click handler is dropped.
            if (cardInfo.cardDataMap["data"] != null) {
                holder.exist_order_layout.visibility = View.VISIBLE
                val data: QueryUserRecentSportsOrderResp = cardInfo.cardDataMap["data"] as QueryUserRecentSportsOrderResp

                if (data.bizOrder != null) {
                    // Unknown type codes map to an empty string, which clears the label; a null
                    // bizOrder leaves the label untouched.
                    holder.tv_describe.text = covertOrderType((data.bizOrder)!!.orderType)
                }
                if (data.sportType != null) {
                    holder.tv_sport_category.text = (data.sportType)!!.name
                }
                // ACTIVITY orders get the 64px-dimension image width, and all others, including a
                // null bizOrder, get 84px. getDimension returns pixels as a float, which toInt
                // truncates.
                if (data.bizOrder != null && (data.bizOrder)!!.orderType.isNotEmpty() && "ACTIVITY" == (data.bizOrder)!!.orderType) {
                    val layoutParams = holder.iv_gym.layoutParams
                    layoutParams.width = holder.iv_gym.context.resources.getDimension(R.dimen.internet_size_64px).toInt()
                    holder.iv_gym.layoutParams = layoutParams
                } else {
                    val layoutParams = holder.iv_gym.layoutParams
                    layoutParams.width = holder.iv_gym.context.resources.getDimension(R.dimen.internet_size_84px).toInt()
                    holder.iv_gym.layoutParams = layoutParams
                }

                ImageLoadManager.loadImage(data.itemPic, holder.iv_gym, 2, true)
                holder.tv_address.text = data.addressName
                // This is the number of milliseconds until the order's consume start; only a
                // future start keeps the block visible with a countdown.
                val time: Long = data.consumeStartTime - System.currentTimeMillis()
                if (time > 0) {
                    var second: Long = time / 1000
                    var minute: Long = second / 60
                    var hour: Long = minute / 60
                    // Since time is positive here, abs never changes a value. For example,
                    // 90,061,000 ms gives second 90061, minute 1501 and hour 25, so day 1, hour 1
                    // and minute 1 show as " 1天1小时1分". 3,720,000 ms gives hour 1 and minute 62 %
                    // 60 = 2, which shows as " 1小时2分". Leftover seconds are dropped, not rounded.
                    if (abs(hour / 24) > 0) {
                        var day: Long = abs(hour / 24)
                        hour = abs(hour % 24)
                        minute = abs(minute % 60)
                        holder.tv_count_down_time.text = " " + day + "天" + hour + "小时" + minute + "分"
                    } else {
                        hour = abs(hour)
                        minute = abs(minute % 60)
                        holder.tv_count_down_time.text = " " + hour + "小时" + minute + "分"
                    }

                    // The listener is attached only for a future order; a started or past order is
                    // hidden with its click removed in the else branch.
                    holder.exist_order_layout.setOnClickListener { v ->
                        Analysis.pushEvent(holder.ll_go_orders.context, "app_mine/order_click", AnalysisConsts.MY_ORDER_LABLE,
                                Analysis.Builder(holder.ll_go_orders.context).setTitle("当前订单"))
                        val params = WebParams()
                        val url_venue_order_detail: String = SPUtils.getURL_VENUE_ORDER_DETAIL(holder.ll_go_orders.context)

                        // The detail URL template holds an ":orderId" placeholder, which is
                        // replaced by the order's parentId; a template without it is used
                        // unchanged.
                        params.url = url_venue_order_detail.replace(":orderId", data.parentId.toString() + "")
                        SimpleRouter.getInstance().startWebViewActivity(holder.ll_go_orders.context, params)
                    }
                } else {
                    holder.exist_order_layout.visibility = View.GONE
                    holder.exist_order_layout.setOnClickListener(null)
                }

            } else {
                holder.exist_order_layout.visibility = View.GONE
                holder.exist_order_layout.setOnClickListener(null)
            }
        } else {
            // When logged out, the order block is hidden and every entry row, including refund,
            // opens login with the same arguments instead of logging an event.
            holder.exist_order_layout.visibility = View.GONE
            holder.ll_order_tab1.setOnClickListener { v -> SimpleRouter.getInstance().startLoginActivity(holder.ll_go_orders.context, null, 0x04000000, 10) }

            holder.ll_order_tab2.setOnClickListener { v -> SimpleRouter.getInstance().startLoginActivity(holder.ll_go_orders.context, null, 0x04000000, 10) }

            holder.ll_order_tab3.setOnClickListener { v -> SimpleRouter.getInstance().startLoginActivity(holder.ll_go_orders.context, null, 0x04000000, 10) }

            holder.ll_order_tab4.setOnClickListener { v -> SimpleRouter.getInstance().startLoginActivity(holder.ll_go_orders.context, null, 0x04000000, 10) }

            holder.ll_go_orders.setOnClickListener { v -> SimpleRouter.getInstance().startLoginActivity(holder.ll_go_orders.context, null, 0x04000000, 10) }

            holder.ll_tuikuan.setOnClickListener { v -> SimpleRouter.getInstance().startLoginActivity(holder.ll_tuikuan.context, null, 0x04000000, 10) }
        }

    }

    /**
     * 订单类型 MEMBER
    FREE_LINE：境内自由行
    SCENIC：景区门票
    TRAVEL：线路
    FREE_LINE_ABOARD：境外自由行
    GIFT_CARD：礼品
    PLACE_FIXED：固定场
    TOUR_LINE：境内跟团游
    HOTEL：酒店房间
    CARD：次卡商品
    PROCESS：达人咨询服务
    TOUR_LINE_ABOARD：境外跟团游
    CITY_ACTIVITY：城市活动
     */

    private fun covertOrderType(type: String): String {
        // Maps order type codes to the Chinese labels shown in tv_describe. The match is exact and
        // case-sensitive, and any other code, including an empty one, returns an empty string.
        when (type) {
            "FREE_LINE" -> return "境内自由行"
            "FREE_LINE_ABOARD" -> return "境外自由行"
            "TRAVEL" -> return "线路"
            "SCENIC" -> return "景区门票"
            "PROCESS" -> return "达人咨询服务"
            "MEMBER" -> return "会员"
            "PLACE" -> return "订场"
            "PLACE_TICKET" -> return "门票"
            "SERVE" -> return "服务商品"
            "CARD" -> return "次卡商品"
            "GIFT" -> return "伴手礼"
            "GIFT_CARD" -> return "礼品"
            "HOTEL" -> return "酒店房间"
            "PLACE_FIXED" -> return "固定场"
            "ACTIVITY" -> return "活动"
            "TOUR_LINE" -> return "境内跟团游"
            "TOUR_LINE_ABOARD" -> return "境外跟团游"
            "CITY_ACTIVITY" -> return "城市活动"
            "NORMAL" -> return "实物商品"
            else -> return ""
        }
    }

    /**
     * Load-more has no effect on this card, which keeps no paged data.
     */
    override fun onLoadMore(cardInfo: CardInfo) {

    }


}
