/*
 * Shows a paged, pull-to-refresh list of bargain orders for bizType 1, and lets the user narrow it
 * with a specification popup, a steel mill popup, a created-time sort toggle and a multi-section
 * filter dialog. Every filter control writes into one shared query parameter object and then calls
 * autoRefresh. That makes onRefresh restart at page 1 and replace the adapter data, while
 * onLoadMore appends later pages using the same parameters. The first non-empty refresh also seeds
 * the filter dialog data and the option lists that the header popups read later. The batch actions
 * gather the adapter's selected detail rows into a single operate request.
 */
package com.talvovan.home.publish.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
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
import com.talvovan.home.publish.adapter.InquiryFiltAdapter;
import com.talvovan.home.publish.dialog.CauseSelectDialog;
import com.talvovan.home.publish.model.PublishItemManager;
import com.talvovan.home.publish.popup.AllInquiryPopup;
import com.talvovan.home.publish.search.FilterSearchPopup;
import com.talvovan.module_ui_common.base.BaseNavView;
import com.talvovan.network.SimpleCallback;
import com.talvovan.network.SimpleCode;
import com.talvovan.network.req.market.Api_MARKET_MkBargainOrderQueryEsParam;
import com.talvovan.network.req.market.Api_MARKET_MkDetailOperateParam;
import com.talvovan.network.req.market.Api_MARKET_MkOperateOrderDetailVO;
import com.talvovan.network.req.market.Api_MARKET_MkSubFailureCauseQueryParam;
import com.talvovan.network.resp.Response;
import com.talvovan.network.resp.market.Api_MARKET_MkBargainOrderDetailAttachEsVO;
import com.talvovan.network.resp.market.Api_MARKET_MkBargainOrderDetailEsVO;
import com.talvovan.network.resp.market.Api_MARKET_MkBargainOrderEsVO;
import com.talvovan.network.resp.market.Api_MARKET_MkBargainOrderPageEsResult;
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

/**
 * Registers the screen under this ARouter path, so other modules open it by path rather than by
 * class reference.
 */
@Route(path = "/module_publish/inquiryfilter")
public class InquiryFiltSelectActivity extends BaseNewActivity implements OnRefreshLoadMoreListener, View.OnClickListener {
    private BaseNavView title;
    private TextView tvSpecial, tvFactory, tvBytime;
    private LinearLayout llFilter;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView rcvList;
    private CheckBox cbAllselect;
    private TextView tvUndo, tvBatchModify;

    private LinearLayout llEmptShow;
    private LinearLayout llBottom;

    /**
     * Built eagerly. It holds the filter dialog's rows, built from the first page's attach data,
     * and on confirm it hands back the user's selections as one attach object.
     */
    private FilterSearchPopup filterSearchPopup = new FilterSearchPopup();

    private InquiryFiltAdapter mBuyFiltAdapter;
    /**
     * Used both as the page size sent with each query and as the end-of-data test: a page with
     * fewer than 20 rows means nothing more to load.
     */
    private static final int PAGECOUNT = 20;
    /**
     * Page number of the last page loaded. It is reset to 1 by onRefresh, and after a successful
     * load-more it is taken from the response's pageNo rather than counted locally.
     */
    private int mCurentPage = 1;

    /**
     * One query object shared by refresh, load-more and every filter control. Filter fields set
     * here persist across refreshes until a control overwrites them or clears them to null.
     */
    private Api_MARKET_MkBargainOrderQueryEsParam mkBargainOrderDetailSPageQueryParam;

    // 是否首次过滤的标记
    private boolean firstFilter = false;

    /**
     * Each popup wraps its own AllInquiryPopup. onClick casts them back to that type to pass in
     * the option list and the selection callback before showing them.
     */
    private BasePopupView allSpecialPopup;
    private BasePopupView allSteelMillPopup;

