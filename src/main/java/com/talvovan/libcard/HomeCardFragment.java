/*
 * Builds a home screen as an abstract fragment: resource-center page responses become a list of
 * cards in a RecyclerView, under a collapsing app bar with a row of channel tabs. loadLocalData
 * first shows the page cached in CardDataCache and then calls reloadData and loadData to request a
 * fresh copy. Both the success and failure callbacks end in fillPage, which rebuilds the shared
 * CardAdapter, caches the response, refreshes the tabs and applies the optional theme background.
 * The shared fields currentPageId and currentSelectHomeIndex decide which page is requested and
 * cached and which layout shows. Index 0 uses the main list under the scrolling app bar, and other
 * tabs use subRecycleView with load-more enabled. Subclasses supply the page code, the sub-tab
 * setup and an optional header card, and exposure analytics fire on scroll-stop and touch-up.
 */
package com.talvovan.libcard;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.flyco.tablayout.SlidingSimpleLayout;
import com.flyco.tablayout.simple.Channel;
import com.flyco.tablayout.simple.HorizontalNavigationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.talvovan.common.analysis.Analysis;
import com.talvovan.common.analysis.AnalysisConsts;
import com.talvovan.common.base.BaseNewActivity;
import com.talvovan.common.base.BaseNewFragment;
import com.talvovan.common.base.SimpleBaseApplication;
import com.talvovan.common.eventbus.event.EvBusUserLoginState;
import com.talvovan.common.net.NetThreadManager;
import com.talvovan.common.utilcode.util.ConvertUtils;
import com.talvovan.common.utilcode.util.JsonUtils;
import com.talvovan.common.utilcode.util.ScreenUtils;
import com.talvovan.common.utilcode.util.ZGImageUtils;
import com.talvovan.common.utils.AndroidUtils;
import com.talvovan.common.utils.CommonUtil;
import com.talvovan.common.utils.JSONUtils;
import com.talvovan.common.utils.NetworkUtil;
import com.talvovan.common.utils.SPUtils;
import com.talvovan.common.utils.ToastUtil;
import com.talvovan.common.utils.ZGLog;
import com.talvovan.libcard.card_load_more.LoaderMoreCardInfo;
import com.talvovan.libcard.event.HomeRefreshEvent;
import com.talvovan.libcard.utils.AppBarStateChangeListener;
import com.talvovan.libcard.utils.CardDataCache;
import com.talvovan.libcard.utils.ImageSplitter;
import com.talvovan.libcard.view.HomeTabIndicatorView;
import com.talvovan.location.LocationManager;
import com.talvovan.module_ui_common.view.ZgLoadingHeader;
import com.talvovan.network.SimpleCallback;
import com.talvovan.network.SimpleCaller;
import com.talvovan.network.SimpleCode;
import com.talvovan.network.api.resourcecenter.ResourceCenterApi;
import com.talvovan.network.req.resourcecenter.GetHomePageReq;
import com.talvovan.network.resp.Response;
import com.talvovan.network.resp.resourcecenter.GetHomePageResp;
import com.talvovan.network.resp.resourcecenter.GetPageDataResp;
import com.talvovan.router.SimpleRouter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.smart.sdk.api.resp.Api_RESOURCECENTER_ModuleVO;
import com.smart.sdk.api.resp.Api_RESOURCECENTER_TabVO;
import com.smart.sdk.api.resp.Api_RESOURCECENTER_TemplateVO;
import com.smart.sdk.api.resp.Api_RESOURCECENTER_WidgetVO;
import com.elririx.analysis.GlobalConfig;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;

/**
 * Subclasses must implement getPageCode, changeSubTabStyle and initSubTitleTabs. initView has to
 * run before any loading method, because every loading path touches the views it binds.
 */
public abstract class HomeCardFragment extends BaseNewFragment {
    protected CoordinatorLayout backLayout;

    protected RelativeLayout tabsTop;
    protected RelativeLayout more;
    protected AppBarLayout appBarLayout;
    protected SlidingSimpleLayout tabLayout;
    protected RecyclerView recyclerView;
    protected CollapsingToolbarLayout coverLayout;
    protected SmartRefreshLayout refreshLayout;
    protected List<BaseNewFragment> fragments;
    protected HomeSubTabsAdapter subTabAdapter;
    /**
     * Holds the wrapped card whose Card object reports type 26; fillPage reassigns it each time
     * such a card is built.
     */
    protected CardInfo recommandCardInfo;

    protected HomeTabIndicatorView subTabLayout; //二级分类
    protected ViewPager subTabViewPager; //二级分类的viewpager
    private ViewStub stub_firsttab_skeleton, stub_tabother_skeleton;

    protected RecyclerView subRecycleView;
    protected View errorView;
    protected ImageView iv_error;
    protected TextView tv_tips;
    protected CardAdapter cardAdapter;
    /**
     * Filled lazily by getCityCode from the last stored location and kept for the fragment's
     * lifetime, so later location changes are not picked up here.
     */
    public String cityCode;

    /**
     * Built once from getRecyclerHeaderCard and put at the front of every card list that fillPage
     * builds; stays null when the subclass provides no header.
     */
    private CardInfo recyclerViewHeadCard;
    /**
     * Parallel to the tab positions: the tab listener maps a selected position to its template id
     * through this list. getTabsData and getHomeTabsTemp replace it together with the tab list.
     */
    private ArrayList<Long> tabsTempIds;//各tab对应的模板id
    private ImageView iv_home_more, iv_homeaty_themecontent, iv_homeaty_themetitle;//更多
    protected FrameLayout titleView;
    protected FrameLayout topTitleView;
    /**
     * Parsed from the template's extInfo in dealAtyThemeInfo; the theme shows only when both its
     * color and bgImg are non-empty.
     */
    public Api_RESOURCECENTER_TemplateVO.ExtInfo mAtyThemeImgInfo;
    /**
     * Scaled background image kept so that returning to the first tab reuses it without a new
     * download; recycled and cleared in onDestroy.
     */
    private Bitmap mAtyThemeImgBitmap;

    private ZgLoadingHeader refreshLayoutHeader;

    @Override
    protected int setLayoutId() {
        // The layout must contain every id that initView looks up, including both skeleton stubs
        // and the error view children.
        return R.layout.home_card_recyclerview_layout;
    }

