/*
 * Shows a bottom dialog with three scrolling picker columns for day, hour and minute, and reports
 * the chosen time through OnListener when confirm is tapped. initView fills the columns and
 * applies a starting time, taken from setInitDaytime or the clock. Only after that does it
 * register this class as the listener on the three layout managers. From then on, onPicked
 * rebuilds the hour and minute lists when the day or hour changes. In AFTER mode today's lists
 * start at the current hour and minute, so the setters turn a clock value into a list index by
 * subtracting the list's first value.
 */
package com.talvovan.common.dialog.expiretime;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.common.R;
import com.talvovan.common.adapter.AbstractAdapter;
import com.talvovan.common.adapter.CommonAdapter;
import com.talvovan.common.base.BaseDialogFragment;
import com.talvovan.common.listener.OnDoubleClickListener;
import com.talvovan.common.utilcode.util.StringUtils;
import com.talvovan.common.utils.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 时间选择器
 */
public class ExpiredPickDialog extends BaseDialogFragment
        implements PickerLayoutManager.OnPickerListener {

    /**
     * 一般
     */
    public static final int NORMAL = 0;
    /**
     * 之后，之后的话，过去的时间，小时分钟不能选
     */
    public static final int AFTER = 1;

    /**
     * Set only by the constructor. initView, setDay, setHour, setMinute and onPicked read it to
     * decide whether past times are cut from today's lists.
     */
    private int mPickType = NORMAL;

    /**
     * Set in both onAttach overloads and used to build the adapters and layout managers, so
     * initView must run after attach.
     */
    private Context mContext;

    private OnListener mListener;
    /**
     * Optional starting time in a form setTime accepts. initView reads it once, so it has to be
     * set before the view is created.
     */
    private String mInitDaytime;

    private RecyclerView mDayView;
    private RecyclerView mHourView;
    private RecyclerView mMinuteView;

    private PickerAdapter mDayAdapter;
    private PickerAdapter mHourAdapter;
    private PickerAdapter mMinuteAdapter;

    private PickerLayoutManager mDayManager;
    private PickerLayoutManager mHourManager;
    private PickerLayoutManager mMinuteManager;

    public ExpiredPickDialog() {
    }


    /**
     * Only AFTER is tested anywhere, so any value other than AFTER behaves like NORMAL.
     */
    public ExpiredPickDialog(int pickType) {
        mPickType = pickType;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        mContext = activity;
    }

    @Override
    protected int getDialogLayoutID() {
        return R.layout.dialog_time_pick;
    }

    @Override
    protected void initView(View contentView, Bundle savedInstanceState) {
        mDayView = (RecyclerView) findViewById(R.id.rv_time_hour);
        mHourView = (RecyclerView) findViewById(R.id.rv_time_minute);
        mMinuteView = (RecyclerView) findViewById(R.id.rv_time_second);

        mDayAdapter = new PickerAdapter(mContext);
        mHourAdapter = new PickerAdapter(mContext);
        mMinuteAdapter = new PickerAdapter(mContext);


        // The list has thirty entries: index 0 and 1 hold the today and tomorrow labels, and
        // indexes 2 to 29 come from DateUtils.getNDayDate(i). The confirm handler passes the
        // picked index back to getNDayDate, so an entry's index must stay the value it was
        // labelled with.
        ArrayList<String> day = new ArrayList<>();

        day.add(getString(R.string.date_nowday));
        day.add(getString(R.string.date_tomoday));
        for (int i = 2; i < 30; i++) {
            day.add(DateUtils.getNDayDate(i, "MM月dd日"));
        }

        ArrayList<String> hour = new ArrayList<>();

        // In AFTER mode the list starts at the current hour, e.g. at 14 o'clock index 0 is "14".
        // setHour subtracts the list's first hour for the same reason.
        if (mPickType == AFTER) {
            int currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            for (int i = currentHour; i <= 23; i++) {
                // Values are zero-padded to two digits, e.g. 7 becomes "07", so setTime and the
                // confirm text always see two-digit hours.
                hour.add((i < 10 ? "0" : "") + i);
            }
        } else {
            for (int i = 0; i <= 23; i++) {
                hour.add((i < 10 ? "0" : "") + i);
            }
        }

        ArrayList<String> minute = new ArrayList<>();
        // As with hours, AFTER mode starts the minutes at the current minute, e.g. at 14:25 the
        // list runs from 25 to 59.
        if (mPickType == AFTER) {
            int currentMinute = Calendar.getInstance().get(Calendar.MINUTE);
            for (int i = currentMinute; i <= 59; i++) {
                minute.add((i < 10 ? "0" : "") + i);
            }
        } else {
            for (int i = 0; i <= 59; i++) {
                minute.add((i < 10 ? "0" : "") + i);
            }
        }


        mDayAdapter.setData(day);
        mHourAdapter.setData(hour);
        mMinuteAdapter.setData(minute);


        mDayManager = new PickerLayoutManager.Builder(mContext).build();
        mHourManager = new PickerLayoutManager.Builder(mContext).build();
        mMinuteManager = new PickerLayoutManager.Builder(mContext).build();

        mDayView.setLayoutManager(mDayManager);
        mHourView.setLayoutManager(mHourManager);
        mMinuteView.setLayoutManager(mMinuteManager);

        mDayView.setAdapter(mDayAdapter);
        mHourView.setAdapter(mHourAdapter);
        mMinuteView.setAdapter(mMinuteAdapter);

        Calendar calendar = Calendar.getInstance();

        // The starting selection is applied before any listener is registered. In AFTER mode
        // setDay calls onPicked itself, so the hour and minute lists match the chosen day before
        // setHour and setMinute place their selections.
        if (!StringUtils.isEmpty(mInitDaytime)) {
            // 初始时间
            setTime(mInitDaytime);

        } else {
            // 当前时间
            setDay("今天");
            // setDay looks up the literal text and does nothing when no entry equals it. Hour and
            // minute come from the same Calendar snapshot.
            setHour(calendar.get(Calendar.HOUR_OF_DAY));
            setMinute(calendar.get(Calendar.MINUTE));
        }


        // Registered only after the starting selection. From here on, each column's pick reaches
        // onPicked together with that column's RecyclerView.
        mDayManager.setOnPickerListener(this);
        mHourManager.setOnPickerListener(this);
        mMinuteManager.setOnPickerListener(this);


        findViewById(R.id.tv_cancel).setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void OnDoubleClick(View v) {
                dismissAllowingStateLoss();
            }
        });

        findViewById(R.id.tv_confirm).setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void OnDoubleClick(View v) {
                if (mListener != null) {
                    // Each value is read from the manager's picked position, not from the
                    // adapter's stored nSelect.
                    String day = mDayAdapter.getItem(mDayManager.getPickedPosition());
                    String hour = mHourAdapter.getItem(mHourManager.getPickedPosition());
                    String minute = mMinuteAdapter.getItem(mMinuteManager.getPickedPosition());

                    // For example, hour "09" and minute "05" give the day text followed by "
                    // 09时05分".
                    String text = day + " " + hour + "时" + minute + "分";

                    // The picked day index is passed to getNDayDate just as the list labels were,
                    // then " HH:mm" is appended, e.g. "... 09:05".
                    String param = DateUtils.getNDayDate(mDayManager.getPickedPosition(), "yyyy-MM-dd") + " "
                            + hour + ":" + minute;

                    mListener.onSelected(text, param);

                }

                // The dialog closes on confirm whether or not a listener was set.
                dismissAllowingStateLoss();
            }
        });
    }


    public interface OnListener {

        /**
         * @param text  日期形式的文字
         * @param param 具体的时间文本
         */
        void onSelected(String text, String param);
    }

    public void setListener(OnListener lis) {
        this.mListener = lis;
    }

    public void setInitDaytime(String daytime) {
        this.mInitDaytime = daytime;
    }

    /**
     * Hides only the minute column, and mMinuteView exists only after initView. The confirm
     * handler still appends the minute column's picked value.
     */
    public void setIgnoreSecond() {
        mMinuteView.setVisibility(View.GONE);
    }

    /**
     * Splits at the first space: the part before it must equal a day-list entry exactly, and the
     * rest picks hour and minute. Input with no space makes substring(0, -1) throw. A time part
     * that matches none of the three patterns leaves hour and minute unchanged.
     */
    public void setTime(String daytime) {
        int splitIndex = daytime.indexOf(" ");
        String dayStr = daytime.substring(0, splitIndex);
        setDay(dayStr);

        String timeStr = daytime.substring(splitIndex, daytime.length()).trim().trim();

        if (timeStr.matches("\\d{6}")) {
            // 101033
            setHour(timeStr.substring(0, 2));
            setMinute(timeStr.substring(2, 4));
        } else if (timeStr.matches("\\d{2}:\\d{2}")) {
            // 10:33
            setHour(timeStr.substring(0, 2));
            setMinute(timeStr.substring(3, 5));
        } else if (timeStr.matches("\\d{2}时\\d{2}分")) {
            // 10时33分
            setHour(timeStr.substring(0, 2));
            setMinute(timeStr.substring(3, 5));
        }

    }

    /**
     * In AFTER mode this calls onPicked directly. That rebuilds the hour and minute lists and,
     * when today is chosen, resets both selections to index 0.
     */
    public void setDay(String day) {

        int position = mDayAdapter.getData().indexOf(day);

        if (position != -1) {
            mDayAdapter.setnSelect(position);
            mDayView.scrollToPosition(position);
            if (mPickType == AFTER) {
                onPicked(mDayView, position);
            }
        }
    }

    public void setHour(String hour) {
        // Integer.parseInt throws NumberFormatException on text that is not digits.
        setHour(Integer.parseInt(hour));
    }

    public void setHour(int hour) {
        int position = hour;
        if (mPickType == AFTER) {
            // In AFTER mode the list always ends at 23, so 24 minus its size is its first hour. At
            // 14:xx the list has 10 entries starting at 14, so hour 16 maps to index 2.
            int currentPosition = 24 - mHourAdapter.getItemCount();
            position = hour - currentPosition;
        }
        // Out-of-range input is clamped: an hour before the list's start, or 24, becomes index 0,
        // and anything past the end becomes the last index.
        if (position < 0 || hour == 24) {
            position = 0;
        } else if (position > mHourAdapter.getItemCount() - 1) {
            position = mHourAdapter.getItemCount() - 1;
        }

        mHourAdapter.setnSelect(position);
        mHourView.scrollToPosition(position);

        if (mPickType == AFTER) {
            // Minutes start at the current minute only when the day selection is 0 or still -1 and
            // the first hour is chosen; otherwise all 60 are offered. The minute selection is not
            // reset here, and initView calls setMinute right after setHour.
            int firstMinute = mDayAdapter.getnSelect() <= 0 && position == 0
                    ? Calendar.getInstance().get(Calendar.MINUTE) : 0;
            ArrayList<String> minute = new ArrayList<>(60);
            for (int i = firstMinute; i <= 59; i++) {
                minute.add((i < 10 ? "0" : "") + i);
            }
            mMinuteAdapter.setData(minute);
        }
    }

    public void setMinute(String minute) {
        setMinute(Integer.parseInt(minute));
    }

    public void setMinute(int minute) {
        int position = minute;
        if (mPickType == AFTER) {
            // Uses the same offset rule as setHour, with 60 in place of 24. At 14:25 the list has
            // 35 entries starting at 25, so minute 30 maps to index 5. Values outside the list
            // clamp to its ends.
            int currentPosition = 60 - mMinuteAdapter.getItemCount();
            position = minute - currentPosition;
        }

        if (position < 0) {
            position = 0;
        } else if (position > mMinuteAdapter.getItemCount() - 1) {
            position = mMinuteAdapter.getItemCount() - 1;
        }

        mMinuteAdapter.setnSelect(position);
        mMinuteView.scrollToPosition(position);
    }

    /**
     * Called by the three layout managers when a column is picked, and directly by setDay. The day
     * and hour branches rebuild the lists that depend on them; the minute branch only redraws.
     */
    @Override
    public void onPicked(RecyclerView recyclerView, int position) {

        if (recyclerView == mDayView) {
            // 第一个Item 如果是今天的话 过去的小时分钟不能选
            ArrayList<String> hour = new ArrayList<>(24);
            ArrayList<String> minute = new ArrayList<>(60);
            // Today in AFTER mode: hours start at the current hour and minutes at the current
            // minute. Both selections go back to index 0, because in the shorter lists the old
            // indexes point at other values.
            if (mPickType == AFTER && position == 0) {
                // 是今天的话就重新设置数据
                int currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);

                for (int i = currentHour; i <= 23; i++) {
                    hour.add((i < 10 ? "0" : "") + i);
                }

                mHourAdapter.setnSelect(0);
                mHourView.scrollToPosition(0);

                int currentMinute = Calendar.getInstance().get(Calendar.MINUTE);
                for (int i = currentMinute; i <= 59; i++) {
                    minute.add((i < 10 ? "0" : "") + i);
                }
                mMinuteAdapter.setnSelect(0);
                mMinuteView.scrollToPosition(0);
            } else {
                for (int i = 0; i <= 23; i++) {
                    hour.add((i < 10 ? "0" : "") + i);
                }

                for (int i = 0; i <= 59; i++) {
                    minute.add((i < 10 ? "0" : "") + i);
                }
            }

            mHourAdapter.setData(hour);
            mMinuteAdapter.setData(minute);

            mDayAdapter.notifyDataSetChanged();

        } else if (recyclerView == mHourView) {
            // 点击小时回调 如果下标为0 并且是今天 重新初始化分钟

            ArrayList<String> minute = new ArrayList<>(60);

            // Uses the day manager's picked position, so minutes shrink only when today and the
            // first listed hour are both picked.
            if (mPickType == AFTER && position == 0 && mDayManager.getPickedPosition() == 0) {
                // 是今天的话就重新设置数据
                int currentMinute = Calendar.getInstance().get(Calendar.MINUTE);
                for (int i = currentMinute; i <= 59; i++) {
                    minute.add((i < 10 ? "0" : "") + i);
                }
                mMinuteAdapter.setnSelect(0);
                mMinuteView.scrollToPosition(0);
            } else {

                for (int i = 0; i <= 59; i++) {
                    minute.add((i < 10 ? "0" : "") + i);
                }
            }


            mMinuteAdapter.setData(minute);
            mHourAdapter.notifyDataSetChanged();

        } else {
            // A minute pick changes no other column, so only the minute list redraws.
            mMinuteAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Screen size is read on every start. The window keeps its current height while being set
        // to full screen width at the bottom.
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // 底部显示
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        // 设置宽度为屏幕宽度
        getDialog().getWindow().setLayout(metrics.widthPixels,
                getDialog().getWindow().getAttributes().height);
    }

    /**
     * String adapter that also stores a selected index. nSelect starts at NO_POSITION (-1), and
     * setHour's test of <= 0 treats that value like today.
     */
    private final static class PickerAdapter extends CommonAdapter<String> {
        private int nSelect = RecyclerView.NO_POSITION;

        private PickerAdapter(Context context) {
            super(context);
        }

        public int getnSelect() {
            return nSelect;
        }

        public void setnSelect(int nSelect) {
            this.nSelect = nSelect;
        }

        @NonNull
        @Override
        public PickerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder();
        }

        /**
         * Each row inflates picker_item and shows the string at its position in tv_picker_name.
         */
        private final class ViewHolder extends AbstractAdapter.ViewHolder {

            private final TextView mPickerView;

            ViewHolder() {
                super(R.layout.picker_item);
                mPickerView = (TextView) findViewById(R.id.tv_picker_name);
            }

            @Override
            public void onBindView(int position) {
                mPickerView.setText(getItem(position));
            }
        }
    }
}
