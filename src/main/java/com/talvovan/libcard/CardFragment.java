/*
 * Shows a page of cards in a RecyclerView inside a pull-to-refresh layout, using a card list that
 * is fetched by page code, city code and app version and cached under the same three values.
 * initView sets up the views, the scroll effects, the refresh and load-more listeners and the
 * EventBus registration. initData shows any cached page at once and then starts an automatic
 * refresh, whose listener calls loadData(true). loadData caches each successful response and fills
 * the page, and on failure fills it from the cache instead. fillPage turns each card bean into a
 * CardInfo, lets the card registered for its type wrap it, drops entries that fail, replaces the
 * adapter contents and calls onLoadFirst for each card.
 */
package com.talvovan.libcard;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.talvovan.common.base.BaseNewFragment;
import com.talvovan.common.base.SimpleBaseApplication;
import com.talvovan.common.eventbus.event.EvBusUserLoginState;
import com.talvovan.common.utils.AndroidUtils;
import com.talvovan.common.utils.ZGLog;
import com.talvovan.libcard.card_load_more.LoaderMoreCardInfo;
import com.talvovan.libcard.utils.CardDataCache;
import com.talvovan.location.LocationManager;
import com.talvovan.network.SimpleCallback;
import com.talvovan.network.SimpleCaller;
import com.talvovan.network.SimpleCode;
import com.talvovan.network.api.resourcecenter.ResourceCenterApi;
import com.talvovan.network.req.resourcecenter.GetPageDataReq;
import com.talvovan.network.resp.Response;
import com.talvovan.network.resp.resourcecenter.GetPageDataResp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class CardFragment extends BaseNewFragment {

    protected ImageView iv_error;
    protected TextView tv_tips;
    protected RecyclerView recyclerView;
    protected CardAdapter cardAdapter;
    protected View errorView;
    protected SmartRefreshLayout refreshLayout;
    /**
     * The page request in flight; loadData cancels the previous one before starting another, and
     * onDestroy cancels it too.
     */
    private SimpleCaller getPageDataCaller;

    /**
     * Scrolled along with the list to give a sticky header effect.
     */
    private ImageView backgroundView;
    protected FrameLayout topTitleView;
    protected FrameLayout titleView;
    //推荐卡片
    protected CardInfo recommandCardInfo;

    /**
     * Created once through getRecyclerHeaderCard and reused as position 0 on every fill, with the
     * adapter's head count set to 1.
     */
    private CardInfo recyclerViewHeadCard;

    @Override
    protected int setLayoutId() {
        return R.layout.card_recyclerview_layout;
    }

    @Override
    protected void initView() {
        super.initView();
        recyclerView = findFragmentViewById(R.id.recyclerView);
        errorView = findFragmentViewById(R.id.error_view);
        tv_tips = findFragmentViewById(R.id.tv_tips);
        iv_error = findFragmentViewById(R.id.iv_error);

        refreshLayout = findFragmentViewById(R.id.refreshLayout);
        refreshLayout.setHeaderMaxDragRate(1.5f);
        refreshLayout.setHeaderTriggerRate(.6f);

        backgroundView = findFragmentViewById(R.id.backgroundView);
        titleView = findFragmentViewById(R.id.titleView);
        topTitleView = findFragmentViewById(R.id.topTitleView);

        // Empty-state message and image, shown through errorView when a page has no cards.
        tv_tips.setText("暂无内容");
        iv_error.setImageResource(R.drawable.default_page_no_data);
        findFragmentViewById(R.id.tv_advice).setVisibility(View.GONE);

        isTitleAboveRecycler();

        // Uses CenterLayoutManager so that smoothScrollToPosition brings the target's top to the
        // top of the list.
        recyclerView.setLayoutManager(new CenterLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        cardAdapter = new CardAdapter(refreshLayout);
        recyclerView.setAdapter(cardAdapter);

        //去除recyclerView item的动画
        recyclerView.getItemAnimator().setAddDuration(0);
        // All item animation durations are zeroed and change animations are turned off, so added,
        // changed, moved and removed items appear at once. The cast assumes the default item
        // animator, which is a SimpleItemAnimator.
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.getItemAnimator().setMoveDuration(0);
        recyclerView.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);


        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Running total of the negated scroll offsets: 0 at the top and negative once the
            // content has moved up, e.g. -300 after scrolling down 300px.
            int totalDy = 0;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalDy -= dy;
                //通过滑动背景view,形成粘性头部效果
                if (backgroundView != null) {
                    // Clamps the background offset to [0, its height]. With a 200px background,
                    // totalDy -80 scrolls it by 80, -300 pins it at 200, and 0 or more resets it.
                    if (totalDy < -backgroundView.getHeight()) {
                        backgroundView.scrollTo(0, backgroundView.getHeight());
                    } else if (totalDy >= 0) {
                        backgroundView.scrollTo(0, 0);
                    } else {
                        backgroundView.scrollTo(0, -totalDy);
                    }
                }
                //通过滑动时总距离除以头部高度来确定透明度
                if (titleView != null) {
                    // Alpha is the scrolled distance over the title height, clamped to [0, 1];
                    // 50px scrolled under a 100px title gives 0.5.
                    float shouldAlpha = (-totalDy) * 1.0f / titleView.getHeight();
                    if (shouldAlpha > 1) {
                        shouldAlpha = 1;
                    } else if (shouldAlpha < 0) {
                        shouldAlpha = 0;
                    }
                    onTitleViewScrollAlphaChanged(shouldAlpha, dx, dy);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // When scrolling stops and a recommend card exists (canScroll keeps
                // recommandCardInfo non-null here), tells the listener whether that card's index
                // is at or before the last visible position.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (canScroll()) {
                        if (recommendScrollListener != null) {
                            if (layoutManager.findLastVisibleItemPosition() >= recommandCardInfo.getIndex()) {
                                recommendScrollListener.onRecommendChange(true);
                            } else {
                                recommendScrollListener.onRecommendChange(false);
                            }
                        }
                    }
                }
            }
        });

        // Every pull-down, including the one started by autoRefresh in reloadData, refetches the
        // page and fills it.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            loadData(true);
        });

        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // Empty list: just end the load. Last card has no next page: show no more data.
            // Otherwise the last real card is passed to its card type, stepping back one when the
            // last entry is a LoaderMoreCardInfo.
            if (cardAdapter.getCardInfos().size() == 0) {
                refreshlayout.finishLoadMore();
                return;
            }
            if (!cardAdapter.getCardInfos().get(cardAdapter.getCardInfos().size() - 1).isHasNext()) {
                refreshlayout.finishLoadMoreWithNoMoreData();
                return;
            }
            CardInfo cardInfo = cardAdapter.getCardInfos().get(cardAdapter.getCardInfos().size() - 1);
            if (cardInfo instanceof LoaderMoreCardInfo) {
                cardInfo = cardAdapter.getCardInfos().get(cardAdapter.getCardInfos().size() - 2);
            }
            CardCenter.getInstance().getCardByType(cardInfo.getCardType()).onLoadMore(cardInfo);
        });
        // Stays off until fillPage finds at least one card.
        refreshLayout.setEnableLoadMore(false);

        // Adds the header card straight away, so it shows before any page data arrives.
        if (recyclerViewHeadCard == null) {
            recyclerViewHeadCard = getRecyclerHeaderCard();
        }
        //加入recyclerView头部卡片
        if (recyclerViewHeadCard != null) {
            List<CardInfo> cardInfoList = new ArrayList<>();
            cardAdapter.setHeadCount(1);
            cardInfoList.add(recyclerViewHeadCard);
            cardAdapter.addAll(cardInfoList);
        }

        initTopTitleView(getActivity());
        initTitleView(getActivity());
        // 登录状态变化时重新加载(onEvent)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // A cached page is shown first, but reloadData runs in both branches, so the network copy
        // always replaces it.
        GetPageDataResp pageData = getPageData();
        if (pageData == null || pageData.getCardList() == null || pageData.getCardList().size() == 0) {
            reloadData();
        } else {
            fillPage(pageData);
            reloadData();
        }
    }

    protected void reloadData() {
        if (refreshLayout != null) {
            // Goes back to the top, then autoRefresh fires the refresh listener, which calls
            // loadData(true). The null check skips the reload before initView has run.
            recyclerView.smoothScrollToPosition(0);
            refreshLayout.autoRefresh();
        }
    }


    /**
     * Attaches the adapter, list, refresh layout, activity and page code to the new card. Returns
     * null when no Card is registered for the type; fillPage drops those nulls.
     */
    protected CardInfo makeCard(int cardType, String cardData, Float botoomMargin) {
        CardInfo cardInfo = new CardInfo();
        cardInfo.setCardType(cardType);
        cardInfo.setCardData(cardData);
        cardInfo.setCardAdapter(cardAdapter);
        cardInfo.setBottomMargin(botoomMargin);
        cardInfo.setRecyclerView(recyclerView);
        cardInfo.setSmartRefreshLayout(refreshLayout);
        cardInfo.setActivity(getActivity());
        cardInfo.setPageCode(getPageCode());
        Card card = CardCenter.getInstance().getCardByType(cardInfo.getCardType());
        if (card == null) {
            return null;
        }
        return cardInfo;
    }

    protected void initTopTitleView(Context context) {

    }

    protected void initTitleView(Context context) {

    }

    /**
     * Used both in the page request and as part of the cache key.
     */
    protected abstract @Nullable
    String getPageCode();


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any page request in flight and empties the adapter.
        EventBus.getDefault().unregister(this);
        if (getPageDataCaller != null) {
            getPageDataCaller.cancel();
        }
        if (cardAdapter != null) {
            cardAdapter.clear();
        }
    }

    protected void loadData(boolean isNeedFill) {
        String cityCode = getCityCode();
        if (getPageDataCaller != null) {
            getPageDataCaller.cancel();
        }
        // The request is keyed by the same page code, city code and version triple that the cache
        // uses.
        getPageDataCaller = new ResourceCenterApi().getPageData(new GetPageDataReq(
                new GetPageDataReq.Companion.P(
                        getPageCode(), cityCode, getVersionName()
                )
        ), new SimpleCallback<Response<GetPageDataResp>>() {

            @Override
            public void onSuccess(Response<GetPageDataResp> data) {
                // Caches every successful response, even when isNeedFill is false, so a later
                // getPageData returns it. A null content makes fillPage show the error view.
                CardDataCache.savePageData(getPageCode(),
                        cityCode,
                        getVersionName(),
                        data.getContent());
                if (isNeedFill) {
                    fillPage(data.getContent());
                }
            }

            @Override
            public void onFail(SimpleCode errCode, Exception exception) {
                if (isNeedFill) {
                    // Falls back to the cached page; if there is none, fillPage(null) shows the
                    // error view.
                    fillPage(getPageData());
                }
            }

        }).execAsync();
    }

    protected boolean fillPage(GetPageDataResp response) {
        // No data: stop the refresh spinner, hide the list, show the error view and report false.
        if (response == null) {
            refreshLayout.finishRefresh();
            recyclerView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            return false;
        }
        recyclerView.setVisibility(View.VISIBLE);
        // Returns false with the list already made visible and the refresh not finished.
        if ((getActivity()) == null) {
            return false;
        }
        List<GetPageDataResp.Companion.CardBean> cardList = response.getCardList();
        if (cardList == null) {
            cardList = new ArrayList<>();
        }
        List<CardInfo> cardInfos = new ArrayList<>();
        // The header card goes first so it stays at position 0.
        if (recyclerViewHeadCard == null) {
            recyclerViewHeadCard = getRecyclerHeaderCard();
        }
        if (recyclerViewHeadCard != null) {
            cardAdapter.setHeadCount(1);
            cardInfos.add(recyclerViewHeadCard);
        }
        // Beans with a null type are skipped; makeCard may still add null for an unregistered
        // type.
        for (GetPageDataResp.Companion.CardBean item : cardList) {
            if (item == null || item.getCardType() == null) {
                continue;
            }
            cardInfos.add(makeCard(item.getCardType(), item.getCardData(), item.getBottomMargin()));
        }
        // Second pass: each entry is replaced by its card's wrapped version. Entries that are
        // null, have no type, or whose wrapping throws become null; if no card is registered, the
        // call on null also throws inside the try and the entry is dropped. The last wrapped card
        // of type 26 becomes recommandCardInfo.
        for (int i = 0; i < cardInfos.size(); i++) {
            if (cardInfos.get(i) == null) {
                continue;
            }
            if (cardInfos.get(i).getCardType() == null) {
                cardInfos.set(i, null);
                continue;
            }
            final Card card = CardCenter.getInstance().getCardByType(cardInfos.get(i).getCardType());
            if (card != null) {
                ZGLog.e("获得的card类型：  ", card.getClass().getName() + "  卡片id:  " + card.getType());
            }
            CardInfo wrapperCurrentCard;
            try {
                wrapperCurrentCard = card.wrapperCardInfo(cardInfos.get(i));
            } catch (Exception e) {
                e.printStackTrace();
                cardInfos.set(i, null);
                continue;
            }
            if (card.getType() == 26) {
                recommandCardInfo = wrapperCurrentCard;
            }
            cardInfos.set(i, wrapperCurrentCard);
        }
        // Removes the nulls, e.g. [A, null, B] becomes [A, B], so the adapter gets only usable
        // cards.
        Iterator<CardInfo> iterator = cardInfos.iterator();
        while (iterator.hasNext()) {
            if (iterator.next() == null) {
                iterator.remove();
            }
        }

        // The adapter contents are fully replaced and redrawn before any card's onLoadFirst runs.
        cardAdapter.clear();
        cardAdapter.addAll2(cardInfos);
        cardAdapter.notifyDataSetChanged();

        for (CardInfo cardInfo : cardInfos) {
            CardCenter.getInstance().getCardByType(cardInfo.getCardType()).onLoadFirst(cardInfo);
        }

        // Load more is enabled only when the adapter holds at least one card; otherwise the
        // empty-state view is shown.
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

    /**
     * Reads the cached page for the current page code, city code and version; used by initData and
     * by the failure path of loadData.
     */
    protected GetPageDataResp getPageData() {
        String cityCode = getCityCode();
        return CardDataCache.getPageData(getPageCode(),
                cityCode,
                getVersionName());
    }

    //滑动到推荐卡片
    public void scrollToRecommend() {
        if (recommandCardInfo != null) {
            if (recyclerView != null) {
                // CenterLayoutManager aligns the recommend card's top with the top of the list.
                recyclerView.smoothScrollToPosition(recommandCardInfo.getIndex());
            }
        }
    }

    //滑动到顶部
    public void scrollToTop() {
        if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(0);
        }
    }

    public boolean canScroll() {
        // True once fillPage has wrapped a type 26 card.
        return recommandCardInfo != null;
    }

    private RecommendScrollListener recommendScrollListener;

    public void setRecommendScrollListener(RecommendScrollListener listener) {
        recommendScrollListener = listener;
    }

    public interface RecommendScrollListener {
        void onRecommendChange(boolean isToRecommend);
    }

    /**
     * Default of null means no header; the result is requested only while recyclerViewHeadCard is
     * still null.
     */
    protected CardInfo getRecyclerHeaderCard() {
        return null;
    }

    /**
     * titleView是否位于RecyclerView之上
     */
    protected boolean isTitleAboveRecycler() {
        return true;
    }

    /**
     * 当RecyclerView滑动透明度改变时
     */
    protected void onTitleViewScrollAlphaChanged(float shouldAlpha, float dx, float dy) {
        // Fades in a white background: alpha 0.5 gives argb(127, 255, 255, 255).
        titleView.setBackgroundColor(Color.argb((int) (255 * shouldAlpha), 255, 255, 255));
    }

    protected String getVersionName() {
        // Part of the request and the cache key, so each app version caches its pages separately.
        return AndroidUtils.getVerName(SimpleBaseApplication.getInstance());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Stops any running refresh or load-more animation when the fragment is hidden.
        if (hidden) {
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        }
    }

    protected String getCityCode() {
        // The last city code kept by the location storage; part of the request and the cache key.
        return LocationManager.getInstance().getStorage().getLast_cityCode();
    }

    /**
     * Called by EventBus on each login state event and reloads the page.
     */
    public void onEvent(EvBusUserLoginState evBusUserLoginState) {
        reloadData();
    }

    /**
     * Despite its name, it scrolls the target's top to the top of the list, not to the centre.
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
            public int calculateDtToFit(int viewStart, int viewEnd,
                                        int boxStart, int boxEnd, int snapPreference) {
                // Ignores viewEnd, boxEnd and snapPreference, so the target's start always lines
                // up with the list's start; a view at 400 in a box starting at 0 gives -400.
                return (boxStart - viewStart);
            }
        }

    }

}
