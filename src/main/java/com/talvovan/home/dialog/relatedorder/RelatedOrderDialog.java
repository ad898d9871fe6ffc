/*
 * Shows a bottom popup, 70% of the screen tall, that lists order matches for the given
 * BuySoldEnumMode and supports pull-to-refresh and load-more. The dialog builds its
 * RelatedOrderViewModel through RelatedOrderViewModelFactory. It connects the refresh layout's
 * callbacks to loadData with the matching ReqType. It then observes matchData, which pairs each
 * page with the request type that produced it. The observer uses that type to choose between
 * replacing and appending adapter rows and to pick the finish call that ends the refresh
 * animation. It also switches pageState between content and error.
 */
package com.talvovan.home.dialog.relatedorder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.talvovan.common.utilcode.util.ScreenUtils;
import com.talvovan.home.R;
import com.talvovan.home.adapter.RelatedOrderAdapter;
import com.talvovan.home.common.ReqType;
import com.talvovan.home.databinding.DialogRelatedOrderBinding;
import com.talvovan.module_ui_common.view.state.PageState;
import com.talvovan.network.req.market.BuySoldEnumMode;
import com.talvovan.network.resp.market.Api_MARKET_MkIntentionOrderMatchVO;
import com.lxj.xpopup.core.BottomPopupView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class RelatedOrderDialog extends BottomPopupView {
    DialogRelatedOrderBinding binding;
    RelatedOrderAdapter adapter;
    RelatedOrderViewModel viewModel;
    BuySoldEnumMode mode;

    public RelatedOrderDialog(@NonNull Context context, BuySoldEnumMode mode) {
        super(context);
        this.mode = mode;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_related_order;
    }

    @Override
    protected void addInnerContent() {
        // The binding is inflated with attachToParent false and then added to bottomPopupContainer
        // by hand. Making the popup the lifecycle owner lets the layout's LiveData expressions
        // update while it is alive.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getImplLayoutId(), bottomPopupContainer, false);
        bottomPopupContainer.addView(binding.getRoot());
        binding.setLifecycleOwner(this);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The view model is created straight from the factory, not through a ViewModelProvider, so
        // each dialog instance gets its own view model and its own page counter.
        viewModel = new RelatedOrderViewModelFactory(mode).create(RelatedOrderViewModel.class);
        binding.setModel(viewModel);
        initView();
        // The request starts before the observer is attached. LiveData hands its latest value to a
        // new observer, so a result posted early is still delivered.
        viewModel.loadData(ReqType.INIT_LOAD);
        initObserve();
    }

    private void initObserve() {
        viewModel.matchData.observe(this, pair -> {
            ReqType reqType = pair.first;
            List<Api_MARKET_MkIntentionOrderMatchVO> matchList = pair.second;
            // A null list means the request failed or the response had no content, so failures and
            // empty pages both take the else branch.
            if (matchList != null && !matchList.isEmpty()) {
                // INIT_LOAD and PULL_TO_REFRESH both replace the rows; only LOAD_MORE appends.
                if (reqType != ReqType.LOAD_MORE) {
                    viewModel.pageState.postValue(PageState.CONTENT);
                    adapter.setNewData(matchList);
                    binding.refreshLayoutDialog.finishRefresh(true);
                } else {
                    adapter.addNewData(matchList);
                    binding.refreshLayoutDialog.finishLoadMore(true);
                }
            } else {
                // An empty or failed first page ends the refresh with no more data and shows the
                // error state. An empty load-more page only marks the footer as finished.
                if (reqType != ReqType.LOAD_MORE) {
                    binding.refreshLayoutDialog.finishRefreshWithNoMoreData();
                    viewModel.pageState.postValue(PageState.ERROR);
                } else {
                    binding.refreshLayoutDialog.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    private void initView() {
        ViewGroup.LayoutParams layoutParams = binding.dialogRoot.getLayoutParams();
        // For example, a 2345 px screen gives 2345 * 7 / 10 = 1641 px. Multiplying before the
        // integer division keeps more precision than 234 * 7 = 1638.
        int height = ScreenUtils.getScreenHeight() * 7 / 10;
        // The root may have no layout params yet; in that case full-width FrameLayout params are
        // created with the computed height.
        if (layoutParams == null)
            layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        else layoutParams.height = height;
        binding.dialogRoot.setLayoutParams(layoutParams);
        // Keeps the footer directly below the last row once no more data remains.
        binding.refreshLayoutDialog.setEnableFooterFollowWhenNoMoreData(true);
        adapter = new RelatedOrderAdapter(mode);
        binding.rvList.setAdapter(adapter);
        binding.refreshLayoutDialog.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.loadData(ReqType.PULL_TO_REFRESH);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.loadData(ReqType.LOAD_MORE);
            }
        });
        binding.ivDialogClose.setOnClickListener(v -> dismiss());
    }
}
