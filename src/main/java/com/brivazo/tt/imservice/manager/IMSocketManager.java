/*
 * Owns one TCP connection and frames every request with a header that carries a sequence number,
 * so an answer can be matched back to the listener registered for it. All writes, and the connect
 * itself, run in order on one writer thread. A reader thread started for each connection parses
 * packets and either completes a pending request or dispatches the packet by service id. A timer
 * thread expires pending requests after ten seconds and sends a heartbeat every thirty seconds
 * while connected. Each pending listener gets exactly one of onSuccess, onFaild or onTimeout,
 * decided by whichever path removes its entry first.
 */
package com.brivazo.tt.imservice.manager;

import com.brivazo.tt.protobuf.IMBaseDefine;
import com.brivazo.tt.protobuf.IMOther;
import com.brivazo.tt.utils.Logger;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.MessageLite;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The socket to the IM message server. A packet is a 12-byte header (int32 length of the whole
 * packet, int16 service id, int16 command id, int16 seq, int16 reserved) and a protobuf body.
 * Answers come back with the seq of their request and go to the request's listener; everything
 * else goes to IMPacketDispatcher by service id.
 */
public class IMSocketManager {

    private static Logger logger = Logger.getLogger(IMSocketManager.class);

    public static final int HEADER_LENGTH = 12;
    private static final long PACKET_TIMEOUT_MS = 10_000;
    private static final long HEARTBEAT_MS = 30_000;

    private static final IMSocketManager inst = new IMSocketManager();

    public static IMSocketManager instance() {
        return inst;
    }

    public interface PacketListener {
        void onSuccess(int commandId, CodedInputStream body);

        void onFaild();

        void onTimeout();
    }

    public interface ConnectListener {
        void onConnected();

        void onConnectFailed(Exception e);
    }

    /**
     * A listener waiting for its answer, with the time after which the timer reports a timeout.
     */
    private static class Pending {
        final PacketListener listener;
        final long deadline;

        Pending(PacketListener listener) {
            this.listener = listener;
            this.deadline = System.currentTimeMillis() + PACKET_TIMEOUT_MS;
        }
    }

