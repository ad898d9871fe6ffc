/*
 * Full-height bottom dialog for choosing which intention order details to quote in one batch.
 * newDialog stores the orders as a JSON string under "order_data", and dialogBusiness parses it
 * back into a list. That same list is handed to BatchQuoteOrderModel and to a
 * BatchQuoteOrderAdapter. Row taps toggle one item, doCheckAll toggles them all, and each change
 * to isCheckAll recomputes batchQuoteEnable. The model holds the very list whose flags the dialog
 * changes, so its batch quote action sees the current selection.
 */
package com.talvovan.home.main.edit;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.talvovan.common.dialog.base.BaseBottomDialog;
import com.talvovan.common.utilcode.util.GsonUtils;
import com.talvovan.common.utils.CollectionUtils;
import com.talvovan.common.utils.ToastUtil;
import com.talvovan.home.R;
import com.talvovan.home.databinding.ActivityBatchQuoteOrderBinding;
import com.talvovan.network.resp.market.Api_MARKET_MkIntentionOrderDetailResult;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class BatchQuoteOrderDialog extends BaseBottomDialog<ActivityBatchQuoteOrderBinding> {


    /**
     * orderList must be a JSON array of order detail results, the form dialogBusiness parses.
     */
    public static BatchQuoteOrderDialog newDialog(String orderList) {
        BatchQuoteOrderDialog batchQuoteOrderDialog = new BatchQuoteOrderDialog();
        Bundle bundle = new Bundle();
        bundle.putString("order_data", orderList);
        batchQuoteOrderDialog.setArguments(bundle);
        return batchQuoteOrderDialog;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_batch_quote_order;
    }


    @Override
    protected void dialogBusiness(@NonNull View contentView) {
        // Missing arguments or a missing "order_data" string both close the dialog and show a
        // toast before any view model or adapter is set up.
        Bundle bundle = getArguments();

        // 没有数据就直接返回
        if (bundle == null || bundle.isEmpty()) {
            // 退出此界面
            dismiss();
            // 显示提示
            ToastUtil.showToast("\u786e\u5b9e\u5173\u952e\u6570\u636e");
            return;
        }

        String orderListStr = bundle.getString("order_data");

        if (orderListStr == null) {
            // 退出此界面
            dismiss();
            ToastUtil.showToast("\u786e\u5b9e\u5173\u952e\u6570\u636e");
            return;
        }

        // The view model is scoped to this dialog and also given to the binding for its layout
        // expressions.
        BatchQuoteOrderModel batchQuoteOrderModel = new ViewModelProvider(this).get(BatchQuoteOrderModel.class);
        mBinding.setViewModel(batchQuoteOrderModel);

        RecyclerView.ItemAnimator itemAnimator = mBinding.rvEditOrder.getItemAnimator();

        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        //不需要动画效果
        mBinding.rvEditOrder.setItemAnimator(null);

        Type type = new TypeToken<ArrayList<Api_MARKET_MkIntentionOrderDetailResult>>() {
        }.getType();

        ArrayList<Api_MARKET_MkIntentionOrderDetailResult> orderDetailResults = GsonUtils.fromJson(orderListStr, type);

        // The list is stored in the model before the empty check; a null or empty list returns
        // here with no adapter and no observers attached.
        batchQuoteOrderModel.mkIntentionOrderDetailIds.setValue(orderDetailResults);

        if (CollectionUtils.isEmpty(orderDetailResults)) {
            return;
        }

        BatchQuoteOrderAdapter adapter = new BatchQuoteOrderAdapter();
        adapter.setNewData(orderDetailResults);
        mBinding.rvEditOrder.setAdapter(adapter);

        // 点击事件
        adapter.setOnItemClickListener(pos -> {
            // Toggles the tapped item in place, then recomputes check-all, e.g. with 3 items and 2
            // checked, count is 2 and isCheckAll becomes false.
            orderDetailResults.get(pos).isCheck = !orderDetailResults.get(pos).isCheck;

            adapter.notifyItemChanged(pos);

            // 获取选中值
            int count = CollectionUtils.count(orderDetailResults, data -> data.isCheck);

            // 全选状态
            boolean isCheckAll = count == orderDetailResults.size();

            // Posting isCheckAll also triggers the observer below, which updates batchQuoteEnable.
            batchQuoteOrderModel.isCheckAll.postValue(isCheckAll);
        });


        // 全选业务
        batchQuoteOrderModel.doCheckAll.observe(this, isCheck -> {
            // LiveData delivers doCheckAll's current value when the observer becomes active, so
            // its initial false first unchecks every row.
            batchQuoteOrderModel.isCheckAll.postValue(isCheck);
            adapter.batchCheck(isCheck);
        });

        // 选中业务
        batchQuoteOrderModel.isCheckAll.observe(this, isCheck -> {

            // enable stays true only while no item is checked, and its negation is posted, so
            // batch quoting is enabled whenever at least one item is checked, whatever isCheck
            // says.
            boolean enable = true;
            for (Api_MARKET_MkIntentionOrderDetailResult datum : orderDetailResults) {
                if (datum.isCheck) {
                    enable = false;
                    break;
                }
            }
            batchQuoteOrderModel.batchQuoteEnable.postValue(!enable);
        });

        mBinding.tvCancel.setOnClickListener(v -> dismiss());
    }

    @Override
    public void onDestroyView() {
        // Releases the ImmersionBar state tied to this dialog before the base class tears down the
        // view.
        ImmersionBar.destroy(this);
        super.onDestroyView();
    }


    @Override
    public int getHeight() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }
}
