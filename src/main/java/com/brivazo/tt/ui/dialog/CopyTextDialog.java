/*
 * Small centred dialog, half the display width, whose one button copies the text passed under the
 * "data" argument to the system clipboard as plain text, shows a toast and closes.
 */
package com.brivazo.tt.ui.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.talvovan.app.R;
import com.talvovan.common.base.BaseDialogFragment;
import com.talvovan.common.utils.ToastUtil;

public class CopyTextDialog extends BaseDialogFragment {
    private TextView mTvCopy;
    private String mCopyContent;

    @Override
    protected void initView(View mView, Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Without arguments mCopyContent stays null.
            mCopyContent = getArguments().getString("data");
        }
        mTvCopy = (TextView) mView.findViewById(R.id.tv_copy);
        mTvCopy.setOnClickListener(v -> {
            // Any exception during the clipboard step is printed and swallowed, which leaves the
            // dialog open and shows no toast.
            try {
                ClipboardManager mClipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("data", mCopyContent);
                mClipboardManager.setPrimaryClip(mClipData);
                ToastUtil.showToast("复制成功");
                dismissAllowingStateLoss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        getDialog().getWindow().setGravity(Gravity.CENTER);
        // Example: on a 1080-pixel-wide display the dialog is 540 pixels wide; its height is kept
        // from the window's layout params.
        getDialog().getWindow().setLayout(dm.widthPixels / 2, getDialog().getWindow().getAttributes().height);
    }

    @Override
    protected int getDialogLayoutID() {
        return R.layout.dialog_copy_text;
    }
}
