/*
 * Card annotated as limitedGoods, type 2010. It shows limited-time goods in a
 * LimitThreeGoodsCardView. wrapperCardInfo parses the card's JSON into a LimitVO and stores it in
 * the card data map under "data", or marks the card as having no data. onAttach reads that value,
 * sets the title, and starts two async requests. One loads items by container code and city code
 * into the grid. The other fetches the remaining countdown by cardCountdownNo and passes it to
 * resetTimeCount. The request callers are kept in fields so they can be cancelled later.
 */
package com.talvovan.card_limit_time.limit_three;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.talvovan.card_limit_time.R;
import com.talvovan.card_limit_time.limit_three.beans.LimitGoodsInfoVO;
import com.talvovan.card_limit_time.limit_three.beans.LimitGoodsTimeVO;
import com.talvovan.card_limit_time.limit_three.beans.LimitVO;
import com.talvovan.common.utils.ZGLog;
import com.talvovan.libcard.Card;
import com.talvovan.libcard.CardAdapter;
import com.talvovan.libcard.CardInfo;
import com.talvovan.libcardanno.CardAnno;
import com.talvovan.network.SimpleCallback;
import com.talvovan.network.SimpleCaller;
import com.talvovan.network.SimpleCode;
import com.talvovan.network.api.resourcecenter.ResourceCenterApi;
import com.talvovan.network.req.resourcecenter.GetCardCountDownReq;
import com.talvovan.network.req.resourcecenter.LoadCodeInfoReq;
import com.talvovan.network.resp.Response;
import com.talvovan.network.resp.resourcecenter.GetCardCountDownResp;
import com.talvovan.network.resp.resourcecenter.LoadCodeInfoResp;
import com.smart.sdk.api.resp.Api_RESOURCECENTER_CardItemVO;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

@CardAnno(name = "limitedGoods", type = 2010)
public class LimitTimeThreeColumnCard extends Card {

    private Context mContext;
    private CountDownTimer timer;
    private List<Api_RESOURCECENTER_CardItemVO> list;
    /**
     * Holds the item request so onDestroy can cancel it.
     */
    private SimpleCaller leftViewSimpleCaller;
    private SimpleCaller rightViewSimpleCaller;
    /**
     * Holds the countdown request; onAttach cancels a pending one before issuing the next.
     */
    private SimpleCaller timeCaller;

    @Override
    public View onCreateView(Context context, View parent) {
        // attachToRoot is false: the view is returned for the card adapter to add.
        return LayoutInflater.from(context).inflate(R.layout.limit_three_column_card, (ViewGroup) parent, false);
    }

    @Override
    public CardAdapter.VH onCreateViewHolder(@NonNull View itemView) {
        return new MyHolder(itemView);
    }

    @Override
    public CardInfo wrapperCardInfo(CardInfo info) throws Exception {
        String cardData = info.getCardData();
        // A null, empty or whitespace-only string such as "  " marks the card as having no data.
        if (cardData == null || cardData.trim().length() == 0) {
            info.setNoData(true);
        } else {
            JsonParser parser = new JsonParser();
            // Gson throws on malformed JSON or on a non-object root; the exception leaves this
            // method through its throws clause.
            JsonObject obj = parser.parse(cardData).getAsJsonObject();
            if (obj == null) {
                info.setNoData(true);
            } else {
                Type limitType = new TypeToken<LimitVO>() {}.getType();
                Gson gson = new Gson();
                LimitVO card_info_Data = gson.fromJson(obj, limitType);
                HashMap<String, Object> cardDataMap = new HashMap<>();
                // The key "data" must match the one onAttach reads.
                cardDataMap.put("data", card_info_Data);
                info.setCardDataMap(cardDataMap);
            }
        }

        return info;
    }

