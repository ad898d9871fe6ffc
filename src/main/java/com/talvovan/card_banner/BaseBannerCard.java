/*
 * Base card that shows a carousel of banner items. wrapperCardInfo parses the card's JSON, turns
 * its "list" array into BannerBean objects and stores them under "data" in the card data map.
 * onAttach reads that list back, passes it to the holder's SimpleBannerOrg and routes item clicks
 * to handleJump. When registered as a lifecycle observer, the holder starts auto play on start and
 * stops it on stop. Subclasses supply an analysis event and name.
 */
package com.talvovan.card_banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.talvovan.common.utils.ZGLog;
import com.talvovan.libbanner.bean.BannerBean;
import com.talvovan.libbanner.listener.OnBannerListener;
import com.talvovan.libcard.Card;
import com.talvovan.libcard.CardAdapter;
import com.talvovan.libcard.CardInfo;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

/**
 * banner卡片
 */
public abstract class BaseBannerCard extends Card {
    
    @Override
    public View onCreateView(Context context, View parent) {
        // attachToRoot is false, so the view is returned without being added to the parent.
        return LayoutInflater.from(context).inflate(R.layout.card_banner_layout, (ViewGroup) parent, false);
    }

    @Override
    public CardAdapter.VH onCreateViewHolder(@NonNull View itemView) {
        return new MyHolder(itemView);
    }

    @Override
    public CardInfo wrapperCardInfo(CardInfo cardInfo) throws Exception {
        String data = cardInfo.getCardData();
        // Null or blank data leaves the map unset, and onAttach then reports no data. Malformed
        // JSON makes the parser throw, and the method passes the exception on.
        if (data != null && data.trim().length() != 0) {
            ZGLog.i("BANNER", "http:" + data);
            ZGLog.i("CARD_TYPE", "type:" + cardInfo.getCardType());
            JsonObject jsonObject = new JsonParser().parse(data).getAsJsonObject();
            if (jsonObject == null) {
                cardInfo.setNoData(true);
                return cardInfo;
            }
            String dataString = jsonObject.get("list").toString();
            // The TypeToken carries the generic element type, so Gson builds BannerBean objects.
            Type type = new TypeToken<List<BannerBean>>() {
            }.getType();
            List<BannerBean> allData = new Gson().fromJson(dataString, type);
            HashMap<String, Object> dataMap = new HashMap<>();
            dataMap.put("data", allData);
            cardInfo.setCardDataMap(dataMap);
        }
        return cardInfo;
    }

    @Override
    public void onDestroy(CardInfo cardInfo) {
        super.onDestroy(cardInfo);
    }

    @Override
    public void onAttach(final CardInfo cardInfo, CardAdapter.VH holder) {

        if (cardInfo.getCardDataMap() == null) {
            cardInfo.setNoData(true);
            return;
        }

        MyHolder myHolder = (MyHolder) holder;
        // This is an unchecked cast of the list stored by wrapperCardInfo.
        final List<BannerBean> list = (List) cardInfo.getCardDataMap().get("data");
        if (list == null || list.size() == 0) {
            cardInfo.setNoData(true);
            return;
        }
        cardInfo.setNoData(false);
        // True when the raw JSON has an animationFile value starting with http, written with no
        // space around the colon. It is passed on as the banner's animation flag.
        boolean isLottie = cardInfo.getCardData().contains("\"animationFile\":\"http");
        myHolder.yhyBanner.setData(list, isLottie);
        myHolder.yhyBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // position indexes the same list that was handed to the banner and captured here.
                BannerBean item = list.get(position);
                handleJump(cardInfo.getActivity(), item.getOperation(), item.getOperationContent(), cardInfo.getPageCode(), "jifen_items_click", -1);
            }
        });
    }

    /**
     * Ties the banner's auto play to the lifecycle start and stop events declared by LifeObserver.
     */
    class MyHolder extends CardAdapter.VH implements LifeObserver {
        private SimpleBannerOrg yhyBanner;

        public MyHolder(View itemView) {
            super(itemView);
            yhyBanner = itemView.findViewById(R.id.card_banner_banner);
        }

        @Override
        public void onStart(LifecycleOwner owner) {
            yhyBanner.startAutoPlay();
        }

        @Override
        public void onStop(LifecycleOwner owner) {
            yhyBanner.stopAutoPlay();
        }
    }

    @Override
    public void onLoadMore(CardInfo cardInfo) {
    }

    protected abstract String getAnalysisEvent();

    protected abstract String getAnalysisName();

}
