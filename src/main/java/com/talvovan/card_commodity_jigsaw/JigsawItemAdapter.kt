/*
 * Binds RecyclerView rows that each have a left and a right half, and each half is drawn in one of
 * three styles chosen by the row's leftStyle and rightStyle. Styles 1 and 2 fill static commodity
 * tiles from the row's own entries and send taps through card.handleJump with the page code from
 * cardInfo. Style 3 ignores the row's entries: it fetches activity data, fills two commodity slots
 * with prices, and runs a per-holder CountDownTimer whose onFinish fetches again and re-renders,
 * so the half keeps rolling to the next session. Timers and pending calls live on the holder and
 * are stopped when it is recycled, or for every tracked holder when the adapter is detached.
 */
package com.talvovan.card_commodity_jigsaw

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talvovan.common.beans.net.model.param.WebParams
import com.talvovan.common.listener.OnMultiClickListener
import com.talvovan.common.utils.PriceUtils
import com.talvovan.imageloader.ImageLoadManager
import com.talvovan.libcard.Card
import com.talvovan.libcard.CardInfo
import com.talvovan.network.SimpleCallback
import com.talvovan.network.SimpleCode
import com.talvovan.network.api.activitycenter.ActivityCenterApi
import com.talvovan.network.req.activitycenter.GetActivityToMallReq
import com.talvovan.network.resp.Response
import com.talvovan.network.resp.activitycenter.ActivityDataResp
import com.talvovan.router.SimpleRouter

import java.text.SimpleDateFormat
import java.util.Locale

import layout.JigsawItemHolder

/**
 * One list element drives one row. The card and cardInfo are used only by the static styles, whose
 * taps go to card.handleJump with cardInfo.pageCode. The countdown style gets its content from
 * ActivityCenterApi instead of the list.
 */
