/*
 * Stores the reply's content on the card and looks up the card's renderer by type to redraw it.
 * Either way, the page's refresh job then hears from this card once.
 */
package com.talvovan.module_my

import com.talvovan.libcard.CardCenter
import com.talvovan.libcard.CardInfo
import com.talvovan.network.SimpleCallback
import com.talvovan.network.SimpleCode
import com.talvovan.network.resp.Response
import com.talvovan.network.resp.trademanager.QueryUserRecentSportsOrderResp

/**
 * 订单卡片数据回调：结果放进卡片的 "data" 并刷新卡片；成功失败都让页面的刷新计数减一
 */
class LoadOrderCallback(val cardInfo: CardInfo, val fragment: MyFragment) : SimpleCallback<Response<QueryUserRecentSportsOrderResp>> {
    override fun onSuccess(data: Response<QueryUserRecentSportsOrderResp>) {
        cardInfo.cardDataMap.put("data", data.content)
        CardCenter.getInstance().getCardByType(cardInfo.cardType).refresh(cardInfo)
        // When the page has no refresh job, nothing is counted down.
        fragment.refreshJob?.countDown()
    }

    override fun onFail(code: SimpleCode, exception: Exception?) {
        // A failure leaves the card's old data in place, but it still counts down so the refresh
        // job is not left waiting on this card.
        fragment.refreshJob?.countDown()
    }
}
