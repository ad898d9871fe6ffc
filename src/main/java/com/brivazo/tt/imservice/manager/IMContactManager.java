/*
 * Caches IM user entities by peer id in a concurrent map that is backed by the local database.
 * onLocalLoginOk fills the map from the database after the per-user database is opened. Server
 * replies with user details or the full user list pass through toUserEntity and addContact into
 * both the map and the database, and USER_INFO_UPDATE is posted once per batch. IMLoginManager
 * calls reset when the user changes or leaves, and reuses toUserEntity for the logged-in user.
 */
package com.brivazo.tt.imservice.manager;

import com.brivazo.tt.imservice.event.UserInfoEvent;
import com.brivazo.tt.protobuf.IMBaseDefine;
import com.brivazo.tt.protobuf.IMBuddy;
import com.talvovan.common.beans.im.entity.UserEntity;
import com.talvovan.db.manager.ZGDBImManager;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import de.greenrobot.event.EventBus;

/**
 * IM users known to the logged-in user, kept in memory and in the local DB.
 */
public class IMContactManager extends IMManager {

    private static final IMContactManager inst = new IMContactManager();

    public static IMContactManager instance() {
        return inst;
    }

    /**
     * A concurrent map lets the socket replies that fill it and the lookups from other threads run
     * without locking; a null key or value would throw.
     */
    private final Map<Long, UserEntity> userMap = new ConcurrentHashMap<>();

    public void onLocalLoginOk() {
        // An entry already in the map under the same id is overwritten by the database copy.
        for (UserEntity user : ZGDBImManager.instance().loadAllUsers()) {
            userMap.put(user.getPeerId(), user);
        }
    }

    @Override
    public void reset() {
        userMap.clear();
    }

    /**
     * Looks only in memory: an unknown id returns null, without reading the database or asking the
     * server.
     */
    public UserEntity findContact(long userId) {
        return userMap.get(userId);
    }

    void addContact(UserEntity user) {
        // The map is updated before the database write, so findContact sees the user even if the
        // write is slow.
        userMap.put(user.getPeerId(), user);
        ZGDBImManager.instance().insertOrUpdateUser(user);
    }

    /**
     * No listener is passed, so the reply arrives asynchronously and is not returned from this
     * call.
     */
    public void reqUserInfoById(List<Long> userIds) {
        IMBuddy.IMUsersInfoReq req = IMBuddy.IMUsersInfoReq.newBuilder()
                .setUserId(IMLoginManager.instance().getLoginId())
                .addAllUserIdList(userIds)
                .build();
        IMSocketManager.instance().sendRequest(req, IMBaseDefine.ServiceID.SID_BUDDY_LIST_VALUE,
                IMBaseDefine.BuddyListCmdID.CID_BUDDY_LIST_USER_INFO_REQUEST_VALUE);
    }

    public void onRepDetailUsers(IMBuddy.IMUsersInfoRsp rsp) {
        for (IMBaseDefine.UserInfo info : rsp.getUserInfoListList()) {
            addContact(toUserEntity(info));
        }
        // Posted once after the whole batch, even when the response lists no users.
        EventBus.getDefault().post(UserInfoEvent.USER_INFO_UPDATE);
    }

    public void onRepAllUsers(IMBuddy.IMAllUserRsp rsp) {
        for (IMBaseDefine.UserInfo info : rsp.getUserListList()) {
            addContact(toUserEntity(info));
        }
        EventBus.getDefault().post(UserInfoEvent.USER_INFO_UPDATE);
    }

    static UserEntity toUserEntity(IMBaseDefine.UserInfo info) {
        UserEntity user = new UserEntity();
        user.setPeerId(info.getUserId());
        user.setMainName(info.getUserNickName());
        // The nickname is copied unchanged into the pinyin field as well.
        user.setPinyinName(info.getUserNickName());
        user.setAvatar(info.getAvatarUrl());
        user.setGender(info.getUserGender());
        user.setOptions(info.getOptions());
        user.setIsVip(info.getIsVip());
        user.setUpdated(info.getUpdated());
        return user;
    }
}
