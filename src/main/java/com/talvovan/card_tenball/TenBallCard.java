/*
 * Lists ball items through TenBallCardView. wrapperCardInfo parses the "list" array of the card's
 * JSON object into BallBean objects under "data". onAttach hands that list to the view and routes
 * each tap to the inherited handleJump with the item's operation.
 */
package com.talvovan.card_tenball;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.talvovan.libcard.Card;
import com.talvovan.libcard.CardAdapter;
import com.talvovan.libcard.CardInfo;
import com.talvovan.libcardanno.CardAnno;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

@CardAnno(name = "十球", type = 12)
public class TenBallCard extends Card {

    @Override
    public View onCreateView(Context context, View parent) {
        return LayoutInflater.from(context).inflate(R.layout.card_tenball, (ViewGroup) parent, false);
    }

    @Override
    public CardAdapter.VH onCreateViewHolder(@NonNull View itemView) {
        return new MyHolder(itemView);
    }

    @Override
    public CardInfo wrapperCardInfo(CardInfo cardInfo) throws Exception {
        String cardData = cardInfo.getCardData();
        if (cardData == null || cardData.trim().length() == 0) {
            //没有请求到数据
            cardInfo.setNoData(true);
            return cardInfo;
        }
        // A non-object JSON value makes getAsJsonObject throw, and the exception leaves through
        // the throws clause.
        JsonObject jsonObject = new JsonParser().parse(cardData).getAsJsonObject();
        if (jsonObject == null) {
            cardInfo.setNoData(true);
            return cardInfo;
        }
        // The member is turned back into text and parsed again with a TypeToken, so the elements
        // become BallBean objects.
        String data = jsonObject.get("list").toString();
        Type carListType = new TypeToken<List<BallBean>>() {
        }.getType();
        Gson gson = new Gson();
        List<BallBean> ballBeanList = gson.fromJson(data, carListType);
        // A JSON null yields null from Gson and is treated as no data.
        if (ballBeanList == null) {
            cardInfo.setNoData(true);
            return cardInfo;
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("data", ballBeanList);
        cardInfo.setCardDataMap(map);
        return cardInfo;
    }

    @Override
    public void onAttach(final CardInfo cardInfo, CardAdapter.VH viewHolder) {
        // Without a data map, the card is flagged empty and the view is not filled.
        if (cardInfo.getCardDataMap() == null) {
            cardInfo.setNoData(true);
            return;
        }
        final MyHolder myHolder = (MyHolder) viewHolder;
        List<BallBean> mList = (List<BallBean>) cardInfo.getCardDataMap().get("data");
        myHolder.tenBallCardView.setData(mList);
        // Each rebind sets a new listener bound to the current cardInfo.
        myHolder.tenBallCardView.setOnBallClickListener(new TenBallCardView.OnBallClickListener() {
            @Override
            public void onBallClick(BallBean bean, int position) {
                // Passes the tapped item's operation and content, the page code and a fixed tag to
                // the inherited jump handler.
                handleJump(cardInfo.getActivity(), bean.getOperation(),  bean.getOperationContent(),cardInfo.getPageCode(),"jifen_items_click",-1);
            }
        });
    }



    /**
     * Wraps the ten-ball view found by id in card_tenball.
     */
    class MyHolder extends CardAdapter.VH {
        private TenBallCardView tenBallCardView;

        public MyHolder(View itemView) {
            super(itemView);
            tenBallCardView = itemView.findViewById(R.id.tenBallView);
        }
    }

    @Override
    public void onLoadMore(CardInfo cardInfo) {
    }
}
