/*
 * A bottom dialog lists ignore reasons, lets the user pick one and hands the pick to a listener
 * when the submit button is pressed. newDialog puts the reasons into the arguments under
 * "IGNORE_REASONS" and sets the height. dialogBusiness reads the reasons back and binds a list in
 * which every row shares the one curReason field. Tapping a row sets that field, and submit
 * refuses an empty choice.
 */
package com.talvovan.home.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.talvovan.common.dialog.base.BaseBottomDialog;
import com.talvovan.common.utils.CollectionUtils;
import com.talvovan.common.utils.DisplayUtils;
import com.talvovan.common.utils.ToastUtil;
import com.talvovan.home.R;
import com.talvovan.home.common.BaseBindingAdapter;
import com.talvovan.home.databinding.DialogIgnoreRecOrderListItemBinding;
import com.talvovan.home.databinding.ItemIgnoreReasonTextBinding;

import java.util.ArrayList;
import java.util.List;

public class IgnoreOrderDetailRecDialog extends BaseBottomDialog<DialogIgnoreRecOrderListItemBinding> {

    private IgnoreReasonClick clickListener;
    private final ObservableField<String> curReason = new ObservableField<>();
    /**
     * Default is 80% of the screen height, multiplied before the integer division; for example,
     * 2400 px gives 2400 * 8 / 10 = 1920.
     */
    private int dialogHeight = DisplayUtils.getScreenHeight() * 8 / 10;

    public void setDialogHeight(int dialogHeight) {
        this.dialogHeight = dialogHeight;
    }

    @Override
    public int getHeight() {
        return dialogHeight;
    }

    public static IgnoreOrderDetailRecDialog newDialog(List<String> reasons) {
        // Same as the two-argument form with the default 80% height.
        return newDialog(reasons, DisplayUtils.getScreenHeight() * 8 / 10);
    }


    public static IgnoreOrderDetailRecDialog newDialog(List<String> reasons, int dialogHeight) {
        IgnoreOrderDetailRecDialog dialog = new IgnoreOrderDetailRecDialog();
        Bundle bundle = new Bundle();
        // The height is kept in a field; only the reasons travel in the arguments bundle.
        dialog.setDialogHeight(dialogHeight);
        // The list is copied into an ArrayList as the Bundle requires; a null list throws here.
        bundle.putStringArrayList("IGNORE_REASONS", new ArrayList<>(reasons));
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setOrderClickListener(IgnoreReasonClick clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int bindLayout() {
        return R.layout.dialog_ignore_rec_order_list_item;
    }

    @Override
    protected void dialogBusiness(@NonNull View rootView) {
        //取参数
        Bundle bundle = getArguments();
        // With no arguments or no reasons the dialog shows a toast and stays open with an empty
        // list and an unwired submit button.
        if (bundle == null) {
            ToastUtil.showToast("缺失关键参数");
            return;
        }
        ArrayList<String> reasons = bundle.getStringArrayList("IGNORE_REASONS");
        if (CollectionUtils.isEmpty(reasons)) {
            ToastUtil.showToast("缺失关键参数");
            return;
        }
        mBinding.btnIgnoreSubmit.setOnClickListener(v -> {
            String reason = curReason.get();
            // With no reason chosen, a toast asks for one and the dialog stays open.
            if (TextUtils.isEmpty(reason)) {
                ToastUtil.showToast("请选择忽略原因");
                return;
            }
            if (clickListener != null) {
                clickListener.onReasonClick(reason);
            }
            dismiss();
        });

        BaseBindingAdapter<ItemIgnoreReasonTextBinding, String> adapter =
                new BaseBindingAdapter<ItemIgnoreReasonTextBinding, String>() {
                    @Override
                    protected int itemLayout() {
                        return R.layout.item_ignore_reason_text;
                    }

                    @Override
                    protected void onBindHolder(BaseBindingHolder<ItemIgnoreReasonTextBinding> holder, String itemData, int position) {
                        // Every row gets the same observable field, so setting it from one row's
                        // click is seen by every bound row's binding.
                        holder.itemBinding.setCurReason(curReason);
                        holder.itemBinding.setItemData(itemData);
                        holder.itemView.setOnClickListener(v -> {
                            curReason.set(itemData);
                        });
                    }
                };
        adapter.setNewData(reasons);
        mBinding.rvRegion.setAdapter(adapter);
    }

    /**
     * Called with the chosen reason just before the dialog dismisses itself.
     */
    public interface IgnoreReasonClick {
        /**
         * 忽略原因点击
         *
         * @param reason 原因
         */
        void onReasonClick(String reason);
    }
}
