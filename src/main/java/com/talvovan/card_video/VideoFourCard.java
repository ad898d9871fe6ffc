/*
 * Card type 8 that shows a header and a 2x2 grid of video tiles. wrapperCardInfo parses the card's
 * JSON into a VideoBean and stores it in the card data map under the key "data". onAttach reads it
 * back and flags the card as empty unless at least four sub-items exist. It then fills the four
 * tiles from the first four items and wires one shared click listener that sends the header and
 * each cover to handleJump with the matching operation and content. MyHolder does the view lookups
 * once, so binding needs no findViewById.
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

@CardAnno(type = 8, name = "精彩视频2+2")
public class VideoFourCard extends Card {
    @Override
    public View onCreateView(Context context, View cardView) {
        // attachToRoot is false, so cardView only supplies the layout params and the caller
        // decides where the view is attached.
        return LayoutInflater.from(context).inflate(R.layout.video_four_card_layout, (ViewGroup) cardView, false);
    }

    @Override
    public CardAdapter.VH onCreateViewHolder(@NonNull View cardView) {
        return new MyHolder(cardView);
    }

    @Override
    public CardInfo wrapperCardInfo(CardInfo cardInfo) throws Exception {
        String cardData = cardInfo.getCardData();
        // Null or blank data leaves the data map unset here; if it is null, onAttach flags the
        // card as having no data.
        if (cardData == null || cardData.trim().length() == 0) {
            //do nothing
        } else {
            // Malformed JSON makes Gson throw, and the exception propagates out through the
            // declared throws Exception.
            VideoBean videoBean = new Gson().fromJson(cardData, VideoBean.class);
            HashMap<String, Object> cardDataMap = new HashMap<>();
            cardDataMap.put("data", videoBean);
            cardInfo.setCardDataMap(cardDataMap);
        }
        return cardInfo;
    }

    @Override
    public void onLoadMore(CardInfo cardInfo) {

    }

    @Override
    public void onAttach(CardInfo cardInfo, CardAdapter.VH vh) {
        // With no map there is nothing to bind, so the card is flagged empty and no view is
        // touched.
        if (cardInfo.getCardDataMap() == null) {
            cardInfo.setNoData(true);
            return;
        }
        VideoBean videoBean = (VideoBean) cardInfo.getCardDataMap().get("data");
        // Fewer than four items, for example three, also flags no data because the grid has
        // exactly four fixed tiles. The explicit false below clears a flag left on this CardInfo
        // by an earlier attach.
        if (videoBean == null || videoBean.getList() == null || videoBean.getList().size() < 4) {
            cardInfo.setNoData(true);
            return;
        } else {
            cardInfo.setNoData(false);
        }

        // The cast holds because onCreateViewHolder always returns a MyHolder.
        MyHolder holder = (MyHolder) vh;

        holder.tvCardTitle.setText(videoBean.getCardTitle());
        holder.tvCardSubTitle.setText(videoBean.getCardSubTitle());

        // Items beyond the fourth are ignored.
        VideoSubBean info1 = videoBean.getList().get(0);
        VideoSubBean info2 = videoBean.getList().get(1);
        VideoSubBean info3 = videoBean.getList().get(2);
        VideoSubBean info4 = videoBean.getList().get(3);

        //第一行卡片信息
        //row1,col1
        ImageLoadManager.loadImage(CommonUtil.getImageFullUrl(info1.getImgURL()), R.mipmap.ic_default_190_120, holder.sub1Cover);
        holder.sub1Title.setText(info1.getTitle());
        // The mark colour follows each item's own operation, not the card-level one.
        CardUtil.setMark(holder.sub1Mark, info1.getOperation(), info1.getMark());
        // The view count is shown as plain String.valueOf text with no formatting.
        holder.sub1Count.setText(String.valueOf(info1.getViews()));
        CardUtil.setPosition(holder.sub1Position, info1.getPosition());
        //row1,col2
        ImageLoadManager.loadImage(CommonUtil.getImageFullUrl(info2.getImgURL()), R.mipmap.ic_default_190_120, holder.sub2Cover);
        holder.sub2Title.setText(info2.getTitle());
        CardUtil.setMark(holder.sub2Mark, info2.getOperation(), info2.getMark());
        holder.sub2Count.setText(String.valueOf(info2.getViews()));
        CardUtil.setPosition(holder.sub2Position, info2.getPosition());

        //第二行卡片信息
        //row2,col1
        ImageLoadManager.loadImage(CommonUtil.getImageFullUrl(info3.getImgURL()), R.mipmap.ic_default_190_120, holder.sub3Cover);
        holder.sub3Title.setText(info3.getTitle());
        CardUtil.setMark(holder.sub3Mark, info3.getOperation(), info3.getMark());
        holder.sub3Count.setText(String.valueOf(info3.getViews()));
        CardUtil.setPosition(holder.sub3Position, info3.getPosition());
        //row2,col2
        ImageLoadManager.loadImage(CommonUtil.getImageFullUrl(info4.getImgURL()), R.mipmap.ic_default_190_120, holder.sub4Cover);
        holder.sub4Title.setText(info4.getTitle());
        CardUtil.setMark(holder.sub4Mark, info4.getOperation(), info4.getMark());
        holder.sub4Count.setText(String.valueOf(info4.getViews()));
        CardUtil.setPosition(holder.sub4Position, info4.getPosition());

        // One listener serves all five targets and matches them by view identity. The lambda
        // captures this bind's videoBean and info1 to info4, so a later attach replaces the
        // listeners below with ones bound to the new data.
        View.OnClickListener onClickListener = v -> {
            if (v.equals(holder.head)) {
                // The header uses the card-level operation and content; each cover uses its own
                // item's.
                handleJump(v.getContext(), videoBean.getCardOperation(), videoBean.getCardOperationContent());
            } else if (v.equals(holder.sub1Cover)) {
                handleJump(v.getContext(), info1.getOperation(), info1.getOperationContent());
            } else if (v.equals(holder.sub2Cover)) {
                handleJump(v.getContext(), info2.getOperation(), info2.getOperationContent());
            } else if (v.equals(holder.sub3Cover)) {
                handleJump(v.getContext(), info3.getOperation(), info3.getOperationContent());
            } else if (v.equals(holder.sub4Cover)) {
                handleJump(v.getContext(), info4.getOperation(), info4.getOperationContent());
            }
        };

        // A null or blank card title hides the whole header, although its click listener is still
        // set below.
        if (videoBean.getCardTitle() == null || videoBean.getCardTitle().trim().length() == 0) {
            holder.head.setVisibility(View.GONE);
        } else {
            holder.head.setVisibility(View.VISIBLE);
        }
        holder.head.setOnClickListener(onClickListener);
        holder.sub1Cover.setOnClickListener(onClickListener);
        holder.sub2Cover.setOnClickListener(onClickListener);
        holder.sub3Cover.setOnClickListener(onClickListener);
        holder.sub4Cover.setOnClickListener(onClickListener);

    }

    /**
     * Holds the three header views and the five views of each of the four tiles, looked up once
     * per inflated card view.
     */
    private class MyHolder extends CardAdapter.VH {

        TextView tvCardTitle;
        TextView tvCardSubTitle;
        View head;

        ImageView sub1Cover;
        TextView sub1Title;
        TextView sub1Mark;
        TextView sub1Count;
        TextView sub1Position;

        ImageView sub2Cover;
        TextView sub2Title;
        TextView sub2Mark;
        TextView sub2Count;
        TextView sub2Position;

        ImageView sub3Cover;
        TextView sub3Title;
        TextView sub3Mark;
        TextView sub3Count;
        TextView sub3Position;

        ImageView sub4Cover;
        TextView sub4Title;
        TextView sub4Mark;
        TextView sub4Count;
        TextView sub4Position;

        /**
         * The position ids use a video_card_ prefix, unlike the card_video_ ids around them. Every
         * id must exist in video_four_card_layout; otherwise the field is null and onAttach throws
         * when it touches that view.
         */
        public MyHolder(View itemView) {
            super(itemView);
            head = itemView.findViewById(R.id.card_video_head);
            tvCardSubTitle = itemView.findViewById(R.id.card_video_count_tip);
            tvCardTitle = itemView.findViewById(R.id.card_video_name);

            sub1Cover = itemView.findViewById(R.id.card_video_sub1_cover);
            sub1Title = itemView.findViewById(R.id.card_video_sub1_title);
            sub1Mark = itemView.findViewById(R.id.card_video_sub1_mark);
            sub1Count = itemView.findViewById(R.id.card_video_sub1_count);
            sub1Position = itemView.findViewById(R.id.video_card_sub1_position);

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

            sub4Cover = itemView.findViewById(R.id.card_video_sub4_cover);
            sub4Title = itemView.findViewById(R.id.card_video_sub4_title);
            sub4Mark = itemView.findViewById(R.id.card_video_sub4_mark);
            sub4Count = itemView.findViewById(R.id.card_video_sub4_count);
            sub4Position = itemView.findViewById(R.id.video_card_sub4_position);
        }
    }
}
