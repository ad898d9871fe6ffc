/*
 * Plain data holder for one friend relation record: a user and a friend, each with an id, nick
 * name, real name, open id and organization id, plus a remark, grouping, status and timestamps.
 * Every field is private and reached only through its own getter and setter pair. Each pair reads
 * or overwrites the field directly, with no validation, defaults or derived values. Numeric fields
 * are primitives, so an unset one reads as 0 rather than null, while an unset String field stays
 * null.
 */
package com.talvovan.network.resp.user;

public class Api_IM_UserFriend {
    /**
     * The record's own key, separate from both userId and friendId.
     */
    private long id;
    private long userId;
    private String userNickName;
    /**
     * domainId is an int, while the other id fields are long.
     */
    private int domainId;
    private long friendId;
    private String friendNickName;
    private String nameRemark;
    /**
     * sortType is a free String, and nothing here limits its values.
     */
    private String sortType;
    private long groupId;
    /**
     * status and friendType are plain ints, with no named constants or range checks in this class.
     */
    private int status;
    /**
     * Both timestamps are raw long values; this class fixes no unit or epoch and never updates
     * gmtModified when another field is set.
     */
    private long gmtCreated;
    private long gmtModified;
    private String friendAvatar;
    /**
     * Open ids and app ids are kept per side: userOpenId and appId for the user, friendOpenId and
     * friendAppId for the friend.
     */
    private String userOpenId;
    private String friendOpenId;
    private String appId;
    private long orgId;
    private int friendType;
    private long friendOrgId;
    private String userRealName;
    private String friendRealName;
    private String friendAppId;

    /**
     * Each getter returns the field as stored, so a String getter returns null if its field was
     * never set.
     */
    public long getId() {
        return id;
    }

    /**
     * Each setter overwrites its field without checks, so negative ids and null Strings are stored
     * as given.
     */
    public void setId(long id) {
        this.id = id;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public int getDomainId() {
        return domainId;
    }

    public void setDomainId(int domainId) {
        this.domainId = domainId;
    }

    public long getFriendId() {
        return friendId;
    }

    public void setFriendId(long friendId) {
        this.friendId = friendId;
    }

    public String getFriendNickName() {
        return friendNickName;
    }

    public void setFriendNickName(String friendNickName) {
        this.friendNickName = friendNickName;
    }

    public String getNameRemark() {
        return nameRemark;
    }

    public void setNameRemark(String nameRemark) {
        this.nameRemark = nameRemark;
    }

    public String getSortType() {
        return sortType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getGmtCreated() {
        return gmtCreated;
    }

    public void setGmtCreated(long gmtCreated) {
        this.gmtCreated = gmtCreated;
    }

    public long getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(long gmtModified) {
        this.gmtModified = gmtModified;
    }

    public String getFriendAvatar() {
        return friendAvatar;
    }

    public void setFriendAvatar(String friendAvatar) {
        this.friendAvatar = friendAvatar;
    }

    public String getUserOpenId() {
        return userOpenId;
    }

    public void setUserOpenId(String userOpenId) {
        this.userOpenId = userOpenId;
    }

    public String getFriendOpenId() {
        return friendOpenId;
    }

    public void setFriendOpenId(String friendOpenId) {
        this.friendOpenId = friendOpenId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public long getOrgId() {
        return orgId;
    }

    public void setOrgId(long orgId) {
        this.orgId = orgId;
    }

    public int getFriendType() {
        return friendType;
    }

    public void setFriendType(int friendType) {
        this.friendType = friendType;
    }

    public long getFriendOrgId() {
        return friendOrgId;
    }

    public void setFriendOrgId(long friendOrgId) {
        this.friendOrgId = friendOrgId;
    }

    public String getUserRealName() {
        return userRealName;
    }

    public void setUserRealName(String userRealName) {
        this.userRealName = userRealName;
    }

    public String getFriendRealName() {
        return friendRealName;
    }

    public void setFriendRealName(String friendRealName) {
        this.friendRealName = friendRealName;
    }

    public String getFriendAppId() {
        return friendAppId;
    }

    public void setFriendAppId(String friendAppId) {
        this.friendAppId = friendAppId;
    }
}
