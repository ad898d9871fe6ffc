/*
 * Base fragment that lays out typed cards in a vertical RecyclerView inside a SmartRefreshLayout
 * that pages with load-more. Subclasses build CardInfo items with makeCard and hand the list to
 * fillPage. fillPage wraps each item through the Card registered for its type in CardCenter, drops
 * failures, replaces the adapter contents and then calls each card's onLoadFirst. A scroll
 * listener keeps a running scroll offset that drives the background parallax, the title fade and
 * the exposure callback. Load-more and refreshData hand off to abstract hooks, and refreshData
 * resets pageNo, pageId and the adapter before calling loadData(true).
 */
package com.talvovan.libcard;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.talvovan.common.base.BaseNewFragment;
import com.talvovan.common.base.SimpleBaseApplication;
import com.talvovan.common.eventbus.event.EvBusUserLoginState;
import com.talvovan.common.utilcode.util.ConvertUtils;
import com.talvovan.common.utils.AndroidUtils;
import com.talvovan.common.utils.ZGLog;
import com.talvovan.libcard.utils.CardDataCache;
import com.talvovan.location.LocationManager;
import com.talvovan.network.resp.resourcecenter.GetHomePageResp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class TabsCardFragment<T> extends BaseNewFragment {

    protected RecyclerView recyclerView;
    protected CardAdapter cardAdapter;
    protected SmartRefreshLayout refreshLayout;
    protected View errorView;
    protected ImageView iv_error;
    protected TextView tv_tips;
    /**
     * Header card is fetched lazily from getRecyclerHeaderCard and cached once non-null. While it
     * exists the adapter's head count is 1.
     */
    private CardInfo recyclerViewHeadCard;
    /**
     * refreshData resets this to 1.
     */
    public int pageNo = 1;
    public int pageSize = 20;
    public boolean loadNext;
    public int currentSubTabIndex;
    /**
     * Filled by resetPageId from the part of the cached tab id before the first ':'.
     */
    public long pageId;
    /**
     * Filled from appPageId of the cached home page response for pageId.
     */
    public long shopId;
    private ImageView backgroundView;
    protected FrameLayout titleView;
    protected FrameLayout topTitleView;

    @Override
    protected int setLayoutId() {
        return R.layout.tabs_card_recyclerview_layout;
    }

    @Override
    protected void initView() {
        super.initView();
        recyclerView = (RecyclerView) findFragmentViewById(R.id.recyclerView);
        errorView = findFragmentViewById(R.id.error_view);
        tv_tips = (TextView) findFragmentViewById(R.id.tv_tips);
        iv_error = (ImageView) findFragmentViewById(R.id.iv_error);
        refreshLayout = (SmartRefreshLayout) findFragmentViewById(R.id.refreshLayout);
        // Pull-to-refresh is off and load-more is on. fillPage later switches load-more off when
        // the list ends up empty.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        backgroundView = (ImageView) findFragmentViewById(R.id.backgroundView);
        titleView = (FrameLayout) findFragmentViewById(R.id.titleView);
        topTitleView = (FrameLayout) findFragmentViewById(R.id.topTitleView);
        tv_tips.setText("暂无内容");
        iv_error.setImageResource(R.drawable.default_page_no_data);
        findFragmentViewById(R.id.tv_advice).setVisibility(View.GONE);
        isTitleAboveRecycler();
        // With this manager, smoothScrollToPosition brings the target item's top edge to the
        // list's top.
        recyclerView.setLayoutManager(new CenterLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        cardAdapter = new CardAdapter(refreshLayout);
        recyclerView.setAdapter(cardAdapter);

        //RecyclerView刷新闪烁
        recyclerView.getItemAnimator().setAddDuration(0);
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.getItemAnimator().setMoveDuration(0);
        recyclerView.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            //总计Y轴滑动距离
            int totalDy = 0;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is positive when content moves up, so totalDy goes negative as the user
                // scrolls down. After scrolling 300px down, totalDy is -300.
                totalDy += -dy;

                ZGLog.d("onScrolled", "totalDy:" + totalDy + "--" + "dy" + dy);

                if (backgroundView != null) {
                    // Background offset follows the scroll and is clamped to [0, height]. With a
                    // height of 400, totalDy -300 gives scrollTo(0, 300), and anything past -400
                    // pins it at 400.
                    if (totalDy < -backgroundView.getHeight()) {
                        backgroundView.scrollTo(0, backgroundView.getHeight());
                    } else if (totalDy >= 0) {
                        backgroundView.scrollTo(0, 0);
                    } else {
                        backgroundView.scrollTo(0, -totalDy);
                    }
                }

                if (titleView != null) {
                    // Fraction of the title height scrolled past, clamped to [0, 1]. A 100px title
                    // with totalDy -50 gives 0.5.
                    float alpha = -totalDy * 1.0f / titleView.getHeight();

                    float s = alpha > 1.0f ? 1.0f :
                            (alpha < 0f ? 0.0f : alpha);

                    onTitleViewScrollAlphaChanged(s, dx, dy);
                }
            }


            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Integer division by 240dp, reported only when scrolling stops. Scrolling
                    // down 600dp worth of pixels gives index 2.
                    int index = -totalDy / ConvertUtils.dp2px(240);
                    onExposureAnalytics(index);
                }
            }
        });

        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> {
            ZGLog.e("onLoadMore", "homecard");
            // With no cards there is nothing to page, so only the loading indicator is stopped.
            if (cardAdapter.getCardInfos().size() == 0) {
                refreshLayout1.finishLoadMore();
                return;
            }
            List<CardInfo> cardInfos = cardAdapter.getCardInfos();
            // Only the last card decides paging. hasNext false shows the no-more-data footer.
            // Otherwise that card's handler loads more first, then the subclass hook runs.
            CardInfo cardInfo = cardInfos.get(cardInfos.size() - 1);
            if (!cardInfo.isHasNext()) {
                refreshLayout1.finishLoadMoreWithNoMoreData();
                return;
            }
            CardCenter.getInstance().getCardByType(cardInfo.getCardType()).onLoadMore(cardInfo);
            loadMoreListener(cardInfo);
        });

        // Shows the header card right away, before any page data arrives. fillPage later clears
        // the adapter and inserts the same cached header again.
        if (recyclerViewHeadCard == null) {
            recyclerViewHeadCard = getRecyclerHeaderCard();
        }
        if (recyclerViewHeadCard != null) {
            List<CardInfo> cardInfos = new ArrayList<>();
            cardAdapter.setHeadCount(1);
            cardInfos.add(recyclerViewHeadCard);
            cardAdapter.addAll(cardInfos);
        }

        // Title hooks run after the adapter is in place and are no-ops by default.
        initTopTitleView(getActivity());
        initTitleView(getActivity());
    }


    protected void initTopTitleView(Context context) {

    }

    protected void initTitleView(Context context) {

    }

    protected boolean isTitleAboveRecycler() {
        return true;
    }

    @Override
    protected void initData() {
        super.initData();

    }

    /**
     * Does nothing before initView has run. Otherwise it scrolls to the top and starts the
     * layout's refresh animation.
     */
    protected void reloadData() {
        if (refreshLayout != null) {
            recyclerView.smoothScrollToPosition(0);
            refreshLayout.autoRefresh();
        }
    }

    /**
     * Returns null when CardCenter has no Card for the type. Null entries are skipped by fillPage
     * and then removed from the list.
     */
    protected CardInfo makeCard(int type, String data, Float bottomSpace) {
        CardInfo cardInfo = new CardInfo();
        cardInfo.setCardType(type);
        cardInfo.setCardData(data);
        cardInfo.setCardAdapter(cardAdapter);
        cardInfo.setBottomMargin(bottomSpace);
        cardInfo.setRecyclerView(recyclerView);
        cardInfo.setSmartRefreshLayout(refreshLayout);
        cardInfo.setActivity(getActivity());
        cardInfo.setPageCode(getPageCode());
        Card card = CardCenter.getInstance().getCardByType(cardInfo.getCardType());
        if (card == null) {
            return null;
        } else {
            return cardInfo;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Adapter contents are cleared when the fragment is destroyed.
        if (cardAdapter != null) {
            cardAdapter.clear();
        }

    }

    public abstract void loadData(boolean refresh);

    public abstract List<CardInfo> getPageData();


    /**
     * The new adapter starts without a head count until fillPage sets it again.
     */
    public void resetAdapter() {
        cardAdapter = new CardAdapter(refreshLayout);
        recyclerView.setAdapter(cardAdapter);
    }

    /**
     * Rewrites the caller's list in place. A null list shows the error view and returns false.
     * With no activity it returns false after showing the list.
     */
    protected boolean fillPage(List<CardInfo> cardInfos) {

        if (cardInfos == null) {
            refreshLayout.finishRefresh();
            recyclerView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            return false;
        }
        recyclerView.setVisibility(View.VISIBLE);
        if (getActivity() == null) {
            return false;
        }
        if (recyclerViewHeadCard == null) {
            recyclerViewHeadCard = getRecyclerHeaderCard();
        }
        // The header card is inserted at the front of the caller's list, so that list must accept add.
        if (recyclerViewHeadCard != null) {
            cardAdapter.setHeadCount(1);
            cardInfos.add(0, recyclerViewHeadCard);
        }
        for (int i = 0; i < cardInfos.size(); i++) {
            if (cardInfos.get(i) != null) {
                // Entries without a type are set to null here and removed in the second pass.
                if (cardInfos.get(i).getCardType() == null) {
                    cardInfos.set(i, null);
                    continue;
                }
                // When no Card is registered for the type, card is null. The wrapperCardInfo call
                // below then throws, and the catch turns the entry into null.
                Card card = CardCenter.getInstance().getCardByType(cardInfos.get(i).getCardType());
                if (card != null) {
                    ZGLog.e("获得的card类型：  ", card.getClass().getName() + "  卡片id:  " + card.getType());
                }


                try {
                    CardInfo cardInfo = card.wrapperCardInfo(cardInfos.get(i));
                    // The wrapped info of a type 26 card is remembered for scrollToRecommend and
                    // canScroll. If there are several, the last one wins.
                    if (card.getType() == 26) {
                        recommandCardInfo = cardInfo;
                    }
                    cardInfos.set(i, cardInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                    cardInfos.set(i, null);
                }
            }
        }
        // Nulls are removed in a separate pass with the iterator, so indices stay stable during
        // the wrapping loop above.
        for (Iterator iterator = cardInfos.iterator(); iterator.hasNext(); ) {
            CardInfo cardInfo = (CardInfo) iterator.next();
            if (cardInfo == null) {
                iterator.remove();
            }
        }
        // Cards get onLoadFirst only after the adapter holds the whole list.
        cardAdapter.clear();
        cardAdapter.addAll2(cardInfos);
        cardAdapter.notifyDataSetChanged();
        Iterator<CardInfo> iterator = cardInfos.iterator();
        while (iterator.hasNext()) {
            CardInfo cardInfo = iterator.next();
            CardCenter.getInstance().getCardByType(cardInfo.getCardType()).onLoadFirst(cardInfo);
        }
        // An empty result shows the error view and turns load-more off. Any card at all hides it
        // and turns load-more back on.
        if (cardAdapter.getCardInfos().size() == 0) {
            errorView.setVisibility(View.VISIBLE);
            refreshLayout.setEnableLoadMore(false);
        } else {
            errorView.setVisibility(View.GONE);
            refreshLayout.setEnableLoadMore(true);
        }

        refreshLayout.finishRefresh();
        return true;
    }

    public void scrollToRecommend() {
        if (recommandCardInfo != null && recyclerView != null) {
            // Scrolls to the index stored on the remembered card. CenterLayoutManager aligns that
            // item's top with the list's top.
            recyclerView.smoothScrollToPosition(recommandCardInfo.getIndex());
        }
    }

    public void scrollToTop() {
        if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(0);
        }
    }

    /**
     * True only after fillPage has seen a type 26 card.
     */
    public boolean canScroll() {
        return recommandCardInfo != null;
    }

    protected CardInfo recommandCardInfo;
    private RecommendScrollListener recommendScrollListener;

    public void setRecommendScrollListener(RecommendScrollListener listener) {
        this.recommendScrollListener = listener;
    }


    protected abstract String getPageCode();


    protected abstract void loadMoreListener(CardInfo cardInfo);

    protected void onTitleViewScrollAlphaChanged(float alpha, float dx, float dy) {
        // White background whose alpha tracks the scroll fraction. A fraction of 0.5 gives alpha
        // 127.
        titleView.setBackgroundColor(Color.argb((int) (alpha * 255), 255, 255, 255));
    }

    protected String getVersionName() {
        return AndroidUtils.getVerName(SimpleBaseApplication.getInstance());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        ZGLog.e("onHiddenChanged", "onHiddenChanged");
        // Hiding the fragment stops any running refresh or load-more animation.
        if (hidden) {
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        }
    }

    protected String getCityCode() {
        // City code comes from the last location the LocationManager stored.
        LocationManager locationManager = LocationManager.getInstance();
        return locationManager.getStorage().getLast_cityCode();
    }

    protected CardInfo getRecyclerHeaderCard() {
        return null;
    }

    public void showFragment() {

    }


    protected void onExposureAnalytics(int index) {

    }


    public interface RecommendScrollListener {
        void onRecommendChange(boolean show);
    }

    /**
     * Overrides smooth scrolling so a target item ends up with its top edge at the top of the
     * list.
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
            RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext());
            smoothScroller.setTargetPosition(position);
            startSmoothScroll(smoothScroller);
        }

        private class CenterSmoothScroller extends LinearSmoothScroller {

            CenterSmoothScroller(Context context) {
                super(context);
            }

            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                // Ignores snapPreference and always lines up the view start with the box start. A
                // view starting at 500 in a box starting at 0 gives -500.
                return boxStart - viewStart;
            }
        }
    }

    /**
     * A change in login state reloads the page through reloadData.
     */
    public void onEvent(EvBusUserLoginState loginState) {
        reloadData();
    }

    /**
     * pageNo and pageId are reset before the new adapter is set, so loadData(true) reads the
     * updated values.
     */
    public void refreshData() {
        pageNo = 1;
        resetPageId();
        resetAdapter();
        loadData(true);
    }

    public void resetPageId() {
        // For a cached tab id like "123:x", pageId becomes 123. A non-numeric prefix makes
        // parseLong throw. When no id or no cached page exists, pageId or shopId stays unchanged.
        String homeTabItemId = CardDataCache.getHomeTabIndex(mContext);
        if (!TextUtils.isEmpty(homeTabItemId)) {
            this.pageId = Long.parseLong(homeTabItemId.split(":")[0]);
            GetHomePageResp getHomePageResp = CardDataCache.getHomePageData(pageId, getCityCode(), getVersionName());
            if (getHomePageResp != null) {
                this.shopId = getHomePageResp.appPageId;
            }
        }
    }
}
