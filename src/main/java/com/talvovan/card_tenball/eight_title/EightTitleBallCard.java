/*
 * Turns a card's raw JSON into a list of BallBean entries, binds it to an EightTitleBallCardView
 * and routes taps to the shared jump handling. wrapperCardInfo runs first and stores the parsed
 * list in the card data map under the key "data". onAttach later reads that key back, so the two
 * methods must agree on it. Missing, blank or null-list data marks the card as having no data
 * instead of binding it.
 */
package com.talvovan.card_tenball.eight_title;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.talvovan.card_tenball.BallBean;
import com.talvovan.card_tenball.R;
import com.talvovan.libcard.Card;
import com.talvovan.libcard.CardAdapter;
import com.talvovan.libcard.CardInfo;
import com.talvovan.libcardanno.CardAnno;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

@CardAnno(name = "八球", type = 33)
public class EightTitleBallCard extends Card {

    @Override
    public View onCreateView(Context context, View container) {
        return LayoutInflater.from(context).inflate(R.layout.card_title_eight_ball, (ViewGroup) container, false);
    }

    @Override
    public CardAdapter.VH onCreateViewHolder(@NonNull View itemView) {
        return new MyHolder(itemView);
    }

    @Override
    public CardInfo wrapperCardInfo(CardInfo cardInfo) throws Exception {

        String jsonData = cardInfo.getCardData();

        // Whitespace-only input counts as empty, so the card is flagged and no parsing is
        // attempted.
        if (jsonData == null || jsonData.trim().length() == 0) {
            cardInfo.setNoData(true);
            return cardInfo;
        }

        JsonObject jsonObject = new JsonParser().parse(jsonData).getAsJsonObject();
        if (null == jsonObject) {
            cardInfo.setNoData(true);
            return cardInfo;
        }



        // Re-serializes just the "list" member so Gson can map it with the generic list type
        // below; a JSON null there becomes the text null and gives a null list.
        String json = jsonObject.get("list").toString();

        // The anonymous TypeToken subclass keeps the List<BallBean> element type, which a plain
        // List.class would lose to erasure.
        Type listType = new TypeToken<List<BallBean>>() {
        }.getType();

        Gson gson = new Gson();
        List<BallBean> list = gson.fromJson(json, listType);
        if (list == null) {
            cardInfo.setNoData(true);
            return cardInfo;
        }

        HashMap<String, Object> data = new HashMap<>();
        data.put("data", list);

        cardInfo.setCardDataMap(data);

        return cardInfo;
    }

    @Override
    public void onAttach(final CardInfo cardInfo, CardAdapter.VH vh) {

        // No map means wrapperCardInfo never stored a list, so the card is flagged empty instead
        // of being bound.
        if (cardInfo.getCardDataMap() == null) {
            cardInfo.setNoData(true);
            return;
        }

        MyHolder myHolder = (MyHolder) vh;

        List<BallBean> list = (List<BallBean>) cardInfo.getCardDataMap().get("data");

        myHolder.eightBallCardView.setData(list);
        // A new listener is set on every attach, so a recycled holder sends taps for the card it
        // currently shows. Each tap passes the ball's operation and content, plus the page code
        // and event name, to handleJump.
        myHolder.eightBallCardView.setOnBallClickListener(new EightTitleBallCardView.OnBallClickListener() {
            @Override
            public void onBallClick(BallBean ballBean, int position) {
                handleJump(cardInfo.getActivity(),
                        ballBean.getOperation(),
                        ballBean.getOperationContent(),
                        cardInfo.getPageCode(), "jifen_items_click", -1);
            }
        });


    }

    @Override
    public void onLoadMore(CardInfo cardInfo) {

    }


    class MyHolder extends CardAdapter.VH {

        private EightTitleBallCardView eightBallCardView;

        public MyHolder(View itemView) {
            super(itemView);
            eightBallCardView = itemView.findViewById(R.id.eightTitleBallView);
        }
    }

}
