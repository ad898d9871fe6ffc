/*
 * Binds sell-side intention order detail rows and forwards their actions to a
 * SoldItemClickListener. Ignore opens a dialog with a fixed reason list and an explicit height,
 * then reports the chosen reason. Quote and whole-row taps pass the item straight through. Dialogs
 * are shown through the host fragment's child fragment manager.
 */
package com.talvovan.home.adapter;

import android.view.View;

import com.talvovan.common.utils.DisplayUtils;
import com.talvovan.home.R;
import com.talvovan.home.common.BaseBindingAdapter;
import com.talvovan.home.common.BaseBindingFragment;
import com.talvovan.home.common.OnLoginCheckCLickWrapperListener;
import com.talvovan.home.databinding.ItemHomeSoldOrderBinding;
import com.talvovan.home.dialog.IgnoreOrderDetailRecDialog;
import com.talvovan.home.interfaceMethod.SoldItemClickListener;
import com.talvovan.network.resp.market.Api_MARKET_MkIntentionOrderDetailResult;

import java.util.Arrays;

public class HomeSoldOrderListAdapter extends BaseBindingAdapter<ItemHomeSoldOrderBinding, Api_MARKET_MkIntentionOrderDetailResult> {
    /**
     * Host fragment whose child fragment manager shows the ignore dialog; it must be attached when
     * the button is tapped.
     */
    private final BaseBindingFragment<?> fragment;
    /**
     * May be null; each callback checks it, so with no listener the taps only open the dialog or
     * do nothing.
     */
    private final SoldItemClickListener soldItemClickListener;

    /**
     * Seller-side reasons shown in the ignore dialog, in display order.
     */
    private final static String[] IGNORE_REASON = new String[]{
        "无货",
        "暂时不出货",
        "开票日期不满足",
        "其他"
    };

    public HomeSoldOrderListAdapter(BaseBindingFragment<?> fragment, SoldItemClickListener soldItemClickListener) {
        this.fragment = fragment;
        this.soldItemClickListener = soldItemClickListener;
    }

    @Override
    protected int itemLayout() {
        return R.layout.item_home_sold_order;
    }

    @Override
    protected void onBindHolder(BaseBindingHolder<ItemHomeSoldOrderBinding> holder, Api_MARKET_MkIntentionOrderDetailResult itemData, int position) {
        // Listeners are set again on every bind so that each captures this row's itemData, not the
        // item of a recycled row.
        holder.itemBinding.setItemData(itemData);


        holder.itemBinding.btnActionIgnore.setOnClickListener(new OnLoginCheckCLickWrapperListener() {
            @Override
            public void onNewClick(View view) {
                // The dialog height is 13/20 of the screen height, with the multiply done first in
                // int arithmetic. For example, 2000 px gives 26000 / 20 = 1300 px.
                IgnoreOrderDetailRecDialog recDialog = IgnoreOrderDetailRecDialog.newDialog(Arrays.asList(IGNORE_REASON), DisplayUtils.getScreenHeight() * 13 / 20);
                recDialog.setOrderClickListener(reason -> {
                    if (soldItemClickListener != null) {
                        soldItemClickListener.onIgnoreSubmit(itemData, reason);
                    }
                });
                recDialog.show(fragment.getChildFragmentManager());
            }
        });

        //报价
        holder.itemBinding.btnActionBuy.setOnClickListener(new OnLoginCheckCLickWrapperListener() {
            @Override
            public void onNewClick(View view) {
                // The quote action only forwards the item; building the quote is left to the
                // listener.
                if (soldItemClickListener != null) {
                    soldItemClickListener.onQuote(itemData);
                }
            }
        });

        // A tap on any part of the row outside the buttons forwards the item through onOrderClick.
        holder.itemBinding.getRoot().setOnClickListener(new OnLoginCheckCLickWrapperListener() {
            @Override
            public void onNewClick(View view) {
                if (soldItemClickListener != null) {
                    soldItemClickListener.onOrderClick(itemData);
                }
            }
        });
    }
}
