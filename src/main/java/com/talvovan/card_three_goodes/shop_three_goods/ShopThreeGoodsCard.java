/*
 * Registers a card of type 2007 that shows a header and a list of shops with goods.
 * wrapperCardInfo turns the raw card data string into a StandForShopBean and stores it under the
 * "data" key of the card's data map, or marks the card as having no data. onAttach reads that
 * entry back. A List is handed straight to the view. A bean fills the header and, when it carries
 * a goods container code, starts an async resource-center request whose result fills the list. The
 * holder remembers the CardInfo it was last bound to, so a late response for a recycled holder is
 * dropped.
 */
package com.talvovan.card_three_goodes.shop_three_goods;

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
import com.smart.sdk.api.resp.Api_RECOMMAND_OptimizaShopResult;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

@CardAnno(name = "standForShop", type = 2007)
public class ShopThreeGoodsCard extends Card {

    /**
     * Request started by the latest onAttach that had a goods container code; each such attach
     * replaces it.
     */
    private SimpleCaller simpleCaller;

    @Override
    public View onCreateView(Context context, View view) {
        // Inflated with attachToRoot false so the adapter can attach the view itself; the passed
        // view is cast to ViewGroup, so it must be one.
        return LayoutInflater.from(context).inflate(R.layout.shop_with_three_goods_card, (ViewGroup) view, false);
    }

    @Override
    public CardAdapter.VH onCreateViewHolder(@NonNull View itemView) {
        return new MyHolder(itemView);
    }

    @Override
    public CardInfo wrapperCardInfo(CardInfo cardInfo) throws Exception {
        // cardData must be non-null, since contentEquals is called on it before any other check.
        String cardData = cardInfo.getCardData();
        // The literal "hasData" skips parsing and returns the card info untouched, data map
        // included.
        if (cardData.contentEquals("hasData")) {
            return cardInfo;
        }
        // A blank or whitespace-only string is flagged as no data before it can reach the JSON
        // parser.
        if (cardData.trim().length() == 0) {
            cardInfo.setNoData(true);
            return cardInfo;
        }

        JsonParser parse = new JsonParser();
        // Gson's getAsJsonObject throws when the top-level JSON is not an object (for example an
        // array), and that exception leaves through the declared throws clause.
        JsonObject jsonObject = parse.parse(cardData).getAsJsonObject();
        if (jsonObject == null) {
            cardInfo.setNoData(true);
            return cardInfo;
        }

        // The bean has no type parameters, so this Type is the same as StandForShopBean.class.
        Type type1 = new TypeToken<StandForShopBean>() {
        }.getType();
        StandForShopBean shopWithCoupons = new Gson().fromJson(jsonObject, type1);
        HashMap<String, Object> objectHashMap = new HashMap<>();
        // onAttach reads this same key and treats any non-List value as a StandForShopBean.
        objectHashMap.put("data", shopWithCoupons);
        cardInfo.setCardDataMap(objectHashMap);
        return cardInfo;
    }

    @Override
    public void onAttach(CardInfo cardInfo, CardAdapter.VH vh) {
        // With no data map the card is flagged as empty and the holder keeps whatever it showed
        // before.
        if (cardInfo.getCardDataMap() == null) {
            cardInfo.setNoData(true);
            return;
        }

        MyHolder holder = (MyHolder) vh;
        // Lets the async callback below check that the holder still shows this card.
        holder.boundCardInfo = cardInfo;
        // Must be set before setData, which copies the page name into the list adapter at call
        // time.
        holder.shopThreeGoodsCardView.currentPagename = cardInfo.getCardAdapter().currentPagename;
        // A List under "data" is shown as ready shop results without any request; any other value
        // is cast to the bean.
        if (cardInfo.getCardDataMap().get("data") instanceof List) {
            List<Api_RECOMMAND_OptimizaShopResult> content = (List<Api_RECOMMAND_OptimizaShopResult>) cardInfo.getCardDataMap().get("data");
            holder.shopThreeGoodsCardView.setData(content);
        } else {
            StandForShopBean content = (StandForShopBean) cardInfo.getCardDataMap().get("data");
            holder.shopThreeGoodsCardView.setTitleData(content);
            if (content != null && content.goodsContainer != null && content.goodsContainer.code != null) {
                // The request is keyed by the goods container code and getCityCode(); the callback
                // captures both holder and cardInfo.
                simpleCaller = new ResourceCenterApi().loadCodeInfo(new LoadCodeInfoReq(content.goodsContainer.code, getCityCode()),
                        new SimpleCallback<Response<LoadCodeInfoResp>>() {
                            @Override
                            public void onSuccess(Response<LoadCodeInfoResp> data) {
                                ZGLog.e("onSuccess222", data.getContent().toString());
                                LoadCodeInfoResp content = data.getContent();
                                // A null conversion result leaves the list as it was.
                                List<Api_RECOMMAND_OptimizaShopResult> mData = content.getShopWithGoodsResult(content.data);
                                // Identity check: if the holder was rebound to another CardInfo
                                // while the request ran, the response is discarded, so shops never
                                // show in the wrong card.
                                if (mData != null && holder.boundCardInfo == cardInfo) {
                                    holder.shopThreeGoodsCardView.setData(mData);
                                }
                            }

                            @Override
                            public void onFail(SimpleCode code, @Nullable Exception err) {
                                // Failure is only logged; the list keeps its previous contents.
                                ZGLog.e("onFail", code.toString());
                            }
                        });
                // The request built above is started only here, after simpleCaller holds it.
                simpleCaller.execAsync();
            }
        }

    }

    @Override
    public void onDestroy(@NonNull CardInfo cardinfo) {
        super.onDestroy(cardinfo);
    }

    @Override
    public void onLoadMore(CardInfo cardInfo) {

    }

    class MyHolder extends CardAdapter.VH {
        ShopThreeGoodsCardView shopThreeGoodsCardView;
        /**
         * Last CardInfo passed to onAttach for this holder, compared by reference in the request
         * callback.
         */
        CardInfo boundCardInfo;

        public MyHolder(View itemView) {
            super(itemView);
            // Looked up inside the inflated card layout; the view with this id must be a
            // ShopThreeGoodsCardView.
            shopThreeGoodsCardView = itemView.findViewById(R.id.shop_with_three_card_layout);
        }
    }

}
