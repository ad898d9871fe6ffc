/*
 * Covers the two quote lists: the awaiting-confirmation screen, reached by route, and the
 * in-progress screen, reached through SimpleRouter. Each loads its pages from one gateway method
 * stubbed in answers. The open helpers navigate first, so started() holds the intent, then build
 * the activity and wait until one row shows and the refresh layout is idle. Filter tests count the
 * recorded requests to the list method, with the initial load as the first, and inspect the nth
 * body for what the filter sent. Header popups are taken as the content view's last child.
 */
package com.talvovan.home.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.core.BasePopupView;
import com.talvovan.home.publish.activity.InquiryFiltSelectActivity;
import com.talvovan.home.publish.activity.PurchaseFiltSelectActivity;
import com.talvovan.router.SimpleRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * Quotes awaiting confirmation (/module_publish/purchasefilter): rows load, a rejection goes out
 * with the picked reason, the steel-mill filter is sent as the steel-mill list, a seller unticked
 * in the header drops the seller filter, a tap on a blank part of the filter drawer leaves it open
 * and back closes it, not the screen, and an empty list says there is no quote. Quotes in progress
 * (SimpleRouter.startInquiryFilter): rows load and an undo goes out; a specification ticked in the
 * header filters the list, unticked drops the filter, and the popup's reset keeps its options.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishQuotesTest extends PublishGateway {

    /**
     * Request bodies are matched by "_mt=" followed by these method names.
     */
    private static final String LIST = "market.service.queryMkBargainOrderDetailSOfToBeConfirmedPage";
    private static final String INQUIRY_LIST = "market.service.queryMkBargainOrderOfMyPageEs";

    /**
     * Builds from the intent the preceding navigation recorded, so it must come right after a
     * navigate call.
     */
    private <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type, started()).setup().get();
    }

    /** Quotes in progress, with specifications Φ12 and Φ16 on offer. */
    private InquiryFiltSelectActivity openInquiry() throws Exception {
        // The two specifications in attachEsVO are what the header popup offers. The single row
        // makes the wait below end on the first page.
        answers.put(INQUIRY_LIST, "{\"totalCount\":1,\"mkBargainOrderOfMyVOS\":[{\"mkBargainOrderId\":4}],"
                + "\"attachEsVO\":{\"specifications\":[\"Φ12\",\"Φ16\"]}}");
        SimpleRouter.getInstance().startInquiryFilter();
        InquiryFiltSelectActivity page = open(InquiryFiltSelectActivity.class);
        RecyclerView rows = page.findViewById(R.id.rcv_list);
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = page.findViewById(R.id.refreshLayout);
        // Also waiting for the refresh state to return to None means a later filter tap does not
        // land while the first load is still under way.
        await(() -> rows.getAdapter().getItemCount() == 1
                && refresh.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
        return page;
    }

    /** The popup shown last, the content view's top child. */
    private static View popup(Activity page) {
        // A popup is added on top of the content view, so the last child is the one opened most
        // recently.
        ViewGroup content = page.findViewById(android.R.id.content);
        return content.getChildAt(content.getChildCount() - 1);
    }

    private PurchaseFiltSelectActivity openPurchase() throws Exception {
        // One steel mill, one seller with bargainOrgId 7, and one quote row with id 21, which the
        // reject test looks for.
        answers.put(LIST, "{\"totalCount\":1,\"steelMillList\":[\"宝钢\"],\"sellerVOS\":[{\"desc\":\"卖家甲\",\"bargainOrgId\":7}],"
                + "\"mkBargainOrderDetailS\":[{\"mkBargainOrderDetailId\":21}]}");
        ARouter.getInstance().build("/module_publish/purchasefilter").navigation();
        PurchaseFiltSelectActivity page = open(PurchaseFiltSelectActivity.class);
        RecyclerView rows = page.findViewById(R.id.rcv_list);
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = page.findViewById(R.id.refreshLayout);
        await(() -> rows.getAdapter().getItemCount() == 1
                && refresh.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
        return page;
    }

    @Test
    public void sellerUntickedInTheHeaderClearsTheSellerFilter() throws Exception {
        PurchaseFiltSelectActivity page = openPurchase();
        // The same steps run twice. Pass n=2 ticks the first seller and brings the second list
        // request. Pass n=3 unticks it and brings the third.
        for (int n = 2; n <= 3; n++) {
            page.findViewById(R.id.tv_all_seller).performClick();
            row(popup(page).findViewById(R.id.rcv_list), 0).findViewById(R.id.cb_select).performClick();
            popup(page).findViewById(R.id.tv_confirm).performClick();
            // Copied into an effectively final local so the lambda can use it.
            int count = n;
            com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = page.findViewById(R.id.refreshLayout);
            await(() -> bodies.stream().filter(b -> b.contains("_mt=" + LIST)).count() == count
                    && refresh.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
        }
        // skip(2) takes the third list request, sent after the untick. It must not carry the
        // bargainOrgIdList key at all, not even an empty list.
        String third = bodies.stream().filter(b -> b.contains("_mt=" + LIST)).skip(2).findFirst().get();
        assertFalse(third, third.contains("bargainOrgIdList"));
    }

    @Test
    public void rejectionGoesOutWithThePickedReason() throws Exception {
        // Stubs the answers the rejection flow reads. The reason list offers the single reason
        // 价格不合适, picked below.
        answers.put("market.service.mkDetailOperateConfirm", "{\"value\":true}");
        answers.put("market.service.querySubFailureCauseConfig", "{\"subFailureCauseList\":[{\"desc\":\"价格不合适\"}]}");
        answers.put("market.service.mkDetailOperate", "{\"value\":true}");
        PurchaseFiltSelectActivity page = openPurchase();
        ((CheckBox) page.findViewById(R.id.cb_allselect)).performClick();
        page.findViewById(R.id.tv_reject).performClick();
        // Waits until the CauseSelectDialog fragment exists with a view, then looks it up again to
        // use it.
        await(() -> dialog(page, "CauseSelectDialog") != null);
        View reasons = dialog(page, "CauseSelectDialog");
        // Row 0 is the only reason offered.
        row(reasons.findViewById(R.id.type_list), 0).performClick();
        reasons.findViewById(R.id.tv_confirm).performClick();
        await(() -> request("market.service.mkDetailOperate") != null);
        String reject = request("market.service.mkDetailOperate");
        // The reject body must carry the reason text and the row id 21 from the list answer.
        assertTrue(reject, reject.contains("价格不合适") && reject.contains("21"));
    }

    @Test
    public void steelMillFilterIsSentAsTheSteelMillList() throws Exception {
        PurchaseFiltSelectActivity page = openPurchase();
        page.findViewById(R.id.ll_filter).performClick();
        View content = page.findViewById(android.R.id.content);
        // The drawer's views are searched from the window's root view rather than through the
        // activity's findViewById.
        RecyclerView mills = content.getRootView().findViewById(R.id.rvOurcompany);
        // Row 0 is the list answer's only steel mill.
        row(mills, 0).performClick();
        content.getRootView().findViewById(R.id.btn_filter_sure).performClick();
        // The second list request is the one the confirmed filter triggers.
        await(() -> bodies.stream().filter(b -> b.contains("_mt=" + LIST)).count() == 2);
        String second = bodies.stream().filter(b -> b.contains("_mt=" + LIST)).skip(1).findFirst().get();
        // The mill must go out in steelMillList and not in wareHouseNameList.
        assertTrue(second, second.contains("\"steelMillList\":[\"宝钢\"]") && !second.contains("\"wareHouseNameList\":[\"宝钢\"]"));
    }

    @Test
    public void backClosesTheFilterDrawerNotTheScreen() throws Exception {
        PurchaseFiltSelectActivity page = openPurchase();
        page.findViewById(R.id.ll_filter).performClick();
        ViewGroup content = page.findViewById(android.R.id.content);
        // The drawer is the last child added to the content view.
        BasePopupView drawer = (BasePopupView) content.getChildAt(content.getChildCount() - 1);
        // Idling lets the drawer finish showing before touches are sent.
        shadowOf(Looper.getMainLooper()).idle();
        // A tap on a blank part of the drawer, the gap between its buttons, leaves it open.
        View gap = drawer.findViewById(R.id.space_center);
        int[] at = new int[2];
        gap.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        // A down and an up one pixel inside the gap's window position make a tap there, routed
        // through the activity as a real touch would be.
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + 1, at[1] + 1, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at[0] + 1, at[1] + 1, 0));
        assertTrue(drawer.isShow());
        // Both halves of the back key are dispatched, since back is handled on key up.
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Back must close the drawer and leave the activity running.
        assertFalse(drawer.isShow());
        assertFalse(page.isFinishing());
    }

    @Test
    public void emptyListSaysThereIsNoQuote() throws Exception {
        // An empty page with a total of 0.
        answers.put(LIST, "{\"totalCount\":0,\"mkBargainOrderDetailS\":[]}");
        ARouter.getInstance().build("/module_publish/purchasefilter").navigation();
        View empty = open(PurchaseFiltSelectActivity.class).findViewById(R.id.ll_empty_show);
        ArrayList<View> words = new ArrayList<>();
        // The search is redone on each pass, because the text may appear only after the reply.
        // isShown needs the view and all its ancestors to be visible.
        await(() -> {
            words.clear();
            empty.findViewsWithText(words, "暂无报价", View.FIND_VIEWS_WITH_TEXT);
            return words.stream().anyMatch(View::isShown);
        });
    }

    @Test
    public void quoteInProgressIsUndone() throws Exception {
        // The detail id 41 inside the row is what the undo request must carry.
        answers.put("market.service.queryMkBargainOrderOfMyPageEs", "{\"totalCount\":1,\"mkBargainOrderOfMyVOS\":[{\"mkBargainOrderId\":4,\"bargainOrderDetailList\":[{\"id\":41}]}]}");
        SimpleRouter.getInstance().startInquiryFilter();
        InquiryFiltSelectActivity page = open(InquiryFiltSelectActivity.class);
        RecyclerView rows = page.findViewById(R.id.rcv_list);
        await(() -> rows.getAdapter().getItemCount() == 1);
        ((CheckBox) page.findViewById(R.id.cb_allselect)).performClick();
        page.findViewById(R.id.tv_undo).performClick();
        await(() -> request("market.service.mkDetailOperate") != null);
        assertTrue(request("market.service.mkDetailOperate").contains("41"));
    }

    @Test
    public void specificationResetKeepsTheOptions() throws Exception {
        // Reset then confirm, then reopen. The popup must still list both Φ12 and Φ16 from the
        // first page's attachEsVO.
        InquiryFiltSelectActivity page = openInquiry();
        page.findViewById(R.id.tv_special).performClick();
        popup(page).findViewById(R.id.tv_reset).performClick();
        popup(page).findViewById(R.id.tv_confirm).performClick();
        page.findViewById(R.id.tv_special).performClick();
        assertEquals(2, ((RecyclerView) popup(page).findViewById(R.id.rcv_list)).getAdapter().getItemCount());
    }

    /** Opens the specification popup, taps the first option and confirms. */
    private void toggleFirstSpecification(InquiryFiltSelectActivity page) {
        page.findViewById(R.id.tv_special).performClick();
        // The tick goes to the first row's checkbox, after row() has laid the popup list out.
        row(popup(page).findViewById(R.id.rcv_list), 0).findViewById(R.id.cb_select).performClick();
        popup(page).findViewById(R.id.tv_confirm).performClick();
    }

    /** The nth (1-based) request for quotes in progress. */
    private String inquiryRequest(int n) throws Exception {
        // Waits for at least n requests, then skip(n - 1) takes the nth. The copy-on-write list
        // lets the server thread append while this streams it.
        await(() -> bodies.stream().filter(b -> b.contains("_mt=" + INQUIRY_LIST)).count() >= n);
        return bodies.stream().filter(b -> b.contains("_mt=" + INQUIRY_LIST)).skip(n - 1).findFirst().get();
    }

    @Test
    public void specificationTickedInTheHeaderFiltersTheList() throws Exception {
        InquiryFiltSelectActivity page = openInquiry();
        toggleFirstSpecification(page);
        // The second request, after ticking the first option, must filter on Φ12 alone.
        assertTrue(inquiryRequest(2), inquiryRequest(2).contains("\"specifications\":[\"Φ12\"]"));
    }

    @Test
    public void specificationUntickedInTheHeaderClearsTheFilter() throws Exception {
        InquiryFiltSelectActivity page = openInquiry();
        toggleFirstSpecification(page);
        // Waiting for the tick's request before the second toggle makes the third request the one
        // the untick sends.
        inquiryRequest(2);
        toggleFirstSpecification(page);
        // After the untick, the specifications key must be absent rather than sent empty.
        assertFalse(inquiryRequest(3), inquiryRequest(3).contains("specifications"));
    }
}
