/*
 * Robolectric end-to-end tests that drive the real chat activities and fragments with clicks,
 * results and touch events. setUp logs the app's engine in to a fresh ImServer, connects a Peer
 * that speaks the same framed protocol over a socket, binds IMService, and points the gateway,
 * upload and download URLs at local servers. The engine works on other threads, so await
 * alternates idling the main looper with short sleeps until a condition holds or ten seconds pass.
 * The gateway MockWebServer is static and starts only once; its dispatcher chooses canned replies
 * by method name and records every decoded request form in forms for later assertions.
 */
package com.brivazo.tt.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.service.notification.StatusBarNotification;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brivazo.tt.imservice.manager.IMContactManager;
import com.brivazo.tt.imservice.manager.IMLoginManager;
import com.brivazo.tt.imservice.manager.IMManager;
import com.brivazo.tt.imservice.manager.IMMessageManager;
import com.brivazo.tt.imservice.manager.IMUnreadMsgManager;
import com.brivazo.tt.imservice.network.OssManager;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.protobuf.IMBaseDefine;
import com.brivazo.tt.protobuf.IMLogin;
import com.brivazo.tt.protobuf.IMMessage;
import com.brivazo.tt.ui.activity.ChatAcitivity;
import com.brivazo.tt.ui.activity.ContactDetailActivity;
import com.brivazo.tt.ui.activity.MessageActivity;
import com.brivazo.tt.ui.dialog.AddReplyDialog;
import com.brivazo.tt.ui.helper.AudioPlayerHandler;
import com.brivazo.tt.ui.widget.message.ConsultRenderView;
import com.elririx.filepicker.activity.CameraPickActivity;
import com.elririx.filepicker.filter.entity.MediaFile;
import com.elririx.filepicker.filter.entity.NormalFile;
import com.github.mikephil.charting.charts.CombinedChart;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.liulishuo.okdownload.OkDownloadProvider;
import com.talvovan.app.R;
import com.talvovan.app.ui.base.utils.NativeUtils;
import com.talvovan.common.base.SimpleBaseApplication;
import com.talvovan.common.base.SimpleEnvironment;
import com.talvovan.common.beans.im.entity.MessageEntity;
import com.talvovan.common.beans.im.entity.consult.ConsultEntity;
import com.talvovan.common.utilcode.util.Utils;
import com.talvovan.common.utils.JSONUtils;
import com.talvovan.common.utils.SPUtils;
import com.talvovan.idst.helper.ImDataSourceManager;
import com.talvovan.network.manager.DeviceManager;
import com.talvovan.network.utils.NetworkUtilsKt;
import com.talvovan.router.SimpleRouter;
import com.talvovan.stub.im.ImServer;
import com.talvovan.stub.oss.OssServer;
import com.talvovan.testing.ShadowDexFile;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowStatFs;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.Socket;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

