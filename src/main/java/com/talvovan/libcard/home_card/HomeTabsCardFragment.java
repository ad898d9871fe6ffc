/*
 * Builds a scrolling page of cards from a resource-center home page response, taken either from
 * the network or from CardDataCache, which keys each entry by page template id, city code and app
 * version name. A pull-to-refresh runs loadData, which cancels pending requests and asks for the
 * page. fillPage then turns the tab list into one top-tab card and each module into a card bean,
 * converts the beans to CardInfo objects through the registered Card handlers, and replaces the
 * adapter's content. currentPageId and currentSelectHomeIndex are shared by all of these steps:
 * they choose the request, the cache entry, whether load-more is on and whether the middle card is
 * added. refreshTabs compares the stored tab index string with the new one; when they differ it
 * clears the cached pages and reloads.
 */
package com.talvovan.libcard.home_card;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.simple.Channel;
import com.google.gson.Gson;
import com.talvovan.common.base.BaseNewFragment;
import com.talvovan.common.base.SimpleBaseApplication;
import com.talvovan.common.eventbus.event.EvBusUserLoginState;
import com.talvovan.common.utils.AndroidUtils;
import com.talvovan.common.utils.SPUtils;
import com.talvovan.common.utils.ZGEmptyUtils;
import com.talvovan.common.utils.ZGLog;
import com.talvovan.libcard.Card;
import com.talvovan.libcard.CardAdapter;
import com.talvovan.libcard.CardCenter;
import com.talvovan.libcard.CardInfo;
import com.talvovan.libcard.R;
import com.talvovan.libcard.card_load_more.LoaderMoreCardInfo;
import com.talvovan.libcard.event.HomeRefreshEvent;
import com.talvovan.libcard.event.HomeTopTabEvent;
import com.talvovan.libcard.home_stick_card_view.StickyLinearLayoutManager;
import com.talvovan.libcard.utils.CardDataCache;
import com.talvovan.location.LocationManager;
import com.talvovan.network.SimpleCallback;
import com.talvovan.network.SimpleCaller;
import com.talvovan.network.SimpleCode;
import com.talvovan.network.api.resourcecenter.ResourceCenterApi;
import com.talvovan.network.req.resourcecenter.GetHomePageReq;
import com.talvovan.network.resp.Response;
import com.talvovan.network.resp.resourcecenter.GetHomePageResp;
import com.talvovan.network.resp.resourcecenter.GetPageDataResp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.smart.sdk.api.resp.Api_RESOURCECENTER_ModuleVO;
import com.smart.sdk.api.resp.Api_RESOURCECENTER_TabVO;
import com.smart.sdk.api.resp.Api_RESOURCECENTER_WidgetVO;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Subclasses must supply the page code, the sub-title tab setup and the sub-tab style switch. They
 * may also override the header card, the two title-view hooks and isTitleAboveRecycler, whose
 * defaults do nothing or return fixed values.
 */
public abstract class HomeTabsCardFragment extends BaseNewFragment {
    protected RecyclerView recycleView;
    protected View errorView;
    protected TextView tv_tips;
    protected ImageView iv_error;
    protected FrameLayout topTitleView;
    protected FrameLayout titleView;
    private ImageView backgroundView;
    protected RelativeLayout more;
    /**
     * Index of the selected top tab, set from HomeTopTabEvent. Index 0 turns load-more on and is
     * the only case in which fillPage appends tabMiddleCard.
     */
    public int currentSelectHomeIndex = 0;
    public int currentSelectedSubTileIndex;
    protected List<BaseNewFragment> fragments;
    private ArrayList<Fragment> mFragments;
    protected SmartRefreshLayout refreshLayout;
    protected CardAdapter cardAdapter;
    protected CardInfo recommandCardInfo;
    private RecommendScrollListener recommendScrollListener;
    private String version;

    private SimpleCaller getPageDataCaller;
    private SimpleCaller getPageByIdCaller;


