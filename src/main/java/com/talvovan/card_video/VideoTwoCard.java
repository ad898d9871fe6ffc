/*
 * Shows a card with two video items, following the same parse-then-bind pattern as the three-item
 * card. wrapperCardInfo turns the JSON card data into a VideoBean and stores it under "data" in
 * the card data map. onAttach requires at least two list items and otherwise marks the card as
 * empty. Each item fills a cover, title, mark, position and view count. Clicks go through one
 * shared listener that uses the card's activity as the context for handleJump.
 */
package com.talvovan.card_video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.talvovan.common.utils.CommonUtil;
import com.talvovan.imageloader.ImageLoadManager;
import com.talvovan.libcard.Card;
import com.talvovan.libcard.CardAdapter;
import com.talvovan.libcard.CardInfo;
import com.talvovan.libcardanno.CardAnno;

import java.util.HashMap;

@CardAnno(name = "精彩视频1+1", type = 6)
public class VideoTwoCard extends Card {
    @Override
    public View onCreateView(Context context, View parentView) {
        // The view is inflated without being attached. parentView has to be a ViewGroup for the
        // cast to work.
        return LayoutInflater.from(context).inflate(R.layout.video_two_card_layout, (ViewGroup) parentView, false);
    }

    @Override
    public CardAdapter.VH onCreateViewHolder(@NonNull View cardView) {
        return new MyHolder(cardView);
    }

    @Override
    public CardInfo wrapperCardInfo(CardInfo cardInfo) throws Exception {
        String cardData = cardInfo.getCardData();
        if (cardData != null && cardData.trim().length() != 0) {
            Gson gson = new Gson();
            VideoBean videoBean = gson.fromJson(cardData, VideoBean.class);
            HashMap<String, Object> dataMap = new HashMap<>();
            dataMap.put("data", videoBean);
            cardInfo.setCardDataMap(dataMap);
        }
        return cardInfo;
    }

    @Override
    public void onAttach(CardInfo cardInfo, CardAdapter.VH viewHolder) {
        // With no map there is nothing to bind, so the card is only flagged as having no data.
        if (cardInfo.getCardDataMap() == null) {
            cardInfo.setNoData(true);
            return;
        }

        VideoBean videoBean = (VideoBean) cardInfo.getCardDataMap().get("data");
        MyHolder holder = (MyHolder) viewHolder;
        // Indices 0 and 1 are read, so a list of one item is treated as no data. Any items after
        // the second are ignored.
        if (videoBean != null && videoBean.getList() != null && videoBean.getList().size() >= 2) {
            cardInfo.setNoData(false);
            holder.tvCardTitle.setText(videoBean.getCardTitle());
            holder.tvCardSubTitle.setText(videoBean.getCardSubTitle());

            VideoSubBean video1 = videoBean.getList().get(0);
            VideoSubBean video2 = videoBean.getList().get(1);
            ImageLoadManager.loadImage(CommonUtil.getImageFullUrl(video1.getImgURL()), R.mipmap.ic_default_190_120, holder.sub1Cover);
            holder.sub1Title.setText(video1.getTitle());
            holder.sub1Mark.setText(video1.getMark());
            // CardUtil.setMark also gets the item's operation, not just the mark text.
            CardUtil.setMark(holder.sub1Mark, video1.getOperation(), video1.getMark());
            CardUtil.setPosition(holder.sub1Position, video1.getPosition());
            // The count is converted to text with String.valueOf before it is displayed.
            holder.sub1Count.setText(String.valueOf(video1.getViews()));

            ImageLoadManager.loadImage(CommonUtil.getImageFullUrl(video2.getImgURL()), R.mipmap.ic_default_190_120, holder.sub2Cover);
            holder.sub2Title.setText(video2.getTitle());
            CardUtil.setMark(holder.sub2Mark, video2.getOperation(), video2.getMark());
            CardUtil.setPosition(holder.sub2Position, video2.getPosition());
            holder.sub2Mark.setText(video2.getMark());
            holder.sub2Count.setText(String.valueOf(video2.getViews()));

            // Unlike the three-item card, this listener takes the context from
            // cardInfo.getActivity() rather than from the tapped view. The header and both covers
            // map to their own operation and content, and any other view is ignored.
            View.OnClickListener onClickListener = view -> {
                if (view.equals(holder.head)) {
                    handleJump(cardInfo.getActivity(), videoBean.getCardOperation(), videoBean.getCardOperationContent());
                } else if (view.equals(holder.sub1Cover)) {
                    handleJump(cardInfo.getActivity(), video1.getOperation(), video1.getOperationContent());
                } else if (view.equals(holder.sub2Cover)) {
                    handleJump(cardInfo.getActivity(), video2.getOperation(), video2.getOperationContent());
                }
            };

            // A null or whitespace-only title hides the header, e.g. "  ".
            if (videoBean.getCardTitle() == null || videoBean.getCardTitle().trim().length() == 0) {
                holder.head.setVisibility(View.GONE);
            } else {
                holder.head.setVisibility(View.VISIBLE);
            }

            // The listeners are reattached on every bind, replacing the ones bound to earlier
            // data.
            holder.head.setOnClickListener(onClickListener);
            holder.sub1Cover.setOnClickListener(onClickListener);
            holder.sub2Cover.setOnClickListener(onClickListener);

        } else {
            cardInfo.setNoData(true);
        }
    }

    @Override
    public void onLoadMore(CardInfo cardInfo) {

    }

    /**
     * Caches the header, the title views and each item's five views. It looks them up once, when
     * the card view is inflated.
     */
    private class MyHolder extends CardAdapter.VH {
        private View head;
        private TextView tvCardSubTitle;
        private TextView tvCardTitle;
        private ImageView sub2Cover;
        private TextView sub2Title;
        private TextView sub2Mark;
        private TextView sub2Count;
        private TextView sub2Position;
        private ImageView sub1Cover;
        private TextView sub1Title;
        private TextView sub1Mark;
        private TextView sub1Count;
        private TextView sub1Position;

        public MyHolder(View itemView) {
            super(itemView);
            head = itemView.findViewById(R.id.card_video_head);
            tvCardSubTitle = itemView.findViewById(R.id.card_video_count_tip);
            tvCardTitle = itemView.findViewById(R.id.card_video_name);
            sub2Cover = itemView.findViewById(R.id.card_video_sub2_cover);
            sub2Title = itemView.findViewById(R.id.card_video_sub2_title);
            sub2Mark = itemView.findViewById(R.id.card_video_sub2_mark);
            sub2Count = itemView.findViewById(R.id.card_video_sub2_count);
            sub2Position = itemView.findViewById(R.id.video_card_sub2_position);
            sub1Cover = itemView.findViewById(R.id.card_video_sub1_cover);
            sub1Title = itemView.findViewById(R.id.card_video_sub1_title);
            sub1Mark = itemView.findViewById(R.id.card_video_sub1_mark);
            sub1Count = itemView.findViewById(R.id.card_video_sub1_count);
            sub1Position = itemView.findViewById(R.id.video_card_sub1_position);
        }
    }
}
