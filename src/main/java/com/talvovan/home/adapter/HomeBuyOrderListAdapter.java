/*
 * Binds buy-side intention order detail rows and routes their buttons to a BuyItemClickListener.
 * Ignore opens a dialog of fixed reasons and reports the chosen one. Buy settles on a delivery
 * type, directly when there is only one or through a selector dialog when there are several, and
 * then calls add2Cart. Cancel and whole-row taps forward the item unchanged. Dialogs are shown
 * through the host fragment's child fragment manager, so the fragment must be attached when a
 * button is tapped.
 */
package com.talvovan.home.adapter;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvovan.common.utils.CollectionUtils;
import com.talvovan.common.utils.ToastUtil;
import com.talvovan.home.R;
import com.talvovan.home.common.BaseBindingAdapter;
import com.talvovan.home.common.BaseBindingFragment;
import com.talvovan.home.common.OnLoginCheckCLickWrapperListener;
import com.talvovan.home.databinding.ItemHomeBuyOrderBinding;
import com.talvovan.home.dialog.DeliverySelectorDialog;
import com.talvovan.home.dialog.IgnoreOrderDetailRecDialog;
import com.talvovan.home.interfaceMethod.BuyItemClickListener;
import com.talvovan.network.resp.items.DeliveryTypes;
import com.talvovan.network.resp.market.Api_MARKET_MkIntentionOrderDetailResult;

import java.util.Arrays;
import java.util.List;

public class HomeBuyOrderListAdapter extends BaseBindingAdapter<ItemHomeBuyOrderBinding, Api_MARKET_MkIntentionOrderDetailResult> {
    /**
     * Host fragment; its child fragment manager shows the ignore and delivery dialogs, so they
     * follow its lifecycle.
     */
    private final BaseBindingFragment<?> fragment;
    /**
     * May be null; every callback checks it first, so with no listener the taps do nothing beyond
     * opening dialogs.
     */
    private final BuyItemClickListener orderItemClickListener;
    /**
     * Reason texts offered in the ignore dialog, in display order; the one the user picks comes
     * back as reason.
     */
    private final static String[] IGNORE_REASON = new String[]{
        "价格偏高",
        "开票时间不合适",
        "已通过其他渠道完成采购",
        "仓库不合适",
        "提货时间不合适",
        "客户不要锈货",
        "其他",
    };

    public HomeBuyOrderListAdapter(BaseBindingFragment<?> fragment, BuyItemClickListener orderItemClickListener) {
        ARouter.getInstance().inject(this);
        this.fragment = fragment;
        this.orderItemClickListener = orderItemClickListener;
    }

    @Override
    protected int itemLayout() {
        return R.layout.item_home_buy_order;
    }

    @Override
    protected void onBindHolder(BaseBindingAdapter.BaseBindingHolder<ItemHomeBuyOrderBinding> holder, Api_MARKET_MkIntentionOrderDetailResult itemData, int position) {
        // Listeners are reattached on every bind so that each one captures this row's current
        // itemData rather than the item of an earlier, recycled binding.
        holder.itemBinding.setItemData(itemData);


        holder.itemBinding.btnActionIgnore.setOnClickListener(new OnLoginCheckCLickWrapperListener() {
            @Override
            public void onNewClick(View view) {
                // A new dialog is built on each tap, so no selection carries over from a previous
                // ignore.
                IgnoreOrderDetailRecDialog dialog = IgnoreOrderDetailRecDialog.newDialog(Arrays.asList(IGNORE_REASON));
                dialog.setOrderClickListener(reason -> {
                    if (orderItemClickListener != null) {
                        orderItemClickListener.onIgnoreSubmit(itemData, reason);
                    }
                });
                dialog.show(fragment.getChildFragmentManager());
            }

        });



        holder.itemBinding.btnActionBuy.setOnClickListener(new OnLoginCheckCLickWrapperListener() {
            @Override
            public void onNewClick(View view) {
                // The try covers the chain itemData.detailVO.salesDeliveryInfoVO.deliveryTypes. A
                // null link throws, and the catch shows a toast instead of crashing.
                try {
                    List<Integer> deliveryTypes = itemData.detailVO.salesDeliveryInfoVO.deliveryTypes;
                    // With no delivery types the tap adds nothing and gives no feedback.
                    if (CollectionUtils.isEmpty(deliveryTypes)) {
                        return;
                    }

                    // Example: types [2] goes straight to add2Cart with 2, and no dialog opens.
                    // Types [1, 2] opens the selector, and add2Cart gets the type of the entry the
                    // user picks.
                    if (deliveryTypes.size() == 1) {
                        if (orderItemClickListener != null) {
                            orderItemClickListener.add2Cart(itemData, deliveryTypes.get(0));
                        }
                        return;
                    }

                    DeliverySelectorDialog dialog = DeliverySelectorDialog.newDialog(deliveryTypes);
                    // The callback runs later, after onNewClick has returned, so exceptions thrown
                    // inside it are not caught by the surrounding try.
                    dialog.setCallback((DeliveryTypes types) -> {
                        if (orderItemClickListener != null) {
                            orderItemClickListener.add2Cart(itemData, types.type);
                        }
                    });

                    dialog.show(fragment.getChildFragmentManager());
                } catch (Exception e) {
                    ToastUtil.showToast("加购出错");
                }
            }
        });

        // Unlike the other buttons, this one uses a plain lambda and is not wrapped in
        // OnLoginCheckCLickWrapperListener.
        holder.itemBinding.btnActionCancelAdd2cart.setOnClickListener(view -> {
            //取消加购
            if(orderItemClickListener!=null){
                orderItemClickListener.onCancelAdd2Cart(itemData);
            }
        });

        // A tap on any part of the row not covered by a button forwards the item through
        // onOrderClick.
        holder.itemBinding.getRoot().setOnClickListener(new OnLoginCheckCLickWrapperListener() {
            @Override
            public void onNewClick(View view) {
                if (orderItemClickListener != null) {
                    orderItemClickListener.onOrderClick(itemData);
                }
            }
        });
    }


}
