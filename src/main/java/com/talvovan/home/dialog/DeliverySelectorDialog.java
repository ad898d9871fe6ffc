/*
 * newDialog copies the type codes into the fragment arguments, which survive recreation.
 * dialogBusiness reads them back, maps each code to a DeliveryTypes constant and fills the wheel
 * with their names. Confirm reports the entry at the wheel's current index to the callback.
 * setCallback must be called before confirm for the result to reach anyone.
 */
package com.talvovan.home.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.talvovan.common.dialog.base.BaseBottomDialog;
import com.talvovan.common.utils.CollectionUtils;
import com.talvovan.common.utils.ToastUtil;
import com.talvovan.home.R;
import com.talvovan.home.databinding.DialogDeliveryTypesSelectorBinding;
import com.talvovan.network.resp.items.DeliveryTypes;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet with a wheel of the delivery types a row offers; confirm hands the centred type to
 * the callback and closes.
 */
public class DeliverySelectorDialog extends BaseBottomDialog<DialogDeliveryTypesSelectorBinding> {

    private static final String KEY_DELIVERY_TYPES = "DELIVERY_TYPES";

    private Callback callback;

    public static DeliverySelectorDialog newDialog(List<Integer> deliveryTypes) {
        DeliverySelectorDialog dialog = new DeliverySelectorDialog();
        Bundle bundle = new Bundle();
        // Copies the list, so later changes to the caller's list do not reach the dialog; a null
        // list throws NullPointerException here.
        bundle.putIntegerArrayList(KEY_DELIVERY_TYPES, new ArrayList<>(deliveryTypes));
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public int bindLayout() {
        return R.layout.dialog_delivery_types_selector;
    }

    @Override
    public int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected void dialogBusiness(@NonNull View rootView) {
        Bundle bundle = getArguments();
        // Codes without a known type are left out of the wheel.
        final List<DeliveryTypes> types = new ArrayList<>();
        if (bundle != null && bundle.getIntegerArrayList(KEY_DELIVERY_TYPES) != null) {
            for (Integer code : bundle.getIntegerArrayList(KEY_DELIVERY_TYPES)) {
                for (DeliveryTypes type : DeliveryTypes.values()) {
                    // Order follows the codes passed in; a code given twice, or matching several
                    // constants, adds an entry each time.
                    if (code != null && type.type == code) types.add(type);
                }
            }
        }
        // With nothing to show, the toast appears and no confirm listener is set; the dialog is
        // not dismissed here.
        if (CollectionUtils.isEmpty(types)) {
            ToastUtil.showToast("缺失关键参数");
            return;
        }
        // names[i] and types.get(i) share an index, which is what lets the wheel's index pick the
        // type on confirm.
        CharSequence[] names = new CharSequence[types.size()];
        for (int i = 0; i < types.size(); i++) {
            names[i] = types.get(i).typeName;
        }
        mBinding.dataPicker.setEntries(names);
        mBinding.btnSelectorConfirm.setOnClickListener(v -> {
            if (callback != null) {
                callback.onSelected(types.get(mBinding.dataPicker.getCurrentIndex()));
            }
            // Dismisses whether or not a callback was set.
            dismiss();
        });
    }

    public interface Callback {
        void onSelected(DeliveryTypes types);
    }
}
