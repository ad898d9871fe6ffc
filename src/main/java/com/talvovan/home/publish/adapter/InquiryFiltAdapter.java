/*
 * Shows inquiry orders as groups, each group row holding a nested list of its detail lines, with a
 * checkbox on every line and one on every group. The nested adapter is an inner class, so every
 * group's adapter reads and writes the one outer selection list mSelectItems and the isAllSelect
 * flag. A tick on a line updates that list, then tells the group checkbox whether the group is
 * fully ticked and tells the outer listener whether every line in every group is ticked.
 * setAllSelect and addData apply the select-all state to the list, and each rebind redraws the
 * checkboxes from it.
 */
package com.talvovan.home.publish.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.common.adapter.AbstractAdapter;
import com.talvovan.common.adapter.CommonAdapter;
import com.talvovan.common.utilcode.util.StringUtils;
import com.talvovan.common.utils.DateUtils;
import com.talvovan.home.publish.R;
import com.talvovan.network.resp.market.Api_MARKET_MkBargainOrderDetailEsVO;
import com.talvovan.network.resp.market.Api_MARKET_MkBargainOrderEsVO;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Describe ： 询价单汇总列表
 */
public class InquiryFiltAdapter extends CommonAdapter<Api_MARKET_MkBargainOrderEsVO> {

    /**
     * When true, every detail line that is bound or added through addData is put into
     * mSelectItems. It is recomputed after each tick by comparing the selection size with the
     * total line count.
     */
    private boolean isAllSelect = false;
    private OnSelectedCountListen mOnSelectedCountListen;
    /**
     * Detail lines selected across all groups, matched by equals. It is shared by every
     * InquiryItemFiltAdapter, so the selection survives when a group row is rebound and gets a
     * fresh nested adapter.
     */
    private List<Api_MARKET_MkBargainOrderDetailEsVO> mSelectItems = new ArrayList<>();

