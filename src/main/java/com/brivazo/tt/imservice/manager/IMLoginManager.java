/*
 * Runs the IM login in two stages. login(String) chooses the gateway request according to whether
 * IUserService reports a logged-in user, and with a usable token it calls login(long, ...). That
 * method switches the local database and caches to the user, connects the socket and sends
 * IMLoginReq. onRepMsgServerLogin then records the user and requests recent sessions and unread
 * counts. Outcomes reach the UI only as LoginEvent posts. The volatile fields let other threads
 * see what the callbacks write, and resetAll clears every manager and closes the database on a
 * change of user, on logout and on kickout.
 */
package com.brivazo.tt.imservice.manager;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brivazo.tt.protobuf.IMBaseDefine;
import com.brivazo.tt.protobuf.IMBuddy;
import com.brivazo.tt.protobuf.IMLogin;
import com.brivazo.tt.utils.Logger;
import com.google.protobuf.CodedInputStream;
import com.smart.sdk.api.resp.Api_USER_ImLoginResp;
import com.talvovan.common.beans.im.entity.UserEntity;
import com.talvovan.common.eventbus.event.LoginEvent;
import com.talvovan.db.manager.ZGDBImManager;
import com.talvovan.network.SimpleCallback;
import com.talvovan.network.SimpleCode;
import com.talvovan.network.api.ApiImp;
import com.talvovan.network.req.BaseRequest;
import com.talvovan.network.req.im.ImLoginReq;
import com.talvovan.network.req.im.VisitorImTokenReq;
import com.talvovan.network.resp.Response;
import com.talvovan.service.IUserService;

import java.io.IOException;

import de.greenrobot.event.EventBus;

/**
 * IM login: an IM token and the message server's address from the gateway (im.imLogin for a
 * logged-in user, im.visitorImToken for a guest by device id), then the socket and IMLoginReq.
 */
public class IMLoginManager extends IMManager {

    private static Logger logger = Logger.getLogger(IMLoginManager.class);

    private static final IMLoginManager inst = new IMLoginManager();

    public static IMLoginManager instance() {
        return inst;
    }

    /** set once a login has been started, so MainActivity starts the guest login only once */
    public boolean isGoLogin = false;

    /**
     * 0 means no user. It is set before the socket connects, so it can be nonzero while logined is
     * still false.
     */
    private volatile long loginId;
    private volatile UserEntity loginInfo;
    /**
     * True only between a login the server accepted and the next failure, logout, logout reply,
     * kickout or socket loss.
     */
    private volatile boolean logined = false;
    /**
     * Stays 0 until onReqPangmaoId stores the server's value, and returns to 0 on reset.
     */
    private volatile long robotUserId;

    /** userId: the user's id, or the device id of a guest */
    public void login(String userId) {
        // A non-numeric id throws NumberFormatException here, before any request goes out.
        final long id = Long.parseLong(userId);
        IUserService userService = ARouter.getInstance().navigation(IUserService.class);
        // A missing user service counts as not logged in, so the guest request built from the
        // parsed id is used.
        BaseRequest req = userService != null && userService.isLogin() ? new ImLoginReq() : new VisitorImTokenReq(id);
        logger.d("login#start %d", id);
        new ApiImp().makeRequest(req, new SimpleCallback<Response<Api_USER_ImLoginResp>>() {
            @Override
            public void onSuccess(Response<Api_USER_ImLoginResp> data) {
                // A null response, null content or empty token each ends as LOGIN_AUTH_FAILED
                // without touching the socket.
                Api_USER_ImLoginResp resp = data == null ? null : data.getContent();
                if (resp == null || TextUtils.isEmpty(resp.imToken)) {
                    EventBus.getDefault().post(LoginEvent.LOGIN_AUTH_FAILED);
                    return;
                }
                // Prefers priorIp and falls back to backupIp only when priorIp is empty; for
                // example, priorIp "" with a backup set connects to the backup. The port is used
                // as given in both cases.
                String host = TextUtils.isEmpty(resp.priorIp) ? resp.backupIp : resp.priorIp;
                login(id, resp.imToken, host, resp.port);
            }

            @Override
            public void onFail(SimpleCode code, Exception e) {
                logger.e("login#im token failed %s", e);
                // A gateway failure ends the attempt here; this method makes no retry.
                EventBus.getDefault().post(LoginEvent.LOGIN_INNER_FAILED);
            }
        }, Api_USER_ImLoginResp.class).execAsync();
    }

