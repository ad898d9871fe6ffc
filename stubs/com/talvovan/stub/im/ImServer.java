// Stand-in for the IM message server (the project's own protocol, src/main/proto), on loopback.
package com.talvovan.stub.im;

import com.brivazo.tt.protobuf.IMBaseDefine;
import com.brivazo.tt.protobuf.IMBuddy;
import com.brivazo.tt.protobuf.IMLogin;
import com.brivazo.tt.protobuf.IMMessage;
import com.brivazo.tt.protobuf.IMSwitchService;
import com.google.protobuf.MessageLite;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A small IM server: login, send and relay with ack, history, unread counts, read receipts,
 * recent sessions, user info and typing relay. State lives in memory. Any non-empty token logs
 * its user id in (the gateway that hands out tokens is another stand-in).
 * Run: java com.talvovan.stub.im.ImServer [port]   (listens on 127.0.0.1)
 */
public class ImServer {

    private static final int HEADER = 12;

    /** one conversation: two users (or a user and a group), a session type and a service id */
    private static class Conversation {
        final long a, b, serviceId;
        final int type;
        final List<IMBaseDefine.MsgInfo> msgs = new ArrayList<>();
        final Map<Long, Integer> readUpTo = new HashMap<>();

        Conversation(long a, long b, int type, long serviceId) {
            this.a = a;
            this.b = b;
            this.type = type;
            this.serviceId = serviceId;
        }

        long peerOf(long user) {
            return user == a ? b : a;
        }

        IMBaseDefine.MsgInfo latest() {
            return msgs.isEmpty() ? null : msgs.get(msgs.size() - 1);
        }

        int unreadOf(long user) {
            int read = readUpTo.getOrDefault(user, 0);
            int n = 0;
            for (IMBaseDefine.MsgInfo m : msgs) {
                if (m.getMsgId() > read && m.getFromSessionId() != user) n++;
            }
            return n;
        }
    }

    private class Client {
        final Socket socket;
        final DataOutputStream out;
        long userId = 0;

        Client(Socket socket) throws IOException {
            this.socket = socket;
            this.out = new DataOutputStream(socket.getOutputStream());
        }

