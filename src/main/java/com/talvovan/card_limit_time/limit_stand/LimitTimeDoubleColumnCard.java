/*
 * Renders a two-column goods card. wrapperCardInfo parses the card JSON with Gson into a
 * LimitDoubleColumnBean stored under the key "data", and onAttach later reads it back to fill the
 * left and right columns. Each column that has a goods code starts an asynchronous loadCodeInfo
 * request, and its response fills up to two goods slots. The left column may also start a
 * countdown request, and the remaining seconds it returns drive a CountDownTimer on the holder.
 * The three request callers and timerHolder are shared fields, cancelled before being replaced and
 * again in onDestroy.
 */
package com.talvovan.card_limit_time.limit_stand;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.talvovan.card_limit_time.R;
import com.talvovan.common.listener.OnMultiClickListener;
import com.talvovan.common.utilcode.util.ConvertUtils;
import com.talvovan.common.utils.PriceUtils;
import com.talvovan.common.utils.ZGLog;
import com.talvovan.imageloader.ImageLoadManager;
import com.talvovan.libcard.Card;
import com.talvovan.libcard.CardAdapter;
import com.talvovan.libcard.CardInfo;
import com.talvovan.libcardanno.CardAnno;
import com.talvovan.module_ui_common.utils.FontUtils;
import com.talvovan.network.SimpleCallback;
import com.talvovan.network.SimpleCaller;
import com.talvovan.network.SimpleCode;
import com.talvovan.network.api.resourcecenter.ResourceCenterApi;
import com.talvovan.network.req.resourcecenter.GetCardCountDownReq;
import com.talvovan.network.req.resourcecenter.LoadCodeInfoReq;
import com.talvovan.network.resp.Response;
import com.talvovan.network.resp.resourcecenter.GetCardCountDownResp;
import com.talvovan.network.resp.resourcecenter.LoadCodeInfoResp;
import com.smart.sdk.api.resp.Api_RESOURCECENTER_CardItemVO;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

@CardAnno(type = 2004, name = "limitedStand")
public class LimitTimeDoubleColumnCard extends Card {
    /**
     * Set in onCreateView and read by the click listeners made in onAttach, so onCreateView must
     * run before any click.
     */
    private Context mContext;
    /**
     * In-flight goods request for the left column; at most one is kept, replaced on each bind.
     */
    private SimpleCaller leftViewSimpleCaller;
    /**
     * In-flight countdown request for the left column; cancelled and replaced like the goods
     * requests.
     */
    private SimpleCaller timeCaller;
    /**
     * Holder whose timer was started most recently; onDestroy cancels the timer through this
     * reference.
     */
    private MyHolder timerHolder;
    /**
     * In-flight goods request for the right column, tracked apart from the left one.
     */
    private SimpleCaller rightViewSimpleCaller;

    @Override
    public View onCreateView(Context mContext, View parent) {
        this.mContext = mContext;
        // attachToRoot is false, so the view is returned unattached and parent only supplies
        // layout params.
        View content = LayoutInflater.from(mContext).inflate(R.layout.limit_double_column_card, (ViewGroup) parent, false);

        return content;
    }

    @Override
    public CardAdapter.VH onCreateViewHolder(@NonNull View itemView) {
        // Each holder looks up all column views once so every bind can reuse them.
        return new MyHolder(itemView);
    }

    @Override
    public CardInfo wrapperCardInfo(CardInfo cardInfo) throws Exception {
        // Null or blank data marks the card empty without setting the data map, which onAttach
        // then treats as no data.
        String cardData = cardInfo.getCardData();
        if (cardData == null || cardData.trim().length() == 0) {
            cardInfo.setNoData(true);
            return cardInfo;
        }
        JsonParser jsonParser = new JsonParser();
        // Malformed JSON, or a top-level value that is not an object, makes Gson throw, and the
        // exception leaves through the throws clause.
        JsonObject json = jsonParser.parse(cardData).getAsJsonObject();
        if (json == null) {
            cardInfo.setNoData(true);
            return cardInfo;
        }
        Type type = new TypeToken<LimitDoubleColumnBean>() {
        }.getType();
        Gson gson = new Gson();
        // Keys absent from the JSON leave fields null; for example {"limitedVO":{...}} yields
        // standVO null, and onAttach then hides the right column.
        LimitDoubleColumnBean info = gson.fromJson(json, type);

        HashMap<String, Object> hashMap = new HashMap<>();
        // The key "data" must match the lookup in onAttach.
        hashMap.put("data", info);
        cardInfo.setCardDataMap(hashMap);

        return cardInfo;
    }

