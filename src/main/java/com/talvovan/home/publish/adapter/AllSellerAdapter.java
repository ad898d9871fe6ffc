/*
 * Lists seller entries, each with a checkbox, and keeps the chosen entries in one list that
 * callers read through getSelectItems. setAllSelect adds or removes every current entry and
 * rebinds. A tap on one row updates the list and tells the listener whether the selected count
 * equals the row count.
 */
package com.talvovan.home.publish.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talvovan.common.adapter.AbstractAdapter;
import com.talvovan.common.adapter.CommonAdapter;
import com.talvovan.home.publish.R;
import com.talvovan.network.resp.market.Api_MARKET_MkBargainOrderDetailSellerVO;

import java.util.ArrayList;
import java.util.List;

public class AllSellerAdapter extends CommonAdapter<Api_MARKET_MkBargainOrderDetailSellerVO> {
    /**
     * Entries currently ticked; read by callers and consulted on every bind to restore checkbox
     * state.
     */
    private List<Api_MARKET_MkBargainOrderDetailSellerVO> mSelectItems = new ArrayList<>();
    private boolean isAllSelect = false;
    private OnSelectedCountListen mOnSelectedCountListen;

    /**
     * Called after each tap with whether every row is now selected.
     */
    public interface OnSelectedCountListen {
        void OnSelectedCount(boolean isSeleteAll);
    }

    public AllSellerAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    public List<Api_MARKET_MkBargainOrderDetailSellerVO> getSelectItems() {
        return mSelectItems;
    }

    /**
     * When true, adds only entries not already present; when false, removes each present entry.
     * Rebinding then refreshes every checkbox from the list.
     */
    public void setAllSelect(boolean allSelect) {
        this.isAllSelect = allSelect;
        if (isAllSelect) {
            for (Api_MARKET_MkBargainOrderDetailSellerVO info : getData()) {
                if (!mSelectItems.contains(info)) {
                    mSelectItems.add(info);
                }
            }
        } else {
            for (Api_MARKET_MkBargainOrderDetailSellerVO info : getData()) {
                if (mSelectItems.contains(info)) {
                    mSelectItems.remove(info);
                }
            }
        }
        notifyDataSetChanged();
    }

    public void setOnSelectedCountListen(OnSelectedCountListen onSelectedCountListen) {
        mOnSelectedCountListen = onSelectedCountListen;
    }

    private class ViewHolder extends AbstractAdapter.ViewHolder {

        private TextView tvSeller;

        private TextView tvCount;
        private TextView tvMonney;
        private CheckBox cbSelect;

        ViewHolder() {
            super(R.layout.item_all_seller);
            initView();
        }

        private void initView() {
            tvSeller = findViewById(R.id.tv_seller);
            tvCount = findViewById(R.id.tv_count);
            tvMonney = findViewById(R.id.tv_monney);
            cbSelect = findViewById(R.id.cb_select);
        }

        @Override
        public void onBindView(int position) {
            // Only the seller text is filled here; the count and amount views are looked up but
            // not written in this bind.
            tvSeller.setText(getItem(position).desc);
            cbSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The checkbox has already toggled, so isChecked gives the state the user just
                    // chose.
                    if (cbSelect.isChecked()) {
                        mSelectItems.add(getItem(position));
                    } else {
                        mSelectItems.remove(getItem(position));
                    }
                    if (mOnSelectedCountListen!=null) {
                        // For example, with 3 rows and 3 entries selected this reports true;
                        // deselecting one reports false.
                        mOnSelectedCountListen.OnSelectedCount(mSelectItems.size() == getItemCount());
                    }
                }
            });
            // Applied after attaching the listener, so restoring a recycled row's state does not
            // count as a tap.
            cbSelect.setChecked(mSelectItems.contains(getItem(position)));
        }
    }
}
