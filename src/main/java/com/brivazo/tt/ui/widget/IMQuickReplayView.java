/*
 * A LinearLayout that shows the logged-in user's quick-reply records in a RecyclerView and lets
 * the user add a new one. onFinishInflate finds both child views and starts the first async fetch.
 * onSuccess stores the server's record limit and count and builds the adapter. setData wires the
 * add button, which either shows a limit dialog or opens AddReplyDialog and fetches again after a
 * successful add. onDetachedFromWindow cancels the request that is still held.
 */
package com.brivazo.tt.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.util.Attributes;
import com.talvovan.app.R;
import com.talvovan.common.base.BaseDialogFragment;
import com.talvovan.module_ui_common.utils.DialogUtil;
import com.talvovan.network.SimpleCallback;
import com.talvovan.network.SimpleCaller;
import com.talvovan.network.SimpleCode;
import com.talvovan.network.api.im.ImApi;
import com.talvovan.network.req.im.Api_IM_GetQuickReplyRecordParam;
import com.talvovan.network.req.im.QuickReplyRecordsReq;
import com.talvovan.network.resp.Response;
import com.talvovan.network.resp.im.Api_IM_GetQuickReplyRecordResult;
import com.brivazo.tt.imservice.manager.IMLoginManager;
import com.brivazo.tt.ui.adapter.QuickReplyAdapter;
import com.brivazo.tt.ui.dialog.AddReplyDialog;

public class IMQuickReplayView extends LinearLayout implements SimpleCallback<Response<Api_IM_GetQuickReplyRecordResult>> {

    private Context mContext;
    private LinearLayout mLayoutAdd;
    private RecyclerView mRecyclerView;
    private SimpleCaller mSimpleCaller;
    private Dialog mDialog;

    private QuickReplyListener mListener;
    /**
     * Both limit and count start at 0 until a response arrives, so a click before the first
     * success sees count >= limit and shows the limit dialog.
     */
    private int mUserRecordlimit;
    public int mUserRecordcount;

    public IMQuickReplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    /**
     * The children are looked up here rather than in the constructor because they exist only once
     * inflation has finished, so setData must not run before this.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mLayoutAdd = findViewById(R.id.view_add_replay);
        mRecyclerView = findViewById(com.lib_zalsafen.R.id.recyclerView);

        Api_IM_GetQuickReplyRecordParam param = new Api_IM_GetQuickReplyRecordParam();
        param.userId = IMLoginManager.instance().getLoginId();
        param.recordLevel = 2;
        ImApi imApi = new ImApi();
        // The caller is kept so onDetachedFromWindow can cancel it; this view is the callback and
        // receives onSuccess or onFail.
        mSimpleCaller = imApi.getQuickReplyRecord(new QuickReplyRecordsReq(param), this).execAsync();
    }

    /**
     * Must run after inflation because it uses mLayoutAdd, and it only installs the click handler.
     */
    public void setData(FragmentActivity mActivity) {

        mLayoutAdd.setOnClickListener(view -> {
            // Example: limit 10 and count 10 opens the message dialog, while count 9 opens
            // AddReplyDialog.
            if (mUserRecordcount >= mUserRecordlimit) {
                mDialog = DialogUtil.showMessageDialog(getContext(), "添加快捷回复文案已达上限", "", "知道了", new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener reaches the dialog through the field because the dialog is
                        // assigned only after showMessageDialog returns.
                        mDialog.dismiss();
                    }
                });
                mDialog.show();
            } else {
                BaseDialogFragment dialogFragment = new AddReplyDialog();
                dialogFragment.addValues("type", 0);
                dialogFragment.setFragmentResultCallback(((requestCode, resultCode, bundle) -> {
                    // Only CODE_ADD_SUCCESS triggers a reload. Any other result leaves the list
                    // and count as they were.
                    if (resultCode == AddReplyDialog.CODE_ADD_SUCCESS) {
                        Api_IM_GetQuickReplyRecordParam param = new Api_IM_GetQuickReplyRecordParam();
                        param.userId = IMLoginManager.instance().getLoginId();
                        param.recordLevel = 2;
                        ImApi imApi = new ImApi();
                        // Inside the lambda, this still refers to the view, so the reload goes
                        // through the same onSuccess; the new caller replaces the field, and only
                        // the newest one is cancelled on detach.
                        mSimpleCaller = imApi.getQuickReplyRecord(new QuickReplyRecordsReq(param), this).execAsync();
                    }
                }));
                dialogFragment.commitAddValues();
                dialogFragment.showAllowingStateLoss(mActivity);
            }
        });

    }

    /**
     * A failure changes nothing, so the list, limit and count stay as they were.
     */
    @Override
    public void onFail(SimpleCode code, Exception ex) {
    }

    @Override
    public void onSuccess(Response<Api_IM_GetQuickReplyRecordResult> response) {
        if (null != response) {
            if (response.getContent() != null) {
                mUserRecordlimit = response.getContent().userRecordlimit;
                mUserRecordcount = response.getContent().userRecordcount;
                // An empty list leaves whatever adapter is already set, so after the last record
                // is gone the old rows stay on screen until the next non-empty result.
                if (response.getContent().quickReplyRecords.size() > 0) {
                    // mListener is passed in when the adapter is built, so setQuickReplyListener
                    // must be called before a response arrives to reach that adapter.
                    QuickReplyAdapter mQuickReplyAdapter = new QuickReplyAdapter(mContext, response.getContent().quickReplyRecords, this, mListener);
                    mQuickReplyAdapter.setMode(Attributes.Mode.Single);
                    mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                    mRecyclerView.setAdapter(mQuickReplyAdapter);
                }
            }
        }

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The field is cleared after cancelling so the call is not cancelled twice.
        if (mSimpleCaller != null) {
            mSimpleCaller.cancel();
            mSimpleCaller = null;
        }
    }

    public void setQuickReplyListener(QuickReplyListener mListener) {
        this.mListener = mListener;
    }

    public interface QuickReplyListener {
        void setQuickReply(String content);
    }
}