/**
 * The chat screen as the user reaches it, with the app's IM engine (user 1001) and a second client
 * (user 2002) on the IM stand-in, the gateway played by mockwebserver and the OSS stand-in keeping
 * uploads.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ImScreensTest.App.class, shadows = ShadowDexFile.class)
public class ImScreensTest {

    /** the real Application class with no module started */
    public static class App extends SimpleBaseApplication {
        /**
         * Because super.onCreate is not called, setUp fills the base class's instance and
         * simpleEnvironment fields by reflection instead.
         */
        @Override
        public void onCreate() {
        }
    }

    /**
     * A new IM server on a free port for each test, stopped in tearDown.
     */
    private ImServer server;
    /**
     * A new upload store for each test; its port is written into the config's upload and download
     * URLs.
     */
    private OssServer oss;
    /** one for the class: the network layer keeps the first gateway address it is given */
    private static MockWebServer gateway;
    /** the forms the gateway received, decoded */
    private static final List<String> forms = new CopyOnWriteArrayList<>();
    /**
     * User 2002, connected again in every setUp and closed in tearDown.
     */
    private Peer peer;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Gives the app's package info the version name "1.0" for any code under test that reads
        // it.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0";
        // The router is initialised with the test application before any screen navigates through
        // it.
        ARouter.init(app);
        IMManager.setContext(app);
        // Created only on the first setUp and never shut down, so later tests share it and its
        // recorded forms.
        if (gateway == null) {
            gateway = new MockWebServer();
            gateway.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    // The body can be read only once; the raw form is matched below, and a decoded
                    // copy is kept for assertions.
                    String form = request.getBody().readUtf8();
                    forms.add(URLDecoder.decode(form, StandardCharsets.UTF_8));
                    // The _mt method named in the form picks the content: two quick replies, STS
                    // credentials, a deletion result, or an empty object for anything else.
                    String content = form.contains("_mt=im.getQuickReplyRecords")
                            ? "{\"userRecordlimit\":20,\"userRecordcount\":2,\"quickReplyRecords\":[{\"id\":5,\"recordContent\":\"现货充足\",\"recordLevel\":2},"
                                    + "{\"id\":6,\"recordContent\":\"今天发货\",\"recordLevel\":2}]}"
                            : form.contains("_mt=filegw.getStsAuth") ? "{\"accessKeyId\":\"STS.k\",\"accessKeySecret\":\"s\",\"securityToken\":\"t\"}"
                            : form.contains("_mt=im.deleteQuickReplyRecord") ? "{\"value\":true}"
                            : "{}";
                    // the deletion of the second reply is answered after that of the first
                    long delay = URLDecoder.decode(form, StandardCharsets.UTF_8).contains("\"recordId\":6") ? 500 : 0;
                    // Every reply shares one envelope, with stat code 0 and the content in a
                    // one-element array. The delay holds back the headers, so a deletion of record
                    // 6 is answered 500 ms after it arrives.
                    return new MockResponse().setBody("{\"stat\":{\"code\":0,\"systime\":1,\"stateList\":[{\"code\":0}]},\"content\":[" + content + "]}")
                            .setHeadersDelay(delay, TimeUnit.MILLISECONDS);
                }
            });
            gateway.start();
        }
        // The static instance field is set with a null target, while simpleEnvironment belongs to
        // the app object and is filled below once the config is ready.
        Field instance = SimpleBaseApplication.class.getDeclaredField("instance");
        Field env = SimpleBaseApplication.class.getDeclaredField("simpleEnvironment");
        instance.setAccessible(true);
        env.setAccessible(true);
        instance.set(null, app);
        // the utilities and the file provider keep the application and the folders of the first test
        Utils.init(app);
        // FileProvider caches each authority's path roots in a static map; clearing it makes the
        // provider read them again for this test's application and folders.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // Port 0 binds to a free port, and getPort reports which one was taken.
        oss = new OssServer(0).start();
        // The release properties are loaded first, and only the upload and download URLs are then
        // redirected to the local store.
        com.talvovan.common.config.Config config = new com.talvovan.common.config.Config("env_release.properties");
        config.setImUploadUrl("http://127.0.0.1:" + oss.getPort());
        config.setImDownLoadUrl("http://127.0.0.1:" + oss.getPort() + "/filegw-im/");
        // The environment is replaced in every test so that the config always carries the current
        // store's port.
        env.set(app, new SimpleEnvironment("official", config));
        // The same address is given on every run, since the gateway is shared across tests.
        NetworkUtilsKt.setApiUrl(gateway.url("/m.api").toString());
        // a device registered on an earlier run
        DeviceManager.Companion.getDeviceManager().saveDeviceInfoFromNet("c", "d", false);

        server = new ImServer(0).start();
        // Logs in as 1001 with a token of the same "token-" + id form that Peer uses for 2002.
        IMLoginManager.instance().login(1001, "token-1001", "127.0.0.1", server.getPort());
        // Login finishes on another thread, so the test waits until isLogined turns true.
        await(() -> IMLoginManager.instance().isLogined());
        // The peer connects only after the engine is logged in, so both users are online on the
        // same server when a test starts.
        peer = new Peer(server.getPort(), 2002);
        // the chat binds to IMService as Android would
        IMService service = Robolectric.setupService(IMService.class);
        // The shadow application is told which binder to return for IMService, so a screen's
        // bindService reaches this service instance.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, IMService.class), service.onBind(null));
    }

    @After
    public void tearDown() throws Exception {
        // The managers are singletons that outlive the test, so the login is ended before the next
        // setUp logs in again.
        IMLoginManager.instance().logOut();
        peer.socket.close();
        server.stop();
        oss.stop();
    }

    @Test
    public void chatOpensFromTheMessageListShowsHistoryAndSendsText() throws Exception {
        // Sent before the list exists, so the session must be built from what the engine has
        // already received.
        peer.sendText(1001, "有货吗");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = SimpleRouter.getInstance().makeMessageListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ListView sessions = fragment.getView().findViewById(R.id.lv_session);
        // Waits both for the adapter count and for a laid-out child, because the click below needs
        // a row view.
        await(() -> sessions.getCount() == 1 && sessions.getChildCount() == 1);
        sessions.performItemClick(sessions.getChildAt(0), 0, 0);

        // The fragment only records the start; the recorded intent is then used to build the real
        // MessageActivity.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), intent.getComponent().getClassName());
        MessageActivity chat = Robolectric.buildActivity(MessageActivity.class, intent).setup().get();
        ListView rows = chat.findViewById(R.id.message_list).findViewById(android.R.id.list);
        await(() -> rows.getAdapter().getCount() == 2); // the list header and the received message
        // Position 1, because position 0 is the list header.
        assertEquals("有货吗", text(rows, 1));

        TextView input = chat.findViewById(R.id.message_text);
        input.setText("有，今天发货");
        chat.findViewById(R.id.send_message_btn).performClick();
        // receiveText blocks on the socket until the server relays the message, up to the peer's
        // 10-second read timeout.
        assertEquals("有，今天发货", peer.receiveText());
        // The input is cleared after a send.
        assertEquals("", input.getText().toString());
        assertEquals("有，今天发货", text(rows, 2));

        // whitespace only is not sent
        input.setText("   ");
        chat.findViewById(R.id.send_message_btn).performClick();
        // Still three rows (header and two messages) after a whitespace-only send.
        assertEquals(3, rows.getAdapter().getCount());
    }

    @Test
    public void messageOutsideTheChatIsNotifiedByItsSenderAndTheTapOpensTheChat() throws Exception {
        // the chat was open once (it asks for the peer's user info) and is closed
        Robolectric.buildActivity(MessageActivity.class, new Intent(app, MessageActivity.class)
                .putExtra("chat_session_key", "1-2002-0")).setup().pause().stop().destroy();
        // Waits until the contact 2002 is known before the message arrives.
        await(() -> IMContactManager.instance().findContact(2002) != null);
        peer.sendText(1001, "有货吗");
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification is expected, since the chat is closed.
        await(() -> shadowOf(nm).size() == 1);
        Notification notification = shadowOf(nm).getAllNotifications().get(0);
        // The title shows the sender, here 2002.
        assertEquals("2002", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        // Sending the PendingIntent records a start of ChatAcitivity. That activity is then built
        // from the recorded intent and starts MessageActivity in turn.
        notification.contentIntent.send();
        Intent redirect = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatAcitivity.class.getName(), redirect.getComponent().getClassName());
        Robolectric.buildActivity(ChatAcitivity.class, redirect).setup();
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), chat.getComponent().getClassName());
        // Session keys here start with 1 for a single chat and 2 for a group, with the peer or
        // group id in the middle.
        assertEquals("1-2002-0", chat.getStringExtra("chat_session_key"));
    }

    @Test
    public void groupMessagesGoToTheirGroupsSessionWhoeverSendsThem() throws Exception {
        // answered after the login's unread counts, which would replace those counted below
        IMContactManager.instance().reqUserInfoById(Collections.singletonList(2002L));
        await(() -> IMContactManager.instance().findContact(2002) != null);
        // Messages are fed straight into the message manager without the socket: two for group
        // 9001 from different senders, and one for group 9002.
        IMMessageManager.instance().onRecvMessage(groupText(2002, 9001, 1, "甲"));
        IMMessageManager.instance().onRecvMessage(groupText(3003, 9001, 2, "乙"));
        IMMessageManager.instance().onRecvMessage(groupText(2002, 9002, 1, "丙"));
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifications are tagged with the session key, and collecting the tags as a set gives
        // one per group.
        assertEquals(Set.of("2-9001-0", "2-9002-0"), Arrays.stream(nm.getActiveNotifications()).map(StatusBarNotification::getTag).collect(Collectors.toSet()));
        // Both 9001 messages count in that session's unread total, and the session's peer id is
        // the group, not either sender.
        assertEquals(2, IMUnreadMsgManager.instance().findUnread("2-9001-0").getUnReadCnt());
        assertEquals(9001, IMUnreadMsgManager.instance().findUnread("2-9001-0").getPeerId());

        // the group's history from the server lands in the group's session too
        IMMessageManager.instance().onReqHistoryMsg(IMMessage.IMGetMsgListRsp.newBuilder().setUserId(1001).setSessionId(9003)
                .setSessionType(IMBaseDefine.SessionType.SESSION_TYPE_GROUP).setMsgIdBegin(0).addMsgList(IMBaseDefine.MsgInfo.newBuilder()
                        .setMsgId(1).setFromSessionId(2002).setCreateTime(1).setMsgType(17).setMsgData(ByteString.copyFromUtf8("丁"))).build());
        // A history reply for group 9003 fed to onReqHistoryMsg must be readable from the 2-9003-0
        // session.
        assertEquals("丁", IMMessageManager.instance().loadHistoryMsg(2, "2-9003-0").get(0).getContent());
    }

    /** a text of sender in group, as the IM server relays it */
    private static IMMessage.IMMsgData groupText(long sender, long group, int msgId, String text) {
        // The group id goes in toSessionId and the sender in fromUserId, the same fields a
        // single-chat message from Peer uses.
        return IMMessage.IMMsgData.newBuilder().setFromUserId(sender).setToSessionId(group).setMsgId(msgId).setCreateTime(1).setMsgType(17)
                .setMsgData(ByteString.copyFromUtf8(text)).setSessionType(IMBaseDefine.SessionType.SESSION_TYPE_GROUP).build();
    }

    @Test
    public void quickReplyIsPickedFromThePanelAndSent() throws Exception {
        RecyclerView replies = openQuickReplies();
        // Tapping a reply's content sends its text at once; the first row holds the first record
        // from the gateway's list.
        replies.getChildAt(0).findViewById(R.id.view_content).performClick();
        assertEquals("现货充足", peer.receiveText());
    }

    @Test
    public void swipingASecondQuickReplyOpenClosesTheFirst() throws Exception {
        RecyclerView replies = openQuickReplies();
        // The content views are taken before any swipe and checked directly afterwards.
        View first = replies.getChildAt(0).findViewById(R.id.view_content);
        View second = replies.getChildAt(1).findViewById(R.id.view_content);
        swipeLeft(replies, replies.getChildAt(0));
        // A swiped row's content moves left, so its translation becomes negative.
        assertTrue(first.getTranslationX() < 0);
        swipeLeft(replies, replies.getChildAt(1));
        assertTrue(second.getTranslationX() < 0);
        // Opening the second row puts the first back to a translation of 0.
        assertEquals(0f, first.getTranslationX(), 0f);
    }

    @Test
    public void twoQuickRepliesDeletedTogetherBothLeaveThePanel() throws Exception {
        RecyclerView replies = openQuickReplies();
        // Both deletions are tapped before either answer returns, and the second row's request,
        // for record 6, is answered 500 ms later.
        replies.getChildAt(0).findViewById(R.id.view_delete).performClick();
        replies.getChildAt(1).findViewById(R.id.view_delete).performClick();
        // Both rows must leave once both answers are in.
        await(() -> replies.getAdapter().getItemCount() == 0);
    }

    @Test
    public void quickReplyAddedFromThePanelReachesTheGatewayInItsParam() throws Exception {
        RecyclerView replies = openQuickReplies();
        FragmentActivity chat = (FragmentActivity) replies.getContext();
        chat.findViewById(R.id.view_add_replay).performClick();
        // The dialog is shown by a posted fragment transaction, so the looper is idled before the
        // dialog is looked up by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        AddReplyDialog dialog = (AddReplyDialog) chat.getSupportFragmentManager().findFragmentByTag("AddReplyDialog");
        ((TextView) dialog.findViewById(R.id.edit_text)).setText("可开发票");
        dialog.findViewById(R.id.tv_sure).performClick();
        // The add request goes to the gateway asynchronously, so its decoded form is awaited in
        // forms.
        await(() -> forms.stream().anyMatch(f -> f.contains("_mt=im.addQuickReplyRecord")));
        String form = forms.stream().filter(f -> f.contains("_mt=im.addQuickReplyRecord")).findFirst().get();
        // The form is passed as the failure message, which shows what was actually sent.
        assertTrue(form, form.contains("RecordParam={\"quickReplyRecord\":{") && form.contains("\"recordContent\":\"可开发票\""));
    }

    /** the chat's quick-reply panel, open with its two replies */
    private RecyclerView openQuickReplies() throws Exception {
        // the panels take the keyboard's height, known once the keyboard has been up
        SPUtils.saveSoftInputHeight(app, 600);
        // The panels' height comes from the saved keyboard height of 600, so that value must be
        // stored before the activity is built.
        MessageActivity chat = Robolectric.buildActivity(MessageActivity.class,
                new Intent(app, MessageActivity.class).putExtra("chat_session_key", "1-2002-0")).setup().get();
        // The icon toggles the panel, so its visibility is checked before waiting for the two rows
        // loaded from the gateway.
        chat.findViewById(R.id.iv_show_quick_reply).performClick();
        View panel = chat.findViewById(R.id.view_quick_reply);
        assertEquals(View.VISIBLE, panel.getVisibility());
        RecyclerView replies = panel.findViewById(R.id.recyclerView);
        // Waits for two laid-out children, not just an item count, because callers use the row
        // views.
        await(() -> replies.getAdapter() != null && replies.getChildCount() == 2);
        return replies;
    }

    /** a finger drawn leftwards across the row, as the list receives it */
    private static void swipeLeft(ViewGroup list, View row) {
        // Points run along the row's vertical centre: DOWN at w-10, MOVE at w-40 and w/2, UP at
        // 10. For example, a 1080-wide row gives 1070, 1040, 540 and 10.
        float y = row.getTop() + row.getHeight() / 2f;
        int w = row.getWidth();
        int[] xs = {w - 10, w - 40, w / 2, 10};
        for (int i = 0; i < xs.length; i++) {
            // The first event is DOWN, the last is UP, and the ones between are MOVE; event times
            // are 20 ms apart.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xs.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Events go to the list rather than the row, so any touch interception by the list
            // takes part, as it would for a real finger.
            list.dispatchTouchEvent(MotionEvent.obtain(0, i * 20, action, xs[i], y, 0));
        }
    }

    @Test
    public void contactDetailShowsWhereTheContactComesFrom() throws Exception {
        Activity detail = Robolectric.buildActivity(ContactDetailActivity.class,
                new Intent(app, ContactDetailActivity.class).putExtra("key_peerid", 2002L)).setup().get();
        TextView source = detail.findViewById(R.id.tv_score);
        // The label is filled only after the contact data arrives, so its text is awaited before
        // checking that it is visible.
        await(() -> "实单求购".equals(source.getText().toString()));
        assertTrue(source.isShown());
    }

    @Test
    public void chatOpenedAgainForAnotherPeerAsksThatPeersQuestion() throws Exception {
        // A second peer for user 3003; this test closes it itself, because tearDown closes only
        // the main peer.
        Peer other = new Peer(server.getPort(), 3003);
        // The content extra is the question the chat sends as its first message.
        ActivityController<MessageActivity> chat = Robolectric.buildActivity(MessageActivity.class, new Intent(app, MessageActivity.class)
                .putExtra("chat_session_key", "1-2002-0").putExtra("content", "螺纹钢价格")).setup();
        // Advances the main looper by one second so that delayed posts run before the peer reads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("螺纹钢价格", peer.receiveText());
        // newIntent reuses the same activity, so the new key and question must switch the chat to
        // 3003.
        chat.newIntent(new Intent(app, MessageActivity.class).putExtra("chat_session_key", "1-3003-0").putExtra("content", "线材价格"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("线材价格", other.receiveText());
        other.socket.close();
    }

    @Test
    public void zgappChatLinkOpensTheChatWithItsQuestion() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        String content = "{\"OPERATION\":\"CHAT_DETAIL\",\"DATA\":{\"uid\":\"2002\",\"question\":\"螺纹钢价格\"}}";
        // The JSON goes URL-encoded in the link's content parameter, and parseNativeData starts
        // the chat from it.
        NativeUtils.parseNativeData(new Intent(Intent.ACTION_VIEW, Uri.parse("zgapp://open?content=" + Uri.encode(content))), host);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), intent.getComponent().getClassName());
        // The key is built from the link's uid.
        assertEquals("1-2002-0", intent.getStringExtra("chat_session_key"));
        assertEquals("螺纹钢价格", intent.getStringExtra("content"));
    }

    @Test
    public void assistantAnswerIsDrawnAndItsRelatedQuestionIsAsked() throws Exception {
        // The chart is stored under c1 before the answer arrives, so the answer's chartId can find
        // it.
        ImDataSourceManager.getInstance().saveChartData("c1", "{\"title\":\"螺纹钢价格\",\"xAxis\":{\"data\":[\"1月\",\"2月\"]},\"group\":["
                + "{\"type\":\"bar\",\"style\":{\"desc\":\"价格\",\"color\":\"#D0111A\"},\"yIndex\":0,\"data\":[\"3900\",\"4000\"]},"
                + "{\"type\":\"line\",\"style\":{\"desc\":\"均价\",\"color\":\"#1E88E5\"},\"yIndex\":1,\"data\":[\"3950\",\"3980\"]}]}");
        MessageActivity chat = Robolectric.buildActivity(MessageActivity.class,
                new Intent(app, MessageActivity.class).putExtra("chat_session_key", "1-2002-0")).setup().get();
        // cardInfo is itself a JSON string escaped inside the answer's JSON.
        peer.send(1001, 36, "{\"type\":\"answer\",\"data\":{\"answer\":\"今日螺纹钢上涨\",\"isCard\":1,"
                + "\"cardInfo\":\"{\\\"titileContext\\\":\\\"查看行情\\\",\\\"buttonName\\\":\\\"去看看\\\"}\",\"isChart\":1,\"chartId\":\"c1\","
                + "\"relatedQuestions\":[\"明天会涨吗\"],\"expandInfo\":{\"url\":\"https://m.example/a\",\"text\":\"了解更多\"},\"isLast\":1}}");
        ListView rows = chat.findViewById(R.id.message_list).findViewById(android.R.id.list);
        await(() -> rows.getAdapter().getCount() == 2);
        // getView builds the row directly, without a layout pass, so its views can be inspected.
        View answer = rows.getAdapter().getView(1, null, rows);
        assertTrue(answer instanceof ConsultRenderView);
        assertTrue(((TextView) answer.findViewById(R.id.tv_text)).getText().toString().startsWith("今日螺纹钢上涨"));
        assertEquals("去看看", ((TextView) answer.findViewById(R.id.tv_button)).getText().toString());
        CombinedChart chart = answer.findViewById(R.id.chart);
        // One bar set and one line set, from the two groups of chart c1.
        assertEquals(1, chart.getData().getBarData().getDataSetCount());
        assertEquals(1, chart.getData().getLineData().getDataSetCount());
        ViewGroup content = answer.findViewById(R.id.message_content);
        // The expand link's text is expected as the last child of the message content.
        assertEquals("了解更多", ((TextView) content.getChildAt(content.getChildCount() - 1)).getText().toString());

        // the messages tab shows the answer's text as the session's last message
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment list = SimpleRouter.getInstance().makeMessageListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        ListView sessions = list.getView().findViewById(R.id.lv_session);
        await(() -> sessions.getCount() == 1 && sessions.getChildCount() == 1);
        // The session row shows the answer text, not the raw JSON that was received.
        assertEquals("今日螺纹钢上涨", ((TextView) sessions.getChildAt(0).findViewById(R.id.tv_session_content)).getText().toString());

        // like is kept for the message; a related question is asked in the chat
        answer.findViewById(R.id.view_zan).performClick();
        // The like is stored under the message's id as "1".
        assertEquals("1", ImDataSourceManager.getInstance().getMsgZanStatus(((MessageEntity) rows.getAdapter().getItem(1)).getMsgId()));
        RecyclerView related = answer.findViewById(R.id.recyclerView);
        // The row is detached and never laid out, so the related-question list is bound by hand
        // before item 0 is clicked.
        RecyclerView.ViewHolder holder = related.getAdapter().createViewHolder(related, 0);
        related.getAdapter().bindViewHolder(holder, 0);
        holder.itemView.performClick();
        assertEquals("明天会涨吗", peer.receiveText());
    }

    @Test
    public void assistantAnswerWithAnExpandLinkSerializes() throws Exception {
        ConsultEntity answer = JSONUtils.convertToObject(
                "{\"answer\":\"今日螺纹钢上涨\",\"expandInfo\":{\"url\":\"https://m.example/a\",\"text\":\"了解更多\"}}", ConsultEntity.class);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Round trip through Java serialisation, which throws NotSerializableException if a
        // reachable object's class is not Serializable.
        new ObjectOutputStream(bytes).writeObject(answer);
        ConsultEntity back = (ConsultEntity) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals("了解更多", back.expandInfo.text);
    }

    @Test
    public void pickedImageIsUploadedAndReachesThePeer() throws Exception {
        MessageActivity chat = Robolectric.buildActivity(MessageActivity.class,
                new Intent(app, MessageActivity.class).putExtra("chat_session_key", "1-2002-0")).setup().get();
        // A small file in the app's files folder is the image to pick.
        File image = new File(app.getFilesDir(), "steel.png");
        Files.write(image.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        chat.findViewById(R.id.view_send_image).performClick();
        // The picker start is answered with a ResultPickMedia list that holds one MediaFile for
        // that file.
        shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("ResultPickMedia",
                new ArrayList<>(Collections.singletonList(new MediaFile(image.getPath(), image.length(), 0, 1, 1, null)))));
        ListView rows = chat.findViewById(R.id.message_list).findViewById(android.R.id.list);
        // The peer reads only once the message at row 1 has reached status 3.
        await(() -> ((MessageEntity) rows.getAdapter().getItem(1)).getStatus() == 3);
        // The peer receives JSON whose imageUrl points at the local store, and the download must
        // return the file's exact bytes.
        String url = new JSONObject(peer.receiveText()).getString("imageUrl");
        assertArrayEquals(Files.readAllBytes(image.toPath()), get(url));
    }

    @Test
    public void sharedOssClientSignsWithTheGatewaysStsToken() throws Exception {
        // Set up with a plain key and secret, while the URL is expected to carry the STS values
        // the gateway returns.
        OssManager.getInstance().init("k", "s");
        String[] url = new String[1];
        // Signing runs on its own thread so that await can keep the main looper running; the URL
        // or the exception text ends up in url[0].
        Thread signer = new Thread(() -> {
            try {
                url[0] = OssManager.getInstance().getOSS().presignConstrainedObjectURL("filegw-m", "steel.png", 60);
            } catch (Exception e) {
                url[0] = e.toString();
            }
        });
        signer.start();
        await(() -> !signer.isAlive());
        // The URL or the exception text is passed as the failure message.
        assertTrue(url[0], url[0].contains("OSSAccessKeyId=STS.k") && url[0].contains("security-token=t"));
    }

    @Test
    public void cameraWritesThePhotoThroughAContentUriAndReturnsItsFile() throws Exception {
        // Clicking the second child of the activity's root layout starts the capture.
        CameraPickActivity camera = Robolectric.buildActivity(CameraPickActivity.class).setup().get();
        ((ViewGroup) ((ViewGroup) camera.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1).performClick();
        Intent capture = shadowOf(camera).getNextStartedActivity();
        // The camera must be given a content URI with write permission.
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        assertTrue((capture.getFlags() & Intent.FLAG_GRANT_WRITE_URI_PERMISSION) != 0);
        // The test writes the photo itself through the URI, as a camera app would.
        try (OutputStream out = camera.getContentResolver().openOutputStream(output)) {
            out.write(new byte[]{1, 2, 3});
        }
        // Null data, as a camera returns when it was given EXTRA_OUTPUT.
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, null);
        assertEquals(CameraPickActivity.RESULT_PHOTO, shadowOf(camera).getResultCode());
        MediaFile photo = shadowOf(camera).getResultIntent().getParcelableExtra("ResultPickCamera");
        // The path of the returned MediaFile must name the file behind the content URI.
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(new File(photo.getPath()).toPath()));
    }

    @Test
    public void sentFileOpensInAViewerThroughAContentUri() throws Exception {
        MessageActivity chat = Robolectric.buildActivity(MessageActivity.class,
                new Intent(app, MessageActivity.class).putExtra("chat_session_key", "1-2002-0")).setup().get();
        // The document sits in a Download folder on external storage, which is created if missing.
        File doc = new File(Environment.getExternalStorageDirectory(), "Download/contract.pdf");
        doc.getParentFile().mkdirs();
        Files.write(doc.toPath(), new byte[]{'%', 'P', 'D', 'F'});
        chat.findViewById(R.id.view_send_file).performClick();
        // The file picker's answer is a ResultPickFILE list holding one NormalFile.
        shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("ResultPickFILE",
                new ArrayList<>(Collections.singletonList(new NormalFile(doc.getPath(), doc.length())))));
        ListView rows = chat.findViewById(R.id.message_list).findViewById(android.R.id.list);
        await(() -> rows.getAdapter().getCount() == 2);
        // Clicking the file row must start an ACTION_VIEW for a content URI that carries a read
        // grant.
        rows.getAdapter().getView(1, null, rows).findViewById(R.id.message_layout).performClick();
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // Reading the content URI through the resolver must give the same bytes as the file.
        assertEquals("content", view.getData().getScheme());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        try (InputStream in = app.getContentResolver().openInputStream(view.getData())) {
            assertArrayEquals(Files.readAllBytes(doc.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void heldVoiceIsUploadedReachesThePeerAndPlays() throws Exception {
        MessageActivity chat = Robolectric.buildActivity(MessageActivity.class,
                new Intent(app, MessageActivity.class).putExtra("chat_session_key", "1-2002-0")).setup().get();
        View button = chat.findViewById(R.id.record_voice_btn);
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Thread.sleep, not looper time, passes between DOWN and UP, so the hold lasts 1.2 seconds
        // of wall-clock time.
        Thread.sleep(1200);
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        ListView rows = chat.findViewById(R.id.message_list).findViewById(android.R.id.list);
        await(() -> rows.getAdapter().getCount() == 2 && ((MessageEntity) rows.getAdapter().getItem(1)).getStatus() == 3);
        IMMessage.IMMsgData voice = peer.receive();
        // The peer receives the voice as type 2, with the upload's url in its JSON.
        assertEquals(2, voice.getMsgType());
        byte[] recorded = get(new JSONObject(voice.getMsgData().toStringUtf8()).getString("url"));

        // sent back by the peer, it is downloaded from the store and played (the device's provider, disk and decoder)
        Robolectric.setupContentProvider(OkDownloadProvider.class);
        // Gives the root filesystem free space for the download, and the media player reports a
        // 2000 ms duration for any source.
        ShadowStatFs.registerStats("/", 1000, 500, 500);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        // The peer sends back the same JSON, so the app must download the audio from the store
        // before playing it.
        peer.send(1001, 2, voice.getMsgData().toStringUtf8());
        await(() -> rows.getAdapter().getCount() == 3);
        rows.getAdapter().getView(2, null, rows).findViewById(R.id.message_layout).performClick();
        await(() -> AudioPlayerHandler.getInstance().isPlaying());
        // The file being played must hold exactly the uploaded bytes.
        assertArrayEquals(recorded, Files.readAllBytes(new File(AudioPlayerHandler.getInstance().getmCurrentPlayPath()).toPath()));
    }

    /**
     * Fetches a URL in full, used here to read back what the store holds.
     */
    private static byte[] get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /**
     * Builds the row view for a position and reads its message_content text.
     */
    private static String text(ListView rows, int position) {
        View row = rows.getAdapter().getView(position, null, rows);
        return ((TextView) row.findViewById(R.id.message_content)).getText().toString();
    }

    /**
     * Each pass first advances the main looper 20 ms so posted and delayed work runs, then checks
     * the condition. The condition is checked once more after the 10-second deadline before
     * failing with an AssertionError.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out");
            Thread.sleep(20);
        }
    }

    /** the other party: a second client speaking the IM protocol */
    private static class Peer {
        /**
         * Each peer has its own socket, so tests using two peers read the two streams
         * independently.
         */
        final Socket socket;
        final DataOutputStream out;
        final DataInputStream in;
        final long userId;
        /**
         * Incremented before each write, so the first frame carries 1.
         */
        int seq = 0;

        /**
         * The constructor returns only after the login reply frame has been read.
         */
        Peer(int port, long userId) throws Exception {
            this.userId = userId;
            socket = new Socket("127.0.0.1", port);
            // The 10-second read timeout makes a missing frame fail with SocketTimeoutException
            // rather than block the test.
            socket.setSoTimeout(10_000);
            out = new DataOutputStream(socket.getOutputStream());
            in = new DataInputStream(socket.getInputStream());
            send(IMBaseDefine.LoginCmdID.CID_LOGIN_REQ_USERLOGIN_VALUE,
                    IMLogin.IMLoginReq.newBuilder().setUserId(userId).setToken("token-" + userId).build());
            expect(IMBaseDefine.LoginCmdID.CID_LOGIN_RES_USERLOGIN_VALUE);
        }

        void sendText(long to, String text) throws Exception {
            send(to, 1, text);
        }

        void send(long to, int msgType, String text) throws Exception {
            send(IMBaseDefine.MessageCmdID.CID_MSG_DATA_VALUE, IMMessage.IMMsgData.newBuilder().setFromUserId(userId)
                    .setToSessionId(to).setMsgId(1).setCreateTime((int) (System.currentTimeMillis() / 1000)).setMsgType(msgType)
                    .setMsgData(ByteString.copyFromUtf8(text)).setSessionType(IMBaseDefine.SessionType.SESSION_TYPE_SINGLE).build());
            // Every send waits for the server's acknowledgement, dropping any other frames read in
            // between.
            expect(IMBaseDefine.MessageCmdID.CID_MSG_DATA_ACK_VALUE);
        }

        String receiveText() throws Exception {
            return receive().getMsgData().toStringUtf8();
        }

        /** the next message relayed to this client, the main looper running meanwhile */
        IMMessage.IMMsgData receive() throws Exception {
            // The looper is idled first so that a message the app queued on the main thread goes
            // out before the socket read blocks.
            shadowOf(Looper.getMainLooper()).idle();
            return IMMessage.IMMsgData.parseFrom(expect(IMBaseDefine.MessageCmdID.CID_MSG_DATA_VALUE));
        }

        /**
         * A frame is a 4-byte length that counts the 12-byte header, then two shorts made from cid
         * (cid >> 8, then cid itself, each cut to 16 bits), the sequence, a zero short and the
         * protobuf body. For example, a 20-byte body gives a length of 32.
         */
        void send(int cid, MessageLite body) throws Exception {
            byte[] b = body.toByteArray();
            out.writeInt(12 + b.length);
            out.writeShort(cid >> 8);
            out.writeShort(cid);
            out.writeShort(++seq);
            out.writeShort(0);
            out.write(b);
            out.flush();
        }

        /**
         * Reads frames in that layout and keeps only the second short as the command; the first
         * frame whose command equals cid is returned, and other frames are read and dropped.
         */
        byte[] expect(int cid) throws Exception {
            while (true) {
                int len = in.readInt();
                in.readShort();
                int got = in.readUnsignedShort();
                in.readInt();
                // len includes the header, so the body is len - 12 bytes.
                byte[] body = new byte[len - 12];
                in.readFully(body);
                if (got == cid) return body;
            }
        }
    }
}
