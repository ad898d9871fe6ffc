/*
 * Shows a paged, filterable list of quotations awaiting confirmation and lets the user reject
 * checked rows or move on to ordering. One shared query parameter object holds page, sort and
 * filter state. The buyer, seller, sort and filter controls edit that object and then call
 * autoRefresh, which runs onRefresh to reload page one, while onLoadMore appends later pages. The
 * first non-empty refresh also supplies the buyer, seller and attribute filter choices, and every
 * refresh re-reads the header counts. Checking rows asks the server for a price total, and
 * rejecting runs confirm, cause query, cause dialog and final operate in that order before
 * reloading.
 */
package com.talvovan.home.publish.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvovan.common.adapter.AbstractAdapter;
import com.talvovan.common.base.BaseNewActivity;
import com.talvovan.common.dialog.filterdialog.FilterDialogUtils;
import com.talvovan.common.dialog.filterdialog.base.FilterDialogCallback;
import com.talvovan.common.dialog.filterdialog.base.FilterDialogView;
import com.talvovan.common.dialog.filterdialog.base.ItemData;
import com.talvovan.common.dialog.filterdialog.base.ItemType;
import com.talvovan.common.listener.OnDoubleClickListener;
import com.talvovan.common.utils.ToastUtil;
import com.talvovan.common.utils.ZGLog;
import com.talvovan.home.publish.R;
import com.talvovan.home.publish.adapter.PurchaseFiltAdapter;
import com.talvovan.home.publish.dialog.CauseSelectDialog;
import com.talvovan.home.publish.model.PublishItemManager;
import com.talvovan.home.publish.popup.AllPurchasePopup;
import com.talvovan.home.publish.popup.AllSellerPopup;
import com.talvovan.home.publish.search.FilterSearchPopup;
import com.talvovan.module_ui_common.base.BaseNavView;
import com.talvovan.network.SimpleCallback;
import com.talvovan.network.SimpleCode;
import com.talvovan.network.req.market.Api_MARKET_MkBargainOrderDetailSPagePriceParam;
import com.talvovan.network.req.market.Api_MARKET_MkBargainOrderDetailSPageQueryParam;
import com.talvovan.network.req.market.Api_MARKET_MkDetailOperateParam;
import com.talvovan.network.req.market.Api_MARKET_MkOperateOrderDetailVO;
import com.talvovan.network.req.market.Api_MARKET_MkSubFailureCauseQueryParam;
import com.talvovan.network.resp.Response;
import com.talvovan.network.resp.market.Api_MARKET_MkBargainOrderDetailAttachEsVO;
import com.talvovan.network.resp.market.Api_MARKET_MkBargainOrderDetailBuyerDetailVO;
import com.talvovan.network.resp.market.Api_MARKET_MkBargainOrderDetailBuyerVO;
import com.talvovan.network.resp.market.Api_MARKET_MkBargainOrderDetailOfToBeConfirmedVO;
import com.talvovan.network.resp.market.Api_MARKET_MkBargainOrderDetailSPageHeaderResult;
import com.talvovan.network.resp.market.Api_MARKET_MkBargainOrderDetailSPagePriceResult;
import com.talvovan.network.resp.market.Api_MARKET_MkBargainOrderDetailSPageResult;
import com.talvovan.network.resp.market.Api_MARKET_MkBargainOrderDetailSellerVO;
import com.talvovan.network.resp.market.Api_MARKET_SubFailureCauseResult;
import com.talvovan.network.resp.market.Api_MARKET_SubFailureCauseVO;
import com.talvovan.network.resp.user.BooleanResp;
import com.talvovan.router.SimpleRouter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