    /** the socket part of the login, with the token and address the gateway gave */
    public void login(final long userId, final String token, String host, int port) {
        // Switching to another id first wipes every manager and closes the old database. Because
        // reset leaves loginId at 0, the first login after startup or logout also runs resetAll.
        // The same id keeps its caches, which the onLocalLoginOk calls then load again from the
        // database.
        if (loginId != userId) {
            resetAll();
        }
        loginId = userId;
        // The per-user database must be open before the two onLocalLoginOk calls, because both
        // load from it.
        ZGDBImManager.instance().initDbHelp(getContext(), userId);
        IMContactManager.instance().onLocalLoginOk();
        IMSessionManager.instance().onLocalLoginOk();
        // LOGINING is posted before any connection exists; a later LOGIN_OK or failure event
        // settles it.
        EventBus.getDefault().post(LoginEvent.LOGINING);
        IMSocketManager.instance().connect(host, port, new IMSocketManager.ConnectListener() {
            @Override
            public void onConnected() {
                // The request is built only once the socket is up, using the token taken from the
                // gateway reply.
                IMLogin.IMLoginReq req = IMLogin.IMLoginReq.newBuilder()
                        .setUserId(userId)
                        .setToken(token)
                        .setClientType(IMBaseDefine.ClientType.CLIENT_TYPE_ANDROID)
                        .build();
                IMSocketManager.instance().sendRequest(req, IMBaseDefine.ServiceID.SID_LOGIN_VALUE,
                        IMBaseDefine.LoginCmdID.CID_LOGIN_REQ_USERLOGIN_VALUE, new IMSocketManager.PacketListener() {
                            @Override
                            public void onSuccess(int commandId, CodedInputStream body) {
                                try {
                                    // A reply that cannot be parsed counts as an inner failure,
                                    // which also drops the socket.
                                    onRepMsgServerLogin(IMLogin.IMLoginRes.parseFrom(body));
                                } catch (IOException e) {
                                    onLoginFailed(LoginEvent.LOGIN_INNER_FAILED);
                                }
                            }

                            @Override
                            public void onFaild() {
                                // A send failure and a timeout get the same treatment as a parse
                                // error: LOGIN_INNER_FAILED with the socket closed.
                                onLoginFailed(LoginEvent.LOGIN_INNER_FAILED);
                            }

                            @Override
                            public void onTimeout() {
                                onLoginFailed(LoginEvent.LOGIN_INNER_FAILED);
                            }
                        });
            }

            @Override
            public void onConnectFailed(Exception e) {
                // A failed connect ends the attempt with LOGIN_INNER_FAILED, and the database and
                // caches opened above for this user stay in place.
                EventBus.getDefault().post(LoginEvent.LOGIN_INNER_FAILED);
            }
        });
    }

    private void onRepMsgServerLogin(IMLogin.IMLoginRes res) {
        // Any result other than REFUSE_REASON_NONE is a refusal and maps to LOGIN_AUTH_FAILED,
        // while transport errors map to LOGIN_INNER_FAILED.
        if (res.getResultCode() != IMBaseDefine.ResultType.REFUSE_REASON_NONE) {
            logger.e("login#refused %s", res.getResultString());
            onLoginFailed(LoginEvent.LOGIN_AUTH_FAILED);
            return;
        }
        // The server's user info becomes loginInfo and is also stored as a contact, so findContact
        // returns the logged-in user too.
        UserEntity user = IMContactManager.toUserEntity(res.getUserInfo());
        loginInfo = user;
        IMContactManager.instance().addContact(user);
        // The flag is set before LOGIN_OK is posted, so listeners reacting to the event already
        // see isLogined() return true.
        logined = true;
        logger.d("login#ok %d", loginId);
        EventBus.getDefault().post(LoginEvent.LOGIN_OK);
        // These follow-up requests go out only after the server accepts the login; their replies
        // arrive later through the socket.
        IMSessionManager.instance().reqRecentContacts();
        IMUnreadMsgManager.instance().reqUnreadMsgContactList();
    }

