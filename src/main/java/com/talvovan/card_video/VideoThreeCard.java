/*
 * Shows a card with three video items. wrapperCardInfo parses the raw card JSON with Gson into a
 * VideoBean and stores it under the key "data" in the card data map. onAttach reads that entry
 * back and fills the views only when the list holds at least three items; otherwise it flags the
 * card as having no data. The first item is drawn by a custom sub-card view that also gets the
 * barrage comments, while the second and third fill plain cover, title, count, position and mark
 * views. A single click listener is shared by all tap targets, and the last bound holder is kept
 * so onDestroy can release the first sub-card view.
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

@CardAnno(name = "精彩视频1+2", type = 7)
public class VideoThreeCard extends Card {
    /**
     * Set by each onAttach call that gets past the null-map check, before the item-count check.
     * onDestroy reads it to release the first sub-card view.
     */
    MyHolder viewHolder;

    @Override
    public View onCreateView(Context context, View parentView) {
        // Passing false for attachToRoot gives the view the parent's layout params without adding
        // it to the parent. The cast requires parentView to be a ViewGroup.
        return LayoutInflater.from(context).inflate(R.layout.video_three_card_layout, (ViewGroup) parentView, false);
    }

    @Override
    public CardAdapter.VH onCreateViewHolder(@NonNull View cardView) {
        return new MyHolder(cardView);
    }

    @Override
    public CardInfo wrapperCardInfo(CardInfo cardInfo) throws Exception {
        String cardData = cardInfo.getCardData();
        if (cardData != null && cardData.trim().length() != 0) {
            cardInfo.setNoData(false);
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
        // A null map means no parsed data was ever stored, so the card is marked empty and no view
        // is touched.
        if (cardInfo.getCardDataMap() == null) {
            cardInfo.setNoData(true);
            return;
        }
        VideoBean videoBean = (VideoBean) cardInfo.getCardDataMap().get("data");
        MyHolder holder = (MyHolder) viewHolder;
        this.viewHolder = holder;
        // Indices 0 to 2 are read below, so fewer than three items is treated as no data. For
        // example, a list of two sets noData to true, and a list of five shows only the first
        // three.
        if (videoBean != null && videoBean.getList() != null && videoBean.getList().size() >= 3) {
            cardInfo.setNoData(false);
            holder.tvCardTitle.setText(videoBean.getCardTitle());
            holder.tvCardSubTitle.setText(videoBean.getCardSubTitle());


            VideoSubBean video1 = videoBean.getList().get(0);
            VideoSubBean video2 = videoBean.getList().get(1);
            VideoSubBean video3 = videoBean.getList().get(2);
            //子项1
            holder.sub1Card.setData(video1);
            // The barrage comments belong to the whole card but are shown only inside the first
            // item's view.
            holder.sub1Card.setComments(videoBean.getBarrage());

            //子项2
            ImageLoadManager.loadImage(CommonUtil.getImageFullUrl(video2.getImgURL()), R.mipmap.ic_default_190_120, holder.sub2Cover);
            holder.sub2Title.setText(video2.getTitle());
            // String.valueOf turns the count into text before display.
            holder.sub2Count.setText(String.valueOf(video2.getViews()));
            CardUtil.setPosition(holder.sub2Position, video2.getPosition());
            CardUtil.setMark(holder.sub2Mark, video2.getOperation(), video2.getMark());
            //子项3
            ImageLoadManager.loadImage(CommonUtil.getImageFullUrl(video3.getImgURL()), R.mipmap.ic_default_190_120, holder.sub3Cover);
            holder.sub3Title.setText(video3.getTitle());
            holder.sub3Count.setText(String.valueOf(video3.getViews()));
            CardUtil.setPosition(holder.sub3Position, video3.getPosition());
            CardUtil.setMark(holder.sub3Mark, video3.getOperation(), video3.getMark());
            // One listener serves all four tap targets. It compares the tapped view with the
            // holder fields and passes the matching operation and content to handleJump. The
            // lambda captures this bind's data, and the next bind replaces it, because
            // setOnClickListener keeps only the latest listener.
            View.OnClickListener onClickListener = view -> {
                if (view.equals(holder.head)) {
                    handleJump(view.getContext(), videoBean.getCardOperation(), videoBean.getCardOperationContent());
                } else if (view.equals(holder.sub1Card)) {
                    handleJump(view.getContext(), video1.getOperation(), video1.getOperationContent());
                } else if (view.equals(holder.sub2Cover)) {
                    handleJump(view.getContext(), video2.getOperation(), video2.getOperationContent());
                } else if (view.equals(holder.sub3Cover)) {
                    handleJump(view.getContext(), video3.getOperation(), video3.getOperationContent());
                }
            };

            // The header is hidden when the title is null or only whitespace. It is still given a
            // listener below.
            if (videoBean.getCardTitle() == null || videoBean.getCardTitle().trim().length() == 0) {
                holder.head.setVisibility(View.GONE);
            } else {
                holder.head.setVisibility(View.VISIBLE);
            }

            holder.head.setOnClickListener(onClickListener);
            holder.sub1Card.setOnClickListener(onClickListener);
            holder.sub2Cover.setOnClickListener(onClickListener);
            holder.sub3Cover.setOnClickListener(onClickListener);
        } else {
            cardInfo.setNoData(true);
        }
    }

    @Override
    public void onLoadMore(CardInfo cardInfo) {

    }

    @Override
    public void refresh(@NonNull CardInfo cardInfo) {
        // Adds no behaviour of its own; it calls the base refresh.
        super.refresh(cardInfo);
    }

    @Override
    public void onDestroy(@NonNull CardInfo cardInfo) {
        // The base teardown runs first. The sub-card view is then released only if some bind
        // stored a holder.
        super.onDestroy(cardInfo);
        if (viewHolder != null && viewHolder.sub1Card != null) {
            viewHolder.sub1Card.onViewDestroy();
        }
    }

    /**
     * Looks up every child view once, when the card view is created, so each bind skips the
     * findViewById calls.
     */
    private class MyHolder extends CardAdapter.VH {

        private View head;
        private TextView tvCardSubTitle;
        private TextView tvCardTitle;
        private VideoSubCardView sub1Card;

        private ImageView sub2Cover;
        private TextView sub2Title;
        private TextView sub2Mark;
        private TextView sub2Count;
        private TextView sub2Position;
        private ImageView sub3Cover;
        private TextView sub3Title;
        private TextView sub3Mark;
        private TextView sub3Count;
        private TextView sub3Position;


        public MyHolder(View itemView) {
            super(itemView);
            head = itemView.findViewById(R.id.card_video_head);
            tvCardSubTitle = itemView.findViewById(R.id.card_video_count_tip);
            tvCardTitle = itemView.findViewById(R.id.card_video_name);
            sub1Card = itemView.findViewById(R.id.card_video_left);
            sub2Cover = itemView.findViewById(R.id.card_video_sub2_cover);
            sub2Title = itemView.findViewById(R.id.card_video_sub2_title);
            sub2Mark = itemView.findViewById(R.id.card_video_sub2_mark);
            sub2Count = itemView.findViewById(R.id.card_video_sub2_count);
            sub2Position = itemView.findViewById(R.id.video_card_sub2_position);
            sub3Cover = itemView.findViewById(R.id.card_video_sub3_cover);
            sub3Title = itemView.findViewById(R.id.card_video_sub3_title);
            sub3Mark = itemView.findViewById(R.id.card_video_sub3_mark);
            sub3Count = itemView.findViewById(R.id.card_video_sub3_count);
            sub3Position = itemView.findViewById(R.id.video_card_sub3_position);
        }
    }
}