//报价待确认
@Route(path = "/module_publish/purchasefilter")
public class PurchaseFiltSelectActivity extends BaseNewActivity implements OnRefreshLoadMoreListener, View.OnClickListener {
    /**
     * Page size sent with every list request, and the end-of-data threshold: a page that returns
     * fewer than 20 rows, say 13, marks the list as having no more data.
     */
    private static final int PAGECOUNT = 20;
    private BaseNavView title;
    private RelativeLayout rlTips;
    private TextView tvSellerCount, tvNquiryCount, tvAllPurchase, tvAllSeller, tvBytime, tvByprice, tvMonney, tvWeight, tvReject, tvGoorder;
    private CheckBox cbAllselect;
    private LinearLayout llMyPurchase, llFilter, llMonney,llEmptShow,llBottom;
    private RecyclerView rcvList;
    /**
     * Dropdowns anchored under the buyer and seller labels. They are built once and reused, so
     * onClick casts them back to their custom popup types to pass in data and callbacks.
     */
    private BasePopupView allPurchasePopup, sellerPopup;
    /**
     * Holds the rows and the checked set; reject, order and the price total all read the checked
     * rows through getSelectItems.
     */
    private PurchaseFiltAdapter mPurchaseFiltAdapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * Buyer and seller options for the two dropdowns, copied only from the first non-empty
     * refresh. If that result has an empty buyer or seller list, the matching list here is left as
     * it was.
     */
    private List<Api_MARKET_MkBargainOrderDetailBuyerVO> allPurchaseList=new ArrayList<>();;
    private List<Api_MARKET_MkBargainOrderDetailSellerVO> allSellerList=new ArrayList<>();
    /**
     * Turns a page result into the attribute filter dialog's rows and later reports the chosen
     * values; it is fed only once, from the first non-empty refresh.
     */
    private FilterSearchPopup filterSearchPopup = new FilterSearchPopup();
    /**
     * Shared request state. Page number, page size, sort type and every filter list live here and
     * persist across refreshes, so each control changes only its own fields and the other current
     * filters stay in force.
     */
    private Api_MARKET_MkBargainOrderDetailSPageQueryParam mkBargainOrderDetailSPageQueryParam;
    /**
     * Last page number reported by the server; reset to 1 on refresh and used as the base for the
     * next load-more request.
     */
    private int mCurentPage = 1;
    /**
     * Set once the filter choices have been captured. While it is false, every non-empty refresh
     * captures them, so an empty first result defers the capture to the next refresh that returns
     * rows.
     */
    private boolean firstFilter = false;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_purchase_filt;
    }

    /**
     * Binds the views, creates the single query parameter object and builds both dropdown popups.
     * The null checks keep the popups from being rebuilt if this runs again.
     */
    @Override
    protected void initView() {
        title = findViewById(R.id.title);
        rlTips = findViewById(R.id.rl_tips);
        tvSellerCount = findViewById(R.id.tv_seller_count);
        tvNquiryCount = findViewById(R.id.tv_nquiry_count);
        llMyPurchase = findViewById(R.id.ll_my_purchase);
        tvAllPurchase = findViewById(R.id.tv_all_purchase);
        tvAllSeller = findViewById(R.id.tv_all_seller);
        tvBytime = findViewById(R.id.tv_bytime);
        tvByprice = findViewById(R.id.tv_byprice);
        llFilter = findViewById(R.id.ll_filter);
        refreshLayout = findViewById(R.id.refreshLayout);
        rcvList = findViewById(R.id.rcv_list);
        cbAllselect = findViewById(R.id.cb_allselect);
        llMonney = findViewById(R.id.ll_monney);
        tvMonney = findViewById(R.id.tv_monney);
        tvWeight = findViewById(R.id.tv_weight);
        tvReject = findViewById(R.id.tv_reject);
        tvGoorder = findViewById(R.id.tv_goorder);
        llEmptShow = findViewById(R.id.ll_empty_show);
        llBottom = findViewById(R.id.ll_bottom);
        mkBargainOrderDetailSPageQueryParam = new Api_MARKET_MkBargainOrderDetailSPageQueryParam();
        if (allPurchasePopup == null) {
            // autoOpenSoftInput is off, so showing the buyer list does not raise the keyboard.
            allPurchasePopup = new XPopup.Builder(mContext).isLightStatusBar(true).atView(tvAllPurchase).
                    autoOpenSoftInput(Boolean.FALSE).
                    asCustom(new AllPurchasePopup(this));
        }

        if (sellerPopup == null) {
            sellerPopup = new XPopup.Builder(mContext).isLightStatusBar(true).atView(tvAllSeller).
                    autoOpenSoftInput(Boolean.FALSE).
                    asCustom(new AllSellerPopup(this));
        }
    }

    /**
     * Wires the adapter and the click handlers, then starts the first load. autoRefresh comes
     * last, so the adapter is already attached to the RecyclerView when onRefresh's result
     * arrives.
     */
    @Override
    protected void setListener() {
        title.setTitleText("报价待确认");
        title.setLeftClick(new OnDoubleClickListener() {
            @Override
            public void OnDoubleClick(View v) {
                finish();
            }
        });
        mPurchaseFiltAdapter = new PurchaseFiltAdapter(this);
        rcvList.setItemAnimator(new DefaultItemAnimator());
        rcvList.setLayoutManager(new LinearLayoutManager(this));
        mPurchaseFiltAdapter.setOnItemClickListener(new AbstractAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
            }
        });
        // The adapter calls this when the checked set changes. It mirrors whether every row is
        // checked onto the select-all box and asks the server again for the total of the current
        // selection.
        mPurchaseFiltAdapter.setOnSelectedCountListen(new PurchaseFiltAdapter.OnSelectedCountListen() {
            @Override
            public void OnSelectedCount(boolean isAllSelect) {
                cbAllselect.setChecked(isAllSelect);
                checkPriceUpdate();
            }
        });
        rcvList.setAdapter(mPurchaseFiltAdapter);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Blocks touches on the list content while a refresh is running.
        refreshLayout.setDisableContentWhenRefresh(true);
        tvAllPurchase.setOnClickListener(this);
        tvAllSeller.setOnClickListener(this);
        tvBytime.setOnClickListener(this);
        tvByprice.setOnClickListener(this);
        llFilter.setOnClickListener(this);
        tvReject.setOnClickListener(this);
        tvGoorder.setOnClickListener(this);
        // Select-all pushes the box state into the adapter. Checking the box fetches a fresh
        // total, while unchecking it only hides the amount bar, without any request.
        cbAllselect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPurchaseFiltAdapter.setAllSelect(cbAllselect.isChecked());
                if(cbAllselect.isChecked()){
                    checkPriceUpdate();
                }else{
                    llMonney.setVisibility(View.GONE);
                }
            }
        });
        // Triggers onRefresh through the refresh layout, so the first page loads with a freshly
        // created query.
        refreshLayout.autoRefresh();
    }

    /**
     * Reloads from page one with the current sort and filters and replaces the adapter's rows. The
     * list request and the header count request go out back to back, without either waiting for
     * the other.
     */
    @Override
    public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
        refreshLayout.setDisableContentWhenRefresh(true);
        mCurentPage = 1;
        mkBargainOrderDetailSPageQueryParam.pageNo = 1;
        mkBargainOrderDetailSPageQueryParam.pageSize = PAGECOUNT;
        PublishItemManager.getInstance().mkBargainOrderDetailSPageQuery(mkBargainOrderDetailSPageQueryParam, new SimpleCallback<Response<Api_MARKET_MkBargainOrderDetailSPageResult>>() {
            @Override
            public void onSuccess(Response<Api_MARKET_MkBargainOrderDetailSPageResult> data) {
                Api_MARKET_MkBargainOrderDetailSPageResult content = data.getContent();
                List<Api_MARKET_MkBargainOrderDetailOfToBeConfirmedVO> mkBargainOrderDetailS = content.mkBargainOrderDetailS;
                // A non-empty page replaces the list and shows the bottom action bar. An empty or
                // null list clears the rows, shows the empty view with its advice text hidden, and
                // hides the bottom bar.
                if (mkBargainOrderDetailS != null && mkBargainOrderDetailS.size() > 0) {
                    mPurchaseFiltAdapter.setData(content.mkBargainOrderDetailS);
                    // Only the first non-empty result supplies the dropdown and filter choices, so
                    // later filtered reloads do not narrow the options on offer.
                    if (!firstFilter) {
                        // !firstFilter is always true here, because the call sits inside the same
                        // check.
                        filterSearchPopup.buildFilterListDatas(content, !firstFilter);
                        List<Api_MARKET_MkBargainOrderDetailBuyerVO> buyerVOS = content.buyerVOS;
                        if(buyerVOS!=null && buyerVOS.size()>0){
                            allPurchaseList.clear();
                            allPurchaseList.addAll(content.buyerVOS);
                        }
                        List<Api_MARKET_MkBargainOrderDetailSellerVO> sellerVOS = content.sellerVOS;
                        if(sellerVOS!=null && sellerVOS.size()>0){
                            allSellerList.clear();
                            allSellerList.addAll(content.sellerVOS);
                        }
                        firstFilter = true;
                    }
                    // Exactly 20 rows keeps load-more enabled. Fewer, for example 7, ends the
                    // refresh with no more data, so the footer stops asking for pages.
                    if (content.mkBargainOrderDetailS.size() < PAGECOUNT) {
                        refreshLayout.finishRefreshWithNoMoreData();
                    } else {
                        refreshLayout.finishRefresh();
                    }
                    llEmptShow.setVisibility(View.GONE);
                    llBottom.setVisibility(View.VISIBLE);
                } else {
                    mPurchaseFiltAdapter.clearData();
                    refreshLayout.finishRefreshWithNoMoreData();
                    llEmptShow.setVisibility(View.VISIBLE);
                    llEmptShow.findViewById(R.id.tv_advice).setVisibility(View.GONE);
                    llBottom.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(@NotNull SimpleCode code, @Nullable Exception exception) {
                // A failed request drops any rows already shown and falls back to the same empty
                // view and hidden bottom bar as an empty result.
                mPurchaseFiltAdapter.clearData();
                refreshLayout.finishRefreshWithNoMoreData();
                llEmptShow.setVisibility(View.VISIBLE);
                llEmptShow.findViewById(R.id.tv_advice).setVisibility(View.GONE);
                llBottom.setVisibility(View.GONE);
            }
        });
        // Header counts are re-read on every refresh, including those started by sorting,
        // filtering and a finished rejection.
        queryBargainDetailSPageHeader();
    }

    /**
     * Requests the page after the last one the server confirmed, keeps the current sort and
     * filters, and appends the rows.
     */
    @Override
    public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
        // the current page is only advanced once the server answers
        mkBargainOrderDetailSPageQueryParam.pageNo = mCurentPage + 1;
        mkBargainOrderDetailSPageQueryParam.pageSize = PAGECOUNT;
        PublishItemManager.getInstance().mkBargainOrderDetailSPageQuery(mkBargainOrderDetailSPageQueryParam, new SimpleCallback<Response<Api_MARKET_MkBargainOrderDetailSPageResult>>() {
            @Override
            public void onSuccess(Response<Api_MARKET_MkBargainOrderDetailSPageResult> data) {
                Api_MARKET_MkBargainOrderDetailSPageResult content = data.getContent();
                List<Api_MARKET_MkBargainOrderDetailOfToBeConfirmedVO> mkBargainOrderDetailS = content.mkBargainOrderDetailS;
                if (mkBargainOrderDetailS != null && mkBargainOrderDetailS.size() > 0) {
                    mPurchaseFiltAdapter.addData(content.mkBargainOrderDetailS);
                    // A short page, for example 12 of 20 rows, disables further loading, and an
                    // empty page does the same.
                    if (content.mkBargainOrderDetailS.size() < PAGECOUNT) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                // Takes the page number from the response even when it held no rows, so once page
                // 3 comes back the next load asks for page 4.
                mCurentPage = content.pageNo;
            }

            @Override
            public void onFail(@NotNull SimpleCode code, @Nullable Exception exception) {
                // false tells the layout the load failed. mCurentPage is left unchanged, so a
                // retry asks for the same page again.
                refreshLayout.finishLoadMore(false);
            }
        });
    }

    /**
     * Handles every click registered in setListener except select-all, matching the clicked view
     * by identity.
     */
    @Override
    public void onClick(View v) {
        if (v == tvAllPurchase) {
            // Highlights the buyer label with an up arrow while the list is open. It then
            // refreshes the popup's options from allPurchaseList and registers a new selection
            // callback on each tap before showing the popup.
            tvAllPurchase.setTextColor(ContextCompat.getColor(this, R.color.color_CC7830));
            tvAllPurchase.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.drawable.ic_more_up), null);
            ((AllPurchasePopup) allPurchasePopup).setAdapterData(allPurchaseList);
            ((AllPurchasePopup) allPurchasePopup).setOnSelectCallBack(new AllPurchasePopup.OnSelectCallBack() {
                @Override
                public void onSelect(List<Api_MARKET_MkBargainOrderDetailBuyerDetailVO> mkBargainOrderDetailBuyerDetailVOS) {
                    // Picking at least one buyer restricts the query to those intention detail ids
                    // and reloads from page 1. An empty pick restores the idle colour and down
                    // arrow, and drops an earlier buyer filter and reloads.
                    if(mkBargainOrderDetailBuyerDetailVOS.size()>0){
                        List<Long> list = new ArrayList<>();
                        for(Api_MARKET_MkBargainOrderDetailBuyerDetailVO vo:mkBargainOrderDetailBuyerDetailVOS){
                            // Buyer picks filter by mkIntentionDetailId, while seller picks below
                            // filter by bargainOrgId.
                            list.add(vo.mkIntentionDetailId);
                        }
                        mkBargainOrderDetailSPageQueryParam.mkIntentionDetailIdList = list;
                        refreshLayout.autoRefresh();
                    }else{
                        tvAllPurchase.setTextColor(ContextCompat.getColor(PurchaseFiltSelectActivity.this, R.color.color_6c7280));
                        tvAllPurchase.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.drawable.ic_more_down), null);
                        if (mkBargainOrderDetailSPageQueryParam.mkIntentionDetailIdList != null) {
                            mkBargainOrderDetailSPageQueryParam.mkIntentionDetailIdList = null;
                            refreshLayout.autoRefresh();
                        }
                    }
                }
            });
            // isShow prevents a second show call on a popup that is already on screen.
            if (!allPurchasePopup.isShow()) allPurchasePopup.show();
        } else if (v == tvAllSeller) {
            tvAllSeller.setTextColor(ContextCompat.getColor(this, R.color.color_CC7830));
            tvAllSeller.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.drawable.ic_more_up), null);
            ((AllSellerPopup) sellerPopup).setAdapterData(allSellerList);
            ((AllSellerPopup) sellerPopup).setOnSelectCallBack(new AllSellerPopup.OnSelectCallBack() {
                @Override
                public void onSelect(List<Api_MARKET_MkBargainOrderDetailSellerVO> mkBargainOrderDetailSellerVOS) {
                    // Picking at least one seller restricts the query to those org ids and reloads
                    // from page 1. An empty pick restores the idle colour and down arrow, and drops
                    // an earlier seller filter and reloads.
                    if(mkBargainOrderDetailSellerVOS.size()>0){
                        List<Long> list = new ArrayList<>();
                        for(Api_MARKET_MkBargainOrderDetailSellerVO vo:mkBargainOrderDetailSellerVOS){
                            list.add(vo.bargainOrgId);
                        }
                        mkBargainOrderDetailSPageQueryParam.bargainOrgIdList = list;
                        refreshLayout.autoRefresh();
                    }else{
                        tvAllSeller.setTextColor(ContextCompat.getColor(PurchaseFiltSelectActivity.this, R.color.color_6c7280));
                        tvAllSeller.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.drawable.ic_more_down), null);
                        if (mkBargainOrderDetailSPageQueryParam.bargainOrgIdList != null) {
                            mkBargainOrderDetailSPageQueryParam.bargainOrgIdList = null;
                            refreshLayout.autoRefresh();
                        }
                    }
                }
            });
            if (!sellerPopup.isShow()) sellerPopup.show();
        } else if (v == tvBytime) {//按时间排序
            tvByprice.setTextColor(ContextCompat.getColor(this, R.color.color_6c7280));
            tvByprice.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.drawable.ic_sort), null);
            tvByprice.setTag(null);
            tvBytime.setTextColor(ContextCompat.getColor(this, R.color.color_CC7830));
            if (tvBytime.getTag() == null) {
                tvBytime.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.drawable.ic_sort_up), null);
                tvBytime.setTag(1);
                mkBargainOrderDetailSPageQueryParam.sortType = 1;
            } else if (Integer.valueOf(tvBytime.getTag().toString()) == 1) {
                tvBytime.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.drawable.ic_sort_down), null);
                tvBytime.setTag(2);
                mkBargainOrderDetailSPageQueryParam.sortType = 2;
            } else if (Integer.valueOf(tvBytime.getTag().toString()) == 2) {
                tvBytime.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.drawable.ic_sort_up), null);
                tvBytime.setTag(1);
                mkBargainOrderDetailSPageQueryParam.sortType = 1;
            }
            refreshLayout.autoRefresh();

        } else if (v == tvByprice) {//按价格排序
            tvBytime.setTextColor(ContextCompat.getColor(this, R.color.color_6c7280));
            tvBytime.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.drawable.ic_sort), null);
            tvBytime.setTag(null);
            tvByprice.setTextColor(ContextCompat.getColor(this, R.color.color_CC7830));
            if (tvByprice.getTag() == null) {
                tvByprice.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.drawable.ic_sort_up), null);
                tvByprice.setTag(1);
                mkBargainOrderDetailSPageQueryParam.sortType = 3;
            } else if (Integer.valueOf(tvByprice.getTag().toString()) == 1) {
                tvByprice.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.drawable.ic_sort_down), null);
                tvByprice.setTag(2);
                mkBargainOrderDetailSPageQueryParam.sortType = 4;
            } else if (Integer.valueOf(tvByprice.getTag().toString()) == 2) {
                tvByprice.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.drawable.ic_sort_up), null);
                tvByprice.setTag(1);
                mkBargainOrderDetailSPageQueryParam.sortType = 3;
            }
            refreshLayout.autoRefresh();
        } else if (v == llFilter) {
            List<ItemData> itemDatas = filterSearchPopup.getFilterDialogData();
            FilterDialogUtils.showFilterDialog(this, itemDatas, new FilterDialogCallback() {
                @Override
                public void sure() {
                    // Each of the five query lists is overwritten from the popup's current
                    // selection, replacing what the query held before.
                    Api_MARKET_MkBargainOrderDetailAttachEsVO selectDateParam = filterSearchPopup.getSelectDateParam();
                    mkBargainOrderDetailSPageQueryParam.categoryAliasList = selectDateParam.categoryAlias;
                    mkBargainOrderDetailSPageQueryParam.steelMillList = selectDateParam.steelMills;
                    mkBargainOrderDetailSPageQueryParam.materialList = selectDateParam.materials;
                    mkBargainOrderDetailSPageQueryParam.specificationList = selectDateParam.specifications;
                    mkBargainOrderDetailSPageQueryParam.wareHouseNameList = selectDateParam.wareHouseNames;
                    refreshLayout.autoRefresh();
                }

                @Override
                public void cancel() {
                }

                @Override
                public void clickMore(FilterDialogView dialogView, int position) {
                    ItemData parentItem = itemDatas.get(position);
                    switch (parentItem.businessType) {
                        case cityName:
                            List<ItemData> itemDataSteel = new ArrayList<>();
                            ItemData data1 = new ItemData();
                            data1.itemType = ItemType.citySelectMore;
                            data1.dataList.addAll(parentItem.dataList);
                            data1.selectedList.addAll(parentItem.preSelectedList);
                            itemDataSteel.add(data1);
                            FilterDialogUtils.showFilterDialog(PurchaseFiltSelectActivity.this, itemDataSteel, true, parentItem.title, true, true,
                                    new FilterDialogCallback() {
                                        @Override
                                        public void sure() {
                                            // Clearing first makes the sub-dialog's pick replace
                                            // the row's pending selection instead of adding to it.
                                            parentItem.preSelectedList.clear();
                                            parentItem.preSelectedList.addAll(itemDataSteel.get(0).selectedList);
                                            dialogView.refreshItemView(position);
                                        }

                                        @Override
                                        public void cancel() {
                                        }

                                        @Override
                                        public void clickMore(FilterDialogView view, int position) {

                                        }

                                    });

                            break;
                        case categoryName:
                        case categoryAlias:
                        case material:
                        case steelMill:
                        case specification:
                        case warehouseName:
                            List<ItemData> moreDatas = new ArrayList<>();
                            ItemData data2 = new ItemData();
                            data2.itemType = ItemType.multyListSelectMore;
                            data2.dataList.addAll(parentItem.moreDataList);
                            data2.selectedList.addAll(parentItem.preSelectedList);
                            moreDatas.add(data2);
                            FilterDialogUtils.showFilterDialog(PurchaseFiltSelectActivity.this, moreDatas, true, parentItem.title, true, true,
                                    new FilterDialogCallback() {
                                        @Override
                                        public void sure() {
                                            parentItem.preSelectedList.clear();
                                            parentItem.preSelectedList.addAll(moreDatas.get(0).selectedList);
                                            // Logs each row's selectedList and does not affect the
                                            // selection.
                                            for (ItemData data : itemDatas) {
                                                ZGLog.i("aaa", data.selectedList.toString());
                                            }
                                            dialogView.refreshItemView(position);
                                        }

                                        @Override
                                        public void cancel() {
                                        }

                                        @Override
                                        public void clickMore(FilterDialogView view, int position) {

                                        }

                                    });

                            break;
                        // Rows of any other business type have no expanded view.
                        default:
                            break;
                    }
                }
            });
        } else if (v == tvReject) {
            mkDetailOperateConfirm();
        } else if (v == tvGoorder) {
            // Ordering needs at least one checked row. The router call takes no arguments, so the
            // selection is not passed on from here.
            if(mPurchaseFiltAdapter.getSelectItems().size()<=0){
                ToastUtil.showToast("请先进行勾选");
                return;
            }
            SimpleRouter.getInstance().startInquiryFilter();
        }
    }
    //拒绝
    public void mkDetailOperateConfirm(){
        // First step of rejecting. It asks the server to confirm the operation for the checked
        // rows, with bizType 2, operateType 1 and one entry per mkBargainOrderDetailId. Only a
        // true answer moves on to fetching rejection causes; any other answer or a failure ends
        // the flow with nothing shown.
        List<Api_MARKET_MkBargainOrderDetailOfToBeConfirmedVO> selectItems = mPurchaseFiltAdapter.getSelectItems();
        if(selectItems.size()<=0){
            ToastUtil.showToast("请先进行勾选");
            return;
        }
        Api_MARKET_MkDetailOperateParam param =new Api_MARKET_MkDetailOperateParam();
        param.bizType = 2;
        param.operateType = 1;
        for(Api_MARKET_MkBargainOrderDetailOfToBeConfirmedVO vo:selectItems){
            // The list is created inside the loop; because an empty selection has already
            // returned, it is always created on the first pass.
            if(param.mkOperateOrderDetailList==null){
                param.mkOperateOrderDetailList=new ArrayList<>();
            }
            Api_MARKET_MkOperateOrderDetailVO vo1 = new Api_MARKET_MkOperateOrderDetailVO();
            vo1.id = vo.mkBargainOrderDetailId;
            param.mkOperateOrderDetailList.add(vo1);
        }

        PublishItemManager.getInstance().mkDetailOperateConfirm(param, new SimpleCallback<Response<BooleanResp>>() {
            @Override
            public void onSuccess(Response<BooleanResp> data) {
                if(data.getContent().value){
                  querySubFailureCause();
                }
            }

            @Override
            public void onFail(@NotNull SimpleCode code, @Nullable Exception exception) {

            }
        });
    }

    //查询拒绝原因
    public void querySubFailureCause(){
        // Second step: loads the cause list for operateType 1 and shows it in a dialog, and
        // picking a cause calls mkDetailOperate. A null content shows no dialog.
        Api_MARKET_MkSubFailureCauseQueryParam param  = new Api_MARKET_MkSubFailureCauseQueryParam();
        param.operateType = 1;
        PublishItemManager.getInstance().MkSubFailureCauseConfigReq(param, new SimpleCallback<Response<Api_MARKET_SubFailureCauseResult>>() {
            @Override
            public void onSuccess(Response<Api_MARKET_SubFailureCauseResult> data) {
                Api_MARKET_SubFailureCauseResult content  = data.getContent();
                if(content!=null){
                 CauseSelectDialog dialog = new CauseSelectDialog();
                 dialog.setCauselist(content.subFailureCauseList);
                 dialog.setOnResultCallback(new CauseSelectDialog.OnResultCallback() {
                        @Override
                        public void onResultSelect(Api_MARKET_SubFailureCauseVO cause) {
                            mkDetailOperate(cause);
                        }
                    });
                 dialog.showAllowingStateLoss(PurchaseFiltSelectActivity.this,"CauseSelectDialog");
                }
            }

            @Override
            public void onFail(@NotNull SimpleCode code, @Nullable Exception exception) {

            }
        });
    }

    /**
     * Final step: sends the same operation with the chosen cause's desc. The ids are read from the
     * adapter again at this point instead of being reused from the confirm request, so they
     * reflect whatever is checked when the cause is picked. A true answer reloads the list from
     * page one.
     */
    public void mkDetailOperate(Api_MARKET_SubFailureCauseVO cause){
        Api_MARKET_MkDetailOperateParam param = new Api_MARKET_MkDetailOperateParam();
        param.bizType = 2;
        param.operateType = 1;
        for(Api_MARKET_MkBargainOrderDetailOfToBeConfirmedVO vo:mPurchaseFiltAdapter.getSelectItems()){
            if(param.mkOperateOrderDetailList==null){
                param.mkOperateOrderDetailList=new ArrayList<>();
            }
            Api_MARKET_MkOperateOrderDetailVO vo1 = new Api_MARKET_MkOperateOrderDetailVO();
            vo1.id = vo.mkBargainOrderDetailId;
            param.mkOperateOrderDetailList.add(vo1);
        }
        param.subFailureCause = cause.desc;
        PublishItemManager.getInstance().mkDetailOperate(param, new SimpleCallback<Response<BooleanResp>>() {
            @Override
            public void onSuccess(Response<BooleanResp> data) {
               if(data.getContent().value){
                   refreshLayout.autoRefresh();
               }
            }

            @Override
            public void onFail(@NotNull SimpleCode code, @Nullable Exception exception) {

            }
        });
    }

    /**
     * Fetches the two header counters: noticeQuantity goes into tvSellerCount and
     * quotationSellerQuantity into tvNquiryCount. A failure leaves the numbers already shown.
     */
    public void queryBargainDetailSPageHeader() {
        PublishItemManager.getInstance().mkQueryBargainDetailSPageHeader(new SimpleCallback<Response<Api_MARKET_MkBargainOrderDetailSPageHeaderResult>>() {
            @Override
            public void onSuccess(Response<Api_MARKET_MkBargainOrderDetailSPageHeaderResult> data) {
                Api_MARKET_MkBargainOrderDetailSPageHeaderResult content = data.getContent();
                tvSellerCount.setText(content.noticeQuantity.toString());
                tvNquiryCount.setText(content.quotationSellerQuantity.toString());
            }

            @Override
            public void onFail(@NotNull SimpleCode code, @Nullable Exception exception) {

            }
        });
    }
    /**
     * Asks the server for the total amount and quantity of the checked rows by sending their
     * mkBargainOrderDetailId values; with nothing checked, the id list goes out empty. The amount
     * bar is shown only when a total comes back and is hidden on a null total or a failure.
     */
    public void checkPriceUpdate(){
        Api_MARKET_MkBargainOrderDetailSPagePriceParam param = new Api_MARKET_MkBargainOrderDetailSPagePriceParam();
        param.mkBargainOrderDetailIdList=new ArrayList<>();
        for(Api_MARKET_MkBargainOrderDetailOfToBeConfirmedVO vo:mPurchaseFiltAdapter.getSelectItems()){
            param.mkBargainOrderDetailIdList.add(vo.mkBargainOrderDetailId);
        }
        PublishItemManager.getInstance().mkQueryBargainDetailSPagePrice(param, new SimpleCallback<Response<Api_MARKET_MkBargainOrderDetailSPagePriceResult>>() {
            @Override
            public void onSuccess(Response<Api_MARKET_MkBargainOrderDetailSPagePriceResult> data) {
                Api_MARKET_MkBargainOrderDetailSPagePriceResult content = data.getContent();
                if(content != null && content.totalAmount!=null){
                    llMonney.setVisibility(View.VISIBLE);
                    tvMonney.setText(content.totalAmount.toString());
                    // Quantity and unit name are joined with no space, so 12.5 and a unit t
                    // display as 12.5t.
                    tvWeight.setText(content.quantity.toString()+content.unitName);
                }else {
                    llMonney.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(@NotNull SimpleCode code, @Nullable Exception exception) {
                llMonney.setVisibility(View.GONE);
            }
        });
    }
}
