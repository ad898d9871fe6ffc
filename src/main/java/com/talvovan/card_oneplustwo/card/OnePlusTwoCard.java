/*
 * Registers card type 30, a set of goods images whose layout is chosen by the total the data
 * reports. wrapperCardInfo parses JSON into a OnePlusTwoGoodsCardBean stored under the key "bean".
 * onAttach picks one of four image-view groups from that total and passes it to loadData. loadData
 * hides all nine image views, then shows and fills as many as both the list and the group allow,
 * and each image it shows calls handleJump with its entry's operation. When checkNew is set but
 * isNew is false, or when the list is null, the image views and the container are hidden and the
 * card is flagged as having no data.
 */
package com.talvovan.card_oneplustwo.card;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.gson.Gson;
import com.talvovan.card_oneplustwo.R;
import com.talvovan.card_oneplustwo.bean.OnePlusTwoGoodsCardBean;
import com.talvovan.imageloader.ImageLoadManager;
import com.talvovan.libcard.Card;
import com.talvovan.libcard.CardAdapter;
import com.talvovan.libcard.CardInfo;
import com.talvovan.libcardanno.CardAnno;

import java.util.HashMap;
import java.util.Map;

@CardAnno(name = "商城图片", type = 30)
public class OnePlusTwoCard extends Card {
    @Override
    public View onCreateView(@NonNull Context context, @NonNull View root) {
        return LayoutInflater.from(context).inflate(R.layout.one_plus_two_card, (ViewGroup) root, false);
    }

    @Override
    public CardAdapter.VH onCreateViewHolder(@NonNull View card) {
        return new ViewHolder(card);
    }

    /**
     * Gson parse errors propagate through the throws clause; a JSON null literal stores a null
     * bean, which onAttach then skips.
     */
    @Override
    public CardInfo wrapperCardInfo(CardInfo cardInfo) throws Exception {
        OnePlusTwoGoodsCardBean bean;
        String t = cardInfo.getCardData();
        if (t == null || TextUtils.isEmpty(t)) {
            cardInfo.setNoData(true);
            return cardInfo;
        }
        Gson gson = new Gson();
        bean = gson.fromJson(t, OnePlusTwoGoodsCardBean.class);
        HashMap<String, Object> cardDataMap = new HashMap<>();
        cardDataMap.put("bean", bean);
        cardInfo.setCardDataMap(cardDataMap);
        return cardInfo;
    }

    @Override
    public void onAttach(final CardInfo cardInfo, CardAdapter.VH vh) {
        ViewHolder viewHolder = (ViewHolder) vh;
        Map<String, Object> cardDataMap = cardInfo.getCardDataMap();
        // This covers the empty-data path of wrapperCardInfo, which sets no map.
        if (cardDataMap == null) {
            cardInfo.setNoData(true);
            return;
        }
        final OnePlusTwoGoodsCardBean bean = (OnePlusTwoGoodsCardBean) cardDataMap.get("bean");
        // A null bean returns without touching visibility or the no-data flag.
        if (bean != null) {
            // With checkNew set, the card shows only when isNew is also true; without checkNew,
            // isNew is never read.
            if (bean.isCheckNew()) {
                if (bean.isNew()) {
                    if (bean.getList() != null) {
                        // The total picks the slot group: 3 uses the big view plus small1-2, 4
                        // uses small3-6, 5 uses the big view plus small1-4, and 6 uses small3-8.
                        // Any other total matches no case and leaves the views and flags
                        // unchanged.
                        switch (bean.getTotal()) {
                            case 3:
                                // Only the three-slot layout passes true, so only its first slot
                                // gets the taller placeholder.
                                loadData(cardInfo, viewHolder, bean, viewHolder.imageView3,true);

                                break;
                            case 4:
                                loadData(cardInfo, viewHolder, bean, viewHolder.imageView4,false);

                                break;
                            case 5:
                                loadData(cardInfo, viewHolder, bean, viewHolder.imageView5,false);
                                break;
                            case 6:
                                loadData(cardInfo, viewHolder, bean, viewHolder.imageView6,false);

                                break;
                        }
                    } else {
                        // Hides all nine image views and the container before flagging the card as
                        // having no data.
                        for (int i = 0; i < viewHolder.imageView.length; i++) {
                            viewHolder.imageView[i].setVisibility(View.GONE);
                            viewHolder.cl_containler.setVisibility(View.GONE);
                        }
                        cardInfo.setNoData(true);
                    }
                } else {
                    for (int i = 0; i < viewHolder.imageView.length; i++) {
                        viewHolder.imageView[i].setVisibility(View.GONE);
                        viewHolder.cl_containler.setVisibility(View.GONE);
                    }
                    cardInfo.setNoData(true);
                }
            } else {
                // Same dispatch by total as the branch above, reached when checkNew is off.
                if (bean.getList() != null) {
                    switch (bean.getTotal()) {
                        case 3:
                            loadData(cardInfo, viewHolder, bean, viewHolder.imageView3,true);

                            break;
                        case 4:
                            loadData(cardInfo, viewHolder, bean, viewHolder.imageView4,false);

                            break;
                        case 5:
                            loadData(cardInfo, viewHolder, bean, viewHolder.imageView5,false);
                            break;
                        case 6:
                            loadData(cardInfo, viewHolder, bean, viewHolder.imageView6,false);

                            break;
                    }
                } else {
                    for (int i = 0; i < viewHolder.imageView.length; i++) {
                        viewHolder.imageView[i].setVisibility(View.GONE);
                        viewHolder.cl_containler.setVisibility(View.GONE);
                    }
                    cardInfo.setNoData(true);
                }


            }

        }

    }

