/*
 * A container card that holds other cards. wrapperCardInfo parses a JSON object whose "cards"
 * array lists child entries, keeps only entries whose moduleCode resolves to a registered Card,
 * and stores them under "data" in the card data map. onAttach then turns each kept entry into a
 * child CardInfo with makeCard, lets the child's own Card fill it through wrapperCardInfo, and
 * loads all children into the nested adapter of the bound holder. makeCard relies on the
 * shadowContainerCardView field, which onAttach sets to the bound holder's container before any
 * child is made.
 */
package com.talvovan.card_shadow_card;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talvovan.common.utils.ZGLog;
import com.talvovan.libcard.Card;
import com.talvovan.libcard.CardAdapter;
import com.talvovan.libcard.CardCenter;
import com.talvovan.libcard.CardInfo;
import com.talvovan.libcardanno.CardAnno;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@CardAnno(name = "shadowContainer", type = 1999)
public class ShadowCard extends Card
{

    /**
     * Set in onCreateView and again in onAttach from the holder being bound, and read by
     * makeCard, so it holds the view of the container whose children are being made.
     */
    ShadowContainerCardView shadowContainerCardView;
    @Override
    public View onCreateView(Context context, View parent)
    {
        final LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.shadow_card, (ViewGroup) parent, false);
        // This assignment is replaced in onAttach by the container of whichever holder is bound,
        // so makeCard does not rely on the view made here.
        shadowContainerCardView = view.findViewById(R.id.shadow_card_layout);
        ZGLog.e("tttt", "onCreateView");
        return view;
    }

    class MyHolder extends CardAdapter.VH
    {
        private CardAdapter adapter;
        private RecyclerView recyclerView;
        private ShadowContainerCardView containerView;

        /**
         * The constructor uses the container's RecyclerView and CardAdapter as they exist at that
         * moment, so the holder keeps those instances even if the container's setters replace them
         * later.
         */
        public MyHolder(View itemView)
        {
            super(itemView);
            ZGLog.e("tttt", "MyHolder");
            // Takes the list and adapter from the container view inside itemView.
            containerView = itemView.findViewById(R.id.shadow_card_layout);
            recyclerView = containerView.getRecyclerView();
            adapter = containerView.getMyAdapter();
        }
    }

    @Override
    public CardAdapter.VH onCreateViewHolder(@NonNull View itemView)
    {
        ZGLog.e("tttt", "onCreateViewHolder");
        return new MyHolder(itemView);
    }

    @Override
    public CardInfo wrapperCardInfo(CardInfo cardInfo) throws Exception {
        ZGLog.e("tttt", "wrapperCardInfo");
        String cardData = cardInfo.getCardData();
        // A null, empty or blank string such as "  " marks the card as having no data and skips
        // parsing.
        if (!(cardData != null && cardData.trim().length() != 0)) {
            cardInfo.setNoData(true);
            return cardInfo;
        }
        JsonParser jsonParser = new JsonParser();
        JsonObject cardsObj = jsonParser.parse(cardData).getAsJsonObject();
        if (cardsObj == null) {
            cardInfo.setNoData(true);
            return cardInfo;
        }
        // The "cards" value is written back to JSON text and parsed again; if it is not an array,
        // getAsJsonArray throws, and the exception leaves through the method's throws clause.
        String temp = cardsObj.get("cards").toString();
        ArrayList<ShadowConvertBean> list = new ArrayList<>();
        JsonArray jsonArray = jsonParser.parse(temp).getAsJsonArray();
        if (jsonArray != null && jsonArray.size() > 0) {
            for (JsonElement element : (jsonArray)) {
                JsonObject jsonObject = element.getAsJsonObject();

                // Each element must have "moduleCode" and "data"; "data" is kept as JSON text for
                // the child card to parse later.
                String moduleCode = jsonObject.get("moduleCode").getAsString();
                String data = jsonObject.get("data").toString();

                // Entries whose moduleCode has no registered Card are dropped; a repeated
                // moduleCode still gives one bean per entry.
                Card data1 = CardCenter.getInstance().getCardByType(moduleCode);
                if (data1 != null) {
                    ShadowConvertBean bean = new ShadowConvertBean();
                    bean.moduleCode = moduleCode;
                    bean.data = data1;
                    bean.content = data;
                    list.add(bean);
                }
            }
        }
        // For example, three entries where one code is unknown give a list of two beans under
        // "data"; if all three are unknown, the card is flagged as having no data instead.
        if (list.size() > 0) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("data", list);
            cardInfo.setCardDataMap(map);
        } else {
            cardInfo.setNoData(true);
        }
        return cardInfo;
    }


    @Override
    public void onAttach(final CardInfo cardInfo, CardAdapter.VH viewHolder)
    {
        ZGLog.e("tttt", "onAttach");
        // A null map means wrapperCardInfo stored nothing, so the card is flagged empty and the
        // adapter keeps its previous contents.
        if(cardInfo.getCardDataMap()==null){
            cardInfo.setNoData(true);
            return;
        }
        MyHolder holder = (MyHolder) viewHolder;
        // This must come before the loop, because makeCard takes its adapter, RecyclerView and
        // Activity from this field.
        shadowContainerCardView = holder.containerView;
        List<ShadowConvertBean> list = (List)cardInfo.getCardDataMap().get("data");

        //转化成Card
        List<CardInfo> listTemp = new ArrayList<>();
        for (ShadowConvertBean info : list) {
            Card data = info.data;
            ZGLog.e("bean1", info.moduleCode);
            ZGLog.e("bean2", cardInfo.getTemplateId() + "");
            ZGLog.e("bean3", info.content);
            ZGLog.e("ShadowCard 获得的card类型", info.moduleCode);
            CardInfo card = makeCard(info.moduleCode, cardInfo.getTemplateId(), info.content, 0.f);
            ZGLog.e("aaa", card.toString());
            listTemp.add(card);
            //封装CardInfo数据
            try {
                // A child that fails to parse its content is still added to listTemp; the
                // exception is only printed.
                data.wrapperCardInfo(card);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The adapter is cleared before refilling, so rebinding the same holder replaces the
        // children instead of appending them.
        holder.adapter.clear();
        holder.adapter.addAll2(listTemp);
        holder.adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore(CardInfo cardInfo) {

    }

    /**
     * 创建卡片信息
     */
    protected CardInfo makeCard(String moduleCode, long templateId, String content, Float marginBottom) {
        CardInfo cardInfo = new CardInfo();
        // The child's card type comes from its moduleCode, which lets the shared CardAdapter
        // choose the matching child Card for each row.
        cardInfo.setCardType(CardCenter.getInstance().getTypeIdFromTemplateCode(moduleCode));
        cardInfo.setCardData(content);
        cardInfo.setCardAdapter(shadowContainerCardView.getMyAdapter());
        cardInfo.setBottomMargin(marginBottom);
        cardInfo.setRecyclerView(shadowContainerCardView.getRecyclerView());
        // The container's context must be an Activity, otherwise this cast throws
        // ClassCastException.
        cardInfo.setActivity((Activity) shadowContainerCardView.getContext());
        cardInfo.setTemplateId(templateId);
        return cardInfo;
    }

    @Override
    public void onDestroy(@NonNull CardInfo cardInfo) {
        super.onDestroy(cardInfo);
    }
}
