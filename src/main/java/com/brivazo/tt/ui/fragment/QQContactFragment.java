/*
 * Requests the user's friend list on init and shows a loading view until the callback arrives. On
 * success, the friend groups go to an expandable list adapter and the total friend count is posted
 * as a sticky event; an empty list shows the no-data panel. On failure, the error message fills
 * that panel, and some error codes add a tip row that opens a help web page. onDestroy cancels the
 * pending call.
 */
package com.brivazo.tt.ui.fragment;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvovan.app.R;
import com.talvovan.app.eventbus.EvBusContactNum;
import com.talvovan.common.base.BaseNewFragment;
import com.talvovan.common.beans.net.model.param.WebParams;
import com.talvovan.common.utils.ToastUtil;
import com.talvovan.network.SimpleCallback;
import com.talvovan.network.SimpleCaller;
import com.talvovan.network.SimpleCode;
import com.talvovan.network.api.user.UserApi;
import com.talvovan.network.req.user.QQFriendListReq;
import com.talvovan.network.resp.Response;
import com.talvovan.network.resp.user.Api_IM_UserFriendListResult;
import com.talvovan.network.resp.user.Api_IM_UserFriendResult;
import com.talvovan.router.SimpleRouter;
import com.brivazo.tt.ui.adapter.QQContactAdapter;

import de.greenrobot.event.EventBus;

import java.util.List;

public class QQContactFragment extends BaseNewFragment implements SimpleCallback<Response<Api_IM_UserFriendListResult>> {


    private ExpandableListView mExpandableListView;
    private LinearLayout mLinNoData;
    private LinearLayout mLinNoDataTip;
    private TextView mTvNoData;
    private TextView mTvNoDataDesc;
    private TextView mTvNoDataTip;
    /**
     * Handle kept only so onDestroy can cancel a call still in flight.
     */
    private SimpleCaller mSimpleCaller;
    private View mViewLoading;

    @Override
    protected void initView() {
        super.initView();
        mExpandableListView = (ExpandableListView) findFragmentViewById(R.id.expand_lv);
        mLinNoData = (LinearLayout) findFragmentViewById(R.id.lin_no_data);
        mLinNoDataTip = (LinearLayout) findFragmentViewById(R.id.lin_no_data_tip);
        mTvNoData = (TextView) findFragmentViewById(R.id.tv_no_data);
        mTvNoDataDesc = (TextView) findFragmentViewById(R.id.tv_no_data_desc);
        mTvNoDataTip = (TextView) findFragmentViewById(R.id.tv_no_data_tip);
        mViewLoading = findFragmentViewById(R.id.view_loading);

    }

    @Override
    protected void initData() {
        super.initData();
     // Runs asynchronously, with results delivered to this fragment's onSuccess or onFail.
     mSimpleCaller =   new UserApi().getUserQQFriendList(new QQFriendListReq(2), this).execAsync();
        mViewLoading.setVisibility(View.VISIBLE);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_qq_contact;
    }

    @Override
    public void onSuccess(Response<Api_IM_UserFriendListResult> response) {
        mViewLoading.setVisibility(View.GONE);
        mLinNoData.setVisibility(View.GONE);
        // A null response or null content gives a timeout toast and leaves the list and panel
        // hidden.
        if (response != null && response.getContent() != null){
            if (response.getContent().getUserFriendResultList() != null && response.getContent().getUserFriendResultList().size() > 0){
                List<Api_IM_UserFriendResult> userFriendResultList = response.getContent().getUserFriendResultList();
                //当前联系人数量
                EventBus.getDefault().postSticky(new EvBusContactNum(1,getContactCount(userFriendResultList)));

                // A new adapter is built on each successful response.
                QQContactAdapter qqContactAdapter = new QQContactAdapter(mContext,userFriendResultList);

                mExpandableListView.setAdapter(qqContactAdapter);
            }else {
                mLinNoData.setVisibility(View.VISIBLE);
                mTvNoData.setText("暂无好友");
                mTvNoDataDesc.setText("");
            }
        }else {
            ToastUtil.showToast(R.string.connection_time_out);
        }
    }

    /**
     * Sums the friends across groups and skips null or empty groups. For example, groups of 3,
     * null and 2 give 5.
     */
    private int getContactCount(List<Api_IM_UserFriendResult> list){
        int count = 0;
        for (Api_IM_UserFriendResult api_im_userFriendResult: list){

            if (api_im_userFriendResult != null && api_im_userFriendResult.getUserFriend() != null
                    && api_im_userFriendResult.getUserFriend().size() > 0){
                count = count +api_im_userFriendResult.getUserFriend().size();
            }
        }
        return count;
    }

    @Override
    public void onFail(SimpleCode code, Exception e) {
        mLinNoData.setVisibility(View.VISIBLE);
        mViewLoading.setVisibility(View.GONE);
        // Text before and after '#' goes to the title and the description, so "Title#Detail"
        // splits in two. Without '#', the whole message is the title and the description is
        // hidden. This class never makes it visible again.
        String errorMessage = code.getErrorMessage();
        String[] split = errorMessage.split("#");

        if (split.length > 1){
            mTvNoData.setText(split[0]);
            mTvNoDataDesc.setText(split[1]);
        }else {
            mTvNoData.setText(errorMessage);
            mTvNoDataDesc.setVisibility(View.GONE);
        }

        // Codes 8000008 and 8000012, 8000009 and 8000013, and 8000010 each show the tip row with
        // their own text and page. Any other code leaves the tip row as it was.
        if (code == SimpleCode.NONACTIVATED_NOT_ADMIN_8000008 || code == SimpleCode.NONACTIVATED_IS_ADMIN_8000012){
            //开通
            mLinNoDataTip.setVisibility(View.VISIBLE);
            mTvNoDataTip.setText("开通后会有什么功能？");
            mLinNoDataTip.setOnClickListener(v -> {
                WebParams webParams = new WebParams();
                webParams.setUrl("https://activity.example/html/qidian_publicity/");
                SimpleRouter.getInstance().startWebViewActivity(mContext,webParams);
            });
        }else if (code == SimpleCode.OPENED_UNAUTHORIZED_NOT_ADMIN_8000009 || code == SimpleCode.OPENED_UNAUTHORIZED_IS_ADMIN_8000013){
            //去授权
            mLinNoDataTip.setVisibility(View.VISIBLE);
            mTvNoDataTip.setText("如何授权账号？");
            mLinNoDataTip.setOnClickListener(v -> {
                WebParams webParams = new WebParams();
                webParams.setUrl("https://activity.example/html/qidian_guide/");
                SimpleRouter.getInstance().startWebViewActivity(mContext,webParams);
            });
        }else if (code == SimpleCode.UNBINDING_8000010){
            //绑定账号
            mLinNoDataTip.setVisibility(View.VISIBLE);
            mTvNoDataTip.setText("如何绑定账号？");
            mLinNoDataTip.setOnClickListener(v -> {
                WebParams webParams = new WebParams();
                webParams.setUrl("https://activity.example/html/qidian_guide/");
                SimpleRouter.getInstance().startWebViewActivity(mContext,webParams);
            });
        }
    }

    /**
     * Cancels the request so no callback reaches views after the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mSimpleCaller != null){
            mSimpleCaller.cancel();
            mSimpleCaller = null;
        }
    }
}
