/*
 * Renders the wallet card. After inflating its layout into a WalletCardHolder, onAttach rebuilds
 * the whole card from the "isLogin" flag and, when logged in, from the UserWalletResultResp under
 * "data". Logged-out users see grey dashes, and every tap logs an analytics event and goes to the
 * login screen. Logged-in users see balance, points and the baitiao amount, or buttons in their
 * place, and taps open web pages. A stored "openEye" flag decides whether figures are shown or
 * masked; the eye icon flips it and re-binds through refresh, and text sizes shrink as the three
 * figures get longer.
 */
package com.talvovan.module_my.card

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talvovan.common.analysis.Analysis
import com.talvovan.common.analysis.AnalysisConsts
import com.talvovan.common.beans.net.model.param.WebParams
import com.talvovan.common.cache.SPCache
import com.talvovan.common.config.ContextHelper
import com.talvovan.common.utilcode.util.ColorUtils
import com.talvovan.common.utils.SPUtils
import com.talvovan.libcard.Card
import com.talvovan.libcard.CardAdapter
import com.talvovan.libcard.CardInfo
import com.talvovan.libcardanno.CardAnno
import com.talvovan.module_my.R
import com.talvovan.module_my.holder.WalletCardHolder
import com.talvovan.network.resp.resourcecenter.UserWalletResultResp
import com.talvovan.router.SimpleRouter
import java.math.BigDecimal
import java.text.DecimalFormat
import org.jetbrains.anko.textColor

@CardAnno(name = "钱包卡片", type = -52)
class WalletCard : Card() {
    /**
     * 对原始数据进行包装
     */
    override fun wrapperCardInfo(cardInfo: CardInfo): CardInfo {
        // Replaces any incoming map with an empty one. "isLogin" must be added before onAttach,
        // because its Boolean cast at bind time does not accept a missing key.
        cardInfo.cardDataMap = HashMap()
        return cardInfo
    }

    override fun onCreateView(context: Context, parent: View): View? {
        return LayoutInflater.from(context).inflate(R.layout.my_wallet_card_holder, parent as ViewGroup, false)
    }

    override fun onCreateViewHolder(itemView: View): CardAdapter.VH {
        return WalletCardHolder(itemView)
    }


