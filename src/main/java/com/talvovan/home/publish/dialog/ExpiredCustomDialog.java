/*
 * Shows a bottom-anchored, full-width list of expiry choices and reports the one tapped. initView
 * builds six TimeBean entries and hands them to a private CommonAdapter subclass, which tracks the
 * chosen row by its toString text. A tap marks the row and refreshes the list, then a posted
 * runnable passes the TimeBean to the OnListener given through setOnListener and closes the
 * dialog. onStart stretches the window across the screen width at the bottom edge.
 */
package com.talvovan.home.publish.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.common.adapter.AbstractAdapter;
import com.talvovan.common.adapter.CommonAdapter;
import com.talvovan.common.base.BaseDialogFragment;
import com.talvovan.home.publish.R;
import com.talvovan.home.publish.bean.TimeBean;
import com.talvovan.home.publish.model.ExpirationTimeTypeEnum;

import java.util.ArrayList;
import java.util.List;

public class ExpiredCustomDialog extends BaseDialogFragment {

    private CustomTimeAdapter mCustomTimeAdapter;
    private OnListener mOnListener;
    private TextView tvTitle;
    private ImageView ivClose;
    private RecyclerView rcvCutom;

    @Override
    protected int getDialogLayoutID() {
        return R.layout.expired_custom_layout;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        tvTitle = (TextView) findViewById(R.id.tv_title);
        ivClose = (ImageView) findViewById(R.id.iv_close);
        rcvCutom = (RecyclerView) findViewById(R.id.rcv_cutom);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mCustomTimeAdapter = new CustomTimeAdapter(getContext());

        // Five fixed durations in ascending order, from 30 minutes to 48 hours, then one DIYTIME
        // entry whose amount is -1 and which is built with the four-argument constructor.
        List<TimeBean> customTypeList = new ArrayList<>();
        customTypeList.add(new TimeBean(30, TimeBean.TimeTypeEnum.MIN, ExpirationTimeTypeEnum.FIXTIME));
        customTypeList.add(new TimeBean(1, TimeBean.TimeTypeEnum.HOUR, ExpirationTimeTypeEnum.FIXTIME));
        customTypeList.add(new TimeBean(2, TimeBean.TimeTypeEnum.HOUR, ExpirationTimeTypeEnum.FIXTIME));
        customTypeList.add(new TimeBean(4, TimeBean.TimeTypeEnum.HOUR, ExpirationTimeTypeEnum.FIXTIME));
        customTypeList.add(new TimeBean(48, TimeBean.TimeTypeEnum.HOUR, ExpirationTimeTypeEnum.FIXTIME));
        customTypeList.add(new TimeBean(-1, TimeBean.TimeTypeEnum.HOUR, ExpirationTimeTypeEnum.DIYTIME, ""));
        mCustomTimeAdapter.setData(customTypeList);


        rcvCutom.setLayoutManager(layoutManager);
        rcvCutom.setAdapter(mCustomTimeAdapter);

    }

    @Override
    public void onStart() {
        super.onStart();
        //获取手机屏幕大小
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);

        // Width becomes the full screen width in pixels read into dm, while height is read back
        // from the window's current attributes, so it stays as it was; the gravity set above keeps
        // the window on the bottom edge.
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
    }

    public void setOnListener(OnListener listener) {
        this.mOnListener = listener;
    }

    /**
     * Receives the TimeBean of the tapped row, which can be the DIYTIME entry as well as a fixed
     * duration.
     */
    public interface OnListener {
        void onSelected(TimeBean item);
    }

    /**
     * 自定义
     */
    private class CustomTimeAdapter extends CommonAdapter<TimeBean> {
        /**
         * Text of the selected row, matched against each item's toString in onBindView; items
         * whose text is equal would all show the tick at once.
         */
        private String selectItem = "";

        private CustomTimeAdapter(Context context) {
            super(context);
        }
        /**
         * Marks from outside the row whose text equals the argument, then redraws every row so the
         * tick moves to it.
         */
        public void setSelectItem(String selectItem) {
            this.selectItem = selectItem;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder();
        }


        private final class ViewHolder extends AbstractAdapter.ViewHolder {
            private ImageView iconSelected;
            private TextView type;

            ViewHolder() {
                super(R.layout.item_wight_type);
                initView();
            }

            private void initView() {
                type = (TextView) findViewById(R.id.type);
                iconSelected = (ImageView) findViewById(R.id.icon_selected);
            }

            @Override
            public void onBindView(final int position) {
                // Selection is decided by comparing text, not by position or object identity.
                if (getItem(position).toString().equals(selectItem)){
                    iconSelected.setVisibility(View.VISIBLE);
                }else{
                    iconSelected.setVisibility(View.GONE);
                }
                type.setText(getItem(position).toString());

                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The text is stored before the whole list is redrawn, so the row ticked
                        // earlier loses its icon in the same refresh.
                        selectItem = getItem(position).toString();
                        notifyDataSetChanged();
                        // The callback and dismissal are posted to the row's message queue, so
                        // they run after this click handler returns and after the refresh above
                        // was requested; with no listener set, the row is ticked but the dialog
                        // stays open.
                        itemView.post(new Runnable() {
                            @Override
                            public void run() {
                                if(mOnListener != null){
                                    mOnListener.onSelected(getItem(position));
                                    dismissAllowingStateLoss();
                                }
                            }
                        });
                    }
                });
            }
        }
    }

    @Override
    public boolean isLimitHeight() {
        return true;
    }
}
