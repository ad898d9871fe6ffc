/*
 * Shows a frameless bottom sheet, full width and 420 dp tall, holding a vertical list of
 * MyAddressContentResp rows drawn by InquiryDetailDialogAdapter, plus a close icon. onCreate sets
 * the style, initView fills the list and wires the close icon, and onStart sizes and places the
 * window.
 */
package com.talvovan.home.publish.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.common.base.BaseDialogFragment;
import com.talvovan.common.utilcode.util.ConvertUtils;
import com.talvovan.home.publish.R;
import com.talvovan.home.publish.adapter.InquiryDetailDialogAdapter;
import com.talvovan.network.resp.user.MyAddressContentResp;

import java.util.ArrayList;
import java.util.List;

public class InquiryDetailDialog extends BaseDialogFragment {

    RecyclerView recyclerView;
    InquiryDetailDialogAdapter adapter;
    List<MyAddressContentResp> dataList;
    ImageView iconClose;

    @Override
    protected int getDialogLayoutID() {
        return R.layout.dialog_inquirydetail;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to be called here in onCreate, before the dialog is created, for the
        // frameless inquiryDetailDialog theme to take effect.
        setStyle(STYLE_NO_FRAME, R.style.inquiryDetailDialog);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        iconClose = (ImageView) findViewById(R.id.icon_close);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The list holds twenty objects made with the no-argument constructor; nothing else is
        // added, so the adapter always receives twenty rows.
        dataList = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            MyAddressContentResp resp = new MyAddressContentResp();
            dataList.add(resp);
        }
        adapter = new InquiryDetailDialogAdapter(getContext(), dataList);
        recyclerView.setAdapter(adapter);

        iconClose.setOnClickListener(v -> dismissAllowingStateLoss());
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog returns null when the fragment is not showing as a dialog, and the window
        // sizing is then skipped.
        if (dialog != null) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Height is fixed at 420 dp converted to pixels, so it does not depend on the list's
            // length.
            attributes.height = ConvertUtils.dp2px(420);
            attributes.gravity = Gravity.BOTTOM;
            window.setAttributes(attributes);
        }
    }
}
