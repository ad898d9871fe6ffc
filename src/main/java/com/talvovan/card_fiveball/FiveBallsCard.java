/*
 * Shows up to five navigation entries in a card list, each an icon, a title and a click target.
 * wrapperCardInfo parses the card's JSON with Gson into a FiveBallsCardBean and puts it under the
 * key "bean" in a new data map. onAttach later reads that key back and binds the entries to the
 * five fixed slots held by ViewHolder. Binding sets the card's no-data flag and hides the whole
 * row when there is no bean or list. It also blanks unused slots so a recycled holder shows
 * nothing stale, and it hands clicks to handleJump with each entry's operation and content.
 */
package com.talvovan.card_fiveball;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.talvovan.common.utils.TextColorUtil;
import com.talvovan.imageloader.ImageLoadManager;
import com.talvovan.libcard.Card;
import com.talvovan.libcard.CardAdapter;
import com.talvovan.libcard.CardInfo;
import com.talvovan.libcardanno.CardAnno;

import java.util.HashMap;

@CardAnno(name = "首页五球导航",type = 11)
public class FiveBallsCard extends Card {

    @Override
    public View onCreateView(Context context, View parent) {
        // attachToRoot is false, so the caller, not this call, adds the view to the parent.
        return LayoutInflater.from(context).inflate(R.layout.five_balls, (ViewGroup) parent, false);
    }

    @Override
    public CardAdapter.VH onCreateViewHolder(@NonNull final View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public CardInfo wrapperCardInfo(CardInfo cardInfo) throws Exception {
        String cardJson = cardInfo.getCardData();
        if(cardJson != null && !TextUtils.isEmpty(cardJson)){
            Gson gson = new Gson();
            FiveBallsCardBean fiveBallsCardBean = gson.fromJson(cardJson, FiveBallsCardBean.class);
            HashMap<String ,Object> map = new HashMap<>();
            map.put("bean",fiveBallsCardBean);
            cardInfo.setCardDataMap(map);
        }
        return cardInfo;
    }

    @Override
    public void onAttach(final CardInfo cardInfo, CardAdapter.VH holder) {
        final ViewHolder vh = (ViewHolder) holder;
        FiveBallsCardBean fiveBallsCardBean = (FiveBallsCardBean) cardInfo.getCardDataMap().get("bean");
        if(fiveBallsCardBean != null){
            if(fiveBallsCardBean.getList() != null){
                cardInfo.setNoData(false);
                vh.ll_five_ball.setVisibility(View.VISIBLE);
                // at most five balls are shown
                for(int i = 0; i < fiveBallsCardBean.getList().size() && i != 5;i++){
                    vh.textViews[i].setText(fiveBallsCardBean.getList().get(i).getTitle());
                    vh.imageViews[i].setTag(R.id.isCompress, Boolean.FALSE);
                    ImageLoadManager.loadCircleImage(fiveBallsCardBean.getList().get(i).getImgURL(),R.drawable.default_40_40, vh.imageViews[i]);
                    TextColorUtil.setTextColor(vh.textViews[i],fiveBallsCardBean.getList().get(i).getFontColour());
                    // The anonymous listener needs an effectively final copy of the index. It
                    // looks the entry up again when clicked, so it acts on whatever the bean's
                    // list holds at that moment.
                    final int finalI = i;
                    vh.relativeLayouts[i].setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            handleJump(vh.itemView.getContext(),fiveBallsCardBean.getList().get(finalI).getOperation(),
                                    fiveBallsCardBean.getList().get(finalI).getOperationContent(),cardInfo.getPageCode(),"jifen_items_click",-1);
                        }
                    });
                }
                // slots beyond the list are cleared so a recycled holder shows no earlier entries
                for(int i = Math.min(fiveBallsCardBean.getList().size(), 5); i < 5; i++){
                    vh.textViews[i].setText("");
                    vh.imageViews[i].setImageDrawable(null);
                    vh.relativeLayouts[i].setOnClickListener(null);
                }

            }else {
                // A null list is treated the same as a missing bean: no data, and the row
                // collapses with GONE.
                cardInfo.setNoData(true);
                vh.ll_five_ball.setVisibility(View.GONE);
            }
        }else {
            cardInfo.setNoData(true);
            vh.ll_five_ball.setVisibility(View.GONE);
        }

    }

    @Override
    public void onLoadMore(CardInfo cardInfo) {

    }

    /**
     * Gathers the five slot views into parallel arrays so onAttach can address slot i by list
     * index. Index 0 is the first ball in each array.
     */
    static class ViewHolder extends CardAdapter.VH {

        private LinearLayout ll_five_ball;
        private RelativeLayout rl_ball1;
        private RelativeLayout rl_ball2;
        private RelativeLayout rl_ball3;
        private RelativeLayout rl_ball4;
        private RelativeLayout rl_ball5;

        private ImageView iv_icon1;
        private ImageView iv_icon2;
        private ImageView iv_icon3;
        private ImageView iv_icon4;
        private ImageView iv_icon5;

        private TextView tv_ball1;
        private TextView tv_ball2;
        private TextView tv_ball3;
        private TextView tv_ball4;
        private TextView tv_ball5;

        private View five_ball_gap;

        private TextView[] textViews;
        private ImageView[] imageViews;
        private RelativeLayout[] relativeLayouts;

        public ViewHolder(View itemView) {
            super(itemView);
            rl_ball1 = (RelativeLayout) itemView.findViewById(R.id.rl_ball1);
            rl_ball2 = (RelativeLayout) itemView.findViewById(R.id.rl_ball2);
            rl_ball3 = (RelativeLayout) itemView.findViewById(R.id.rl_ball3);
            rl_ball4 = (RelativeLayout) itemView.findViewById(R.id.rl_ball4);
            rl_ball5 = (RelativeLayout) itemView.findViewById(R.id.rl_ball5);
            iv_icon1 = (ImageView) itemView.findViewById(R.id.iv_icon1);
            iv_icon2 = (ImageView) itemView.findViewById(R.id.iv_icon2);
            iv_icon3 = (ImageView) itemView.findViewById(R.id.iv_icon3);
            iv_icon4 = (ImageView) itemView.findViewById(R.id.iv_icon4);
            iv_icon5 = (ImageView) itemView.findViewById(R.id.iv_icon5);
            tv_ball1 = (TextView) itemView.findViewById(R.id.tv_ball1);
            tv_ball2 = (TextView) itemView.findViewById(R.id.tv_ball2);
            tv_ball3 = (TextView) itemView.findViewById(R.id.tv_ball3);
            tv_ball4 = (TextView) itemView.findViewById(R.id.tv_ball4);
            tv_ball5 = (TextView) itemView.findViewById(R.id.tv_ball5);
            ll_five_ball = (LinearLayout) itemView.findViewById(R.id.ll_five_ball);
            imageViews = new ImageView[] {iv_icon1, iv_icon2, iv_icon3, iv_icon4, iv_icon5};
            textViews = new TextView[]{tv_ball1,tv_ball2,tv_ball3,tv_ball4,tv_ball5};
            relativeLayouts = new RelativeLayout[]{rl_ball1,rl_ball2,rl_ball3,rl_ball4,rl_ball5};

        }
    }
}
