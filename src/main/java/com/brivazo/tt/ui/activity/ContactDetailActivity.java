/*
 * Shows one contact's profile, fetched from the user API, and lets the user open a chat with that
 * contact. initView reads the peer id and type from the intent, shows a loading view and starts an
 * async friend-detail request with this activity as the callback. onSuccess fills the name, avatar
 * and either the group row or the real-name row, and picks the session type that the send button
 * later passes to the message screen. onFail hides the send button, and onDestroy cancels a
 * request that is still pending.
 */
package com.brivazo.tt.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvovan.app.R;
import com.talvovan.app.ui.base.utils.NavUtils;
import com.talvovan.base.BaseActivity;
import com.talvovan.common.utils.ToastUtil;
import com.talvovan.imageloader.ImageLoadManager;
import com.talvovan.module_ui_common.base.BaseNavView;
import com.talvovan.network.SimpleCallback;
import com.talvovan.network.SimpleCaller;
import com.talvovan.network.SimpleCode;
import com.talvovan.network.api.user.UserApi;
import com.talvovan.network.req.user.FriendDetailReq;
import com.talvovan.network.resp.Response;
import com.talvovan.network.resp.user.Api_IM_UserFriendInfoResult;

@Route(path = "/im/contact/detail")
public class ContactDetailActivity extends BaseActivity implements SimpleCallback<Response<Api_IM_UserFriendInfoResult>> {

    private BaseNavView mBaseNavView;

    private RelativeLayout mRelRealName;
    private RelativeLayout mRelGroup;
    private RelativeLayout mRelScore;

    private TextView mTvGroup;

    private TextView mTvScore;

    private TextView mTvRealName;
    private TextView mTvName;
    private TextView mTvNickName;

    private ImageView mIvIcon;
    /**
     * Stays 0 until onSuccess sets it to 4 (friend type 2) or 1 (any other type), so a send tap
     * before the reply arrives passes 0.
     */
    private int mSessionType;
    private SimpleCaller mSimpleCaller;
    @Override
    public View onLoadContentView() {
        return View.inflate(this, R.layout.activity_contact_detail, null);
    }


    @Override
    public View onLoadNavView() {
        mBaseNavView = new BaseNavView(this);
        mBaseNavView.setTitleText("");
        return mBaseNavView;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        mRelRealName = findViewById(R.id.rel_real_name);
        mRelGroup = findViewById(R.id.rel_group);
        mRelScore = findViewById(R.id.rel_score);
        mTvGroup = findViewById(R.id.tv_group);
        mTvScore = findViewById(R.id.tv_score);
        mTvRealName = findViewById(R.id.tv_real_name);
        mTvName = findViewById(R.id.tv_name);
        mTvNickName = findViewById(R.id.tv_nick_name);
        mIvIcon = findViewById(R.id.iv_header_icon);
        // Both extras fall back to 1 when absent; the type is read as a long, so the int default
        // is widened.
        long peerId = getIntent().getLongExtra("key_peerid", 1L);
        long type = getIntent().getLongExtra("key_type", 1);
        // The lambda reads mSessionType at click time rather than capturing it here, so it sees
        // the value set later by onSuccess.
        findViewById(R.id.btn_send).setOnClickListener(v -> {
            NavUtils.gotoMessageActivity(mThis, peerId, mSessionType);
        });

        showLoadingView("");

        // The caller is kept so that onDestroy can cancel the request if the activity closes
        // before the reply.
        mSimpleCaller = new UserApi().getUserFriendDetail(new FriendDetailReq(peerId, type), this).execAsync();
    }

    @Override
    public void onSuccess(Response<Api_IM_UserFriendInfoResult> data) {
        hideLoadingView();

        // A null response or null content leaves the loading view hidden and the page unfilled,
        // with no toast.
        if (data != null && data.getContent() != null) {
            Api_IM_UserFriendInfoResult contentBean = data.getContent();
            if (contentBean != null) {
                findViewById(R.id.btn_send).setVisibility(View.VISIBLE);
                mTvName.setText(contentBean.getFriendNickName());
                mIvIcon.setTag(R.id.isCompress, false);
                ImageLoadManager.loadCircleImage(contentBean.getFriendAvatar(), R.mipmap.icon_default_avatar, mIvIcon);
                // Friend type 2 gives session type 4 and shows the group row; any other value
                // gives session type 1 and shows the real-name row instead.
                if (contentBean.getFriendType() == 2) {
                    mSessionType = 4;
                    mRelRealName.setVisibility(View.GONE);
                    mRelGroup.setVisibility(View.VISIBLE);
                    mTvScore.setText("企点QQ");
                    mTvGroup.setText(contentBean.getGroupName());
                } else {
                    mSessionType = 1;

                    mTvScore.setText("实单求购");
                    mRelGroup.setVisibility(View.GONE);
                    mRelRealName.setVisibility(View.VISIBLE);
                    // A null or empty real name shows a fixed placeholder label instead of a blank
                    // row.
                    mTvRealName.setText(TextUtils.isEmpty(contentBean.getFriendRealName()) ? "暂未实名" : contentBean.getFriendRealName());
                }
            } else {
                ToastUtil.showToast(R.string.connection_time_out);
            }
        }
    }

    @Override
    public void onFail(SimpleCode code, Exception e) {
        hideLoadingView();
        ToastUtil.showToast(code.getErrorMessage());
        // No session type was resolved on failure, so the send button is hidden to stop a chat
        // from opening with the default 0.
        findViewById(R.id.btn_send).setVisibility(View.GONE);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field is nulled after cancel so a second onDestroy pass does not cancel again.
        if (mSimpleCaller != null) {
            mSimpleCaller.cancel();
            mSimpleCaller = null;
        }
    }
}
