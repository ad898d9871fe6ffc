/*
 * Drives the IM engine end to end against ImServer on a local port. The engine logs in as 1001,
 * while a Peer socket client logs in as 2002. The tests cover delivery both ways, server acks,
 * unread counts, read receipts, the message list UI, history fetched from the server, failure
 * after disconnect, and guest login through an HTTP gateway. EventBus feeds MessageEvents into the
 * events list, and await idles the main looper while polling, since engine and UI work finish on
 * other threads or posted callbacks. setUp must prepare ARouter and IMManager before any login,
 * and tearDown logs out before closing the peer and server.
 */
package com.brivazo.tt.imservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brivazo.tt.imservice.event.MessageEvent;
import com.brivazo.tt.imservice.manager.IMLoginManager;
import com.brivazo.tt.imservice.manager.IMManager;
import com.brivazo.tt.imservice.manager.IMMessageManager;
import com.brivazo.tt.imservice.manager.IMUnreadMsgManager;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.protobuf.IMBaseDefine;
import com.brivazo.tt.protobuf.IMLogin;
import com.brivazo.tt.protobuf.IMMessage;
import com.brivazo.tt.ui.fragment.MessageListFragment;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.talvovan.app.R;
import com.talvovan.common.beans.im.entity.PeerEntity;
import com.talvovan.common.beans.im.entity.TextMessage;
import com.talvovan.router.SimpleRouter;
import com.talvovan.stub.im.ImServer;
import com.talvovan.testing.ShadowDexFile;

import com.talvovan.common.base.SimpleBaseApplication;
import com.talvovan.common.base.SimpleEnvironment;
import com.talvovan.network.utils.NetworkUtilsKt;
import com.talvovan.service.IIMService;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.lang.reflect.Field;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import de.greenrobot.event.EventBus;

