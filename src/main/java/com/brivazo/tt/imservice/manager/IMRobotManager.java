/*
 * Asks the server for the assistant's IM user id when its session is opened, until that id is
 * known.
 */
package com.brivazo.tt.imservice.manager;

import com.brivazo.tt.protobuf.IMBaseDefine;
import com.brivazo.tt.protobuf.IMBuddy;

/**
 * The fat-cat assistant (session type 5).
 */
public class IMRobotManager extends IMManager {

    private static final IMRobotManager inst = new IMRobotManager();

    public static IMRobotManager instance() {
        return inst;
    }

    @Override
    public void reset() {
    }

    /** the user opened the assistant's session: its IM user id is asked for if not known yet */
    public void coming() {
        // Nothing is sent while the id is already non-zero or the socket is down; a later call
        // tries again.
        if (IMLoginManager.instance().getRobotUserId() != 0 || !IMSocketManager.instance().isConnected()) {
            return;
        }
        IMBuddy.IMGetFatCatRobotUserIdReq req = IMBuddy.IMGetFatCatRobotUserIdReq.newBuilder()
                .setUserId(IMLoginManager.instance().getLoginId())
                .build();
        // No listener is passed, so the answer is routed by service id to the buddy-list
        // dispatcher rather than to a callback.
        IMSocketManager.instance().sendRequest(req, IMBaseDefine.ServiceID.SID_BUDDY_LIST_VALUE,
                IMBaseDefine.BuddyListCmdID.CID_BUDDY_LIST_FAT_CAT_ROBOT_USER_REQ_VALUE);
    }
}
