/*
 * Shows buyer groups as outer rows, each holding a nested list of detail items with checkboxes,
 * and tracks which details are selected across every group. The selection list lives in the outer
 * adapter, and the nested item adapter is an inner class, so every nested row reads and writes
 * that one list. setAllSelect fills or empties the list for all groups and rebinds everything. A
 * single checkbox tap updates the list, recounts all details in all groups, and reports to the
 * listener whether all are now selected.
 */
package com.talvovan.home.publish.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.common.adapter.AbstractAdapter;
import com.talvovan.common.adapter.CommonAdapter;
import com.talvovan.home.publish.R;
import com.talvovan.network.resp.market.Api_MARKET_MkBargainOrderDetailBuyerDetailVO;
import com.talvovan.network.resp.market.Api_MARKET_MkBargainOrderDetailBuyerVO;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class AllPurchaseAdapter  extends CommonAdapter<Api_MARKET_MkBargainOrderDetailBuyerVO> {
    /**
     * Shared by every nested item adapter; each add is preceded by a contains check, so an item is
     * never added twice.
     */
    private List<Api_MARKET_MkBargainOrderDetailBuyerDetailVO> mSelectItems = new ArrayList<>();
    /**
     * Holds the most recent all-selected state, set by setAllSelect or recomputed after each
     * checkbox tap.
     */
    private boolean isAllSelect = false;
    private OnSelectedCountListen mOnSelectedCountListen;

    /**
     * Receives true only when the selected count equals the total number of details across all
     * groups.
     */
    public interface OnSelectedCountListen {
        void OnSelectedCount(boolean isSeleteAll);
    }

    public AllPurchaseAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    public List<Api_MARKET_MkBargainOrderDetailBuyerDetailVO> getSelectItems() {
        return mSelectItems;
    }

    /**
     * Adds any missing detail from every group when true, or removes every detail of the current
     * groups when false. The listener is not called here; the caller already knows the new state.
     */
    public void setAllSelect(boolean allSelect) {
        this.isAllSelect = allSelect;
        if (isAllSelect) {
            for (Api_MARKET_MkBargainOrderDetailBuyerVO data:getData()) {
                for (Api_MARKET_MkBargainOrderDetailBuyerDetailVO allPurchaseItem : data.buyerDetailVOS) {
                    if (!mSelectItems.contains(allPurchaseItem)) {
                        mSelectItems.add(allPurchaseItem);
                    }
                }
            }
        } else {
            for (Api_MARKET_MkBargainOrderDetailBuyerVO data:getData()) {
                for (Api_MARKET_MkBargainOrderDetailBuyerDetailVO allPurchaseItem : data.buyerDetailVOS) {
                    if (mSelectItems.contains(allPurchaseItem)) {
                        mSelectItems.remove(allPurchaseItem);
                    }
                }
            }
        }
        // Rebinding the outer rows hands fresh data to each nested adapter, whose rows then
        // re-read their checked state from mSelectItems.
        notifyDataSetChanged();
    }

    public void setOnSelectedCountListen(OnSelectedCountListen onSelectedCountListen) {
        mOnSelectedCountListen = onSelectedCountListen;
    }

    /**
     * Each outer row creates its own nested RecyclerView and item adapter once. Later binds only
     * swap the data that adapter shows.
     */
    private class ViewHolder extends AbstractAdapter.ViewHolder {

        private TextView tvTime;
        private RecyclerView rcvList;
        private AllPurchaseItemAdapter mAllPurchaseItemAdapter;

        ViewHolder() {
            super(R.layout.item_all_purchase);
            initView();
        }

        private void initView() {
            tvTime = findViewById(R.id.tv_time);
            rcvList = findViewById(R.id.rcv_list);
            mAllPurchaseItemAdapter = new AllPurchaseItemAdapter(mContext);
            rcvList.setItemAnimator(new DefaultItemAnimator());
            rcvList.setLayoutManager(new LinearLayoutManager(mContext));
            rcvList.setAdapter(mAllPurchaseItemAdapter);
        }

        @Override
        public void onBindView(int position) {
            // The nested adapter shows this group's details; its rows fetch them through getItem.
            mAllPurchaseItemAdapter.setData(getItem(position).buyerDetailVOS);
        }
    }

    /**
     * Non-static so its holders can reach the enclosing adapter's selection list, listener and
     * full data set.
     */
    public class AllPurchaseItemAdapter extends CommonAdapter<Api_MARKET_MkBargainOrderDetailBuyerDetailVO> {

        public AllPurchaseItemAdapter(@NonNull @NotNull Context context) {
            super(context);
        }

        @NonNull
        @Override
        public @NotNull AllPurchaseItemAdapter.ViewItemHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
            return new ViewItemHolder();
        }

        private class ViewItemHolder extends ViewHolder {

            private TextView tvTitle;

            private CheckBox cbSelect;
            ViewItemHolder() {
                super(R.layout.item_all_item_purchase);
                initView();
            }

            private void initView() {
                tvTitle = findViewById(R.id.tv_title);
                cbSelect = findViewById(R.id.cb_select);
            }

            @Override
            public void onBindView(int position) {
                tvTitle.setText(getItem(position).title);
                cbSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // isChecked already reflects the toggle caused by this tap, so it is the
                        // new state.
                        if (cbSelect.isChecked()) {
                            if (!mSelectItems.contains(getItem(position))) {
                                mSelectItems.add(getItem(position));
                            }
                        } else {
                            mSelectItems.remove(getItem(position));
                        }
                        // Totals details over every group, not just this one. For example, groups
                        // with 2 and 3 details give 5, and all-selected is true only when 5 items
                        // are in the list.
                        int itemTotalCount = 0;
                        for (Api_MARKET_MkBargainOrderDetailBuyerVO data:AllPurchaseAdapter.this.getData()) {
                            itemTotalCount+=data.buyerDetailVOS.size();
                        }
                        isAllSelect=mSelectItems.size() == itemTotalCount;
                        if (mOnSelectedCountListen!=null) {
                            mOnSelectedCountListen.OnSelectedCount(isAllSelect);
                        }
                    }
                });
                // Called after the listener is attached; a programmatic setChecked does not fire
                // an OnClickListener. It restores the correct state on a recycled row.
                cbSelect.setChecked(mSelectItems.contains(getItem(position)));
            }
        }
    }
}
