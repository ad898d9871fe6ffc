/*
 * Shows a partial-shadow popup that lists buyer entries in a vertical list under a select-all
 * checkbox, and reports the chosen items. Data given to setAdapterData is kept in a field and
 * handed to the adapter when the views are built, or straight away if they already exist. The
 * checkbox and the adapter stay in step both ways: ticking the box selects or clears every row,
 * and the adapter reports whether all rows are selected so the box follows row taps. Confirm
 * passes the adapter's selection to the listener and closes the popup. Any dismissal with nothing
 * selected also sends an empty list.
 */
package com.talvovan.home.publish.popup;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.common.listener.OnDoubleClickListener;
import com.talvovan.home.publish.R;
import com.talvovan.home.publish.adapter.AllPurchaseAdapter;
import com.talvovan.network.resp.market.Api_MARKET_MkBargainOrderDetailBuyerDetailVO;
import com.talvovan.network.resp.market.Api_MARKET_MkBargainOrderDetailBuyerVO;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * DES 筛选采购单
 */
public class AllPurchasePopup extends PartShadowPopupView {
    private RelativeLayout rlTop;
    private CheckBox cbAllselect;
    private View vvLine;
    private RecyclerView rcvList;
    private LinearLayout llBottom;
    private TextView tvReset;
    private TextView tvConfirm;
    private AllPurchaseAdapter mPurchaseFiltAdapter;


    private List<Api_MARKET_MkBargainOrderDetailBuyerVO> allPurchaseList;

    private OnSelectCallBack mOnSelectCallBack;

    private Context mContext;

    /**
     * The context is kept for the adapter and layout manager, which are built later in initView.
     */
    public AllPurchasePopup(@NonNull @NotNull Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.purchase_sort_popup;
    }

    @Override
    protected void onCreate() {
        initView();
    }

    private void initView() {
        rlTop = (RelativeLayout) findViewById(R.id.rl_top);
        cbAllselect = (CheckBox) findViewById(R.id.cb_allselect);
        vvLine = findViewById(R.id.vv_line);
        rcvList = (RecyclerView) findViewById(R.id.rcv_list);
        llBottom = (LinearLayout) findViewById(R.id.ll_bottom);
        tvReset = (TextView) findViewById(R.id.tv_reset);
        tvConfirm = (TextView) findViewById(R.id.tv_confirm);

        mPurchaseFiltAdapter = new AllPurchaseAdapter(mContext);

        rcvList.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rcvList.setLayoutManager(linearLayoutManager);
        rcvList.setAdapter(mPurchaseFiltAdapter);

        // Hands over whatever setAdapterData stored before the views existed. This may be null if
        // no data has been given yet.
        mPurchaseFiltAdapter.setData(allPurchaseList);

        // The adapter reports whether every row is now selected. setChecked does not fire the
        // checkbox's OnClickListener, so this update does not loop back into setAllSelect.
        mPurchaseFiltAdapter.setOnSelectedCountListen(new AllPurchaseAdapter.OnSelectedCountListen() {
            @Override
            public void OnSelectedCount(boolean isAllSelect) {
                cbAllselect.setChecked(isAllSelect);
            }
        });

        // A CheckBox toggles its own state before its click listener runs, so isChecked here is
        // already the new value. Every row is set to match it.
        cbAllselect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPurchaseFiltAdapter.setAllSelect(cbAllselect.isChecked());
            }
        });

        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unticks the box first, then passes its state (false) to the adapter, so every
                // row is cleared as well.
                cbAllselect.setChecked(false);
                mPurchaseFiltAdapter.setAllSelect(cbAllselect.isChecked());
            }
        });

        // Uses the project's OnDoubleClickListener instead of a plain View.OnClickListener, and
        // the confirm work runs in its OnDoubleClick.
        tvConfirm.setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void OnDoubleClick(View v) {
                if (mOnSelectCallBack != null) {
                    mOnSelectCallBack.onSelect(mPurchaseFiltAdapter.getSelectItems());
                }
                dismiss();
            }
        });

    }

    @Override
    protected void beforeDismiss() {
        // Fires for every kind of dismissal, including one without confirm, so the listener learns
        // when nothing is selected. A selection that is non-empty but unconfirmed is not sent.
        if (mOnSelectCallBack != null && mPurchaseFiltAdapter.getSelectItems().size() == 0) {
            mOnSelectCallBack.onSelect(new ArrayList<>());
        }
    }

    /**
     * Before onCreate the adapter is null, so the list is only stored here and applied in
     * initView.
     */
    public void setAdapterData(List<Api_MARKET_MkBargainOrderDetailBuyerVO> allPurchaseList) {
        this.allPurchaseList = allPurchaseList;
        if (mPurchaseFiltAdapter != null) {
            mPurchaseFiltAdapter.setData(allPurchaseList);
        }
    }

    public void setOnSelectCallBack(OnSelectCallBack onSelectCallBack) {
        mOnSelectCallBack = onSelectCallBack;
    }

    public interface OnSelectCallBack {
        /**
         * Selected items come back as detail entries, a different type from the buyer entries
         * given to setAdapterData, because they are whatever the adapter's getSelectItems returns.
         */
        void onSelect(List<Api_MARKET_MkBargainOrderDetailBuyerDetailVO> selectItems);
    }

}
