/*
 * Shows a partial-shadow popup that lists seller entries vertically under a select-all checkbox,
 * and reports which sellers the user chose. The seller list given to setAdapterData is held in a
 * field until initView builds the adapter, or is pushed at once if the adapter exists. Row taps
 * update the checkbox through the adapter's count listener, and the checkbox updates every row
 * through setAllSelect. Confirm sends the selected sellers and closes the popup. Any dismissal
 * with no seller selected sends a new empty list.
 */
package com.talvovan.home.publish.popup;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.home.publish.R;
import com.talvovan.home.publish.adapter.AllSellerAdapter;
import com.talvovan.network.resp.market.Api_MARKET_MkBargainOrderDetailSellerVO;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * DES 筛选所有供应商
 */
public class AllSellerPopup extends PartShadowPopupView {
    private CheckBox cbAllselect;
    private RecyclerView rcvList;
    private LinearLayout llBottom;
    private TextView tvReset;
    private TextView tvConfirm;
    private AllSellerAdapter mAllSellerAdapter;


    private List<Api_MARKET_MkBargainOrderDetailSellerVO> allSellerList;

    private OnSelectCallBack mOnSelectCallBack;

    private Context mContext;

    /**
     * Context is stored for building the adapter and layout manager in initView.
     */
    public AllSellerPopup(@NonNull @NotNull Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.seller_sort_popup;
    }

    @Override
    protected void onCreate() {
        initView();
    }

    private void initView() {
        cbAllselect = (CheckBox) findViewById(R.id.cb_allselect);
        rcvList = (RecyclerView) findViewById(R.id.rcv_list);
        llBottom = (LinearLayout) findViewById(R.id.ll_bottom);
        tvReset = (TextView) findViewById(R.id.tv_reset);
        tvConfirm = (TextView) findViewById(R.id.tv_confirm);

        mAllSellerAdapter = new AllSellerAdapter(mContext);

        rcvList.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rcvList.setLayoutManager(linearLayoutManager);
        rcvList.setAdapter(mAllSellerAdapter);

        // Uses the list stored by setAdapterData if it came first. Otherwise this is null until a
        // later setAdapterData call reaches the adapter.
        mAllSellerAdapter.setData(allSellerList);

        // Keeps the box ticked only while the adapter says all rows are selected. setChecked does
        // not trigger the OnClickListener below, so there is no loop.
        mAllSellerAdapter.setOnSelectedCountListen(new AllSellerAdapter.OnSelectedCountListen() {
            @Override
            public void OnSelectedCount(boolean isAllSelect) {
                cbAllselect.setChecked(isAllSelect);
            }
        });

        // The CheckBox has already flipped when this listener runs, so every row takes on the
        // box's new state.
        cbAllselect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAllSellerAdapter.setAllSelect(cbAllselect.isChecked());
            }
        });

        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the box and then forwarding its state clears every row in the adapter
                // too.
                cbAllselect.setChecked(false);
                mAllSellerAdapter.setAllSelect(cbAllselect.isChecked());
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSelectCallBack != null) {
                    mOnSelectCallBack.onSelect(mAllSellerAdapter.getSelectItems());
                }
                dismiss();
            }
        });

    }

    @Override
    protected void beforeDismiss() {
        // Runs on any dismissal, confirmed or not, and reports an empty list when no seller is
        // selected. An unconfirmed non-empty choice is dropped.
        if (mOnSelectCallBack != null && mAllSellerAdapter.getSelectItems().size() == 0) {
            mOnSelectCallBack.onSelect(new ArrayList<>());
        }
    }

    /**
     * Despite its name, the parameter holds sellers. It is stored for initView, and it is given to
     * the adapter directly only once the adapter exists.
     */
    public void setAdapterData(List<Api_MARKET_MkBargainOrderDetailSellerVO> allPurchaseList) {
        this.allSellerList = allPurchaseList;
        if (mAllSellerAdapter != null) {
            mAllSellerAdapter.setData(allPurchaseList);
        }
    }

    public void setOnSelectCallBack(OnSelectCallBack onSelectCallBack) {
        mOnSelectCallBack = onSelectCallBack;
    }

    public interface OnSelectCallBack {
        void onSelect(List<Api_MARKET_MkBargainOrderDetailSellerVO> selectItems);
    }
}
