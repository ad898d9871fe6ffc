/*
 * Drives the sell tab of the home page on top of AbsHomeIndexFragment. It builds HomeSoldViewModel
 * with the injected user service, sets up the order list and handles row clicks, quotes and
 * ignores. Besides the adapter, it keeps its own copy of the loaded rows in rows. onPageListData
 * refreshes that copy before the base class handles the same page, and a successful ignore shrinks
 * it, so the batch quote dialog gets the rows as JSON without reading the adapter. Quoting a
 * single row opens a web page built from the row's detail id.
 */
package com.talvovan.home.main.sold;

import android.app.Activity;
import android.util.Pair;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvovan.common.utilcode.util.GsonUtils;
import com.talvovan.common.utils.CollectionUtils;
import com.talvovan.common.utils.SPUtils;
import com.talvovan.common.utils.ToastUtil;
import com.talvovan.home.R;
import com.talvovan.home.adapter.HomeSoldOrderListAdapter;
import com.talvovan.home.common.OnLoginCheckCLickWrapperListener;
import com.talvovan.home.common.ReqType;
import com.talvovan.home.databinding.FragmentHomeSoldBinding;
import com.talvovan.home.interfaceMethod.SoldItemClickListener;
import com.talvovan.home.main.AbsHomeIndexFragment;
import com.talvovan.home.main.edit.BatchQuoteOrderDialog;
import com.talvovan.network.resp.market.Api_MARKET_MkIntentionOrderDetailListResult;
import com.talvovan.network.resp.market.Api_MARKET_MkIntentionOrderDetailResult;
import com.talvovan.router.RouterPath;
import com.talvovan.router.SimpleRouter;
import com.talvovan.service.IUserService;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页-出售（卖家看到的求购列表，可报价、批量报价）
 */
@Route(path = RouterPath.FRAGMENT_TABS_HOME_SOLD)
public class HomeSoldFragment extends AbsHomeIndexFragment<FragmentHomeSoldBinding, HomeSoldViewModel> implements SoldItemClickListener {

    @Autowired
    IUserService userService;

    private HomeSoldOrderListAdapter adapter;

    /**
     * The rows on screen, handed to the batch quote dialog.
     */
    private final List<Api_MARKET_MkIntentionOrderDetailResult> rows = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_home_sold;
    }

    @Override
    protected HomeSoldViewModel buildViewModel() {
        // setHomeViewModel exposes the model to the layout; the same instance is returned and
        // becomes viewModel.
        HomeSoldViewModel model = new ViewModelProvider(this, new HomeSoldViewModelFactory(userService)).get(HomeSoldViewModel.class);
        binding.setHomeViewModel(model);
        return model;
    }

    @Override
    protected TextView getMoreFilterTextView() {
        return binding.idIncludeSoldFilter.tvMoreFilter;
    }

    @Override
    protected void doBusiness2() {
        // Created before highFrequencyRefresh runs, since getListAdapter returns this field.
        adapter = new HomeSoldOrderListAdapter(this, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);

        //批量报价
        binding.idHomeSoldHead.btnBatchBidding.setOnClickListener(new OnLoginCheckCLickWrapperListener() {
            @Override
            public void onNewClick(android.view.View view) {
                if (CollectionUtils.isEmpty(rows)) {
                    ToastUtil.showToast("暂无可报价的求购");
                    return;
                }
                // rows is turned into JSON with Gson at click time, so the dialog gets a snapshot
                // and later list changes do not reach it.
                BatchQuoteOrderDialog.newDialog(GsonUtils.toJson(rows)).show(getChildFragmentManager());
            }
        });

        highFrequencyRefresh();
    }

    @Override
    protected HomeSoldOrderListAdapter getListAdapter() {
        return adapter;
    }

    @Override
    protected void onPageListData(Pair<ReqType, Api_MARKET_MkIntentionOrderDetailListResult> pair) {
        Api_MARKET_MkIntentionOrderDetailListResult result = pair.second;
        // A null result leaves rows unchanged, but the pair still goes to the base class.
        if (result != null) {
            // A refresh or first load replaces rows, and LOAD_MORE appends. For example, 10 rows
            // followed by a load-more page of 10 gives 20, and a refresh of 10 after that gives 10
            // again.
            if (pair.first != ReqType.LOAD_MORE) rows.clear();
            if (result.detailResults != null) rows.addAll(result.detailResults);
        }
        // rows already matches this page when the base class handles it.
        super.onPageListData(pair);
    }

    @Override
    public void onOrderClick(Api_MARKET_MkIntentionOrderDetailResult detailResult) {
        goodsItemClick(detailResult);
    }

    //报价
    @Override
    public void onQuote(Api_MARKET_MkIntentionOrderDetailResult detailResult) {
        // Rows without detailVO, and a fragment with no activity, are skipped with no message.
        if (detailResult.detailVO == null) return;
        Activity activity = getActivity();
        if (activity == null) return;
        // The target is built from the URL_SELL_QUOTE entry together with the row's detail id as a
        // string.
        String target = SPUtils.getH5UrlWithFormatValue("URL_SELL_QUOTE", String.valueOf(detailResult.detailVO.mkIntentionOrderDetailId));
        SimpleRouter.getInstance().startWebViewActivity(activity, target);
    }

    @Override
    public void onIgnoreSubmit(Api_MARKET_MkIntentionOrderDetailResult detailResult, String reason) {
        viewModel.orderIgnore(detailResult.detailVO.mkIntentionOrderDetailId, reason, isSelected -> {
            if (Boolean.TRUE.equals(isSelected)) {
                // The row is removed from both rows and the adapter, so a later batch quote no
                // longer offers it. remove uses equals, so the object passed back must match the
                // stored one.
                rows.remove(detailResult);
                adapter.removeItemData(detailResult);
            } else {
                ToastUtil.showToast("忽略失败");
            }
        });
    }
}
