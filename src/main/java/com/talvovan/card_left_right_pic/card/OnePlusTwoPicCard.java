/*
 * Card that shows up to three images, one on the left and two stacked on the right, plus an
 * optional title bar; tapping any of them calls handleJump with that element's operation and
 * content. wrapperCardInfo parses the card JSON into an OnePlusTwoPicCardBean kept under "bean".
 * onAttach reads it back, marks the card empty on a missing bean, an empty list or a failed
 * new-flag check, and otherwise binds the images and then the title.
 */
package com.talvovan.card_left_right_pic.card;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.talvovan.card_left_right_pic.R;
import com.talvovan.card_left_right_pic.bean.OnePlusTwoPicCardBean;
import com.talvovan.imageloader.ImageLoadManager;
import com.talvovan.libcard.Card;
import com.talvovan.libcard.CardAdapter;
import com.talvovan.libcard.CardInfo;
import com.talvovan.libcardanno.CardAnno;

import java.util.HashMap;

@CardAnno(name = "一加二图片卡片", type = 4)
public class OnePlusTwoPicCard extends Card {
    /**
     * imageViews fixes the slot order used by showPicList: list item 0 goes left, 1 top right, 2
     * bottom right.
     */
    static class ViewHolder extends CardAdapter.VH {
        private ImageView iv_left;
        private ImageView iv_right_top;
        private ImageView iv_right_bottom;
        private RelativeLayout rl_tittle;
        private TextView tv_tittle;
        private TextView tv_sub_tittle;
        private ImageView[] imageViews;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_left = itemView.findViewById(R.id.iv_left);
            iv_right_top = itemView.findViewById(R.id.iv_right_top);
            iv_right_bottom = itemView.findViewById(R.id.iv_right_bottom);
            rl_tittle = itemView.findViewById(R.id.rl_tittle);
            tv_tittle = itemView.findViewById(R.id.tv_big_tittle);
            tv_sub_tittle = itemView.findViewById(R.id.tv_small_tittle);

            imageViews = new ImageView[]{iv_left, iv_right_top, iv_right_bottom};
        }
    }

    @Override
    public View onCreateView(@NonNull Context ctx, @NonNull View parent) {
        // Inflates with attachToRoot false, so the view is not added to the parent here; the
        // parent only supplies layout parameters.
        return LayoutInflater.from(ctx).inflate(R.layout.one_plus_two_pic_card, (ViewGroup) parent, false);
    }

    @Override
    public CardAdapter.VH onCreateViewHolder(@NonNull View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onAttach(@NonNull final CardInfo card, @NonNull CardAdapter.VH holder) {
        ViewHolder vh = (ViewHolder) holder;

        // Reads back the bean stored under the same "bean" key by wrapperCardInfo; a missing entry
        // gives null and marks the card empty.
        OnePlusTwoPicCardBean cardBean = (OnePlusTwoPicCardBean) card.getCardDataMap().get("bean");
        if (cardBean == null) {
            card.setNoData(true);
            return;
        }
        if (cardBean.getList() == null || cardBean.getList().size() == 0) {
            card.setNoData(true);
            return;
        }
        // When checkNew is set, only a bean with isNew true gets past this point.
        if (cardBean.isCheckNew() && !cardBean.isNew()) {
            card.setNoData(true);
            return;
        }
        if (cardBean.isCheckNew() && cardBean.isNew()) {
            showData(card, vh, cardBean);
        } else if (!cardBean.isCheckNew()) {
            showData(card, vh, cardBean);
        } else {
            card.setNoData(true);
        }

    }

    /**
     * Images are bound first; the title bar is shown only for a non-empty card title and otherwise
     * set GONE, so a reused holder drops an older title.
     */
    private void showData(CardInfo card, ViewHolder vh, OnePlusTwoPicCardBean cardBean) {
        showPicList(card, vh, cardBean);
        if (!TextUtils.isEmpty(cardBean.getCardTitle())) {
            showTittle(card, vh, cardBean);
        } else {
            vh.rl_tittle.setVisibility(View.GONE);
        }

    }

    private void showTittle(CardInfo card, ViewHolder vh, final OnePlusTwoPicCardBean cardBean) {
        vh.rl_tittle.setVisibility(View.VISIBLE);
        vh.tv_tittle.setText(cardBean.getCardTitle());
        vh.tv_sub_tittle.setText(cardBean.getCardSubTitle());
        vh.rl_tittle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleJump(vh.itemView.getContext(), cardBean.getCardOperation(), cardBean.getCardOperationContent());
            }
        });
    }

    /**
     * Binds at most three items; e.g. a list of two fills left and top right, then the second loop
     * starts at min(2, 3) = 2 and hides bottom right, while a list of five stops at i == 3.
     */
    private void showPicList(CardInfo card, ViewHolder vh, final OnePlusTwoPicCardBean cardBean) {
        for (int i = 0; i < cardBean.getList().size(); i++) {
            if (i == 3) {//最多展示图片个数
                break;
            }
            // Slots with an item are set visible here; slots beyond the list are hidden after
            // the loop.
            vh.imageViews[i].setVisibility(View.VISIBLE);
            vh.imageViews[i].setTag(R.id.isCompress, false);
            // The stored URL goes to the loader unchanged; slot 0 is given ic_default_207_220 and
            // the other slots ic_default_207_110.
            ImageLoadManager.loadImage(cardBean.getList().get(i).getImgURL(), i==0?R.mipmap.ic_default_207_220:R.mipmap.ic_default_207_110, vh.imageViews[i], 0, true);
            // The listener can only capture an effectively final local, so the loop index is
            // copied before the anonymous class uses it.
            final int finalI = i;
            vh.imageViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleJump(vh.itemView.getContext(), cardBean.getList().get(finalI).getOperation(), cardBean.getList().get(finalI).getOperationContent());
                }
            });
        }
        // Clearing the listener as well as hiding the slot stops a reused holder from jumping to
        // an item from an earlier bind.
        for (int i = Math.min(cardBean.getList().size(), vh.imageViews.length); i < vh.imageViews.length; i++) {
            vh.imageViews[i].setVisibility(View.GONE);
            vh.imageViews[i].setOnClickListener(null);
        }
    }


    @Override
    public CardInfo wrapperCardInfo(CardInfo card) throws Exception {
        String jsonStr = card.getCardData();
        // Null or empty JSON marks the card empty and returns it with no data map set by this
        // method.
        if (jsonStr == null || TextUtils.isEmpty(jsonStr)) {
            card.setNoData(true);
            return card;
        }
        Gson gson = new Gson();
        // Malformed JSON makes Gson throw, and the exception leaves through the throws clause; the
        // map below is then never set.
        OnePlusTwoPicCardBean bean = gson.fromJson(jsonStr, OnePlusTwoPicCardBean.class);

        HashMap<String, Object> data = new HashMap<>();
        data.put("bean", bean);
        card.setCardDataMap(data);
        return card;
    }

    @Override
    public void onLoadMore(@NonNull CardInfo card) {

    }


}
