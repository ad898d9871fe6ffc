/*
 * Card type 2006 parses its JSON payload into a ThreeColumnGoodsBean. On attach it shows a brand
 * cell first, then fetches the goods asynchronously by the container code and appends them after
 * the brand cell. wrapperCardInfo must run before onAttach, because onAttach reads the bean back
 * from the data map under the key "data". Each holder keeps its pending request, so a rebind
 * cancels the old one before starting another. The card also keeps the latest request and cancels
 * it on destroy.
 */
package com.talvovan.card_three_goodes.three_column;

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
import com.smart.sdk.api.resp.Api_RESOURCECENTER_CardItemVO;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 三列商品卡片
 */
@CardAnno(name = "threeColumnGoods", type = 2006)
public class ThreeColumnGoodsCard extends Card {


    /**
     * Holds the last request started by onAttach, shared across all holders, and is cancelled in
     * onDestroy.
     */
    private SimpleCaller simpleCaller;

    @Override
    public View onCreateView(Context context, View parent) {
        return LayoutInflater.from(context).inflate(R.layout.three_column_card, (ViewGroup) parent,false);
    }

    @Override
    public CardAdapter.VH onCreateViewHolder(@NonNull View view) {
        return new MyHolder(view);
    }

    /**
     * Null, empty or whitespace-only data marks the card as empty. Anything else is parsed, and
     * parse errors propagate through the throws clause.
     */
    @Override
    public CardInfo wrapperCardInfo(CardInfo cardInfo) throws Exception {
        String orderData = cardInfo.getCardData();
        if (orderData == null || orderData.trim().length() == 0) {
            cardInfo.setNoData(true);
            return cardInfo;
        } else {
            JsonParser parser = new JsonParser();
            // getAsJsonObject throws when the top-level JSON is not an object, for example an
            // array.
            JsonObject object = parser.parse(orderData).getAsJsonObject();
            if (object == null) {
                cardInfo.setNoData(true);
                return cardInfo;
            }
            Type type = new TypeToken<ThreeColumnGoodsBean>() {
            }.getType();

            Gson gson = new Gson();

            ThreeColumnGoodsBean bean = gson.fromJson(object, type);
            HashMap<String, Object> map = new HashMap<>();
            // The bean is stored under "data", the key onAttach reads back.
            map.put("data", bean);
            cardInfo.setCardDataMap(map);
            return cardInfo;
        }
    }
    @Override
    public void onAttach(CardInfo cardInfo, CardAdapter.VH holder) {
        // A card whose data never reached the map is flagged empty here, and nothing is bound.
        if (cardInfo.getCardDataMap() == null) {
            cardInfo.setNoData(true);
            return;
        }
        MyHolder goodsHolder = (MyHolder)holder;
        // Cancelling the holder's earlier request stops a late response for a previous binding
        // from overwriting this binding's grid.
        if (goodsHolder.caller != null){
            goodsHolder.caller.cancel();
            goodsHolder.caller = null;
        }
        ThreeColumnGoodsBean bean = (ThreeColumnGoodsBean)cardInfo.getCardDataMap().get("data");
        if (bean != null){
            // The list starts with only the brand cell, type 0, so that cell shows before the
            // network returns. The callback captures this same list object and extends it.
            ArrayList<ThreeColumnGridItem> list = new ArrayList<>();
            ThreeColumnGridItem itemSelf = new ThreeColumnGridItem();
            if (bean.logoTxt != null) itemSelf.title = bean.logoTxt;
            if (bean.logo != null) itemSelf.imgUrl = bean.logo;
            itemSelf.logoJumpUrl = bean.logoJumpUrl;
            itemSelf.type = 0;

            list.add(itemSelf);
            // setData copies the items into the view's own list. The later append to this local
            // list therefore needs a second setData call to show.
            goodsHolder.threeColumnGoodsCardView.setData(list);
            goodsHolder.threeColumnGoodsCardView.setTitle(bean.title);
            goodsHolder.threeColumnGoodsCardView.setSubTitle(bean.subTitle);

            // Without a goods container code, only the brand cell is shown.
            if (bean.goodsContainer != null && bean.goodsContainer.code != null){
                simpleCaller = new ResourceCenterApi().loadCodeInfo(new LoadCodeInfoReq(bean.goodsContainer.code, getCityCode()), new SimpleCallback<Response<LoadCodeInfoResp>>() {
                    @Override
                    public void onSuccess(Response<LoadCodeInfoResp> data) {
                        ZGLog.e("onSuccess222", data.getContent().toString());
                        LoadCodeInfoResp resp = data.getContent();
                        // For example, a response with three goods yields four items: the brand
                        // cell, then three goods. The three-column grid lays these out as the
                        // brand and two goods in the first row and one goods in the second.
                        List<Api_RESOURCECENTER_CardItemVO> loadCodeList = resp.getResult(resp.data);
                        if (loadCodeList != null && loadCodeList.size() > 0){
                            convertGoodsToGridItem(list,loadCodeList);
                            goodsHolder.threeColumnGoodsCardView.setData(list);
                        }

                    }

                    @Override
                    public void onFail(SimpleCode code, @Nullable Exception exception) {
                        // A failure is only logged, and the brand cell stays on screen.
                        ZGLog.e("onFail",code.toString());
                    }
                });
                goodsHolder.caller = simpleCaller;
                simpleCaller.execAsync();
            }
        }
    }
    /**
     * Each goods entry becomes a type-1 item, and the first picture URL is used as its image.
     * Items without pictures keep a null imgUrl, so the adapter skips loading an image for them.
     */
    private void convertGoodsToGridItem(ArrayList<ThreeColumnGridItem> listSrc, List<Api_RESOURCECENTER_CardItemVO> loadCodeList) {

        for (Api_RESOURCECENTER_CardItemVO infoVO : loadCodeList){
            ThreeColumnGridItem item = new ThreeColumnGridItem();
            item.type = 1;
            item.id = infoVO.id;
            item.title = infoVO.title;
            item.price = infoVO.price;
            item.valuationUnitValue = infoVO.valuationUnitValue;
            item.isAdvertise = infoVO.isAdvertise;
            List<String> picUrls = infoVO.picUrls;
            if (picUrls != null && picUrls.size() > 0){
                item.imgUrl = infoVO.picUrls.get(0);
            }
            listSrc.add(item);
        }
    }

    @Override
    public void onLoadMore(CardInfo cardInfo) {

    }
    /**
     * This cancels only the request held in the card field, which is the most recent one started.
     */
    @Override
    public void onDestroy(@NonNull CardInfo cardInfo) {
        super.onDestroy(cardInfo);
        if (simpleCaller != null){
            simpleCaller.cancel();
            simpleCaller = null;
        }

    }
    /**
     * Ties the card's grid view to the request currently running for it.
     */
    class MyHolder extends CardAdapter.VH {

        private ThreeColumnGoodsCardView threeColumnGoodsCardView;

        private SimpleCaller caller;

        public MyHolder(View view) {
            super(view);
            threeColumnGoodsCardView = view.findViewById(R.id.three_card_layout);
        }
    }
}
