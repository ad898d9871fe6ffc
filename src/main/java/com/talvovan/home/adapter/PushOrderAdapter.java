/*
 * Binds push-order rows, each showing an intention order summary above a nested list of at most
 * two of its detail entries. The BuySoldEnumMode given at construction is set on every row's
 * binding. Each row's inner RecyclerView keeps one PushOrderDetailAdapter across binds and only
 * receives new data when the row is recycled.
 */
package com.talvovan.home.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.common.utils.CollectionUtils;
import com.talvovan.home.R;
import com.talvovan.home.common.BaseBindingAdapter;
import com.talvovan.home.databinding.ItemHomeOrderDetailBinding;
import com.talvovan.home.databinding.ItemHomePushOrderBinding;
import com.talvovan.network.req.market.BuySoldEnumMode;
import com.talvovan.network.resp.market.Api_MARKET_MkIntentionOrderDetailVO;
import com.talvovan.network.resp.market.Api_MARKET_MkIntentionOrderResult;

import java.util.List;

public class PushOrderAdapter extends BaseBindingAdapter<ItemHomePushOrderBinding, Api_MARKET_MkIntentionOrderResult> {
    /**
     * One mode for the whole list; every row gets the same value through setMode.
     */
    private final BuySoldEnumMode mode;

    public PushOrderAdapter(BuySoldEnumMode mode) {
        this.mode = mode;
    }

    @Override
    protected int itemLayout() {
        return R.layout.item_home_push_order;
    }

    @Override
    protected void onBindHolder(BaseBindingHolder<ItemHomePushOrderBinding> holder, Api_MARKET_MkIntentionOrderResult itemData, int position) {
        ItemHomePushOrderBinding binding = holder.itemBinding;
        binding.setItemData(itemData);
        binding.setMode(mode);

        // Detail entries are limited to two through CollectionUtils.take, so an order with five
        // details shows only two.
        List<Api_MARKET_MkIntentionOrderDetailVO> take = CollectionUtils.take(itemData.mkIntentionOrderDetailVOs, 2);
        RecyclerView recyclerView = binding.layoutOrderDetail;
        // A recycled row already holds a PushOrderDetailAdapter, so only its data is swapped. A
        // fresh row, whose inner list has no adapter yet, gets a new one.
        if (recyclerView.getAdapter() instanceof PushOrderDetailAdapter) {
            ((PushOrderDetailAdapter) recyclerView.getAdapter()).setNewData(take);
        } else {
            BaseBindingAdapter<ItemHomeOrderDetailBinding, Api_MARKET_MkIntentionOrderDetailVO> adapter = new PushOrderDetailAdapter();
            adapter.setNewData(take);
            recyclerView.setAdapter(adapter);
        }
    }


    /**
     * Inner adapter for the detail entries; each item only sets its data on the binding, and all
     * layout comes from item_home_order_detail.
     */
    static class PushOrderDetailAdapter extends BaseBindingAdapter<ItemHomeOrderDetailBinding, Api_MARKET_MkIntentionOrderDetailVO> {

        @Override
        protected int itemLayout() {
            return R.layout.item_home_order_detail;
        }

        @Override
        protected void onBindHolder(BaseBindingHolder<ItemHomeOrderDetailBinding> holder, Api_MARKET_MkIntentionOrderDetailVO itemData, int position) {
            holder.itemBinding.setItemData(itemData);
        }
    }
}
