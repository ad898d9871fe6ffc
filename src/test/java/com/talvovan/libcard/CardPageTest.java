/*
 * Tests the card library against a MockWebServer whose dispatcher answers card requests by method
 * name and page code. One test loads every annotated card class from CardModuleApplication.CARDS
 * and checks that CardCenter returns it by type and that the adapter can build its holder. The
 * others open CardListActivity from a zgapp link and wait for the rows. They then lay the list out
 * tall enough to bind every row and read texts, visibilities or the URL that a tap opens. The
 * await helper drives the main looper while background requests finish, and openedUrl reads the
 * next started intent's WebParams.
 */
package com.talvovan.libcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvovan.common.beans.net.model.param.WebParams;
import com.talvovan.router.RouterPath;
import com.talvovan.common.eventbus.event.EvBusUserLoginState;
import com.talvovan.common.utils.JSONUtils;
import com.talvovan.libcard.card_gap.GapCard;
import com.talvovan.libcardanno.CardAnno;
import com.talvovan.network.manager.DeviceManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.talvovan.network.utils.NetworkUtilsKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import de.greenrobot.event.EventBus;

import java.net.URLDecoder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Cards registered at start-up, the card list screen (/card/activity) rendering a page of several
 * card kinds served by a mock gateway, and the pages its items' taps open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class CardPageTest {

    /** One card of each family: type and its cardData. */
    private static final String[][] CARDS = {
            {"29", "{\"list\":[{\"imgURL\":\"b1.png\"},{\"imgURL\":\"b2.png\"}]}"},
            {"12", "{\"list\":[{\"title\":\"螺纹钢\",\"imgURL\":\"a.png\"},{\"title\":\"线材\",\"imgURL\":\"c.png\"}]}"},
            {"1998", "{\"space\":\"12\"}"},
            {"6", "{\"cardTitle\":\"钢厂视频\",\"list\":[{\"title\":\"轧钢线\",\"views\":3},{\"title\":\"炼钢炉\",\"views\":5}]}"},
            {"27", "{\"title\":\"本周钢价日报\",\"authorName\":\"编辑部\",\"commentNum\":4,\"ugcId\":9}"},
            {"16", "{\"recommendMatchInfo\":{\"list\":[{\"id\":1,\"title\":\"焊工技能赛\",\"status\":1,\"catagory\":\"1\",\"joinPeople\":\"12\"}]}}"},
            {"22", "{\"title\":\"建材合集\",\"goodsList\":[{\"title\":\"盘螺\",\"price\":100}]}"},
            {"23", "{\"list\":[{\"imgURL\":\"g1.png\"},{\"imgURL\":\"g2.png\"}]}"},
            {"2004", "{\"limitedVO\":{\"title\":\"限时特价\",\"goodsContainer\":{\"code\":\"G1\"},\"limited\":{\"cardCountdownNo\":\"CD1\"}}}"},
            {"26", "{\"bizCode\":\"REC\"}"},
    };
    /** The container (26) fetches its own cards: club, gym and training. */
    private static final String[][] CHILDREN = {
            {"17", "{\"recommendClubInfo\":{\"list\":[{\"title\":\"钢城羽毛球俱乐部\"}]}}"},
            {"13", "{\"recommendStadiumInfo\":{\"list\":[{\"title\":\"钢城体育馆\",\"districtName\":\"西湖区\"}]}}"},
            {"14", "{\"recommendTraingInfo\":{\"list\":[{\"title\":\"焊工培训\",\"score\":4.8,\"districtName\":\"宝山区\"}]}}"},
    };

    /** Items that open pages: a club, a gather card, a series card's goods and points goods, the hot news card. */
    private static final String[][] TAPS = {
            {"17", "{\"recommendClubInfo\":{\"list\":[{\"id\":1701,\"title\":\"钢城羽毛球俱乐部\"}]}}"},
            {"22", "{\"title\":\"建材合集\",\"ugcId\":2277,\"goodsList\":[{\"title\":\"盘螺\",\"price\":100}]}"},
            {"20", "{\"banner\":{\"imgURL\":\"s.png\"},\"list\":[{\"title\":\"螺纹钢\",\"operation\":\"NORMAL\",\"operationContent\":\"3301\",\"price\":412000},"
                    + "{\"title\":\"钢尺\",\"operation\":\"INTEGRAL_MALL_DETAIL\",\"operationContent\":\"88\",\"pointPrice\":\"500\"}]}"},
            {"2005", "{}"},
    };

    /** Goods cards (1+1, 2+1, 2+2) without a list, a ball card whose list is null, and a deal cell whose activity has no current session. */
    private static final String[][] EMPTY = {
            {"23", "{}"}, {"24", "{}"}, {"25", "{}"}, {"33", "{\"list\":null}"},
            {"18", "{\"list\":[{\"leftStyle\":3,\"rightStyle\":3}]}"},
    };

    /** The web address of the shipped settings, which the H5 keys follow. */
    private static final String WEB = "http://127.0.0.1:18080/m.api/";

    /**
     * Started fresh for each test in setUp and shut down in tearDown; its URL becomes the API base
     * address.
     */
    private MockWebServer server;
    /**
     * Records which card methods the dispatcher served; it is copy-on-write because the dispatcher
     * adds to it from the server's threads while the test thread reads it.
     */
    private final List<String> methods = new java.util.concurrent.CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        // Every request is answered. The method is matched from the URL-decoded form body by its
        // "_mt=" name and, for page data, by the page code it carries, so a single dispatcher
        // serves all the tests.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String body = URLDecoder.decode(request.getBody().readUtf8());
                // Any request that matches nothing gets an empty object, so unhandled calls still
                // succeed, just with no data.
                String content = "{}";
                if (body.contains("_mt=resourcecenter.getPageData") && body.contains("P_STEEL")) {
                    methods.add("getPageData");
                    content = "{\"pageCode\":\"P_STEEL\",\"pageName\":\"钢材专区\",\"cardList\":" + cards(CARDS) + "}";
                } else if (body.contains("_mt=resourcecenter.getPageData") && body.contains("P_TAPS")) {
                    content = "{\"pageCode\":\"P_TAPS\",\"pageName\":\"钢材专区\",\"cardList\":" + cards(TAPS) + "}";
                } else if (body.contains("_mt=resourcecenter.getPageData") && body.contains("P_EMPTY")) {
                    content = "{\"pageCode\":\"P_EMPTY\",\"pageName\":\"钢材专区\",\"cardList\":" + cards(EMPTY) + "}";
                } else if (body.contains("_mt=activitycenter.getActivityToMall")) {
                    content = "{\"records\":[{\"name\":\"螺纹钢\",\"price\":412000}]}";
                } else if (body.contains("_mt=snscenter.common.getInfoRecommendList")) {
                    content = "{\"subscriptions\":[{\"id\":5120,\"title\":\"钢价周报\"}]}";
                } else if (body.contains("_mt=resourcecenter.decorate.loadCodeInfo") && body.contains("G1")) {
                    content = "{\"data\":" + JSONUtils.toJson("[{\"categoryName\":\"热轧卷板\",\"price\":412000}]") + "}";
                } else if (body.contains("_mt=resourcecenter.decorate.getCardCountdown") && body.contains("CD1")) {
                    // 3725 seconds is 1 h 2 min 5 s, which the deal card shows as the 01 and 02
                    // the render test looks for.
                    content = "{\"remainderSecond\":3725}";
                } else if (body.contains("_mt=resourcecenter.getCardListByCard") && body.contains("REC")) {
                    methods.add("getCardListByCard");
                    content = "{\"cardList\":" + cards(CHILDREN) + "}";
                }
                // Each reply wraps the content in a one-element array, under a stat with code 0
                // and a state list with code 0.
                return new MockResponse().setBody("{\"stat\":{\"code\":0,\"systime\":1,\"stateList\":[{\"code\":0}]},\"content\":[" + content + "]}");
            }
        });
        server.start();
        // Points the network layer at the mock server before any screen is built.
        NetworkUtilsKt.setApiUrl(server.url("/").toString());
        // Gives the device manager stored device info before any request is built.
        DeviceManager.Companion.getDeviceManager().saveDeviceInfoFromNet("cert", "token", false);
    }

    /**
     * Builds the cardList array of cardType and cardData objects, where cardData is card[1] passed
     * through JSONUtils.toJson, as the loadCodeInfo data is. The opening bracket is written with
     * the first card, so the table passed in must not be empty.
     */
    private static String cards(String[][] cards) {
        StringBuilder list = new StringBuilder();
        for (String[] card : cards) {
            list.append(list.length() == 0 ? "[" : ",").append("{\"cardType\":").append(card[0])
                    .append(",\"cardData\":").append(JSONUtils.toJson(card[1])).append("}");
        }
        return list + "]";
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void everyAnnotatedCardIsRegisteredByTypeAndBuildsItsViews() throws Exception {
        // A plain activity is enough to give the RecyclerView a context for inflating each card's
        // holder.
        android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        RecyclerView parent = new RecyclerView(activity);
        parent.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(activity));
        CardAdapter adapter = new CardAdapter();
        int registered = 0;
        // Walks the class names the application registers at start-up; a name whose class cannot
        // be loaded is skipped.
        for (String name : CardModuleApplication.CARDS) {
            Class<?> cls;
            try {
                cls = Class.forName(name);
            } catch (ClassNotFoundException notInThisBuild) {
                continue;
            }
            // The lookup uses the type from the class's CardAnno, and the assertion message is the
            // class name, so a missing registration names its class.
            Card card = CardCenter.getInstance().getCardByType(cls.getAnnotation(CardAnno.class).type());
            assertNotNull(name, card);
            // When two classes claim one type, only one instance is registered, so only exact
            // matches are counted and checked.
            if (card.getClass() == cls) {
                registered++;
                // its layout inflates and its holder finds its views (-73 mounts on the title bar instead)
                if (card.getType() != -73) {
                    // Creating a holder from the card's type index inflates its layout through the
                    // same adapter the list uses.
                    assertNotNull(name, adapter.onCreateViewHolder(parent, card.getTypeIndex()));
                }
            }
        }
        // All but the second claimant of type 33.
        assertTrue(String.valueOf(registered), registered >= 47);
        // The gap card is checked separately by its string key, since it is not among the
        // annotated names.
        assertTrue(CardCenter.getInstance().getCardByType("cardGap") instanceof GapCard);
    }

    @Test
    public void cardListScreenFromALinkRendersEachCardKind() throws Exception {
        // The link route puts the page and city codes on the started intent, which the next line
        // takes and builds the screen from.
        ARouter.getInstance().build(Uri.parse("zgapp://app/card/activity?pageCode=P_STEEL&cityCode=330100")).navigation();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CardListActivity activity = Robolectric.buildActivity(CardListActivity.class, started).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The 10 top-level cards plus the container's 3 children give 13 rows.
        await(() -> list.getAdapter().getItemCount() == CARDS.length + CHILDREN.length);
        // Both the page request and the container's own card request must have been served.
        assertTrue(methods.toString(), methods.containsAll(List.of("getPageData", "getCardListByCard")));
        // Measured 1080 wide and up to 20000 tall so that every row is laid out and bound at once,
        // and findViewHolderForAdapterPosition returns a holder for each position.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        // Flushes the work posted during layout and binding before the texts are collected.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> shown = new ArrayList<>();
        texts(activity.getWindow().getDecorView(), shown);
        // top bar, ball, video, article, competition, gather, deal with its goods and countdown (1h 2m),
        // then the container's club, gym, training with its rated school's score and district
        for (String text : new String[]{"钢材专区", "螺纹钢", "线材", "轧钢线", "炼钢炉", "本周钢价日报", "焊工技能赛", "盘螺",
                "限时特价", "热轧卷板", "01", "02", "钢城羽毛球俱乐部", "西湖区", "焊工培训", "4.8", "宝山区"}) {
            assertTrue(text + " in " + shown, shown.contains(text));
        }
        for (int i = 0; i < CARDS.length + CHILDREN.length; i++) {
            CardAdapter.VH vh = (CardAdapter.VH) list.findViewHolderForAdapterPosition(i);
            // Every row keeps its cardContent visible when its data is complete.
            assertEquals(String.valueOf(i), View.VISIBLE, vh.itemView.findViewById(R.id.cardContent).getVisibility());
        }
        // a login change reloads the page
        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        // Waits for the first refresh to settle, so the reload counted below is a new request and
        // not the initial one.
        await(() -> refresh.getState() == RefreshState.None);
        EventBus.getDefault().post(new EvBusUserLoginState(1));
        // The login event triggers a second getPageData, which the dispatcher records in methods.
        await(() -> methods.stream().filter("getPageData"::equals).count() == 2);
    }

    @Test
    public void cardTapOpensTheWebPageWithTheItemsIdInItsOwnSegment() throws Exception {
        RecyclerView list = openTaps();
        // the club card fills the ":id" of its template, the gather card appends the article id
        ((RecyclerView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_club))
                .findViewHolderForAdapterPosition(0).itemView.performClick();
        // The URL is the shipped web address, then the H5 key, then the club id 1701 as its own
        // path segment.
        assertEquals(WEB + "URL_CLUB_DETAIL/1701", openedUrl());
        // taps within half a second of each other count once
        Thread.sleep(600);
        // Row 1 is the gather card; its more area opens the article by its ugcId, 2277.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.layout_more).performClick();
        assertEquals(WEB + "URL_QUANZI_ARTICLE/2277", openedUrl());
    }

    @Test
    public void goodsPointsGoodsAndNewsCodesOpenTheirPagesByTheItemsId() throws Exception {
        RecyclerView list = openTaps();
        // Row 2 is the series card: its first item is NORMAL goods with content 3301, and its
        // second is INTEGRAL_MALL_DETAIL with content 88.
        RecyclerView series = list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.rycv_series);
        // goods show their price alone, points goods their points title and points alone
        View goods = series.findViewHolderForAdapterPosition(0).itemView;
        View points = series.findViewHolderForAdapterPosition(1).itemView;
        // Each list is in this order: price block, points block, points title.
        assertEquals(List.of(View.VISIBLE, View.GONE, View.GONE), List.of(goods.findViewById(R.id.rel_price).getVisibility(),
                goods.findViewById(R.id.rel_point).getVisibility(), goods.findViewById(R.id.tv_jifen_title).getVisibility()));
        assertEquals(List.of(View.GONE, View.VISIBLE, View.VISIBLE), List.of(points.findViewById(R.id.rel_price).getVisibility(),
                points.findViewById(R.id.rel_point).getVisibility(), points.findViewById(R.id.tv_jifen_title).getVisibility()));
        series.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The goods item opens by its operationContent, 3301, not by its position in the list.
        assertEquals(WEB + "URL_NORMAL_ITEM_DETAIL/3301", openedUrl());
        // a card jump shuts further jumps out for two seconds
        Thread.sleep(2100);
        series.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(WEB + "URL_POINT_ITEM_DETAIL/88", openedUrl());
        Thread.sleep(2100);
        // Row 3 is the news card; its arrow opens the first recommended subscription, 5120, served
        // by getInfoRecommendList.
        list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.iv_arrow).performClick();
        assertEquals(WEB + "URL_QUANZI_ARTICLE/5120", openedUrl());
    }

    @Test
    public void goodsAndBallCardsWithoutAListHideAndADealWithoutASessionShowsNoCountdown() throws Exception {
        ARouter.getInstance().build(Uri.parse("zgapp://app/card/activity?pageCode=P_EMPTY&cityCode=330100")).navigation();
        CardListActivity activity = Robolectric.buildActivity(CardListActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // All five EMPTY cards still take rows; only their content is hidden.
        await(() -> list.getAdapter().getItemCount() == EMPTY.length);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        shadowOf(Looper.getMainLooper()).idle();
        // Positions 0 to 3 are the three goods cards without a list and the ball card whose list
        // is null.
        for (int i = 0; i < 4; i++) {
            assertEquals(String.valueOf(i), View.GONE, list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.cardContent).getVisibility());
        }
        View deal = ((RecyclerView) list.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.rv_jigsaw))
                .findViewHolderForAdapterPosition(0).itemView;
        // Waiting for the price text shows the deal was bound before its countdown block is
        // checked.
        await(() -> ((TextView) deal.findViewById(R.id.tv_0_commodity_current_price_left)).length() > 0);
        // The activity has no current session, so the limited-purchase block stays hidden.
        assertEquals(View.GONE, deal.findViewById(R.id.ll_limit_purchase_left).getVisibility());
    }

    /** The tappable page, opened by its link, laid out, with the hot news loaded; the web route goes to a plain activity. */
    private RecyclerView openTaps() throws Exception {
        // Maps the web route to a plain Activity, so a tap's navigation only records a started
        // intent carrying its webParams and no web page is built.
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put(RouterPath.ACTIVITY_WEB_VIEW,
                RouteMeta.build(RouteType.ACTIVITY, android.app.Activity.class, RouterPath.ACTIVITY_WEB_VIEW, "web", null, -1, Integer.MIN_VALUE)));
        ARouter.getInstance().build(Uri.parse("zgapp://app/card/activity?pageCode=P_TAPS&cityCode=330100")).navigation();
        CardListActivity activity = Robolectric.buildActivity(CardListActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == TAPS.length);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        shadowOf(Looper.getMainLooper()).idle();
        // Position 3 is the news card (type 2005, empty data); its flipper gets a view only after
        // the recommended list arrives.
        View news = list.findViewHolderForAdapterPosition(3).itemView;
        await(() -> ((android.widget.ViewFlipper) news.findViewById(R.id.auto_scroll_view)).getCurrentView() != null);
        return list;
    }

    /**
     * Polls the application's started-activity queue until an intent appears. The array keeps the
     * first one found, since getNextStartedActivity removes each intent it returns.
     */
    private static String openedUrl() throws InterruptedException {
        Intent[] started = new Intent[1];
        await(() -> started[0] != null || (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // Reads the URL from the WebParams extra that the web route carries.
        return ((WebParams) started[0].getSerializableExtra("webParams")).getUrl();
    }

    /**
     * Runs up to 1500 rounds, each advancing the main looper by 50 ms of simulated time and
     * sleeping 10 ms so background threads can finish, about 15 s of real time at most. The last
     * idle and assertion fail the test if the condition never held.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Depth-first walk that adds the text of each TextView whose own visibility is VISIBLE; a
     * visible child under a GONE parent is still added.
     */
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
