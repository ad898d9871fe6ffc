/*
 * Runs the home buy and sell tab fragments inside a Robolectric activity against a MockWebServer
 * that stands in for the API gateway. setUp points the network layer at the server and registers a
 * device. The dispatcher records each decoded form body and answers according to the _mt method
 * name found in it, and tearDown logs out and shuts the server down. Tests open a tab through
 * SimpleRouter and poll with await until the main looper has delivered the wanted state. They then
 * click views and check the recorded bodies or the next started activity. Tests that need a login
 * write a token into the zg_account preferences and call AccountManager init before opening the
 * tab.
 */
package com.talvovan.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvovan.app.ui.base.utils.NativeUtils;
import com.talvovan.common.beans.net.model.param.WebParams;
import com.talvovan.home.dialog.FilterMorePopupView;
import com.talvovan.module_res.ui.ResourcesActivity;
import com.talvovan.network.manager.AccountManager;
import com.talvovan.network.manager.DeviceManager;
import com.talvovan.network.req.market.BuySoldEnumMode;
import com.talvovan.network.resp.market.Api_MARKET_ItemPropertiesVO;
import com.talvovan.network.resp.market.Api_MARKET_ItemVO;
import com.talvovan.network.utils.NetworkUtilsKt;
import com.talvovan.router.RouterPath;
import com.talvovan.router.SimpleRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The buy tab (MainActivity's tab 0) against a mock gateway: rows load, a sort click asks again
 * with the sort, adding a one-delivery-type row puts it into the cart, and the purchasing line
 * shows its count beside the number of sellers told. A tap on the list below the more-filter panel
 * closes the panel, resets the 筛选 label and reaches the row. On the sell tab (tab 1) a row's
 * quote and the batch quote open the quote page with the picked ids. The search tip is words, in the resources
 * page's search box and as the tab's keyword when the hot keywords can't be had.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeBuyTabTest {

    /**
     * An empty AppCompatActivity gives the fragments a container and a support fragment manager.
     */
    public static class Host extends AppCompatActivity {
    }

    /**
     * This is one list row with %d standing for mkIntentionOrderDetailId. reply fills it in as 101
     * and 102, and those ids are what the cart request's outId and the quote URLs later carry. The
     * row lists a single delivery type, which is the case the cart test relies on.
     */
    private static final String ROW = "{\"detailVO\":{\"mkIntentionOrderId\":7,\"mkIntentionOrderDetailId\":%d,"
            + "\"itemId\":11,\"skuId\":\"12.00\",\"categoryAlias\":\"螺纹钢\",\"multiQuantityVO\":{\"auxQuantity\":\"2.500\"},"
            + "\"salesDeliveryInfoVO\":{\"deliveryTypes\":[3]}}}";

    /**
     * A new server is made per test. The dispatcher runs on the server's thread while tests read
     * bodies on the test thread, which is why bodies is a CopyOnWriteArrayList; JUnit's new
     * instance per test keeps it to one test's requests.
     */
    private MockWebServer server;
    /** Decoded form bodies of the requests the gateway got, in order. */
    private final List<String> bodies = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Request bodies are URL-encoded forms. Decoding turns the JSON params back into
                // plain text, so tests can search for fragments such as "type": or "outId":101.
                String body = URLDecoder.decode(request.getBody().readUtf8());
                bodies.add(body);
                // No hot keywords to be had: the booth request fails.
                if (body.contains("_mt=resourcecenter.getBooth")) return new MockResponse().setResponseCode(500);
                // Any method that reply does not match still gets a success envelope, with an
                // empty object as its content.
                return new MockResponse().setBody(reply(body));
            }
        });
        server.start();
        // This must run before any tab is opened, so that every request goes to the mock server.
        NetworkUtilsKt.setApiUrl(server.url("/").toString());
        // A registered device, so requests go out at once instead of waiting for device.register.
        DeviceManager.Companion.getDeviceManager().saveDeviceInfoFromNet("cert", "token", false);
    }

    @After
    public void tearDown() throws Exception {
        // The account manager is shared through its companion object, so logging out keeps one
        // test's login from reaching the next test.
        AccountManager.Companion.getAccountManager().logout();
        server.shutdown();
    }

    /**
     * reply picks the content by the _mt name. The list returns two rows, 101 and 102;
     * batchAddToCart returns one cart entry; the home statistics carry noticeQuantity 12; the cart
     * list reports marketMerchantDeliveryCount 1. Any other method gets {}. The content is then
     * wrapped in the gateway envelope with stat code 0, as a one-element array.
     */
    private static String reply(String body) {
        String content = "{}";
        if (body.contains("_mt=market.service.getMkIntentionOrderDetailRecList")) {
            content = "{\"totalCount\":2,\"detailResults\":[" + String.format(ROW, 101) + "," + String.format(ROW, 102) + "]}";
        } else if (body.contains("_mt=cart.service.batchAddToCart")) {
            content = "{\"cartVOList\":[{\"itemId\":\"11\",\"cartId\":\"55\"}]}";
        } else if (body.contains("_mt=market.service.queryMkOrderStatisticsOfHomePage")) {
            content = "{\"inProgressQuantity\":2,\"noticeQuantity\":12,\"detailToBeConfirmedQuantity\":5}";
        } else if (body.contains("_mt=cart.service.queryCartListEncrypted")) {
            content = "{\"marketMerchantDeliveryCount\":\"1\",\"marketSelfPickUpExpressCount\":\"0\",\"marketTransferCount\":\"0\"}";
        }
        return "{\"stat\":{\"code\":0,\"systime\":1,\"stateList\":[{\"code\":0}]},\"content\":[" + content + "]}";
    }

    private Host openBuyTab() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // The buy tab comes from the router, as MainActivity gets it, and commitNow makes its
        // views exist before the method returns.
        Fragment tab = SimpleRouter.getInstance().tabsNewHomeBuyFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return host;
    }

    /**
     * await polls up to 1500 times, idling the main looper and sleeping 10 ms each round, so it
     * waits about 15 s at most. Replies come in on network threads and must be posted to the main
     * looper to reach the views. The final idle and assert make a timeout fail the test instead of
     * returning quietly.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Returns only the list requests, in the order they were sent; the sort test counts them to
     * tell the first load from the re-query.
     */
    private List<String> listRequests() {
        return bodies.stream().filter(b -> b.contains("_mt=market.service.getMkIntentionOrderDetailRecList")).collect(Collectors.toList());
    }

    private static RecyclerView rows(Host host) {
        return host.findViewById(R.id.recycler_view);
    }

    /** The view now showing row 0, after a layout pass. */
    private static View firstRow(Host host) {
        RecyclerView list = rows(host);
        // A forced measure and layout at 1080x1920 makes the RecyclerView bind its visible rows,
        // so position 0 has a view holder. Without it, findViewHolderForAdapterPosition could
        // return null. Each call also picks up a row that has been rebound since.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void buyTabLoadsTheGatewayRows() throws Exception {
        Host host = openBuyTab();
        await(() -> rows(host).getAdapter() != null && rows(host).getAdapter().getItemCount() == 2);
        // The first load must be a buy query, meaning its body carries BUY_MODE's apiType as type.
        assertTrue(bodies.stream().anyMatch(b -> b.contains("_mt=market.service.getMkIntentionOrderDetailRecList") && b.contains("\"type\":" + BuySoldEnumMode.BUY_MODE.apiType)));
    }

    @Test
    public void dateSortAsksForTheListAgainSortedByDate() throws Exception {
        Host host = openBuyTab();
        // The test waits for exactly one list request, so the click below is known to cause the
        // second.
        await(() -> listRequests().size() == 1 && rows(host).getAdapter().getItemCount() == 2);
        ViewGroup sortBar = host.findViewById(R.id.id_include_buy_filter);
        // The test treats the sort bar's first child as the date sort, and the re-query must carry
        // orderByFlag 12.
        sortBar.getChildAt(0).performClick();
        await(() -> listRequests().size() == 2);
        assertTrue(listRequests().get(1).contains("\"orderByFlag\":12"));
    }

    /**
     * The h800dp qualifier makes the screen tall enough for the list's second row to lie below the
     * panel's content.
     */
    @Test
    @Config(qualifiers = "h800dp")
    public void aTapOnTheListBelowTheMoreFilterPanelClosesItAndReachesTheRow() throws Exception {
        // The row's click asks for a login (the login route: no class serves it).
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put(RouterPath.ACTIVITY_LOGIN,
                RouteMeta.build(RouteType.ACTIVITY, Activity.class, RouterPath.ACTIVITY_LOGIN, "login", null, -1, Integer.MIN_VALUE)));
        Host host = openBuyTab();
        await(() -> rows(host).getAdapter() != null && rows(host).getAdapter().getItemCount() == 2);
        TextView filter = host.findViewById(R.id.tv_more_filter);
        filter.performClick();
        ViewGroup content = host.findViewById(android.R.id.content);
        // The panel is added as the last child of the content view, so the test polls until that
        // child is a FilterMorePopupView.
        await(() -> content.getChildAt(content.getChildCount() - 1) instanceof FilterMorePopupView);
        FilterMorePopupView panel = (FilterMorePopupView) content.getChildAt(content.getChildCount() - 1);
        // While the panel is open the label uses color_cc7830; after the tap it must be back to
        // color_6c7280.
        assertEquals(host.getColor(R.color.color_cc7830), filter.getCurrentTextColor());
        // Just below the panel's content lies the list's second row.
        tap(host, 20, panel.getChildAt(0).getY() + panel.getChildAt(0).getHeight() + 20);
        // One tap must both close the panel and pass through to the row. The row's click then
        // starts the login route registered above as a plain Activity.
        assertFalse(panel.isShow());
        assertEquals(host.getColor(R.color.color_6c7280), filter.getCurrentTextColor());
        assertEquals(Activity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Sends a down and an up at the same point, 50 ms apart. They go through the activity, so the
     * window's whole touch dispatch, panel included, sees them, and idling then runs any posted
     * click.
     */
    private static void tap(Activity activity, float x, float y) {
        long now = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anItemWithPropertiesSerializes() throws Exception {
        // This tests Java serialization of an item holding a property list. Every object in that
        // graph must be Serializable, or writeObject throws, and oldDisplayTitle on the copy must
        // still give Q235.
        Api_MARKET_ItemPropertiesVO property = new Api_MARKET_ItemPropertiesVO();
        property.pValue.add("Q235");
        Api_MARKET_ItemVO item = new Api_MARKET_ItemVO();
        item.itemProperties = new ArrayList<>(List.of(property));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(item);
        Api_MARKET_ItemVO back = (Api_MARKET_ItemVO) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals("Q235", back.oldDisplayTitle());
    }

    @Test
    public void addingARowPutsItIntoTheCart() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // A stored token and userId are written before init, so the tab opens as logged in.
        app.getSharedPreferences("zg_account", Context.MODE_PRIVATE).edit().putString("userToken", "t").putLong("userId", 1).commit();
        AccountManager.Companion.getAccountManager().init();
        Host host = openBuyTab();
        await(() -> rows(host).getAdapter() != null && rows(host).getAdapter().getItemCount() == 2);
        firstRow(host).findViewById(R.id.btn_action_buy).performClick();
        // A successful add shows the cancel-add button on row 0. firstRow lays the list out again
        // on each poll, so it sees the rebound view.
        await(() -> firstRow(host).findViewById(R.id.btn_action_cancel_add2cart).getVisibility() == View.VISIBLE);
        String add = bodies.stream().filter(b -> b.contains("_mt=cart.service.batchAddToCart")).findFirst().get();
        // outId must be the row's detail id 101 from ROW, and the request must also carry
        // cartBusinessType 10.
        assertTrue(add.contains("\"outId\":101") && add.contains("\"cartBusinessType\":10"));
        // The cart badge must come to read 1, matching the marketMerchantDeliveryCount in the cart
        // list reply.
        await(() -> "1".contentEquals(((android.widget.TextView) host.findViewById(R.id.tv_shipping_car)).getText()));
        assertEquals(View.VISIBLE, host.findViewById(R.id.layout_cart_container).getVisibility());
    }

    @Test
    public void sellTabQuoteAndBatchQuoteOpenTheQuotePageWithTheIds() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("zg_account", Context.MODE_PRIVATE).edit().putString("userToken", "t").putLong("userId", 1).commit();
        AccountManager.Companion.getAccountManager().init();
        // The web page's route: no class serves it, a plain activity here.
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put(RouterPath.ACTIVITY_WEB_VIEW,
                RouteMeta.build(RouteType.ACTIVITY, Activity.class, RouterPath.ACTIVITY_WEB_VIEW, "web", null, -1, Integer.MIN_VALUE)));
        // The sell tab is opened the same way as the buy tab. It receives the same two rows
        // because reply ignores the request's type.
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        Fragment tab = SimpleRouter.getInstance().tabsNewHomeSoldFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        await(() -> rows(host).getAdapter() != null && rows(host).getAdapter().getItemCount() == 2);
        firstRow(host).findViewById(R.id.btn_action_buy).performClick();
        // A single quote opens the web route, with the row's detail id 101 at the end of the URL.
        assertTrue(openedUrl().endsWith("/URL_SELL_QUOTE/101"));

        host.findViewById(R.id.btn_batch_bidding).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The batch view is the sell tab's first child fragment. It is shown by the batch-bidding
        // click once the looper idles.
        View batch = tab.getChildFragmentManager().getFragments().get(0).getView();
        batch.findViewById(R.id.cb_check_all).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        batch.findViewById(R.id.btn_action_batch_quote).performClick();
        // After check-all, both detail ids are sent joined by a comma, in list order.
        assertTrue(openedUrl().endsWith("/URL_SELL_QUOTE/101,102"));
    }

    /**
     * openedUrl reads the WebParams extra of the next started activity. Each
     * getNextStartedActivity call takes one intent off Robolectric's queue, so the sell test's two
     * calls see its two pages in order.
     */
    private static String openedUrl() {
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return ((WebParams) web.getSerializableExtra("webParams")).getUrl();
    }

    @Test
    public void searchTipIsWordsOnTheResourcesPageAndAsTheHomeKeywordWithoutHotKeywords() throws Exception {
        String tip = RuntimeEnvironment.getApplication().getString(com.talvovan.common.R.string.hot_search_tip);
        Host host = openBuyTab();
        // The deep link goes through NativeUtils, which starts the resources page. The test
        // replays that intent into a real ResourcesActivity so it can read the search box.
        NativeUtils.parseNativeData(new Intent(Intent.ACTION_VIEW, Uri.parse("pangmaoapp://RESOURCES")), host);
        Activity resources = Robolectric.buildActivity(ResourcesActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        String box = ((TextView) resources.findViewById(R.id.tv_search)).getText().toString();
        assertEquals(tip, box);

        // The tab's keyword falls back to the tip, and a tap searches for it (the search route: no class serves it).
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put(RouterPath.ACTIVITY_GOODS_SEARCH,
                RouteMeta.build(RouteType.ACTIVITY, Activity.class, RouterPath.ACTIVITY_GOODS_SEARCH, "goods", null, -1, Integer.MIN_VALUE)));
        // The dispatcher answers the booth request with 500, so the flipper has no hot keywords
        // and is expected to show the tip text.
        AdapterViewFlipper keywords = host.findViewById(R.id.hot_keyword_flipper);
        await(() -> keywords.getCurrentView() != null
                && tip.contentEquals(((TextView) keywords.getCurrentView().findViewById(R.id.tv_content)).getText()));
        host.findViewById(R.id.layout_hot_word).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The search route must receive the tip as its keyword extra.
        assertEquals(tip, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("keyword"));
    }

    @Test
    public void purchasingCountLeavesRoomForTheSellersTold() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("zg_account", Context.MODE_PRIVATE).edit().putString("userToken", "t").putLong("userId", 1).commit();
        AccountManager.Companion.getAccountManager().init();
        Host host = openBuyTab();
        // findViewsWithText appends to found, so it can gather duplicates across polls; only its
        // first match is checked.
        ArrayList<View> found = new ArrayList<>();
        await(() -> {
            // The text carries 12, the noticeQuantity from the statistics reply. It must be shown
            // and end up with a width above zero, so the count beside it has not left it without
            // room.
            host.getWindow().getDecorView().findViewsWithText(found, "已通知12个卖家", View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty() && found.get(0).isShown();
        });
        assertTrue(found.get(0).getWidth() > 0);
    }
}
