/*
 * Shows the user's rebar-count history as a pull-to-refresh list, fetched ten records per page and
 * grouped by creation date. initView builds the list and requests page 1, and the refresh and
 * load-more listeners in setListener move mPageNo before calling reqRebarList. The request
 * callbacks read that same mPageNo to choose between closing the refresh or the load-more
 * indicator, showing the empty state, or merging the page into mShowList. showListGridView groups
 * the records into the date-keyed map and hands the whole map to the adapter.
 */
package com.talvovan.module_count_rebar;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvovan.common.base.BaseNewActivity;
import com.talvovan.common.utils.DateUtils;
import com.talvovan.common.utils.ToastUtil;
import com.talvovan.module_count_rebar.adapter.RebarHistoryAdapter;
import com.talvovan.module_count_rebar.api.CountRebarApi;
import com.talvovan.module_count_rebar.api.req.Api_RESOURCECENTER_BaseResult;
import com.talvovan.module_count_rebar.api.req.RebarListReq;
import com.talvovan.module_count_rebar.api.resp.Api_RESOURCECENTER_ReberResultDto;
import com.talvovan.network.SimpleCallback;
import com.talvovan.network.SimpleCaller;
import com.talvovan.network.SimpleCode;
import com.talvovan.network.resp.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.smart.sdk.api.resp.Api_RESOURCECENTER_PageInfo;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @Description 测算钢筋根数历史记录
 */
@Route(path = "/countrebar/RebarHistoryActivity")
public class RebarHistoryActivity extends BaseNewActivity {
    private SmartRefreshLayout mSmartRefreshLayout;
    private RecyclerView mRecyclerView;
    private LinearLayout lin_no_data;
    private RebarHistoryAdapter mRebarHistoryAdapter;
    private SimpleCaller mSimpleCaller;
    /**
     * The comparator is reversed, so larger keys iterate first: with keys 100 and 200 the 200
     * group comes first, which puts newer dates at the top of the list.
     */
    private SortedMap<Long, ArrayList<Api_RESOURCECENTER_ReberResultDto>> mShowList = new TreeMap<>(new Comparator<Long>() {
        @Override
        public int compare(Long o1, Long o2) {
            return o2.compareTo(o1);
        }
    });
    /**
     * This is a one-based page cursor shared by the listeners and the callbacks; page 1 means a
     * refresh that replaces the data, and any higher page means a load-more that appends.
     */
    private int mPageNo = 1;
    private final int mPageSize = 10;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_rebar_history;
    }

    @Override
    protected void initView() {
        super.initView();
        mSmartRefreshLayout = findViewById(R.id.refreshLayout);
        mRecyclerView = findViewById(R.id.recyclerview);
        lin_no_data = findViewById(R.id.lin_no_data);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRebarHistoryAdapter = new RebarHistoryAdapter(this);
        mRecyclerView.setAdapter(mRebarHistoryAdapter);
        // The first page is requested as soon as the views exist, with mPageNo still 1.
        reqRebarList();
    }

    @Override
    protected void setListener() {
        super.setListener();
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //禁用自动加载更多
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mSmartRefreshLayout.setEnableOverScrollDrag(false);
        // The page is advanced before the request; onFail steps it back if this load fails.
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPageNo++;
            reqRebarList();
        });
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Resetting to page 1 makes showListGridView clear the grouped map before it refills
            // it.
            mPageNo = 1;
            reqRebarList();
        });
    }

    private void reqRebarList() {
        Api_RESOURCECENTER_PageInfo pageInfo = new Api_RESOURCECENTER_PageInfo();
        pageInfo.pageNo = mPageNo;
        pageInfo.pageSize = mPageSize;
        RebarListReq rebarListReq = new RebarListReq(pageInfo);
        // Each call replaces mSimpleCaller, so only the latest request can be cancelled in
        // onDestroy.
        mSimpleCaller = new CountRebarApi().rebarList(rebarListReq, new SimpleCallback<Response<Api_RESOURCECENTER_BaseResult>>() {
            @Override
            public void onSuccess(Response<Api_RESOURCECENTER_BaseResult> data) {
                // Whichever indicator this request opened is closed before the response is
                // examined.
                if (mPageNo == 1) {
                    mSmartRefreshLayout.finishRefresh();
                } else {
                    mSmartRefreshLayout.finishLoadMore();
                }
                if (data != null && data.getContent() != null) {
                    if (data.getContent().dataList != null && !data.getContent().dataList.isEmpty()) {
                        List<Api_RESOURCECENTER_ReberResultDto> dataList = data.getContent().dataList;
                        if (dataList.isEmpty() && mPageNo == 1) {
                            lin_no_data.setVisibility(View.VISIBLE);
                            mSmartRefreshLayout.setVisibility(View.GONE);
                        } else {
                            // Load-more is switched on only while pages remain: with totalPage 3,
                            // page 2 enables it, while page 3 leaves the earlier setting
                            // untouched.
                            if (mPageNo < data.getContent().totalPage) {
                                mSmartRefreshLayout.setEnableLoadMore(true);
                            }
                            if (!dataList.isEmpty()) {
                                showListGridView(data.getContent().dataList);
                            }
                        }
                    } else {
                        // An empty page 1 swaps the list for the no-data view; an empty later page
                        // only marks the list as having no more data.
                        if (mPageNo == 1) {
                            lin_no_data.setVisibility(View.VISIBLE);
                            mSmartRefreshLayout.setVisibility(View.GONE);
                        } else {
                            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else {
                    // A missing response or content is reported with the same retry message as a
                    // failed request.
                    ToastUtil.showToast(getString(R.string.error_network_retry));
                }
            }

            @Override
            public void onFail(@NotNull SimpleCode code, @Nullable Exception e) {
                if (mPageNo == 1) {
                    mSmartRefreshLayout.finishRefresh();
                } else {
                    mSmartRefreshLayout.finishLoadMore();
                    // Rolling back lets the next pull request the same page again: a failed page 3
                    // leaves mPageNo at 2, and the next pull asks for 3.
                    mPageNo--;
                }
                ToastUtil.showToast(getString(R.string.error_network_retry));
            }
        });
        mSimpleCaller.execAsync();
    }

    private void showListGridView(List<Api_RESOURCECENTER_ReberResultDto> dataList) {
        if (mPageNo == 1) {
            mShowList.clear();
        }
        for (Api_RESOURCECENTER_ReberResultDto item : dataList) {
            // Records whose gmtCreatedStamp converts to the same key under the pattern yyyy-MM-dd
            // share one list in the map.
            long result = DateUtils.convert2long(item.gmtCreatedStamp, "yyyy-MM-dd");
            if (mShowList.containsKey(result)) {
                ArrayList<Api_RESOURCECENTER_ReberResultDto> items = mShowList.get(result);
                items.add(item);
            } else {
                ArrayList<Api_RESOURCECENTER_ReberResultDto> add_items = new ArrayList<>();
                add_items.add(item);
                mShowList.put(result, add_items);
            }
        }
        // The adapter always receives the whole accumulated map, not just the page that just
        // arrived.
        mRebarHistoryAdapter.setData(mShowList);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The latest pending request is cancelled and the reference is dropped when the screen is
        // destroyed.
        if (mSimpleCaller != null) {
            mSimpleCaller.cancel();
            mSimpleCaller = null;
        }
    }
}
