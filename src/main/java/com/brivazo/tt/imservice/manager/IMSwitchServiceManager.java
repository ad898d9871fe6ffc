/*
 * Sends and receives typing notices between two users through the server's switch service,
 * carrying the session type and service id as a JSON string in the command body. Each received
 * notice is posted on the event bus as a SwitchP2PEvent.
 */
package com.brivazo.tt.imservice.manager;

import com.brivazo.tt.imservice.event.SwitchP2PEvent;
import com.brivazo.tt.protobuf.IMBaseDefine;
import com.brivazo.tt.protobuf.IMSwitchService;
import com.brivazo.tt.utils.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import de.greenrobot.event.EventBus;

/**
 * Peer-to-peer commands relayed by the server: the typing notice.
 * cmd_msg_data is {"type": 1 typing / 2 stopped, "sessionType": n, "serviceId": n}.
 */
public class IMSwitchServiceManager extends IMManager {

    private static Logger logger = Logger.getLogger(IMSwitchServiceManager.class);

    private static final IMSwitchServiceManager inst = new IMSwitchServiceManager();

    public static IMSwitchServiceManager instance() {
        return inst;
    }

    @Override
    public void reset() {
    }

    public void sendP2PWritingMsg(long fromId, long toId, boolean isWriting, int sessionType, long serviceId) {
        // While disconnected the notice is dropped, not queued.
        if (!IMSocketManager.instance().isConnected()) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            // 1 means typing and 2 means stopped.
            json.put("type", isWriting ? 1 : 2);
            json.put("sessionType", sessionType);
            json.put("serviceId", serviceId);
        } catch (JSONException e) {
            return;
        }
        IMSwitchService.IMP2PCmdMsg msg = IMSwitchService.IMP2PCmdMsg.newBuilder()
                .setFromUserId(fromId)
                .setToUserId(toId)
                .setCmdMsgData(json.toString())
                .build();
        IMSocketManager.instance().sendRequest(msg, IMBaseDefine.ServiceID.SID_SWITCH_SERVICE_VALUE,
                IMBaseDefine.SwitchServiceCmdID.CID_SWITCH_P2P_CMD_VALUE);
    }

    /**
     * Malformed JSON throws JSONException to the caller, and nothing is posted.
     */
    public void onRecP2PMsg(IMSwitchService.IMP2PCmdMsg msg) throws JSONException {
        JSONObject json = new JSONObject(msg.getCmdMsgData());
        // Any type other than 1, including a missing one that reads as 0, is treated as stopped.
        SwitchP2PEvent.Event event = json.optInt("type") == 1 ? SwitchP2PEvent.Event.WRITING : SwitchP2PEvent.Event.STOP_WRITING;
        logger.d("switch#p2p %d -> %d %s", msg.getFromUserId(), msg.getToUserId(), event);
        // Missing serviceId or sessionType fields are posted as 0.
        EventBus.getDefault().post(new SwitchP2PEvent(event, msg.getFromUserId(), msg.getToUserId(),
                json.optLong("serviceId"), json.optInt("sessionType")));
    }
}
