/*
 * Bottom-anchored dialog for entering or editing a quick-reply text and submitting it through the
 * IM API. Arguments can supply an existing record and a mode. A text watcher keeps mEditString,
 * the character counter and the confirm button in step with the field. The confirm click fills the
 * record and starts an async request with this class as the callback, which shows a toast and, on
 * a true result, dismisses with CODE_ADD_SUCCESS and the record in an Intent. The pending call is
 * kept in mSimpleCaller so that dismissing the dialog cancels it.
 */
package com.brivazo.tt.ui.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvovan.app.R;
import com.talvovan.common.base.BaseDialogFragment;
import com.talvovan.common.utilcode.util.ColorUtils;
import com.talvovan.common.utils.KeyboardUtils;
import com.talvovan.common.utils.ToastUtil;
import com.talvovan.module_ui_common.SearchEditText;
import com.talvovan.network.SimpleCallback;
import com.talvovan.network.SimpleCaller;
import com.talvovan.network.SimpleCode;
import com.talvovan.network.api.im.ImApi;
import com.talvovan.network.req.im.AddQuickReplyRecordReq;
import com.talvovan.network.resp.Response;
import com.talvovan.network.resp.im.Api_IM_BoolResp;
import com.talvovan.network.resp.im.Api_IM_QuickReplyRecord;
import com.brivazo.tt.imservice.manager.IMLoginManager;

public class AddReplyDialog extends BaseDialogFragment implements View.OnClickListener, SimpleCallback<Response<Api_IM_BoolResp>> {
    /**
     * Mode values read from the "type" argument; only TYPE_EDIT changes behaviour (button label
     * and success toast), and any other value behaves as add.
     */
    public static final int TYPE_ADD = 0;
    public static final int TYPE_EDIT = 1;
    /**
     * Result code handed to the base class on dismissal after the server reports success, together
     * with an Intent carrying the saved record under "data".
     */
    public static final int CODE_ADD_SUCCESS = 10001;
    private SearchEditText mEditText;
    private TextView mTvCount;
    private TextView mTvSure;
    private ImageView mIvClose;
    /**
     * Mirror of the field's text, refreshed on every change, including the programmatic setText
     * from an existing record.
     */
    private String mEditString;
    private Api_IM_QuickReplyRecord mRecord;
    private int mType;
    /**
     * Handle of the in-flight request, cancelled and cleared by dismissAllowingStateLoss.
     */
    private SimpleCaller mSimpleCaller;

    @Override
    protected void initView(View mView, Bundle savedInstanceState) {
        mEditText = (SearchEditText) findViewById(R.id.edit_text);
        mTvCount = (TextView) findViewById(R.id.tv_input_num);
        mTvSure = (TextView) findViewById(R.id.tv_sure);
        mIvClose = (ImageView) findViewById(com.lib_zalsafen.R.id.iv_close);
        mIvClose.setOnClickListener(this);
        mTvSure.setOnClickListener(this);
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: typing "hello" gives size 5, so the counter reads 5/20.
                mEditString = s.toString();
                int size = mEditString.length();
                mTvCount.setText(size + "/20");
                // Any non-empty text enables confirm and gives it the highlight colour; clearing
                // the field disables it and turns it grey.
                if (size > 0) {
                    mTvSure.setTextColor(ColorUtils.getColor(com.lib_zalsafen.R.color.color_D0111A));
                    mTvSure.setEnabled(true);
                } else {
                    mTvSure.setEnabled(false);
                    mTvSure.setTextColor(ColorUtils.getColor(com.lib_zalsafen.R.color.color_CCCCCC));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Arguments are optional; without them mRecord stays null and mType stays 0, which is
        // TYPE_ADD.
        if (getArguments() != null) {
            Bundle mBundle = getArguments();
            mRecord = (Api_IM_QuickReplyRecord) mBundle.getSerializable("data");
            mType = mBundle.getInt("type");
        }
        // The watcher is already attached, so this setText also fills mEditString, the counter and
        // the button state from the existing content.
        if (mRecord != null) {
            mEditText.setText(mRecord.recordContent);
        }
        if (mType == TYPE_EDIT) {
            mTvSure.setText("确认修改");
        } else {
            mTvSure.setText("确认添加");
        }

        KeyboardUtils.showSoftInput(getActivity());
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        // Full display width, with the height kept from the window's current layout params.
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.lib_zalsafen.R.id.iv_close) {
            dismissAllowingStateLoss();
        } else if (id == R.id.tv_sure) {
            // In add mode a new record is created, while an existing record is changed in place,
            // and that same object is later put into the result Intent.
            if (mRecord == null) {
                mRecord = new Api_IM_QuickReplyRecord();
            }
            mRecord.recordContent = mEditString;
            // The level is fixed at 2 for every record sent from this dialog.
            mRecord.recordLevel = 2;
            mRecord.userId = IMLoginManager.instance().getLoginId();
            // The request runs asynchronously; the keyboard is hidden as soon as it starts, not
            // when the response arrives.
            mSimpleCaller = new ImApi().addQuickReplyRecord(new AddQuickReplyRecordReq(mRecord), this).execAsync();
            KeyboardUtils.hideSoftInput(mEditText);
        }
    }

    @Override
    public void onSuccess(Response<Api_IM_BoolResp> data) {
        // Success needs a non-null response, non-null content and a true value; anything else,
        // including a false value, shows the generic failure toast and leaves the dialog open.
        if (data != null && data.getContent() != null && data.getContent().value) {
            Intent mIntent = new Intent();
            mIntent.putExtra("data", mRecord);
            if (mType == TYPE_EDIT) {
                ToastUtil.showToast("修改成功");
            } else {
                ToastUtil.showToast("添加成功");
            }
            dismissAllowingStateLoss(CODE_ADD_SUCCESS, mIntent);
        } else {
            ToastUtil.showToast("操作失败");
        }
    }

    @Override
    public void onFail(SimpleCode mCode, Exception mE) {
        // The dialog stays open after a failure, so the user can press confirm again.
        ToastUtil.showToast(mCode.getErrorMessage());
    }

    @Override
    public void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
        // Cancels any pending request and clears the handle, so a second dismiss finds nothing to
        // cancel.
        if (mSimpleCaller != null) {
            mSimpleCaller.cancel();
            mSimpleCaller = null;
        }
    }

    @Override
    protected int getDialogLayoutID() {
        return R.layout.dialog_add_im_replay;
    }
}
