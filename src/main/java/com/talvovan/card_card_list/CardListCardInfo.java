/*
 * Holds the state of one nested list card: its child infos, the running request, a main-thread
 * handler for retries, the business code and the pending retry. On a venue-collect event it
 * reloads itself through its card type's onLoadFirst after 800 ms.
 */
package com.talvovan.card_card_list;

import android.os.Handler;
import android.os.Looper;

import com.talvovan.common.eventbus.event.EvBusVenueCollect;
import com.talvovan.libcard.Card;
import com.talvovan.libcard.CardCenter;
import com.talvovan.libcard.CardInfo;
import com.talvovan.network.SimpleCaller;

import java.util.ArrayList;
import java.util.List;

public class CardListCardInfo extends CardInfo {

    private SimpleCaller getCardListByCardCall;
    /**
     * Cleared and refilled in place by fillPage and never reassigned, so copies taken before
     * clearing stay independent.
     */
    private List<CardInfo> cardInfos = new ArrayList<>();
    /**
     * Bound to the main looper so retries run on the UI thread; onDestroy sets it to null.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private String bizCode;

    private Runnable reloadRunnable;


    public CardListCardInfo(CardInfo info) {
        super(info);
    }

    public SimpleCaller getGetCardListByCardCall() {
        return getCardListByCardCall;
    }

    public void setGetCardListByCardCall(SimpleCaller getCardListByCardCall) {
        this.getCardListByCardCall = getCardListByCardCall;
    }

    public List<CardInfo> getCardInfos() {
        return cardInfos;
    }

    public Handler getHandler() {
        return handler;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public String getBizCode() {
        return bizCode;
    }

    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }

    public Runnable getReloadRunnable() {
        return reloadRunnable;
    }

    public void setReloadRunnable(Runnable reloadRunnable) {
        this.reloadRunnable = reloadRunnable;
    }

    /**
     * new Handler() binds to the calling thread's Looper, so this must run on a thread that has
     * one.
     */
    public void onEvent(EvBusVenueCollect evBusVenueCollect){
        new  Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                final Card card = CardCenter.getInstance().getCardByType(getCardType());
                card.onLoadFirst(CardListCardInfo.this);
            }
        }, 800);
    }
}