    /**
     * Resets every image view to GONE first, so views outside the chosen group stay hidden after
     * an earlier bind with a different total. Then, for each list entry up to the group's length,
     * it reveals the container and the matching view, loads the image and attaches a click
     * handler.
     */
    private void loadData(final CardInfo cardInfo, final ViewHolder vh, final OnePlusTwoGoodsCardBean onePlusTwoGoodsCardBean, ImageView[] imageViews,boolean isType3) {
        for (ImageView imageView : vh.imageView) {
            imageView.setVisibility(View.GONE);
        }
        for (int i = 0; i < onePlusTwoGoodsCardBean.getList().size(); i++) {
            // Stops when the group is full: total 4 with 6 entries fills small3-6 and ignores
            // entries 4 and 5. Fewer entries than slots leave the extra slots hidden.
            if (i != imageViews.length) {
                // The container becomes visible only once the first entry is placed; an empty list
                // leaves its visibility as it was.
                vh.cl_containler.setVisibility(View.VISIBLE);
                imageViews[i].setVisibility(View.VISIBLE);

                if (isType3){
                    // In the three-slot layout, index 0 is iv_big and gets ic_default_207_220,
                    // while the other slots use ic_default_207_110.
                    ImageLoadManager.loadImage(onePlusTwoGoodsCardBean.getList().get(i).getImgURL(), i == 0 ? R.mipmap.ic_default_207_220 :R.mipmap.ic_default_207_110, imageViews[i], 0, true);

                }else {
                    ImageLoadManager.loadImage(onePlusTwoGoodsCardBean.getList().get(i).getImgURL(), R.mipmap.ic_default_207_110, imageViews[i], 0, true);

                }

            } else {
                break;
            }
            // The listener captures the index and reads that entry's operation and content from
            // the bean at click time.
            final int finalI = i;
            imageViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //去跳转
                    handleJump(vh.itemView.getContext(), onePlusTwoGoodsCardBean.getList().get(finalI).getOperation(), onePlusTwoGoodsCardBean.getList().get(finalI).getOperationContent());
                }
            });


        }

    }


    @Override
    public void onLoadMore(CardInfo cardInfo) {

    }

    /**
     * Holds the nine image views in overlapping arrays. imageView lists all of them for resetting,
     * and imageView3 to imageView6 give the slot order for totals 3 to 6.
     */
    static class ViewHolder extends CardAdapter.VH {
        private ImageView iv_big;
        private ImageView iv_small1;
        private ImageView iv_small2;
        private ImageView iv_small3;
        private ImageView iv_small4;
        private ImageView iv_small5;
        private ImageView iv_small6;
        private ImageView iv_small7;
        private ImageView iv_small8;
        private ConstraintLayout cl_containler;
        private ImageView[] imageView;
        private ImageView[] imageView3;
        private ImageView[] imageView4;
        private ImageView[] imageView5;
        private ImageView[] imageView6;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_big = itemView.findViewById(R.id.iv_big);
            iv_small1 = itemView.findViewById(R.id.iv_small1);
            iv_small2 = itemView.findViewById(R.id.iv_small2);
            iv_small3 = itemView.findViewById(R.id.iv_small3);
            iv_small4 = itemView.findViewById(R.id.iv_small4);
            iv_small5 = itemView.findViewById(R.id.iv_small5);
            iv_small6 = itemView.findViewById(R.id.iv_small6);
            iv_small7 = itemView.findViewById(R.id.iv_small7);
            iv_small8 = itemView.findViewById(R.id.iv_small8);
            cl_containler = itemView.findViewById(R.id.cl_containler);
            imageView = new ImageView[]{iv_big, iv_small1, iv_small2, iv_small3, iv_small4, iv_small5, iv_small6, iv_small7, iv_small8};
            imageView3 = new ImageView[]{iv_big, iv_small1, iv_small2};
            imageView4 = new ImageView[]{iv_small3, iv_small4, iv_small5, iv_small6};
            imageView5 = new ImageView[]{iv_big, iv_small1, iv_small2, iv_small3, iv_small4};
            imageView6 = new ImageView[]{iv_small3, iv_small4, iv_small5, iv_small6, iv_small7,iv_small8};


        }
    }
}
