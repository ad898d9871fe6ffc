/*
 * Registers card type 27, which parses the card's JSON into a single OnePlusThreeArticleBean and
 * shows it through a nested RecyclerView that does not scroll. wrapperCardInfo has to run before
 * onAttach. It either stores the parsed bean under the key "bean" in the card data map, or flags
 * the card as having no data when the JSON string is null or empty. onAttach wraps that bean in a
 * one-item list for OnePlusThreeArticleCardAdapter. It hides the divider only on the last card of
 * the outer adapter.
 */
package com.talvovan.card_oneplusthreearticle.card;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.talvovan.card_oneplusthreearticle.R;
import com.talvovan.card_oneplusthreearticle.adapter.OnePlusThreeArticleCardAdapter;
import com.talvovan.card_oneplusthreearticle.bean.OnePlusThreeArticleBean;
import com.talvovan.libcard.Card;
import com.talvovan.libcard.CardAdapter;
import com.talvovan.libcard.CardInfo;
import com.talvovan.libcardanno.CardAnno;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@CardAnno(name = "1+3文章", type = 27)
public class OnePlusThreeArticleCard extends Card {
    @Override
    public View onCreateView(@NonNull Context context, @NonNull View root) {
        return LayoutInflater.from(context).inflate(R.layout.card_one_plus_three_article, (ViewGroup) root, false);
    }

    @Override
    public CardAdapter.VH onCreateViewHolder(@NonNull View card) {
        return new ViewHolder(card);
    }

    /**
     * Gson parse errors propagate through the throws clause; a JSON null literal gives a null
     * bean, which onAttach later turns into the no-data flag.
     */
    @Override
    public CardInfo wrapperCardInfo(CardInfo cardInfo) throws Exception {
        OnePlusThreeArticleBean bean;
        String t = cardInfo.getCardData();
        if (t == null || TextUtils.isEmpty(t)) {
            cardInfo.setNoData(true);
            return cardInfo;
        }

        Gson gson = new Gson();
        bean = gson.fromJson(t, OnePlusThreeArticleBean.class);
        HashMap<String, Object> cardDataMap = new HashMap<>();

        cardDataMap.put("bean", bean);
        cardInfo.setCardDataMap(cardDataMap);
        return cardInfo;
    }

    @Override
    public void onAttach(CardInfo cardInfo, CardAdapter.VH vh) {
        ViewHolder viewHolder = (ViewHolder) vh;
        Map<String, Object> cardDataMap = cardInfo.getCardDataMap();
        // The no-data flag is checked before the map is used, since the empty-data path of
        // wrapperCardInfo sets no map.
        if (cardInfo.isNoData()) {
            return;
        }
        OnePlusThreeArticleBean bean = (OnePlusThreeArticleBean) cardDataMap.get("bean");
        if (bean == null) {
            cardInfo.setNoData(true);
            return;
        }
        List<OnePlusThreeArticleBean> beans = new ArrayList<>();
        beans.add(bean);
        // A new adapter with a one-element list is built on every attach, so a rebound holder
        // always shows the current bean.
        OnePlusThreeArticleCardAdapter onePlusThreeArticleCardAdapter = new OnePlusThreeArticleCardAdapter(viewHolder.itemView.getContext(), beans, cardInfo);
        viewHolder.rv_one_plus_three_article.setAdapter(onePlusThreeArticleCardAdapter);
        // With 10 cards in the outer adapter, index 9 hides the line and every other index shows
        // it; setting both states resets recycled holders.
        if (cardInfo.getCardAdapter().getItemCount() - 1 == cardInfo.getIndex()) {
            viewHolder.viewLine.setVisibility(View.GONE);
        } else {
            viewHolder.viewLine.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onLoadMore(CardInfo cardInfo) {

    }

    static class ViewHolder extends CardAdapter.VH {
        private RecyclerView rv_one_plus_three_article;
        private View viewLine;

        public ViewHolder(View itemView) {
            super(itemView);
            rv_one_plus_three_article = itemView.findViewById(R.id.rv_one_plus_three_article);
            viewLine = itemView.findViewById(R.id.view_line);
            rv_one_plus_three_article.setNestedScrollingEnabled(false);
            // Vertical scrolling and nested scrolling are switched off so the outer list handles
            // all scrolling for this inner list.
            rv_one_plus_three_article.setLayoutManager(new LinearLayoutManager(itemView.getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            rv_one_plus_three_article.setHasFixedSize(true);
        }
    }

}
