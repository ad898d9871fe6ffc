/*
 * Routes each received packet body, already split off and chosen by command id, to the singleton
 * manager that handles it. Each public dispatcher covers one group of command ids: it parses the
 * CodedInputStream with the parseFrom of the matching protobuf type and passes the parsed message
 * to a manager's callback. Ids a dispatcher does not list return without reading the body. When
 * parsing fails, the dispatchers raise a persisted counter through unKnownMessage, and all of them
 * except switchServiceDispatcher also log the command id.
 */
package com.brivazo.tt.imservice.manager;

import com.google.protobuf.CodedInputStream;
import com.talvovan.common.utils.SPUtils;
import com.brivazo.tt.protobuf.IMBuddy;
import com.brivazo.tt.protobuf.IMLogin;
import com.brivazo.tt.protobuf.IMMessage;
import com.brivazo.tt.protobuf.IMOther;
import com.brivazo.tt.protobuf.IMSwitchService;
import com.brivazo.tt.utils.Logger;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class IMPacketDispatcher {

    private static Logger logger = Logger.getLogger(IMPacketDispatcher.class);

    // command ids handled by the dispatchers below
    private static final int CID_LOGIN_RES_LOGOUT = 262;
    private static final int CID_LOGIN_KICK_USER = 263;
    private static final int CID_BUDDY_LIST_RECENT_CONTACT_SESSION_RESPONSE = 514;
    private static final int CID_BUDDY_LIST_USER_INFO_RESPONSE = 517;
    private static final int CID_BUDDY_LIST_REMOVE_SESSION_RES = 519;
    private static final int CID_BUDDY_LIST_ALL_USER_RESPONSE = 521;
    private static final int CID_BUDDY_LIST_LOGIN_STATUS_RES = 526;
    private static final int CID_BUDDY_LIST_FAT_CAT_ROBOT_USER_RES = 535;
    /**
     * The message ids are split between two dispatchers: 769 to 782 go to msgPacketDispatcher,
     * while 783 is handled only by controlPacketDispatcher.
     */
    private static final int CID_MSG_DATA = 769;
    private static final int CID_MSG_READ_NOTIFY = 772;
    private static final int CID_MSG_UNREAD_CNT_RES = 776;
    private static final int CID_MSG_LIST_RESPONSE = 778;
    private static final int CID_MSG_GET_BY_MSG_ID_RES = 782;
    private static final int CID_CONTROL_GEEK_CUSTOM = 783;
    private static final int CID_NOTIFY_P2P_CMD = 1537;
    private static final int CID_CAR_INFO_REP = 1873;

    /**
     * A successful parse returns from inside its case. A parse failure breaks out of the switch to
     * the shared log-and-count tail. The default case returns first, so an unlisted id never
     * reaches that tail.
     */
    public static void loginPacketDispatcher(int commandId, CodedInputStream buffer) {
        switch (commandId) {
            case CID_LOGIN_RES_LOGOUT:
                try {
                    IMLogin.IMLogoutRsp rsp = IMLogin.IMLogoutRsp.parseFrom(buffer);
                    IMLoginManager.instance().onRepLoginOut(rsp);
                    // Without this return, a successful case would carry on into the next case
                    // label.
                    return;
                } catch (IOException e) {
                    // The break leaves the switch, so the error is logged and counted once after
                    // it rather than in every catch.
                    break;
                }
            case CID_LOGIN_KICK_USER:
                try {
                    IMLogin.IMKickUser rsp = IMLogin.IMKickUser.parseFrom(buffer);
                    IMLoginManager.instance().onKickout(rsp);
                    return;
                } catch (IOException e) {
                    break;
                }
            default:
                return;
        }
        // Reached only through a break in a catch, so the counter goes up for bodies that fail to
        // parse, not for ids missing from the switch.
        logger.e("loginPacketDispatcher# error,cid:%d", commandId);
        unKnownMessage();
    }

    /**
     * Uses the same return-on-success and break-on-failure layout as loginPacketDispatcher.
     * Responses go to three managers: session, contact or login, depending on the id.
     */
    public static void buddyPacketDispatcher(int commandId,
                                             CodedInputStream singleBody) {
        switch (commandId) {
            case CID_BUDDY_LIST_RECENT_CONTACT_SESSION_RESPONSE:
                try {
                    IMBuddy.IMRecentContactSessionRsp rsp = IMBuddy.IMRecentContactSessionRsp
                            .parseFrom(singleBody);
                    IMSessionManager.instance().onRepRecentContacts(rsp);
                    return;
                } catch (IOException e) {
                    break;
                }
            case CID_BUDDY_LIST_REMOVE_SESSION_RES:
                try {
                    IMBuddy.IMRemoveSessionRsp rsp = IMBuddy.IMRemoveSessionRsp
                            .parseFrom(singleBody);
                    IMSessionManager.instance().onRepRemoveSession(rsp);
                    return;
                } catch (IOException e) {
                    break;
                }
            /**==================contacts==============================*/
            case CID_BUDDY_LIST_USER_INFO_RESPONSE:
                try {
                    IMBuddy.IMUsersInfoRsp rsp = IMBuddy.IMUsersInfoRsp
                            .parseFrom(singleBody);
                    IMContactManager.instance().onRepDetailUsers(rsp);
                    return;
                } catch (IOException e) {
                    break;
                }
            case CID_BUDDY_LIST_ALL_USER_RESPONSE:
                try {
                    IMBuddy.IMAllUserRsp rsp = IMBuddy.IMAllUserRsp
                            .parseFrom(singleBody);
                    IMContactManager.instance().onRepAllUsers(rsp);
                    return;
                } catch (IOException e) {
                    break;
                }
            // This id is in the buddy range, but its notification is handled by IMLoginManager
            // rather than IMContactManager.
            case CID_BUDDY_LIST_LOGIN_STATUS_RES:
                try {
                    IMBuddy.IMPCLoginStatusNotify rsp = IMBuddy.IMPCLoginStatusNotify
                            .parseFrom(singleBody);
                    IMLoginManager.instance().onLoginStatusNotify(rsp);
                    return;
                } catch (IOException e) {
                    break;
                }
            case CID_BUDDY_LIST_FAT_CAT_ROBOT_USER_RES:
                try {
                    IMBuddy.IMGetFatCatRobotUserIdRes rsp = IMBuddy.IMGetFatCatRobotUserIdRes
                            .parseFrom(singleBody);
                    // The parsed robot-user response is also handed to the login manager.
                    IMLoginManager.instance().onReqPangmaoId(rsp);
                    return;
                } catch (IOException e) {
                    break;
                }
            default:
                return;
        }
        logger.e("buddyPacketDispatcher# error,cid:%d", commandId);
        unKnownMessage();
    }

    public static void groupPacketDispatcher(int commandId, CodedInputStream singleBody) {

    }

    /**
     * Unwraps a JSON document carried as UTF-8 bytes inside an IMGeekControl message. A protobuf
     * error and a JSON error are treated the same way. Because the catch returns itself, nothing
     * reaches code after the switch.
     */
    public static void controlPacketDispatcher(int commandId, CodedInputStream singleBody) {
        switch (commandId) {
            case CID_CONTROL_GEEK_CUSTOM:
                try {
                    IMMessage.IMGeekControl controlMsg =
                            IMMessage.IMGeekControl.parseFrom(singleBody);
                    String str = controlMsg.getMsgData().toStringUtf8();
                    // JSONObject throws JSONException when the text is not a JSON object. An empty
                    // payload decodes to "", which fails here and is counted.
                    JSONObject jsonObject = new JSONObject(str);
                    // optString yields "" when the key is absent, so a message without a topic
                    // goes to the comparison below instead of throwing.
                    String topic = jsonObject.optString("topic");
                    if ("CONSULTION".equals(topic)) {
                        // consultation messages are parsed but not handled
                    }
                    // Every parsed control message returns here, whatever its topic.
                    return;
                } catch (IOException | JSONException e) {
                    logger.e("msgPacketDispatcher# error,cid:%d", commandId);
                    unKnownMessage();
                    return;
                }
            default:
                return;
        }
    }

    //======================消息模块=====================================>
    public static void msgPacketDispatcher(int commandId, CodedInputStream singleBody) {
        // Live messages and history or by-id responses all go to IMMessageManager, while read
        // notifications and unread-count replies go to IMUnreadMsgManager.
        switch (commandId) {
            case CID_MSG_DATA:
                try {
                    IMMessage.IMMsgData imMsgData = IMMessage.IMMsgData
                            .parseFrom(singleBody);
                    // Incoming chat data arrives unsolicited, unlike the history responses below,
                    // which answer earlier requests.
                    IMMessageManager.instance().onRecvMessage(imMsgData);
                    return;
                } catch (IOException e) {
                    break;
                }
            case CID_MSG_READ_NOTIFY:
                try {
                    IMMessage.IMMsgDataReadNotify readNotify = IMMessage.IMMsgDataReadNotify
                            .parseFrom(singleBody);
                    IMUnreadMsgManager.instance().onNotifyRead(readNotify);
                    return;
                } catch (IOException e) {
                    break;
                }
            case CID_MSG_UNREAD_CNT_RES:
                try {
                    IMMessage.IMUnreadMsgCntRsp rsp = IMMessage.IMUnreadMsgCntRsp
                            .parseFrom(singleBody);
                    IMUnreadMsgManager.instance().onRepUnreadMsgContactList(rsp);
                    return;
                } catch (IOException e) {
                    break;
                }
            case CID_MSG_LIST_RESPONSE:
                try {
                    IMMessage.IMGetMsgListRsp rsp = IMMessage.IMGetMsgListRsp
                            .parseFrom(singleBody);
                    IMMessageManager.instance().onReqHistoryMsg(rsp);
                    return;
                } catch (IOException e) {
                    break;
                }
            case CID_MSG_GET_BY_MSG_ID_RES:
                try {
                    IMMessage.IMGetMsgByIdRsp rsp = IMMessage.IMGetMsgByIdRsp
                            .parseFrom(singleBody);
                    IMMessageManager.instance().onReqMsgById(rsp);
                    return;
                } catch (IOException e) {
                    break;
                }
            default:
                return;
        }
        logger.e("msgPacketDispatcher# error,cid:%d", commandId);
        unKnownMessage();
    }

    /**
     * This switch has no default case, so any other id falls through and the method ends without
     * action.
     */
    public static void switchServiceDispatcher(int commandId, CodedInputStream singleBody) {
        switch (commandId) {
            case CID_NOTIFY_P2P_CMD:
                try {
                    IMSwitchService.IMP2PCmdMsg imP2PCmdMsg =
                            IMSwitchService.IMP2PCmdMsg.parseFrom(singleBody);
                    IMSwitchServiceManager.instance().onRecP2PMsg(imP2PCmdMsg);
                    return;
                } catch (Exception e) {
                    unKnownMessage();
                    // Leaves the switch. Nothing follows it, so no log line is written for this
                    // failure path.
                    break;
                }
        }
    }

    /**
     * Follows the same shape as controlPacketDispatcher, with the logging and counting done inside
     * the catch, which then returns.
     */
    public static void otherPacketDispatcher(int commandId, CodedInputStream singleBody) {
        switch (commandId) {
            case CID_CAR_INFO_REP:
                try {
                    IMOther.IMCarInfoRep controlMsg =
                            IMOther.IMCarInfoRep.parseFrom(singleBody);
                    IMOtherManager.instance().onRecCarInfo(controlMsg);
                    return;
                } catch (IOException e) {
                    logger.e("otherPacketDispatcher# error,cid:%d", commandId);
                    unKnownMessage();
                    return;
                }
            default:
                return;
        }
    }

    //======================消息模块=====================================<

    /**收到不知道的消息*/
    private static void unKnownMessage(){
        // Reads the stored count, treating a missing key as 0, and writes back the count plus one.
        // For example, a stored 4 becomes 5, and the first failure ever stores 1.
        int num = SPUtils.getInstance().getInt("UNKNOWN_MESSAGE_NUM",0);
        num++;
        // The value is written back under the same key it was read from, so the count persists in
        // SPUtils storage across calls.
        SPUtils.getInstance().put("UNKNOWN_MESSAGE_NUM",num);
    }
}
