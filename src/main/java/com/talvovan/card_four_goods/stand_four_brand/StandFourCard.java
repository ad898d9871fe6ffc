/*
 * Renders a card with a title, a subtitle and a four-column grid of brand cells. wrapperCardInfo
 * parses the card's JSON text into a StandFourVo and stores it in the card's data map under
 * "data". onAttach later reads that entry back, fills the texts and installs a StandFourAdapter. A
 * blank payload or a missing map marks the card as having no data instead. onDestroy cancels the
 * left and right SimpleCaller fields when they are set.
 */
package com.talvovan.card_four_goods.stand_four_brand;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.talvovan.card_four_goods.R;
import com.talvovan.libcard.Card;
import com.talvovan.libcard.CardAdapter;
import com.talvovan.libcard.CardInfo;
import com.talvovan.libcardanno.CardAnno;
import com.talvovan.network.SimpleCaller;
import com.smart.sdk.api.resp.Api_RESOURCECENTER_CardItemVO;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

@CardAnno(name = "standFour", type = 2003)
public class StandFourCard extends Card {

    private SimpleCaller leftViewSimpleCaller, rightViewSimpleCaller, timeCaller;

    /**
     * Set in onCreateView and used in onAttach to build the grid's layout manager, so onCreateView
     * must have run first.
     */
    private Context mContext;

    private List<Api_RESOURCECENTER_CardItemVO> list;

    private CountDownTimer timer;

    @Override
    public View onCreateView(Context context, View root) {
        mContext = context;
        return LayoutInflater.from(context).inflate(R.layout.stand_four_card, (ViewGroup)root, false);
    }

    @Override
    public CardAdapter.VH onCreateViewHolder(@NonNull View view) {
        return new MyHolder(view);
    }

    @Override
    public CardInfo wrapperCardInfo(CardInfo cardInfo) throws Exception {
        String cardData = cardInfo.getCardData();
        // A null or whitespace-only payload, for example "  ", marks the card empty without any
        // parsing.
        if (cardData == null || cardData.trim().length() == 0) {
            cardInfo.setNoData(true);
            return cardInfo;
        }

        // Parsing is not guarded here: malformed JSON, or a top-level array such as [1] reaching
        // getAsJsonObject, makes Gson throw, and the exception leaves wrapperCardInfo.
        JsonElement jsonElement = new JsonParser().parse(cardData);
        JsonObject jsonObject = jsonElement.getAsJsonObject();
        if (jsonObject == null) {
            cardInfo.setNoData(true);
            return cardInfo;
        }

        Type type = new TypeToken<StandFourVo>() {
        }.getType();
        // Gson fills fields by matching key names, so {"title":"A","standList":[...]} sets title
        // and standList while an absent subTitle stays null.
        StandFourVo baseCardVo = new Gson().fromJson(jsonObject, type);

        HashMap<String, Object> map = new HashMap<>();
        // The "data" key is shared with onAttach, which casts this entry back to StandFourVo.
        map.put("data", baseCardVo);
        cardInfo.setCardDataMap(map);

        return cardInfo;
    }

    @Override
    public void onAttach(final CardInfo cardInfo, CardAdapter.VH vh) {

        // Without a data map there is nothing to bind, so the card is flagged empty and the holder
        // is left untouched.
        if (cardInfo.getCardDataMap() == null) {
            cardInfo.setNoData(true);
            return;
        }

        MyHolder viewHolder = (MyHolder) vh;

        StandFourVo vo = (StandFourVo)cardInfo.getCardDataMap().get("data");

        if (vo != null){

            viewHolder.title.setText(vo.title);
            viewHolder.subTitle.setText(vo.subTitle);

            List<StandListVo> l = vo.standList;
            // The grid is set up only when there is at least one item, and a new adapter and
            // layout manager are made on every attach. With 6 items and 4 spans the grid shows a
            // row of 4 and a row of 2.
            if (l != null && l.size() > 0) {

                StandFourAdapter adapter = new StandFourAdapter(vo.standList);
                GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4);
                viewHolder.recyclerView.setLayoutManager(layoutManager);
                viewHolder.recyclerView.setAdapter(adapter);
            }
        }
    }

    @Override
    public void onDestroy(@NonNull CardInfo cardInfo) {
        super.onDestroy(cardInfo);

        // Each caller is cancelled and then nulled, so a repeated onDestroy skips it.
        if (leftViewSimpleCaller != null) {
            leftViewSimpleCaller.cancel();
            leftViewSimpleCaller = null;
        }

        if (rightViewSimpleCaller != null) {
            rightViewSimpleCaller.cancel();
            rightViewSimpleCaller = null;
        }
    }

    @Override
    public void onLoadMore(@NonNull CardInfo cardInfo) {
    }

    /**
     * Caches the title, subtitle and grid views found in the card layout.
     */
    static class MyHolder extends CardAdapter.VH{

        TextView title;
        TextView subTitle;
        RecyclerView recyclerView;

        public MyHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.stand_four_title);
            subTitle = itemView.findViewById(R.id.stand_four_subtitle);
            recyclerView = itemView.findViewById(R.id.stand_four_rv);
        }

    }
}
