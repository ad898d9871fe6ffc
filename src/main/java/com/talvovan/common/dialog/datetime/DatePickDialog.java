/*
 * Shows a bottom-anchored dialog with three wheel lists for year, month and day, and reports the
 * picked values as zero-padded strings. initView fills each list, trimmed to past or future dates
 * when mType is ONLY_BEFORE or ONLY_AFTER, and scrolls the wheels to today. onPicked runs when the
 * year or month wheel settles and rebuilds the month and day lists so they still fit the limit.
 * Month and day lists can start at the current month or day instead of 1, so a wheel position is
 * not always value minus one. Both initView and onPicked rely on mStartYear, mEndYear,
 * currentMonth and currentDay to turn positions into values.
 */
package com.talvovan.common.dialog.datetime;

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
import com.talvovan.common.dialog.expiretime.PickerLayoutManager;
import com.talvovan.common.listener.OnDoubleClickListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 日期选择对话框
 */

public final class DatePickDialog extends BaseDialogFragment implements PickerLayoutManager.OnPickerListener {

    /**
     * 只能选过去的日期
     */
    public static final int ONLY_BEFORE = 1;

    /**
     * 只能选未来的日期
     */
    public static final int ONLY_AFTER = 2;
    //默认1970年到今年之后50年
    private int mStartYear = 1970;
    /**
     * Upper year bound when there is no limit: the current year Y gives Y + 50. For ONLY_BEFORE,
     * initView lowers it to Y.
     */
    private int mEndYear = Calendar.getInstance().get(Calendar.YEAR) + 50;
    /**
     * currentDay and currentMonth are read once, when the dialog object is built, and later
     * comparisons use these values rather than the live date. The month is shifted from Calendar's
     * 0-based value to 1-12.
     */
    private int currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    private int currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
    private Context mContext;

    // 选择年份时月份是否被校准
    private boolean mChangedMonth;

    // 日期布局管理器
    private PickerLayoutManager mYearManager, mMonthManager, mDayManager;
    // 日期条目适配器
    private PickerAdapter mYearAdapter, mMonthAdapter, mDayAdapter;

    private RecyclerView mYearView, mMonthView, mDayView;

    // 日期选择监听器
    private OnListener mListener;

    // 限制年月日标识
    private int mType;

    private TextView tvCancel;
    private TextView tvConfirm;
    private RecyclerView rvDateYear;
    private RecyclerView rvDateMonth;
    private RecyclerView rvDateDay;

    /**
     * Leaves mType at 0, which matches neither constant, so every wheel uses full ranges.
     */
    public DatePickDialog() {
    }

    /**
     * Any value other than ONLY_BEFORE or ONLY_AFTER behaves like the no-argument constructor.
     */
    public DatePickDialog(int type) {
        mType = type;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // initView uses mContext to build the adapters and layout managers, so the dialog must be
        // attached before its view is set up.
        mContext = context;
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        mContext = activity;
    }

    @Override
    protected int getDialogLayoutID() {
        return R.layout.dialog_date_pick;
    }

