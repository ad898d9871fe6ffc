package com.talvovan.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.app.MineGateway;
import com.talvovan.lark.R;
import com.talvovan.module_ui_common.view.ZGLoadMoreFooter;
import com.talvovan.module_ui_common.view.ZgLoadingHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The push list (route /push/notification): first page from msgcenter.listPushRecord, a tap on a report row, pulling up for the next page. */
@RunWith(RobolectricTestRunner.class)
public class PushListTest {
    /**
     * One page of two records with minId 5: an ordinary row, and a bizSubtype 14001 row whose
     * extraData is itself a JSON string, so its quotes are escaped twice; its servicePhone holds
     * two numbers split by ';'.
     */
    private static final String PAGE = "{\"minId\":5,\"records\":["
            + "{\"msgContent\":\"订单已发货\",\"sendDate\":1700000000000,\"bizSubtype\":1008,\"operation\":\"NATIVE\"},"
            + "{\"msgContent\":\"举报已处理\",\"sendDate\":1700000000000,\"bizSubtype\":14001,\"operation\":\"NATIVE\","
            + "\"extraData\":\"{\\\"msgContent\\\":\\\"处理完毕\\\",\\\"servicePhone\\\":\\\"400-1;400-2\\\"}\"}]}";

    private MineGateway gateway;

    @After
    public void tearDown() throws Exception {
        gateway.close();
    }

    @Test
    public void listShowsTheFirstPageAndAReportRowOpensItsFeedback() throws Exception {
        gateway = new MineGateway();
        gateway.reply("msgcenter.listPushRecord", PAGE);
        MineGateway.login();
        ReceiveNotificationActivity activity = Robolectric.buildActivity(ReceiveNotificationActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        MineGateway.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, activity.findViewById(R.id.ll_empty_show).getVisibility());
        // This checks the request rather than the reply: the first page must be asked for with
        // offsetId 0.
        assertTrue(gateway.bodies.stream().filter(b -> b.contains("_mt=msgcenter.listPushRecord")).findFirst().get().contains("\"offsetId\":0"));

        // The list is measured and laid out by hand at 1080x1920 so that its view holders get
        // bound; the lookup of position 1 below needs a bound holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Position 1 is the 14001 record of PAGE, which is shown with the report-result title.
        View report = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("举报处理结果查看", ((TextView) report.findViewById(R.id.tv_title)).getText().toString());
        report.findViewById(R.id.lin_content).performClick();
        Dialog feedback = ShadowDialog.getLatestDialog();
        String message = ((TextView) feedback.findViewById(R.id.msg_dlg_content)).getText().toString();
        // The dialog text starts with the msgContent from extraData and ends with a label and both
        // phone numbers, with the ';' turned into a full-width comma; the text is also the
        // assertion message, so a failure shows it.
        assertTrue(message, message.startsWith("处理完毕") && message.endsWith("客服电话：400-1，400-2"));
    }

    @Test
    public void pullingUpLoadsTheNextPageUnderTheLoadMoreFooter() throws Exception {
        gateway = new MineGateway();
        // The reply depends on the request: offsetId 0 gives rows 1-10 with minId 5, offsetId 5
        // gives rows 11-20, and anything else gives an empty list. So 20 rows prove the next page
        // was asked for with the previous page's minId as its offset.
        gateway.replies.put("msgcenter.listPushRecord", body -> body.contains("\"offsetId\":0") ? page(1, 5)
                : body.contains("\"offsetId\":5") ? page(11, 3) : "{\"records\":[]}");
        MineGateway.login();
        ReceiveNotificationActivity activity = Robolectric.buildActivity(ReceiveNotificationActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        MineGateway.await(() -> list.getAdapter().getItemCount() == 10);

        MineGateway.pullUp(refresh);
        MineGateway.await(() -> list.getAdapter().getItemCount() == 20);
        assertTrue(refresh.getRefreshFooter() instanceof ZGLoadMoreFooter && refresh.getRefreshHeader() instanceof ZgLoadingHeader);
        assertTrue(gateway.bodies.stream().anyMatch(b -> b.contains("\"offsetId\":5")));
    }

    @Test
    public void refreshingToAnEmptyListShowsTheEmptyView() throws Exception {
        gateway = new MineGateway();
        // A one-element array, so the reply lambda sees the flag when it flips later.
        boolean[] allRead = {false};
        gateway.replies.put("msgcenter.listPushRecord", body -> allRead[0] ? "{\"records\":[]}" : page(1, 5));
        MineGateway.login();
        ReceiveNotificationActivity activity = Robolectric.buildActivity(ReceiveNotificationActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        MineGateway.await(() -> list.getAdapter().getItemCount() == 10);

        // From here on, every reply is empty; the 0 rows after the refresh show that a refresh
        // replaces the list instead of adding to it.
        allRead[0] = true;
        ((SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).autoRefresh();
        MineGateway.await(() -> activity.findViewById(R.id.ll_empty_show).getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /** Ten rows numbered from {@code from}, with the given minId. */
    private static String page(int from, long minId) {
        StringBuilder rows = new StringBuilder();
        // Rows run from from to from+9, with a comma before each row but the first; page(1, 5)
        // gives rows 1 to 10 with minId 5.
        for (int i = from; i < from + 10; i++) {
            rows.append(i > from ? "," : "").append("{\"msgContent\":\"消息").append(i).append("\",\"sendDate\":1700000000000,\"bizSubtype\":1008,\"operation\":\"NATIVE\"}");
        }
        return "{\"minId\":" + minId + ",\"records\":[" + rows + "]}";
    }
}
