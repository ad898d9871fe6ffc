/*
 * Resources main page that requests the category navigation list for the last stored city code. It
 * shows the result as a vertical menu, or an empty view when the request fails or returns no
 * value. The same request runs at start and on every pull-to-refresh, and both callbacks end the
 * refresh animation. A "position" argument above zero selects that menu entry once data arrives.
 * The search bar logs an analytics event and opens goods search, and the back icon forwards to the
 * host activity's back handling.
 */
package com.talvovan.module_res.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvovan.common.analysis.Analysis;
import com.talvovan.common.analysis.AnalysisConsts;
import com.talvovan.common.base.BaseNewFragment;
import com.talvovan.common.utils.SPUtils;
import com.talvovan.location.LocationManager;
import com.talvovan.module_res.R;
import com.talvovan.module_res.adapter.ResMenuAdapter;
import com.talvovan.network.SimpleCallback;
import com.talvovan.network.SimpleCaller;
import com.talvovan.network.SimpleCode;
import com.talvovan.network.api.resource.ResourceApi;
import com.talvovan.network.req.resource.CategoryNavigationReq;
import com.talvovan.network.resp.Response;
import com.talvovan.network.resp.resource.Api_ITEMS_CategoryNavigationItem_ArrayResp;
import com.talvovan.router.SimpleRouter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@Route(path = "/resources/main")
public class ResourcesFragment extends BaseNewFragment implements SimpleCallback<Response<Api_ITEMS_CategoryNavigationItem_ArrayResp>> {
    private TextView tv_search;
    private ImageView mIvBack;
    private RecyclerView recyclerView;
    private ResMenuAdapter mAdapter;
    private LinearLayout lin_empty;
    private LinearLayout lin_content;
    private SmartRefreshLayout mSmartRefreshLayout;
    private View view_search;
    /**
     * Menu index read from arguments; 0, the default when it is absent, is never passed to
     * setSelect.
     */
    private int mPosition;
    /**
     * Handle of the latest request; each refresh replaces it.
     */
    private SimpleCaller mSimpleCaller;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_resources;
    }

    @Override
    protected void initView() {
        super.initView();
        view_search = findFragmentViewById(R.id.view_search);
        mIvBack = (ImageView) findFragmentViewById(R.id.iv_back);
        tv_search = (TextView) findFragmentViewById(R.id.tv_search);
        recyclerView = (RecyclerView) findFragmentViewById(R.id.recyclerview);
        lin_empty = (LinearLayout) findFragmentViewById(R.id.lin_no_data);
        lin_content = (LinearLayout) findFragmentViewById(R.id.lin_data);
        mSmartRefreshLayout = (SmartRefreshLayout) findFragmentViewById(R.id.refreshLayout);
        // Only pull-down refresh is enabled, since the whole list comes from one request with no
        // paging.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(l -> {
            getCartCount();
        });
        tv_search.setText(SPUtils.getHOT_SEARCH_TIP(getContext()));
        mIvBack.setOnClickListener(v -> {
            getActivity().onBackPressed();
        });
    }

    @Override
    protected void initData() {
        super.initData();
        if (getArguments() != null) {
            mPosition = getArguments().getInt("position");
        }
        getCartCount();
        view_search.setOnClickListener(view -> {
            Analysis.pushEvent(getContext(),
                    "res_search_page",
                    AnalysisConsts.RESEARCH_ENTER_LABLE,
                    new Analysis.Builder(getContext()));
            SimpleRouter.getInstance().startGoodsSearchActivity();
        });
    }

    private void getCartCount() {
        String last_cityCode = LocationManager.getInstance().getStorage().getLast_cityCode();
        // Runs asynchronously with this fragment as its callback, so results arrive in onSuccess
        // or onFail.
        mSimpleCaller = new ResourceApi().getCategoryNavigationItem(new CategoryNavigationReq(last_cityCode),this)
                .execAsync();
    }

    @Override
    public void onSuccess(Response<Api_ITEMS_CategoryNavigationItem_ArrayResp> data) {
        mSmartRefreshLayout.finishRefresh();
        // Content is shown when the response, its content and its value are all non-null, so an
        // empty value list still counts as content.
        if (data != null && data.getContent() != null && data.getContent().getValue() != null) {
            lin_empty.setVisibility(View.GONE);
            lin_content.setVisibility(View.VISIBLE);
            Api_ITEMS_CategoryNavigationItem_ArrayResp arrayResp = data.getContent();
            // A new adapter and layout manager are built on every success, so a refresh replaces
            // the whole menu.
            mAdapter = new ResMenuAdapter(getActivity(), arrayResp.getValue());
            LinearLayoutManager manager = new LinearLayoutManager(mActivity);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(mAdapter);
            // The selection is applied after the adapter is attached, for example a position
            // argument of 3 selects entry 3 of the fresh list.
            if (mPosition > 0) {
                mAdapter.setSelect(mPosition);
            }
        } else {
            lin_empty.setVisibility(View.VISIBLE);
            lin_content.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFail(SimpleCode code, Exception e) {
        // Any failure ends the refresh and switches to the empty view, hiding any content that was
        // loaded before.
        mSmartRefreshLayout.finishRefresh();
        lin_empty.setVisibility(View.VISIBLE);
        lin_content.setVisibility(View.GONE);
    }
}