        synchronized void send(int sid, int cid, int seq, MessageLite body) {
            byte[] bytes = body.toByteArray();
            try {
                out.writeInt(HEADER + bytes.length);
                out.writeShort(sid);
                out.writeShort(cid);
                out.writeShort(seq);
                out.writeShort(0);
                out.write(bytes);
                out.flush();
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private final ServerSocket serverSocket;
    private final List<Client> clients = new CopyOnWriteArrayList<>();
    private final Map<String, Conversation> conversations = new LinkedHashMap<>();
    private final Map<Long, List<String>> removedSessions = new HashMap<>();
    private final Map<Long, IMBaseDefine.UserInfo> users = new HashMap<>();

    public ImServer(int port) throws IOException {
        serverSocket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    public ImServer start() {
        Thread t = new Thread(this::acceptLoop, "im-server");
        t.setDaemon(true);
        t.start();
        return this;
    }

    public void stop() {
        try {
            serverSocket.close();
        } catch (IOException ignored) {
        }
        for (Client c : clients) c.close();
    }

    public static void main(String[] args) throws IOException {
        ImServer server = new ImServer(args.length > 0 ? Integer.parseInt(args[0]) : 8000);
        System.out.println("IM server on 127.0.0.1:" + server.getPort());
        server.acceptLoop();
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                Socket s = serverSocket.accept();
                Client c = new Client(s);
                clients.add(c);
                Thread t = new Thread(() -> readLoop(c), "im-server-client");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void readLoop(Client c) {
        try {
            DataInputStream in = new DataInputStream(new BufferedInputStream(c.socket.getInputStream()));
            while (true) {
                int len = in.readInt();
                int sid = in.readUnsignedShort();
                int cid = in.readUnsignedShort();
                int seq = in.readUnsignedShort();
                in.readUnsignedShort();
                byte[] body = new byte[len - HEADER];
                in.readFully(body);
                synchronized (this) {
                    handle(c, sid, cid, seq, body);
                }
            }
        } catch (IOException e) {
            // closed
        } finally {
            clients.remove(c);
            c.close();
        }
    }

    private static String key(long a, long b, int type, long serviceId) {
        return Math.min(a, b) + "-" + Math.max(a, b) + "-" + type + "-" + serviceId;
    }

    private Conversation conversation(long a, long b, int type, long serviceId) {
        return conversations.computeIfAbsent(key(a, b, type, serviceId), k -> new Conversation(a, b, type, serviceId));
    }

    private void toUser(long userId, Client except, int sid, int cid, MessageLite body) {
        for (Client c : clients) {
            if (c.userId == userId && c != except) c.send(sid, cid, 0, body);
        }
    }

    private IMBaseDefine.UserInfo userInfo(long id) {
        IMBaseDefine.UserInfo u = users.get(id);
        return u != null ? u : IMBaseDefine.UserInfo.newBuilder().setUserId(id).build();
    }

    private void handle(Client c, int sid, int cid, int seq, byte[] body) throws IOException {
        if (cid == IMBaseDefine.LoginCmdID.CID_LOGIN_REQ_USERLOGIN_VALUE) {
            IMLogin.IMLoginReq req = IMLogin.IMLoginReq.parseFrom(body);
            IMLogin.IMLoginRes.Builder res = IMLogin.IMLoginRes.newBuilder().setServerTime((int) (System.currentTimeMillis() / 1000));
            if (req.getToken().isEmpty()) {
                res.setResultCode(IMBaseDefine.ResultType.REFUSE_REASON_VALIDATE_FAILED).setResultString("empty token");
            } else {
                c.userId = req.getUserId();
                users.putIfAbsent(c.userId, IMBaseDefine.UserInfo.newBuilder().setUserId(c.userId).build());
                res.setResultCode(IMBaseDefine.ResultType.REFUSE_REASON_NONE).setUserInfo(userInfo(c.userId));
            }
            c.send(sid, IMBaseDefine.LoginCmdID.CID_LOGIN_RES_USERLOGIN_VALUE, seq, res.build());
            return;
        }
        if (c.userId == 0) {
            return; // nothing else before login
        }
        long me = c.userId;
        switch (cid) {
            case IMBaseDefine.LoginCmdID.CID_LOGIN_REQ_LOGINOUT_VALUE:
                c.send(sid, IMBaseDefine.LoginCmdID.CID_LOGIN_RES_LOGINOUT_VALUE, seq, IMLogin.IMLogoutRsp.newBuilder().setResultCode(0).build());
                c.close();
                break;
            case IMBaseDefine.OtherCmdID.CID_OTHER_HEARTBEAT_VALUE:
                break;
            case IMBaseDefine.MessageCmdID.CID_MSG_DATA_VALUE: {
                IMMessage.IMMsgData msg = IMMessage.IMMsgData.parseFrom(body);
                int type = msg.hasSessionType() ? msg.getSessionType().getNumber() : 1;
                Conversation conv = conversation(me, msg.getToSessionId(), type, msg.getServiceId());
                IMBaseDefine.MsgInfo info = IMBaseDefine.MsgInfo.newBuilder()
                        .setMsgId(conv.msgs.size() + 1)
                        .setFromSessionId(me)
                        .setCreateTime(msg.getCreateTime())
                        .setMsgType(msg.getMsgType())
                        .setMsgData(msg.getMsgData())
                        .setServiceId(msg.getServiceId())
                        .build();
                conv.msgs.add(info);
                conv.readUpTo.put(me, info.getMsgId());
                removedSessions.getOrDefault(me, new ArrayList<>()).remove(key(me, msg.getToSessionId(), type, msg.getServiceId()));
                removedSessions.getOrDefault(msg.getToSessionId(), new ArrayList<>()).remove(key(me, msg.getToSessionId(), type, msg.getServiceId()));
                c.send(sid, IMBaseDefine.MessageCmdID.CID_MSG_DATA_ACK_VALUE, seq, IMMessage.IMMsgDataAck.newBuilder()
                        .setUserId(me).setSessionId(msg.getToSessionId()).setMsgId(info.getMsgId())
                        .setSessionType(IMBaseDefine.SessionType.forNumber(type)).setLocalMsgId(msg.getMsgId())
                        .setServiceId(msg.getServiceId()).build());
                IMMessage.IMMsgData relay = msg.toBuilder().setMsgId(info.getMsgId()).build();
                toUser(msg.getToSessionId(), null, sid, IMBaseDefine.MessageCmdID.CID_MSG_DATA_VALUE, relay);
                toUser(me, c, sid, IMBaseDefine.MessageCmdID.CID_MSG_DATA_VALUE, relay);
                break;
            }
            case IMBaseDefine.MessageCmdID.CID_MSG_READ_ACK_VALUE: {
                IMMessage.IMMsgDataReadAck ack = IMMessage.IMMsgDataReadAck.parseFrom(body);
                Conversation conv = conversation(me, ack.getSessionId(), ack.getSessionType().getNumber(), ack.getServiceId());
                conv.readUpTo.put(me, Math.max(conv.readUpTo.getOrDefault(me, 0), ack.getMsgId()));
                IMMessage.IMMsgDataReadNotify.Builder notify = IMMessage.IMMsgDataReadNotify.newBuilder()
                        .setUserId(me).setMsgId(ack.getMsgId()).setSessionType(ack.getSessionType()).setServiceId(ack.getServiceId());
                toUser(ack.getSessionId(), null, sid, IMBaseDefine.MessageCmdID.CID_MSG_READ_NOTIFY_VALUE, notify.setSessionId(me).build());
                toUser(me, c, sid, IMBaseDefine.MessageCmdID.CID_MSG_READ_NOTIFY_VALUE, notify.setSessionId(ack.getSessionId()).build());
                break;
            }
            case IMBaseDefine.MessageCmdID.CID_MSG_UNREAD_CNT_REQUEST_VALUE: {
                IMMessage.IMUnreadMsgCntRsp.Builder rsp = IMMessage.IMUnreadMsgCntRsp.newBuilder().setUserId(me);
                int total = 0;
                for (Conversation conv : conversations.values()) {
                    if (conv.a != me && conv.b != me) continue;
                    int n = conv.unreadOf(me);
                    if (n == 0) continue;
                    total += n;
                    IMBaseDefine.MsgInfo last = conv.latest();
                    rsp.addUnreadinfoList(IMBaseDefine.UnreadInfo.newBuilder()
                            .setSessionId(conv.peerOf(me)).setSessionType(IMBaseDefine.SessionType.forNumber(conv.type))
                            .setServiceId(conv.serviceId).setUnreadCnt(n).setLatestMsgId(last.getMsgId())
                            .setLatestMsgData(last.getMsgData()).setLatestMsgType(last.getMsgType())
                            .setLatestMsgFromUserId(last.getFromSessionId()));
                }
                c.send(sid, IMBaseDefine.MessageCmdID.CID_MSG_UNREAD_CNT_RESPONSE_VALUE, seq, rsp.setTotalCnt(total).build());
                break;
            }
            case IMBaseDefine.MessageCmdID.CID_MSG_LIST_REQUEST_VALUE: {
                IMMessage.IMGetMsgListReq req = IMMessage.IMGetMsgListReq.parseFrom(body);
                Conversation conv = conversation(me, req.getSessionId(), req.getSessionType().getNumber(), req.getServiceId());
                IMMessage.IMGetMsgListRsp.Builder rsp = IMMessage.IMGetMsgListRsp.newBuilder().setUserId(me)
                        .setSessionType(req.getSessionType()).setSessionId(req.getSessionId())
                        .setMsgIdBegin(req.getMsgIdBegin()).setServiceId(req.getServiceId());
                int from = req.getMsgIdBegin() == 0 ? conv.msgs.size() : Math.min(req.getMsgIdBegin(), conv.msgs.size());
                for (int id = from; id >= 1 && rsp.getMsgListCount() < req.getMsgCnt(); id--) {
                    rsp.addMsgList(conv.msgs.get(id - 1));
                }
                c.send(sid, IMBaseDefine.MessageCmdID.CID_MSG_LIST_RESPONSE_VALUE, seq, rsp.build());
                break;
            }
            case IMBaseDefine.MessageCmdID.CID_MSG_GET_BY_MSG_ID_REQ_VALUE: {
                IMMessage.IMGetMsgByIdReq req = IMMessage.IMGetMsgByIdReq.parseFrom(body);
                Conversation conv = conversation(me, req.getSessionId(), req.getSessionType().getNumber(), req.getServiceId());
                IMMessage.IMGetMsgByIdRsp.Builder rsp = IMMessage.IMGetMsgByIdRsp.newBuilder().setUserId(me)
                        .setSessionType(req.getSessionType()).setSessionId(req.getSessionId()).setServiceId(req.getServiceId());
                for (int id : req.getMsgIdListList()) {
                    if (id >= 1 && id <= conv.msgs.size()) rsp.addMsgList(conv.msgs.get(id - 1));
                }
                c.send(sid, IMBaseDefine.MessageCmdID.CID_MSG_GET_BY_MSG_ID_RES_VALUE, seq, rsp.build());
                break;
            }
            case IMBaseDefine.BuddyListCmdID.CID_BUDDY_LIST_RECENT_CONTACT_SESSION_REQUEST_VALUE: {
                IMBuddy.IMRecentContactSessionReq req = IMBuddy.IMRecentContactSessionReq.parseFrom(body);
                IMBuddy.IMRecentContactSessionRsp.Builder rsp = IMBuddy.IMRecentContactSessionRsp.newBuilder().setUserId(me);
                List<String> removed = removedSessions.getOrDefault(me, new ArrayList<>());
                for (Map.Entry<String, Conversation> e : conversations.entrySet()) {
                    Conversation conv = e.getValue();
                    IMBaseDefine.MsgInfo last = conv.latest();
                    if ((conv.a != me && conv.b != me) || last == null || removed.contains(e.getKey())
                            || last.getCreateTime() < req.getLatestUpdateTime()) continue;
                    rsp.addContactSessionList(IMBaseDefine.ContactSessionInfo.newBuilder()
                            .setSessionId(conv.peerOf(me)).setSessionType(IMBaseDefine.SessionType.forNumber(conv.type))
                            .setServiceId(conv.serviceId).setUpdatedTime(last.getCreateTime()).setLatestMsgId(last.getMsgId())
                            .setLatestMsgData(last.getMsgData()).setLatestMsgType(last.getMsgType())
                            .setLatestMsgFromUserId(last.getFromSessionId()));
                }
                c.send(sid, IMBaseDefine.BuddyListCmdID.CID_BUDDY_LIST_RECENT_CONTACT_SESSION_RESPONSE_VALUE, seq, rsp.build());
                break;
            }
            case IMBaseDefine.BuddyListCmdID.CID_BUDDY_LIST_REMOVE_SESSION_REQ_VALUE: {
                IMBuddy.IMRemoveSessionReq req = IMBuddy.IMRemoveSessionReq.parseFrom(body);
                removedSessions.computeIfAbsent(me, k -> new ArrayList<>())
                        .add(key(me, req.getSessionId(), req.getSessionType().getNumber(), req.getServiceId()));
                c.send(sid, IMBaseDefine.BuddyListCmdID.CID_BUDDY_LIST_REMOVE_SESSION_RES_VALUE, seq, IMBuddy.IMRemoveSessionRsp.newBuilder()
                        .setUserId(me).setResultCode(0).setSessionType(req.getSessionType()).setSessionId(req.getSessionId())
                        .setServiceId(req.getServiceId()).build());
                break;
            }
            case IMBaseDefine.BuddyListCmdID.CID_BUDDY_LIST_USER_INFO_REQUEST_VALUE: {
                IMBuddy.IMUsersInfoReq req = IMBuddy.IMUsersInfoReq.parseFrom(body);
                IMBuddy.IMUsersInfoRsp.Builder rsp = IMBuddy.IMUsersInfoRsp.newBuilder().setUserId(me);
                for (long id : req.getUserIdListList()) rsp.addUserInfoList(userInfo(id));
                c.send(sid, IMBaseDefine.BuddyListCmdID.CID_BUDDY_LIST_USER_INFO_RESPONSE_VALUE, seq, rsp.build());
                break;
            }
            case IMBaseDefine.BuddyListCmdID.CID_BUDDY_LIST_ALL_USER_REQUEST_VALUE: {
                IMBuddy.IMAllUserRsp.Builder rsp = IMBuddy.IMAllUserRsp.newBuilder().setUserId(me)
                        .setLatestUpdateTime((int) (System.currentTimeMillis() / 1000));
                rsp.addAllUserList(users.values());
                c.send(sid, IMBaseDefine.BuddyListCmdID.CID_BUDDY_LIST_ALL_USER_RESPONSE_VALUE, seq, rsp.build());
                break;
            }
            case IMBaseDefine.SwitchServiceCmdID.CID_SWITCH_P2P_CMD_VALUE: {
                IMSwitchService.IMP2PCmdMsg msg = IMSwitchService.IMP2PCmdMsg.parseFrom(body);
                toUser(msg.getToUserId(), null, sid, cid, msg);
                break;
            }
            default:
                break; // not served by this stand-in
        }
    }
}
