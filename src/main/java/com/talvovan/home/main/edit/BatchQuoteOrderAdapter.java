/*
 * Binds intention order details into item_home_batch_edit_order rows and forwards each row tap as
 * a position to a single listener. batchCheck sets isCheck on every held item and redraws the
 * whole list.
 */
package com.talvovan.home.main.edit;

import com.talvovan.home.R;
import com.talvovan.home.common.BaseBindingAdapter;
import com.talvovan.home.databinding.ItemHomeBatchEditOrderBinding;
import com.talvovan.home.interfaceMethod.AnyCallback;
import com.talvovan.network.resp.market.Api_MARKET_MkIntentionOrderDetailResult;

public class BatchQuoteOrderAdapter extends BaseBindingAdapter<ItemHomeBatchEditOrderBinding, Api_MARKET_MkIntentionOrderDetailResult> {
    @Override
    protected int itemLayout() {
        return R.layout.item_home_batch_edit_order;
    }


    /**
     * Optional; taps are ignored while it is null.
     */
    private AnyCallback<Integer> itemClickListener;

    @Override
    protected void onBindHolder(BaseBindingHolder<ItemHomeBatchEditOrderBinding> holder, Api_MARKET_MkIntentionOrderDetailResult itemData, int position) {
        holder.itemBinding.setItemData(itemData);

        // 点击事件
        holder.itemView.setOnClickListener(view -> {
            if (itemClickListener != null) {
                // Passes the position given at bind time, which the listener uses to index its own
                // list.
                itemClickListener.onCall(position);
            }
        });
    }

    public void batchCheck(boolean isCheck) {
        for (Api_MARKET_MkIntentionOrderDetailResult datum : mData) {
            datum.isCheck = isCheck;
        }

        // A full refresh is used because every row's check state may have changed.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(AnyCallback<Integer> listener) {
        this.itemClickListener = listener;
    }
}
