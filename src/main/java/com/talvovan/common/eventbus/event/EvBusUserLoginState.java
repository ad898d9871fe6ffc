/*
 * Event carrying one login state, meant to be one of the four constants defined here. The
 * constructor sets it, and the setter can change it after the event is created.
 */
package com.talvovan.common.eventbus.event;

public class EvBusUserLoginState {

    // 已登录状态
    public static final int LOGIN_STATE               = 0x00;

    // 未登录状态
    public static final int LOGOUT_STATE              = 0x01;

    // 被踢下线状态
    public static final int KICKOUT_STATE             = 0x02;

    // 组织账号/非手机号
    public static final int ORG_NOT_SELLER_STATE      = 0x03;

    /**
     * Stored as given; nothing checks it against the constants, so any int is accepted.
     */
    private int mUserLoginState;

    public EvBusUserLoginState(int mUserLoginState) {
        this.mUserLoginState = mUserLoginState;
    }

    public int getUserLoginState() {
        return mUserLoginState;
    }

    public void setUserLoginState(int mUserLoginState) {
        this.mUserLoginState = mUserLoginState;
    }

}
