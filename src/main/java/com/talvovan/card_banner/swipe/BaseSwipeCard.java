/*
 * Turns a card's JSON payload into a swipeable image banner. wrapperCardInfo parses the "swipes"
 * list and an optional "ratio" into the card's data map. onAttach reads that map back to size the
 * banner, hand it the items, and wire exposure analytics, click analytics and the jump. The holder
 * then follows the host lifecycle to start and stop auto play. Subclasses choose the layout and
 * supply analytics names, and the card keeps the last holder it created so onDestroy can stop that
 * holder's auto play.
 */
package com.talvovan.card_banner.swipe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.talvovan.card_banner.LifeObserver;
import com.talvovan.card_banner.R;
import com.talvovan.card_banner.SimpleBannerOrg;
import com.talvovan.common.analysis.Analysis;
import com.talvovan.common.analysis.AnalysisConsts;
import com.talvovan.common.beans.net.model.home.SwipeBannerData;
import com.talvovan.common.utilcode.util.ScreenUtils;
import com.talvovan.libbanner.listener.OnBannerListener;
import com.talvovan.libcard.Card;
import com.talvovan.libcard.CardAdapter;
import com.talvovan.libcard.CardInfo;
import com.elririx.analysis.GlobalConfig;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

public abstract class BaseSwipeCard extends Card {

    /**
     * Set by each onCreateViewHolder call, so it holds the newest holder; onDestroy stops auto
     * play on it.
     */
    private MyHolder mMyHolder;

    @Override
    public View onCreateView(Context context, @NonNull View parent) {
        return LayoutInflater.from(context).inflate(R.layout.card_swipe_layout,
                (ViewGroup) parent,
                false);
    }

    @Override
    public CardAdapter.VH onCreateViewHolder(@NonNull View itemView) {
        mMyHolder = new MyHolder(itemView);
        return mMyHolder;
    }

    /**
     * Runs before onAttach, which casts the map's "data" entry to List<SwipeBannerData> and its
     * "bannerHeight" entry to an Integer. A blank payload returns info unchanged with no map, and
     * onAttach then marks the card as having no data.
     */
    @Override
    public CardInfo wrapperCardInfo(CardInfo info) throws Exception {
        String data = info.getCardData();
        if (data == null || data.trim().length() == 0) {
            return info;
        }

        // Invalid JSON or a non-object root throws here, and the exception propagates to whoever
        // called wrapperCardInfo.
        JsonObject obj = new JsonParser().parse(data).getAsJsonObject();
        if (obj == null) {
            info.setNoData(true);
            return info;
        }
        // The "swipes" array is turned back into JSON text so Gson can bind it to the typed list
        // below.
        final String list = obj.get("swipes").toString();

        // Zero means no override; onAttach keeps the layout's own height when it sees zero.
        int bannerHeight = 0;
        if (obj.has("ratio")) {
            int ratio = obj.get("ratio").getAsInt();
            // Integer arithmetic drops the fraction: a ratio of 200 on a 1080 px wide screen gives
            // 200 * 1080 / 414 = 521 px.
            int ratioNow = ratio;
            //在414比例的基础上，根据实际屏幕宽度算当前banner高度
            bannerHeight = ratioNow * ScreenUtils.getScreenWidth() / 414;
        }

        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // SwipeBannerData objects rather than plain maps.
        Type listType = new TypeToken<List<SwipeBannerData>>() {
        }.getType();
        List<SwipeBannerData> dataList = new Gson().fromJson(list, listType);
        HashMap<String, Object> map = new HashMap<>();
        map.put("data", dataList);
        map.put("bannerHeight", bannerHeight);
        info.setCardDataMap(map);
        return info;
    }

    @Override
    public void onLoadMore(CardInfo cardInfo) {

    }

