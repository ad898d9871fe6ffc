/*
 * Parses a card's JSON payload into an AdvantageCardBean and shows the image of the first list
 * entry in one ImageView. wrapperCardInfo must run before onAttach: it stores the bean in the card
 * data map, and onAttach reads it back from there. A tap goes through handleJump with the bean's
 * card operation and content. A missing payload, a null parse or an empty list sets the no-data
 * flag, and onAttach then does nothing.
 */
package com.talvovan.card_commodity_advantage;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.talvovan.common.utils.CommonUtil;
import com.talvovan.imageloader.ImageLoadManager;
import com.talvovan.libcard.Card;
import com.talvovan.libcard.CardAdapter;
import com.talvovan.libcard.CardInfo;
import com.talvovan.libcardanno.CardAnno;

import java.util.HashMap;

@CardAnno(name = "占位图片", type = 9)
public class AdvantageCard extends Card {
    @Override
    public View onCreateView(@NonNull Context parent, @NonNull View rootView) {
        // Inflating with attachToRoot false uses rootView only for layout params and returns the
        // view unattached, so the card adapter can add it itself.
        return LayoutInflater.from(parent).inflate(R.layout.advantage_card, (ViewGroup) rootView, false);
    }

    @Override
    public CardAdapter.VH onCreateViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public CardInfo wrapperCardInfo(@NonNull CardInfo cardInfo) throws Exception {
        String cardData = cardInfo.getCardData();
        if (cardData == null || TextUtils.isEmpty(cardData)){
            cardInfo.setNoData(true);
            return cardInfo;
        }
        AdvantageCardBean advantageCardBean = new Gson().fromJson(cardData, AdvantageCardBean.class);
        // Gson yields null for input such as the JSON literal null; together with a null or empty
        // list this marks no data, so onAttach can rely on at least one element.
        if (advantageCardBean == null || advantageCardBean.getList() == null || advantageCardBean.getList().size() == 0){
            cardInfo.setNoData(true);
            return cardInfo;
        }
        HashMap<String, Object> map=new HashMap<>();
        // onAttach casts the value back under this same "bean" key, so renaming one side breaks
        // the other.
        map.put("bean",advantageCardBean);
        cardInfo.setCardDataMap(map);
        return cardInfo;
    }

    @Override
    public void onAttach(@NonNull final CardInfo cardInfo, @NonNull CardAdapter.VH holder) {
        final ViewHolder vh = (ViewHolder) holder;
        if (!cardInfo.isNoData()){
            // Cast without a check; when isNoData is false, wrapperCardInfo has put a bean with a
            // non-empty list here.
            final AdvantageCardBean advantageCardBean = (AdvantageCardBean) cardInfo.getCardDataMap().get("bean");
            cardInfo.setNoData(false);
            vh.iv_advantage.setVisibility(View.VISIBLE);
            for (int i = 0; i < advantageCardBean.getList().size(); i++) {
                // only the first image is shown
                if (i==1)
                    break;
                // The entry's imgURL goes through CommonUtil.getImageFullUrl, and default_414_30
                // is passed as the default resource.
                ImageLoadManager.loadImage(CommonUtil.getImageFullUrl(advantageCardBean.getList().get(i).getImgURL()),R.drawable.default_414_30,vh.iv_advantage,0,true);
                // The jump uses the bean-level operation and content, not the list entry's, so
                // every tap routes the same way.
                vh.iv_advantage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handleJump(vh.itemView.getContext(),
                                advantageCardBean.getCardOperation(),advantageCardBean.getCardOperationContent());

                    }
                });
            }
        }

    }

    @Override
    public void onLoadMore(CardInfo cardInfo) {

    }

    /**
     * Looks up the ImageView once when the holder is created, so rebinding in onAttach does no
     * view search.
     */
    static class ViewHolder extends CardAdapter.VH {
        private ImageView iv_advantage;
        public ViewHolder(View itemView) {
            super(itemView);
            iv_advantage = itemView.findViewById(R.id.iv_advantage);
        }
    }


}
