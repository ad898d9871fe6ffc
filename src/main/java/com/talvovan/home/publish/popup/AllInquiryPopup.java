/*
 * Shows a partial-shadow popup that lists string options in a three-column grid and reports the
 * ones the user picks. The caller passes options to setAdapterData and a listener to
 * setOnSelectCallBack, in either order. The options may arrive before or after the views are
 * built. Confirm sends the adapter's selection to the listener and closes the popup. Any dismissal
 * with nothing selected also sends a fresh empty list.
 */
package com.talvovan.home.publish.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.common.dialog.filterdialog.FilterGridSpaceDecoration;
import com.talvovan.home.publish.R;
import com.talvovan.home.publish.adapter.InquiryItemPopupAdapter;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class AllInquiryPopup extends PartShadowPopupView {
    private RecyclerView rcvList;
    private TextView tvReset;
    private TextView tvConfirm;
    private InquiryItemPopupAdapter mInquiryItemPopupAdapter;


    private List<String> allSellerList;

    private OnSelectCallBack mOnSelectCallBack;

    private Context mContext;

    /**
     * Keeps the context because the adapter and the grid layout manager are created later in
     * initView, not in the constructor.
     */
    public AllInquiryPopup(@NonNull @NotNull Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.inquiry_popup_item;
    }

    /**
     * Views are looked up here, once the layout from getImplLayoutId is in place. Until this runs,
     * the adapter field stays null.
     */
    @Override
    protected void onCreate() {
        initView();
    }

    private void initView() {
        rcvList = (RecyclerView) findViewById(R.id.rcv_list);
        tvReset = (TextView) findViewById(R.id.tv_reset);
        tvConfirm = (TextView) findViewById(R.id.tv_confirm);

        mInquiryItemPopupAdapter = new InquiryItemPopupAdapter(mContext);

        rcvList.setItemAnimator(new DefaultItemAnimator());
        // Three items per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        rcvList.setLayoutManager(gridLayoutManager);
        rcvList.addItemDecoration(new FilterGridSpaceDecoration(8, 8));
        rcvList.setAdapter(mInquiryItemPopupAdapter);

        // Applies options stored by an earlier setAdapterData call. If none came yet, this passes
        // null, and a later setAdapterData call fills the adapter directly.
        mInquiryItemPopupAdapter.setData(allSellerList);

        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the selection is dropped; the options stay.
                mInquiryItemPopupAdapter.resetSelect();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSelectCallBack != null) {
                    mOnSelectCallBack.onSelect(mInquiryItemPopupAdapter.getSelectItems());
                }
                dismiss();
            }
        });

    }

    @Override
    protected void beforeDismiss() {
        // Runs however the popup is closed, so closing without confirming still tells the listener
        // the selection is empty. A non-empty selection that was never confirmed is not reported
        // here.
        if (mOnSelectCallBack != null && mInquiryItemPopupAdapter.getSelectItems().size() == 0) {
            mOnSelectCallBack.onSelect(new ArrayList<>());
        }
    }

    /**
     * The list is always stored so initView can apply it. The adapter is only updated directly
     * once the views exist, because before that it is null.
     */
    public void setAdapterData(List<String> allSpecialList) {
        this.allSellerList = allSpecialList;
        if (mInquiryItemPopupAdapter != null) {
            mInquiryItemPopupAdapter.setData(allSpecialList);
        }
    }

    public void setOnSelectCallBack(OnSelectCallBack onSelectCallBack) {
        mOnSelectCallBack = onSelectCallBack;
    }

    public interface OnSelectCallBack {
        void onSelect(List<String> selectItems);
    }
}
