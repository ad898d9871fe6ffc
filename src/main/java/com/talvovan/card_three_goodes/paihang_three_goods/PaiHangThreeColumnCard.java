/*
 * Builds a ranking card whose header comes from the card JSON and whose goods are fetched from the
 * resource center at attach time. wrapperCardInfo maps the whole JSON object to a PaiHangVO and
 * stores it under "data". onAttach reads it back and fills the title, subtitle, arrow text and
 * jump URL. It then starts an asynchronous loadCodeInfo request for goodsContainer.code and the
 * city code. The response is applied only if the holder is still bound to the same CardInfo, and
 * onDestroy cancels pending callers held in the card's fields.
 */
package com.talvovan.card_three_goodes.paihang_three_goods;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.talvovan.card_three_goodes.R;
import com.talvovan.card_three_goodes.shop_three_goods.LimitGoodsInfoVO;
import com.talvovan.common.utils.ZGLog;
import com.talvovan.libcard.Card;
import com.talvovan.libcard.CardAdapter;
import com.talvovan.libcard.CardInfo;
import com.talvovan.libcardanno.CardAnno;
import com.talvovan.network.SimpleCallback;
import com.talvovan.network.SimpleCaller;
import com.talvovan.network.SimpleCode;
import com.talvovan.network.api.resourcecenter.ResourceCenterApi;
import com.talvovan.network.req.resourcecenter.LoadCodeInfoReq;
import com.talvovan.network.resp.Response;
import com.talvovan.network.resp.resourcecenter.LoadCodeInfoResp;
import com.smart.sdk.api.resp.Api_RESOURCECENTER_CardItemVO;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

@CardAnno(name = "goodsRank", type = 2011)
public class PaiHangThreeColumnCard extends Card {

    /**
     * Holds the request started by the latest onAttach so onDestroy can cancel it.
     */
    private SimpleCaller leftViewSimpleCaller;

    private SimpleCaller rightViewSimpleCaller;

    @Override
    public View onCreateView(Context context, View container) {
        return LayoutInflater.from(context).inflate(R.layout.paihang_three_column_card, (ViewGroup) container, false);
    }

    @Override
    public CardAdapter.VH onCreateViewHolder(@NonNull View itemView) {
        return new MyHolder(itemView);
    }

    @Override
    public CardInfo wrapperCardInfo(CardInfo cardInfo) throws Exception {

        String jsonData = cardInfo.getCardData();

        if (jsonData == null || jsonData.trim().length() == 0) {
            cardInfo.setNoData(true);
            return cardInfo;
        }

        // The whole object is mapped, so every PaiHangVO field is read from the top level of the
        // JSON.
        JsonObject jsonObject = new JsonParser().parse(jsonData).getAsJsonObject();
        if (null == jsonObject) {
            cardInfo.setNoData(true);
            return cardInfo;
        }

        Type listType = new TypeToken<PaiHangVO>() {
        }.getType();

        Gson gson = new Gson();

        // Fields absent from the JSON stay null in the result, which onAttach checks for
        // goodsContainer and its code.
        PaiHangVO paiHangVO = gson.fromJson(jsonObject, listType);

        HashMap<String, Object> data = new HashMap<>();

        data.put("data", paiHangVO);

        cardInfo.setCardDataMap(data);

        return cardInfo;
    }

    @Override
    public void onAttach(final CardInfo cardInfo, final CardAdapter.VH vh) {

        if (cardInfo.getCardDataMap() == null) {
            cardInfo.setNoData(true);
            return;
        }

        final MyHolder myHolder = (MyHolder) vh;
        // Recorded before any async work so the success callback can tell whether this holder was
        // rebound to another card in the meantime.
        myHolder.boundCardInfo = cardInfo;

        PaiHangVO paiHangVO = (PaiHangVO) cardInfo.getCardDataMap().get("data");

        if (paiHangVO == null) {
            return;
        }

        if (paiHangVO == null) {
            return;
        }

        myHolder.limitThreeGoodsCardView.setTitle(paiHangVO.title);
        myHolder.limitThreeGoodsCardView.setSubTitleLayout(paiHangVO.subTitle);
        myHolder.limitThreeGoodsCardView.setArrowTitle(paiHangVO.jumpTitle);
        myHolder.limitThreeGoodsCardView.setJumpUrl(paiHangVO.jumpUrl);


        LimitGoodsInfoVO goodsContainer = paiHangVO.goodsContainer;
        // Without a container or a code there is nothing to request, so only the header fields are
        // shown.
        if (goodsContainer == null) {
            return;
        }
        if (goodsContainer.code == null) {
            return;
        }
        leftViewSimpleCaller = new ResourceCenterApi().loadCodeInfo(new LoadCodeInfoReq(paiHangVO.goodsContainer.code, getCityCode()), new SimpleCallback<Response<LoadCodeInfoResp>>() {
            @Override
            public void onSuccess(Response<LoadCodeInfoResp> data) {

                ZGLog.e("onSuccess222", data.getContent().toString());

                LoadCodeInfoResp loadCodeInfoResp = data.getContent();
                List<Api_RESOURCECENTER_CardItemVO> list = loadCodeInfoResp.getResult(loadCodeInfoResp.data);

                // Example: if the holder is recycled for card B before card A's response arrives,
                // boundCardInfo is B and A's list is dropped. An empty or null list also leaves
                // the view unchanged.
                if (list != null && list.size() > 0 && myHolder.boundCardInfo == cardInfo) {
                    myHolder.limitThreeGoodsCardView.setData(list);
                }

            }

            @Override
            public void onFail(SimpleCode code, @Nullable Exception e) {
                // Failures are only logged, so the goods area keeps whatever it showed before.
                ZGLog.e("onFail", code.toString());
            }
        });
        leftViewSimpleCaller.execAsync();
    }

    @Override
    public void onDestroy(@NonNull CardInfo cardInfo) {
        super.onDestroy(cardInfo);
        // Each caller is cancelled and then cleared, so a second onDestroy does nothing further.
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
    public void onLoadMore(CardInfo cardInfo) {

    }


    class MyHolder extends CardAdapter.VH {

        PaihangThreeGoodsCardView limitThreeGoodsCardView;
        /**
         * The CardInfo most recently attached to this holder, compared by identity in the network
         * callback.
         */
        CardInfo boundCardInfo;

        public MyHolder(View itemView) {
            super(itemView);
            limitThreeGoodsCardView = itemView.findViewById(R.id.paihang_three_card_layout);
        }
    }

}
