/*
 * Shows up to ten mall navigation entries in two rows of five, each opening a second-level mall
 * page when clicked. wrapperCardInfo parses the card's JSON with org.json into a
 * MallFiveBallsCardInfo that carries a card title, a page code and a list of Ball entries.
 * onAttach casts the card info back to that type, so it relies on wrapperCardInfo having produced
 * it. The bottom row is made visible only when there are more than five entries. mContext is
 * captured in onCreateView and used by the click handlers to log an analytics event, so a view
 * must have been created before any click can be logged.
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

import com.talvovan.common.analysis.Analysis;
import com.talvovan.common.analysis.AnalysisConsts;
import com.talvovan.common.utils.TextColorUtil;
import com.talvovan.imageloader.ImageLoadManager;
import com.talvovan.libcard.Card;
import com.talvovan.libcard.CardAdapter;
import com.talvovan.libcard.CardInfo;
import com.talvovan.libcardanno.CardAnno;
import com.talvovan.router.SimpleRouter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@CardAnno(name = "商城五球导航",type = -8)
public class MallFiveBallsCard extends Card {

    /**
     * Set only in onCreateView and overwritten each time it runs. The click handlers of every
     * holder therefore log with the context of the most recently created view.
     */
    private Context mContext;

    @Override
    public View onCreateView(Context context, View parent) {
        this.mContext = context;
        return LayoutInflater.from(context).inflate(R.layout.mall_five_balls, (ViewGroup) parent, false);
    }

    @Override
    public CardAdapter.VH onCreateViewHolder(@NonNull final View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public CardInfo wrapperCardInfo(CardInfo cardInfo) throws Exception {
        final MallFiveBallsCardInfo mallFiveBallsCardInfo = new MallFiveBallsCardInfo(cardInfo);
        List<Ball> balls = new ArrayList<>();

        final JSONObject object = new JSONObject(cardInfo.getCardData());
        mallFiveBallsCardInfo.setPageCode(object.optString("pageCode"));
        mallFiveBallsCardInfo.setTitle(object.optString("title"));
        JSONArray data = new JSONArray(object.getString("data"));
        for (int i = 0; i < data.length(); i++) {
            JSONObject item = data.getJSONObject(i);
            Ball ball = new Ball();
            ball.setIcon(item.optString("imgURL"));
            ball.setPageCode(item.optString("pageCode"));
            ball.setPageName(item.optString("pageName"));
            ball.setColor(item.optString("color"));
            // Every ball carries the card-level title rather than one of its own. The click
            // handler later passes it to the second-level page as its title argument.
            ball.setTitle(mallFiveBallsCardInfo.getTitle());
            // optInt yields 0 when "shareFlag" is absent or not convertible to a number. The share
            // URL is therefore kept only when the flag is non-zero and "shareURL" is non-empty;
            // for example, flag 1 with an empty URL stores null.
            Integer shareFlag = item.optInt("shareFlag");
            if(!shareFlag.equals(0) && !TextUtils.isEmpty(item.optString("shareURL"))){
                ball.setShareUrl(item.optString("shareURL"));
            }else {
                ball.setShareUrl(null);
            }
            balls.add(ball);
        }
        mallFiveBallsCardInfo.setBalls(balls);
        return mallFiveBallsCardInfo;
    }

    @Override
    public void onAttach(final CardInfo cardInfo, CardAdapter.VH holder) {
        final MallFiveBallsCardInfo mallFiveBallsCardInfo = (MallFiveBallsCardInfo) cardInfo;
        ViewHolder vh = (ViewHolder) holder;
        for (RelativeLayout ballLayout : vh.ballLayouts) {
            ballLayout.setVisibility(View.INVISIBLE);
        }
        List<Ball> balls = mallFiveBallsCardInfo.getBalls();
        if(balls != null){
            // Six or more balls make the bottom row visible, since indices 5 to 9 fill it.
            if(balls.size() > 5){
                vh.ll_bottom.setVisibility(View.VISIBLE);
            }
            // at most two rows of five balls are shown
            for(int i = 0; i < balls.size() && i != 10; i++){
                // Declared final so each listener captures this iteration's ball rather than a
                // later one.
                final Ball ball = balls.get(i);
                vh.ballLayouts[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the second-level page with the card's page code, the ball's page
                        // code, the shared card title and the share URL, which is null when
                        // sharing was off in the data. It then logs the click with the ball's page
                        // name and page code.
                        SimpleRouter.getInstance().startMallSecondActivity(mallFiveBallsCardInfo.getPageCode(),ball.getPageCode(),ball.getTitle(),ball.getShareUrl());
                        Analysis.pushEvent(mContext, "jifen_items_click",AnalysisConsts.JIFEN_ITEM_CLICK_LABLE,
                                new Analysis.Builder(mContext).setYunyingOption(ball.getPageName())
                                        .setYunyingUrl(ball.getPageCode()));
                    }
                });
                vh.ballLayouts[i].setVisibility(View.VISIBLE);
                vh.imageViews[i].setTag(R.id.isCompress, Boolean.FALSE);
                ImageLoadManager.loadCircleImage(ball.getIcon(),R.drawable.default_60_60, vh.imageViews[i]);
                // The text colour comes from the item's "color" field. The label shows pageName,
                // not the title stored on the ball.
                TextColorUtil.setTextColor(vh.textViews[i],ball.getColor());
                vh.textViews[i].setText(ball.getPageName());
            }

        }

    }

    @Override
    public void onLoadMore(CardInfo cardInfo) {

    }

    /**
     * The slot arrays run through the top row left to right, then the bottom row, matching the
     * index onAttach uses. ballLayouts is filled before the image and text lookups, but all three
     * arrays are complete once the constructor returns.
     */
    static class ViewHolder extends CardAdapter.VH {


        private LinearLayout ll_top;
        private LinearLayout ll_bottom;
        private RelativeLayout rl_ball1;
        private RelativeLayout rl_ball2;
        private RelativeLayout rl_ball3;
        private RelativeLayout rl_ball4;
        private RelativeLayout rl_ball5;
        private RelativeLayout rl_bottom_ball1;
        private RelativeLayout rl_bottom_ball2;
        private RelativeLayout rl_bottom_ball3;
        private RelativeLayout rl_bottom_ball4;
        private RelativeLayout rl_bottom_ball5;

        private ImageView iv_icon1;
        private ImageView iv_icon2;
        private ImageView iv_icon3;
        private ImageView iv_icon4;
        private ImageView iv_icon5;
        private ImageView iv_bottom_icon1;
        private ImageView iv_bottom_icon2;
        private ImageView iv_bottom_icon3;
        private ImageView iv_bottom_icon4;
        private ImageView iv_bottom_icon5;

        private TextView tv_ball1;
        private TextView tv_ball2;
        private TextView tv_ball3;
        private TextView tv_ball4;
        private TextView tv_ball5;
        private TextView tv_bottom_ball1;
        private TextView tv_bottom_ball2;
        private TextView tv_bottom_ball3;
        private TextView tv_bottom_ball4;
        private TextView tv_bottom_ball5;

        private TextView[] textViews;
        private ImageView[] imageViews;
        private RelativeLayout[] ballLayouts;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_top = (LinearLayout) itemView.findViewById(R.id.ll_top);
            ll_bottom = (LinearLayout) itemView.findViewById(R.id.ll_bottom);
            rl_ball1 = (RelativeLayout) itemView.findViewById(R.id.rl_ball1);
            rl_ball2 = (RelativeLayout) itemView.findViewById(R.id.rl_ball2);
            rl_ball3 = (RelativeLayout) itemView.findViewById(R.id.rl_ball3);
            rl_ball4 = (RelativeLayout) itemView.findViewById(R.id.rl_ball4);
            rl_ball5 = (RelativeLayout) itemView.findViewById(R.id.rl_ball5);
            rl_bottom_ball1 = (RelativeLayout) itemView.findViewById(R.id.rl_bottom_ball1);
            rl_bottom_ball2 = (RelativeLayout) itemView.findViewById(R.id.rl_bottom_ball2);
            rl_bottom_ball3 = (RelativeLayout) itemView.findViewById(R.id.rl_bottom_ball3);
            rl_bottom_ball4 = (RelativeLayout) itemView.findViewById(R.id.rl_bottom_ball4);
            rl_bottom_ball5 = (RelativeLayout) itemView.findViewById(R.id.rl_bottom_ball5);
            ballLayouts = new RelativeLayout[]{rl_ball1,rl_ball2,rl_ball3,rl_ball4,rl_ball5,rl_bottom_ball1,rl_bottom_ball2,rl_bottom_ball3,rl_bottom_ball4,rl_bottom_ball5};
            iv_icon1 = (ImageView) itemView.findViewById(R.id.iv_icon1);
            iv_icon2 = (ImageView) itemView.findViewById(R.id.iv_icon2);
            iv_icon3 = (ImageView) itemView.findViewById(R.id.iv_icon3);
            iv_icon4 = (ImageView) itemView.findViewById(R.id.iv_icon4);
            iv_icon5 = (ImageView) itemView.findViewById(R.id.iv_icon5);
            iv_bottom_icon1 = (ImageView) itemView.findViewById(R.id.iv_bottom_icon1);
            iv_bottom_icon2 = (ImageView) itemView.findViewById(R.id.iv_bottom_icon2);
            iv_bottom_icon3 = (ImageView) itemView.findViewById(R.id.iv_bottom_icon3);
            iv_bottom_icon4 = (ImageView) itemView.findViewById(R.id.iv_bottom_icon4);
            iv_bottom_icon5 = (ImageView) itemView.findViewById(R.id.iv_bottom_icon5);
            tv_ball1 = (TextView) itemView.findViewById(R.id.tv_ball1);
            tv_ball2 = (TextView) itemView.findViewById(R.id.tv_ball2);
            tv_ball3 = (TextView) itemView.findViewById(R.id.tv_ball3);
            tv_ball4 = (TextView) itemView.findViewById(R.id.tv_ball4);
            tv_ball5 = (TextView) itemView.findViewById(R.id.tv_ball5);
            tv_bottom_ball1 = (TextView) itemView.findViewById(R.id.tv_bottom_ball1);
            tv_bottom_ball2 = (TextView) itemView.findViewById(R.id.tv_bottom_ball2);
            tv_bottom_ball3 = (TextView) itemView.findViewById(R.id.tv_bottom_ball3);
            tv_bottom_ball4 = (TextView) itemView.findViewById(R.id.tv_bottom_ball4);
            tv_bottom_ball5 = (TextView) itemView.findViewById(R.id.tv_bottom_ball5);
            imageViews = new ImageView[]{iv_icon1,iv_icon2,iv_icon3,iv_icon4,iv_icon5,iv_bottom_icon1,iv_bottom_icon2
                    ,iv_bottom_icon3,iv_bottom_icon4,iv_bottom_icon5};
            textViews = new TextView[]{tv_ball1,tv_ball2,tv_ball3,tv_ball4,tv_ball5,tv_bottom_ball1,tv_bottom_ball2,
                    tv_bottom_ball3,tv_bottom_ball4,tv_bottom_ball5};
        }
    }
}
