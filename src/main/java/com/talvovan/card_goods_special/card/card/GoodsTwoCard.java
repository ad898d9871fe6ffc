/*
 * Shows two product images side by side, using the same flow as the three-image card.
 * wrapperCardInfo parses the JSON "list" into a GoodsSpecialCardInfo stored under "bean", and
 * onAttach reads it back to bind images and click jumps. Here a missing or null list is not caught
 * while parsing. The wrapper is still stored with a null list, and onAttach turns that into the
 * no-data state. Only blank card data returns the wrapper itself.
 */
package com.talvovan.card_goods_special.card.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.talvovan.card_goods_special.R;
import com.talvovan.card_goods_special.card.entity.GoodsSpecialCardInfo;
import com.talvovan.card_goods_special.card.entity.GoodsSpecialGoodsInfo;
import com.talvovan.common.utils.CommonUtil;
import com.talvovan.imageloader.ImageLoadManager;
import com.talvovan.libcard.Card;
import com.talvovan.libcard.CardAdapter;
import com.talvovan.libcard.CardInfo;
import com.talvovan.libcardanno.CardAnno;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 1+1商品广告图
 */
@CardAnno( name = "1+1商品广告图", type = 23)
public class GoodsTwoCard extends Card {

    @Override
    public View onCreateView(@NonNull Context context, @NonNull View parent) {
        // Inflates without attaching, so the returned view is the item root, not the parent.
        return LayoutInflater.from(context).inflate(R.layout.goods_two_item, (ViewGroup) parent, false);
    }

    @Override
    public CardAdapter.VH onCreateViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public CardInfo wrapperCardInfo(@NonNull CardInfo cardInfo) throws Exception {
        GoodsSpecialCardInfo cardInfo1 = new GoodsSpecialCardInfo(cardInfo);
        String cardData = cardInfo.getCardData();
        if (cardData != null && cardData.trim().length() != 0) {
            JsonParser parser = new JsonParser();  //创建JSON解析器
            // Malformed JSON or a non-object top level throws out of the method instead of
            // reaching the no-data flag.
            JsonObject object = parser.parse(cardData).getAsJsonObject();  //创建JsonObject对象
            if(object == null){
                cardInfo1.setNoData(true);
                return cardInfo1;
            }

            if(object.has("list")){
                // The element is written back to JSON text so Gson can map it with the typed list
                // below.
                String list = object.get("list").toString();
                Type type = new TypeToken<List<GoodsSpecialGoodsInfo>>(){}.getType();
                Gson gson = new Gson();
                // A JSON null comes back as null and is stored unchanged; onAttach later treats
                // the null list as no data.
                List<GoodsSpecialGoodsInfo> newList = (List<GoodsSpecialGoodsInfo>)gson.fromJson(list, type);
                cardInfo1.setList(newList);
            }else{
                // No early return: the wrapper, flagged and with a null list, is still put under
                // "bean", and the original cardInfo is returned.
                cardInfo1.setNoData(true);
            }

            // This replaces any existing data map on cardInfo with this single entry.
            HashMap<String, Object> map = new HashMap<>();
            map.put("bean", cardInfo1);
            cardInfo.setCardDataMap(map);
        } else {
            cardInfo1.setNoData(true);
            return cardInfo1;
        }
        return cardInfo;
    }

    /**
     * Binds from the bean stored by wrapperCardInfo. If there is no bean, or the bean has no list,
     * the card is flagged as no data and nothing is shown.
     */
    @Override
    public void onAttach(@NonNull CardInfo cardInfo, @NonNull CardAdapter.VH viewHolder) {
        ViewHolder vh = (ViewHolder) viewHolder;
        Map<String, Object> cardDataMap = cardInfo.getCardDataMap();
        GoodsSpecialCardInfo twoPlusTwoPicCardBean = null;

        if (cardDataMap != null) {
            twoPlusTwoPicCardBean = (GoodsSpecialCardInfo) cardDataMap.get("bean");
        }
        if (twoPlusTwoPicCardBean == null || twoPlusTwoPicCardBean.getList() == null) {
            cardInfo.setNoData(true);
            return;
        }
        // By this point the list is non-null, but it may be empty, which hides both slots.
        showData(cardInfo, vh, twoPlusTwoPicCardBean);
    }

    private void showData(CardInfo cardInfo, final ViewHolder vh, final GoodsSpecialCardInfo twoPlusTwoPicCardBean) {
        showPicList(cardInfo, vh, twoPlusTwoPicCardBean);
    }

    private void showPicList(final CardInfo cardInfo, final ViewHolder vh,
                             final GoodsSpecialCardInfo twoPlusTwoPicCardBean){

        // Index 0 fills the left slot and 1 the right. Items past the second are ignored, and a
        // slot with no item is hidden.
        for(int i = 0; i < twoPlusTwoPicCardBean.getList().size(); i++){
            // only as many items as there are image slots
            if(i == vh.imageViews.length){
                break;
            }
            vh.imageViews[i].setVisibility(View.VISIBLE);
            vh.imageViews[i].setTag(R.id.isCompress, false);
            // Both slots share the ic_default_207_80 placeholder.
            ImageLoadManager.loadImage(CommonUtil.getImageFullUrl(twoPlusTwoPicCardBean.getList().get(i).getImgURL()), R.mipmap.ic_default_207_80, vh.imageViews[i], 0, false);
            // The index is copied so the anonymous listener can capture it; the item is looked up
            // when the click happens.
            final int finalI = i;
            vh.imageViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleJump(vh.itemView.getContext(), twoPlusTwoPicCardBean.getList().get(finalI).getOperation(), twoPlusTwoPicCardBean.getList().get(finalI).getOperationContent(),
                            cardInfo.getPageCode(), "jifen_items_click", -1);
                }
            });
        }
        // With two slots, a size of 1 hides only the right image and a size of 0 hides both;
        // clearing the listener stops a reused view from jumping to an earlier item.
        for (int i = Math.min(twoPlusTwoPicCardBean.getList().size(), vh.imageViews.length); i < vh.imageViews.length; i++) {
            vh.imageViews[i].setVisibility(View.GONE);
            vh.imageViews[i].setOnClickListener(null);
        }

    }

    /**
     * Finds both image views once; array order gives index 0 to the left and 1 to the right.
     */
    static class ViewHolder extends CardAdapter.VH {

        private ImageView iv_left, iv_right;
        private ImageView[] imageViews;

        public ViewHolder(View itemView) {
            super(itemView);

            iv_left = (ImageView)itemView.findViewById(R.id.iv_two_goods_left);
            iv_right = (ImageView) itemView.findViewById(R.id.iv_two_goods_right);
            imageViews = new ImageView[]{iv_left, iv_right};

        }
    }
}