    @Override
    public void onAttach(final CardInfo info, CardAdapter.VH viewHolder) {
        // A null map means wrapperCardInfo found no card data.
        if (info.getCardDataMap() == null) {
            info.setNoData(true);
            return;
        }

        final MyHolder myHolder = ((MyHolder) viewHolder);
        // The cast relies on wrapperCardInfo having stored a LimitVO under "data".
        final LimitVO limitedVO = (LimitVO) info.getCardDataMap().get("data");

        if (limitedVO == null) {
            return;
        }

        if (limitedVO == null) {
            return;
        }
        myHolder.limitThreeGoodsCardView.setTitle(limitedVO.title);
        LimitGoodsInfoVO goodsContainer = limitedVO.goodsContainer;
        // With no container code, no item request is made.
        if (goodsContainer != null && goodsContainer.code != null) {
            leftViewSimpleCaller = new ResourceCenterApi().loadCodeInfo(new LoadCodeInfoReq(limitedVO.goodsContainer.code, getCityCode()), new SimpleCallback<Response<LoadCodeInfoResp>>() {
                @Override
                public void onSuccess(Response<LoadCodeInfoResp> data) {
                    ZGLog.e("onSuccess222", data.getContent().toString());
                    LoadCodeInfoResp loadCodeInfoResp = data.getContent();
                    List<Api_RESOURCECENTER_CardItemVO> resultList = loadCodeInfoResp.getResult(loadCodeInfoResp.data);
                    // A null or empty result leaves the items already in the grid unchanged.
                    if (resultList != null && resultList.size() > 0) {
                        myHolder.limitThreeGoodsCardView.setData(resultList);
                    }
                }

                @Override
                public void onFail(SimpleCode code, @Nullable Exception e) {
                    ZGLog.e("onFail", code.toString());
                }
            });

            leftViewSimpleCaller.execAsync();
        }

        LimitGoodsTimeVO limitedTimeVO = limitedVO.limited;
        // The countdown is requested only when the card names a countdown number.
        if (limitedTimeVO != null && limitedTimeVO.cardCountdownNo != null) {
            // Cancelling first keeps a response from an earlier attach from resetting the timer
            // after a newer one.
            if (timeCaller != null) {
                timeCaller.cancel();
                timeCaller = null;
            }

            timeCaller = new ResourceCenterApi().getCardCountdown(new GetCardCountDownReq(limitedVO.limited.cardCountdownNo), new SimpleCallback<Response<GetCardCountDownResp>>() {
                @Override
                public void onSuccess(Response<GetCardCountDownResp> data) {
                    ZGLog.e("onSuccess222", data.getContent().toString());
                    GetCardCountDownResp getCardCountDownResp = data.getContent();
                    // countTime comes from the card config; the view keeps it so it can restart
                    // the countdown when reattached.
                    myHolder.limitThreeGoodsCardView.resetTimeCount(limitedVO.limited.countTime, getCardCountDownResp);
                }

                // On failure the countdown row keeps its current state.
                @Override
                public void onFail(SimpleCode code, @Nullable Exception e) {

                }
            });

            timeCaller.execAsync();
        }

    }

    @Override
    public void onLoadMore(CardInfo info) {
        // NO-OP
    }

    static class MyHolder extends CardAdapter.VH {
        LimitThreeGoodsCardView limitThreeGoodsCardView;

        public MyHolder(View itemView) {
            super(itemView);
            // The card layout must contain a LimitThreeGoodsCardView with this id.
            limitThreeGoodsCardView = itemView.findViewById(R.id.limit_three_card_layout);
        }
    }

    @Override
    public void onDestroy(@NonNull CardInfo info) {
        super.onDestroy(info);
        // Cancelling pending requests keeps their callbacks from updating views after the card is
        // destroyed.
        if (leftViewSimpleCaller != null) {
            leftViewSimpleCaller.cancel();
            leftViewSimpleCaller = null;
        }

        if (rightViewSimpleCaller != null) {
            rightViewSimpleCaller.cancel();
            rightViewSimpleCaller = null;
        }
    }
}
