/*
 * Base class for every card type shown in a CardAdapter list. CardCenter registers one instance
 * per type, giving it its type and name, and each instance gets its own typeIndex, which the
 * adapter uses as the RecyclerView view type. CardAdapter calls onCreateView, onCreateViewHolder
 * and onAttach, and the helpers here change the adapter's list through the adapter reference
 * stored in each CardInfo. The handleJump overloads route links by prefix and push an analytics
 * event first. All card instances share one static timer, so a second jump is ignored until the
 * first one has finished.
 */
package com.talvovan.libcard;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvovan.common.analysis.Analysis;
import com.talvovan.common.analysis.AnalysisConsts;
import com.talvovan.common.analysis.CardPageCodeConst;
import com.talvovan.common.proxy.NativeUtilsProxy;
import com.talvovan.common.utils.ZGLog;
import com.talvovan.location.LocationManager;
import com.talvovan.network.resp.resourcecenter.GetShopPageListResp;
import com.talvovan.service.IMallService;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elririx.analysis.GlobalConfig;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class Card {
    /**
     * These constants are the results of getCardPageType, one for each page kind it can recognise,
     * with TYPE_UNKNOWN as the fallback.
     */
    public static final int TYPE_UNKNOWN = -1;
    /**
     * home 页面的类型
     */
    public static final int TYPE_HOME = 0;
    /**
     * "我的" 页面的类型
     */
    public static final int TYPE_MY = 1;
    /**
     * 商城 分类1
     */
    public static final int TYPE_MALL_FIRST = 2;

    /**
     * 商城 分类2
     */
    public static final int TYPE_MALL_SECOND = 3;

    /**
     * type and name are filled in by CardCenter.registCard from the card's annotation; type is the
     * registry key and is separate from typeIndex.
     */
    private int type;
    private String name;
    public String cityCode;
    /**
     * Op value passed to the debounced jump when the link content starts with "http".
     */
    public static final String H5 = "H5";
    /**
     * Static, so one timer is shared by every Card instance; while it is non-null, each call of
     * the seven-argument handleJump returns without jumping.
     */
    private static CountDownTimer time;


    /**
     * 获取当前card的类型
     *
     * @return
     */
    public int getType() {
        return type;
    }

    /**
     * 设置当前card的类型
     *
     * @param type
     */
    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCityCode() {

        // The last stored city code is read again on each call and written into the public field,
        // so the field holds only what the latest call to this getter saw.
        cityCode = LocationManager.getInstance().getStorage().getLast_cityCode();

        return cityCode;
    }


    /**
     * 将自己包装成一个CardInfo卡片信息类
     *
     * @param cardInfo 卡片数据
     * @return 默认返回传入的cardInfo
     */
    public CardInfo wrapperCardInfo(@NonNull CardInfo cardInfo) throws Exception {
        // The base implementation returns the argument unchanged.
        return cardInfo;
    }

    // ============================================================================================
    // Card 在RecyclerView中的生命周期
    // ============================================================================================

    /**
     * 创建每个卡片对应的ViewHolder
     * 在CardAdapter.onCreateViewHolder中调用
     *
     * @param itemView
     * @return
     */
    public CardAdapter.VH onCreateViewHolder(@NonNull View itemView) {
        // Builds a plain VH; CardAdapter.onCreateViewHolder sets its top, content and bottom
        // containers after this returns.
        return new CardAdapter.VH(itemView);
    }

    /**
     * 创建卡片内容View
     *
     * @param context
     * @param parent
     * @return
     */
    public View onCreateView(@NonNull Context context, @NonNull View parent) {
        // Whatever this returns is added into the cardContent container by
        // CardAdapter.onCreateViewHolder; the base class returns null.
        return null;
    }


    /**
     * 开始加载第一条数据执行的方法
     */
    public void onLoadFirst(CardInfo cardInfo) {
    }

    /**
     * 对每个卡片进行绑定
     * 在CardAdapter.onBindViewHolder中调用
     * 类似RecyclerView中adapter的onBindViewHolder
     *
     * @param cardInfo 每个卡片在RecyclerView中总的数据
     * @param viewH    每个卡片对应的ViewHolder
     */
    public void onAttach(@NonNull CardInfo cardInfo, @NonNull CardAdapter.VH viewH) {
    }

    /**
     * 在当前卡片显示页面中切换到城市/主题的时候更新城市/主题
     *
     * @param isThemeShow true表示现在展示的是主题,false表示现在展示的是普通模式
     */
    public void updateThemeUi(boolean isThemeShow) {
    }


    /**
     * 加载更多, 默认直接结束加载
     *
     * @param cardInfo 当前卡的数据类型
     */
    public void onLoadMore(@NonNull CardInfo cardInfo) {
        // By default the load ends at once as a success (noMoreData false), so the refresh layout
        // stops its load-more indicator.
        finishLoadMore(cardInfo, false);
    }

    /**
     * 销毁卡片
     *
     * @param cardInfo 当前卡的数据类型
     */
    public void onDestroy(@NonNull CardInfo cardInfo) {
        // Once these references are null, refresh, finishLoadMore and the add/remove helpers all
        // return early for this cardInfo, because each one checks its reference for null first.
        cardInfo.setCardAdapter(null);
        cardInfo.setRecyclerView(null);
        cardInfo.setActivity(null);
        cardInfo.setSmartRefreshLayout(null);
    }

    public void refresh(@NonNull CardInfo cardInfo) {
        ViewGroup recyclerView = cardInfo.getRecyclerView();
        // A card that has no recycler view, for example one already passed to onDestroy, is not
        // refreshed.
        if (recyclerView == null) {
            return;
        }
        // The notification is posted to run later on the UI thread, and only the item at this
        // card's index is rebound.
        recyclerView.post(() -> {
            RecyclerView.Adapter adapter1 = cardInfo.getCardAdapter();
            if (adapter1 != null) {
                // The index is read when the posted task runs, so it reflects any reIndex done
                // after refresh was called.
                adapter1.notifyItemChanged(cardInfo.getIndex());
            }
        });
    }

    /**
     * 结束load more, 在load more事件回调, 切记回调此函数, 不然无法除去圈圈
     *
     * @param cardInfo   当前卡的数据类型
     * @param noMoreData true  设置为没有更多数据,false 设置状态为上拉加载成功
     */
    public void finishLoadMore(@NonNull CardInfo cardInfo, boolean noMoreData) {
        SmartRefreshLayout smartRefreshLayout = cardInfo.getSmartRefreshLayout();
        // Without a refresh layout there is no indicator to stop, so the call does nothing.
        if (smartRefreshLayout == null) {
            return;
        }
        if (noMoreData) {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            smartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * 删除一组卡片
     *
     * @param cardInfo  当前卡的数据类型
     * @param cardInfos 要移除的数据
     */
    public void removeCardInfoList(CardInfo cardInfo, List<CardInfo> cardInfos) {
        // CardAdapter.removeAll also calls onDestroy on each removed card.
        CardAdapter adapter = cardInfo.getCardAdapter();
        if (adapter == null) {
            return;
        }
        adapter.removeAll(cardInfos);
    }

    /**
     * 添加一组卡片
     *
     * @param cardInfo  当前卡的数据类型
     * @param addAfter  添加到当前卡片之后
     * @param cardInfos 要添加的数据
     */
    public void addCardInfoList(CardInfo cardInfo, List<CardInfo> cardInfos, boolean addAfter) {
        CardAdapter adapter = cardInfo.getCardAdapter();
        if (adapter == null) {
            return;
        }
        // With addAfter, the new cards go directly after this one: for a card at index 3 they are
        // inserted from position 4. Otherwise they are appended to the end of the list.
        if (addAfter) {
            adapter.addAll(cardInfo.getIndex() + 1, cardInfos);
        } else {
            adapter.addAll(cardInfos);
        }
    }

    /**
     * 先删除一组卡片,再添加一组卡片
     *
     * @param cardInfo  当前卡的数据类型
     * @param addAfter  添加到当前卡片之后
     * @param cardInfos 要添加的数据
     */
    public void addAndRemoveCardInfoList(CardInfo cardInfo, List<CardInfo> cardInfos, List<CardInfo> removeCardInfoList, boolean addAfter) {
        CardAdapter adapter = cardInfo.getCardAdapter();
        if (adapter == null) {
            return;
        }
        if (addAfter) {
            adapter.addAndRemoveAll(cardInfo.getIndex() + 1, cardInfos, removeCardInfoList);
        } else {
            // -1 tells CardAdapter.addAndRemoveAll to append instead of inserting at a position.
            adapter.addAndRemoveAll(-1, cardInfos, removeCardInfoList);
        }
    }

    /**
     * 获取当前卡片在RecyclerView中除去头部后的位置
     *
     * @param cardInfo cardInfo 当前卡的数据类型
     * @return
     */
    public int getCardInRecyclerViewIndex(CardInfo cardInfo) {
        CardAdapter adapter = cardInfo.getCardAdapter();
        if (adapter == null) {
            return 0;
        }
        // Example: a card at adapter index 5 with 2 header items gives 3. When there is no adapter
        // the result is 0.
        int cardIndex = cardInfo.getIndex() - adapter.getHeadCount();
        return cardIndex;
    }

    // ============================================================================================
    // 定义Card 的相关工具类/属性/方法
    // ============================================================================================
    public void handleJump(Context context, String op, String opContent) {//埋点跳转--无title
        // Passes a null page code, a null analysis op and card type -1, so AnalysisPush takes its
        // branch for a missing page code.
        handleJump(context, op, opContent, null, null, -1);
    }

    public void handleJump(Context context, String opContent, String pageCodeFrom, String analysisOp, String title) {//埋点跳转--有title
        if (null == opContent) return;
        // Any link starting with "https" already starts with "http", so every web link takes the
        // H5 path. Content with any other prefix causes no jump and no analytics event.
        if (opContent.startsWith("http") || opContent.startsWith("https")) {
            handleJump(context, H5, opContent, pageCodeFrom, analysisOp, -1, title);
        } else if (opContent.startsWith("zgapp")) {
            // "zgapp" links skip the debounce timer and go straight to the proxy, together with
            // the analytics arguments.
            NativeUtilsProxy.handleJump(context, opContent, pageCodeFrom, analysisOp, -1, title);
        }
    }

    public void handleJump(Context context, String opContent, String pageCodeFrom, String jfenAnalysisOp) {
        if (null == opContent) return;
        if (opContent.startsWith("http") || opContent.startsWith("https")) {
            handleJump(context, H5, opContent, pageCodeFrom, jfenAnalysisOp, -1);
        } else if (opContent.startsWith("zgapp")) {
            NativeUtilsProxy.handleJump(context, opContent, pageCodeFrom, jfenAnalysisOp, -1);
        }
    }

    /**
     * cardType is forwarded only on the http branch; the zgapp branch passes -1.
     */
    public void handleJump(Context context, String opContent, String pageCodeFrom, String jfenAnalysisOp, int cardType) {
        if (null == opContent) return;
        if (opContent.startsWith("http") || opContent.startsWith("https")) {
            handleJump(context, H5, opContent, pageCodeFrom, jfenAnalysisOp, cardType);
        } else if (opContent.startsWith("zgapp")) {
            NativeUtilsProxy.handleJump(context, opContent, pageCodeFrom, jfenAnalysisOp, -1);
        }
    }

    public void handleJump(Context context, String op, String opContent, String pageCodeFrom, String analysisOp, int cardType) {
        // Uses an empty title.
        handleJump(context, op, opContent, pageCodeFrom, analysisOp, cardType, "");
    }

    public void handleJump(Context context, String op, String opContent, String pageCodeFrom, String analysisOp, int cardType, String title) {
        try {
            // Analytics are pushed before the debounce check, so a repeated click that is ignored
            // still records an event.
            AnalysisPush(context, op, opContent, pageCodeFrom, analysisOp, cardType, title);
            // 防止短时间内多次点击重复跳转
            if (time != null) {
                ZGLog.e("handleJump startWeb", "多次点击不能打开页面");
                return;
            } else {
                // The timer runs 300 ms in total and ignores its 150 ms ticks, so the jump happens
                // about 300 ms after the click.
                time = new CountDownTimer(300, 150) {
                    @Override
                    public void onTick(long l) {
                    }

                    @Override
                    public void onFinish() {
                        // The jump uses the op, opContent and context captured when the timer was
                        // created.
                        NativeUtilsProxy.toNativeUtilsJumpMethod(op, opContent, context, false);
                        // A background thread keeps the static timer set for another 2 seconds
                        // after the jump. Any click within roughly 2.3 seconds of the first one,
                        // on any card, is therefore dropped.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Thread.sleep(2000);
                                    time = null;
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }).start();
                    }
                }.start();
            }
        } catch (Exception e) {
            // Exceptions from analytics or from setting up the timer are printed and swallowed, so
            // the caller never sees them.
            e.printStackTrace();
        }
    }

    private void AnalysisPush(Context context, String op, String opContent, String pageCodeFrom, String analysisOp, int cardType) {
        // Uses an empty title.
        AnalysisPush(context, op, opContent, pageCodeFrom, analysisOp, cardType, "");
    }

    private void AnalysisPush(Context context, String op, String opContent, String pageCodeFrom, String analysisOp, int cardType, String title) {
        ZGLog.e("AnalysisPush", op + "--" + pageCodeFrom + "--" + opContent);
        // Events are chosen in three steps: first whether context and page code are present, then
        // whether an analysis op was given, then the page kind or the global isFirstPage flag.
        if (context != null && !TextUtils.isEmpty(pageCodeFrom)) {
            if (!TextUtils.isEmpty(analysisOp)) {
                // A page code containing either mall index constant selects the mall events.
                // analysisOp must equal "jifen_home_click" or "jifen_items_click" exactly; any
                // other value records nothing.
                if (pageCodeFrom.indexOf(CardPageCodeConst.JIFEN_MALL_INDEX) > -1 || pageCodeFrom.indexOf(CardPageCodeConst.JIFEN_MALL_INDEX_2) > -1) {
                    if (analysisOp.contentEquals("jifen_home_click")) {
                        ZGLog.e("AnalysisPush--home-click-", op + "--" + pageCodeFrom + "--" + opContent);
                        Analysis.pushEvent(context, "jifen_home_click", AnalysisConsts.JIFEN_HOME_CLICK_LABLE, new Analysis.Builder(context)
                                .setYunyingOption(op)
                                .setYunyingUrl(opContent));
                    } else if (analysisOp.contentEquals("jifen_items_click")) {
                        ZGLog.e("AnalysisPush--items-click-", op + "--" + pageCodeFrom + "--" + opContent);
                        Analysis.pushEvent(context, "jifen_items_click", AnalysisConsts.JIFEN_ITEM_CLICK_LABLE, new Analysis.Builder(context)
                                .setYunyingOption(op)
                                .setYunyingUrl(opContent));
                    }
                } else if (GlobalConfig.getInstance().isFirstPage) {//缓存中是否是首页渠道
                    Analysis.pushEvent(context, "app_home/op_click", AnalysisConsts.YUNYING_LABLE, new Analysis.Builder(context)
                            .setYunyingOption(op)
                            .setTitle(title)
                            .setYunyingUrl(opContent)
                            .setFrom("op_click"));
                } else {
                    // The channel event uses the channel template id as its label and the channel
                    // title as its name; the op itself is not recorded.
                    Analysis.pushEvent(context, "app_ch/yy_click", GlobalConfig.getInstance().channelTemplateId, new Analysis.Builder(context)
                            .setName(GlobalConfig.getInstance().channelTitle)
                            .setUrl(opContent)
                            .setChannelTemplateId(GlobalConfig.getInstance().channelTemplateId)
                            .setFrom("ch_yy_click"));
                }
            } else {
                // When no analysis op is given, a card type of 2000 records no event at all.
                if (cardType == 2000) {
                    return;
                }
                if (GlobalConfig.getInstance().isFirstPage) {//缓存中是否是首页渠道
                    // This home event, unlike the one above, sets no "from" field.
                    Analysis.pushEvent(context, "app_home/op_click", AnalysisConsts.YUNYING_LABLE, new Analysis.Builder(context)
                            .setYunyingOption(op)
                            .setTitle(title)
                            .setYunyingUrl(opContent));
                } else {
                    Analysis.pushEvent(context, "app_ch/yy_click", GlobalConfig.getInstance().channelTemplateId, new Analysis.Builder(context)
                            .setName(GlobalConfig.getInstance().channelTitle)
                            .setUrl(opContent)
                            .setChannelTemplateId(GlobalConfig.getInstance().channelTemplateId)
                            .setFrom("ch_yy_click"));
                }
            }
        } else {//没有 context 或 pageCodeFrom 的
            // When context is null or the page code is empty, the same home or channel choice is
            // made, and the home event includes the "op_click" from field.
            if (GlobalConfig.getInstance().isFirstPage) {//缓存中是否是首页渠道
                Analysis.pushEvent(context, "app_home/op_click", AnalysisConsts.YUNYING_LABLE, new Analysis.Builder(context)
                        .setYunyingOption(op)
                        .setTitle(title)
                        .setYunyingUrl(opContent)
                        .setFrom("op_click"));
            } else {
                Analysis.pushEvent(context, "app_ch/yy_click", GlobalConfig.getInstance().channelTemplateId, new Analysis.Builder(context)
                        .setName(GlobalConfig.getInstance().channelTitle)
                        .setUrl(opContent)
                        .setChannelTemplateId(GlobalConfig.getInstance().channelTemplateId)
                        .setFrom("ch_yy_click"));
            }
        }
    }


    protected int getCardPageType(CardInfo cardInfo) {

        // Example: "_APP_INDEX" gives TYPE_HOME; an empty or null page code gives TYPE_UNKNOWN.
        String pageCode = cardInfo.getPageCode();
        if (TextUtils.isEmpty(pageCode)) {
            return TYPE_UNKNOWN;
        }
        switch (pageCode) {
            case "_APP_INDEX":
                return TYPE_HOME;
            // Matched by its exact value even though it does not start with "_".
            case "LOCAL_PAGE_CODE_APP_MY":
                return TYPE_MY;
            default:
                // Only other codes starting with "_" are searched; a code such as "ABC" returns
                // TYPE_UNKNOWN without any lookup.
                if (pageCode.startsWith("_")) {
                    // The mall category tree is fetched through the router service on each call.
                    // Top-level nodes give TYPE_MALL_FIRST and their children give
                    // TYPE_MALL_SECOND, and the first match in list order wins.
                    List<GetShopPageListResp.Companion.PageNode> mallAllCategory = ARouter.getInstance().navigation(IMallService.class).getMallAllCategory();
                    for (GetShopPageListResp.Companion.PageNode item : mallAllCategory) {
                        if (pageCode.equals(item.getPageCode())) {
                            return TYPE_MALL_FIRST;
                        }
                        if (item.getChildren() != null) {
                            for (GetShopPageListResp.Companion.PageNode item2 : item.getChildren()) {
                                if (pageCode.equals(item2.getPageCode())) {
                                    return TYPE_MALL_SECOND;
                                }
                            }
                        }

                    }
                }
                return TYPE_UNKNOWN;
        }
    }

    /**
     * Counter shared by all Card instances, starting at 1000.
     */
    static AtomicInteger atomicInteger = new AtomicInteger(1000);
    /**
     * Each instance takes the next value (the first Card created gets 1001), so no two instances
     * share a typeIndex, even two of the same class.
     */
    private int typeIndex = atomicInteger.incrementAndGet();

    /**
     * 获取 每个card所使用的类型索引
     *
     * @return
     */
    public int getTypeIndex() {
        return typeIndex;
    }
}