    /**
     * Template id of the page on screen, where 0 means no page has been chosen yet. It is the key
     * for getPageData and the id sent in each request, and fillPage and refreshTabs reset or
     * replace it.
     */
    public long currentPageId;
    /**
     * Read lazily from the location storage on first use and kept after that, so later city
     * changes are not picked up by getCityCode.
     */
    public String cityCode;
    private boolean isTabClickChange;
    /**
     * Rebuilt from scratch by getTabsData and getHomeTabsTemp each time either runs, in the same
     * order as the response's tab list.
     */
    private ArrayList<Long> tabsTempIds;

    @Override
    protected int setLayoutId() {
        return R.layout.home_tabs_card_recyclerview_layout;
    }


    @Override
    protected void initView() {
        super.initView();
        more = (RelativeLayout) findFragmentViewById(R.id.home_tab_image);
        recycleView = (RecyclerView) findFragmentViewById(R.id.recyclerView);
        errorView = findFragmentViewById(R.id.error_view);
        tv_tips = (TextView) findFragmentViewById(R.id.tv_tips);
        iv_error = (ImageView) findFragmentViewById(R.id.iv_error);
        refreshLayout = (SmartRefreshLayout) findFragmentViewById(R.id.home_refreshLayout);
        // The header can be dragged to 1.5 times its height, and releasing it past 0.6 of its
        // height starts a refresh.
        refreshLayout.setHeaderMaxDragRate(1.5f);
        refreshLayout.setHeaderTriggerRate(0.6f);
        refreshLayout.setEnableRefresh(true);
        // Load-more starts off and is switched on only by setRefreshLayoutLoadMore when a
        // HomeTopTabEvent selects index 0.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(false);
        backgroundView = (ImageView) findFragmentViewById(R.id.backgroundView);
        titleView = (FrameLayout) findFragmentViewById(R.id.titleView);
        topTitleView = (FrameLayout) findFragmentViewById(R.id.topTitleView);
        tv_tips.setText("暂无内容");
        iv_error.setImageResource(R.drawable.default_page_no_data);
        findFragmentViewById(R.id.tv_advice).setVisibility(View.GONE);
        isTitleAboveRecycler();

        // The adapter is created first because the sticky layout manager takes it in its
        // constructor.
        cardAdapter = new CardAdapter(refreshLayout);
        StickyLinearLayoutManager manager = new StickyLinearLayoutManager(getContext(), cardAdapter) {
            @Override
            public boolean isAutoMeasureEnabled() {
                return true;
            }

            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                // Every smooth scroll, including scrollToTop and reloadData, goes through
                // TopSmoothScroller, so the target row ends at the top edge rather than at the
                // nearest visible edge.
                LinearSmoothScroller topSmoothScroller = new TopSmoothScroller(recyclerView.getContext());
                topSmoothScroller.setTargetPosition(position);
                startSmoothScroll(topSmoothScroller);
            }

            class TopSmoothScroller extends LinearSmoothScroller {
                TopSmoothScroller(Context context) {
                    super(context);
                }

                @Override
                public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                    // The snap preference is ignored, and the distance moves the view's start onto
                    // the container's start. For example, a view starting at 300 inside a box
                    // starting at 0 gives -300, so the row is scrolled up 300 pixels to the top.
                    return (boxStart - viewStart);
                }
            }
        };
        recycleView.setLayoutManager(manager);
        recycleView.setAdapter(cardAdapter);
        manager.setStickyHeaderListener(new StickyLinearLayoutManager.StickyHeaderListener() {
            @Override
            public void headerAttached(View headerView, int adapterPosition) {
                StringBuilder msg = new StringBuilder("Header Attached : ");
                msg.append(headerView);
                String msgString = msg.toString();
                msg = new StringBuilder("Header Attached : ");
                msg.append(adapterPosition);
                msgString = msg.toString();
            }

            @Override
            public void headerDetached(View headerView, int adapterPosition) {
                StringBuilder msg = new StringBuilder("Header Detached : ");
                msg.append(headerView);
                String msgString = msg.toString();
                msg = new StringBuilder("Header Detached : ");
                msg.append(adapterPosition);
                msgString = msg.toString();

            }
        });
        // The pull gesture and autoRefresh both land here. The refresh spinner is stopped later by
        // fillPage, on success and on failure alike.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            ZGLog.e("init", "需要刷新首页数据33333");
            loadData(true);
        });

        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // With no cards there is nothing to load, so the spinner is stopped at once.
            if (cardAdapter.getCardInfos().size() == 0) {
                refreshLayout.finishLoadMore();
            } else {
                // The last card is the one that loads more, unless the list ends with a load-more
                // footer, in which case the card before the footer is used.
                CardInfo cardInfo = cardAdapter.getCardInfos().get(cardAdapter.getCardInfos().size() - 1);
                if (cardInfo instanceof LoaderMoreCardInfo) {
                    cardInfo = cardAdapter.getCardInfos().get(cardAdapter.getCardInfos().size() - 2);
                }
                // The Card registered for the type does the loading. Only types that
                // checkCardTypeForLoadMore accepts keep the spinner running, presumably for that
                // card to stop later; for every other type it is stopped right away.
                CardCenter.getInstance().getCardByType(cardInfo.getCardType()).onLoadMore(cardInfo);
                if (!checkCardTypeForLoadMore(cardInfo)) {
                    refreshLayout.finishLoadMore();
                }
            }
        });

        // The header card is built once and reused across refreshes. setHeadCount(1) tells the
        // adapter that one head item comes before the cards.
        if (recyclerViewHeadCard == null) {
            recyclerViewHeadCard = getRecyclerHeaderCard();
        }
        if (recyclerViewHeadCard != null) {
            List<CardInfo> cardInfos = new ArrayList<>();
            cardAdapter.setHeadCount(1);
            cardInfos.add(recyclerViewHeadCard);
            cardAdapter.addAll(cardInfos);
        }
        initTopTitleView(getActivity());
        initTitleView(getActivity());
        errorView.setVisibility(View.GONE);

    }

    /**
     * 用于控制加载更多卡片，在你需要的卡片时候，return true 即可
     */
    private boolean checkCardTypeForLoadMore(CardInfo cardInfo) {
        // Only card type ids 2007 and 2012 return true. For example, a last card of type 26 gets
        // finishLoadMore straight after its onLoadMore call.
        int type = cardInfo.getCardType();
        return type == 2007 || type == 2012;
    }

    /**
     * Appended after the module cards only when the first tab is selected and the value is
     * non-null.
     */
    private GetPageDataResp.Companion.CardBean tabMiddleCard;
    /**
     * Built by fillPage as a type 1995 "topTab" bean whose data is the JSON of the tab channels.
     * When a response has no tabs, the bean from the previous response stays in place.
     */
    private GetPageDataResp.Companion.CardBean tabTopCard;

    private void resetAdapter() {
        // CardInfo objects built earlier still hold the previous adapter, which makeCard set on
        // them.
        cardAdapter = new CardAdapter(refreshLayout);
        recycleView.setAdapter(cardAdapter);
    }


    /**
     * Tries the cache for currentPageId first, then the first-page cache keyed by page code. It
     * returns null if neither holds data. Channels are numbered by list position and, unlike in
     * getHomeTabsTemp, get no appPageId.
     */
    private ArrayList<Channel> getTabsData() {
        ArrayList<Channel> tabs = null;
        GetHomePageResp card = CardDataCache.getHomePageData(currentPageId, getCityCode(), getVersionName());
        if (card == null || card.isEmpty()) {
            ZGLog.e("11111111", "1");
            card = CardDataCache.getHomeFirstPageData(getPageCode(), getCityCode(), getVersionName());
        }
        if (card == null || card.isEmpty()) {

        } else {
            ZGLog.e("11111111", "2");
            ZGLog.e("11111111", "2" + card.toString());
            ZGLog.e("getTabsData", card.toString());
            tabs = new ArrayList<>();
            tabsTempIds = new ArrayList<>();
            for (int i = 0; i < card.tabVOList.size(); i++) {
                Api_RESOURCECENTER_TabVO tabVO = card.tabVOList.get(i);
                tabsTempIds.add(tabVO.templateId);
                Channel channel = new Channel();
                channel.indexId = i;
                channel.title = tabVO.name;
                channel.templateId = tabVO.templateId;
                tabs.add(channel);
            }
        }
        return tabs;
    }


    @Override
    protected void initData() {
        super.initData();
    }

    public void LoadLoaclData() {
        // Cached data for the current page is shown at once. Without it, a refresh fetches the
        // page from the network.
        GetHomePageResp data = getPageData();
        if (data == null || data.isEmpty()) {
            ZGLog.e("init", "需要刷新首页数据");
            reloadData();
        } else {
            fillPage(data);
        }
    }

    protected void reloadData() {
        // Before initView runs, refreshLayout is null and nothing happens. Otherwise the list
        // scrolls to the top and autoRefresh fires the refresh listener, which calls
        // loadData(true).
        if (refreshLayout != null) {
            ZGLog.e("init", "需要刷新首页数据2222");
            recycleView.smoothScrollToPosition(0);
            refreshLayout.autoRefresh();
        }
    }


    /**
     * Returns null when no Card is registered for the type id resolved from cardName. In fillPage
     * the second argument passed in is the bean's card type, and null results are removed there
     * later.
     */
    protected CardInfo makeCard(String cardName, long templateId, String cardData, Float bottomMargin) {
        CardInfo cardInfo = new CardInfo();
        cardInfo.setCardType(CardCenter.getInstance().getTypeIdFromTemplateCode(cardName));
        cardInfo.setCardData(cardData);
        cardInfo.setCardAdapter(cardAdapter);
        cardInfo.setBottomMargin(bottomMargin);
        cardInfo.setRecyclerView(recycleView);
        cardInfo.setSmartRefreshLayout(refreshLayout);
        cardInfo.setActivity(getActivity());
        cardInfo.setPageCode(getPageCode());
        cardInfo.setTemplateId(templateId);
        if (CardCenter.getInstance().getCardByType(cardInfo.getCardType()) == null) {
            return null;
        }
        return cardInfo;
    }

    protected boolean isTitleAboveRecycler(){
        // Fixed at true here; subclasses override it to change the answer.
        return true;
    }
    protected void initTopTitleView(Context context){

    }
    protected void initTitleView(Context context){

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling both callers stops a late response from calling fillPage after the fragment
        // is gone.
        if (getPageDataCaller != null) {
            getPageDataCaller.cancel();
        }
        if (getPageByIdCaller != null) {
            getPageByIdCaller.cancel();
        }
    }


    protected void loadData(boolean fillPage) {
        // Earlier requests are cancelled first, so only the newest response can fill the page.
        if (getPageDataCaller != null) {
            getPageDataCaller.cancel();
        }
        if (getPageByIdCaller != null) {
            getPageByIdCaller.cancel();
        }
        getHomePageDataRequest(fillPage);
    }

    private void getHomePageDataRequest(boolean fillPage) {
        GetHomePageReq getHomePageReq = null;
        // With no page chosen, the request uses the constructor that takes a boolean flag instead
        // of the version name. Otherwise it sends the id, the city and the version.
        if (currentPageId == 0) {
            getHomePageReq = new GetHomePageReq(currentPageId, getCityCode(), true);
        } else {
            getHomePageReq = new GetHomePageReq(currentPageId, getCityCode(), getVersionName());
        }

        getPageDataCaller = new ResourceCenterApi().getHomePageData(getHomePageReq, new SimpleCallback<Response<GetHomePageResp>>() {
            @Override
            public void onSuccess(Response<GetHomePageResp> data) {
                // On success the page is filled only when asked. On failure the cached copy of the
                // current page is used instead; if that is null, fillPage shows the error view.
                if (fillPage) {
                    fillPage(data.getContent());
                }
            }

            @Override
            public void onFail(SimpleCode code, Exception e) {
                code.toString();
                String fillPageText = "" + fillPage;
                if (fillPage) {
                    fillPage(getPageData());
                }
            }
        }).execAsync();
    }

    private boolean isTabsIdExist(GetHomePageResp card) {
        // Returns false for a null or empty tab list. For example, currentPageId 20 with tabs {10,
        // 20} gives true.
        if (card.tabVOList != null && card.tabVOList.size() > 0) {
            for (Api_RESOURCECENTER_TabVO tabVO : card.tabVOList) {
                if (currentPageId == tabVO.templateId) {
                    return true;
                }
            }
        }
        return false;
    }


    protected boolean fillPage(GetHomePageResp card) {
        // Empty input stops the spinner, shows the error view and returns false. The method also
        // returns false when the fragment has no activity; every other path returns true.
        if (card == null || card.isEmpty()) {
            refreshLayout.finishRefresh();
            errorView.setVisibility(View.VISIBLE);
            return false;
        } else {
            ZGLog.e("fillPage", card.toString());
            // A response without tabs leaves tabTopCard as it was.
            ArrayList<Channel> tabsTemp = getHomeTabsTemp(card);
            if (!ZGEmptyUtils.isEmpty(tabsTemp)) {
                tabTopCard = new GetPageDataResp.Companion.CardBean(card.appPageId, 1995, "topTab", "", 0f, new Gson().toJson(tabsTemp));
            }

            if (card.templateVO != null) {
                // Only the response to a request with id 0 is saved as first-page data, which
                // getTabsData uses as its fallback.
                if (currentPageId == 0) {
                    //保存首页第一次返回的数据
                    ZGLog.e("11111111", "3保存===" + card.tabVOList.toString());
                    CardDataCache.saveHomeFirstPageData(getPageCode(), getCityCode(), getVersionName(), card);
                }
                if (currentPageId != card.templateVO.id || isTabClickChange) {

                    isTabClickChange = false;
                }
                // The response's template id is adopted when no page was chosen or the current id
                // is still one of the tabs. The page is then cached under that id and a
                // HomeRefreshEvent is posted. Otherwise both the id and the tab index go back to
                // 0, so the next request asks for the default page. For example, id 42 with tabs
                // {10, 20} is reset to 0.
                if (currentPageId == 0 || isTabsIdExist(card)) {
                    currentPageId = card.templateVO.id;
                    CardDataCache.saveHomePageData(card.templateVO.id, getCityCode(), getVersionName(), card);
                    EventBus.getDefault().post(new HomeRefreshEvent(currentSelectHomeIndex, currentSelectedSubTileIndex));
                } else {
                    currentPageId = 0;
                    currentSelectHomeIndex = 0;
                }
            }
            // refreshTabs may start another loadData(true) when the set of tabs has changed, and
            // this run still goes on to build the cards.
            refreshTabs(card);
            errorView.setVisibility(View.GONE);

            // Cards need the activity through makeCard, so nothing is built once the fragment is
            // detached.
            if (getActivity() == null) {
                return false;
            }

            List<GetPageDataResp.Companion.CardBean> cardDataResps = new ArrayList<>();
            if (tabTopCard != null) {
                cardDataResps.add(tabTopCard);
            }

            if (!card.isEmpty()) {
                List<Api_RESOURCECENTER_ModuleVO> listFloor = card.templateVO.moduleVOList;
                for (int i = 0; i < listFloor.size(); i++) {
                    Api_RESOURCECENTER_ModuleVO hpModuleVO = listFloor.get(i);
                    // Each module gives one bean from its first widget: the widget's id and
                    // content, and a type id resolved from the module code.
                    Api_RESOURCECENTER_WidgetVO hpWidgetVO = hpModuleVO.widgetVOList.get(0);
                    cardDataResps.add(new GetPageDataResp.Companion.CardBean(hpWidgetVO.id, CardCenter.getInstance().getTypeIdFromTemplateCode(hpModuleVO.moduleCode), hpModuleVO.moduleCode, "", 0f, hpWidgetVO.content));
                }
                if (currentSelectHomeIndex == 0) {
                    if (tabMiddleCard != null) {
                        cardDataResps.add(tabMiddleCard);
                    }
                }
                List<CardInfo> cardInfos = new ArrayList<>();
                // The header card, if any, is kept at position 0 ahead of the top-tab card.
                if (recyclerViewHeadCard == null) {
                    recyclerViewHeadCard = getRecyclerHeaderCard();
                }
                if (recyclerViewHeadCard != null) {
                    cardInfos.add(recyclerViewHeadCard);
                }
                for (GetPageDataResp.Companion.CardBean cardDataResp : cardDataResps) {
                    // Beans with no card type are skipped. A null from makeCard is still added
                    // here and removed further down.
                    if (cardDataResp != null && cardDataResp.getCardType() != null) {
                        CardInfo cardInfo = makeCard(cardDataResp.getCardName(), cardDataResp.getCardType(), cardDataResp.getCardData(), cardDataResp.getBottomMargin());
                        cardInfos.add(cardInfo);
                    }
                }
                // Each CardInfo is passed through its handler's wrapperCardInfo. Any exception,
                // including one thrown because no handler is registered, puts null in that slot,
                // and the index keeps its place so positions stay aligned.
                for (int i = 0; i < cardInfos.size(); i++) {
                    if (cardInfos.get(i) != null) {
                        if (cardInfos.get(i).getCardType() == null) {
                            cardInfos.set(i, null);
                        } else {
                            Card cardHandler = CardCenter.getInstance().getCardByType(cardInfos.get(i).getCardType());
                            if (cardHandler != null) {
                                ZGLog.e("获得的card类型：  ", cardHandler.getClass().getName() + "  卡片id:  " + cardHandler.getType());
                            }
                            CardInfo cardInfo = null;
                            try {
                                cardInfo = cardHandler.wrapperCardInfo(cardInfos.get(i));
                            } catch (Exception e) {
                                e.printStackTrace();
                                cardInfos.set(i, null);
                                continue;
                            }
                            // The wrapped card of type 26 makes canScroll true. This field is only
                            // overwritten, never cleared, so it keeps the last such card.
                            if (cardHandler.getType() == 26) {
                                recommandCardInfo = cardInfo;
                            }
                            cardInfos.set(i, cardInfo);
                        }
                    }

                }
                // The iterator's remove avoids the ConcurrentModificationException that removing
                // inside a for-each loop would throw.
                Iterator<CardInfo> iterator = cardInfos.iterator();
                while (iterator.hasNext()) {
                    CardInfo cardInfo = iterator.next();
                    if (cardInfo == null) {
                        iterator.remove();
                    }
                }
                // The adapter is cleared and refilled before any onLoadFirst call, so each handler
                // starts loading with its card already in place.
                cardAdapter.clear();
                cardAdapter.addAll2(cardInfos);

                cardAdapter.notifyDataSetChanged();
                for (CardInfo cardInfo : cardInfos) {
                    CardCenter.getInstance().getCardByType(cardInfo.getCardType()).onLoadFirst(cardInfo);
                }
                // The error view depends on the adapter's final count, so a page whose cards all
                // failed to wrap shows the empty state.
                if (cardAdapter.getCardInfos().size() == 0) {
                    errorView.setVisibility(View.VISIBLE);
                } else {
                    errorView.setVisibility(View.GONE);
                }
                refreshLayout.finishRefresh();
                return true;
            } else {
                refreshLayout.finishRefresh();
                return true;
            }
        }
    }


    /**
     * 刷新标签的时候，要把之前的数据都刷新一次
     */
    private void resetAllLoalTabs(GetHomePageResp card) {
        // Each tab's cached page gets the new tab list and is saved back. Tabs with no cached page
        // are skipped.
        if (card == null) {
            return;
        }
        if (card.tabVOList != null && card.tabVOList.size() > 0) {
            for (Api_RESOURCECENTER_TabVO tabVO : card.tabVOList) {
                ZGLog.e("resetAllLoalTabs", tabVO.templateId + "");
                GetHomePageResp bean = CardDataCache.getHomePageData(tabVO.templateId, getCityCode(), getVersionName());
                if (bean != null) {
                    bean.tabVOList = card.tabVOList;
                    CardDataCache.saveHomePageData(tabVO.templateId, getCityCode(), getVersionName(), bean);
                }
            }
        }
    }


    /**
     * 如果要换的，就要把，上一个缓存的给删除了，如果新的没有，就需要到网络取出来
     */
    private void refreshTabs(GetHomePageResp card) {
        // The stored tab index is a colon-separated string of template ids. When it is empty, the
        // new one is saved and nothing else happens. When it differs, for example "10:20:30"
        // against "10:20", the cached pages 10, 20 and 30 are removed, the first tab is selected
        // and currentPageId becomes 10. The new string is then saved, the page reloads and an
        // event is posted with its flag set to true.
        String tabs = CardDataCache.getHomeTabIndex(getContext());
        if (!TextUtils.isEmpty(tabs)) {
            if (!card.isEmpty()) {
                String tabsTemp = CardDataCache.getHomeTabIndexTemp(card);
                if (!tabs.contentEquals(tabsTemp)) {
                    removeAllLocalTabs(tabs);

                    if (currentPageId != 0 && isTabsIdExist(card)) {
                        CardDataCache.saveHomePageData(card.templateVO.id, getCityCode(), getVersionName(), card);
                    } else {
                        // This call is made for its side effect of rebuilding tabsTempIds; the
                        // returned list is dropped.
                        getHomeTabsTemp(card);
                    }
                    currentSelectHomeIndex = 0;
                    // A new string holding a single id has no colon, so currentPageId is left
                    // unchanged in that case.
                    if (tabsTemp.contains(":")) {
                        currentPageId = Long.parseLong(tabsTemp.split(":")[0]);
                    }
                    SPUtils.saveHomeTabIndex(getContext(), tabsTemp);
                    // 标签变化后重新加载首页数据
                    loadData(true);
                    EventBus.getDefault().post(new HomeRefreshEvent(currentSelectHomeIndex, currentSelectedSubTileIndex, card.templateVO.id, card.appPageId, true));
                }
            }
        } else {
            if (card != null) {
                CardDataCache.saveHomeTabIndex(getContext(), card);
            }
        }


    }

    private ArrayList<Channel> getHomeTabsTemp(GetHomePageResp card) {
        // Returns null for null or empty input. Each channel carries its list position, title,
        // template id and the response's appPageId.
        if (card == null || card.isEmpty()) {
            return null;
        }
        ArrayList<Channel> tabs = new ArrayList<>();
        tabsTempIds = new ArrayList<>();
        for (int i = 0; i < card.tabVOList.size(); i++) {
            Api_RESOURCECENTER_TabVO tabVO = card.tabVOList.get(i);
            tabsTempIds.add(tabVO.templateId);
            Channel channel = new Channel();
            channel.indexId = i;
            channel.title = tabVO.name;
            channel.templateId = tabVO.templateId;
            channel.appPageId = card.appPageId;
            tabs.add(channel);
        }
        return tabs;
    }

    private void removeAllLocalTabs(String tabsTemp) {
        // A string holding a single id has no colon and is skipped. Any piece that is not a number
        // throws NumberFormatException from parseLong.
        if (tabsTemp != null && tabsTemp.contains(":")) {
            String[] strings = tabsTemp.split(":");
            for (int i = 0; i < strings.length; i++) {
                ZGLog.e("removeAllLocalTabs", strings[i]);
                CardDataCache.removeHomePageData(Long.parseLong(strings[i]), getCityCode(), getVersionName());
            }
        }
    }

    /**
     * Filled lazily from getRecyclerHeaderCard. The default returns null, so no header row is
     * added.
     */
    private CardInfo recyclerViewHeadCard;

    protected CardInfo getRecyclerHeaderCard() {
        return null;
    }

    /**
     * Key for the first-page cache and the page code stamped on every card.
     */
    protected abstract String getPageCode();

    protected GetHomePageResp getPageData() {
        // Returns null when nothing is cached for this id, city and version.
        String cityCode = getCityCode();
        GetHomePageResp card = CardDataCache.getHomePageData(currentPageId, cityCode, getVersionName());
        return card;
    }

    /**
     * 回到顶部
     */
    public void scrollToTop() {
        // Does nothing before initView. Otherwise the scroll goes through the layout manager's
        // top-aligned scroller.
        if (recycleView != null) {
            recycleView.smoothScrollToPosition(0);
        }
    }

    public void scrollToRecommend() {
    }

    public boolean canScroll() {
        // Becomes true once any page has produced a wrapped type 26 card.
        return recommandCardInfo != null;
    }


    protected abstract void initSubTitleTabs();

    public static interface RecommendScrollListener {
        /**
         * Takes whether the title should be shown; an implementation is stored by
         * setRecommendScrollListener.
         */
        void onRecommendChange(boolean isShowTitle);

    }

    public void setRecommendScrollListener(RecommendScrollListener recommendScrollListener) {
        this.recommendScrollListener = recommendScrollListener;
    }


    protected void onTitleViewScrollAlphaChanged(float alpha, float transDistance, float maxTransDistance) {
        // Alpha from 0 to 1 sets the white background's alpha channel from 0 to 255. For example,
        // 0.5 gives (int) 127.5, which is 127. The two distance arguments are not used here.
        titleView.setBackgroundColor(Color.argb((int) (255 * alpha), 255, 255, 255));
    }

    protected String getVersionName() {
        // Read once from the application and cached, since it is part of every cache key.
        if (version == null) {
            version = AndroidUtils.getVerName(SimpleBaseApplication.getInstance());
        }
        return version;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding the fragment stops a refresh spinner that might still be running.
        if (hidden) {
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
            }
        }
    }


    protected String getCityCode() {
        if (cityCode == null) {
            cityCode = LocationManager.getInstance().getStorage().getLast_cityCode();
        }
        return cityCode;
    }


    /**
     * EventBus calls this when a login-state event is posted, and a full refresh follows.
     */
    public void onEvent(EvBusUserLoginState state) {
        reloadData();
    }

    public abstract void changeSubTabStyle(boolean isTitle);


    public void onEvent(HomeTopTabEvent tabEvent) {
        // The tab's template id becomes the page id before the cache is checked, so LoadLoaclData
        // looks up that tab's page.
        currentSelectHomeIndex = tabEvent.selectedIndex;
        currentPageId = tabEvent.templateId;
        if (currentSelectHomeIndex == 0) {
            setRefreshLayoutLoadMore(false);
        } else {
            setRefreshLayoutLoadMore(true);
        }
        LoadLoaclData();
    }

    private void setRefreshLayoutLoadMore(boolean showHomeLayout) {
        // The flag works in reverse: true turns load-more, auto load-more and over-scroll drag
        // off, and false turns them on. onEvent passes false for index 0 and true for any other
        // tab.
        if (showHomeLayout) {
            //off
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setEnableAutoLoadMore(false);
            refreshLayout.setEnableOverScrollDrag(false);
        } else {
            //on
            refreshLayout.setEnableLoadMore(true);
            refreshLayout.setEnableAutoLoadMore(true);
            refreshLayout.setEnableOverScrollDrag(true);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        if (outState == null) {
            outState = new Bundle();
        }
        // onViewStateRestored reads back these same three keys.
        outState.putInt("mCurrentTab", currentSelectedSubTileIndex);
        outState.putLong("mCurrentHomeId", currentPageId);
        outState.putInt("currentSelectHomeIndex", currentSelectHomeIndex);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        // The values are restored before super runs, and a null bundle leaves the current values
        // as they are.
        if (savedInstanceState != null) {
            currentSelectedSubTileIndex = savedInstanceState.getInt("mCurrentTab");
            currentPageId = savedInstanceState.getLong("mCurrentHomeId");
            currentSelectHomeIndex = savedInstanceState.getInt("currentSelectHomeIndex");
        }
        super.onViewStateRestored(savedInstanceState);
    }

    private boolean isFirstScrolling = false;

    /**
     * An inner class, so each instance needs an enclosing fragment. Its scroller aligns the
     * target's start edge with the parent's start, using the same arithmetic as TopSmoothScroller.
     */
    public class CenterLayoutManager extends LinearLayoutManager {

        public CenterLayoutManager(Context context) {
            super(context);
        }


        public CenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }


        public CenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
            CenterSmoothScroller scroller = new CenterSmoothScroller(recyclerView.getContext());
            scroller.setTargetPosition(position);
            startSmoothScroll(scroller);
        }

        private class CenterSmoothScroller extends LinearSmoothScroller {

            CenterSmoothScroller(Context context) {
                super(context);
            }

            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                // Snap preference is ignored. For example, a view starting at 120 in a box
                // starting at 0 gives -120, which moves it to the start edge.
                return (boxStart - viewStart);
            }
        }
    }



}
