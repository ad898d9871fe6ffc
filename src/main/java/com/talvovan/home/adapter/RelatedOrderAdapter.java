/*
 * Binds matched orders into a related-orders list and opens the publish detail page when a row is
 * tapped. The mode given at construction decides which id is sent. Buy mode sends the intention
 * order id, and any other mode sends the bargain order id, both routed with the mode's pageType.
 */
package com.talvovan.home.adapter;

import android.view.View;

import com.talvovan.common.listener.OnDoubleClickListener;
import com.talvovan.home.R;
import com.talvovan.home.common.BaseBindingAdapter;
import com.talvovan.home.databinding.ItemDialogOrderBinding;
import com.talvovan.network.req.market.BuySoldEnumMode;
import com.talvovan.network.resp.market.Api_MARKET_MkIntentionOrderMatchVO;
import com.talvovan.router.SimpleRouter;

/**
 * <pre>
 *     desc   : 相关订单
 * </pre>
 */
public class RelatedOrderAdapter extends BaseBindingAdapter<ItemDialogOrderBinding, Api_MARKET_MkIntentionOrderMatchVO> {


    /**
     * Decides which of the two order ids a tap sends, and supplies the pageType passed to the
     * router.
     */
    private final BuySoldEnumMode enumMode;

    public RelatedOrderAdapter(BuySoldEnumMode enumMode) {
        this.enumMode = enumMode;
    }

    @Override
    protected int itemLayout() {
        return R.layout.item_dialog_order;
    }

    @Override
    protected void onBindHolder(BaseBindingHolder<ItemDialogOrderBinding> holder, Api_MARKET_MkIntentionOrderMatchVO itemData, int position) {
        holder.itemBinding.setData(itemData);
        // The listener is replaced on every bind, so it holds the position of this row's latest
        // bind.
        holder.itemBinding.getRoot().setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void OnDoubleClick(View v) {
                // Reads the adapter's mData at the position captured when the row was bound,
                // instead of using the itemData parameter.
                Api_MARKET_MkIntentionOrderMatchVO orderDetailResult = mData.get(position);
                // A null entry makes the tap do nothing.
                if (orderDetailResult != null) {
                    if (enumMode == BuySoldEnumMode.BUY_MODE) { // 求购
                        goodsClick(v, orderDetailResult.mkIntentionOrderId);
                    } else {
                        goodsClick(v, orderDetailResult.mkBargainOrderId);
                    }
                }
            }
        });
    }

    /**
     * The id is passed on as a boxed Long exactly as read from the order, together with the mode's
     * pageType and the tapped view's context.
     */
    private void goodsClick(View view, Long id) {
        SimpleRouter.getInstance().go2PublishDetail(view.getContext(), enumMode.pageType, id);
    }
}
