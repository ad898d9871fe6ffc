/*
 * Shows a five-column grid of stand items and follows a theme flag. wrapperCardInfo parses the
 * "standList" array of the card's JSON object into StandBallBean objects under "data". onAttach
 * passes them, with the current theme flag, to StandListCardView. updateThemeUi can change the
 * flag later and pushes it to the last created holder, and each tap logs analytics events and then
 * jumps to the item's link.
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
import com.talvovan.common.analysis.Analysis;
import com.talvovan.common.analysis.AnalysisConsts;
import com.talvovan.libcard.Card;
import com.talvovan.libcard.CardAdapter;
import com.talvovan.libcard.CardInfo;
import com.talvovan.libcardanno.CardAnno;
import com.elririx.analysis.GlobalConfig;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

@CardAnno(name = "standList", type = 2001)
public class StandListCard extends Card {
    /**
     * Last theme flag received; onAttach uses it so that a rebound grid gets the current colours.
     */
    private boolean isThemeShow;
    /**
     * Most recently created holder, the only one that updateThemeUi reaches.
     */
    private MyHolder myHolder;

    @Override
    public View onCreateView(Context context, View parent) {
        return LayoutInflater.from(context).inflate(R.layout.standlist_card_tenball, (ViewGroup) parent, false);
    }

    @Override
    public CardAdapter.VH onCreateViewHolder(@NonNull View itemView) {
        myHolder= new MyHolder(itemView);
        return myHolder;
    }

    @Override
    public void updateThemeUi(boolean isThemeShow) {
        // Forwards only real changes to an existing holder: going from false to true repaints, and
        // a second true is skipped. The flag is stored even without a holder, so the next bind
        // uses it.
        if(myHolder!=null&&isThemeShow!=this.isThemeShow){
            myHolder.tenBallCardView.updateThemeUi(isThemeShow);
        }
        this.isThemeShow = isThemeShow;
    }

    @Override
    public CardInfo wrapperCardInfo(CardInfo cardInfo) throws Exception {
        String cardData = cardInfo.getCardData();
        if (cardData == null || cardData.trim().length() == 0) {
            //没有请求到数据
            cardInfo.setNoData(true);
            return cardInfo;
        }
        JsonObject jsonObject = new JsonParser().parse(cardData).getAsJsonObject();
        if (jsonObject == null) {
            cardInfo.setNoData(true);
            return cardInfo;
        }
        // Same two-step parse as the ball cards, but reading the "standList" member.
        String data = jsonObject.get("standList").toString();
        Type carListType = new TypeToken<List<StandBallBean>>() {
        }.getType();
        Gson gson = new Gson();
        List<StandBallBean> ballBeanList = gson.fromJson(data, carListType);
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
        if (cardInfo.getCardDataMap() == null) {
            cardInfo.setNoData(true);
            return;
        }
        // This local holder shadows the field, so binding uses the holder passed in rather than
        // the last created one.
        final MyHolder myHolder = (MyHolder) viewHolder;
        List<StandBallBean> mList = (List<StandBallBean>) cardInfo.getCardDataMap().get("data");
        // Sets the theme flag on every bean before showing them.
        myHolder.tenBallCardView.setData(mList,isThemeShow);
        myHolder.tenBallCardView.setOnBallClickListener(new StandListCardView.OnBallClickListener() {
            @Override
            public void onBallClick(StandBallBean bean, int position) {
                Analysis.Builder builder;
                  // Builds a channel click event from the global channel title and template id
                  // plus the tapped link.
                  builder = new  Analysis.Builder(cardInfo.getActivity()).setName(GlobalConfig.getInstance().channelTitle)
                          .setUrl(bean.getLink()).setChannelTemplateId(GlobalConfig.getInstance().channelTemplateId).setFrom("ch_yy_click");
                Analysis.pushEvent(cardInfo.getActivity(), "app_ch/yy_click", GlobalConfig.getInstance().channelTemplateId, builder);
                // 2001 matches this class's own CardAnno type, so cards of this type also log a
                // home ball click with the item's title and link.
                if(cardInfo.getCardType() == 2001){
                    Analysis.pushEvent(cardInfo.getActivity(), "app_home/h_ball_click", AnalysisConsts.HOME_BALL_CLICK_LABLE, new Analysis.Builder(cardInfo.getActivity()).setTitle(bean.getTitle()).setUrl(bean.getLink()).setFrom("h_ball_click"));
                }
                // Jumps to the item's link with the page code after both events are pushed.
                handleJump(cardInfo.getActivity(), bean.getLink(), cardInfo.getPageCode(), null,0);
            }
        });
    }



    /**
     * Wraps the grid view found by id in standlist_card_tenball.
     */
    class MyHolder extends CardAdapter.VH {
        private StandListCardView tenBallCardView;

        public MyHolder(View itemView) {
            super(itemView);
            tenBallCardView = itemView.findViewById(R.id.standListView);
        }
    }

    @Override
    public void onDestroy(@NonNull CardInfo cardInfo) {
        // Only delegates to the base class.
        super.onDestroy(cardInfo);
    }

    @Override
    public void onLoadMore(CardInfo cardInfo) {
    }
}
