/*
 * Drives the buy tab of the home page on top of AbsHomeIndexFragment. buildViewModel creates
 * HomeBuyModel with the injected user service, and doBusiness2 sets up the list. The adapter
 * reports row actions back through the BuyItemClickListener methods. Each action calls the view
 * model and, on success, patches the row in place by setting or clearing detailVO.cartId or by
 * removing the row. It then refreshes that single row instead of reloading the list.
 * highFrequencyRefresh, run at the end of setup, keeps the floating cart in step with the login
 * state.
 */
package com.talvovan.home.main.buy;

import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvovan.common.utils.ToastUtil;
import com.talvovan.home.R;
import com.talvovan.home.adapter.HomeBuyOrderListAdapter;
import com.talvovan.home.databinding.FragmentHomeBuyBinding;
import com.talvovan.home.interfaceMethod.BuyItemClickListener;
import com.talvovan.home.interfaceMethod.ResponseCallback;
import com.talvovan.home.main.AbsHomeIndexFragment;
import com.talvovan.network.resp.items.DeliveryTypes;
import com.talvovan.network.resp.market.Api_MARKET_MkIntentionOrderDetailResult;
import com.talvovan.router.RouterPath;
import com.talvovan.service.IUserService;

/**
 * 首页-求购（买家看到的采购需求列表，可加入购物车）
 */
@Route(path = RouterPath.FRAGMENT_TABS_HOME_BUY)
public class HomeBuyFragment extends AbsHomeIndexFragment<FragmentHomeBuyBinding, HomeBuyModel> implements BuyItemClickListener {

    @Autowired
    IUserService userService;

    private HomeBuyOrderListAdapter adapter;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_home_buy;
    }

    @Override
    protected HomeBuyModel buildViewModel() {
        // The factory hands userService to the model. ViewModelProvider returns the same model for
        // this fragment on later calls, and the model is set on the binding so the layout can read
        // it.
        HomeBuyModel model = new ViewModelProvider(this, new HomeBuyViewModelFactory(userService)).get(HomeBuyModel.class);
        binding.setViewModel(model);
        return model;
    }

    @Override
    protected TextView getMoreFilterTextView() {
        return binding.idIncludeBuyFilter.tvMoreFilter;
    }

    @Override
    protected void doBusiness2() {
        // Must exist before highFrequencyRefresh or any row callback runs, since those paths use
        // adapter.
        adapter = new HomeBuyOrderListAdapter(this, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);

        viewModel.clearFocus.observe(this, clear -> {
            // Only TRUE clears focus; false or null values are ignored.
            if (Boolean.TRUE.equals(clear)) binding.getRoot().clearFocus();
        });

        highFrequencyRefresh();
    }

    @Override
    protected void highFrequencyRefresh() {
        super.highFrequencyRefresh();
        // The floating cart and its count are for signed-in buyers only.
        boolean login = userService.isLogin();
        // postValue delivers the value on the main thread later, so this works from any thread.
        viewModel.showFloatCart.postValue(login);
        if (login) {
            viewModel.queryCartListEncrypted();
        } else {
            // Logged out: the count is reset to zero without a request.
            viewModel.cartCountOb.postValue(0L);
        }
    }

    @Override
    protected HomeBuyOrderListAdapter getListAdapter() {
        return adapter;
    }

    @Override
    public void add2Cart(Api_MARKET_MkIntentionOrderDetailResult detailResult, int deliveryType) {
        // The last constant whose type matches wins; if none matches, null is passed on to
        // add2Cart.
        DeliveryTypes types = null;
        for (DeliveryTypes item : DeliveryTypes.values()) {
            if (item.type == deliveryType) types = item;
        }
        viewModel.add2Cart(detailResult, types, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String cartId) {
                // The row now shows as added and can be taken out of the cart again.
                detailResult.detailVO.cartId = cartId;
                adapter.refreshItem(detailResult);
                // Queries the cart again so the count matches the server after the add.
                viewModel.queryCartListEncrypted();
            }

            @Override
            public void onError(long errorCode, String msg) {
                ToastUtil.showToast(msg);
            }
        });
    }

    @Override
    public void onCancelAdd2Cart(Api_MARKET_MkIntentionOrderDetailResult detailResult) {
        // The callback gets a Boolean; only TRUE counts as success, and null or false shows the
        // failure toast.
        viewModel.batchDeleteCart(detailResult.detailVO.cartId, isSelected -> {
            if (Boolean.TRUE.equals(isSelected)) {
                detailResult.detailVO.cartId = null;
                adapter.refreshItem(detailResult);
            } else {
                ToastUtil.showToast("取消加购失败");
            }
        });
    }

    @Override
    public void onIgnoreSubmit(Api_MARKET_MkIntentionOrderDetailResult detailResult, String reason) {
        viewModel.orderIgnore(detailResult.detailVO.mkIntentionOrderDetailId, reason, isSelected -> {
            if (Boolean.TRUE.equals(isSelected)) {
                // The row leaves the list only after the server accepts the ignore.
                adapter.removeItemData(detailResult);
            } else {
                ToastUtil.showToast("忽略失败");
            }
        });
    }

    @Override
    public void onOrderClick(Api_MARKET_MkIntentionOrderDetailResult detailResult) {
        goodsItemClick(detailResult);
    }
}