    /**
     * Every early return sets noData and leaves the banner unbound.
     */
    @Override
    public void onAttach(final CardInfo cardInfo, CardAdapter.VH viewHolder) {
        if (cardInfo.getCardDataMap() == null) {
            cardInfo.setNoData(true);
            return;
        }
        MyHolder holder = (MyHolder) viewHolder;
        final List<SwipeBannerData> list = (List<SwipeBannerData>) cardInfo.getCardDataMap().get(
                "data");
        if (list == null || list.size() == 0) {
            cardInfo.setNoData(true);
            return;
        }
        // Unboxes the Integer that wrapperCardInfo stored.
        int bannerHeight = (int) cardInfo.getCardDataMap().get("bannerHeight");
        if (bannerHeight > 0) {
            ViewGroup.LayoutParams layoutParams = holder.yhyBanner.getLayoutParams();
            layoutParams.height = bannerHeight;
            holder.yhyBanner.setLayoutParams(layoutParams);
        }

        cardInfo.setNoData(false);

        // Auto scroll is on only when the raw payload text contains the exact substring
        // "animationFile":"http. A payload written as "animationFile": "http..." (space after the
        // colon) does not match.
        boolean canAutoScroll =
                cardInfo.getCardData().contains("\"animationFile\":\"http");

        holder.yhyBanner.setData(list, canAutoScroll);
        // Both listeners capture this bind's list and cardInfo, and each position they receive
        // indexes into that list.
        holder.yhyBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                try {
                    // On the first page of the home-titled channel, cards past position 1 report a
                    // middle exposure and positions 0 and 1 report the home banner page. Any other
                    // case reports a channel banner exposure tagged with template id and channel
                    // title. Any exception is logged and swallowed, so page changes carry on.
                    if ("首页".equals(GlobalConfig.getInstance().channelTitle) && GlobalConfig.getInstance().isFirstPage) {
                        if (cardInfo.getPosition() > 1) {
                            Analysis.onExposureAnalytics(cardInfo.getActivity(),
                                    "app_home/middle_exposure",
                                    new Analysis.Builder(cardInfo.getActivity()).setUrl(list.get(position).getLink()));
                        } else {
                            Analysis.onExposureAnalytics(cardInfo.getActivity(),
                                    AnalysisConsts.HOME_BANNER_PAGE,
                                    new Analysis.Builder(cardInfo.getActivity()).setUrl(list.get(position).getLink()));
                        }
                    } else {
                        Analysis.onExposureAnalytics(cardInfo.getActivity(),
                                "app_ch/banner_exposure",
                                new Analysis.Builder(cardInfo.getActivity())
                                        .setChannelTemplateId(GlobalConfig.getInstance().channelTemplateId)
                                        .setChannel(GlobalConfig.getInstance().channelTitle)
                                        .setUrl(list.get(position).getLink()));                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        holder.yhyBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The click branch tests only the channel title, not isFirstPage, so a home-titled
                // channel takes the home branch on every page.
                SwipeBannerData data = list.get(position);

                // 统计
                try {
                    if ("首页".equals(GlobalConfig.getInstance().channelTitle)) {
                        if (cardInfo.getPosition() > 1) {
                            Analysis.pushEvent(cardInfo.getActivity(),
                                    "app_home/middle_click",
                                    AnalysisConsts.HOME_MIDDLE_CLICK_LABLE,
                                    new Analysis.Builder(cardInfo.getActivity()).setFrom("home/middle_click")
                                            .setUrl(data.getLink()));
                        } else {
                            Analysis.pushEvent(cardInfo.getActivity(),
                                    "app_home/banner_click",
                                    new Analysis.Builder(cardInfo.getActivity()).setFrom("banner_click")
                                            .setUrl(data.getLink()));
                        }
                    } else {
                        Analysis.pushEvent(cardInfo.getActivity(),
                                "app_ch/banner_click",
                                new Analysis.Builder(cardInfo.getActivity())
                                        .setChannelTemplateId(GlobalConfig.getInstance().channelTemplateId)
                                        .setUrl(data.getLink())
                                        .setChannel(GlobalConfig.getInstance().channelTitle)
                                        .setFrom("ch_banner_click"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The jump runs after the analytics attempt whatever its outcome, because the try
                // above catches every Exception.
                handleJump(
                        cardInfo.getActivity(),
                        data.getLink(),
                        cardInfo.getPageCode(),
                        null, 2000);
            }
        });
        // The holder is registered as a lifecycle observer so the host's onStart and onStop drive
        // auto play. With no lifecycle, that lifecycle-driven start and stop does not happen.
        Lifecycle lifecycle = cardInfo.getLifecycle();
        if (lifecycle != null) {
            try {
                lifecycle.addObserver((LifeObserver) viewHolder);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only the holder saved in mMyHolder is stopped here.
     */
    @Override
    public void onDestroy(@NonNull CardInfo cardInfo) {
        super.onDestroy(cardInfo);
        if (mMyHolder != null && mMyHolder.yhyBanner != null) {
            mMyHolder.yhyBanner.stopAutoPlay();
        }
    }

    /**
     * The banner is looked up by id in the inflated layout, so any subclass layout must contain
     * R.id.card_banner_banner for binding to work.
     */
    class MyHolder extends CardAdapter.VH implements LifeObserver {
        private SimpleBannerOrg yhyBanner;
        public String url;

        public MyHolder(View itemView) {
            super(itemView);
            yhyBanner = itemView.findViewById(R.id.card_banner_banner);
        }

        /**
         * Called through LifeObserver once onAttach has registered this holder.
         */
        @Override
        public void onStart(LifecycleOwner owner) {
            yhyBanner.startAutoPlay();
        }

        @Override
        public void onStop(LifecycleOwner owner) {
            yhyBanner.stopAutoPlay();
        }
    }

    /**
     * Subclasses supply these as the analytics event and label names.
     */
    protected abstract String getAnalysisEvent();
    protected abstract String getAnalysisName();
}