    @Override
    protected void initView() {
        super.initView();
        backLayout = findFragmentViewById(R.id.home_back_layout);
        appBarLayout = findFragmentViewById(R.id.home_app_bar);
        tabsTop = findFragmentViewById(R.id.home_tabs_top);
        more = findFragmentViewById(R.id.home_tab_image);
        tabLayout = findFragmentViewById(R.id.home_st_tabs);
        recyclerView = findFragmentViewById(R.id.recyclerView);
        coverLayout = findFragmentViewById(R.id.home_first_recycle_layout);
        subTabLayout = findFragmentViewById(R.id.home_sub_tab_layout);
        subTabViewPager = findFragmentViewById(R.id.viewpager);
        subRecycleView = findFragmentViewById(R.id.recyclerView2);
        errorView = findFragmentViewById(R.id.error_view);
        tv_tips = findFragmentViewById(R.id.tv_tips);
        iv_error = findFragmentViewById(R.id.iv_error);
        iv_home_more = findFragmentViewById(R.id.iv_home_more);
        stub_firsttab_skeleton = findFragmentViewById(R.id.stub_firsttab_skeleton);
        stub_tabother_skeleton = findFragmentViewById(R.id.stub_tabother_skeleton);
        refreshLayout = findFragmentViewById(R.id.home_refreshLayout);
        refreshLayout.setHeaderMaxDragRate(1.5f);//最大显示下拉高度/Header标准高度
        // Header trigger rate 0.6: the refresh should fire once the pull passes that fraction of
        // the header height, while the line above caps the drag at 1.5 headers.
        refreshLayout.setHeaderTriggerRate(0.6f);
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        // Load-more starts off here; showHomeLayout turns it on only for tabs other than the
        // first.
        refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
        refreshLayout.setEnableAutoLoadMore(false);//是否启用列表惯性滑动到底部时自动加载更多
        refreshLayout.setEnableOverScrollDrag(false);
        iv_homeaty_themecontent = findFragmentViewById(R.id.iv_homeaty_themecontent);
        iv_homeaty_themetitle = findFragmentViewById(R.id.iv_homeaty_themetitle);
        titleView = findFragmentViewById(R.id.titleView);
        topTitleView = findFragmentViewById(R.id.topTitleView);
        refreshLayoutHeader = findFragmentViewById(R.id.refreshLayoutHeader);

        tv_tips.setText(getString(R.string.error_view_network_loaderror_content));
        iv_error.setImageResource(R.drawable.default_page_no_data);

        TextView tv = findFragmentViewById(R.id.tv_advice);
        tv.setText(getString(R.string.reload));

        // Reload goes through reloadData(true), which scrolls to the top and calls autoRefresh, so
        // the refresh listener's loadData does the request.
        tv.setOnClickListener(v -> reloadData(true));

        //RecycleView展示数据
        CenterLayoutManager linearLayoutManager = new CenterLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Both lists use the same start-aligning layout manager; subRecycleView stays hidden until
        // a tab other than the first is shown.
        LinearLayoutManager linearLayoutManager2 = new CenterLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        subRecycleView.setLayoutManager(linearLayoutManager2);
        subRecycleView.setVisibility(View.GONE);

        // Must run before the header card is added and before any fillPage, because both write
        // into the adapter created here.
        resetAdapter();

        // Passing null makes resetHomeTabs build tabs from the cached response, so tabs can appear
        // before any network reply.
        resetHomeTabs(null);
        initSubTitleTabs();

        //刷新数据
        refreshLayout.setOnRefreshListener(refreshLayout -> loadData());

        // Load-more is passed to the Card of the last real card. When the list ends in a
        // LoaderMoreCardInfo, the card before it is used instead.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (cardAdapter.getCardInfos().size() == 0) {
                refreshLayout.finishLoadMore();
                return;
            }
            CardInfo cardInfo = cardAdapter.getCardInfos().get(cardAdapter.getCardInfos().size() - 1);
            if (cardInfo instanceof LoaderMoreCardInfo) {
                cardInfo = cardAdapter.getCardInfos().get(cardAdapter.getCardInfos().size() - 2);
            }
            CardCenter.getInstance().getCardByType(cardInfo.getCardType()).onLoadMore(cardInfo);
            // For types that checkCardTypeForLoadMore rejects, the footer is finished right after
            // onLoadMore returns. For types 2007 and 2012 it is left running after the call.
            if (!checkCardTypeForLoadMore(cardInfo)) {
                refreshLayout.finishLoadMore();
            }
        });
        // The header card is added with a head count of 1 before any page data arrives, so the
        // first item already exists while data loads.
        if (recyclerViewHeadCard == null) recyclerViewHeadCard = getRecyclerHeaderCard();
        if (recyclerViewHeadCard != null) {
            List<CardInfo> mH = new ArrayList<>();
            cardAdapter.setHeadCount(1);
            mH.add(recyclerViewHeadCard);
            cardAdapter.addAll(mH);
        }

        // Both hooks are empty here; subclasses override them to build their title bars with the
        // activity context.
        initTopTitleView(getActivity());
        initTitleView(getActivity());

        // When subRecycleView stops scrolling, it reads the visible range and logs one exposure
        // event for each matched card type. Any exception, for example a position of -1 when
        // nothing is visible, is caught and printed.
        subRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //滚动停止以后统计曝光
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        //获取第一个可见view的位置
                        int firstItem = linearLayoutManager2.findFirstVisibleItemPosition();
                        //获取最后一个可见view的位置
                        int lastItem = linearLayoutManager2.findLastVisibleItemPosition();
                        List<CardInfo> listda = ((CardAdapter) subRecycleView.getAdapter()).getCardInfos();
                        for (int i = firstItem; i < lastItem; i++) {
                            CardInfo cardInfo = listda.get(i);
                            if (cardInfo.getCardType() == 2001) {
                                Analysis.onExposureAnalytics(mContext, "app_ch/yy_exposure", new Analysis.Builder(mContext));
                            }
                            if (cardInfo.getCardType() == 2011) {
                                Analysis.onExposureAnalytics(mContext, "app_ch/re_goods_exposure", new Analysis.Builder(mContext));
                            }
                            if (cardInfo.getCardType() == 2007) {
                                Analysis.onExposureAnalytics(mContext, "app_ch/recommend_exposure", new Analysis.Builder(mContext));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // The error view starts hidden; fillPage and reloadData show it only when there is no data
        // to display.
        errorView.setVisibility(View.GONE);

        // 手指抬起时若发生过滑动，统计可见卡片的曝光；不拦截触摸事件
        backLayout.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // ACTION_DOWN clears the flag, so a plain tap with no movement sends no exposure
                // events on release.
                mIsMove = false;
            }
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                mIsMove = true;
            }
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (mIsMove) {
                    try {
                        // The visibility check runs on a NetThreadManager thread and uses
                        // mOffsetY, the latest offset reported by the app-bar listener.
                        NetThreadManager.getInstance().execute(() -> {
                            isVisibleViews(mOffsetY);
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                mIsMove = false;
            }
            // Returning false leaves the touch unconsumed, so the scrolling children still receive
            // every event.
            return false;
        });
        // Content stays hidden until fillPage succeeds; the first-tab skeleton stub is shown in
        // its place meanwhile.
        backLayout.setVisibility(View.GONE);
        setStomeFrameVisible(true, true);
    }

    /**
     * 检查该卡片类型是否需要继续加载更多数据
     */
    private boolean checkCardTypeForLoadMore(CardInfo cardInfo) {

        boolean result = false;

        int type = cardInfo.getCardType();

        // Only types 2007 and 2012 return true; every other type, including unknown ones, returns
        // false.
        switch (type) {
            case 2007:
            case 2012:
                result = true;
                break;
        }

        return result;
    }


    /**
     * Creates a fresh adapter and sets it on both lists, so every page change or tab switch starts
     * from an empty list. The visible list is chosen by currentSelectHomeIndex: 0 shows the main
     * list, anything else shows subRecycleView.
     */
    private void resetAdapter() {
        cardAdapter = new CardAdapter(refreshLayout);
        recyclerView.setAdapter(cardAdapter);
        subRecycleView.setAdapter(cardAdapter);
        if (currentSelectHomeIndex == 0) {
            recyclerView.setVisibility(View.VISIBLE);
            subRecycleView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            subRecycleView.setVisibility(View.VISIBLE);
        }
        cardAdapter.currentPagename = "首页";
    }

    private ArrayList<Channel> getTabsData() {
        // Looks up the cached response for currentPageId first, then falls back to the first-page
        // cache stored under the page code.
        GetHomePageResp data = CardDataCache.getHomePageData(currentPageId, getCityCode(), getVersionName());
        if (data == null || data.isEmpty()) {
            ZGLog.e(tag, "1");
            data = CardDataCache.getHomeFirstPageData(getPageCode(), getCityCode(), getVersionName());
        }
        // Returns null when neither cache has data; resetHomeTabs then hides the tab row and sets
        // tabError.
        if (data == null || data.isEmpty()) {
            return null;
        }
        ZGLog.e(tag, "2");
        ArrayList<Channel> tabItems = new ArrayList<>();
        // Rebuilt in the same order as the channels, so a channel's indexId is also its position
        // in tabsTempIds.
        tabsTempIds = new ArrayList<>();
        for (int i = 0; i < data.tabVOList.size(); i++) {
            Api_RESOURCECENTER_TabVO tempItem = data.tabVOList.get(i);
            tabsTempIds.add(tempItem.templateId);
            Channel channel = new Channel();
            channel.indexId = i;
            channel.title = tempItem.name;
            channel.templateId = tempItem.templateId;
            tabItems.add(channel);
        }
        return tabItems;
    }

    /**
     * When true, refreshTabs rebuilds the tabs even if the stored tab index string matches the new
     * one.
     */
    private boolean tabError = false;//记录tab数据是否有错，本地是否有数据。
    /**
     * The listener reads this list at click time, so a later resetHomeTabs with new channels takes
     * effect without adding a new listener.
     */
    private ArrayList<Channel> selectTabsItems;
    /**
     * These two remember which views already carry listeners, so repeated resetHomeTabs calls do
     * not stack duplicate listeners.
     */
    private SlidingSimpleLayout listenedTabLayout;
    private AppBarLayout listenedAppBarLayout;


    public void resetHomeTabs(ArrayList<Channel> cachedChannels) {
        // Channels passed in from a fresh response take priority; with null, the tabs are built
        // from the cache.
        final ArrayList<Channel> tabsItems = cachedChannels != null ? cachedChannels : getTabsData();
        tabError = tabsItems == null || tabsItems.isEmpty();
        // With zero or one tab the row is hidden. For example, one cached tab hides the row but
        // leaves tabError false, because the list is not empty.
        if (tabsItems == null || tabsItems.size() <= 1) {
            tabsTop.setVisibility(View.GONE);
        } else {
            ZGLog.e(tag, "resetHomeTabs==" + tabsItems.toString());
            // The first tab is recorded in GlobalConfig as the current channel until the user
            // picks another one.
            GlobalConfig.getInstance().channelTitle = tabsItems.get(0).title;
            GlobalConfig.getInstance().channelTemplateId = String.valueOf(tabsItems.get(0).templateId);
            tabsTop.setVisibility(View.VISIBLE);
            tabLayout.setChannelSplit(true);
            tabLayout.setItems(tabsItems);
            selectTabsItems = tabsItems;

            if (listenedTabLayout != tabLayout) {
            listenedTabLayout = tabLayout;
            tabLayout.addOnHorizontalNavigationSelectListener(new HorizontalNavigationView.OnHorizontalNavigationSelectListener() {
                @Override
                public void select(int position) {
                    // On selection the channel is recorded and the click is logged. The layout
                    // then switches, the index and page id are updated, and loadLocalData shows
                    // the cached page before requesting a fresh one.
                    GlobalConfig.getInstance().channelTitle = selectTabsItems.get(position).title;
                    GlobalConfig.getInstance().channelTemplateId = String.valueOf(selectTabsItems.get(position).templateId);
                    Analysis.pushEvent(mContext, "app_home/tab_home_click", AnalysisConsts.HOME_TABS_CLICK_LABLE
                            , new Analysis.Builder(mContext).setTitle(GlobalConfig.getInstance().channelTitle).setIndex(String.valueOf(position)));
                    if (position == 0) {
                        GlobalConfig.getInstance().isFirstPage = true;
                        showHomeLayout(true);
                    } else {
                        showHomeLayout(false);
                        GlobalConfig.getInstance().isFirstPage = false;
                    }
                    // isTabClickChange is set only when moving to a different non-first tab, which
                    // makes the next fillPage reset the adapter. Going back to position 0 relies
                    // on the page id comparison in fillPage instead.
                    if (position == 0) {
                        currentSelectHomeIndex = 0;
                    } else if (currentSelectHomeIndex != position) {
                        currentSelectHomeIndex = position;
                        isTabClickChange = true;
                    }
                    // When no template ids are known, currentPageId keeps its previous value and
                    // the previous page is reloaded.
                    if (tabsTempIds != null && tabsTempIds.size() > 0) {
                        currentPageId = tabsTempIds.get(position);
                    }
                    loadLocalData();
                }
            });
            }
            // Reapplies the stored selection, for example after state restore or after refreshTabs
            // has reset the index to 0.
            tabLayout.setCurrentChannelItem(currentSelectHomeIndex);
            //设置AppBarLayout滑动监听(折叠和展开)
            if (listenedAppBarLayout != appBarLayout) {
            listenedAppBarLayout = appBarLayout;
            // Keeps mOffsetY current for the touch-up exposure check. Collapse notifies
            // homeStateChangeListener, restyles the sub tabs and logs exposure for the current
            // ViewPager page. setHomeStateChangeListener is expected to have been called before
            // the app bar fully collapses or expands.
            appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
                @Override
                public void onStateChanged(AppBarLayout appBarLayout, State state, int offset) {
                    mOffsetY = offset;
                    if (state == State.COLLAPSED) {
                        //折叠
                        homeStateChangeListener.appBarClose();
                        isFirstScrolling = true;
                        changeSubTabStyle(true);
                        isVisibleViewPager(offset);
                    } else if (state == State.EXPANDED) {
                        //展开
                        homeStateChangeListener.appBarExpanded();
                    } else if (state == State.IDLE && isFirstScrolling) {
                        //中间状态
                        changeSubTabStyle(false);
                        isFirstScrolling = false;
                    }
                }
            });
            }

        }
    }

    /**
     * 设置首页背景图片
     *
     * @param isFirstPage //是否是第一个tab
     */
    private void setShowActivityImg(boolean isFirstPage) {
        // Returns early so that no image load or status bar change starts for an activity that is
        // finishing or destroyed.
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }
        //首页背景
        if (mAtyThemeImgInfo != null && !TextUtils.isEmpty(mAtyThemeImgInfo.color) && !TextUtils.isEmpty(mAtyThemeImgInfo.bgImg)) {
            if (isFirstPage) {
                // Reuses the kept bitmap when it is still usable, so switching back to the first
                // tab does not download again.
                if (mAtyThemeImgBitmap != null && !mAtyThemeImgBitmap.isRecycled()) {
                    iv_homeaty_themetitle.setVisibility(View.VISIBLE);
                    iv_homeaty_themecontent.setVisibility(View.VISIBLE);
                    dealActivityThemeShow(true);
                    return;
                }
                // 按屏幕宽度加载图片
                int width = ScreenUtils.getScreenWidth();
                // The image URL carries a resize query with the screen width in pixels, so the
                // server returns a bitmap close to the display width.
                String imgUrl = CommonUtil.getImageFullUrl(mAtyThemeImgInfo.bgImg) + "?x-oss-process=image/resize,w_" + width;
                RequestOptions requestOptions = new RequestOptions();
                // DiskCacheStrategy.RESOURCE keeps the decoded result on disk, so later loads of
                // the same URL can skip the network.
                requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                Glide.with(mContext).applyDefaultRequestOptions(requestOptions).asBitmap().load(imgUrl).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        if (bitmap != null && cardAdapter != null && cardAdapter.getCardInfos() != null) {
                            List<CardInfo> tempinfos = cardAdapter.getCardInfos();
                            if (cardAdapter.getCardInfos() != null && tempinfos.size() >= 3) {
                                try {
                                    // The required height is 94dp plus the heights of the first
                                    // three attached children whose card types are 2000, 1998 or
                                    // 2001.
                                    int fistTwoCardHeight = ConvertUtils.dp2px(94);
                                    for (int i = 0; i < 3; i++) {
                                        if (tempinfos.get(i) == null) continue;
                                        View childOne = recyclerView.getChildAt(i);
                                        int cardtype = tempinfos.get(i).getCardType();
                                        if (childOne != null && (cardtype == 2000 || cardtype == 1998 || cardtype == 2001)) {
                                            fistTwoCardHeight += childOne.getHeight();
                                        }
                                    }
                                    // Scales the bitmap height to the screen width with integer
                                    // math. For example, width 1080 and a 750x1000 bitmap give
                                    // 1080*1000/750 = 1440.
                                    int height = width * bitmap.getHeight() / bitmap.getWidth();
                                    //背景图高度不足以覆盖顶部卡片时舍弃
                                    if (height >= fistTwoCardHeight && !bitmap.isRecycled()) {
                                        if (bitmap.getWidth() != width) {
                                            mAtyThemeImgBitmap = ZGImageUtils.scale(bitmap, width, height, false);
                                        } else {
                                            mAtyThemeImgBitmap = bitmap;
                                        }
                                        dealActivityImgBgShow();//处理图像的数据，并设置相关背景效果
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                });
            } else {
                iv_homeaty_themetitle.setVisibility(View.GONE);
                iv_homeaty_themecontent.setVisibility(View.GONE);
                dealActivityThemeShow(false);
            }
        } else {
            if (iv_homeaty_themetitle.getVisibility() == View.VISIBLE) {
                iv_homeaty_themetitle.setVisibility(View.GONE);
                iv_homeaty_themecontent.setVisibility(View.GONE);
                dealActivityThemeShow(false);
            }
        }
    }


    /**
     * 处理图像的数据，并设置相关背景效果
     */
    private void dealActivityImgBgShow() {
        // The image is split at 52dp. The result is used only when exactly two pieces come back:
        // the first goes to the title image and the second to the content image.
        List<Bitmap> bitmaps = ImageSplitter.split2Pic(mAtyThemeImgBitmap, ConvertUtils.dp2px(52));
        if (bitmaps != null && bitmaps.size() == 2) {
            iv_homeaty_themetitle.setVisibility(View.VISIBLE);
            iv_homeaty_themecontent.setVisibility(View.VISIBLE);
            iv_homeaty_themetitle.setImageBitmap(bitmaps.get(0));
            iv_homeaty_themecontent.setImageBitmap(bitmaps.get(1));
            dealActivityThemeShow(true);
        }
    }

    /**
     * 展示首页背景时，需要对相关的布局设置相关的背景效果
     *
     * @param isFirstPageTheme 是否使用首页主题
     */
    private void dealActivityThemeShow(boolean isFirstPageTheme) {
        // Applies or removes the theme everywhere it shows: the status bar, the more icon (white
        // at 0.75 alpha when themed), the tab layout, and the registered Card objects for types -9
        // and 2001 when present.
        setStatusbarThemeShow(isFirstPageTheme);
        iv_home_more.setAlpha(isFirstPageTheme ? 0.75f : 1.0f);
        iv_home_more.setBackgroundResource(isFirstPageTheme ? R.mipmap.home_more_white : R.mipmap.home_more);

        Card mCardHomeBar = CardCenter.getInstance().getCardByType(-9);
        Card mCardHomeBall = CardCenter.getInstance().getCardByType(2001);
        if (mCardHomeBar != null) {
            mCardHomeBar.updateThemeUi(isFirstPageTheme);
        }
        if (tabLayout != null) {
            tabLayout.updateThemeUi(isFirstPageTheme);
        }
        if (mCardHomeBall != null) {
            mCardHomeBall.updateThemeUi(isFirstPageTheme);
        }
    }

    /**
     * Taken from the hosting BaseNewActivity once, or created for the activity if that has none,
     * then reused for every theme change.
     */
    private ImmersionBar atyImmersionBar;

    /**
     * 修改首页状态栏样式显示
     */
    private void setStatusbarThemeShow(boolean isFirstPageTheme) {
        String ThemeColor = "";
        if (mAtyThemeImgInfo != null) {
            ThemeColor = mAtyThemeImgInfo.color;
        }
        if (atyImmersionBar == null) {
            // Casts the host to BaseNewActivity, so this fragment can only be hosted by that
            // activity type.
            atyImmersionBar = ((BaseNewActivity) getActivity()).getImmersionBar();
            if (atyImmersionBar == null) {
                atyImmersionBar = ImmersionBar.with(getActivity());
            }
        }
        // Drops the two characters after '#' in a 9-character color. For example, "#80FF8800"
        // becomes "#FF8800", so the status bar gets a 7-character color.
        if (!TextUtils.isEmpty(ThemeColor) && ThemeColor.length() == 9) {
            ThemeColor = ThemeColor.substring(0, 1) + ThemeColor.substring(3);
        }
        // Applies the theme color with light status-bar text only when the theme is on and a color
        // exists; otherwise it uses white with dark text.
        atyImmersionBar.fitsSystemWindows(true).statusBarColor((isFirstPageTheme && !TextUtils.isEmpty(ThemeColor)) ? ThemeColor : "#FFFFFFFF").statusBarDarkFont(!isFirstPageTheme || TextUtils.isEmpty(ThemeColor)) // 使用该属性,必须指定状态栏颜色
                .fullScreen(false).init();

        // The refresh layout takes the same theme color, or transparent when there is no theme, so
        // the header area matches the status bar.
        refreshLayout.setBackgroundColor(Color.parseColor((isFirstPageTheme && !TextUtils.isEmpty(ThemeColor)) ? ThemeColor : "#00000000"));
        refreshLayoutHeader.updateWhiteTheme(isFirstPageTheme && !TextUtils.isEmpty(ThemeColor));
    }

    //AppBarLayout最近的偏移量
    private int mOffsetY;
    /**
     * Set by the tab listener and cleared by fillPage once it has reset the adapter for the new
     * tab.
     */
    private boolean isTabClickChange;//是否点击切换了tab

    /*
     * 判断当前View的位置及可用区域
     */
    public void isVisibleViews(int offset) {
        List<CardInfo> cardInfos = cardAdapter.getCardInfos();
        if (cardInfos != null && cardInfos.size() > 0) {
            for (int i = 0; i < cardInfos.size(); i++) {
                //按卡片类型上报曝光
                int cardtype = cardInfos.get(i).getCardType();
                if (cardtype == 1999) {
                    scroolCardExposureAnalytics(i, offset, "app_home/op_exposure");
                }
                if (cardtype == 2007) {
                    scroolCardExposureAnalytics(i, offset, "app_home/recommend_exposure");
                }
                if (cardtype == 2001) {
                    scroolCardExposureAnalytics(i, offset, "app_home/h_ball_exposure");
                }
                if (cardtype == 2013) {
                    scroolCardExposureAnalytics(i, offset, "app_home/fourcard_exposure");
                }
                // Type 2000 counts only after module position 1, and only when its data holds a
                // "swipes" array with exactly one entry; it then logs the same event as type 2013.
                if (cardtype == 2000 && cardInfos.get(i).getPosition() > 1) {
                    String cardData = cardInfos.get(i).getCardData();
                    if (!TextUtils.isEmpty(cardData) && cardData.contains("swipes")) {
                        JSONArray swipes = JsonUtils.getJSONArray(cardData, "swipes", null);
                        if (swipes != null && swipes.length() == 1) {
                            scroolCardExposureAnalytics(i, offset, "app_home/fourcard_exposure");
                        }
                    }
                }
            }
        }
        if (getLocalVisibleRect(mContext, tabLayout, offset)) {
            Analysis.onExposureAnalytics(mContext, AnalysisConsts.HOME_TAB_HOME_PAGE, new Analysis.Builder(mContext));

        }

    }

    /**
     * Set by ACTION_MOVE and cleared on ACTION_DOWN and ACTION_UP, so the exposure check runs once
     * per drag gesture.
     */
    private boolean mIsMove;//是否已经开始移动了。

    /**
     * Uses the recyclerView child at index i; a null child makes getLocalVisibleRect return false,
     * so no event is logged.
     */
    private void scroolCardExposureAnalytics(int i, int offset, String eventId) {
        View interestViewGuess = recyclerView.getChildAt(i);
        if (getLocalVisibleRect(mContext, interestViewGuess, offset)) {
            Analysis.onExposureAnalytics(mContext, eventId, new Analysis.Builder(mContext));
        }
    }

    /**
     * Maps ViewPager pages 0 to 3 to one exposure event each; any other page logs nothing.
     */
    public void isVisibleViewPager(int offset) {
        int tabIndex = subTabViewPager.getCurrentItem();
        if (tabIndex == 0) {
            Analysis.onExposureAnalytics(mContext, "app_home/guess_like_exposure", new Analysis.Builder(mContext));
        } else if (tabIndex == 1) {
            Analysis.onExposureAnalytics(mContext, "app_home/good_shop_exposure", new Analysis.Builder(mContext));
        } else if (tabIndex == 2) {
            Analysis.onExposureAnalytics(mContext, "app_home/cheap_good_exposure", new Analysis.Builder(mContext));
        } else if (tabIndex == 3) {
            Analysis.onExposureAnalytics(mContext, "app_home/zg_info_exposure", new Analysis.Builder(mContext));
        }
    }

    /**
     * Returns false for a null view or context. The context is cast to FragmentActivity to read
     * the display size, so any other context type throws here.
     */
    public boolean getLocalVisibleRect(Context context, View view, int offset) {
        if (view == null || context == null) return false;
        Point point = new Point();
        ((FragmentActivity) context).getWindowManager().getDefaultDisplay().getSize(point);
        int screenWidth = point.x;
        int screenHeight = point.y;
        Rect bounds = new Rect(0, 0, screenWidth, screenHeight);
        int[] location = new int[2];
        int appOffsetY = ConvertUtils.dp2px(offset);
        location[1] += appOffsetY;
        view.getLocationInWindow(location);//获取位置
        // Stores the view's window y position in its tag before the visibility test.
        view.setTag(location[1]);
        // View.getLocalVisibleRect overwrites the screen-sized rect with the view's visible part
        // and returns true when any part is visible.
        return view.getLocalVisibleRect(bounds);
    }

    //是否显示首页的布局
    private boolean isHomeRecommend = false;

    /**
     * The first tab shows the main list with sub tabs and ViewPager, lets the app bar's first
     * child scroll away and turns load-more off. Other tabs show subRecycleView, turn load-more
     * on, and use scroll flags 0 to pin that child.
     */
    private void showHomeLayout(boolean isHomeAray) {
        View firstScrollTabView = appBarLayout.getChildAt(0);
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) firstScrollTabView.getLayoutParams();
        if (isHomeAray) {
            isHomeRecommend = true;
            refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
            refreshLayout.setEnableAutoLoadMore(false);//是否启用列表惯性滑动到底部时自动加载更多
            refreshLayout.setEnableOverScrollDrag(false);
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setEnabled(true);
            subTabLayout.setVisibility(View.VISIBLE);
            subTabViewPager.setVisibility(View.VISIBLE);
            subRecycleView.setVisibility(View.GONE);
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);//需要滑动的标志
            firstScrollTabView.setLayoutParams(params);
        } else {
            isHomeRecommend = false;
            refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
            refreshLayout.setEnableAutoLoadMore(true);//是否启用列表惯性滑动到底部时自动加载更多
            refreshLayout.setEnableOverScrollDrag(true);
            recyclerView.setVisibility(View.GONE);
            recyclerView.setEnabled(false);
            subTabLayout.setVisibility(View.GONE);
            subTabViewPager.setVisibility(View.GONE);
            subRecycleView.setVisibility(View.VISIBLE);
            params.setScrollFlags(0);//0,不需要滑动
            firstScrollTabView.setLayoutParams(params);
        }
    }

    protected void initTopTitleView(Context context) {

    }

    protected void initTitleView(Context context) {

    }

    /**
     * Selects a tab by position without touching the page id; does nothing before the tab layout
     * exists.
     */
    protected void initTabSelect(int currentSelectHomeIndex) {
        if (tabLayout != null)
            tabLayout.setCurrentChannelItem(currentSelectHomeIndex);
    }


    /**
     * Fills a CardInfo with everything a card needs at render time: adapter, list, lifecycle,
     * refresh layout, activity, page code and template id. The type comes from the template code
     * name, and null is returned when no Card is registered for that type, so callers drop the
     * entry.
     */
    protected CardInfo makeCard(String name, long templateId, String cardData, Float bottomMargin) {
        CardInfo cardInfo = new CardInfo();
        cardInfo.setCardType(CardCenter.getInstance().getTypeIdFromTemplateCode(name));
        cardInfo.setCardData(cardData);
        cardInfo.setCardAdapter(cardAdapter);
        cardInfo.setBottomMargin(bottomMargin);
        cardInfo.setRecyclerView(recyclerView);
        cardInfo.setLifecycle(activityLifecycle);
        cardInfo.setSmartRefreshLayout(refreshLayout);
        cardInfo.setActivity(getActivity());
        cardInfo.setPageCode(getPageCode());
        cardInfo.setTemplateId(templateId);
        Card card = CardCenter.getInstance().getCardByType(cardInfo.getCardType());
        //如果真实对象都找不到就不添加
        if (card == null) {
            return null;
        }

        return cardInfo;
    }

    /**
     * Set in initData from the hosting activity; cards made by makeCard share it.
     */
    private Lifecycle activityLifecycle;

    @Override
    protected void initData() {
        super.initData();
        ComponentActivity componentActivity = getActivity();
        if (componentActivity != null) {
            activityLifecycle = componentActivity.getLifecycle();
        }
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The more button opens the router's resource main screen.
                SimpleRouter.getInstance().makeResMainActivity(getContext());
            }
        });
    }

    /**
     * Saved and restored with the instance state and carried in every HomeRefreshEvent.
     */
    public int currentSelectedSubTileIndex;

    /**
     * 0 selects the first-tab layout and the first-page cache path; other values are tab
     * positions.
     */
    public int currentSelectHomeIndex = 0; //首页对应的currentPageid=0; 定位tabs的对应的位置

    /**
     * 0 means the first page, which uses the page-code cache. fillPage replaces it with the
     * response's template id, or resets it to 0 when the id is no longer among the tabs.
     */
    public long currentPageId;


    /**
     * 呈现本地缓存数据
     */
    public void loadLocalData() {
        // With no cache, only the skeleton for the current tab kind is shown. Either way
        // reloadData(false) then requests fresh data.
        GetHomePageResp data = getCacheData();
        ZGLog.e(tag, "loadLocalData==" + (data == null || data.isEmpty()));
        if (data == null || data.isEmpty()) {
            setStomeFrameVisible(currentSelectHomeIndex == 0, true);
        } else {
            fillPage(data);
        }
        //发送请求刷新数据
        reloadData(false);
    }

    /**
     * 刷新数据
     *
     * @param isRefreshUi true: 滚动到顶部并自动下拉刷新; false: 直接请求数据
     */
    protected void reloadData(boolean isRefreshUi) {
        // The offline check applies only to the first page. Cards already on screen are kept and
        // only an empty list switches to the error state; other pages go ahead and fall back to
        // their cache in onFail.
        if (currentPageId == 0 && !NetworkUtil.isNetworkAvailable(mContext)) {
            ToastUtil.showToast(mContext.getString(R.string.error_network_retry));
            if (cardAdapter.getCardInfos().size() == 0) {
                fillPage(null);
            }
            return;
        }
        if (refreshLayout != null) {
            ZGLog.e(tag, "reloadData==需要刷新首页数据2222");
            // true scrolls to the top and starts the animated refresh, whose listener calls
            // loadData; false requests without animation.
            if (isRefreshUi) {
                recyclerView.smoothScrollToPosition(0);
                refreshLayout.autoRefresh();
            } else {
                loadData();
            }
        }
    }

    /**
     * Holds the single request in flight; loadData and onDestroy cancel it before replacing or
     * dropping it.
     */
    private SimpleCaller getPageDataCaller;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getPageDataCaller != null) {
            getPageDataCaller.cancel();
        }
        // Recycles the theme bitmap after the request is cancelled, so no pending callback is left
        // to reach it.
        recycleAtyImg();
    }

    private void recycleAtyImg() {
        if (mAtyThemeImgBitmap != null && !mAtyThemeImgBitmap.isRecycled()) {
            mAtyThemeImgBitmap.recycle();
            mAtyThemeImgBitmap = null;
        }
    }

    /**
     * 加载网路数据
     */
    protected void loadData() {
        // Cancelling first means only the newest request can reach fillPage when switching tabs
        // quickly.
        if (getPageDataCaller != null) {
            getPageDataCaller.cancel();
        }
        getHomePageDataRequest();
    }

    protected abstract String getPageCode();

    private void getHomePageDataRequest() {
        // The first page uses the constructor with a true flag; other pages pass the app version
        // name with the page id and city.
        final GetHomePageReq req = currentPageId == 0 ? new GetHomePageReq(currentPageId, getCityCode(), true) : new GetHomePageReq(currentPageId, getCityCode(), getVersionName());
        getPageDataCaller = new ResourceCenterApi().getHomePageData(req, new SimpleCallback<Response<GetHomePageResp>>() {
            @Override
            public void onSuccess(Response<GetHomePageResp> data) {
                // A null content reaches fillPage's empty branch, which shows the error view.
                fillPage(data.getContent());
            }

            @Override
            public void onFail(@NonNull SimpleCode code, Exception e) {
                //处理网络请求异常
                ZGLog.e(tag, "onFail====" + code.toString());
                if (SimpleCode.NETWORK_ERROR == code) {
                    ToastUtil.showToast(mContext.getString(R.string.error_network_retry));
                }
                // On any failure the cached page for the current id is shown, and the error view
                // appears only if the cache is also empty.
                fillPage(getCacheData());
            }
        }).execAsync();
    }


    /**
     * Returns true only when currentPageId matches a templateId in the response's tab list; a
     * missing or empty list gives false.
     */
    private boolean isTabsIdExist(GetHomePageResp data) {
        if (data.tabVOList != null && data.tabVOList.size() > 0) {
            for (Api_RESOURCECENTER_TabVO vo : data.tabVOList) {
                if (currentPageId == vo.templateId) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 填充页面
     */
    protected boolean fillPage(GetHomePageResp data) {
        if (data == null || data.isEmpty()) {
            refreshLayout.finishRefresh();
            errorView.setVisibility(View.VISIBLE);
            backLayout.setVisibility(View.GONE);
            setStomeFrameVisible(currentSelectHomeIndex == 0, false);
            return false;
        }
        showHomeLayout(currentSelectHomeIndex == 0);
        ZGLog.e(tag, "fillPage==" + data.toString());

        Api_RESOURCECENTER_TemplateVO vo = data.templateVO;
        if (vo != null) {
            // Only the first page is stored under the page code; getTabsData and getCacheData fall
            // back to that slot.
            if (currentPageId == 0) {
                //首页才保存首页的数据
                CardDataCache.saveHomeFirstPageData(getPageCode(), getCityCode(), getVersionName(), data);
            }
            // For example, when currentPageId is 0 and the response id is 123, the adapter is
            // reset; the else branch below then sets currentPageId to 123 and caches the response
            // under it.
            if (currentPageId != vo.id || isTabClickChange) {
                //如果id不一样，或者点击了tabs，则需要重置adapter。
                isTabClickChange = false;
                resetAdapter();
            }
            // 检查当前id是否在tabs中
            if (currentPageId != 0 && !isTabsIdExist(data)) {
                currentPageId = 0;
                currentSelectHomeIndex = 0;
            } else {
                currentPageId = vo.id;
                CardDataCache.saveHomePageData(currentPageId, getCityCode(), getVersionName(), data);
                // Other components get the current tab and sub-tab indexes after each accepted
                // page.
                EventBus.getDefault().post(new HomeRefreshEvent(currentSelectHomeIndex, currentSelectedSubTileIndex));
            }
        }
        refreshTabs(data);
        errorView.setVisibility(View.GONE);
        backLayout.setVisibility(View.VISIBLE);
        if (getActivity() == null) return false;
        if (!data.isEmpty()) {
            List<GetPageDataResp.Companion.CardBean> cardBeans = new ArrayList<>();

            List<Api_RESOURCECENTER_ModuleVO> moduleVOList = data.templateVO.moduleVOList;
            for (int i = 0; i < moduleVOList.size(); i++) {
                Api_RESOURCECENTER_ModuleVO module = moduleVOList.get(i);
                //每个模块只取第一个widget
                Api_RESOURCECENTER_WidgetVO widgetVO = module.widgetVOList.get(0);
                GetPageDataResp.Companion.CardBean cardBean = new GetPageDataResp.Companion.CardBean(widgetVO.id, CardCenter.getInstance().getTypeIdFromTemplateCode(module.moduleCode), module.moduleCode, "", 0F, widgetVO.content);
                cardBeans.add(cardBean);
            }

            List<CardInfo> cardInfos = new ArrayList<>();

            //添加头部的卡片信息
            if (recyclerViewHeadCard == null) {
                recyclerViewHeadCard = getRecyclerHeaderCard();
            }
            if (recyclerViewHeadCard != null) {
                cardInfos.add(recyclerViewHeadCard);
            }
            for (int i = 0; i < cardBeans.size(); i++) {
                GetPageDataResp.Companion.CardBean cardBean = cardBeans.get(i);
                // Beans without a type are skipped. makeCard may still return null, and those
                // nulls stay as placeholders until the removal pass below.
                if (cardBean == null || cardBean.getCardType() == null) continue;
                CardInfo cardInfo = makeCard(cardBean.getCardName(), cardBean.getCardType(), cardBean.getCardData(), cardBean.getBottomMargin());
                if (cardInfo != null) {
                    // The position is the module index, not counting the header; isVisibleViews
                    // compares it for type 2000.
                    cardInfo.setPosition(i);
                }
                cardInfos.add(cardInfo);
            }

            // Each entry is replaced by whatever its Card's wrapperCardInfo returns. An entry
            // whose type is missing, or whose wrap throws, becomes null.
            for (int i = 0; i < cardInfos.size(); i++) {
                if (cardInfos.get(i) == null) continue;
                if (cardInfos.get(i).getCardType() == null) {
                    cardInfos.set(i, null);
                } else {
                    int type = cardInfos.get(i).getCardType();
                    Card card = CardCenter.getInstance().getCardByType(type);
                    if (card != null) {
                        ZGLog.e(tag, "获得的card类型==" + card.getClass().getName()+ "  卡片id:  " + card.getType());
                    }
                    CardInfo cardInfo = null;
                    try {
                        cardInfo = card.wrapperCardInfo(cardInfos.get(i));
                    } catch (Exception e) {
                        e.printStackTrace();
                        cardInfos.set(i, null);
                        continue;
                    }
                    if (card.getType() == 26) {
                        recommandCardInfo = cardInfo;
                    }
                    cardInfos.set(i, cardInfo);
                }
            }
            // Drops every null placeholder so that the adapter receives only wrapped cards.
            Iterator<CardInfo> it = cardInfos.iterator();
            while (it.hasNext()) {
                if (it.next() == null) {
                    it.remove();
                }
            }
            //移除旧数据后一次性添加
            cardAdapter.clear();
            cardAdapter.addAll2(cardInfos);
            cardAdapter.notifyDataSetChanged();

            // onLoadFirst runs only after the cards are in the adapter, so each card can start its
            // own follow-up loading against the list it belongs to.
            for (CardInfo cardInfo :
                    cardInfos) {
                CardCenter.getInstance().getCardByType(cardInfo.getCardType()).onLoadFirst(cardInfo);
            }

            setStomeFrameVisible(currentSelectHomeIndex == 0, false);
            if (cardAdapter.getCardInfos().size() == 0) {
                errorView.setVisibility(View.VISIBLE);
            } else {
                // 头部背景图处理
                errorView.setVisibility(View.GONE);
                // The theme is evaluated only when at least one card exists; an empty list keeps
                // the error view and the previous theme.
                if (vo != null) {
                    dealAtyThemeInfo(vo);
                }
            }
            refreshLayout.finishRefresh();
            return true;
        }
        refreshLayout.finishRefresh();
        return true;
    }

    /**
     * 根据标识处理不同的首页背景图数据
     *
     * @param vo 模板数据
     */
    private void dealAtyThemeInfo(Api_RESOURCECENTER_TemplateVO vo) {
        if (currentSelectHomeIndex == 0) {
            Api_RESOURCECENTER_TemplateVO.ExtInfo tempExt = null;
            if (!TextUtils.isEmpty(vo.extInfo)) {
                tempExt = JSONUtils.convertToObject(vo.extInfo, Api_RESOURCECENTER_TemplateVO.ExtInfo.class);
            }
            //如果头部图片不一样，则重新设置背景图
            if (mAtyThemeImgInfo == null || tempExt == null) {
                mAtyThemeImgInfo = tempExt;
                setShowActivityImg(true);
            } else if (!TextUtils.equals(mAtyThemeImgInfo.color, tempExt.color) || !TextUtils.equals(mAtyThemeImgInfo.bgImg, tempExt.bgImg) || iv_homeaty_themetitle.getVisibility() == View.GONE) {
                mAtyThemeImgInfo = tempExt;
                setShowActivityImg(true);
            }
        } else {
            setShowActivityImg(false);
        }
    }

    /**
     * 设置所有本地的栏目tabs
     *
     * @param data 首页数据
     */
    private void resetAllLoalTabs(GetHomePageResp data) {
        if (data == null || data.tabVOList == null || data.tabVOList.size() <= 0) {
            return;
        }
        for (Api_RESOURCECENTER_TabVO vo : data.tabVOList) {
            ZGLog.e(tag, "resetAllLoalTabs==" + vo.templateId);
            GetHomePageResp data2 = CardDataCache.getHomePageData(vo.templateId, getCityCode(), getVersionName());
            if (data2 != null) {
                data2.tabVOList = data.tabVOList;
                CardDataCache.saveHomePageData(vo.templateId, getCityCode(), getVersionName(), data2);
            }
        }
    }

    /**
     * 更新呈现tabs
     *
     * @param data 首页数据
     */
    private void refreshTabs(GetHomePageResp data) {
        // Compares the stored tab index string with one derived from the response. On the first
        // run, with nothing stored, it saves the index and rebuilds tabs from the cache.
        String tabindex = CardDataCache.getHomeTabIndex(getContext());
        if (TextUtils.isEmpty(tabindex)) {
            if (data != null) {
                CardDataCache.saveHomeTabIndex(getContext(), data);
                resetHomeTabs(null);
            }
            return;
        }
        if (data == null || data.isEmpty()) {
            return;
        }
        String tabTempIndex = CardDataCache.getHomeTabIndexTemp(data);
        // On a change, or when tabError is set, the caches for the old ids are removed and the
        // tabs rebuilt at index 0. currentPageId becomes the first new id, the index is saved, and
        // a new request and event follow. For example, stored "11:12:13" and new "11:14" remove
        // pages 11, 12 and 13 and set currentPageId to 11.
        if (!tabindex.contentEquals(tabTempIndex) || tabError) {//tab有数据更新
            removeAllLocalTabs(tabindex);
            ArrayList<Channel> tabsTemp = null;
            // Tabs come straight from the response when on the first page or when the current tab
            // vanished. Otherwise the response is cached and resetHomeTabs(null) reads the tabs
            // back from the caches.
            if (currentPageId == 0 || !isTabsIdExist(data)) {
                tabsTemp = getHomeTabsTemp(data);
            } else {
                CardDataCache.saveHomePageData(data.templateVO.id, getCityCode(), getVersionName(), data);
            }
            currentSelectHomeIndex = 0;
            resetHomeTabs(tabsTemp);
            if (tabTempIndex.contains(":")) {
                currentPageId = Long.parseLong(tabTempIndex.split(":")[0]);
            }
            SPUtils.saveHomeTabIndex(getContext(), tabTempIndex);
            loadData();

            // The final true and the extra ids are passed with the event only on this tab-change
            // path.
            EventBus.getDefault().post(new HomeRefreshEvent(currentSelectHomeIndex, currentSelectedSubTileIndex, data.templateVO.id, data.appPageId, true));
        }
    }

    /**
     * 获取最新的tab数据
     *
     * @param dataTemp 首页数据
     * @return tab列表
     */
    private ArrayList<Channel> getHomeTabsTemp(GetHomePageResp dataTemp) {
        // Builds channels the same way as getTabsData but from a response, and replaces
        // tabsTempIds with the new order.
        if (dataTemp == null || dataTemp.isEmpty()) return null;
        ArrayList<Channel> tabItems = new ArrayList<>();
        tabsTempIds = new ArrayList<>();
        for (int i = 0; i < dataTemp.tabVOList.size(); i++) {
            Api_RESOURCECENTER_TabVO tempItem = dataTemp.tabVOList.get(i);
            tabsTempIds.add(tempItem.templateId);
            Channel channel = new Channel();
            channel.indexId = i;
            channel.title = tempItem.name;
            channel.templateId = tempItem.templateId;
            tabItems.add(channel);
        }
        return tabItems;
    }

    /**
     * 当tabs改变以后需要删除所有相关的数据
     *
     * @param tabindex 以":"分隔的模板id
     */
    private void removeAllLocalTabs(String tabindex) {
        //移除所有相关的缓存文件
        if (tabindex != null && tabindex.contains(":")) {
            // Only strings that contain ':' are processed. For example, "11" alone removes no
            // cache, while "11:12" removes pages 11 and 12.
            String[] tabStr = tabindex.split(":");
            for (int i = 0; i < tabStr.length; i++) {
                ZGLog.e(tag, "removeAllLocalTabs==" + tabStr[i]);
                CardDataCache.removeHomePageData(Long.parseLong(tabStr[i]), getCityCode(), getVersionName());
            }
        }
    }

    protected GetHomePageResp getCacheData() {
        ZGLog.e(tag, "loadLocalData==" + currentPageId + "===" + cityCode + "==" + getVersionName());
        // The first page reads the page-code slot; any other id reads the slot stored under that
        // template id.
        if (currentPageId == 0) {
            return CardDataCache.getHomeFirstPageData(getPageCode(), getCityCode(), getVersionName());
        }
        return CardDataCache.getHomePageData(currentPageId, getCityCode(), getVersionName());
    }

    /**
     * 隐藏header显示猜你喜欢
     */
    public void scrollToRecommend() {
        // Collapses the app bar only while the first-tab layout is shown; other tabs ignore the
        // call.
        if (isHomeRecommend) {
            //判断应该是第一个tab
            appBarLayout.setExpanded(false);
        }
    }

    /**
     * 显示header，刷新猜你喜欢
     */
    public void scrollToTop() {
        if (isHomeRecommend) {//判断应该是第一个tab
            appBarLayout.setExpanded(true);
        }
    }

    /**
     * 是否可以滑动
     */
    public boolean canScroll() {
        return isHomeRecommend;//判断应该是第一个tab
    }

    /**
     * Called with true when the app bar collapses and with false on the first intermediate state
     * after that.
     */
    public abstract void changeSubTabStyle(boolean setScrollable);

    /**
     * Picks the first-tab or other-tab skeleton stub; making a ViewStub visible inflates its
     * layout the first time.
     */
    private void setStomeFrameVisible(boolean isHome, boolean isVisible) {
        if (isHome) {//首页骨架显示
            stub_firsttab_skeleton.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        } else {//其他tab
            stub_tabother_skeleton.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Replaces smooth scrolling with a scroller that aligns the target item's start with the
     * list's start.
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
        public void smoothScrollToPosition(final RecyclerView recyclerView, RecyclerView.State state, final int targetPosition) {
            RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext());
            smoothScroller.setTargetPosition(targetPosition);
            startSmoothScroll(smoothScroller);
        }

        private class CenterSmoothScroller extends LinearSmoothScroller {

            CenterSmoothScroller(Context context) {
                super(context);
            }

            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                // Ignores snapPreference and the view's size. For example, a view starting at 400
                // px in a box starting at 0 returns -400, moving its top to the box top.
                return (boxStart - viewStart);
            }
        }
    }

    public interface RecommendScrollListener {
        void onRecommendChange(boolean isRecommend);
    }


    /**
     * The listener is stored as given and called from the app-bar listener on full collapse and
     * full expansion.
     */
    public void setHomeStateChangeListener(HomeStateChangeListener homeStateChangeListener) {
        this.homeStateChangeListener = homeStateChangeListener;
    }

    private HomeStateChangeListener homeStateChangeListener;

    /**
     * Set on collapse and cleared on the first intermediate state after it.
     */
    private boolean isFirstScrolling = false;


    public interface HomeStateChangeListener {
        /**
         * 第一个appbar下滑
         */
        void appBarExpanded();

        /**
         * 第一个appbar折叠
         */
        void appBarClose();
    }

    protected abstract void initSubTitleTabs();

    /**
     * Returns null by default; subclasses override it to put a header card first in both initView
     * and fillPage.
     */
    protected CardInfo getRecyclerHeaderCard() {
        return null;
    }

    /**
     * 设置 头部标题的回调
     */
    protected void onTitleViewScrollAlphaChanged(float alpha, float translationX, float translationY) {
        // Maps the alpha in 0..1 to a white background: for example, 0.5 gives (int)127.5 = 127.
        // Both translation arguments are ignored here.
        titleView.setBackgroundColor(Color.argb((int) (255 * alpha), 255, 255, 255));
    }

    private String version;

    /**
     * 返回版本号
     *
     * @return 版本名
     */
    protected String getVersionName() {
        // Read once from the application and then reused for every cache key and request.
        if (version == null) {
            version = AndroidUtils.getVerName(SimpleBaseApplication.getInstance());
        }
        return version;
    }

    /**
     * 页面显示或隐藏时，执行的操作
     *
     * @param hidden 是否隐藏
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding stops a running refresh animation, so the spinner is not left running while
        // hidden.
        if (hidden && refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        // The themed status bar is kept only while visible on the first tab; hiding or another tab
        // restores the default bar.
        if (mAtyThemeImgInfo != null) {
            setStatusbarThemeShow(!hidden && currentSelectHomeIndex == 0);
        }
    }

    protected String getCityCode() {
        // Only a null value triggers the lookup; after that the stored city is reused.
        if (cityCode == null) {
            cityCode = LocationManager.getInstance().getStorage().getLast_cityCode();
        }
        return cityCode;
    }


    /**
     * 登录状态变化事件
     *
     * @param evBusUserLoginState 登录状态
     */
    public void onEvent(EvBusUserLoginState evBusUserLoginState) {
        //执行对首页，个性化区域根据从新选择数据
        reloadData(false);
    }

    //处理内存紧张时，直接被系统回收时，需要保存的相关数据。
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {

        // The selection state is written under three keys before super, so it is in the bundle the
        // system keeps.
        if (outState == null) {
            outState = new Bundle();
        }
        outState.putInt("mCurrentTab", currentSelectedSubTileIndex);
        outState.putLong("mCurrentHomeId", currentPageId);
        outState.putInt("currentSelectHomeIndex", currentSelectHomeIndex);
        super.onSaveInstanceState(outState);
    }


    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        // The values are restored before super, so they are in place before the view state is
        // applied; a missing key reads as 0, the first page.
        if (savedInstanceState != null) {
            currentSelectedSubTileIndex = savedInstanceState.getInt("mCurrentTab");
            currentPageId = savedInstanceState.getLong("mCurrentHomeId");
            currentSelectHomeIndex = savedInstanceState.getInt("currentSelectHomeIndex");
        }
        super.onViewStateRestored(savedInstanceState);
    }
}
