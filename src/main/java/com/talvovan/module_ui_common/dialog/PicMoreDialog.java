/*
 * Shows a bottom action sheet for a picture with save, position and cancel options. Each option
 * closes the sheet through the base class's dismissAllowingStateLoss with a result code. initView
 * reads two optional arguments, whether to show the position option and the save label. onStart
 * stretches the window to the screen width at the bottom.
 */
package com.talvovan.module_ui_common.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.talvovan.common.base.BaseDialogFragment;
import com.talvovan.module_ui_common.R;

public class PicMoreDialog extends BaseDialogFragment {

    /**
     * Result codes handed to the base class on dismissal: cancel is 0, save is 1 and position is
     * 2.
     */
    public static final int MORE_CANCEL = 0;
    public static final int MORE_SAVE = MORE_CANCEL + 1;
    public static final int MORE_POSITION = MORE_SAVE + 1;

    private TextView mTvSave;
    private TextView mTvPosition;
    private boolean mIsShowPosition;
    private String mShowSave;
    private TextView mTvCancel;

    @Override
    protected int getDialogLayoutID() {
        return R.layout.dialog_pic_more;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mTvSave = (TextView) findViewById(R.id.tv_save);
        mTvPosition = (TextView) findViewById(R.id.tv_position);
        mTvCancel = (TextView) findViewById(R.id.tv_cancel);
        // Without arguments the position option stays hidden and the save label keeps the layout's
        // text; with arguments that lack showSave, getString supplies its default label instead.
        if(getArguments()!=null){
            Bundle bundle = getArguments();
            mIsShowPosition = bundle.getBoolean("isShowPosition",false);
            mShowSave = bundle.getString("showSave","保存");
        }
        if(mIsShowPosition){
            mTvPosition.setVisibility(View.VISIBLE);
        }else{
            mTvPosition.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(mShowSave)){
            mTvSave.setText(mShowSave);
        }

        mTvSave.setOnClickListener(v -> {
            dismissAllowingStateLoss(MORE_SAVE);
        });

        mTvPosition.setOnClickListener(v -> {
            dismissAllowingStateLoss(MORE_POSITION);
        });

        mTvCancel.setOnClickListener(v -> {
            dismissAllowingStateLoss(MORE_CANCEL);
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        // 底部显示，宽度占满屏幕
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        // Width is set to the display's full pixel width, while the height keeps whatever the
        // window attributes already hold.
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
    }
}
