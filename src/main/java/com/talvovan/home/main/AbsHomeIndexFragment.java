/*
 * Base fragment for a home index screen that combines a hot-keyword flipper, an image banner, a
 * more-filter popup and a paged, pull-to-refresh order list. Subclasses supply the view model, the
 * list adapter and the filter text view. doBusiness wires everything once, requests the first list
 * page and then calls doBusiness2. LiveData from the view model (banner, list pages, sort, sticky
 * header, filter clicks) feeds the observers here. Refresh gestures and EventBus events (login,
 * location, message count, web close) call back into the view model.
 */
package com.talvovan.home.main;

import android.animation.ObjectAnimator;
import android.util.Pair;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterViewFlipper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvovan.cityselect.cache.CityUtil;
import com.talvovan.cityselect.eventbus.EvBusLocationChange;
import com.talvovan.common.beans.net.model.RCShowcase;
import com.talvovan.common.beans.net.model.home.SwipeBannerData;
import com.talvovan.common.eventbus.event.EvBusHomeIndex;
import com.talvovan.common.eventbus.event.EvBusMessageCount;
import com.talvovan.common.eventbus.event.LoginEvent;
import com.talvovan.common.helper.CommonBindingAdapter;
import com.talvovan.common.utilcode.util.ColorUtils;
import com.talvovan.common.utilcode.util.ConvertUtils;
import com.talvovan.common.utilcode.util.ZGImageUtils;
import com.talvovan.common.utils.AndroidUtils;
import com.talvovan.common.utils.CollectionUtils;
import com.talvovan.common.utils.SPUtils;
import com.talvovan.home.R;
import com.talvovan.home.adapter.BannerImageAdapter;
import com.talvovan.home.adapter.FlipperHotKeywordAdapter;
import com.talvovan.home.common.BaseBindingAdapter;
import com.talvovan.home.common.BaseBindingFragment;
import com.talvovan.home.common.ReqType;
import com.talvovan.home.databinding.IncludeHomeTopSearchBinding;
import com.talvovan.home.dialog.FilterMorePopupView;
import com.talvovan.module_ui_common.view.state.PageState;
import com.talvovan.network.resp.market.Api_MARKET_MkIntentionOrderDetailListResult;
import com.talvovan.network.resp.market.Api_MARKET_MkIntentionOrderDetailResult;
import com.talvovan.network.resp.market.Api_MARKET_MkIntentionOrderDetailVO;
import com.talvovan.network.resp.outplace.OutPlaceCity;
import com.talvovan.router.SimpleRouter;
import com.google.android.material.appbar.AppBarLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class AbsHomeIndexFragment<T extends ViewDataBinding, VM extends AbsHomeIndexModel> extends BaseBindingFragment<T> {
    protected VM viewModel;
    private SmartRefreshLayout refreshLayout;
    /**
     * Backing list shared with the banner adapter. It is refilled in place whenever boothData
     * changes, and notifyDataSetChanged then shows the new items.
     */
    private final List<SwipeBannerData> swipeBannerList = new ArrayList<>();
    private Banner<SwipeBannerData, BannerImageAdapter> bannerView;
    protected FilterMorePopupView filterMorePopupView;
    private IncludeHomeTopSearchBinding topSearchBinding;

    @Override
    protected final void doBusiness() {
        // Without arguments the page only shows an error; no view model, listeners or EventBus
        // registration are set up.
        if (getArguments() == null) {
            showError();
            return;
        }
        EventBus.getDefault().register(this);
        // Pads the root by the status bar height so the content starts below the status bar.
        binding.getRoot().setPadding(0, AndroidUtils.getStatusBarHeight(), 0, 0);
        viewModel = buildViewModel();
        refreshLayout = binding.getRoot().findViewById(R.id.refreshLayout);

        // top_search is an included layout, so its existing binding is looked up from the view
        // instead of being inflated.
        topSearchBinding = DataBindingUtil.findBinding(binding.getRoot().findViewById(R.id.top_search));
        // The flipper slides its items upward: the incoming item moves from y_deltaUp to 0 and the
        // outgoing one from 0 to -y_deltaUp, each over 600 ms.
        int y_deltaUp = ConvertUtils.getDimensPx(R.dimen.internet_size_36px);
        ObjectAnimator in = ObjectAnimator.ofFloat(topSearchBinding.hotKeywordFlipper, "translationY", y_deltaUp, 0);
        in.setDuration(600);
        ObjectAnimator out = ObjectAnimator.ofFloat(topSearchBinding.hotKeywordFlipper, "translationY", 0, -y_deltaUp);
        out.setDuration(600);
        topSearchBinding.hotKeywordFlipper.setInAnimation(in);
        topSearchBinding.hotKeywordFlipper.setOutAnimation(out);

        bannerView = binding.getRoot().findViewById(R.id.banner_view);
        RectangleIndicator indicator = new RectangleIndicator(getContext());
        bannerView.addBannerLifecycleObserver(this);
        bannerView.setIntercept(false);
        bannerView.setAdapter(new BannerImageAdapter(swipeBannerList)).setIndicator(indicator);
        bannerView.setOnBannerListener((data, position) -> SwipeBannerData.bannerClick(getContext(), data));

        refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // cancelCall runs first; then the header data (keywords, banner, statistics,
                // history) reloads and page one of the list is requested.
                viewModel.cancelCall();
                highFrequencyRefresh();
                viewModel.loadOrderListData(ReqType.PULL_TO_REFRESH);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.loadOrderListData(ReqType.LOAD_MORE);
            }
        });
        TextView tvMoreFilter = getMoreFilterTextView();
        // The popup is anchored to the filter text view in view mode, lets touches pass through
        // and does not take focus. Its show and dismiss callbacks swap the text view's end icon
        // and color between the selected and normal looks.
        BasePopupView basePopupMoreFilter = new XPopup.Builder(getContext()).atView(tvMoreFilter).isClickThrough(true).isViewMode(true).isRequestFocus(false).dismissOnTouchOutside(true)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {
                        CommonBindingAdapter.setDrawableEnd(tvMoreFilter, ZGImageUtils.getDrawable(R.drawable.filter_selected));
                        tvMoreFilter.setTextColor(ColorUtils.getColor(R.color.color_cc7830));
                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        CommonBindingAdapter.setDrawableEnd(tvMoreFilter, ZGImageUtils.getDrawable(R.drawable.filter_normal));
                        tvMoreFilter.setTextColor(ColorUtils.getColor(R.color.color_6c7280));
                    }
                })
                .asCustom(new FilterMorePopupView(tvMoreFilter.getContext()));
        // This cast relies on asCustom returning the FilterMorePopupView it was given.
        filterMorePopupView = (FilterMorePopupView) basePopupMoreFilter;
        filterMorePopupView.setMode(viewModel.getMode());
        filterMorePopupView.setOnFilterClickListener(new FilterMorePopupView.OnFilterClickListener() {
            @Override
            public void onReset() {
                // Reset sends null and commit sends the chosen map, both to moreFilterRequester.
                viewModel.moreFilterRequester(null);
            }

            @Override
            public void onCommit(HashMap<String, ArrayList<String>> reqApiMap) {
                viewModel.moreFilterRequester(reqApiMap);
            }
        });

        // Observers are registered before the first load and before doBusiness2, so subclass setup
        // runs with them in place.
        initAbsObserver();
        viewModel.loadOrderListData(ReqType.INIT_LOAD);
        doBusiness2();
    }

    /**
     * Reloads everything above the list. Subclasses may override it to change which requests a
     * pull-to-refresh makes.
     */
    protected void highFrequencyRefresh() {
        viewModel.refreshHotKeyword(this);
        viewModel.loadBannerData();
        viewModel.queryMkOrderStatisticsOfHomePage();
        viewModel.queryHistoryMkIntentionOrder();
    }

    private void initAbsObserver() {
        // When there is no activity view model, the keyword flipper is left as it is.
        MainViewModel mainViewModel = getActivityViewModel(MainViewModel.class);
        if (mainViewModel != null) {
            mainViewModel.hotKeywords.observe(this, booth -> {
                if (booth == null || !CollectionUtils.isNotEmpty(booth.showcases)) return;
                ArrayList<RCShowcase> showcases = booth.showcases;
                if (CollectionUtils.isNotEmpty(showcases)) {
                    AdapterViewFlipper hotKeywordFlipper = topSearchBinding.hotKeywordFlipper;
                    // With a single keyword, flipping stops so that item stays in view; with two
                    // or more keywords, they rotate.
                    if (showcases.size() == 1) {
                        hotKeywordFlipper.stopFlipping();
                    } else {
                        hotKeywordFlipper.startFlipping();
                    }
                    // The existing adapter is updated in place; a new one is created only the
                    // first time.
                    Adapter adapter = hotKeywordFlipper.getAdapter();
                    if (adapter instanceof FlipperHotKeywordAdapter)
                        ((FlipperHotKeywordAdapter) adapter).update(showcases);
                    else hotKeywordFlipper.setAdapter(new FlipperHotKeywordAdapter(getLayoutInflater(), showcases));
                }
            });
        }
        viewModel.clickSearchKeyword.observe(this, o -> {
            // If any step of the lookup fails (no adapter, no current view, a missing tag), the
            // exception is printed and search opens with an empty keyword.
            String realKeyword = "";
            try {
                AdapterViewFlipper hotKeywordFlipper = topSearchBinding.hotKeywordFlipper;
                FlipperHotKeywordAdapter adapter = (FlipperHotKeywordAdapter) hotKeywordFlipper.getAdapter();
                FrameLayout childAt = (FrameLayout) hotKeywordFlipper.getCurrentView();
                View child = childAt.getChildAt(0);
                // Each flipper item view carries its data position as a tag keyed by the item
                // layout id.
                int position = (int) child.getTag(R.layout.item_home_top_search_flipper);
                realKeyword = adapter.getDataList().get(position).title;
            } catch (Exception e) {
                e.printStackTrace();
            }
            SimpleRouter.getInstance().startHomeSearchActivity(requireContext(), realKeyword, viewModel.getMode());
        });
        viewModel.boothData.observe(this, list -> {
            swipeBannerList.clear();
            if (list != null) {
                swipeBannerList.addAll(list);
            }
            // The list is emptied even when the new value is null, so a null value clears the
            // banner.
            bannerView.getAdapter().notifyDataSetChanged();
        });
        viewModel.pageListDataOb.observe(this, this::onPageListData);
        // orderByClick only posts the new sort; the list is requested again here.
        viewModel.orderByOb.observe(this, orderBy -> {
            // Skipping null and ORDER_BY_INIT keeps the starting sort value from issuing a request
            // alongside the INIT_LOAD one.
            if (orderBy != null && orderBy != AbsHomeIndexModel.ORDER_BY_INIT) {
                viewModel.loadOrderListData(ReqType.PULL_TO_REFRESH);
            }
        });
        // Sorting and filtering collapse the header so the sort bar stays at the top.
        AppBarLayout appBar = binding.getRoot().findViewById(R.id.app_bar);
        viewModel.sticky2Top.observe(this, sticky -> {
            if (Boolean.TRUE.equals(sticky)) appBar.setExpanded(false, true);
        });
        // If the popup is already showing, it is dismissed and shown again.
        viewModel.filterMoreClickOb.observe(this, view -> {
            if (filterMorePopupView != null) {
                if (filterMorePopupView.isShow()) {
                    filterMorePopupView.dismiss();
                }
                filterMorePopupView.show();
            }
        });
    }

    /**
     * Subclass setup that runs last in doBusiness, after observers are attached and the first list
     * load has been requested.
     */
    protected abstract void doBusiness2();

    /**
     * Fills the list adapter with a loaded page and ends the refresh or load-more.
     */
    protected void onPageListData(Pair<ReqType, Api_MARKET_MkIntentionOrderDetailListResult> pair) {
        ReqType reqType = pair.first;
        Api_MARKET_MkIntentionOrderDetailListResult result = pair.second;
        if (reqType != ReqType.LOAD_MORE) {
            // A refresh is marked successful only when a result arrived.
            refreshLayout.finishRefresh(result != null);
        }
        // A null result ends load-more as failed, while for a first load or refresh it shows the
        // error state.
        if (result == null) {
            if (reqType == ReqType.LOAD_MORE) {
                refreshLayout.finishLoadMore(false);
            } else {
                viewModel.pageListStatus.postValue(PageState.ERROR);
            }
            return;
        }
        BaseBindingAdapter<?, Api_MARKET_MkIntentionOrderDetailResult> adapter = getListAdapter();
        List<Api_MARKET_MkIntentionOrderDetailResult> rows = result.detailResults;
        if (reqType == ReqType.LOAD_MORE) {
            adapter.addNewData(rows);
        } else {
            // Filter categories are refreshed only from non-appended results, so they follow the
            // first page of the current query.
            if (filterMorePopupView != null) filterMorePopupView.refreshFilterCategoryData(result);
            adapter.setNewData(rows);
            // An empty first page shows the empty (error) state.
            viewModel.pageListStatus.postValue(CollectionUtils.isEmpty(rows) ? PageState.ERROR : PageState.CONTENT);
        }
        // Paging ends on an empty page or once the adapter holds the total. For example, with
        // totalCount 45 and pages of 20 rows, the third page brings the count to 45; since 45 >=
        // 45, the footer shows no more data.
        if (CollectionUtils.isEmpty(rows) || adapter.getItemCount() >= result.totalCount) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
            // Clears a no-more-data flag left by an earlier query so that load-more works again.
            refreshLayout.setNoMoreData(false);
        }
    }

    /**
     * The adapter whose rows onPageListData replaces or appends and whose item count it compares
     * with totalCount.
     */
    protected abstract BaseBindingAdapter<?, Api_MARKET_MkIntentionOrderDetailResult> getListAdapter();

    /**
     * EventBus calls this on the main thread; the count goes into the view model's unreadMessage.
     */
    public void onEventMainThread(EvBusMessageCount evBusMessageCount) {
        viewModel.unreadMessage.postValue(evBusMessageCount.getCount());
    }

    public void onEvent(LoginEvent event) {
        // LOGIN_OUT and LOGIN_UT_OK call autoRefresh, which runs the same onRefresh path as a
        // pull; other values are ignored.
        switch (event) {
            case LOGIN_OUT:
            case LOGIN_UT_OK:
                refreshLayout.autoRefresh();
                break;
        }
    }

    public void onEvent(EvBusLocationChange event) {
        // Changes coming from the web are ignored. Otherwise the need-check-region flag is set to
        // false, the shown city name is updated and the banner reloads.
        if (event.isFromWeb) return;
        SPUtils.setNeedCheckRegion(getContext(), false);
        OutPlaceCity city = CityUtil.getCurrentRealCity(getContext());
        viewModel.curCity.postValue(city.name);
        viewModel.loadBannerData();
    }

    public void onEvent(EvBusHomeIndex webClose) {
        // Any non-null event refreshes the whole page.
        if (webClose != null) refreshLayout.autoRefresh();
    }

    /**
     * Returns false when the call only closed an open filter popup, and true otherwise.
     */
    public boolean canExit() {
        if (filterMorePopupView != null && filterMorePopupView.isShow()) {
            filterMorePopupView.dismiss();
            return false;
        }
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in doBusiness.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Rows without a detailVO do nothing; other rows open the detail page with the mode's apiType
     * and the order id.
     */
    protected final void goodsItemClick(Api_MARKET_MkIntentionOrderDetailResult itemData) {
        Api_MARKET_MkIntentionOrderDetailVO detailVO = itemData.detailVO;
        if (detailVO == null) return;
        SimpleRouter.getInstance().go2PublishDetail(getContext(), viewModel.getMode().apiType, detailVO.mkIntentionOrderId);
    }

    /**
     * Called once in doBusiness; the result is kept in viewModel.
     */
    protected abstract VM buildViewModel();

    /**
     * The text view the filter popup is anchored to; its icon and color change as the popup shows
     * and hides.
     */
    protected abstract TextView getMoreFilterTextView();
}
