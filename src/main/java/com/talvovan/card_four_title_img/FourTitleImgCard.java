/*
 * Shows a card made of a four-column grid of title-and-image cells with a divider under each cell.
 * wrapperCardInfo turns the card's JSON text into a FourTitleImgListVo and stores it under "data".
 * onAttach reads that entry back, installs a FourTitleImgAdapter and adds one GridPaddingDivider.
 * A blank payload, unparsable or non-object JSON, or a missing data map marks the card as having
 * no data.
 */
package com.talvovan.card_four_title_img;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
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

@CardAnno(name = "fourTitleImg", type = 2013)
public class FourTitleImgCard extends Card {

    /**
     * Captured in onCreateView and needed by onAttach for the layout manager.
     */
    private Context mContext;

    @Override
    public View onCreateView(@NonNull Context context, @NonNull View root) {
        mContext = context;
        return LayoutInflater.from(context).inflate(R.layout.titleimg_four_card, (ViewGroup)root, false);
    }

    @Override
    public CardAdapter.VH onCreateViewHolder(@NonNull View view) {
        return new MyHolder(view);
    }

    @Override
    public CardInfo wrapperCardInfo(CardInfo cardInfo) throws Exception {
        String cardData = cardInfo.getCardData();
        if (cardData == null || cardData.trim().length() == 0) {
            cardInfo.setNoData(true);
            return cardInfo;
        }

        JsonElement jsonElement = null;
        JsonObject jsonObject = null;
        // Parse errors are caught here, so input such as [1] or broken text leaves jsonObject
        // null, and the card is flagged empty instead of the exception escaping.
        try {
            jsonElement = new JsonParser().parse(cardData);
            jsonObject = jsonElement.getAsJsonObject();
        }catch (Exception e){
            e.printStackTrace();
        }
        if (jsonObject == null) {
            cardInfo.setNoData(true);
            return cardInfo;
        }

        Type type = new TypeToken<FourTitleImgListVo>() {
        }.getType();
        // Only the standList key maps to a field; Gson ignores any other keys in the object.
        FourTitleImgListVo baseCardVo = new Gson().fromJson(jsonObject, type);

        HashMap<String, Object> map = new HashMap<>();
        map.put("data", baseCardVo);
        cardInfo.setCardDataMap(map);

        return cardInfo;
    }

    @Override
    public void onAttach(final CardInfo cardInfo, CardAdapter.VH vh) {

        if (cardInfo.getCardDataMap() == null) {
            cardInfo.setNoData(true);
            return;
        }

        MyHolder viewHolder = (MyHolder) vh;

        FourTitleImgListVo vo = (FourTitleImgListVo) cardInfo.getCardDataMap().get("data");

        if (vo != null){

            List<FourTitleImgItemVo> l = vo.standList;
            // Nothing is installed when the list is missing or empty. Otherwise a fresh adapter
            // and a 4-span layout manager are set, so 5 items lay out as a row of 4 and a row of
            // 1.
            if (l != null && l.size() > 0) {

                FourTitleImgAdapter adapter = new FourTitleImgAdapter(vo.standList);
                GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4);
                viewHolder.recyclerView.setLayoutManager(layoutManager);
                viewHolder.recyclerView.setAdapter(adapter);
                // Decorations stay on the RecyclerView across attaches, so adding one only when
                // none exist keeps dividers from stacking when the same holder is bound again.
                if (viewHolder.recyclerView.getItemDecorationCount() == 0) {
                    // Padding 0 means no inset, and orientation 1 equals RecyclerView.VERTICAL, so
                    // the divider reserves and draws a horizontal line below each cell.
                    viewHolder.recyclerView.addItemDecoration(new GridPaddingDivider(viewHolder.recyclerView.getContext().getResources(),R.color.divider,R.dimen.internet_size_0_5px, 0, 1));
                }
            }
        }
    }


    static class MyHolder extends CardAdapter.VH{

        RecyclerView recyclerView;

        public MyHolder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.titleimg_four_rv);
        }

    }
}
