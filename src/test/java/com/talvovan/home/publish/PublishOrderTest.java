/*
 * Drives the buy-order publish screen through route navigation and the mock gateway from
 * PublishGateway. That gateway answers each service method with the JSON a test puts in answers
 * and records every request body. The recognition tests first stub asyncIdentify to return a task
 * id and asyncIdentifyInformation to return a status. A tap on recognise then leads to polling,
 * which the tests wait out with await (it pumps the main looper) before reading the recorded
 * bodies with request(). The date tests instead set DatePickDialog's private fields and call its
 * onPicked callback directly to play list picks.
 */
package com.talvovan.home.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvovan.common.base.BaseDialogFragment;
import com.talvovan.common.beans.net.model.param.WebParams;
import com.talvovan.common.dialog.datetime.DatePickDialog;
import com.talvovan.home.publish.activity.BuyPublishActivity;
import com.talvovan.home.publish.activity.PublishSuccessActivity;
import com.talvovan.home.publish.view.TextEditView;
import com.talvovan.router.RouterPath;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Publishing a buy order (route /publish/order): pasted text is recognised into a row, the
 * 30-minute deadline preset and transfer delivery are chosen, and the save opens the success
 * screen, whose 查看详情 opens the order's web page with its id. A deadline picked in the dialog is
 * the one saved. Recognition keeps polling while the task is pending. A photo recognition polls
 * the task id the picker hands back. A goods row expands into its fields inside the form's scroll
 * view.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishOrderTest extends PublishGateway {

    /**
     * One recognised goods row with category id 5. The tests wait for the adapter's first item to
     * carry that id, and check the save body for "categoryId":5.
     */
    static final String ROW = "{\"categoryId\":5,\"categoryName\":\"螺纹钢\",\"itemProperties\":[{\"pCode\":\"categoryAlias\",\"pValue\":[\"螺纹钢\"]}],"
            + "\"multiQuantityVO\":{\"quantityShow\":\"10吨\",\"unitType\":1}}";

    /**
     * Navigates by route rather than building the activity directly, so the test also proves that
     * /publish/order maps to BuyPublishActivity. The intent recorded by started() carries the type
     * extra into the built activity.
     */
    static BuyPublishActivity openPublish() {
        ARouter.getInstance().build("/publish/order").withInt("type", 1).navigation();
        Intent intent = started();
        assertEquals(BuyPublishActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(BuyPublishActivity.class, intent).setup().get();
    }

    /** The publish screen with pasted text recognised into a row and transfer delivery chosen. */
    private BuyPublishActivity publishWithARow() throws Exception {
        // The task id returned here must come back in the poll, and the save answer's id 88 is
        // what the detail url later ends with.
        answers.put("market.service.asyncIdentify", "{\"analyseTaskId\":\"task-7\"}");
        answers.put("market.service.asyncIdentifyInformation", "{\"status\":1,\"itemVOList\":[" + ROW + "]}");
        answers.put("market.service.saveMkIntentionOrder", "{\"success\":true,\"mkIntentionOrderId\":88}");
        BuyPublishActivity page = openPublish();
        ((EditText) page.findViewById(R.id.et_content)).setText("螺纹钢 10吨");
        // Recognition runs asynchronously: asyncIdentify returns task-7, then
        // asyncIdentifyInformation is polled with that id until status 1 delivers the row.
        page.findViewById(R.id.identification).performClick();
        RecyclerView rows = page.findViewById(R.id.goods_list);
        // The first row's category is checked rather than the row count, because a fresh screen
        // already has a row at position 0, as goodsRowExpandsIntoItsFields relies on.
        await(() -> ((com.talvovan.home.publish.adapter.GoodsAdapter) rows.getAdapter()).getData().get(0).categoryId == 5);
        // The poll must carry the task id that the first call returned.
        assertTrue(request("market.service.asyncIdentifyInformation").contains("task-7"));
        ((RadioButton) page.findViewById(R.id.middle_content)).setChecked(true);
        return page;
    }

    @Test
    public void recognisedTextIsPublishedAndOpensTheSuccessScreen() throws Exception {
        BuyPublishActivity page = publishWithARow();
        // Taken before the click so the measured gap can only come out at or below 30. If before
        // is 10:00:30 and the deadline is stored at 10:30:00, the gap is 29.5 minutes and integer
        // division gives 29. The lower bound of 28 allows for that truncation and a slow run.
        long before = System.currentTimeMillis();
        // deadline1 is the "30分钟内" preset.
        page.findViewById(R.id.deadline1).performClick();
        page.findViewById(R.id.publish_button).performClick();
        await(() -> request("market.service.saveMkIntentionOrder") != null);
        String save = request("market.service.saveMkIntentionOrder");
        assertTrue(save.contains("\"categoryId\":5"));
        // Pulls the epoch milliseconds out of the JSON in the recorded body, which is URL-decoded
        // by the dispatcher.
        Matcher m = Pattern.compile("\"expirationTime\":(\\d+)").matcher(save);
        assertTrue(m.find());
        // The "30分钟内" preset ends 30 minutes from now (minute precision).
        long minutes = (Long.parseLong(m.group(1)) - before) / 60000;
        assertTrue("deadline " + minutes, minutes >= 28 && minutes <= 30);
        // Peek leaves the success intent queued, so started() below can still take it.
        await(() -> {
            Intent next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && PublishSuccessActivity.class.getName().equals(next.getComponent().getClassName());
        });
        // 查看详情 opens the order's web page (a route no class serves: a plain activity here).
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put(RouterPath.ACTIVITY_WEB_VIEW,
                RouteMeta.build(RouteType.ACTIVITY, Activity.class, RouterPath.ACTIVITY_WEB_VIEW, "web", null, -1, Integer.MIN_VALUE)));
        // started() removes the success intent peeked above. Building the screen from it hands
        // over the saved order id, which 查看详情 then needs.
        Robolectric.buildActivity(PublishSuccessActivity.class, started()).setup().get().findViewById(R.id.go_detail).performClick();
        // Now started() returns the web route's intent, whose webParams url must end with the
        // saved id 88.
        assertTrue(((WebParams) started().getSerializableExtra("webParams")).getUrl().endsWith("/URL_PURCHASE_ORDER_MY_DETAIL/88"));
    }

    @Test
    public void deadlinePickedInTheDialogIsTheOneSaved() throws Exception {
        BuyPublishActivity page = publishWithARow();
        TextEditView deadline = page.findViewById(R.id.deadline);
        // The tap goes to the field's inner content view, which opens the ExpiredPickDialog.
        deadline.findViewById(R.id.content).performClick();
        // Idling lets the dialog's fragment transaction commit, so dialog() finds its view.
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming without scrolling keeps the dialog's initial choice, which the field then
        // shows as text.
        dialog(page, "ExpiredPickDialog").findViewById(R.id.tv_confirm).performClick();
        page.findViewById(R.id.publish_button).performClick();
        await(() -> request("market.service.saveMkIntentionOrder") != null);
        // Parses the field text back in the default time zone at minute precision. The save must
        // hold exactly that epoch value, so what the field shows and what is saved cannot
        // disagree.
        long picked = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(deadline.getContent()).getTime();
        assertTrue(request("market.service.saveMkIntentionOrder").contains("\"expirationTime\":" + picked));
    }

    /** The date dialog that a tap on the field opens. */
    private static DatePickDialog openDatePicker(BuyPublishActivity page, TextEditView field) {
        field.findViewById(R.id.content).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Found by its class's simple name, the default tag for these dialogs.
        return (DatePickDialog) page.getSupportFragmentManager().findFragmentByTag("DatePickDialog");
    }

    @Test
    public void latestTimeInALaterMonthOffersThatMonthsDays() throws Exception {
        BuyPublishActivity page = openPublish();
        TextEditView latest = page.findViewById(R.id.latest_time);
        DatePickDialog picker = openDatePicker(page, latest);
        // Today is taken as 2 March: the first month offers 02 to 31.
        for (String[] field : new String[][]{{"currentMonth", "3"}, {"currentDay", "2"}}) {
            Field f = DatePickDialog.class.getDeclaredField(field[0]);
            f.setAccessible(true);
            f.setInt(picker, Integer.parseInt(field[1]));
        }
        View view = picker.getView();
        // Picking year position 0, the current year, makes the dialog recompute its month and day
        // lists from the forced date.
        picker.onPicked(view.findViewById(R.id.rv_date_year), 0);
        // April, also 30 entries long, offers 01 to 30.
        RecyclerView months = view.findViewById(R.id.rv_date_month);
        // Scrolls the list and then calls onPicked by hand, the way the list would report the
        // pick. With March first, position 1 is April.
        months.scrollToPosition(1);
        picker.onPicked(months, 1);
        RecyclerView days = view.findViewById(R.id.rv_date_day);
        // Scrolling to the last entry selects April's last day, 30.
        days.scrollToPosition(days.getAdapter().getItemCount() - 1);
        view.findViewById(R.id.tv_confirm).performClick();
        // Both April and the first month of the March-first list are 30 entries long; the expected
        // date shows April's own days are used.
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) + "-04-30", latest.getContent());
    }

    @Test
    public void dayThirtyOnePickedThenAShorterMonthGivesItsLastDay() throws Exception {
        BuyPublishActivity page = openPublish();
        TextEditView latest = page.findViewById(R.id.latest_time);
        DatePickDialog picker = openDatePicker(page, latest);
        View view = picker.getView();
        // Next year's January, day 31, then April.
        RecyclerView years = view.findViewById(R.id.rv_date_year);
        // Position 1 in the year list is next year, and the expected result shows its months start
        // at January, so position 3 below is April.
        years.scrollToPosition(1);
        picker.onPicked(years, 1);
        ((RecyclerView) view.findViewById(R.id.rv_date_day)).scrollToPosition(30);
        RecyclerView months = view.findViewById(R.id.rv_date_month);
        // Switching to April while day 31 is selected has to clamp to April's last day.
        months.scrollToPosition(3);
        picker.onPicked(months, 3);
        view.findViewById(R.id.tv_confirm).performClick();
        assertEquals((Calendar.getInstance().get(Calendar.YEAR) + 1) + "-04-30", latest.getContent());
    }

    @Test
    public void recognitionStillPollsWhileTheTaskIsPending() throws Exception {
        answers.put("market.service.asyncIdentify", "{\"analyseTaskId\":\"task-7\"}");
        // Every poll first gets status 2, the reply this test treats as still pending.
        answers.put("market.service.asyncIdentifyInformation", "{\"status\":2}");
        BuyPublishActivity page = openPublish();
        ((EditText) page.findViewById(R.id.et_content)).setText("螺纹钢 10吨");
        page.findViewById(R.id.identification).performClick();
        // Waits for the first poll, so the pending reply is out before the answer changes.
        await(() -> request("market.service.asyncIdentifyInformation") != null);
        // The pending reply is handled before the task turns done for the next poll.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        // Changing the answer mid-run works because the dispatcher reads the concurrent map on
        // each request, so a later poll gets status 1 and the row.
        answers.put("market.service.asyncIdentifyInformation", "{\"status\":1,\"itemVOList\":[" + ROW + "]}");
        RecyclerView rows = page.findViewById(R.id.goods_list);
        // Passing shows that the screen kept polling after the pending reply rather than stopping.
        await(() -> ((com.talvovan.home.publish.adapter.GoodsAdapter) rows.getAdapter()).getData().get(0).categoryId == 5);
    }

    @Test
    public void photoRecognitionPollsTheTaskIdThePickerReturns() throws Exception {
        BuyPublishActivity page = openPublish();
        // The camera icon opens a PicSelectFragDlg. It is found by its class's simple name among
        // the fragments, and idling first lets the show commit.
        page.findViewById(R.id.icon_camera).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BaseDialogFragment picker = (BaseDialogFragment) page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getClass().getSimpleName().equals("PicSelectFragDlg")).findFirst().get();
        // Closes the dialog as if the picker returned result code 10002 with task-9 under
        // EXTRA_DATA.
        picker.dismissAllowingStateLoss(10002, new Intent().putExtra("EXTRA_DATA", "task-9"));
        await(() -> request("market.service.asyncIdentifyInformation") != null);
        String poll = request("market.service.asyncIdentifyInformation");
        // The poll must carry the returned task id and "type":2.
        assertTrue(poll, poll.contains("task-9") && poll.contains("\"type\":2"));
    }

    @Test
    public void goodsRowExpandsIntoItsFields() throws Exception {
        BuyPublishActivity page = openPublish();
        // row() measures and lays the list out, so the first row's view holder exists on a freshly
        // opened screen.
        View row = row(page.findViewById(R.id.goods_list), 0);
        row.findViewById(R.id.expand).performClick();
        // The expand scrolls the form's NestedScrollView, the list's grandparent, once laid out.
        shadowOf(Looper.getMainLooper()).idle();
        // After the expand, the expanded layout shows and the collapsed one is gone.
        assertEquals(View.VISIBLE, row.findViewById(R.id.expand_layout).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.close_layout).getVisibility());
    }
}
