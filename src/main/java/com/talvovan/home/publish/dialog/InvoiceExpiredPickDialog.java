/*
 * Lets the user build an invoicing deadline from three wheel columns (a day, a trigger event, and
 * 当月 or 隔月) and returns it as text plus numbers. The day column switches between two adapters:
 * days from today to the end of this month, or days 1 to the end of next month; onPicked swaps
 * them when the month column changes, and the confirm handler reads whichever one is attached. The
 * text has the form '<day>号前 <type> <month>开票', which setTime parses back to preset the wheels
 * when setInitDate supplied it before initView. Confirm calls the OnListener if one is set, and
 * both buttons close the dialog.
 */
package com.talvovan.home.publish.dialog;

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

import com.talvovan.common.adapter.AbstractAdapter;
import com.talvovan.common.adapter.CommonAdapter;
import com.talvovan.common.base.BaseDialogFragment;
import com.talvovan.common.dialog.expiretime.PickerLayoutManager;
import com.talvovan.common.listener.OnDoubleClickListener;
import com.talvovan.common.utilcode.util.StringUtils;
import com.talvovan.common.utils.DateUtils;
import com.talvovan.home.publish.R;

import java.util.ArrayList;
import java.util.Calendar;

public class InvoiceExpiredPickDialog extends BaseDialogFragment
        implements PickerLayoutManager.OnPickerListener {

    /**
     * Set by whichever onAttach overload the platform calls, so the adapters and layout managers
     * built in initView have a Context.
     */
    private Context mContext;
    private String mInitDate;
    private OnListener mListener;

    private RecyclerView mDayView, mTypeView, mMonthView;
    /**
     * mDayAdapter and mNextDayAdapter both feed mDayView, and only one of them is attached at any
     * time.
     */
    private PickerAdapter mDayAdapter, mNextDayAdapter, mTypeAdapter, mMonthAdapter;
    private PickerLayoutManager mDayManager, mTypeManager, mMonthManager;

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
        return R.layout.dialog_invoicetime_pick;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mDayView = (RecyclerView) findViewById(R.id.rv_time_hour);
        mTypeView = (RecyclerView) findViewById(R.id.rv_time_minute);
        mMonthView = (RecyclerView) findViewById(R.id.rv_time_second);

        mDayAdapter = new PickerAdapter(mContext);
        mNextDayAdapter = new PickerAdapter(mContext);
        mTypeAdapter = new PickerAdapter(mContext);
        mMonthAdapter = new PickerAdapter(mContext);

        ArrayList<String> currentDay = new ArrayList<>(31);

        // Starts at today's day number, so on the 28th of a 30-day month the list is 28, 29, 30
        // and position 0 is today.
        for (int i = DateUtils.getCurentDay(); i <= DateUtils.getCurentMonthDays(); i++) {
            currentDay.add(i+"");
        }

        ArrayList<String> type = new ArrayList<>(2);
        type.add("付款完成");
        type.add("货物交割结算");

        ArrayList<String> month = new ArrayList<>(2);
        month.add("当月");
        month.add("隔月");


        ArrayList<String> nextDay = new ArrayList<>(31);
        // Runs from 1 to the length of next month, for deadlines falling in the following month.
        for (int i = 1; i <= DateUtils.getNextMonthDays(); i++) {
            nextDay.add(i+"");
        }

        mDayAdapter.setData(currentDay);

        mNextDayAdapter.setData(nextDay);

        mTypeAdapter.setData(type);

        mMonthAdapter.setData(month);

        mDayManager = new PickerLayoutManager.Builder(mContext).build();
        mTypeManager = new PickerLayoutManager.Builder(mContext).build();
        mMonthManager = new PickerLayoutManager.Builder(mContext).build();
        mDayView.setLayoutManager(mDayManager);
        mTypeView.setLayoutManager(mTypeManager);
        mMonthView.setLayoutManager(mMonthManager);
        mDayView.setAdapter(mDayAdapter);
        mTypeView.setAdapter(mTypeAdapter);
        mMonthView.setAdapter(mMonthAdapter);

        // Presetting happens only if setInitDate was given a non-empty string before initView, and
        // it runs before the picker listeners below are attached.
        if (!StringUtils.isEmpty(mInitDate)) {
            setTime(mInitDate, currentDay, nextDay, type, month);
        }
        mDayManager.setOnPickerListener(this);
        mTypeManager.setOnPickerListener(this);
        mMonthManager.setOnPickerListener(this);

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
                    // The picked position is read from the adapter that is on mDayView right now,
                    // because onPicked or setTime may have replaced mDayAdapter with
                    // mNextDayAdapter.
                    String pickDay =  mDayView.getAdapter() == mDayAdapter ? mDayAdapter.getItem(mDayManager.getPickedPosition()) : mNextDayAdapter.getItem(mDayManager.getPickedPosition());
                    String pickType = mTypeAdapter.getItem(mTypeManager.getPickedPosition());

                    String pickMonth = mMonthAdapter.getItem(mMonthManager.getPickedPosition());

                    // For example day 15, the first type and the first month give '15号前 付款完成
                    // 当月开票', the same form setTime parses.
                    String customDate = pickDay+"号前 "+pickType+" "+pickMonth+"开票";

                    String invoiceDate = "";
                    // Calendar.MONTH counts from zero, hence + 1; the picked day is the day of
                    // month, and the fourth argument is the month offset, 0 for 当月 and 1 for 隔月.
                    if (pickMonth.equals("当月")) {
                             invoiceDate = DateUtils.getNMonthDate(Calendar.getInstance().get(Calendar.YEAR),
                                    Calendar.getInstance().get(Calendar.MONTH) + 1, Integer.parseInt(pickDay),0, "yyyy-MM-dd");
                    } else if (pickMonth.equals("隔月")) {
                             invoiceDate = DateUtils.getNMonthDate(Calendar.getInstance().get(Calendar.YEAR),
                                    Calendar.getInstance().get(Calendar.MONTH) + 1, Integer.parseInt(pickDay), 1,"yyyy-MM-dd");
                    }

                    // The type and month positions are sent counting from one, so each is 1 or 2.
                    mListener.onSelected(customDate, Integer.parseInt(pickDay),
                            mTypeManager.getPickedPosition() + 1,
                            mMonthManager.getPickedPosition()+1,
                            invoiceDate);
                }
                dismissAllowingStateLoss();
            }
        });
    }

    /**
     * Expects the text built on confirm and must run after initView has created the views. Tracing
     * '15号前 付款完成 当月开票': pos is 2, so day is '15'; the last space is at 9, so type is substring(4,
     * 9) trimmed to '付款完成'; month is substring(9, 12) trimmed to '当月'. data1 to data4 are the
     * current-day, next-month-day, type and month lists, used to turn each part into a scroll
     * position.
     */
    public void setTime(String daytime, ArrayList<String> data1,ArrayList<String> data2,
                        ArrayList<String> data3,ArrayList<String> data4) {
        int pos = daytime.indexOf("号前");
        String day = daytime.substring(0,pos);
        int index = daytime.lastIndexOf(" ");
        String type = daytime.substring(pos+2, index).trim();
        String month = daytime.substring(index, daytime.indexOf("开票")).trim();

        // The month part also decides which day list is searched for the day and attached to the
        // day column.
        if (month.equals("当月")) {
            mDayView.scrollToPosition(data1.indexOf(day));
            mDayView.setAdapter(mDayAdapter);
        }else if (month.equals("隔月")){
            mDayView.scrollToPosition(data2.indexOf(day));
            mDayView.setAdapter(mNextDayAdapter);
        }
        mTypeView.scrollToPosition(data3.indexOf(type));
        mMonthView.scrollToPosition(data4.indexOf(month));
    }

    public void setListener(OnListener listener) {
        mListener = listener;
    }

    public void setInitDate(String date) {
        mInitDate = date;
    }

    @Override
    public void onPicked(RecyclerView recyclerView, int position) {
        // Day and type picks only redraw their own column; any other picker is treated as the
        // month column.
        if (recyclerView == mDayView) {
            mDayAdapter.notifyDataSetChanged();
        } else if (recyclerView == mTypeView) {
            mTypeAdapter.notifyDataSetChanged();
        } else {
            mMonthAdapter.notifyDataSetChanged();
            // Month position 0 (当月) puts the from-today list on the day column, and position 1
            // (隔月) puts the full next-month list there.
            if (position == 0) {
                mDayView.setAdapter(mDayAdapter);
                mDayAdapter.notifyDataSetChanged();
            } else if (position == 1) {
                mDayView.setAdapter(mNextDayAdapter);
                mNextDayAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        //获取手机屏幕大小
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);

        // Same sizing as the other bottom dialogs: full screen width in pixels, the current height
        // kept, and gravity set to bottom.
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
    }

    /**
     * Text-only adapter shared by every column; each row shows one string in the picker_item
     * layout.
     */
    private static final class PickerAdapter extends CommonAdapter<String> {

        private int nSelect = -1;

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
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder();
        }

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

    /**
     * As called on confirm: the first argument gets the composed text, the second the day number,
     * the third the type position plus one, the fourth the month position plus one, and the last
     * the yyyy-MM-dd date from DateUtils, or an empty string.
     */
    public interface OnListener {
        void onSelected(String day, int period, int deliveryPosition, int actionjsonPosition,
        String jsonData);
    }
}
