/*
 * Checks the mall module's category cache, filled at start-up from a mock gateway, and the screens
 * built from it. setUp starts a dispatcher that answers the page list and card-page methods, runs
 * the module's onCreate directly, and waits until the cache holds a page code. That setup order is
 * required, because the activities read categories from MallCache rather than fetching them again.
 * The tests then check the service and cache contents, the home screen's ten-ball layout, and the
 * second-level page's tabs, share button and category grid.
 */
package com.talvovan.module_mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvovan.common.base.SimpleBaseApplication;
import com.talvovan.module_mall.activity.IntegralMallActivity;
import com.talvovan.module_mall.activity.MallSecondActivity;
import com.talvovan.module_mall.utils.MallCache;
import com.talvovan.network.manager.DeviceManager;
import com.talvovan.network.utils.NetworkUtilsKt;
import com.talvovan.service.IMallService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URLDecoder;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The mall's start-up category fill from a mock gateway, the mall home, and the category page
 * built from the cached categories.
 */
@RunWith(RobolectricTestRunner.class)
public class MallCategoryTest {

    /**
     * Format slots in order: the code suffix, the name index, the share flag and the share URL.
     */
    private static final String CHILD = "{\"pageCode\":\"_JF_A%d\",\"pageName\":\"分类%d\",\"hasChildren\":0,\"shareFlag\":%d,"
            + "\"shareURL\":\"%s\",\"selected\":false,\"color\":\"#333333\"}";

    private MockWebServer server;
    /**
     * Copy-on-write, because the dispatcher thread adds while test threads stream over the list.
     */
    private final List<String> bodies = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String body = URLDecoder.decode(request.getBody().readUtf8());
                bodies.add(body);
                String content = "{}";
                // `_JF_A` has 6 children and the integral-mall node has 10; the child counts drive
                // the tab and ball checks below.
                if (body.contains("_mt=resourcecenter.getShopPageList")) {
                    content = "{\"pageNodeList\":[{\"pageCode\":\"_JF_A\",\"pageName\":\"钢材\",\"hasChildren\":1,"
                            + "\"selected\":false,\"color\":\"#333333\",\"children\":[" + children(6) + "]},"
                            + "{\"pageCode\":\"_APP_JFSC_index\",\"pageName\":\"积分商城\",\"hasChildren\":1,\"children\":[" + children(10) + "]}]}";
                } else if (body.contains("_mt=resourcecenter.getPageData")) {
                    // One card of type 1998 with its data as an escaped JSON string; any reply
                    // will do, since the tests only check that the request was sent.
                    content = "{\"cardList\":[{\"cardType\":1998,\"cardData\":\"{\\\"space\\\":\\\"10\\\"}\"}]}";
                }
                return new MockResponse().setBody("{\"stat\":{\"code\":0,\"systime\":1,\"stateList\":[{\"code\":0}]},\"content\":[" + content + "]}");
            }
        });
        server.start();
        NetworkUtilsKt.setApiUrl(server.url("/").toString());
        DeviceManager.Companion.getDeviceManager().saveDeviceInfoFromNet("cert", "token", false);
        // The module's onCreate starts the category fetch; the await below keeps the tests from
        // running before the cache is filled.
        new MallModuleApplication().onCreate(SimpleBaseApplication.getInstance());
        await(() -> MallCache.getPageCode() != null && !MallCache.getPageCode().isEmpty());
    }

    private static String children(int count) {
        StringBuilder children = new StringBuilder();
        for (int i = 1; i <= count; i++) {
            // Only child 2 gets share flag 1 and a non-empty share URL; all others get 0 and an
            // empty URL, which is what the share-button visibility checks rely on.
            children.append(i > 1 ? "," : "").append(String.format(CHILD, i, i, i == 2 ? 1 : 0, i == 2 ? "http://127.0.0.1/s" : ""));
        }
        return children.toString();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds, each advancing the main looper clock 10 ms and sleeping 10 ms. The
        // last `idle` drains work posted just as the condition turned true.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void startUpFillsCacheThatServiceServesAndPreloadsCards() throws Exception {
        // The service returns the cached nodes in reply order, so `_JF_A` comes first.
        assertEquals("_JF_A", ARouter.getInstance().navigation(IMallService.class).getMallAllCategory().get(0).getPageCode());
        assertEquals(6, MallCache.getCategoryByPageCode("_JF_A").size());
        // Start-up also requests the card page for `_JF_A`.
        await(() -> bodies.stream().anyMatch(b -> b.contains("_mt=resourcecenter.getPageData") && b.contains("_JF_A")));
    }

    @Test
    public void mallHomeLoadsTheIntegralMallCardPageUnderTenBallsInTwoRows() throws Exception {
        IntegralMallActivity mall = Robolectric.buildActivity(IntegralMallActivity.class).setup().get();
        await(() -> bodies.stream().anyMatch(b -> b.contains("_mt=resourcecenter.getPageData") && b.contains("_APP_JFSC_index")));
        // Ten children give ten balls, and bottom ball 5 is the tenth, so it shows the tenth
        // child's name.
        await(() -> mall.findViewById(R.id.tv_bottom_ball5) != null);
        assertEquals("分类10", ((TextView) mall.findViewById(R.id.tv_bottom_ball5)).getText().toString());
        Rect first = shown(mall.findViewById(R.id.rl_ball1)), fifth = shown(mall.findViewById(R.id.rl_ball5));
        Rect sixth = shown(mall.findViewById(R.id.rl_bottom_ball1)), tenth = shown(mall.findViewById(R.id.rl_bottom_ball5));
        // Balls 1 and 5 share a top with 5 to the right, ball 6 starts at or below the first row,
        // and balls 6 and 10 share a top: five per row, in two rows.
        assertTrue(first.top == fifth.top && fifth.left > first.right && sixth.top >= first.bottom && sixth.top == tenth.top);
    }

    /** Where the view is on screen; fails if none of it is. */
    private static Rect shown(View view) {
        Rect rect = new Rect();
        // `getGlobalVisibleRect` returns false when no part of the view is visible.
        assertTrue(view.getGlobalVisibleRect(rect));
        return rect;
    }

    @Test
    public void categoryPageShowsSiblingTabsAndGridSwitchesThem() throws Exception {
        Intent intent = new Intent(SimpleBaseApplication.getInstance(), MallSecondActivity.class)
                .putExtra("parentPageCode", "_JF_A").putExtra("pageCode", "_JF_A2").putExtra("title", "分类2");
        // Tabs come from the cached children of the parent code, not from a request.
        MallSecondActivity activity = Robolectric.buildActivity(MallSecondActivity.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.mall_second_viewpager);
        View share = activity.findViewById(R.id.mall_second_share);
        // Six siblings give six pages; index 2 is the third child, and the current item is 1
        // because `_JF_A2` is the second child.
        assertEquals(6, pager.getAdapter().getCount());
        assertEquals("分类3", pager.getAdapter().getPageTitle(2));
        assertEquals(1, pager.getCurrentItem());
        // Visible because child 2 has share flag 1.
        assertEquals(View.VISIBLE, share.getVisibility());

        activity.findViewById(R.id.mall_second_down).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mall_commodity_category_dialog).getVisibility());
        RecyclerView grid = activity.findViewById(R.id.dialog_grid);
        // Measured and laid out by hand so the grid binds holders that can be clicked.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1000);
        // Position 3 is the fourth child, which has share flag 0, so the pager moves to 3 and the
        // share button is hidden.
        grid.findViewHolderForAdapterPosition(3).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, pager.getCurrentItem());
        assertEquals(View.INVISIBLE, share.getVisibility());
    }
}
