/*
 * Shows failure causes in a bottom dialog half the screen tall and returns the first selected
 * cause through OnResultCallback. The causes must be supplied with setCauselist before the view is
 * built, because initView gives the list to the adapter only once. Confirming with nothing
 * selected keeps the dialog open; otherwise the dialog closes after the callback runs.
 */
package com.talvovan.home.publish.dialog;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.common.base.BaseDialogFragment;
import com.talvovan.common.utils.DisplayUtils;
import com.talvovan.home.publish.R;
import com.talvovan.home.publish.adapter.CauseSelectAdapter;
import com.talvovan.network.resp.market.Api_MARKET_SubFailureCauseVO;

import java.util.ArrayList;
import java.util.List;

public class CauseSelectDialog extends BaseDialogFragment {

    private ImageView iconClose;
    private RecyclerView typeList;
    private TextView tvConfirm;

    private OnResultCallback mOnResultCallback;
    /**
     * The dialog's own list; setCauselist appends, so repeated calls accumulate entries.
     */
    private List<Api_MARKET_SubFailureCauseVO> mCauselist = new ArrayList<>();

    public void setCauselist(List<Api_MARKET_SubFailureCauseVO> causelist) {
        mCauselist.addAll(causelist);
    }

    public void setOnResultCallback(OnResultCallback onResultCallback) {
        this.mOnResultCallback = onResultCallback;
    }

    @Override
    protected int getDialogLayoutID() {
        return R.layout.dialog_cause_choose;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        iconClose = (ImageView) findViewById(R.id.icon_close);
        typeList = (RecyclerView) findViewById(R.id.type_list);
        tvConfirm = (TextView) findViewById(R.id.tv_confirm);
        iconClose.setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setInitialPrefetchItemCount(1);
        typeList.setLayoutManager(linearLayoutManager);
        CauseSelectAdapter causeSelectAdapter = new CauseSelectAdapter(getContext());
        typeList.setAdapter(causeSelectAdapter);
        // Passes the list once when the view is built, which is why setCauselist has to be called
        // before this point.
        causeSelectAdapter.setData(mCauselist);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback set, confirm simply closes the dialog.
                if (mOnResultCallback != null) {
                    // At least one cause must be selected. With none, the dialog stays open.
                    if (causeSelectAdapter.getSelectTypes().isEmpty()) {
                        return;
                    }
                    // Only the first element of the selection is cast and delivered; any other
                    // selected causes are ignored.
                    mOnResultCallback.onResultSelect((Api_MARKET_SubFailureCauseVO) causeSelectAdapter.getSelectTypes().get(0));
                }

                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        int width = dm.widthPixels;
        // The width is the full display width and the height is half the screen height: a 2000px
        // screen gives 1000px.
        int height = (int) (DisplayUtils.getScreenHeight() * 0.5f);
        getDialog().getWindow().setLayout(width, height);
    }

    public interface OnResultCallback {
        void onResultSelect(Api_MARKET_SubFailureCauseVO causeBeans);
    }
}