    @Override
    protected void initView(View v, Bundle savedInstanceState) {
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvConfirm = (TextView) findViewById(R.id.tv_confirm);
        rvDateYear = (RecyclerView) findViewById(R.id.rv_date_year);
        rvDateMonth = (RecyclerView) findViewById(R.id.rv_date_month);
        rvDateDay = (RecyclerView) findViewById(R.id.rv_date_day);
        mYearView = rvDateYear;
        mMonthView = rvDateMonth;
        mDayView = rvDateDay;
        mYearAdapter = new PickerAdapter(mContext);
        mMonthAdapter = new PickerAdapter(mContext);
        mDayAdapter = new PickerAdapter(mContext);
        // The bounds must be adjusted before the year list is built, because both the list and
        // every later position-to-year step use mStartYear.
        if (mType == ONLY_BEFORE) {
            // 只能选过去的日期,结束日期的年份就不用加50年
            mEndYear = Calendar.getInstance().get(Calendar.YEAR);
        } else if (mType == ONLY_AFTER) {
            //只能选未来的日期,开始日期为今年
            mStartYear = Calendar.getInstance().get(Calendar.YEAR);
        }

        // Year at position p is mStartYear + p; setYear and onPicked depend on this with no
        // offset.
        List<String> yearData = new ArrayList<>(10);
        for (int year = mStartYear; year <= mEndYear; year++) {
            yearData.add(year + "");
        }
        List<String> monthData = new ArrayList<>(12);
        // In ONLY_AFTER the list starts at currentMonth, so position p means month currentMonth +
        // p. In ONLY_BEFORE it ends at currentMonth.
        if (mType == ONLY_BEFORE) {
            // 只能选过去的日期,月份只能选当前月及之前的
            for (int month = 1; month <= currentMonth; month++) {
                if (month < 10) {
                    monthData.add("0" + month);
                } else {
                    monthData.add(month + "");
                }
            }
        } else if (mType == ONLY_AFTER) {
            // 只能选未来的日期,月份列表只能从当前月开始
            for (int month = currentMonth; month <= 12; month++) {
                if (month < 10) {
                    monthData.add("0" + month);
                } else {
                    monthData.add(month + "");
                }
            }
        } else {
            for (int month = 1; month <= 12; month++) {
                if (month < 10) {
                    monthData.add("0" + month);
                } else {
                    monthData.add(month + "");
                }
            }
        }
        // Today's date supplies the initial day count and the default selection. itemCount is the
        // length of the current month, such as 30 for a 30-day month.
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        int itemCount = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        List<String> dayData = new ArrayList<>(itemCount);
        // The day list fits only the current month, which is also the month first shown; onPicked
        // rebuilds it when another month is picked.
        if (mType == ONLY_BEFORE) {
            // 只能选过去的日期,天数只能选当前天及之前的
            for (int day = 1; day <= currentDay; day++) {
                if (day < 10) {
                    dayData.add("0" + day);
                } else {
                    dayData.add(day + "");
                }
            }
        } else if (mType == ONLY_AFTER) {
            // 只能选未来的日期,天数只能选当前天及之后的
            for (int day = currentDay; day <= itemCount; day++) {
                if (day < 10) {
                    dayData.add("0" + day);
                } else {
                    dayData.add(day + "");
                }
            }
        } else {
            for (int day = 1; day <= itemCount; day++) {
                if (day < 10) {
                    dayData.add("0" + day);
                } else {
                    dayData.add(day + "");
                }
            }
        }
        // The lists are filled before the managers and adapters are attached, so the scrolls below
        // have items to clamp against.
        mYearAdapter.setData(yearData);
        mMonthAdapter.setData(monthData);
        mDayAdapter.setData(dayData);

        mYearManager = new PickerLayoutManager.Builder(mContext).build();
        mMonthManager = new PickerLayoutManager.Builder(mContext).build();
        mDayManager = new PickerLayoutManager.Builder(mContext).build();

        mYearView.setLayoutManager(mYearManager);
        mMonthView.setLayoutManager(mMonthManager);
        mDayView.setLayoutManager(mDayManager);

        mYearView.setAdapter(mYearAdapter);
        mMonthView.setAdapter(mMonthAdapter);
        mDayView.setAdapter(mDayAdapter);

        // 设置默认选中
        setYear(calendar.get(Calendar.YEAR));
        // In ONLY_BEFORE the current month is the last entry, so index month - 1 stays in range.
        // In ONLY_AFTER setMonth and setDay always go to index 0, which is today's month and day.
        setMonth(calendar.get(Calendar.MONTH) + 1);
        setDay(calendar.get(Calendar.DAY_OF_MONTH));
        // The picker listeners are attached only after the default positions are set.
        mYearManager.setOnPickerListener(this);
        mMonthManager.setOnPickerListener(this);
        mDayManager.setOnPickerListener(this);

        tvCancel.setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void OnDoubleClick(View v) {
                // Cancel closes the dialog without calling the listener.
                dismissAllowingStateLoss();
            }
        });
        tvConfirm.setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void OnDoubleClick(View v) {
                if (mListener != null) {
                    // Each value is read from the list at its wheel's picked position. Strings
                    // built here carry no " 年"/" 月"/" 日" suffix, so a month such as "03" passes
                    // through unchanged.
                    mListener.onSelected(mYearAdapter.getData().get(mYearManager.getPickedPosition()).replaceAll(" 年", ""), mMonthAdapter.getData().get(mMonthManager.getPickedPosition()).replaceAll(" 月", ""), mDayAdapter.getData().get(mDayManager.getPickedPosition()).replaceAll(" 日", ""));
                }
                dismissAllowingStateLoss();
            }
        });
    }

    /**
     * 设置日期选择监听
     */
    public void setListener(OnListener listener) {
        mListener = listener;
    }

    /**
     * 忽略日期
     */
    public void setIgnoreDay() {
        // Only hides the day wheel; confirm still reports its picked value. This needs initView to
        // have run, because mDayView is null before then.
        mDayView.setVisibility(View.GONE);
    }

    /**
     * 设置默认的日期
     */
    public void setDate(long date) {
        // Dates of zero or below are ignored. Otherwise the millisecond time is formatted as
        // yyyyMMdd in the default time zone and passed to the string overload.
        if (date > 0) {
            setDate(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date(date)));
        }
    }

    /**
     * 设置默认的日期
     */
    public void setDate(String date) {
        // Takes eight digits, split 4/2/2 into year, month and day, or a yyyy-MM-dd string. Any
        // other form is silently ignored.
        if (date.matches("\\d{8}")) {
            setYear(date.substring(0, 4));
            setMonth(date.substring(4, 6));
            setDay(date.substring(6, 8));
        } else if (date.matches("\\d{4}-\\d{2}-\\d{2}")) {
            setYear(date.substring(0, 4));
            setMonth(date.substring(5, 7));
            setDay(date.substring(8));
        }
    }

    /**
     * 设置默认的年份
     */
    public void setYear(String year) {
        setYear(Integer.parseInt(year));
    }

    public void setYear(int year) {
        // Clamped into the list, so an out-of-range year selects the nearest end. For example,
        // with mStartYear 1970, year 1960 gives -10, which becomes index 0.
        int position = year - mStartYear;
        if (position < 0) {
            position = 0;
        } else if (position > mYearAdapter.getItemCount() - 1) {
            position = mYearAdapter.getItemCount() - 1;
        }
        mYearView.scrollToPosition(position);
    }

    /**
     * 设置默认的月份
     */
    public void setMonth(String month) {
        setMonth(Integer.parseInt(month));
    }

    public void setMonth(int month) {
        // Assumes the list starts at month 1. ONLY_AFTER ignores the argument and forces index 0,
        // the first allowed month. In ONLY_BEFORE a month after currentMonth is clamped to the
        // last index.
        int position = month - 1;
        if (position < 0 || mType == ONLY_AFTER) {
            position = 0;
        } else if (position > mMonthAdapter.getItemCount() - 1) {
            position = mMonthAdapter.getItemCount() - 1;
        }
        mMonthView.scrollToPosition(position);
    }

    /**
     * 设置默认的日期
     */
    public void setDay(String day) {
        setDay(Integer.parseInt(day));
    }


    public void setDay(int day) {
        // Same mapping as setMonth: day d is index d - 1, ONLY_AFTER is forced to the first listed
        // day, and larger days are clamped to the end of the list.
        int position = day - 1;
        if (position < 0 || mType == ONLY_AFTER) {
            position = 0;
        } else if (position > mDayAdapter.getItemCount() - 1) {
            position = mDayAdapter.getItemCount() - 1;
        }
        mDayView.scrollToPosition(position);
    }

    /**
     * 日期条目适配器
     */
    private static class PickerAdapter extends CommonAdapter<String> {

        /**
         * Each list's items are plain strings, shown as they are.
         */
        private PickerAdapter(Context context) {
            super(context);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder();
        }

        private final class ViewHolder extends AbstractAdapter.ViewHolder {

            private final TextView mPickerView;

            ViewHolder() {
                // Each holder inflates picker_item itself through the base constructor, and the
                // parent passed to onCreateViewHolder is not used.
                super(R.layout.picker_item);

                mPickerView = (TextView) findViewById(R.id.tv_picker_name);
            }

            @Override
            public void onBindView(int position) {
                mPickerView.setText(getItem(position));
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after the dialog exists. It pins the window to the bottom at full screen width and
        // keeps the layout's own height.
        DisplayMetrics display = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(display);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setLayout(display.widthPixels, getDialog().getWindow().getAttributes().height);
    }

    @Override
    public void onPicked(RecyclerView recyclerView, int position) {
        // Cleared on every pick so a month clamped during an earlier year pick does not affect the
        // day rules below.
        mChangedMonth = false;
        // 计算日期判断
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        if (recyclerView == mYearView) {
            // 校准月份
            calendar.set(mStartYear + mYearManager.getPickedPosition(), mMonthManager.getPickedPosition(), 1);
            // mStartYear + position == mEndYear means the newest year, which in ONLY_BEFORE is the
            // current year. For example, with currentMonth 6 and position 8 picked (month 9),
            // mChangedMonth becomes true and the calendar moves to index 5.
            if (mType == ONLY_BEFORE && mStartYear + position == mEndYear) {
                // 只能选过去的日期,动态设置年中的月份
                if (mMonthManager.getPickedPosition() + 1 > currentMonth) {
                    mChangedMonth = true;
                }
                if (mChangedMonth) {
                    // 大于，选最大月份
                    calendar.set(mStartYear + mYearManager.getPickedPosition(), currentMonth - 1, 1);
                }
                // 动态月份集合，当前月份前
                List<String> monthData = new ArrayList<>();
                for (int month = 1; month <= currentMonth; month++) {
                    if (month < 10) {
                        monthData.add("0" + month);
                    } else {
                        monthData.add(month + "");
                    }
                }
                mMonthAdapter.setData(monthData);
            } else if (mType == ONLY_AFTER && (mStartYear + position == mStartYear)) {
                // 只能选未来的日期,动态设置年中的月份
                if (mMonthManager.getPickedPosition() + 1 < currentMonth) {
                    // Here position is 0, the current year. With currentMonth 4 and position 1
                    // picked, 2 < 4 flags a clamp. Otherwise the month is currentMonth + position
                    // - 1, matching the offset list built below.
                    mChangedMonth = true;
                }
                if (mChangedMonth) {
                    // 小于，选最小月份
                    calendar.set(mStartYear + mYearManager.getPickedPosition(), currentMonth - 1, 1);
                } else {
                    // 大于等于，按当前月份加选中位置计算
                    calendar.set(mStartYear + mYearManager.getPickedPosition(), (currentMonth + mMonthManager.getPickedPosition()) - 1, 1);
                }
                // 动态月份集合，当前月份后
                List<String> monthData = new ArrayList<>();
                for (int month = currentMonth; month <= 12; month++) {
                    if (month < 10) {
                        monthData.add("0" + month);
                    } else {
                        monthData.add(month + "");
                    }
                }
                mMonthAdapter.setData(monthData);
            } else if (mMonthAdapter.getItemCount() != 12) {
                // 动态月份集合
                List<String> monthData = new ArrayList<>();
                // Reached only when the list was trimmed by an earlier year, so an untouched
                // 12-month list keeps its wheel position.
                for (int month = 1; month <= 12; month++) {
                    if (month < 10) {
                        monthData.add("0" + month);
                    } else {
                        monthData.add(month + "");
                    }
                }
                mMonthAdapter.setData(monthData);
            }
        } else if (recyclerView == mMonthView) {
            // The current year's month list starts at currentMonth, so position 2 with
            // currentMonth 4 gives 0-based month 5. Other years map position directly.
            if (mType == ONLY_AFTER && (mStartYear + mYearManager.getPickedPosition() == mStartYear)) {
                // 只能选未来的日期,动态设置月份中的日
                // 校准日期
                calendar.set(mStartYear + mYearManager.getPickedPosition(), (currentMonth + position) - 1, 1);
            } else {
                // 校准日期
                calendar.set(mStartYear + mYearManager.getPickedPosition(), position, 1);
            }
        }
        // A day pick changes nothing. Otherwise itemCount is the real length of the chosen month,
        // such as 29 for February of a leap year.
        if (recyclerView != mDayView) {
            int itemCount = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            // Trimmed to days 1 through currentDay only when the current year is picked and either
            // the current month is picked or the month was just clamped to it.
            if (mType == ONLY_BEFORE && (mStartYear + mYearManager.getPickedPosition() == mEndYear) && (mMonthManager.getPickedPosition() + 1 == currentMonth || mChangedMonth)) {
                // 只能选过去的日期,动态设置日
                List<String> dayData = new ArrayList<>(itemCount);
                for (int day = 1; day <= currentDay; day++) {
                    if (day < 10) {
                        dayData.add("0" + day);
                    } else {
                        dayData.add(day + "");
                    }
                }
                mDayAdapter.setData(dayData);
            } else if (mType == ONLY_AFTER && (mStartYear + mYearManager.getPickedPosition() == mStartYear) && (mMonthManager.getPickedPosition() == 0 || mChangedMonth)) {
                // 只能选未来的日期,动态设置日
                List<String> dayData = new ArrayList<>(itemCount);
                // For the first year and first month in ONLY_AFTER, the list runs from currentDay
                // to the end of that month.
                for (int day = currentDay; day <= itemCount; day++) {
                    if (day < 10) {
                        dayData.add("0" + day);
                    } else {
                        dayData.add(day + "");
                    }
                }
                mDayAdapter.setData(dayData);
            } else if (mDayAdapter.getItemCount() != itemCount || !"01".equals(mDayAdapter.getItem(0))) {
                // Rebuilt when the length differs or the list does not start at 01 (the trimmed
                // first month of ONLY_AFTER), so an unchanged full month does not reset the day
                // wheel.
                List<String> dayData = new ArrayList<>(itemCount);
                for (int day = 1; day <= itemCount; day++) {
                    if (day < 10) {
                        dayData.add("0" + day);
                    } else {
                        dayData.add(day + "");
                    }
                }
                mDayAdapter.setData(dayData);
            }
        }
    }

    /**
     * <p>日期监听</p>
     */
    public interface OnListener {
        /**
         * 选择日期
         *
         * @param year  年
         * @param month 月
         * @param day   日
         */
        void onSelected(String year, String month, String day);

        /**
         * 取消
         */
        default void onCancel() {
        }
    }
}