    @Override
    public void onAttach(CardInfo cardInfo, CardAdapter.VH vh) {
        // A missing map means wrapperCardInfo found no data or was never run for this card.
        if (cardInfo.getCardDataMap() == null) {
            cardInfo.setNoData(true);
            return;
        }
        MyHolder holder = (MyHolder) vh;

        LimitDoubleColumnBean limitDoubleColumnBean = (LimitDoubleColumnBean) cardInfo.getCardDataMap().get("data");
        // With no bean, the views keep whatever an earlier bind put in them.
        if (limitDoubleColumnBean == null) {
            return;
        }
        final LimitVO limitedVO = limitDoubleColumnBean.limitedVO;
        final LimitVO standVO = limitDoubleColumnBean.standVO;
        //解析左边栏
        if (limitedVO != null) {
            // Clicks go to the inherited handleJump with this column's jumpUrl and title.
            holder.leftView.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    handleJump(mContext, limitedVO.jumpUrl, "", "", limitedVO.title);
                }
            });
            LimitGoodsInfoVO goodsContainer = limitedVO.goodsContainer;
            // A column is shown only when its goods code exists; INVISIBLE keeps its space in the
            // row.
            if (goodsContainer != null && goodsContainer.code != null) {
                holder.leftView.setVisibility(View.VISIBLE);
                holder.left_title.setText(limitedVO.title);
                // Cancelling the earlier request before replacing it keeps only one left goods
                // request per card.
                if (leftViewSimpleCaller != null) {
                    leftViewSimpleCaller.cancel();
                    leftViewSimpleCaller = null;
                }
                // Looks goods up by container code and the inherited city code; the callback hands
                // the result list to resetLeftCover.
                leftViewSimpleCaller = new ResourceCenterApi().loadCodeInfo(new LoadCodeInfoReq(limitedVO.goodsContainer.code, getCityCode()), new SimpleCallback<Response<LoadCodeInfoResp>>() {
                    @Override
                    public void onSuccess(Response<LoadCodeInfoResp> bean) {
                        ZGLog.e("onSuccess222", bean.getContent().toString());
                        LoadCodeInfoResp respContent = bean.getContent();
                        List<Api_RESOURCECENTER_CardItemVO> resultBean = respContent.getResult(respContent.data);
                        // The holder captured here is the one bound when the request started, so
                        // the update targets that holder.
                        resetLeftCover(holder, resultBean);
                    }

                    @Override
                    public void onFail(SimpleCode simpleCode, @Nullable Exception e) {
                        // Failure is only logged; the column keeps its title and any earlier
                        // images.
                        ZGLog.e("onFail", simpleCode.toString());
                    }
                });
                // execAsync returns at once; onSuccess or onFail runs later.
                leftViewSimpleCaller.execAsync();
            } else {
                holder.leftView.setVisibility(View.INVISIBLE);
            }
            //查询倒计时
            LimitGoodsTimeVO limited = limitedVO.limited;
            // Without a limited block or countdown number, no request is made and the time layout
            // keeps its current visibility.
            if (limited != null && limited.cardCountdownNo != null) {
                if (timeCaller != null) {
                    timeCaller.cancel();
                    timeCaller = null;
                }
                // The request carries only the countdown number; the remaining seconds come back
                // in the response and go to resetTimeCount.
                timeCaller = new ResourceCenterApi().getCardCountdown(new GetCardCountDownReq(limitedVO.limited.cardCountdownNo), new SimpleCallback<Response<GetCardCountDownResp>>() {
                    @Override
                    public void onSuccess(Response<GetCardCountDownResp> bean) {
                        ZGLog.e("onSuccess222", bean.getContent().toString());
                        GetCardCountDownResp content = bean.getContent();
                        //计算日期
                        resetTimeCount(holder, limitedVO.limited.countTime, content);
                    }

                    @Override
                    public void onFail(SimpleCode simpleCode, @Nullable Exception e) {
                        ZGLog.e("onFail", simpleCode.toString());
                    }
                });
                timeCaller.execAsync();
            }

        } else {
            // No left settings: the column is hidden and no request or timer is started.
            holder.leftView.setVisibility(View.INVISIBLE);
        }

        //解析右边栏
        if (standVO != null) {
            // Same flow as the left column, but with a subtitle and no countdown.
            holder.rightView.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    handleJump(mContext, standVO.jumpUrl, "", "", standVO.title);
                }
            });
            LimitGoodsInfoVO goodsContainer = standVO.goodsContainer;
            if (goodsContainer != null && goodsContainer.code != null) {
                holder.rightView.setVisibility(View.VISIBLE);
                holder.right_title.setText(standVO.title);
                holder.right_subTitle.setText(standVO.subTitle);

                // A separate caller field means cancelling one column's request never touches the
                // other column's request.
                if (rightViewSimpleCaller != null) {
                    rightViewSimpleCaller.cancel();
                    rightViewSimpleCaller = null;
                }
                // The response list goes to resetRightCover, which mirrors the left handling.
                rightViewSimpleCaller = new ResourceCenterApi().loadCodeInfo(new LoadCodeInfoReq(standVO.goodsContainer.code, getCityCode()), new SimpleCallback<Response<LoadCodeInfoResp>>() {
                    @Override
                    public void onSuccess(Response<LoadCodeInfoResp> bean) {
                        ZGLog.e("onSuccess222", bean.getContent().toString());
                        LoadCodeInfoResp respContent = bean.getContent();
                        List<Api_RESOURCECENTER_CardItemVO> resultBean = respContent.getResult(respContent.data);
                        resetRightCover(holder, resultBean);
                    }

                    @Override
                    public void onFail(SimpleCode simpleCode, @Nullable Exception e) {
                        ZGLog.e("onFail", simpleCode.toString());
                    }
                });
                rightViewSimpleCaller.execAsync();
            } else {
                // Hidden when the right goods code is missing.
                holder.rightView.setVisibility(View.INVISIBLE);
            }
        } else {
            // Hidden when the right settings are missing entirely.
            holder.rightView.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * 重置时间计数器
     */
    private void resetTimeCount(final MyHolder holder, final String totalTime, final GetCardCountDownResp result) {
        if (holder != null) {
            // A missing response, or a remainder of zero or less, hides the countdown instead of
            // starting a timer.
            if (result == null || result.remainderSecond <= 0) {
                holder.timeLayout.setVisibility(View.INVISIBLE);
                return;
            }

            holder.timeLayout.setVisibility(View.VISIBLE);
            // Remembered so onDestroy can reach this holder's timer.
            timerHolder = holder;


            //计算日期并赋值
            if (holder.timer != null) {
                // A recycled holder may still run a timer from its previous bind; cancelling it
                // stops two timers writing to the same TextViews.
                holder.timer.cancel();
                holder.timer = null;
            }
            // Counts down from remainderSecond converted to milliseconds, ticking once per second;
            // start() returns the timer, so the started timer is what the holder stores.
            holder.timer = new CountDownTimer(result.remainderSecond * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                    // Splits the remaining time by integer division: 90,061,000 ms gives day 1,
                    // hour 1, minute 1, second 1. The day count is only subtracted, so the shown
                    // hours run 0 to 23 and whole days are not displayed.
                    long day = millisUntilFinished / (24 * 60 * 60 * 1000);
                    long hour = (millisUntilFinished - day * (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
                    long minute = (millisUntilFinished - day * (24 * 60 * 60 * 1000) - hour * (60 * 60 * 1000)) / (60 * 1000);
                    // Division truncates, so 4,999 ms left shows second 04.
                    long second = (millisUntilFinished - day * (24 * 60 * 60 * 1000) - hour * (60 * 60 * 1000) - minute * (60 * 1000)) / 1000;

                    // Pads single digits to two, so 1 shows as 01; hour stays below 24, and minute
                    // and second stay below 60.
                    if (hour < 10) {
                        holder.hour.setText("0" + hour);
                    } else {
                        holder.hour.setText(String.valueOf(hour));
                    }

                    if (minute < 10) {
                        holder.minute.setText("0" + minute);
                    } else {
                        holder.minute.setText(String.valueOf(minute));
                    }

                    if (second < 10) {
                        holder.second.setText("0" + second);
                    } else {
                        holder.second.setText(String.valueOf(second));
                    }

                }

                //倒计时结束
                @Override
                public void onFinish() {

                    //倒计时结束后隐藏
                    holder.timeLayout.setVisibility(View.INVISIBLE);
                }
            }.start();

        }
    }

    /**
     * 重置左边栏
     */
    private void resetLeftCover(MyHolder holder, List<Api_RESOURCECENTER_CardItemVO> result) {
        // A null holder makes the method do nothing.
        if (holder != null) {
            // A null list hides the whole left column.
            if (result == null) {
                holder.leftView.setVisibility(View.INVISIBLE);
            } else {
                // An empty list changes nothing, so earlier images and prices stay.
                if (result != null && result.size() > 0) {
                    // One item fills the first slot and hides the second slot.
                    if (result.size() == 1) {
                        resetLeftImageCover(holder, result.get(0));
                        holder.leftView_right_img_layout.setVisibility(View.INVISIBLE);
                    } else {
                        // Two or more items fill both slots; items after the second are ignored.
                        holder.leftView_right_img_layout.setVisibility(View.VISIBLE);
                        resetLeftImageCover(holder, result.get(0));
                        resetLeftRightImageCover(holder, result.get(1));
                    }
                }
            }
        }

    }

    /**
     * Mirrors resetLeftCover for the right column's two slots.
     */
    private void resetRightCover(MyHolder holder, List<Api_RESOURCECENTER_CardItemVO> result) {
        if (holder != null) {
            if (result == null) {
                holder.rightView.setVisibility(View.INVISIBLE);
            } else {
                if (result != null && result.size() > 0) {
                    if (result.size() == 1) {
                        resetRightImageCover(holder, result.get(0));
                        holder.rightView_right_img_layout.setVisibility(View.INVISIBLE);
                    } else {
                        holder.rightView_right_img_layout.setVisibility(View.VISIBLE);
                        resetRightImageCover(holder, result.get(0));
                        resetRightRightImageCover(holder, result.get(1));
                    }
                }
            }
        }

    }

    /**
     * Fills the right column's second slot.
     */
    private void resetRightRightImageCover(MyHolder holder, Api_RESOURCECENTER_CardItemVO result) {
        holder.right_img_title_two.setText(result.categoryName);
        holder.right_price_two.setTypeface(FontUtils.getFont(holder.itemView.getContext()));
        // The price is prefixed with a yen sign and a space and drawn in the font from FontUtils.
        holder.right_price_two.setText("¥ " + PriceUtils.convertPriceNoSymbolExceptLastZero(result.price));
        // The image loads only when exactly one URL is given; with none or several, the view keeps
        // its previous image.
        if (result.picUrls != null && result.picUrls.size() == 1) {
            ImageLoadManager.loadImage(result.picUrls.get(0), holder.right_img_two, ConvertUtils.getDimensDp(R.dimen.image_corner));
        }
    }

    /**
     * Fills the right column's first slot the same way.
     */
    private void resetRightImageCover(MyHolder holder, Api_RESOURCECENTER_CardItemVO result) {
        holder.right_img_title_one.setText(result.categoryName);
        holder.right_price_one.setTypeface(FontUtils.getFont(holder.itemView.getContext()));
        holder.right_price_one.setText("¥ " + PriceUtils.convertPriceNoSymbolExceptLastZero(result.price));
        if (result.picUrls != null && result.picUrls.size() == 1) {
            ImageLoadManager.loadImage(result.picUrls.get(0), holder.right_img_one, ConvertUtils.getDimensDp(R.dimen.image_corner));
        }
    }

    /**
     * Fills the left column's first slot: category name, price and, for a single URL, a rounded
     * image.
     */
    private void resetLeftImageCover(MyHolder holder, Api_RESOURCECENTER_CardItemVO result) {
        holder.left_subTitle_one.setText(result.categoryName);
        holder.left_price_one.setTypeface(FontUtils.getFont(holder.itemView.getContext()));
        holder.left_price_one.setText("¥ " + PriceUtils.convertPriceNoSymbolExceptLastZero(result.price));
        if (result.picUrls != null && result.picUrls.size() == 1) {
            ImageLoadManager.loadImage(result.picUrls.get(0), holder.left_img_one, ConvertUtils.getDimensDp(R.dimen.image_corner));
        }
    }

    /**
     * Fills the left column's second slot.
     */
    private void resetLeftRightImageCover(MyHolder holder, Api_RESOURCECENTER_CardItemVO result) {
        holder.left_subTitle_two.setText(result.categoryName);
        holder.left_price_two.setTypeface(FontUtils.getFont(holder.itemView.getContext()));
        holder.left_price_two.setText("¥ " + PriceUtils.convertPriceNoSymbolExceptLastZero(result.price));
        if (result.picUrls != null && result.picUrls.size() == 1) {
            ImageLoadManager.loadImage(result.picUrls.get(0), holder.left_img_two, ConvertUtils.getDimensDp(R.dimen.image_corner));
        }
    }

    /**
     * Left empty: the card fetches all its content in onAttach.
     */
    @Override
    public void onLoadMore(CardInfo cardInfo) {

    }

    @Override
    public void onDestroy(@NonNull CardInfo cardInfo) {
        // Releases what onAttach started: both goods requests, the countdown request and the
        // timer.
        super.onDestroy(cardInfo);
        if (leftViewSimpleCaller != null) {
            leftViewSimpleCaller.cancel();
            leftViewSimpleCaller = null;
        }

        if (timeCaller != null) {
            timeCaller.cancel();
            timeCaller = null;
        }

        // Only the holder stored last in timerHolder is reached; timers on other holders are not
        // cancelled here.
        if (timerHolder != null && timerHolder.timer != null) {
            timerHolder.timer.cancel();
            timerHolder.timer = null;
        }

        if (rightViewSimpleCaller != null) {
            rightViewSimpleCaller.cancel();
            rightViewSimpleCaller = null;
        }
    }

    /**
     * Caches the views of both columns; the layout reuses the same child ids in each column.
     */
    static class MyHolder extends CardAdapter.VH {
        /**
         * Kept per holder so resetTimeCount can cancel a timer left from an earlier bind.
         */
        public CountDownTimer timer;
        private View leftView;
        private TextView left_title;

        private TextView left_subTitle_one;
        private ImageView left_img_one;
        private TextView left_price_one;
        private TextView left_subTitle_two;
        private ImageView left_img_two;
        private TextView left_price_two;
        private TextView hour;
        private TextView minute;
        private TextView second;
        private LinearLayout timeLayout;

        private View rightView;
        private TextView right_title;

        private TextView right_img_title_one;
        private ImageView right_img_one;
        private TextView right_price_one;
        private TextView right_img_title_two;
        private ImageView right_img_two;
        private TextView right_price_two;
        private TextView right_subTitle;
        private RelativeLayout rightView_left_img_layout;
        private RelativeLayout rightView_right_img_layout;

        private RelativeLayout leftView_left_img_layout;
        private RelativeLayout leftView_right_img_layout;


        public MyHolder(View itemView) {
            super(itemView);

            leftView = itemView.findViewById(R.id.double_left_view);
            leftView_left_img_layout = itemView.findViewById(R.id.double_img_rl);
            leftView_right_img_layout = itemView.findViewById(R.id.double_img_right_rl);
            rightView = itemView.findViewById(R.id.double_right_view);

            //左标题
            left_title = leftView.findViewById(R.id.double_column_title);
            // Lookups are scoped to leftView because the right column uses the same ids.
            left_subTitle_one = leftView.findViewById(R.id.double_img_left_goods_title);
            left_img_one = leftView.findViewById(R.id.double_img_left);
            left_price_one = leftView.findViewById(R.id.double_img_left_goods_price);
            left_subTitle_two = leftView.findViewById(R.id.double_img_right_goods_title);
            left_img_two = leftView.findViewById(R.id.double_img_right);
            left_price_two = leftView.findViewById(R.id.double_img_right_goods_price);


            // The countdown views exist only in the left column.
            timeLayout = leftView.findViewById(R.id.double_column_time_layout);
            hour = leftView.findViewById(R.id.double_column_time_hour);
            minute = leftView.findViewById(R.id.double_column_time_minute);
            second = leftView.findViewById(R.id.double_column_time_second);

            //右标题
            right_title = rightView.findViewById(R.id.double_column_title);
            right_subTitle = rightView.findViewById(R.id.double_column_subtitle);
            // The right slot layouts have their own ids, apart from the left ones found on
            // itemView.
            rightView_left_img_layout = rightView.findViewById(R.id.rightView_left_img_layout);
            rightView_right_img_layout = rightView.findViewById(R.id.rightView_right_img_layout);

            // Scoped to rightView to get the right column's copy of the shared ids.
            right_img_title_one = rightView.findViewById(R.id.double_img_left_goods_title);
            right_img_one = rightView.findViewById(R.id.double_img_left);
            right_price_one = rightView.findViewById(R.id.double_img_left_goods_price);
            right_img_title_two = rightView.findViewById(R.id.double_img_right_goods_title);
            right_img_two = rightView.findViewById(R.id.double_img_right);
            right_price_two = rightView.findViewById(R.id.double_img_right_goods_price);

        }
    }
}
