/*
 * Builds a recommended-competitions card. wrapperCardInfo wraps the incoming CardInfo in a
 * CompetitionCardInfo and parses the payload's recommendMatchInfo field into a
 * RecommendCompetitionInfo. When the list has entries, it also prepares a CompetitionAdapter whose
 * item clicks open a match-detail web page. onAttach then sets that prebuilt adapter on the card's
 * nested RecyclerView and hides the bottom divider when the card is the last one in its card
 * adapter. Parsing and adapter creation happen at wrap time, so binding only swaps adapters.
 */
package com.talvovan.card_competition.card;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talvovan.card_competition.R;
import com.talvovan.card_competition.adapter.CompetitionAdapter;
import com.talvovan.card_competition.entity.CompetitionCardInfo;
import com.talvovan.card_competition.entity.RecommendCompetitionInfo;
import com.talvovan.common.beans.net.model.param.WebParams;
import com.talvovan.common.listener.OnItemMultiClickListener;
import com.talvovan.common.utils.SPUtils;
import com.talvovan.libcard.Card;
import com.talvovan.libcard.CardAdapter;
import com.talvovan.libcard.CardInfo;
import com.talvovan.libcardanno.CardAnno;
import com.talvovan.router.SimpleRouter;

@CardAnno(name = "赛事推荐", type = 16)
public class CompetitionCard extends Card {
    @Override
    public View onCreateView(@NonNull Context parent, @NonNull View rootView) {
        return LayoutInflater.from(parent).inflate(R.layout.competition_card, (ViewGroup) rootView, false);
    }

    @Override
    public CardAdapter.VH onCreateViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }


    @Override
    public CardInfo wrapperCardInfo(final CardInfo cardInfo) throws Exception {
        // Wrapping first means every return path, including the no-data ones, hands back the
        // subclass that onAttach casts to.
        CompetitionCardInfo competitionCardInfo = new CompetitionCardInfo(cardInfo);
        String cardData = cardInfo.getCardData();
        // Trimming first makes whitespace-only payloads count as no data too.
        if (cardData == null || cardData.trim().length() == 0) {
            competitionCardInfo.setNoData(true);
            return competitionCardInfo;
        }
        JsonObject jsonObject = new JsonParser().parse(cardData).getAsJsonObject();
        if (jsonObject == null){
            competitionCardInfo.setNoData(true);
            return competitionCardInfo;
        }
        if (jsonObject.has("recommendMatchInfo")) {
            // The field is turned back into JSON text with toString and parsed again by Gson into
            // the typed bean.
            String list = jsonObject.get("recommendMatchInfo").toString();
            competitionCardInfo.setRecommendMatchInfo(new Gson().fromJson(list, RecommendCompetitionInfo.class));
            if (competitionCardInfo.getRecommendMatchInfo() == null ||
                    competitionCardInfo.getRecommendMatchInfo().getList() == null
                    || competitionCardInfo.getRecommendMatchInfo().getList().size() <= 0) {
                competitionCardInfo.setNoData(true);
            } else {
                // The adapter is final so the click callback can look up the clicked item by
                // position.
                final CompetitionAdapter competitionAdapter = new CompetitionAdapter(
                        cardInfo.getActivity(), competitionCardInfo.getRecommendMatchInfo().getList());
                competitionAdapter.setOnItemClickListener(new OnItemMultiClickListener() {
                    @Override
                    public void onMultiClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                        // The detail URL template is read from SPUtils at click time, so a value
                        // saved after the card was built is still used. With no template, the
                        // click does nothing.
                        String url_match_detail = SPUtils.getURL_MATCH_DETAIL(cardInfo.getActivity());
                        if (TextUtils.isEmpty(url_match_detail)) {
                            return;
                        }
                        // fill the competition id into the detail url template
                        url_match_detail = url_match_detail.replace(":id",
                                String.valueOf(competitionAdapter.getItem(i).getId()));
                        WebParams webParams = new WebParams();
                        webParams.setUrl(url_match_detail);
                        SimpleRouter.getInstance().startWebViewActivity(cardInfo.getActivity(), webParams);
                    }
                });
                // The adapter is kept on the info object so onAttach reuses it instead of building
                // one per bind.
                competitionCardInfo.setCompetitionAdapter(competitionAdapter);
            }
        }

        return competitionCardInfo;
    }

    @Override
    public void onAttach(final CardInfo cardInfo, CardAdapter.VH holder) {
        CompetitionCardInfo competitionCardInfo = (CompetitionCardInfo) cardInfo;
        ViewHolder competitionCardViewHolder = (ViewHolder) holder;
        if (!competitionCardInfo.isNoData()) {
            // The stored adapter is set again on each bind, since the recycled holder's
            // RecyclerView may be showing another card's list.
            competitionCardViewHolder.rycvCompetition.setAdapter(competitionCardInfo.getCompetitionAdapter());
            // getIndex is compared with the outer adapter's last position. For example, with 5
            // cards, index 4 hides the divider and indices 0 to 3 show it.
            if (cardInfo.getCardAdapter().getItemCount() - 1 == cardInfo.getIndex()) {
                competitionCardViewHolder.viewLine.setVisibility(View.GONE);
            } else {
                competitionCardViewHolder.viewLine.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public void onLoadMore(CardInfo cardInfo) {

    }

    static class ViewHolder extends CardAdapter.VH {
        private RecyclerView rycvCompetition;
        private View viewLine;

        public ViewHolder(View itemView) {
            super(itemView);
            viewLine=itemView.findViewById(R.id.view_line);
            rycvCompetition = itemView.findViewById(R.id.rycv_competition_card);
            // With vertical scrolling and nested scrolling turned off, the inner list leaves all
            // scrolling to the enclosing list. setHasFixedSize tells RecyclerView that adapter
            // changes do not alter its size.
            rycvCompetition.setLayoutManager(new LinearLayoutManager(itemView.getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            rycvCompetition.setNestedScrollingEnabled(false);
            rycvCompetition.setHasFixedSize(true);
        }
    }

}
