/*
 * Shows the user's push message list with pull-to-refresh and offset paging. onCreate attaches a
 * NotificationAdapter over the activity's own mData list and requests the first page with offset
 * 0. Each successful non-empty page appends its records, stores the response's minId in mMinId as
 * the next offset and enables load-more. A refresh clears the list and starts again from offset 0.
 * mMinId being 0 marks the first page, which decides whether an empty result shows the empty view.
 */
package com.talvovan.push;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvovan.common.base.BaseNewActivity;
import com.talvovan.lark.R;
import com.talvovan.network.SimpleCallback;
import com.talvovan.network.SimpleCaller;
import com.talvovan.network.SimpleCode;
import com.talvovan.network.api.user.UserApi;
import com.talvovan.network.req.msgcenter.ListPushRecordQuey;
import com.talvovan.network.req.msgcenter.PushListDataReq;
import com.talvovan.network.resp.Response;
import com.talvovan.network.resp.msgcenter.PushListDataResp;
import com.talvovan.router.SimpleRouter;
import com.talvovan.router.types.MainActivityFromType;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.smart.sdk.api.resp.Api_MSGCENTER_PushRecordVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息页面
 */
@Route(path = "/push/notification")
public class ReceiveNotificationActivity extends BaseNewActivity {

    private RecyclerView mRecyclerView;
    private NotificationAdapter mAdapter;
    private SmartRefreshLayout mSmartRefreshLayout;
    private LinearLayout mLlEmptyShow;
    private ImageView mIvBack;
    private SimpleCaller mSimpleCaller;
    /**
     * Offset for the next page; 0 means no page has loaded yet, and the callbacks use this to tell
     * the first page from later ones.
     */
    private long mMinId;
    /**
     * Shared with the adapter by reference, so appending here and notifying the adapter updates
     * rows without handing over a new list.
     */
    private List<Api_MSGCENTER_PushRecordVO> mData = new ArrayList<>();

    @Override
    protected void initView() {
        super.initView();
        mRecyclerView = findViewById(R.id.recyclerview);
        mSmartRefreshLayout = findViewById(R.id.refreshLayout);
        mLlEmptyShow = findViewById(R.id.ll_empty_show);
        mIvBack = findViewById(R.id.iv_back);
        mIvBack.setOnClickListener(view -> onBackPressed());
        // Load-more stays off until a page returns records, since before that there is no offset
        // to page from.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Clears the list before the request so a refresh never appends onto old records.
            // mMinId is reset so that an empty reply shows the empty view.
            mData.clear();
            mAdapter.notifyDataSetChanged();
            mMinId = 0;
            getNotificationData(0);
        });
        // Pages from the minId saved by the last non-empty page.
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> getNotificationData(mMinId));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mRecyclerView is used below, so this relies on initView having found it before this
        // point.
        mAdapter = new NotificationAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter.setData(mData);
        mRecyclerView.setAdapter(mAdapter);
        getNotificationData(0);
    }

    private void getNotificationData(long minId) {
        UserApi userApi = new UserApi();
        ListPushRecordQuey pushRecordQuey = new ListPushRecordQuey();
        // msgType 1 is sent on every request; an offset of 0 asks for the first page.
        pushRecordQuey.setMsgType(1L);
        pushRecordQuey.setOffsetId(minId); //分页使用
        // Only the latest caller is kept, so onDestroy can cancel just the most recent request.
        mSimpleCaller = userApi.getUserPushList(new PushListDataReq(pushRecordQuey), new SimpleCallback<Response<PushListDataResp>>() {
            @Override
            public void onSuccess(Response<PushListDataResp> data) {
                // Both finish calls run on every success, whichever gesture started the request.
                mSmartRefreshLayout.finishRefresh();
                mSmartRefreshLayout.finishLoadMore();
                if (null != data && null != data.getContent()) {
                    PushListDataResp pushListDataResp = data.getContent();
                    if (null != pushListDataResp.getRecords() && pushListDataResp.getRecords().size() > 0) {
                        // The response's minId becomes the next offset; setData with the same list
                        // only triggers a full redraw.
                        mMinId = pushListDataResp.getMinId();
                        mSmartRefreshLayout.setEnableLoadMore(true);
                        mData.addAll(pushListDataResp.getRecords());
                        mAdapter.setData(mData);
                        mLlEmptyShow.setVisibility(View.GONE);
                    } else {
                        // An empty page after earlier pages keeps the list visible and just stops
                        // further load-more.
                        if (mMinId == 0) {
                            mLlEmptyShow.setVisibility(View.VISIBLE);
                        } else {
                            mLlEmptyShow.setVisibility(View.GONE);
                        }
                        mSmartRefreshLayout.setEnableLoadMore(false);
                    }
                } else {
                    // A missing body is handled like an empty page: the empty view shows only when
                    // nothing was loaded before.
                    if (mMinId == 0) {
                        mLlEmptyShow.setVisibility(View.VISIBLE);
                    } else {
                        mLlEmptyShow.setVisibility(View.GONE);
                    }
                    mSmartRefreshLayout.setEnableLoadMore(false);
                }
            }

            @Override
            public void onFail(SimpleCode code, Exception e) {
                // On failure the empty view appears only if nothing was loaded. Load-more stays
                // off until a later non-empty page enables it again.
                if (mMinId == 0) {
                    mLlEmptyShow.setVisibility(View.VISIBLE);
                } else {
                    mLlEmptyShow.setVisibility(View.GONE);
                }
                mSmartRefreshLayout.finishRefresh();
                mSmartRefreshLayout.finishLoadMore();
                mSmartRefreshLayout.setEnableLoadMore(false);
            }
        }).execAsync();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_receive_notifcation;
    }

    @Override
    protected void onNewBackPressed() {
        // Opens the main screen, tagged as started from notifications, before the base back
        // handling runs.
        SimpleRouter.getInstance().startMainActivity(this, MainActivityFromType.START_FROM_NOTIFICATION);
        super.onNewBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the last list request and drops the reference after the base teardown.
        if (null != mSimpleCaller) {
            mSimpleCaller.cancel();
            mSimpleCaller = null;
        }
    }
}