    /**
     * Keyed by packet seq; an entry is removed by whichever of the reader, the writer, the timer
     * or disconnect reaches it first.
     */
    private final Map<Integer, Pending> pendings = new ConcurrentHashMap<>();
    private final ExecutorService writer = Executors.newSingleThreadExecutor(r -> daemon(r, "im-socket-writer"));
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> daemon(r, "im-socket-timer"));
    private volatile Socket socket;
    private volatile OutputStream out;
    /**
     * Guarded by this; only sendRequest touches it.
     */
    private int seq = 0;

    private IMSocketManager() {
        // Checked every second, so a timeout fires between 10 and about 11 seconds after the
        // request.
        timer.scheduleWithFixedDelay(this::checkTimeouts, 1, 1, TimeUnit.SECONDS);
        timer.scheduleWithFixedDelay(() -> {
            if (isConnected()) {
                sendRequest(IMOther.IMHeartBeat.getDefaultInstance(), IMBaseDefine.ServiceID.SID_OTHER_VALUE,
                        IMBaseDefine.OtherCmdID.CID_OTHER_HEARTBEAT_VALUE);
            }
        }, HEARTBEAT_MS, HEARTBEAT_MS, TimeUnit.MILLISECONDS);
    }

    private static Thread daemon(Runnable r, String name) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        return t;
    }

    public boolean isConnected() {
        Socket s = socket;
        return s != null && s.isConnected() && !s.isClosed();
    }

    /** connects on the writer thread, then starts the reader */
    public void connect(final String host, final int port, final ConnectListener listener) {
        // Dropping the old connection first fails its pending requests.
        disconnect();
        // Because this runs on the writer thread, requests queued after this call are written only
        // once the connection is up, or they fail with "not connected".
        writer.execute(() -> {
            try {
                Socket s = new Socket();
                s.connect(new InetSocketAddress(host, port), 10_000);
                s.setTcpNoDelay(true);
                // socket and out are set before the reader starts and before onConnected runs, so
                // sends made from the callback find the stream.
                socket = s;
                out = s.getOutputStream();
                Thread reader = new Thread(() -> readLoop(s), "im-socket-reader");
                reader.setDaemon(true);
                reader.start();
                logger.d("socket#connected %s:%d", host, port);
                listener.onConnected();
            } catch (IOException e) {
                logger.e("socket#connect failed %s:%d %s", host, port, e);
                listener.onConnectFailed(e);
            }
        });
    }

    /**
     * Clearing socket first tells the old reader that it is no longer current, so its exit does
     * not report a second disconnect.
     */
    public void disconnect() {
        Socket s = socket;
        socket = null;
        out = null;
        if (s != null) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
        failAllPendings();
    }

    public void sendRequest(MessageLite body, int serviceId, int commandId) {
        sendRequest(body, serviceId, commandId, null);
    }

    public void sendRequest(MessageLite body, int serviceId, int commandId, PacketListener listener) {
        final int packetSeq;
        synchronized (this) {
            // Seq runs from 1 to 32767 and then wraps, so 32767 is followed by 1; 0 is never used
            // and stays free for unsolicited packets.
            seq = seq >= 0x7fff ? 1 : seq + 1;
            packetSeq = seq;
        }
        if (listener != null) {
            // The listener is registered before the write is queued, so an answer that arrives
            // quickly still finds it.
            pendings.put(packetSeq, new Pending(listener));
        }
        // Serialized on the caller's thread; only the framed write is deferred.
        final byte[] bytes = body.toByteArray();
        writer.execute(() -> {
            OutputStream o = out;
            try {
                if (o == null) {
                    throw new IOException("not connected");
                }
                DataOutputStream dos = new DataOutputStream(o);
                // The length field counts the 12 header bytes too, e.g. a 20-byte body is sent as
                // length 32.
                dos.writeInt(HEADER_LENGTH + bytes.length);
                dos.writeShort(serviceId);
                dos.writeShort(commandId);
                dos.writeShort(packetSeq);
                dos.writeShort(0);
                dos.write(bytes);
                dos.flush();
            } catch (IOException e) {
                logger.e("socket#send failed cid:%d %s", commandId, e);
                // Only a request with a listener has an entry; without one the failure is only
                // logged.
                Pending p = pendings.remove(packetSeq);
                if (p != null) {
                    p.listener.onFaild();
                }
            }
        });
    }

    private void readLoop(Socket s) {
        try {
            DataInputStream in = new DataInputStream(new BufferedInputStream(s.getInputStream()));
            while (true) {
                int length = in.readInt();
                int serviceId = in.readUnsignedShort();
                int commandId = in.readUnsignedShort();
                int packetSeq = in.readUnsignedShort();
                in.readUnsignedShort();
                // The body is the packet length minus the header, e.g. 32 gives 20 bytes.
                byte[] body = new byte[length - HEADER_LENGTH];
                in.readFully(body);
                // Seq 0 marks a server push; a seq that is no longer pending, because it timed out
                // or failed, also falls through to dispatch.
                Pending p = packetSeq == 0 ? null : pendings.remove(packetSeq);
                try {
                    if (p != null) {
                        p.listener.onSuccess(commandId, CodedInputStream.newInstance(body));
                    } else {
                        dispatch(serviceId, commandId, CodedInputStream.newInstance(body));
                    }
                } catch (RuntimeException e) {
                    // A handler error is logged, and the loop goes on to read the next packet.
                    logger.e("socket#handle packet cid:%d failed %s", commandId, e);
                }
            }
        } catch (IOException e) {
            logger.d("socket#closed %s", e);
        }
        // Only the reader of the current socket tears it down and tells the login manager; a
        // reader left from a replaced connection exits quietly.
        if (socket == s) {
            disconnect();
            IMLoginManager.instance().onSocketDisconnected();
        }
    }

    private void dispatch(int serviceId, int commandId, CodedInputStream body) {
        switch (serviceId) {
            case IMBaseDefine.ServiceID.SID_LOGIN_VALUE:
                IMPacketDispatcher.loginPacketDispatcher(commandId, body);
                break;
            case IMBaseDefine.ServiceID.SID_BUDDY_LIST_VALUE:
                IMPacketDispatcher.buddyPacketDispatcher(commandId, body);
                break;
            case IMBaseDefine.ServiceID.SID_MSG_VALUE:
                // Within the message service, the control command goes to its own dispatcher.
                if (commandId == IMBaseDefine.MessageCmdID.CID_CONTROL_GEEK_CUSTOM_VALUE) {
                    IMPacketDispatcher.controlPacketDispatcher(commandId, body);
                } else {
                    IMPacketDispatcher.msgPacketDispatcher(commandId, body);
                }
                break;
            case IMBaseDefine.ServiceID.SID_GROUP_VALUE:
                IMPacketDispatcher.groupPacketDispatcher(commandId, body);
                break;
            case IMBaseDefine.ServiceID.SID_SWITCH_SERVICE_VALUE:
                IMPacketDispatcher.switchServiceDispatcher(commandId, body);
                break;
            case IMBaseDefine.ServiceID.SID_OTHER_VALUE:
                IMPacketDispatcher.otherPacketDispatcher(commandId, body);
                break;
            default:
                logger.e("socket#unknown service id:%d cid:%d", serviceId, commandId);
                break;
        }
    }

    private void checkTimeouts() {
        long now = System.currentTimeMillis();
        Iterator<Map.Entry<Integer, Pending>> it = pendings.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Integer, Pending> e = it.next();
            // The two-argument remove succeeds only if the reader or a failure has not already
            // taken the entry, so no listener is told twice.
            if (e.getValue().deadline <= now && pendings.remove(e.getKey(), e.getValue())) {
                e.getValue().listener.onTimeout();
            }
        }
    }

    private void failAllPendings() {
        for (Integer key : pendings.keySet()) {
            // A null result means another thread already completed that request.
            Pending p = pendings.remove(key);
            if (p != null) {
                p.listener.onFaild();
            }
        }
    }
}