class JigsawItemAdapter(
    var context: Context,
    var list: ArrayList<CommodityPuzzle.Companion.CommodityPuzzleLineElement>,
    var cardInfo: CardInfo, var card: Card
) : RecyclerView.Adapter<JigsawItemHolder>() {

    /**
     * Adapter-wide flag, not per row. It is set once a left countdown starts and cleared in that
     * timer's onFinish or when the adapter is detached. While it is true, a later bind of a holder
     * whose own left timer is set skips the left countdown fetch.
     */
    private var isCdLeft = false
    /**
     * Right-side twin of isCdLeft. It is set in executeRightLimitPurchase after the right timer
     * starts, and cleared in that timer's onFinish or on detach. Because it is shared by all rows,
     * one right countdown anywhere in the list keeps it true.
     */
    private var isCdRight = false

    /**
     * Holders that entered a countdown path, in either half. Detach walks this set to stop their
     * timers and calls, so a holder must be added before its request is sent. Recycling removes it
     * again.
     */
    private val cdHolders = HashSet<JigsawItemHolder>()

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * attachToRoot is false because RecyclerView adds the view itself; the parent is passed only
     * so the layout params from item_jigsaw are applied.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JigsawItemHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_jigsaw, parent, false)
        return JigsawItemHolder(view)
    }

    /**
     * The pending callbacks and timers capture this holder and write into its views. They are
     * stopped here so a holder reused for another row is not overwritten by an old response or by
     * an old tick.
     */
    override fun onViewRecycled(holder: JigsawItemHolder) {
        super.onViewRecycled(holder)
        stopCountdowns(holder)
        cdHolders.remove(holder)
    }

    /**
     * Resetting both flags after stopping the timers means the next bind of a countdown half
     * fetches again and does not hit the early return in covertLeftCD or covertRightCD.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        cdHolders.forEach { stopCountdowns(it) }
        cdHolders.clear()
        isCdLeft = false
        isCdRight = false
    }

    /**
     * Each field is nulled after it is cancelled, because covertLeftCD and covertRightCD test
     * these fields for null. A null timer lets the early-return check pass, and a null caller
     * makes them build a fresh request.
     */
    private fun stopCountdowns(holder: JigsawItemHolder) {
        holder.cdTimerLeft?.cancel()
        holder.cdTimerLeft = null
        holder.cdTimerRight?.cancel()
        holder.cdTimerRight = null
        holder.leftCaller?.cancel()
        holder.leftCaller = null
        holder.rightCaller?.cancel()
        holder.rightCaller = null
    }

    /**
     * The two halves are handled independently. For each half, styles 1, 2 and 3 show exactly one
     * of its three layouts and hide the other two. Any other style value changes nothing on that
     * side, so its views keep whatever the holder showed for its previous row.
     */
    override fun onBindViewHolder(holder: JigsawItemHolder, position: Int) {
        val jigsawItem = list[position]
        if (jigsawItem.leftStyle == 1) {
            holder.one_layout_left.visibility = View.VISIBLE
            holder.cd_layout_left.visibility = View.GONE
            holder.two_layout_left.visibility = View.GONE
            covertLeftOne(holder, jigsawItem)
        }
        if (jigsawItem.leftStyle == 2) {
            holder.one_layout_left.visibility = View.GONE
            holder.cd_layout_left.visibility = View.GONE
            holder.two_layout_left.visibility = View.VISIBLE
            covertLeftTwo(holder, jigsawItem)
        }
        if (jigsawItem.leftStyle == 3) {
            holder.one_layout_left.visibility = View.GONE
            holder.cd_layout_left.visibility = View.VISIBLE
            holder.two_layout_left.visibility = View.GONE
            // An exception thrown while setting up the countdown is printed and swallowed, so
            // binding still goes on to the right half.
            try {
                covertLeftCD(holder, jigsawItem)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if (jigsawItem.rightStyle == 1) {
            holder.one_layout_right.visibility = View.VISIBLE
            holder.cd_layout_right.visibility = View.GONE
            holder.two_layout_right.visibility = View.GONE
            covertRightOne(holder, jigsawItem)
        }

        if (jigsawItem.rightStyle == 2) {
            holder.one_layout_right.visibility = View.GONE
            holder.cd_layout_right.visibility = View.GONE
            holder.two_layout_right.visibility = View.VISIBLE
            covertRightTwo(holder, jigsawItem)
        }

        if (jigsawItem.rightStyle == 3) {
            holder.one_layout_right.visibility = View.GONE
            holder.cd_layout_right.visibility = View.VISIBLE
            holder.two_layout_right.visibility = View.GONE
            try {
                covertRightCD(holder, jigsawItem)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Single-feature layout. Entry 0 supplies both images' first slot, the titles and the tap on
     * the whole layout, and entry 1 supplies only the second image and its own tap. An empty list
     * leaves the views untouched. Past that check, indices 0 and 1 are both read, so a non-empty
     * list is expected to hold at least two entries.
     */
    private fun covertLeftOne(
        holder: JigsawItemHolder,
        item: CommodityPuzzle.Companion.CommodityPuzzleLineElement
    ) {

        val left = item.left

        if (left.isEmpty()) return

        ImageLoadManager.loadImage(
            left[0].imgURL,
            R.drawable.internet_logo_60_60,
            holder.iv_0_commodity_one_left,
            1
        )

        ImageLoadManager.loadImage(
            left[1].imgURL,
            R.drawable.internet_logo_60_60,
            holder.iv_1_commodity_one_left,
            1
        )

        holder.tv_main_title_one_left.text =
            left[0].title

        holder.tv_sub_title_one_left.text =
            left[0].subTitle

        // The lambda captures the list `left`, not the holder's current row. A click always jumps
        // with the entries from the bind that set this listener, until a later bind replaces it.
        holder.one_layout_left.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                card.handleJump(
                    holder.iv_0_commodity_one_left.context,
                    left[0].operation,
                    left[0].operationContent,
                    cardInfo.pageCode,
                    "jifen_items_click",
                    -1
                )

            }
        })

        // The child image has its own listener, so a tap on it is consumed there and jumps with
        // entry 1 rather than entry 0 through the enclosing layout.
        holder.iv_1_commodity_one_left.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                card.handleJump(
                    holder.iv_1_commodity_one_left.context,
                    left[1].operation,
                    left[1].operationContent,
                    cardInfo.pageCode,
                    "jifen_items_click",
                    -1
                )

            }
        })
    }

    /**
     * Two equal tiles: entry 0 fills the first image, title, subtitle and click area, and entry 1
     * fills the second. As in covertLeftOne, an empty list returns early and otherwise two entries
     * are read.
     */
    private fun covertLeftTwo(
        holder: JigsawItemHolder,
        item: CommodityPuzzle.Companion.CommodityPuzzleLineElement
    ) {

        val left = item.left

        if (left.isEmpty()) return

        ImageLoadManager.loadImage(
            left[0].imgURL,
            R.drawable.internet_logo_60_60,
            holder.iv_0_commodity_two_left,
            1
        )


        ImageLoadManager.loadImage(
            left[1].imgURL,
            R.drawable.internet_logo_60_60,
            holder.iv_1_commodity_two_left,
            1
        )


        holder.tv_main_title_0_two_left.text =
            left[0].title
        holder.tv_main_title_1_two_left.text =
            left[1].title

        holder.tv_sub_title_0_two_left.text =
            left[0].subTitle
        holder.tv_sub_title_1_two_left.text =
            left[1].subTitle


        holder.ll_0_two_left.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                card.handleJump(
                    holder.iv_0_commodity_two_left.context,
                    left[0].operation,
                    left[0].operationContent,
                    cardInfo.pageCode,
                    "jifen_items_click",
                    -1
                )

            }
        })

        holder.ll_1_two_left.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                card.handleJump(
                    holder.iv_1_commodity_two_left.context,
                    left[1].operation,
                    left[1].operationContent,
                    cardInfo.pageCode,
                    "jifen_items_click",
                    -1
                )

            }
        })
    }

    /**
     * Starts the left countdown flow. The row's own data is not used here; everything shown comes
     * from the getActivityToMall response. The early return stops a rebind of a holder that is
     * already counting down from refetching and restarting its timer.
     */
    private fun covertLeftCD(
        holder: JigsawItemHolder,
        item: CommodityPuzzle.Companion.CommodityPuzzleLineElement
    ) {
        if (isCdLeft && holder.cdTimerLeft != null) return
        // Registered before the request is sent, so a detach before the response arrives can still
        // cancel the call.
        cdHolders.add(holder)
        if (holder.leftCaller != null) {
            holder.leftCaller?.cancel()
        } else {
            // A new caller is built only when the holder has none. Its response goes to
            // executeLeftLimitPurchase. onFail does nothing, so on a failed request the countdown
            // layout keeps whatever it showed before.
            holder.leftCaller = ActivityCenterApi().getActivityToMall(
                GetActivityToMallReq(),
                object : SimpleCallback<Response<ActivityDataResp>> {
                    override fun onSuccess(data: Response<ActivityDataResp>) {
                        executeLeftLimitPurchase(holder, data.content)
                    }

                    override fun onFail(code: SimpleCode, exception: Exception?) {
                    }
                })
        }
        holder.leftCaller?.execAsync()
    }

    /**
     * Right-side version of the single-feature layout. Entry 0 fills the first image, the titles
     * and the whole-layout tap, and entry 1 fills only the second image and its tap. Indices 0 and
     * 1 of `right` are read directly, so the list must hold at least two entries.
     */
    private fun covertRightOne(
        holder: JigsawItemHolder,
        item: CommodityPuzzle.Companion.CommodityPuzzleLineElement
    ) {

        val right = item.right
        ImageLoadManager.loadImage(
            right[0].imgURL,
            R.drawable.internet_logo_60_60,
            holder.iv_0_commodity_one_right,
            1
        )


        ImageLoadManager.loadImage(
            right[1].imgURL,
            R.drawable.internet_logo_60_60,
            holder.iv_1_commodity_one_right,
            1
        )

        holder.tv_main_title_one_right.text =
            right[0].title

        holder.tv_sub_title_one_right.text =
            right[0].subTitle


        holder.one_layout_right.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                card.handleJump(
                    holder.iv_0_commodity_one_left.context,
                    right[0].operation,
                    right[0].operationContent,
                    cardInfo.pageCode,
                    "jifen_items_click",
                    -1
                )

            }
        })

        holder.iv_1_commodity_one_right.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                card.handleJump(
                    holder.iv_1_commodity_one_left.context,
                    right[1].operation,
                    right[1].operationContent,
                    cardInfo.pageCode,
                    "jifen_items_click",
                    -1
                )

            }
        })
    }

    /**
     * Right-side version of the two-tile layout. Entry 0 and entry 1 each fill one image, title,
     * subtitle and click area, and both indices are read directly.
     */
    private fun covertRightTwo(
        holder: JigsawItemHolder,
        item: CommodityPuzzle.Companion.CommodityPuzzleLineElement
    ) {

        val right = item.right

        ImageLoadManager.loadImage(
            right[0].imgURL,
            R.drawable.internet_logo_60_60,
            holder.iv_0_commodity_two_right,
            1
        )

        ImageLoadManager.loadImage(
            right[1].imgURL,
            R.drawable.internet_logo_60_60,
            holder.iv_1_commodity_two_right,
            1
        )

        holder.tv_main_title_0_two_right.text =
            right[0].title

        holder.tv_main_title_1_two_right.text =
            right[1].title


        holder.tv_sub_title_0_two_right.text =
            right[0].subTitle


        holder.tv_sub_title_1_two_right.text =
            right[1].subTitle


        holder.ll_0_two_right.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                card.handleJump(
                    holder.iv_0_commodity_two_right.context,
                    right[0].operation,
                    right[0].operationContent,
                    cardInfo.pageCode,
                    "jifen_items_click",
                    -1
                )

            }
        })

        holder.ll_1_two_right.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                card.handleJump(
                    holder.iv_1_commodity_two_right.context,
                    right[1].operation,
                    right[1].operationContent,
                    cardInfo.pageCode,
                    "jifen_items_click",
                    -1
                )

            }
        })
    }

    /**
     * Mirror of covertLeftCD for the right half. It uses rightCaller, cdTimerRight and the
     * isCdRight flag, and passes the response to executeRightLimitPurchase.
     */
    private fun covertRightCD(
        holder: JigsawItemHolder,
        item: CommodityPuzzle.Companion.CommodityPuzzleLineElement
    ) {
        if (isCdRight && holder.cdTimerRight != null) return
        cdHolders.add(holder)
        if (holder.rightCaller != null) {
            holder.rightCaller?.cancel()
        } else {
            holder.rightCaller = ActivityCenterApi().getActivityToMall(
                GetActivityToMallReq(),
                object : SimpleCallback<Response<ActivityDataResp>> {
                    override fun onSuccess(data: Response<ActivityDataResp>) {
                        executeRightLimitPurchase(holder, data.content)
                    }

                    override fun onFail(code: SimpleCode, exception: Exception?) {
                    }
                })
        }
        holder.rightCaller?.execAsync()
    }

    /**
     * Fills the left countdown layout from a response, then (re)starts its timer. Only the first
     * two records are used. With a single record, both slots show record 0, including its image,
     * prices and link. With no records it returns before touching any view or timer.
     */
    @SuppressLint("SetTextI18n")
    fun executeLeftLimitPurchase(holder: JigsawItemHolder, data: ActivityDataResp) {
        if (data.records.isEmpty()) return

        val commodity0 = data.records[0]
        val commodity1 = if (data.records.size >= 2) {
            data.records[1]
        } else {
            commodity0
        }

        ImageLoadManager.loadImage(
            commodity0.imgUrl,
            R.drawable.internet_logo_60_60,
            holder.iv_0_cd_commodity_left,
            1
        )

        ImageLoadManager.loadImage(
            commodity1.imgUrl,
            R.drawable.internet_logo_60_60,
            holder.iv_1_cd_commodity_left,
            1
        )

        // The label is the hour of the current session's start time, formatted with "HH" in the
        // device time zone and followed by the session suffix. For example, a start at 14:30 gives
        // "14" plus the suffix. With no current activity, the label keeps its previous text.
        if (data.currentActivity != null) holder.tv_session_left.text =
            SimpleDateFormat(
                "HH",
                Locale("CN")
            ).format(
                data.currentActivity?.startTime
            ) + "点场"

        // A tap on the layout opens commodity0's target URL in a web view without a title bar. An
        // empty URL makes the tap do nothing.
        holder.cd_layout_left.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                if (commodity0.targetUrl.isNotEmpty())

                    SimpleRouter.getInstance().startWebViewActivity(
                        holder.iv_0_cd_commodity_left.context,
                        WebParams().apply {
                            setUrl(commodity0.targetUrl)
                            setShowTitle(false)
                        }
                    )
            }
        })


        // The second image keeps its own listener, so a tap on it opens commodity1's link and not
        // commodity0's through the layout.
        holder.iv_1_cd_commodity_left.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                if (commodity1.targetUrl.isNotEmpty())
                    SimpleRouter.getInstance().startWebViewActivity(
                        holder.iv_1_cd_commodity_left.context,
                        WebParams().apply {
                            setUrl(commodity1.targetUrl)
                            setShowTitle(false)
                        }
                    )
            }
        })

        // Prices are passed through PriceUtils and then prefixed with the currency sign.
        holder.tv_0_commodity_current_price_left.text =
            "¥" + PriceUtils.convertPriceNoSymbolExceptLastZero(commodity0.price)

        // The old price appears struck through only when prePrice is positive. Otherwise it is
        // made INVISIBLE rather than GONE, so its space is kept and the current price stays in
        // place.
        if (commodity0.prePrice > 0L) {
            holder.tv_0_commodity_original_price_left.visibility = View.VISIBLE
            holder.tv_0_commodity_original_price_left.paint.flags =
                Paint.STRIKE_THRU_TEXT_FLAG
            holder.tv_0_commodity_original_price_left.text =
                "¥" + PriceUtils.convertPriceNoSymbolExceptLastZero(commodity0.prePrice)

        } else {
            holder.tv_0_commodity_original_price_left.visibility = View.INVISIBLE
        }

        holder.tv_1_commodity_current_price_left.text =
            "¥" + PriceUtils.convertPriceNoSymbolExceptLastZero(commodity1.price)

        if (commodity1.prePrice > 0L) {
            holder.tv_1_commodity_original_price_left.visibility = View.VISIBLE
            holder.tv_1_commodity_original_price_left.paint.flags =
                Paint.STRIKE_THRU_TEXT_FLAG
            holder.tv_1_commodity_original_price_left.text =
                "¥" + PriceUtils.convertPriceNoSymbolExceptLastZero(commodity1.prePrice)
        } else {
            holder.tv_1_commodity_original_price_left.visibility = View.INVISIBLE
        }


        // The countdown needs both sessions and a present time before the next session's start;
        // otherwise the strip is hidden and no timer is set. With current at 10:00, next at 12:00
        // and now at 12:01, the strip is hidden.
        val time = System.currentTimeMillis()
        if (data.currentActivity == null || data.nextActivity == null
            || time >= data.nextActivity!!.startTime
        ) {
            holder.ll_limit_purchase_left.visibility = View.GONE
            return
        }

        // The old timer is cancelled before it is replaced so that two timers never write
        // tv_cd_left at once.
        if (holder.cdTimerLeft != null) {
            holder.cdTimerLeft?.cancel()
            holder.cdTimerLeft = null
        }
        holder.ll_limit_purchase_left.visibility = View.VISIBLE
        // Count down to the current session if it has not started yet, otherwise to the next one
        val startTime = if (time < data.currentActivity!!.startTime) {
            data.currentActivity!!.startTime
        } else {
            data.nextActivity!!.startTime
        }
        // The gate above ensures a positive duration. With current at 10:00, next at 12:00 and now
        // at 09:59:30, it counts 30000 ms to the current session; at 11:00 it counts 3600000 ms to
        // the next one.
        val countTime = startTime - time

        // Ticks once per second. The remaining milliseconds are truncated to whole seconds before
        // formatting, so 3725400 ms shows as "01:02:05".
        holder.cdTimerLeft = object : CountDownTimer(countTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {

                holder.tv_cd_left.text =
                    covertTime(millisUntilFinished / 1000)
            }

            // When the countdown ends, the flag is cleared and the data is fetched again. A
            // non-null response reruns this method, which starts a timer for the following
            // session, so the half keeps rolling from session to session while the holder is
            // bound.
            override fun onFinish() {
                isCdLeft = false
                if (holder.leftCaller != null) {
                    holder.leftCaller?.cancel()
                }
                holder.leftCaller = ActivityCenterApi().getActivityToMall(
                    GetActivityToMallReq(),
                    object : SimpleCallback<Response<ActivityDataResp>> {
                        override fun onSuccess(data: Response<ActivityDataResp>) {
                            if (data.content == null) return
                            executeLeftLimitPurchase(holder, data.content)
                        }

                        override fun onFail(code: SimpleCode, exception: Exception?) {

                        }
                    })
                holder.leftCaller?.execAsync()
            }
        }
        holder.cdTimerLeft?.start()
        // Set only after the timer has started. Until onFinish clears it, covertLeftCD returns
        // early for a holder whose left timer is set.
        isCdLeft = true
    }

    /**
     * Right-side twin of executeLeftLimitPurchase. With one record, both slots show it; with none,
     * it returns before touching any view. The right timer, caller and flag are replaced in the
     * same order as on the left.
     */
    @SuppressLint("SetTextI18n")
    fun executeRightLimitPurchase(holder: JigsawItemHolder, data: ActivityDataResp) {

        if (data.records.isEmpty()) return

        val commodity = data.records[0]
        val commodity1 = if (data.records.size >= 2) {
            data.records[1]
        } else {
            commodity
        }

        ImageLoadManager.loadImage(
            commodity.imgUrl,
            R.drawable.internet_logo_60_60,
            holder.iv_0_cd_commodity_right,
            1
        )

        ImageLoadManager.loadImage(
            commodity1.imgUrl,
            R.drawable.internet_logo_60_60,
            holder.iv_1_cd_commodity_right,
            1
        )

        // Same session label as on the left: the start hour of the current activity followed by
        // the suffix, left unchanged when there is no current activity.
        if (data.currentActivity != null) holder.tv_session_right.text =
            SimpleDateFormat(
                "HH",
                Locale("CN")
            ).format(
                data.currentActivity?.startTime
            ) + "点场"

        holder.cd_layout_right.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                if (commodity.targetUrl.isNotEmpty())
                    SimpleRouter.getInstance().startWebViewActivity(
                        holder.iv_0_cd_commodity_right.context,
                        WebParams().apply {
                            setUrl(commodity.targetUrl)
                            setShowTitle(false)
                        }
                    )
            }
        })


        holder.iv_1_cd_commodity_right.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                if (commodity1.targetUrl.isNotEmpty())
                    SimpleRouter.getInstance().startWebViewActivity(
                        holder.iv_1_cd_commodity_right.context,
                        WebParams().apply {
                            setUrl(commodity1.targetUrl)
                            setShowTitle(false)
                        }
                    )
            }
        })

        holder.tv_0_commodity_current_price_right.text =
            "¥" + PriceUtils.convertPriceNoSymbolExceptLastZero(commodity.price)

        // The struck-through old price is shown only for a positive prePrice; otherwise it is
        // INVISIBLE so the row layout keeps its spacing.
        if (commodity.prePrice > 0L) {
            holder.tv_0_commodity_original_price_right.visibility = View.VISIBLE
            holder.tv_0_commodity_original_price_right.paint.flags =
                Paint.STRIKE_THRU_TEXT_FLAG
            holder.tv_0_commodity_original_price_right.text =
                "¥" + PriceUtils.convertPriceNoSymbolExceptLastZero(commodity.prePrice)
        } else {
            holder.tv_0_commodity_original_price_right.visibility = View.INVISIBLE
        }


        holder.tv_1_commodity_current_price_right.text =
            "¥" + PriceUtils.convertPriceNoSymbolExceptLastZero(commodity1.price)

        if (commodity1.prePrice > 0L) {
            holder.tv_1_commodity_original_price_right.visibility = View.VISIBLE
            holder.tv_1_commodity_original_price_right.paint.flags =
                Paint.STRIKE_THRU_TEXT_FLAG
            holder.tv_1_commodity_original_price_right.text =
                "¥" + PriceUtils.convertPriceNoSymbolExceptLastZero(commodity1.prePrice)
        } else {
            holder.tv_1_commodity_original_price_right.visibility = View.INVISIBLE
        }


        // The strip is hidden, with no timer started, unless both sessions exist and the current
        // time is still before the next session's start.
        val time = System.currentTimeMillis()
        if (data.currentActivity == null || data.nextActivity == null
            || time >= data.nextActivity!!.startTime
        ) {
            holder.ll_limit_purchase_right.visibility = View.GONE
            return
        }

        // The previous right timer is cancelled first so that only one timer updates tv_cd_right.
        if (holder.cdTimerRight != null) {
            holder.cdTimerRight?.cancel()
            holder.cdTimerRight = null
        }
        holder.ll_limit_purchase_right.visibility = View.VISIBLE
        // Count down to the current session if it has not started yet, otherwise to the next one
        val startTime = if (time < data.currentActivity!!.startTime) {
            data.currentActivity!!.startTime
        } else {
            data.nextActivity!!.startTime
        }
        // Positive by the gate above: the target is the current session's start if that is still
        // ahead, otherwise the next session's start.
        val countTime = startTime - time

        holder.cdTimerRight = object : CountDownTimer(countTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {

                holder.tv_cd_right.text =
                    covertTime(millisUntilFinished / 1000)
            }

            // Same refetch-and-rerender loop as on the left, driven by rightCaller. The response
            // is dropped when its content is null.
            override fun onFinish() {
                isCdRight = false
                if (holder.rightCaller != null) {
                    holder.rightCaller?.cancel()
                }
                holder.rightCaller = ActivityCenterApi().getActivityToMall(
                    GetActivityToMallReq(),
                    object : SimpleCallback<Response<ActivityDataResp>> {
                        override fun onSuccess(data: Response<ActivityDataResp>) {
                            if (data.content == null) return
                            executeRightLimitPurchase(holder, data.content)
                        }

                        override fun onFail(code: SimpleCode, exception: Exception?) {

                        }
                    })
                holder.rightCaller?.execAsync()
            }
        }
        holder.cdTimerRight?.start()
        // Set only after the timer has started. Until onFinish clears it, covertRightCD returns
        // early for a holder whose right timer is set.
        isCdRight = true
    }

    /**
     * Formats a count of seconds as zero-padded HH:MM:SS. Hours are not wrapped at 24, so 90061
     * gives 25 hours, 1 minute and 1 second, shown as "25:01:01", and 100 hours or more print
     * three hour digits.
     */
    fun covertTime(duration: Long): String {
        val buffer = StringBuffer()

        val hour = duration / 3600
        val minute = duration / 60 % 60
        val second = duration % 60

        if (hour < 10) {
            buffer.append("0")
        }
        buffer.append(hour)
        buffer.append(":")
        if (minute < 10) {
            buffer.append("0")
        }
        buffer.append(minute)
        buffer.append(":")
        if (second < 10) {
            buffer.append("0")
        }
        return buffer.append(second).toString()

    }

}
