/*
 * Shows a titled three-column grid of goods with an hours:minutes:seconds countdown row above it.
 * Both constructors inflate the layout before init, which looks up the child views. resetTimeCount
 * starts a CountDownTimer and records its deadline on the elapsedRealtime clock in endTime.
 * onDetachedFromWindow cancels the timer and onAttachedToWindow rebuilds it from endTime, so time
 * spent detached is still counted. Items reach the grid through setData, which fills the adapter
 * and refreshes it.
 */
package com.talvovan.card_limit_time.limit_three;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.card_limit_time.R;
import com.talvovan.network.SimpleCaller;
import com.talvovan.network.resp.resourcecenter.GetCardCountDownResp;
import com.smart.sdk.api.resp.Api_RESOURCECENTER_CardItemVO;

import java.util.List;

public class LimitThreeGoodsCardView extends FrameLayout {

    private TextView titleLayout;
    private LinearLayout timeLayout;
    /**
     * Only read and written by getList and setList; setData never touches it.
     */
    private List<Api_RESOURCECENTER_CardItemVO> list;
    public Context mContext;
    private CountDownTimer timer;
    private TextView hourLayout;
    private TextView minuteLayout;
    private TextView secondLayout;
    public LimitThreeColumnAdapter myAdapter;
    public RecyclerView recyclerView;
    private View view;
    private SimpleCaller timeCaller;
    /**
     * Kept so onAttachedToWindow can pass it back to resetTimeCount.
     */
    private String lastCountTime;
    /**
     * Deadline in elapsedRealtime milliseconds, a clock that keeps running in deep sleep and
     * ignores wall-clock changes; 0 means no countdown needs restarting.
     */
    private long endTime;


    public LimitThreeGoodsCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Must run before init, because init finds its views among these inflated children.
        LayoutInflater.from(context).inflate(R.layout.limit_three_column_grid, this);
        init(context);
    }

    public LimitThreeGoodsCardView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.limit_three_column_grid, this);
        init(context);
    }

    public void setData(List<Api_RESOURCECENTER_CardItemVO> list) {
        myAdapter.setData(list);
        myAdapter.notifyDataSetChanged();
    }

    private void init(Context context) {
        mContext = context;
        titleLayout = findViewById(R.id.three_column_title);
        timeLayout = findViewById(R.id.three_column_layout);
        hourLayout = findViewById(R.id.double_column_time_hour);
        minuteLayout = findViewById(R.id.double_column_time_minute);
        secondLayout = findViewById(R.id.double_column_time_second);
        recyclerView = findViewById(R.id.three_column_rv);
        // Three spans per row; each item takes one span.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setHasFixedSize(false);
        // Stops the grid from taking part in nested scrolling with the view that contains it.
        recyclerView.setNestedScrollingEnabled(false);
        myAdapter = new LimitThreeColumnAdapter();
        recyclerView.setAdapter(myAdapter);
    }

    public void setTitle(String title) {
        titleLayout.setText(title);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // timer == null avoids starting a second timer; endTime > 0 holds only while a positive
        // countdown was last set. For example, with 90 s left at detach and 30 s spent detached,
        // this restarts at 60 s. If the deadline has passed, the remainder is 0 or less, so
        // resetTimeCount hides the row and clears endTime.
        if (timer == null && endTime > 0) {
            // the countdown goes on from what is left of it
            GetCardCountDownResp left = new GetCardCountDownResp();
            // Integer division truncates, so 59 999 ms left becomes 59 s.
            left.remainderSecond = (endTime - SystemClock.elapsedRealtime()) / 1000;
            resetTimeCount(lastCountTime, left);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops ticks while off screen. Nulling it lets onAttachedToWindow start a new one.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * A null response or a remainderSecond of zero or less hides the countdown row. INVISIBLE
     * keeps the row's space in the layout. countTime is kept for the restart when the view is
     * attached again.
     */
    public void resetTimeCount(final String countTime, final GetCardCountDownResp content) {
        lastCountTime = countTime;
        // Cleared first so that any path that does not start a countdown leaves nothing to restart
        // on attach.
        endTime = 0;
        if (content != null) {
            final long settime = content.remainderSecond;
            if (settime > 0) {
                timeLayout.setVisibility(View.VISIBLE); //可见
                // Seconds to milliseconds, for example 3 725 s puts the deadline 3 725 000 ms
                // ahead.
                endTime = SystemClock.elapsedRealtime() + settime * 1000;

                //重置计时器
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }

                // Runs for settime seconds with a tick about every second.
                timer = new CountDownTimer(settime * 1000, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) { //毫秒
                        // Splits off days, hours, minutes and seconds. For example, 90 061 000 ms
                        // gives day 1, leaving 3 661 000. That gives hour 1, leaving 61 000, then
                        // minute 1, then second 1, shown as 01:01:01. The day count is not
                        // displayed, so the hour field shows only the part below a day.
                        long oldTime = millisUntilFinished;

                        //天数
                        long day = oldTime / (24 * 60 * 60 * 1000);
                        oldTime = oldTime - day * (24 * 60 * 60 * 1000); //剩余时间

                        //小时
                        long hour = oldTime / (60 * 60 * 1000);
                        oldTime = oldTime - hour * (60 * 60 * 1000); //剩余时间

                        //分钟
                        long minute = oldTime / (60 * 1000);
                        oldTime = oldTime - minute * (60 * 1000); //剩余时间

                        //秒
                        long second = oldTime / 1000;


                        // Values under 10 get a leading zero so each field has two digits.
                        if (hour < 10)
                            hourLayout.setText("0" + hour);
                        else
                            hourLayout.setText(String.valueOf(hour));

                        if (minute < 10)
                            minuteLayout.setText("0" + minute);
                        else
                            minuteLayout.setText(String.valueOf(minute));

                        if (second < 10)
                            secondLayout.setText("0" + second);
                        else
                            secondLayout.setText(String.valueOf(second));
                    }

                    @Override
                    public void onFinish() {
                        // The countdown has ended, so the row is hidden.
                        timeLayout.setVisibility(View.INVISIBLE);
                    }
                };
                timer.start();

            } else {
                timeLayout.setVisibility(View.INVISIBLE); //不可见
            }

        } else {
            timeLayout.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Returns what setList stored, not the adapter's displayed items.
     */
    public List<Api_RESOURCECENTER_CardItemVO> getList() {
        return list;
    }

    public void setList(List<Api_RESOURCECENTER_CardItemVO> list) {
        this.list = list;
    }

    public LimitThreeColumnAdapter getMyAdapter() {
        return myAdapter;
    }

    public void setMyAdapter(LimitThreeColumnAdapter myAdapter) {
        this.myAdapter = myAdapter;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public Context getmContext() {
        return mContext;
    }
}
