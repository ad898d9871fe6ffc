/*
 * Renders a card of up to four goods images in a two-by-two grid, and each image opens its own
 * operation when tapped. wrapperCardInfo parses the card's JSON list into a GoodsSpecialCardInfo.
 * onAttach reads that object back, and showPicList binds one image view per entry and hides the
 * rest. The key "bean" is the only link between the wrap and bind steps, so both must use the same
 * key.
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

/**
 *
 * 2+2商品广告图实现
 */
@CardAnno(name = "2+2商品广告图", type = 25)
public class GoodsFourCard extends Card {

    @Override
    public View onCreateView(@NonNull final Context context, @NonNull final View parent) {
        return LayoutInflater.from(context).inflate(R.layout.goods_four_item, ((ViewGroup) parent), false);
    }

    @Override
    public CardAdapter.VH onCreateViewHolder(@NonNull View view) {
        return new ViewHolder(view);
    }

    /**
     * Empty card data or data without a list returns the wrapper with noData set. Otherwise the wrapper is put into the
     * original CardInfo's data map under "bean" and the original is returned, so onAttach must
     * read the wrapper from that map.
     */
    @Override
    public CardInfo wrapperCardInfo(@NonNull final CardInfo cardInfo) throws Exception {
        GoodsSpecialCardInfo twoPlusTwoPicCardBean = new GoodsSpecialCardInfo(cardInfo);
        String jsonStr = cardInfo.getCardData();
        // Null, empty or whitespace-only card data yields no list at all.
        if (jsonStr == null || jsonStr.trim().length() == 0) {
            twoPlusTwoPicCardBean.setNoData(true);
            return twoPlusTwoPicCardBean;
        }

        JsonParser jsonParse = new JsonParser();
        // parse throws on malformed JSON, and getAsJsonObject throws when the top level is not an
        // object. Both exceptions leave the method, which declares throws Exception.
        JsonObject jsonObject = jsonParse.parse(jsonStr).getAsJsonObject();
        if (jsonObject == null) {
            twoPlusTwoPicCardBean.setNoData(true);
            return twoPlusTwoPicCardBean;
        }
        if (jsonObject.has("list")) {
            String listStr = jsonObject.get("list").toString();
            Type type = new TypeToken<List<GoodsSpecialGoodsInfo>>() {
            }.getType();
            // A "list" key holding JSON null deserializes to a null list. The bean is still
            // stored, and onAttach then treats it as no data.
            twoPlusTwoPicCardBean.setList(new Gson().fromJson(listStr, type));
        } else {
            // noData is set and the wrapper is returned in place of the original.
            twoPlusTwoPicCardBean.setNoData(true);
            return twoPlusTwoPicCardBean;
        }

        // A new map holding only the bean is handed to the original CardInfo.
        HashMap<String, Object> map = new HashMap<>();
        map.put("bean", twoPlusTwoPicCardBean);
        cardInfo.setCardDataMap(map);

        return cardInfo;
    }

    @Override
    public void onAttach(@NonNull final CardInfo cardInfo, @NonNull CardAdapter.VH vh) {
        final ViewHolder viewHolder = (ViewHolder) vh;
        // The map entry is cast without a type check, so anything other than a
        // GoodsSpecialCardInfo under "bean" fails here.
        final GoodsSpecialCardInfo twoPlusTwoPicCardBean = cardInfo.getCardDataMap() == null ? null : (GoodsSpecialCardInfo) cardInfo.getCardDataMap().get("bean");
        // With no map, no "bean" in it or a bean without a list, the card is marked noData and
        // nothing is bound.
        if (twoPlusTwoPicCardBean == null || twoPlusTwoPicCardBean.getList() == null) {
            cardInfo.setNoData(true);
            return;
        }

        showData(cardInfo, viewHolder, twoPlusTwoPicCardBean);
    }



    private void showData(CardInfo cardInfo, final ViewHolder vh, final GoodsSpecialCardInfo twoPlusTwoPicCardBean) {
        showPicList(cardInfo, vh, twoPlusTwoPicCardBean);
    }

    private void showPicList(final CardInfo cardInfo, final ViewHolder vh, final GoodsSpecialCardInfo twoPlusTwoPicCardBean) {
        // Binds at most four entries, one per image view, and ignores any extra entries. With two
        // entries, the other two views are hidden.
        for (int i = 0; i < twoPlusTwoPicCardBean.getList().size() && i != 4; i++) {
            // Each bound view is made visible again because an earlier bind of the recycled holder
            // may have hidden it.
            vh.imageViews[i].setVisibility(View.VISIBLE);
            vh.imageViews[i].setTag(R.id.isCompress, false);
            ImageLoadManager.loadImage(CommonUtil.getImageFullUrl(twoPlusTwoPicCardBean.getList().get(i).getImgURL()),
                    R.mipmap.ic_default_207_80, vh.imageViews[i], 0, false);
            // finalI gives the listener this iteration's index. The entry itself is looked up from
            // the list when the tap happens, not now.
            final int finalI = i;
            vh.imageViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleJump(vh.itemView.getContext(), twoPlusTwoPicCardBean.getList().get(finalI).getOperation(),
                            twoPlusTwoPicCardBean.getList().get(finalI).getOperationContent(), cardInfo.getPageCode(),
                            "jifen_items_click", -1);
                }
            });
        }
        // Starts where the first loop stopped. With 3 entries, min(3, 4) = 3 hides only the
        // bottom-right view. With an empty list every view is hidden and loses its listener, and
        // with 4 or more entries this loop does nothing.
        for (int i = Math.min(twoPlusTwoPicCardBean.getList().size(), vh.imageViews.length); i < vh.imageViews.length; i++) {
            vh.imageViews[i].setVisibility(View.GONE);
            vh.imageViews[i].setOnClickListener(null);
        }
    }


    @Override
    public void onDestroy(@NonNull CardInfo cardInfo) {
        super.onDestroy(cardInfo);
    }

    static class ViewHolder extends CardAdapter.VH {
        private ImageView iv_left_top, iv_left_bottom, iv_right_top, iv_right_bottom;
        private ImageView[] imageViews;
        public ViewHolder(View view) {
            super(view);
            iv_left_top = view.findViewById(R.id.iv_four_goodes_left_top);
            iv_left_bottom = view.findViewById(R.id.iv_four_goodes_left_bottom);
            iv_right_top = view.findViewById(R.id.iv_four_goodes_right_top);
            iv_right_bottom = view.findViewById(R.id.iv_four_goodes_right_bottom);
            // The array order maps list positions column by column: entry 0 is top left, 1 bottom
            // left, 2 top right and 3 bottom right.
            imageViews = new ImageView[]{iv_left_top, iv_left_bottom, iv_right_top, iv_right_bottom};
        }
    }

}
