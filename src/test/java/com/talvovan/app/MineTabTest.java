/*
 * Opens the mine tab fragment from SimpleRouter in an empty activity and checks it both logged out
 * and logged in against MineGateway. When logged in, profile, company and order counters load from
 * the gateway. The organisation picker switches orgs through the gateway and stores the new id,
 * and logout goes through a confirm dialog.
 */
package com.talvovan.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.common.utils.SPUtils;
import com.talvovan.network.manager.AccountManager;
import com.talvovan.router.SimpleRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** MainActivity's mine tab (route /module_my/fragment) logged out and logged in, against a mock gateway. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    public static class Host extends AppCompatActivity {
    }

    /**
     * Created in setUp and closed in tearDown, which also logs out.
     */
    private MineGateway gateway;

    @Before
    public void setUp() throws Exception {
        gateway = new MineGateway();
        // Org 9 is the starting organisation and matches the first entry of orgInfoVOS.
        gateway.reply("market.service.getIntentionUserInfo", userInfo(9, "钢厂A"));
        // One counter is non-zero and one is zero, so both the shown number and the hidden counter
        // are checked.
        gateway.reply("market.service.queryMkOrderStatisticsOfMy", "{\"purchaseToBeSellerQuotationQuantity\":3,\"quotationToBeBuyerConfirmedQuantity\":0}");
        gateway.reply("user.logout", "{\"value\":true}");
        gateway.reply("organizationmanage.service.userChangeOrgAndShop", "{\"value\":true}");
    }

    /**
     * Builds the user-info reply for a given current org. orgInfoVOS always lists orgs 9 and 10,
     * so the picker has two rows either way.
     */
    private static String userInfo(long orgId, String company) {
        return "{\"userInfoVO\":{\"userName\":\"张三\",\"realName\":true},\"companyInfoVO\":{\"orgId\":" + orgId + ",\"companyName\":\"" + company
                + "\",\"identificationStatus\":true,\"tagNameList\":[\"A\",\"B\"]},\"orgInfoVOS\":[{\"orgId\":9,\"orgName\":\"钢厂A\"},{\"orgId\":10,\"orgName\":\"钢厂B\",\"checkStatus\":20}]}";
    }

    @After
    public void tearDown() throws Exception {
        gateway.close();
    }

    private Host openMineTab() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        Fragment tab = SimpleRouter.getInstance().makeTabMyFragment();
        // commitNow attaches the fragment synchronously, so its views can be found on return.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return host;
    }

    private static String text(Host host, int id) {
        // Every id passed here must belong to a TextView, or the cast fails.
        return ((TextView) host.findViewById(id)).getText().toString();
    }

    @Test
    public void loggedOutShowsTapToLoginAndAsksNothing() throws Exception {
        Host host = openMineTab();
        // An always-true condition just idles the main looper once, so start-up work runs.
        MineGateway.await(() -> true);
        assertEquals("点击登录", text(host, R.id.tv_name));
        assertEquals(View.GONE, host.findViewById(R.id.rl_goauth).getVisibility());
        // When logged out, the tab is expected not to request user info at all.
        assertFalse(gateway.asked("market.service.getIntentionUserInfo"));
    }

    @Test
    public void loggedInShowsProfileCompanyAndCountersThenLogsOut() throws Exception {
        // Login must come before opening the tab, so the fragment sees the stored user.
        MineGateway.login();
        Host host = openMineTab();
        // Profile and counters come from separate gateway calls. Waiting on both keeps the asserts
        // from running before the later call lands.
        MineGateway.await(() -> "张三".equals(text(host, R.id.tv_name)) && "3".equals(text(host, R.id.tv_buyerWaitSellerQuotation_num)));
        // The phone number stored at login is shown with its middle four digits masked.
        assertEquals("138****5678", text(host, R.id.tv_phone));
        assertEquals("钢厂A", text(host, R.id.tv_company_name));
        // The tag list ["A","B"] is joined with a slash.
        assertEquals("A/B", text(host, R.id.company_qualfs));
        assertEquals(View.VISIBLE, host.findViewById(R.id.rl_company_info).getVisibility());
        // The zero counter is hidden rather than shown as 0.
        assertEquals(View.GONE, host.findViewById(R.id.tv_sellerWaitBuyerConfirm_num).getVisibility());
        // The current org id 9 from companyInfoVO is persisted under curOrgId.
        assertEquals("9", SPUtils.getInstance().getString("curOrgId"));
        // Switching organisation: the picker lists the orgs; a pick is sent to the gateway and kept.
        host.findViewById(R.id.ll_company_name).performClick();
        // The picker is a DialogFragment tagged SelectOrgDialog, and it is awaited because it is
        // shown asynchronously.
        MineGateway.await(() -> host.getSupportFragmentManager().findFragmentByTag("SelectOrgDialog") != null);
        DialogFragment picker = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("SelectOrgDialog");
        RecyclerView orgs = picker.getDialog().findViewById(R.id.recyclerView);
        // Measured and laid out by hand at 1080 × 1920, so the rows get view holders with real
        // widths to compare.
        orgs.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        orgs.layout(0, 0, 1080, 1920);
        // Every row spans the picker as the current org's does, so the other orgs' names show too.
        assertEquals(orgs.findViewHolderForAdapterPosition(0).itemView.getWidth(), orgs.findViewHolderForAdapterPosition(1).itemView.getWidth());
        // Registered before the tap, so the refetch after switching returns org 10 as current.
        gateway.reply("market.service.getIntentionUserInfo", userInfo(10, "钢厂B"));
        orgs.findViewHolderForAdapterPosition(1).itemView.performClick();
        MineGateway.await(() -> "钢厂B".equals(text(host, R.id.tv_company_name)));
        assertTrue(gateway.asked("organizationmanage.service.userChangeOrgAndShop"));
        // The picked org id is persisted in place of 9.
        assertEquals("10", SPUtils.getInstance().getString("curOrgId"));
        // The H5 addresses hold no '?': the "in progress" links open them whole instead of throwing.
        host.findViewById(R.id.fl_buyer_purchase).performClick();
        host.findViewById(R.id.fl_seller_deal).performClick();

        // Logout asks for confirmation, and the latest dialog shown is that confirm.
        host.findViewById(R.id.tv_outlogin).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(com.talvovan.module_ui_common.R.id.msg_dialog_btn_ok).performClick();
        MineGateway.await(() -> "点击登录".equals(text(host, R.id.tv_name)));
        assertTrue(gateway.asked("user.logout"));
        // After logout the stored user token is an empty string.
        assertEquals("", AccountManager.Companion.getAccountManager().getUserToken());
    }
}