/**
 * The app's IM engine (user 1001) and a second protocol client (user 2002) on the IM stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ImEngineTest.App.class, shadows = ShadowDexFile.class)
public class ImEngineTest {

    /** the real Application class with no module started */
    public static class App extends SimpleBaseApplication {
        /**
         * Does not call super, so none of SimpleBaseApplication's start-up work runs; tests set
         * only the pieces they use.
         */
        @Override
        public void onCreate() {
        }
    }

    private ImServer server;
    private Peer peer;
    /**
     * Guarded by its own lock because EventBus may post from engine threads while the test thread
     * scans the list.
     */
    private final List<MessageEvent> events = new ArrayList<>();

    /**
     * EventBus finds this handler by its onEvent name and public access, so both must stay.
     */
    public void onEvent(MessageEvent event) {
        synchronized (events) {
            events.add(event);
        }
    }

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Gives the Robolectric package info a versionName of 1.0 before ARouter.init, which reads
        // the app's package info.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0";
        ARouter.init(app);
        IMManager.setContext(app);
        // Every connection uses server.getPort(), so no fixed port is assumed.
        server = new ImServer(0).start();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().unregister(this);
        // Logs out before the server stops; each test starts its own ImServer, so a login left
        // behind would target a closed port.
        IMLoginManager.instance().logOut();
        if (peer != null) peer.socket.close();
        if (server != null) server.stop();
    }

    @Test
    public void textPassesBothWaysWithAckUnreadReadReceiptAndList() throws Exception {
        // Host and port are passed directly here, unlike the IIMService path in the guest-login
        // test, which gets them from the gateway.
        IMLoginManager.instance().login(1001, "token-1001", "127.0.0.1", server.getPort());
        await(() -> IMLoginManager.instance().isLogined());
        // The peer connects only after 1001 is online, so 2002's message is delivered live.
        peer = new Peer(server.getPort(), 2002);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = SimpleRouter.getInstance().makeMessageListFragment();
        assertTrue(fragment instanceof MessageListFragment);
        // commitNow attaches the fragment synchronously, so getView is non-null on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ListView list = fragment.getView().findViewById(R.id.lv_session);

        // 2002 -> 1001: shown in 1001's message list with one unread
        peer.send(IMBaseDefine.MessageCmdID.CID_MSG_DATA_VALUE, IMMessage.IMMsgData.newBuilder().setFromUserId(2002)
                .setToSessionId(1001).setMsgId(7).setCreateTime(1_700_000_000).setMsgType(1)
                .setMsgData(ByteString.copyFromUtf8("你好")).setSessionType(IMBaseDefine.SessionType.SESSION_TYPE_SINGLE).build());
        // The ack carries id 1, not the 7 the peer sent, so message ids are assigned by the
        // server.
        assertEquals(1, IMMessage.IMMsgDataAck.parseFrom(peer.expect(IMBaseDefine.MessageCmdID.CID_MSG_DATA_ACK_VALUE)).getMsgId());
        // getCount counts the adapter's sessions and getChildCount the rows laid out; both must be
        // 1 before getChildAt(0) can be read.
        await(() -> list.getCount() == 1 && list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("你好", ((TextView) row.findViewById(R.id.tv_session_content)).getText().toString());
        // One unread message from 2002 shows as the badge text 1 and as a total unread count of 1.
        assertEquals("1", ((TextView) row.findViewById(R.id.tv_session_unread)).getText().toString());
        assertEquals(1, IMUnreadMsgManager.instance().getTotalUnreadCnt());

        // 1001 -> 2002: acked with the server's id, relayed to 2002
        PeerEntity to = new PeerEntity();
        to.setPeerId(2002);
        TextMessage reply = TextMessage.buildForSend("收到", IMLoginManager.instance().getLoginInfo(), to, 1, 0);
        IMMessageManager.instance().sendText(reply);
        // sendText returns before the server answers; ACK_SEND_MESSAGE_OK marks the ack's arrival.
        await(() -> hasEvent(MessageEvent.Event.ACK_SEND_MESSAGE_OK));
        // Status 3 follows a successful ack, against 2 after the failed send in the next test; the
        // reply gets msg id 2, the server's next id after the 1 given to 2002's message.
        assertEquals(3, reply.getStatus());
        assertEquals(2, reply.getMsgId());
        // expect skips other packets until the relayed data arrives, so only the relay's content
        // is checked.
        IMMessage.IMMsgData relayed = IMMessage.IMMsgData.parseFrom(peer.expect(IMBaseDefine.MessageCmdID.CID_MSG_DATA_VALUE));
        assertEquals("收到", relayed.getMsgData().toStringUtf8());

        // 1001 reads the session: 2002 gets the receipt, the badge goes
        IMUnreadMsgManager.instance().readUnreadSession(reply.getSessionKey());
        // The receipt names the reader, 1001, and message id 1, the one 2002 sent, not the reply
        // with id 2.
        IMMessage.IMMsgDataReadNotify receipt = IMMessage.IMMsgDataReadNotify.parseFrom(peer.expect(IMBaseDefine.MessageCmdID.CID_MSG_READ_NOTIFY_VALUE));
        assertEquals(1001, receipt.getUserId());
        assertEquals(1, receipt.getMsgId());
        // The badge is hidden rather than showing 0 once the session is read.
        await(() -> list.getChildAt(0).findViewById(R.id.tv_session_unread).getVisibility() == View.GONE);
        assertEquals(0, IMUnreadMsgManager.instance().getTotalUnreadCnt());
    }

    @Test
    public void sendWithoutConnectionFailsAndHistoryComesFromServer() throws Exception {
        // The peer logs in and sends while 1001 is not connected, so the message can reach 1001
        // only as history after login.
        peer = new Peer(server.getPort(), 2002);
        peer.send(IMBaseDefine.MessageCmdID.CID_MSG_DATA_VALUE, IMMessage.IMMsgData.newBuilder().setFromUserId(2002)
                .setToSessionId(1001).setMsgId(1).setCreateTime(1_700_000_000).setMsgType(1)
                .setMsgData(ByteString.copyFromUtf8("早")).setSessionType(IMBaseDefine.SessionType.SESSION_TYPE_SINGLE).build());
        peer.expect(IMBaseDefine.MessageCmdID.CID_MSG_DATA_ACK_VALUE);

        IMLoginManager.instance().login(1001, "token-1001", "127.0.0.1", server.getPort());
        await(() -> IMLoginManager.instance().isLogined());
        // nothing local yet: the first page asks the server, which answers into the local DB
        assertEquals(0, IMMessageManager.instance().loadHistoryMsg(1, "1-2002-0").size());
        // HISTORY_MSG_OBTAIN arrives once the server's answer is stored, so the next load finds
        // the message locally.
        await(() -> hasEvent(MessageEvent.Event.HISTORY_MSG_OBTAIN));
        assertEquals("早", IMMessageManager.instance().loadHistoryMsg(2, "1-2002-0").get(0).getContent());

        // Stopping the server drops the engine's socket; await waits until the engine notices and
        // clears its login state.
        server.stop();
        await(() -> !IMLoginManager.instance().isLogined());
        PeerEntity to = new PeerEntity();
        to.setPeerId(2002);
        TextMessage msg = TextMessage.buildForSend("在吗", IMLoginManager.instance().getLoginInfo(), to, 1, 0);
        IMMessageManager.instance().sendText(msg);
        // No await is needed: with no connection the failure event has already arrived by the time
        // sendText returns.
        assertTrue(hasEvent(MessageEvent.Event.ACK_SEND_MESSAGE_FAILURE));
        // Status 2 marks the failed send.
        assertEquals(2, msg.getStatus());
    }

    @Test
    public void guestLoginFromIIMServiceGoesThroughTheGatewayToTheImServer() throws Exception {
        MockWebServer gateway = new MockWebServer();
        // The visitor IM token request for device 7 gets a token plus this ImServer's host and
        // port; every other form post gets a certificate reply. Both answers use the gateway's
        // stat and content envelope.
        gateway.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String form = request.getBody().readUtf8();
                String content = form.contains("_mt=im.visitorImToken") && form.contains("deviceId=7")
                        ? "{\"imToken\":\"guest-7\",\"priorIp\":\"127.0.0.1\",\"port\":" + server.getPort() + "}"
                        : "{\"certificate\":\"c\",\"deviceToken\":\"d\"}";
                return new MockResponse().setBody("{\"stat\":{\"code\":0,\"systime\":1,\"stateList\":[{\"code\":0}]},\"content\":[" + content + "]}");
            }
        });
        gateway.start();
        try {
            SimpleBaseApplication app = (SimpleBaseApplication) RuntimeEnvironment.getApplication();
            com.talvovan.common.config.Config config = new com.talvovan.common.config.Config("env_release.properties");
            // Reflection puts this Application into the static instance field and gives it an
            // official environment from env_release.properties, because the empty onCreate sets
            // neither.
            Field instance = SimpleBaseApplication.class.getDeclaredField("instance");
            Field env = SimpleBaseApplication.class.getDeclaredField("simpleEnvironment");
            instance.setAccessible(true);
            env.setAccessible(true);
            instance.set(null, app);
            env.set(app, new SimpleEnvironment("official", config));
            // Every API call from the network layer now goes to MockWebServer at /m.api.
            NetworkUtilsKt.setApiUrl(gateway.url("/m.api").toString());

            // ARouter builds IMServiceImpl and calls init, which starts IMService; login with 7
            // then reaches the IM server through the gateway's token reply.
            ARouter.getInstance().navigation(IIMService.class).login("7");
            // Robolectric records started services instead of running them, so this checks that
            // the started intent targets IMService.
            assertEquals(IMService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
            await(() -> IMLoginManager.instance().isLogined());
            // The engine's login id is the device id 7 given to IIMService.login.
            assertEquals(7, IMLoginManager.instance().getLoginId());
        } finally {
            gateway.shutdown();
        }
    }

    /**
     * Scans every event received so far; the list is never cleared, but JUnit makes a new test
     * instance for each test.
     */
    private boolean hasEvent(MessageEvent.Event type) {
        synchronized (events) {
            for (MessageEvent e : events) {
                if (e.getEvent() == type) return true;
            }
            return false;
        }
    }

    /**
     * Polls every 20 ms for up to 10 seconds, idling the main looper before each check so posted
     * callbacks and UI updates run, and throws AssertionError on timeout.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out");
            Thread.sleep(20);
        }
    }

    /** a second IM client speaking the protocol on its own socket */
    private static class Peer {
        final Socket socket;
        final DataOutputStream out;
        final DataInputStream in;
        /**
         * Sequence number of the last frame written, starting from 0.
         */
        int seq = 0;

        /**
         * Sends a login with the token token-<id> and blocks until the login response, so a
         * constructed Peer is already logged in.
         */
        Peer(int port, long userId) throws Exception {
            socket = new Socket("127.0.0.1", port);
            // Reads give up after 10 seconds, so a missing packet fails with
            // SocketTimeoutException instead of hanging.
            socket.setSoTimeout(10_000);
            out = new DataOutputStream(socket.getOutputStream());
            in = new DataInputStream(socket.getInputStream());
            send(IMBaseDefine.LoginCmdID.CID_LOGIN_REQ_USERLOGIN_VALUE,
                    IMLogin.IMLoginReq.newBuilder().setUserId(userId).setToken("token-" + userId).build());
            expect(IMBaseDefine.LoginCmdID.CID_LOGIN_RES_USERLOGIN_VALUE);
        }

        /**
         * Writes one frame: a 4-byte length that counts the 12-byte header, four 16-bit fields,
         * then the protobuf body; a 20-byte body gives length 32.
         */
        void send(int cid, MessageLite body) throws Exception {
            byte[] b = body.toByteArray();
            out.writeInt(12 + b.length);
            // The first field holds cid shifted right 8 bits, and the second holds cid's low 16
            // bits.
            out.writeShort(cid >> 8);
            out.writeShort(cid);
            // seq is incremented before writing, so the peer's login frame carries 1.
            out.writeShort(++seq);
            out.writeShort(0);
            out.write(b);
            out.flush();
        }

        /** the body of the next packet with this command id */
        byte[] expect(int cid) throws Exception {
            while (true) {
                // Reads the same layout as send: the length, one skipped short, the command id as
                // unsigned, and a skipped 4-byte tail; len minus 12 is the body size.
                int len = in.readInt();
                in.readShort();
                int got = in.readUnsignedShort();
                in.readInt();
                byte[] body = new byte[len - 12];
                in.readFully(body);
                // Packets with other ids are read and dropped, so a later expect for one of them
                // would wait until the timeout.
                if (got == cid) return body;
            }
        }
    }
}