    /**
     * Clears the flag and closes the socket before posting, so a listener that starts a new login
     * begins from a closed connection.
     */
    private void onLoginFailed(LoginEvent event) {
        logined = false;
        IMSocketManager.instance().disconnect();
        EventBus.getDefault().post(event);
    }

    public void logOut() {
        // The logout request is sent only over a live connection, and no reply is awaited before
        // the disconnect below.
        if (IMSocketManager.instance().isConnected()) {
            IMSocketManager.instance().sendRequest(IMLogin.IMLogoutReq.getDefaultInstance(),
                    IMBaseDefine.ServiceID.SID_LOGIN_VALUE, IMBaseDefine.LoginCmdID.CID_LOGIN_REQ_LOGINOUT_VALUE);
        }
        IMSocketManager.instance().disconnect();
        // resetAll also zeroes loginId, so the next login of any id runs resetAll once more.
        resetAll();
        // Clearing the flag lets a later login be started again.
        isGoLogin = false;
    }

    /**
     * Every manager drops its memory first and this class's own fields follow; the database is
     * closed last, after nothing still holds its state.
     */
    private void resetAll() {
        IMMessageManager.instance().reset();
        IMSessionManager.instance().reset();
        IMContactManager.instance().reset();
        IMUnreadMsgManager.instance().reset();
        reset();
        ZGDBImManager.instance().close();
    }

    @Override
    public void reset() {
        logined = false;
        loginId = 0;
        loginInfo = null;
        robotUserId = 0;
    }

    /**
     * Only the flag and the socket are cleared; unlike logOut, the caches, the database and
     * loginId stay.
     */
    public void onRepLoginOut(IMLogin.IMLogoutRsp rsp) {
        logger.d("login#logout rsp %d", rsp.getResultCode());
        logined = false;
        IMSocketManager.instance().disconnect();
    }

    /**
     * Tears down like logOut but without sending a logout request, and posts KICK_OUT only after
     * all state is cleared.
     */
    public void onKickout(IMLogin.IMKickUser kickUser) {
        logger.d("login#kicked %d reason %s", kickUser.getUserId(), kickUser.getKickReason());
        IMSocketManager.instance().disconnect();
        resetAll();
        isGoLogin = false;
        EventBus.getDefault().post(LoginEvent.KICK_OUT);
    }

    /** the same user's other client came online (1) or went offline */
    public void onLoginStatusNotify(IMBuddy.IMPCLoginStatusNotify notify) {
        // Notices for any other user are ignored, and so is every notice while loginId is 0.
        if (notify.getUserId() != loginId) {
            return;
        }
        // Any state other than 1 counts as offline; for example, 0 and 2 both post PC_OFFLINE.
        EventBus.getDefault().post(notify.getLoginStat() == 1 ? LoginEvent.PC_ONLINE : LoginEvent.PC_OFFLINE);
    }

    /** the fat-cat assistant's IM user id */
    public void onReqPangmaoId(IMBuddy.IMGetFatCatRobotUserIdRes res) {
        robotUserId = res.getRobotUserId();
    }

    public void onSocketDisconnected() {
        // Only the flag changes; loginId and the caches stay, so a new login with the same id
        // keeps them.
        logined = false;
    }

    /**
     * The other managers read this to fill request user ids and to tell sent messages from
     * received ones.
     */
    public long getLoginId() {
        return loginId;
    }

    public UserEntity getLoginInfo() {
        return loginInfo;
    }

    public boolean isLogined() {
        return logined;
    }

    public long getRobotUserId() {
        return robotUserId;
    }
}
