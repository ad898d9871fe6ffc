/*
 * Renders a blank spacer card whose height comes from the card's JSON data. wrapperCardInfo parses
 * the raw data and copies its "space" value as a string into the card's data map under "data".
 * onAttach reads that entry back, parses it as an integer and passes it to the holder, which sets
 * the spacer's height in dp. A missing map or entry marks the card as having no data instead.
 */
package com.talvovan.libcard.card_gap;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talvovan.common.utils.DisplayUtils;
import com.talvovan.common.utils.ZGLog;
import com.talvovan.libcard.Card;
import com.talvovan.libcard.CardAdapter;
import com.talvovan.libcard.CardInfo;
import com.talvovan.libcard.R;
import com.talvovan.libcardanno.CardAnno;

import java.util.HashMap;
import com.talvovan.common.utilcode.util.ConvertUtils;

@CardAnno(type = 1998, name = "cardGap")
public class GapCard extends Card {

    @Override
    public View onCreateView(Context context, View parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_gap, (ViewGroup) parent, false);
        return view;
    }

    @Override
    public CardAdapter.VH onCreateViewHolder(@NonNull View view) {
        return new MyHolder(view);
    }

    @Override
    public CardInfo wrapperCardInfo(CardInfo dataModel) throws Exception {
        String cardDateInfo = dataModel.getCardData();
        if (!(cardDateInfo == null || cardDateInfo.trim().length() == 0)) {
            JsonParser parser = new JsonParser();
            // Malformed text or a JSON value that is not an object throws here, and the throws
            // clause hands that failure to the caller.
            JsonObject data = parser.parse(cardDateInfo).getAsJsonObject();
            ZGLog.e("距离是：", data.toString());
            // getAsString also accepts a JSON number, so both {"space":12} and {"space":"12"}
            // store "12".
            String space = data.get("space").getAsString();
            HashMap<String, Object> map = new HashMap<>();
            map.put("data", space);
            dataModel.setCardDataMap(map);
        }
        return dataModel;
    }

    @Override
    public void onAttach(CardInfo cardDataModel, CardAdapter.VH holder) {
        // Blank card data skips the map in wrapperCardInfo, which can leave it null here.
        if (cardDataModel.getCardDataMap() == null) {
            cardDataModel.setNoData(true);
            return;
        }
        MyHolder myHolder = (MyHolder) holder;
        String data = (String) cardDataModel.getCardDataMap().get("data");
        //防止空指针
        if (data == null) {
            cardDataModel.setNoData(true);
            return;
        }
        // The stored string must be an integer such as "12", and it is taken as dp, not pixels.
        int height = Integer.parseInt(data);
        cardDataModel.setNoData(false);
        myHolder.setHeight(height);
    }

    @Override
    public void onDestroy(CardInfo dataModel) {
        super.onDestroy(dataModel);
    }

    class MyHolder extends CardAdapter.VH {
        LinearLayout gap;

        public MyHolder(View itemView) {
            super(itemView);
            gap = itemView.findViewById(R.id.gap);
        }

        public void setHeight(int height) {
            // The cast holds only when the gap view's parent is a LinearLayout, because the params
            // type follows the parent.
            ViewGroup.LayoutParams lp = gap.getLayoutParams();
            ((LinearLayout.LayoutParams) lp).height = ConvertUtils.dp2px(height);
            gap.setLayoutParams(lp);
        }
    }
}
