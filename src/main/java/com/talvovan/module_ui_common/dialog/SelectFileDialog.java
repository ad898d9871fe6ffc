/*
 * A bottom sheet of four choices: picture, video, file and cancel. Each row closes the dialog by
 * passing its type constant to dismissAllowingStateLoss. The layout comes from getDialogLayoutID,
 * and the views and listeners are wired in initView. onStart then anchors the window to the bottom
 * of the screen and stretches it to the full display width.
 */
package com.talvovan.module_ui_common.dialog;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.talvovan.common.base.BaseDialogFragment;
import com.talvovan.module_ui_common.R;

/**
 * 选择器
 *
 */
public class SelectFileDialog extends BaseDialogFragment {

    /**
     * These codes tell the receiver which row closed the dialog. The four values 0 to 3 must stay
     * distinct, because the code is the only thing passed on dismissal.
     */
    public static final int TYPE_PIC = 0;
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_FILE = 2;
    public static final int TYPE_CANCEL = 3;


    private TextView mTvPic;
    private TextView mTvVideo;
    private TextView mTvFile;
    private TextView mTvCancel;


    @Override
    protected int getDialogLayoutID() {
        return R.layout.dialog_select_file;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mTvPic = (TextView) findViewById(R.id.tv_pic);
        mTvVideo = (TextView) findViewById(R.id.tv_video);
        mTvFile = (TextView) findViewById(R.id.tv_file);
        mTvCancel = (TextView) findViewById(R.id.tv_cancel);

        // Tapping outside the dialog does not close it, so touch input ends the dialog only
        // through one of the four rows.
        getDialog().setCanceledOnTouchOutside(false);
        Bundle bundle = null;
        if (getArguments() != null) {
            bundle = getArguments();
        }

        mTvPic.setOnClickListener(v -> dismissAllowingStateLoss(TYPE_PIC));
        mTvVideo.setOnClickListener(v -> dismissAllowingStateLoss(TYPE_VIDEO));
        mTvFile.setOnClickListener(v -> dismissAllowingStateLoss(TYPE_FILE));
        mTvCancel.setOnClickListener(v -> dismissAllowingStateLoss(TYPE_CANCEL));
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        // The width becomes the display's full pixel width, while the height already in the window
        // attributes is kept. This runs in onStart, after the dialog window has been created.
        getDialog().getWindow().setLayout(displayMetrics.widthPixels, getDialog().getWindow().getAttributes().height);
    }
}