    /**
     * Filled only from the first non-empty refresh's attach data. Until then they are empty, so a
     * header popup opened earlier has no options to show.
     */
    private List<String> allSpecialList = new ArrayList<>();
    private List<String> allSteelMillList = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_inquiry_filt;
    }

    @Override
    protected void initView() {
        title = findViewById(R.id.title);
        tvSpecial = findViewById(R.id.tv_special);
        tvFactory = findViewById(R.id.tv_factory);
        tvBytime = findViewById(R.id.tv_bytime);

        llFilter = findViewById(R.id.ll_filter);

        refreshLayout = findViewById(R.id.refreshLayout);
        rcvList = findViewById(R.id.rcv_list);

        cbAllselect = findViewById(R.id.cb_allselect);
        tvUndo = findViewById(R.id.tv_undo);
        tvBatchModify = findViewById(R.id.tv_batch_modify);


        llEmptShow = findViewById(R.id.ll_empty_show);
        llBottom = findViewById(R.id.ll_bottom);

        // onRefresh and onLoadMore write page and filter fields straight into this object, so it
        // has to exist before the first refresh runs.
        mkBargainOrderDetailSPageQueryParam = new Api_MARKET_MkBargainOrderQueryEsParam();


        // The null checks mean the popups are created once and reused, so whatever state they keep
        // between openings survives.
        if (allSpecialPopup == null) {
            allSpecialPopup = new XPopup.Builder(mContext)
                    .isLightStatusBar(true)
                    .atView(tvSpecial)
                    .autoOpenSoftInput(false)
                    .asCustom(new AllInquiryPopup(this));
        }

        if (allSteelMillPopup == null) {
            allSteelMillPopup = new XPopup.Builder(mContext)
                    .isLightStatusBar(true)
                    .atView(tvSpecial)
                    .autoOpenSoftInput(false)
                    .asCustom(new AllInquiryPopup(this));
        }
    }


    @Override
    protected void setListener() {
        title.setTitleText("报价中");
        title.showRightTextLayout();
        title.setRightText("卖家报价单");
        // Pressing the left title button closes the activity.
        title.setLeftClick(new OnDoubleClickListener() {
            @Override
            public void OnDoubleClick(View v) {
                finish();
            }
        });

        mBuyFiltAdapter = new InquiryFiltAdapter(InquiryFiltSelectActivity.this);
        rcvList.setItemAnimator(new DefaultItemAnimator());
        rcvList.setLayoutManager(new LinearLayoutManager(InquiryFiltSelectActivity.this));
        // The click opens the inquiry detail route without passing the position or the item, so
        // every row leads to the same call.
        mBuyFiltAdapter.setOnItemClickListener(new AbstractAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                SimpleRouter.getInstance().startInquiryDetail();
            }
        });

        // The adapter reports whether every row is selected. Mirroring that onto the checkbox
        // makes it uncheck as soon as one row is deselected.
        mBuyFiltAdapter.setOnSelectedCountListen(new InquiryFiltAdapter.OnSelectedCountListen() {
            @Override
            public void OnSelectedCount(boolean isAllSelect) {
                cbAllselect.setChecked(isAllSelect);
            }
        });

        // A click listener is used instead of a checked-change listener: setChecked in the
        // callback above does not fire onClick, so syncing the box does not loop back into
        // setAllSelect.
        cbAllselect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBuyFiltAdapter.setAllSelect(cbAllselect.isChecked());
            }
        });

        rcvList.setAdapter(mBuyFiltAdapter);

        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Blocks touches on the list while a refresh replaces its data.
        refreshLayout.setDisableContentWhenRefresh(true);
        // Triggers onRefresh for the first load. Every later filter change reuses this same path.
        refreshLayout.autoRefresh();

        tvSpecial.setOnClickListener(this);
        tvFactory.setOnClickListener(this);
        tvBytime.setOnClickListener(this);

        llFilter.setOnClickListener(this);

        tvUndo.setOnClickListener(this);
    }

    @Override
    public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
        // A refresh always asks for page 1 with bizType 1. Filter and sort fields already on the
        // parameter object are sent unchanged.
        mCurentPage = 1;
        mkBargainOrderDetailSPageQueryParam.bizType = 1;
        mkBargainOrderDetailSPageQueryParam.pageNo = mCurentPage;
        mkBargainOrderDetailSPageQueryParam.pageSize = PAGECOUNT;
        PublishItemManager.getInstance().mkBargainOrderPageEsQuery(mkBargainOrderDetailSPageQueryParam, new SimpleCallback<Response<Api_MARKET_MkBargainOrderPageEsResult>>() {
            @Override
            public void onSuccess(Response<Api_MARKET_MkBargainOrderPageEsResult> data) {
                Api_MARKET_MkBargainOrderPageEsResult result = data.getContent();
                List<Api_MARKET_MkBargainOrderEsVO> list = result.mkBargainOrderOfMyVOS;
                if (list != null && list.size() > 0) {
                    mBuyFiltAdapter.setData(result.mkBargainOrderOfMyVOS);
                    // The filter dialog and the header option lists are built only from the first
                    // non-empty result. At that point firstFilter is still false when it is passed
                    // to buildFilterListDatas. Later refreshes, including filtered ones, leave the
                    // options as they were first seeded.
                    if (!firstFilter) {
                        filterSearchPopup.buildFilterListDatas(result.attachEsVO, firstFilter);
                        allSpecialList.clear();
                        if (result.attachEsVO.specifications != null) {
                            allSpecialList.addAll(result.attachEsVO.specifications);
                        }
                        allSteelMillList.clear();
                        if (result.attachEsVO.steelMills != null) {
                            allSteelMillList.addAll(result.attachEsVO.steelMills);
                        }
                        firstFilter = true;
                    }
                    // With 20 rows the layout stays ready for load-more. With, say, 13 rows it is
                    // marked as having no more data, so pull-up is disabled until the next
                    // refresh.
                    if (result.mkBargainOrderOfMyVOS.size() < PAGECOUNT) {
                        refreshLayout.finishRefreshWithNoMoreData();
                    } else {
                        refreshLayout.finishRefresh();
                    }
                    // Rows exist, so the empty view is hidden and the bottom batch bar is shown.
                    llEmptShow.setVisibility(View.GONE);
                    llBottom.setVisibility(View.VISIBLE);
                } else {
                    // A null or empty list clears the adapter, shows the empty view with its
                    // advice text hidden, and hides the batch bar.
                    mBuyFiltAdapter.clearData();
                    refreshLayout.finishRefreshWithNoMoreData();
                    llEmptShow.setVisibility(View.VISIBLE);
                    llEmptShow.findViewById(R.id.tv_advice).setVisibility(View.GONE);
                    llBottom.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(@NotNull SimpleCode code, @Nullable Exception exception) {
                // A failed request is shown the same way as an empty result.
                mBuyFiltAdapter.clearData();
                refreshLayout.finishRefreshWithNoMoreData();
                llEmptShow.setVisibility(View.VISIBLE);
                llEmptShow.findViewById(R.id.tv_advice).setVisibility(View.GONE);
                llBottom.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
        // A local variable shadows the field, and the field is only updated on success. Example:
        // after page 1, load-more requests page 2; if that fails, mCurentPage stays 1 and the next
        // pull asks for page 2 again.
        int mCurentPage = this.mCurentPage + 1;
        mkBargainOrderDetailSPageQueryParam.bizType = 1;
        mkBargainOrderDetailSPageQueryParam.pageNo = mCurentPage;
        mkBargainOrderDetailSPageQueryParam.pageSize = PAGECOUNT;
        PublishItemManager.getInstance().mkBargainOrderPageEsQuery(mkBargainOrderDetailSPageQueryParam, new SimpleCallback<Response<Api_MARKET_MkBargainOrderPageEsResult>>() {
            @Override
            public void onSuccess(Response<Api_MARKET_MkBargainOrderPageEsResult> data) {
                Api_MARKET_MkBargainOrderPageEsResult result = data.getContent();
                List<Api_MARKET_MkBargainOrderEsVO> list = result.mkBargainOrderOfMyVOS;
                if (list != null && list.size() > 0) {
                    // Appends to the rows already shown instead of replacing them.
                    mBuyFiltAdapter.addData(result.mkBargainOrderOfMyVOS);
                    if (result.mkBargainOrderOfMyVOS.size() < PAGECOUNT) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                // The stored page number follows whatever page the server says it returned.
                InquiryFiltSelectActivity.this.mCurentPage = result.pageNo;
            }

            @Override
            public void onFail(@NotNull SimpleCode code, @Nullable Exception exception) {
                // Ends the load-more as failed, without the no-more-data flag, so the user can
                // pull again.
                refreshLayout.finishLoadMore(false);
            }
        });
    }


    @Override
    public void onClick(View v) {
        if (v == tvSpecial) {
            // Highlights the tab and flips its arrow up before the popup opens. The styling is
            // only reset when an empty selection comes back.
            tvSpecial.setTextColor(ContextCompat.getColor(this, R.color.color_CC7830));
            tvSpecial.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.drawable.ic_more_up), null);
            ((AllInquiryPopup) (allSpecialPopup)).setAdapterData(allSpecialList);
            ((AllInquiryPopup) (allSpecialPopup)).setOnSelectCallBack(new AllInquiryPopup.OnSelectCallBack() {
                @Override
                public void onSelect(List<String> resultlist) {
                    // An empty selection drops an earlier specification filter from the query and
                    // reloads, and the header styling goes back to normal.
                    if (resultlist.size() > 0) {
                        // Copies the selection into a new list, so the query keeps its own list
                        // apart from the one the popup passed in.
                        List<String> list = new ArrayList<>();
                        for (String s : resultlist) {
                            list.add(s);
                        }
                        // Replaces any specification filter set earlier, including one chosen in
                        // the filter dialog.
                        mkBargainOrderDetailSPageQueryParam.specifications = list;
                        refreshLayout.autoRefresh();
                    } else {
                        tvSpecial.setTextColor(ContextCompat.getColor(InquiryFiltSelectActivity.this, R.color.color_6c7280));
                        tvSpecial.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.drawable.ic_more_down), null);
                        // Reloads only when a filter was actually set, which avoids a request when
                        // clearing changes nothing.
                        if (mkBargainOrderDetailSPageQueryParam.specifications != null) {
                            mkBargainOrderDetailSPageQueryParam.specifications = null;
                            refreshLayout.autoRefresh();
                        }
                    }
                }
            });
            // The isShow check keeps a second show call from running while the popup is already
            // open.
            if (!allSpecialPopup.isShow()) {
                allSpecialPopup.show();
            }

        } else if (v == tvFactory) {
            // Same highlight-and-arrow handling as the specification tab, applied to the steel
            // mill tab.
            tvFactory.setTextColor(ContextCompat.getColor(this, R.color.color_CC7830));
            tvFactory.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.drawable.ic_more_up), null);
            ((AllInquiryPopup) (allSteelMillPopup)).setAdapterData(allSteelMillList);
            ((AllInquiryPopup) (allSteelMillPopup)).setOnSelectCallBack(new AllInquiryPopup.OnSelectCallBack() {
                @Override
                public void onSelect(List<String> resultlist) {
                    // This works the same way as the specification popup. An empty selection drops
                    // the earlier steel mill filter and reloads, and resets the header look.
                    if (resultlist.size() > 0) {
                        List<String> list = new ArrayList<>();
                        for (String s : resultlist) {
                            list.add(s);
                        }
                        // Overwrites any steel mill filter, including one chosen in the filter
                        // dialog.
                        mkBargainOrderDetailSPageQueryParam.steelMills = list;
                        refreshLayout.autoRefresh();
                    } else {
                        tvFactory.setTextColor(ContextCompat.getColor(InquiryFiltSelectActivity.this, R.color.color_6c7280));
                        tvFactory.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.drawable.ic_more_down), null);
                        if (mkBargainOrderDetailSPageQueryParam.steelMills != null) {
                            mkBargainOrderDetailSPageQueryParam.steelMills = null;
                            refreshLayout.autoRefresh();
                        }
                    }
                }
            });
            // Shows the steel mill popup only if it is not already open.
            if (!allSteelMillPopup.isShow()) {
                allSteelMillPopup.show();
            }

        } else if (v == tvBytime) {
            // The sort tab stays highlighted from the first tap on; nothing here resets its
            // colour.
            tvBytime.setTextColor(ContextCompat.getColor(this, R.color.color_CC7830));
            // The tag cycles null → 1 → 2 → 1, with the icon following it. This branch sets
            // gmtCreatedSort and then reloads the list so the new order is shown.
            if (tvBytime.getTag() == null) {
                tvBytime.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.drawable.ic_sort_up), null);
                tvBytime.setTag(1);
                mkBargainOrderDetailSPageQueryParam.gmtCreatedSort = 1;
            } else if ((int) tvBytime.getTag() == 1) {
                tvBytime.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.drawable.ic_sort_down), null);
                tvBytime.setTag(2);
                mkBargainOrderDetailSPageQueryParam.gmtCreatedSort = 2;
            } else if ((int) tvBytime.getTag() == 2) {
                tvBytime.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.drawable.ic_sort_up), null);
                tvBytime.setTag(1);
                mkBargainOrderDetailSPageQueryParam.gmtCreatedSort = 1;
            }
            // Reloads from page 1 so the list appears in the new order.
            refreshLayout.autoRefresh();
        } else if (v == llFilter) {

            // The row list is fetched once here. The clickMore handlers below index into this same
            // list, so a dialog position maps to the right parent row.
            List<ItemData> itemDatas = filterSearchPopup.getFilterDialogData();
            FilterDialogUtils.showFilterDialog(InquiryFiltSelectActivity.this, itemDatas, new FilterDialogCallback() {
                @Override
                public void sure() {
                    // Confirming copies five fields from the dialog's selection onto the query.
                    // This replaces whatever the header popups had set for steel mills and
                    // specifications, and the reload then applies them together.
                    Api_MARKET_MkBargainOrderDetailAttachEsVO selectDateParam = filterSearchPopup.getSelectDateParam();
                    mkBargainOrderDetailSPageQueryParam.categoryAlias = selectDateParam.categoryAlias;
                    mkBargainOrderDetailSPageQueryParam.steelMills = selectDateParam.steelMills;
                    mkBargainOrderDetailSPageQueryParam.materials = selectDateParam.materials;
                    mkBargainOrderDetailSPageQueryParam.specifications = selectDateParam.specifications;
                    mkBargainOrderDetailSPageQueryParam.wareHouseNames = selectDateParam.wareHouseNames;

                    refreshLayout.autoRefresh();
                }

                @Override
                public void cancel() {

                }

                @Override
                public void clickMore(FilterDialogView dialogView, int position) {
                    // The parent row at the tapped position supplies the full option list and the
                    // current pre-selection for the nested dialog.
                    ItemData parentItem = itemDatas.get(position);
                    List<ItemData> itemDataSteel;
                    switch (parentItem.businessType) {
                        // City rows open a nested single-section dialog of the city-select-more
                        // type. It is seeded with the parent's dataList and pre-selected with the
                        // parent's current choices.
                        case cityName: {
                            itemDataSteel = new ArrayList<>();
                            ItemData selectData = new ItemData();
                            selectData.itemType = ItemType.citySelectMore;
                            selectData.dataList.addAll(parentItem.dataList);
                            selectData.selectedList.addAll(parentItem.preSelectedList);
                            itemDataSteel.add(selectData);

                            FilterDialogUtils.showFilterDialog(InquiryFiltSelectActivity.this, itemDataSteel, true, parentItem.title, true, true, new FilterDialogCallback() {
                                @Override
                                public void sure() {
                                    // On confirm, the parent's pre-selection is replaced with the
                                    // nested dialog's selection and only that row is redrawn.
                                    // Cancelling leaves the parent untouched.
                                    parentItem.preSelectedList.clear();
                                    parentItem.preSelectedList.addAll(itemDataSteel.get(0).selectedList);
                                    dialogView.refreshItemView(position);
                                }

                                @Override
                                public void cancel() {

                                }

                                @Override
                                public void clickMore(FilterDialogView dialogView, int position) {

                                }
                            });
                        }
                        break;
                        // The remaining category-like rows share one path. It differs from the
                        // city path in using a multi-select-more row fed from the parent's
                        // moreDataList.
                        case categoryName:
                        case categoryAlias:
                        case material:
                        case steelMill:
                        case specification:
                        case warehouseName:
                            List<ItemData> moreDatas = new ArrayList<>();
                            ItemData moreData = new ItemData();
                            moreData.itemType = ItemType.multyListSelectMore;
                            moreData.dataList.addAll(parentItem.moreDataList);
                            moreData.selectedList.addAll(parentItem.preSelectedList);
                            moreDatas.add(moreData);
                            FilterDialogUtils.showFilterDialog(InquiryFiltSelectActivity.this, moreDatas, true, parentItem.title, true, true, new FilterDialogCallback() {
                                @Override
                                public void sure() {
                                    // The nested selection replaces the parent's pre-selection;
                                    // the loop that follows only logs every row's selected list.
                                    parentItem.preSelectedList.clear();
                                    parentItem.preSelectedList.addAll(moreDatas.get(0).selectedList);
                                    for (ItemData itemData : itemDatas) {
                                        ZGLog.i("aaa", itemData.selectedList.toString());
                                    }
                                    // Redraws the parent row so the user sees the new choices
                                    // before confirming the outer dialog.
                                    dialogView.refreshItemView(position);
                                }

                                @Override
                                public void cancel() {

                                }

                                @Override
                                public void clickMore(FilterDialogView dialogView, int position) {

                                }
                            });
                            break;
                        default:
                            break;
                    }

                }
            });

        } else if (v == tvUndo) {
            // The undo button sends the selected rows straight away, with a fixed cause and no
            // cause dialog.
            mkDetailOperateConfirm();
        }
    }

    /**
     * Builds a bizType 2, operateType 2 operate request from the adapter's selected detail rows,
     * one entry per row carrying only its id, and sends it with a fixed cause text.
     */
    public void mkDetailOperateConfirm() {
        List<Api_MARKET_MkBargainOrderDetailEsVO> list = mBuyFiltAdapter.getSelectItems();
        // With nothing selected, a toast is shown and the method returns before any request is
        // built.
        if (list.size() <= 0) {
            ToastUtil.showToast("请先进行勾选");
            return;
        }
        Api_MARKET_MkDetailOperateParam req = new Api_MARKET_MkDetailOperateParam();
        req.bizType = 2;
        req.operateType = 2;
        for (Api_MARKET_MkBargainOrderDetailEsVO item : list) {
            // The detail list is created lazily on the first selected item. It is never null here
            // because the empty case already returned.
            if (req.mkOperateOrderDetailList == null) {
                req.mkOperateOrderDetailList = new ArrayList<>();
            }
            Api_MARKET_MkOperateOrderDetailVO vo = new Api_MARKET_MkOperateOrderDetailVO();
            vo.id = item.id;
            req.mkOperateOrderDetailList.add(vo);
        }

        // A fixed cause string is sent instead of one chosen by the user.
        req.subFailureCause = "其它";
        PublishItemManager.getInstance().mkDetailOperate(req, new SimpleCallback<Response<BooleanResp>>() {
            @Override
            public void onSuccess(Response<BooleanResp> data) {

            }

            @Override
            public void onFail(@NotNull SimpleCode code, @Nullable Exception exception) {

            }
        });
    }


    /**
     * Asks the server for the failure causes for operateType 2 and shows them in a dialog. The
     * chosen cause goes to mkDetailOperate. A null result shows nothing, and a failure is ignored.
     */
    public void querySubFailureCause() {
        Api_MARKET_MkSubFailureCauseQueryParam req = new Api_MARKET_MkSubFailureCauseQueryParam();
        req.operateType = 2;
        PublishItemManager.getInstance().MkSubFailureCauseConfigReq(req, new SimpleCallback<Response<Api_MARKET_SubFailureCauseResult>>() {
            @Override
            public void onSuccess(Response<Api_MARKET_SubFailureCauseResult> data) {
                Api_MARKET_SubFailureCauseResult result = data.getContent();
                if (result != null) {
                    CauseSelectDialog dialog = new CauseSelectDialog();
                    dialog.setCauselist(result.subFailureCauseList);
                    dialog.setOnResultCallback(new CauseSelectDialog.OnResultCallback() {
                        @Override
                        public void onResultSelect(Api_MARKET_SubFailureCauseVO data) {
                            mkDetailOperate(data);
                        }
                    });
                    // showAllowingStateLoss lets the dialog be shown even if the activity's state
                    // has already been saved when the response arrives.
                    dialog.showAllowingStateLoss(InquiryFiltSelectActivity.this, "CauseSelectDialog");
                }
            }

            @Override
            public void onFail(@NotNull SimpleCode code, @Nullable Exception exception) {

            }
        });
    }

    /**
     * Sends the same request shape as mkDetailOperateConfirm, but the cause comes from the chosen
     * item's desc. This method has no empty-selection check of its own.
     */
    public void mkDetailOperate(Api_MARKET_SubFailureCauseVO data) {
        List<Api_MARKET_MkBargainOrderDetailEsVO> list = mBuyFiltAdapter.getSelectItems();
        Api_MARKET_MkDetailOperateParam req = new Api_MARKET_MkDetailOperateParam();
        // The chained assignment sets both operateType and bizType to 2.
        req.bizType = req.operateType = 2;
        for (Api_MARKET_MkBargainOrderDetailEsVO item : list) {
            if (req.mkOperateOrderDetailList == null) {
                req.mkOperateOrderDetailList = new ArrayList<>();
            }
            Api_MARKET_MkOperateOrderDetailVO vo = new Api_MARKET_MkOperateOrderDetailVO();
            vo.id = item.id;
            req.mkOperateOrderDetailList.add(vo);
        }
        req.subFailureCause = data.desc;
        PublishItemManager.getInstance().mkDetailOperate(req, new SimpleCallback<Response<BooleanResp>>() {
            @Override
            public void onSuccess(Response<BooleanResp> data) {
                // Reloads from page 1 only when the server reports success with a true value, so
                // the handled rows drop out of the refreshed list.
                if (data.getContent().value) {
                    refreshLayout.autoRefresh();
                }
            }

            @Override
            public void onFail(@NotNull SimpleCode code, @Nullable Exception exception) {

            }
        });
    }
}
