/*
 * Lists bargain order details awaiting confirmation, each with a checkbox. Checked items are
 * stored by equality in mSelectItems rather than by position, so the selection stays valid when
 * addData appends more rows. isAllSelect records whether every loaded item is checked.
 * setAllSelect checks or unchecks all current data. addData auto-selects new rows while all-select
 * is on. Row taps recompute the flag and report it to OnSelectedCountListen, so a select-all
 * control can follow along.
 */
package com.talvovan.home.publish.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talvovan.common.adapter.AbstractAdapter;
import com.talvovan.common.adapter.CommonAdapter;
import com.talvovan.common.utilcode.util.StringUtils;
import com.talvovan.common.utils.DateUtils;
import com.talvovan.home.publish.R;
import com.talvovan.network.resp.market.Api_MARKET_MkBargainOrderDetailOfToBeConfirmedVO;
import com.talvovan.network.resp.market.Api_MARKET_MkIntentionOrderSaveParam;
import com.talvovan.network.resp.market.Api_MARKET_OrderAmountVO;

import java.util.ArrayList;
import java.util.List;

public class PurchaseFiltAdapter extends CommonAdapter<Api_MARKET_MkBargainOrderDetailOfToBeConfirmedVO> {

    private OnSelectedCountListen mOnSelectedCountListen;
    /**
     * Membership is tested with contains and remove, so it depends on the equals of the detail
     * objects.
     */
    private List<Api_MARKET_MkBargainOrderDetailOfToBeConfirmedVO> mSelectItems = new ArrayList<>();
    /**
     * Also read by addData, which decides whether newly appended rows start out checked.
     */
    private boolean isAllSelect = false;

    public PurchaseFiltAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public PurchaseFiltAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PurchaseFiltAdapter.ViewHolder();
    }

    private class ViewHolder extends AbstractAdapter.ViewHolder {

        private TextView tvSellerName;
        private TextView tvShowtime;
        private TextView tvInvoiceTime;
        private ImageView ivImchat;
        private ImageView ivCallchat;
        private CheckBox cbSelect;

        private TextView itemNane;
        private TextView itemOther;
        private TextView itemMoney;

        private TextView itemMoneyUnit;
        private TextView itemWeight;
        private TextView itemOtherWeight;



        ViewHolder() {
            super(R.layout.item_purchase_filt);
            initView();
        }

        private void initView() {
            tvSellerName = findViewById(R.id.tv_seller_name);
            tvShowtime = findViewById(R.id.tv_showtime);
            tvInvoiceTime = findViewById(R.id.tv_invoice_time);
            ivImchat = findViewById(R.id.iv_imchat);
            ivCallchat = findViewById(R.id.iv_callchat);
            cbSelect = findViewById(R.id.cb_select);

            itemNane = findViewById(R.id.item_nane);
            itemOther = findViewById(R.id.item_other);
            itemMoney = findViewById(R.id.item_money);
            itemMoneyUnit = findViewById(R.id.item_money_unit);
            itemWeight = findViewById(R.id.item_weight);
            itemOtherWeight = findViewById(R.id.item_other_weight);
        }

        @Override
        public void onBindView(int position) {
            Api_MARKET_MkBargainOrderDetailOfToBeConfirmedVO itemBean = getItem(position);
            tvSellerName.setText(itemBean.operationRoleDesc);
            tvShowtime.setText(DateUtils.getDateTimeSpel(itemBean.gmtCreated));
            itemNane.setText(itemBean.title);

            // When orderAmountVO is absent, both price fields are blanked so the row does not keep
            // a previous item's price.
            if(itemBean.orderAmountVO!=null){
                itemMoney.setText(itemBean.orderAmountVO.unitPrice+"");
                itemMoneyUnit.setText("元/" + itemBean.unitName);
            } else {
                itemMoney.setText("");
                itemMoneyUnit.setText("");
            }
            // A missing warehouse or valuation name shows "-", e.g. "WH1 | -".
            itemOther.setText((itemBean.warehouseVO!=null?itemBean.warehouseVO.wareHouseName:"-") + " | " + (itemBean.valuationWayName!=null?itemBean.valuationWayName:"-"));
            itemWeight.setText(itemBean.quantity+"");
            // The auxiliary part is added only when auxUnitName is non-empty, e.g. unit "t",
            // auxQuantity 20, auxUnitName "bag" gives "t(20bag)".
            itemOtherWeight.setText(itemBean.unitName + (StringUtils.isEmpty(itemBean.auxUnitName)?"":"("+itemBean.auxQuantity+itemBean.auxUnitName+")"));

            // setChecked does not fire the OnClickListener, so restoring the state here does not
            // change mSelectItems.
            cbSelect.setChecked(mSelectItems.contains(getItem(position)));
            // A CheckBox toggles itself before its click listener runs, so isChecked here is
            // already the new state.
            cbSelect.setOnClickListener(view -> {
                if (cbSelect.isChecked()) {
                    mSelectItems.add(getItem(position));
                } else {
                    mSelectItems.remove(getItem(position));
                }
                if (mSelectItems.size() == getItemCount()) {
                    isAllSelect = true;
                }
                if (mOnSelectedCountListen != null) {
                    // Example: 3 of 5 rows checked gives false, and checking the last two gives
                    // true; the result is reported to the listener.
                    isAllSelect = mSelectItems.size() == getItemCount();
                    mOnSelectedCountListen.OnSelectedCount(isAllSelect);
                }
            });
        }
    }

    public void setOnSelectedCountListen(OnSelectedCountListen onSelectedCountListen) {
        this.mOnSelectedCountListen = onSelectedCountListen;
    }

    public interface OnSelectedCountListen {
        void OnSelectedCount(boolean isChecked);
    }

    /**
     * The flag is stored first, so later addData calls follow the same choice.
     */
    public void setAllSelect(boolean isAllSelect) {
        this.isAllSelect = isAllSelect;
        // Only items already loaded are affected; the contains check keeps an item from being
        // added twice.
        for (Api_MARKET_MkBargainOrderDetailOfToBeConfirmedVO itemBean : getData()) {
            if (isAllSelect) {
                if (!mSelectItems.contains(itemBean)) {
                    mSelectItems.add(itemBean);
                }
            } else {
                mSelectItems.remove(itemBean);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void addData(List<Api_MARKET_MkBargainOrderDetailOfToBeConfirmedVO> data) {
        // The super call comes first so the new rows are part of the data before any of them are
        // marked selected.
        super.addData(data);
        for (Api_MARKET_MkBargainOrderDetailOfToBeConfirmedVO itemBean : data ) {
            if (isAllSelect && !mSelectItems.contains(itemBean)) {
                mSelectItems.add(itemBean);
            }
        }
    }

    /**
     * Returns the adapter's own list, not a copy, so changes made by the caller also change which
     * checkboxes are drawn as checked.
     */
    public List<Api_MARKET_MkBargainOrderDetailOfToBeConfirmedVO> getSelectItems() {
        return mSelectItems;
    }
}