    public InquiryFiltAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public InquiryFiltAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InquiryFiltAdapter.ViewHolder();
    }

    /**
     * Not static, so each instance reaches the outer mSelectItems, isAllSelect and
     * mOnSelectedCountListen directly.
     */
    public class InquiryItemFiltAdapter extends CommonAdapter<Api_MARKET_MkBargainOrderDetailEsVO> {

        private OnSelectedItemCountListen mSelectedItemCountListen;

        public InquiryItemFiltAdapter(@NonNull @NotNull Context context) {
            super(context);
        }

        @NonNull
        @NotNull
        @Override
        public ViewItemHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
            return new ViewItemHolder();
        }

        public void setSelectedItemCountListen(OnSelectedItemCountListen selectedItemCountListen) {
            mSelectedItemCountListen = selectedItemCountListen;
        }

        /**
         * Only touches this group's lines, skipping lines already present so none is added twice,
         * and it does not notify either listener; the group click handler does the recount itself.
         */
        public void setAllSubitemSelect(boolean isSubAllSelect) {
            for (Api_MARKET_MkBargainOrderDetailEsVO data : getData()) {
                if (isSubAllSelect) {
                    if (!mSelectItems.contains(data)) {
                        mSelectItems.add(data);
                    }
                } else {
                    mSelectItems.remove(data);
                }
            }
            notifyDataSetChanged();
        }

        //子视图holder
        private class ViewItemHolder extends AbstractAdapter.ViewHolder {

            private CheckBox itemSelect;
            private TextView itemName;
            private TextView itemOther;
            private TextView itemMoney;
            private TextView itemMoneyUnit;
            private TextView itemWeight;
            private TextView itemOtherWeight;

            ViewItemHolder() {
                super(R.layout.item_inquiry_item_filt);
                initView();
            }

            private void initView() {
                itemSelect = findViewById(R.id.cb_select);
                itemName = findViewById(R.id.item_name);
                itemOther = findViewById(R.id.item_other);
                itemMoney = findViewById(R.id.item_money);
                itemMoneyUnit = findViewById(R.id.item_money_unit);
                itemWeight = findViewById(R.id.item_weight);
                itemOtherWeight = findViewById(R.id.item_other_weight);
            }

            @Override
            public void onBindView(int position) {
                Api_MARKET_MkBargainOrderDetailEsVO mOrderDetailEsVO = getItem(position);
                itemName.setText(mOrderDetailEsVO.title);
                if (mOrderDetailEsVO.orderAmountVO != null) {
                    // Shows the unit price, followed by a currency-per-unit label built from
                    // unitName; both fields are blanked when there is no amount, so a recycled row
                    // keeps no old price.
                    itemMoney.setText("" + mOrderDetailEsVO.orderAmountVO.unitPrice);
                    itemMoneyUnit.setText("元/" + mOrderDetailEsVO.unitName);
                } else {
                    itemMoney.setText("");
                    itemMoneyUnit.setText("");
                }

                // Falls back to "-" when there is no warehouse, so a line valued by "X" reads "- |
                // X".
                itemOther.setText((mOrderDetailEsVO.warehouseVO != null ? mOrderDetailEsVO.warehouseVO.wareHouseName
                        : "-") + " | " + mOrderDetailEsVO.valuationWayName);
                itemWeight.setText(mOrderDetailEsVO.quantity + "");
                // The auxiliary part is appended only when auxUnitName is non-empty; unitName
                // "kg", auxQuantity 2 and auxUnitName "box" give "kg(2box)".
                itemOtherWeight.setText(mOrderDetailEsVO.unitName + (!StringUtils.isEmpty(mOrderDetailEsVO.auxUnitName) ? "(" + mOrderDetailEsVO.auxQuantity + mOrderDetailEsVO.auxUnitName + ")" : ""));
                // Sets the checkbox from shared state before the listener is attached; setChecked
                // does not fire an OnClickListener.
                itemSelect.setChecked(mSelectItems.contains(getItem(position)));
                itemSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemSelect.isChecked()) {
                            // By the time onClick runs the checkbox has already toggled, so
                            // isChecked is the new state.
                            mSelectItems.add(getItem(position));
                        } else {
                            mSelectItems.remove(getItem(position));
                        }

                        if (null != mSelectedItemCountListen) {
                            // containsAll over this group's lines tells the group checkbox whether
                            // the whole group is now ticked.
                            mSelectedItemCountListen.OnSelectedItemCount(mSelectItems.containsAll(getData()));
                        }

                        if (null != mOnSelectedCountListen) {
                            int size = 0;
                            // Total lines across all groups; with groups of 2 and 3 lines the
                            // total is 5, and select-all is reported only when the selection size
                            // is also 5.
                            for (Api_MARKET_MkBargainOrderEsVO data : InquiryFiltAdapter.this.getData()) {
                                size += data.bargainOrderDetailList.size();
                            }
                            isAllSelect = mSelectItems.size() == size;
                            mOnSelectedCountListen.OnSelectedCount(mSelectItems.size() == size);
                        }
                    }
                });

                if (isAllSelect) {
                    if (!mSelectItems.contains(getItem(position))) {
                        mSelectItems.add(getItem(position));
                    }
                    itemSelect.setChecked(true);
                }
            }
        }
    }

    /**
     * 询价单选择显示
     */
    private class ViewHolder extends AbstractAdapter.ViewHolder {

        private TextView tvBuyName;
        private TextView tvShowtime;
        private ImageView ivImchat;
        private ImageView ivCallchat;
        private CheckBox cbSelect;
        private RecyclerView rcvList;

        ViewHolder() {
            super(R.layout.item_inquiry_filt);
            initView();
        }

        private void initView() {
            tvBuyName = findViewById(R.id.tv_buy_name);
            tvShowtime = findViewById(R.id.tv_showtime);
            ivImchat = findViewById(R.id.iv_imchat);
            ivCallchat = findViewById(R.id.iv_callchat);
            cbSelect = findViewById(R.id.cb_allselect);
            rcvList = findViewById(R.id.rcv_list);
        }

        @Override
        public void onBindView(int position) {
            Api_MARKET_MkBargainOrderEsVO mOrderEsVO = getItem(position);
            String orgId = mOrderEsVO.orgId + "";
            // Masks the seller id and shows only its last two characters, so orgId 12345 ends in
            // "45". The id's text must have at least two characters or substring throws.
            tvBuyName.setText("对卖家*****" + orgId.substring(orgId.length() - 2));
            tvShowtime.setText(DateUtils.getDateTimeSpel(mOrderEsVO.gmtCreated));

            // A new nested adapter is built on every bind; its state comes from mSelectItems, so
            // nothing is lost.
            InquiryItemFiltAdapter inquiryItemFiltAdapter = new InquiryItemFiltAdapter(mContext);
            inquiryItemFiltAdapter.setSelectedItemCountListen(new OnSelectedItemCountListen() {
                @Override
                public void OnSelectedItemCount(boolean isAllSelect) {
                    // The nested adapter pushes its group's all-ticked result into this group
                    // checkbox.
                    cbSelect.setChecked(isAllSelect);
                }
            });

            cbSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // isChecked already holds the new state after the click, so the whole group
                    // follows it.
                    inquiryItemFiltAdapter.setAllSubitemSelect(cbSelect.isChecked());

                    if (null != mOnSelectedCountListen) {
                        int size = 0;
                        for (Api_MARKET_MkBargainOrderEsVO data : getData()) {
                            size += data.bargainOrderDetailList.size();
                        }
                        // Recomputes the global flag from the counts, the same way a single line
                        // tick does.
                        isAllSelect = mSelectItems.size() == size;
                        mOnSelectedCountListen.OnSelectedCount(isAllSelect);
                    }
                }
            });

            rcvList.setLayoutManager(new LinearLayoutManager(mContext));
            rcvList.setAdapter(inquiryItemFiltAdapter);
            // The adapter is attached before setData, so the data change refreshes the list it is
            // shown in.
            inquiryItemFiltAdapter.setData(mOrderEsVO.bargainOrderDetailList);
            // An empty detail list gives containsAll true, so a group with no lines shows as
            // ticked.
            cbSelect.setChecked(mSelectItems.containsAll(inquiryItemFiltAdapter.getData()));

        }

    }

    /**
     * 设置选择数量变化监听
     */
    public void setOnSelectedCountListen(OnSelectedCountListen onSelectedCountListen) {
        mOnSelectedCountListen = onSelectedCountListen;
    }


    /**
     * Returns the adapter's own list, so a caller that changes it changes the selection.
     */
    public List<Api_MARKET_MkBargainOrderDetailEsVO> getSelectItems() {
        return mSelectItems;
    }

    /**
     * Adds every detail line of every group, without duplicates, or removes them all. The full
     * rebind then rebuilds each nested adapter, which draws the checkboxes from the new state.
     */
    public void setAllSelect(boolean allSelect) {
        isAllSelect = allSelect;
        for (Api_MARKET_MkBargainOrderEsVO data : getData()) {
            for (Api_MARKET_MkBargainOrderDetailEsVO orderDetailEsVO : data.bargainOrderDetailList) {
                if (isAllSelect) {
                    if (!mSelectItems.contains(orderDetailEsVO)) {
                        mSelectItems.add(orderDetailEsVO);
                    }
                } else {
                    mSelectItems.remove(orderDetailEsVO);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void addData(List<Api_MARKET_MkBargainOrderEsVO> data) {
        super.addData(data);
        for (Api_MARKET_MkBargainOrderEsVO datum : data) {
            for (Api_MARKET_MkBargainOrderDetailEsVO orderDetailEsVO : datum.bargainOrderDetailList) {
                if (isAllSelect) {
                    if (!mSelectItems.contains(orderDetailEsVO)) {
                        mSelectItems.add(orderDetailEsVO);
                    }
                }
            }
        }
    }

    /**
     * true means every detail line across all groups is selected.
     */
    public interface OnSelectedCountListen {
        void OnSelectedCount(boolean hasChecked);
    }

    /**
     * true means every line in one group is selected.
     */
    public interface OnSelectedItemCountListen {
        void OnSelectedItemCount(boolean hasChecked);
    }
}