    override fun onAttach(cardInfo: CardInfo, viewHolder: CardAdapter.VH) {
        val myCardHolder = viewHolder as WalletCardHolder
        // Resets the visibilities that later branches change, because a reused holder keeps the
        // state of its previous bind. The branches below then switch only what differs.
        myCardHolder.fl_baitiao_btn.visibility = View.VISIBLE
        myCardHolder.tv_baitiao_num.visibility=View.GONE
        myCardHolder.fl_jifen_btn.visibility = View.GONE
        myCardHolder.tv_jifen_num.visibility = View.VISIBLE
        myCardHolder.ll_jifen.visibility = View.GONE
        val isLogin = cardInfo.cardDataMap["isLogin"] as Boolean
        if (isLogin) {
            // Drops the go-to-login clicks left over from a logged-out bind.
            myCardHolder.ll_card_wallet.setOnClickListener(null)
            myCardHolder.rl_money.setOnClickListener(null)
            // Colours are set back from the grey used when logged out, since the holder may have
            // been bound logged-out before.
            myCardHolder.tv_money_num.textColor = ColorUtils.getColor(R.color.text_money)
            myCardHolder.tv_baitiao_num.textColor = ColorUtils.getColor(R.color.text_money)
            myCardHolder.tv_jifen_num.textColor = ColorUtils.getColor(R.color.text_money)
            if (cardInfo.cardDataMap["data"] != null) {
                val data = cardInfo.cardDataMap["data"] as UserWalletResultResp
                myCardHolder.iv_eye.visibility = View.VISIBLE
                // The baitiao area has three cases. With no "curOrgId" stored, the button reads
                // "去激活". With an org but no data.isWork, it reads "立即申请". With isWork, the button
                // is hidden and the amount shown instead.
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("curOrgId",""))) {
                    if (data.isWork) {
                        myCardHolder.fl_baitiao_btn.visibility = View.GONE
                        myCardHolder.tv_baitiao_num.visibility=View.VISIBLE
                        // usableAmount is scaled by 0.01 and grouped, e.g. 123456 gives 1234.56,
                        // shown as "1,234.56".
                        myCardHolder.tv_baitiao_num.text = DecimalFormat("#,##0.00").format(data.usableAmount * 0.01)//白条额度
                    } else {
                        myCardHolder.tv_baitiao_text.text = "立即申请"

                    }
                } else {
                    myCardHolder.tv_baitiao_text.text = "去激活"
                }
                // Whatever the baitiao state, this tap logs the event and then opens the seller
                // web view's preMyIous route.
                myCardHolder.ll_baitiao.setOnClickListener {
                    val webParams = WebParams()
                    webParams.url = "${ContextHelper.getmSellerWebView()}#/preMyIous"
                    Analysis.pushEvent(myCardHolder.iv_eye.context,
                            "app_mine/fund_click",
                            AnalysisConsts.APP_MINE_FUND_CLICK_LABLE,
                            Analysis.Builder(myCardHolder.iv_eye.context).setTitle("白条额度(元)").setUrl(webParams.url))
                    SimpleRouter.getInstance().startWebViewActivity(myCardHolder.fl_baitiao_btn.context, webParams)

                }

                // openEye is read from the cache on each bind rather than held in the card, so
                // every bind reflects the last toggle.
                if (SPCache.getBooleanCache(cardInfo.activity, "openEye")) {
                    myCardHolder.iv_eye.setImageResource(R.mipmap.eye_open)
                    // The balance shows "0.00" when empty. Otherwise it is parsed as a BigDecimal,
                    // e.g. "1234.5" gives "1,234.50"; text that BigDecimal rejects is shown as
                    // received.
                    if (TextUtils.isEmpty(data.rechargeBalance)) {
                        myCardHolder.tv_money_num.text = "0.00"
                    } else {
                        try {
                            viewHolder.tv_money_num.text = DecimalFormat("#,##0.00").format(BigDecimal(data.rechargeBalance))
                        } catch (e: Exception) {
                            myCardHolder.tv_money_num.text = data.rechargeBalance
                        }

                    }
                    myCardHolder.tv_jifen_num.text = data.pointNum.toString()//积分
                } else {
                    myCardHolder.iv_eye.setImageResource(R.mipmap.eye_close)
                    // Masked mode replaces all three figures, including tv_baitiao_num even when
                    // it is hidden.
                    myCardHolder.tv_money_num.text = "****"
                    myCardHolder.tv_jifen_num.text = "****"
                    myCardHolder.tv_baitiao_num.text = "****"
                }

                // Zero points swaps the number for the jifen button, whatever the eye state.
                if (data.pointNum == 0) {
                    myCardHolder.fl_jifen_btn.visibility = View.VISIBLE
                    myCardHolder.tv_jifen_num.visibility = View.GONE
                }

                // Counts the characters of the three texts as now set, hidden ones included, to
                // pick sizes: over 28 gives 16/15/15 sp, over 24 gives 17/16/16, over 20 gives
                // 19/18/18, else 21/20/20. Example: "12,345.67" (9) + "1200" (4) + "1,234.56" (8)
                // = 21, giving 19/18/18; three masked "****" make 12, giving 21/20/20.
                var allLength: Int = myCardHolder.tv_money_num.text.length + myCardHolder.tv_jifen_num.text.length+myCardHolder.tv_baitiao_num.text.length
                if (allLength>28) {
                    myCardHolder.tv_money_num.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    myCardHolder.tv_jifen_num.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                    myCardHolder.tv_baitiao_num.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                } else if (allLength>24) {
                    myCardHolder.tv_money_num.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
                    myCardHolder.tv_jifen_num.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    myCardHolder.tv_baitiao_num.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                } else if (allLength>20) {
                    myCardHolder.tv_money_num.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19f)
                    myCardHolder.tv_jifen_num.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                    myCardHolder.tv_baitiao_num.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                } else {
                    myCardHolder.tv_money_num.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21f)
                    myCardHolder.tv_jifen_num.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                    myCardHolder.tv_baitiao_num.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                }
                // The jifen row is shown only when the stored OPEN_MAKE_INTEGRAL value is "1".
                // Otherwise INVISIBLE keeps its space in the layout, unlike the GONE set at the
                // top.
                if (!TextUtils.isEmpty(com.talvovan.common.utils.SPUtils.getOPEN_MAKE_INTEGRAL(myCardHolder.ll_jifen.context)) && "1" == com.talvovan.common.utils.SPUtils.getOPEN_MAKE_INTEGRAL(myCardHolder.ll_jifen.context)) {
                    myCardHolder.ll_jifen.visibility = View.VISIBLE
                } else {
                    myCardHolder.ll_jifen.visibility = View.INVISIBLE
                }
                myCardHolder.ll_jifen.setOnClickListener {
                    val params = WebParams()
                    // The target URL is read from stored settings when tapped, not when bound.
                    params.url = com.talvovan.common.utils.SPUtils.getVIEW_INTEGRAL_TASK_LIST(myCardHolder.ll_jifen.context)
                    Analysis.pushEvent(myCardHolder.iv_eye.context,
                            "app_mine/fund_click",
                            AnalysisConsts.APP_MINE_FUND_CLICK_LABLE,
                            Analysis.Builder(myCardHolder.iv_eye.context).setTitle("我的积分").setUrl(params.url))
                    SimpleRouter.getInstance().startWebViewActivity(myCardHolder.ll_jifen.context, params)

                }
                myCardHolder.iv_eye.setOnClickListener {
                    Analysis.pushEvent(myCardHolder.iv_eye.context,
                            "app_mine/fund_click",
                            AnalysisConsts.APP_MINE_FUND_CLICK_LABLE,
                            Analysis.Builder(myCardHolder.iv_eye.context).setTitle("眼睛"))
                    // Flips the stored flag; refresh then re-runs the bind so all figures switch
                    // between shown and masked.
                    SPCache.saveBooleanCache(myCardHolder.iv_eye.context, "openEye", !SPCache.getBooleanCache(myCardHolder.iv_eye.context, "openEye"))
                    this.refresh(cardInfo)
                }
            } else {
                // With no wallet data, every figure shows "--", the eye is hidden and the three
                // taps are cleared, so tapping opens nothing.
                myCardHolder.tv_money_num.text = "--"
                myCardHolder.tv_baitiao_num.text = "--"
                myCardHolder.tv_jifen_num.text = "--"
                myCardHolder.tv_baitiao_text.text="--"
                myCardHolder.iv_eye.visibility = View.GONE
                myCardHolder.rl_money.setOnClickListener(null)
                myCardHolder.ll_jifen.setOnClickListener(null)
                myCardHolder.ll_baitiao.setOnClickListener(null)
            }
        } else {
            // Logged out, each tappable area (card, money, jifen, baitiao) logs an event with its
            // own title and opens the login screen with FLAG_ACTIVITY_CLEAR_TOP.
            myCardHolder.ll_card_wallet.setOnClickListener {
                Analysis.pushEvent(myCardHolder.iv_eye.context,
                        "app_mine/fund_click",
                        AnalysisConsts.APP_MINE_FUND_CLICK_LABLE,
                        Analysis.Builder(myCardHolder.iv_eye.context).setTitle("资金账户"))
                SimpleRouter.getInstance().startLoginActivity(myCardHolder.ll_card_wallet.context, null, Intent.FLAG_ACTIVITY_CLEAR_TOP, 10)
            }
            myCardHolder.iv_eye.visibility = View.GONE
            // These grey colours are undone by the logged-in branch on a later bind of the same
            // holder.
            myCardHolder.tv_money_num.textColor = ColorUtils.getColor(R.color.color_CCCCCC)
            myCardHolder.tv_money_num.text = "--"
            // The baitiao button is hidden so the dash text shows in its place.
            myCardHolder.fl_baitiao_btn.visibility = View.GONE
            myCardHolder.tv_baitiao_num.visibility=View.VISIBLE
            myCardHolder.tv_baitiao_num.textColor = ColorUtils.getColor(R.color.color_CCCCCC)
            myCardHolder.tv_baitiao_num.text = "--"//白条额度
            myCardHolder.tv_jifen_num.textColor = ColorUtils.getColor(R.color.color_CCCCCC)
            myCardHolder.tv_jifen_num.text = "--"//积分
            myCardHolder.rl_money.setOnClickListener {
                Analysis.pushEvent(myCardHolder.iv_eye.context,
                        "app_mine/fund_click",
                        AnalysisConsts.APP_MINE_FUND_CLICK_LABLE,
                        Analysis.Builder(myCardHolder.iv_eye.context).setTitle("未登录"))
                SimpleRouter.getInstance().startLoginActivity(myCardHolder.rl_money.context, null, Intent.FLAG_ACTIVITY_CLEAR_TOP, 10)
            }
            myCardHolder.ll_jifen.setOnClickListener {
                Analysis.pushEvent(myCardHolder.iv_eye.context,
                        "app_mine/fund_click",
                        AnalysisConsts.APP_MINE_FUND_CLICK_LABLE,
                        Analysis.Builder(myCardHolder.iv_eye.context).setTitle("未登录"))
                SimpleRouter.getInstance().startLoginActivity(myCardHolder.ll_jifen.context, null, Intent.FLAG_ACTIVITY_CLEAR_TOP, 10)

            }
            myCardHolder.ll_baitiao.setOnClickListener {
                Analysis.pushEvent(myCardHolder.iv_eye.context,
                        "app_mine/fund_click",
                        AnalysisConsts.APP_MINE_FUND_CLICK_LABLE,
                        Analysis.Builder(myCardHolder.iv_eye.context).setTitle("未登录"))
                SimpleRouter.getInstance().startLoginActivity(myCardHolder.ll_baitiao.context, null, Intent.FLAG_ACTIVITY_CLEAR_TOP, 10)

            }
        }
    }

    /**
     * 滚动到从底部加载更多数据
     */
    override fun onLoadMore(cardInfo: CardInfo) {

    }

}
