/*
 * Carries a login state code; the constructor and setter store any int, not only the two constants
 * declared here.
 */
package com.talvovan.app.eventbus;

/**
 * @function 修改用户登录状态EvBus
 */
public class EvBusUserLoginState {
    public static final int LOGIN_STATE = 0;
    public static final int LOGOUT_STATE = 1;

    private int mUserLoginState;

    public EvBusUserLoginState(int userLoginState) {
        mUserLoginState = userLoginState;
    }

    public int getUserLoginState() {
        return mUserLoginState;
    }

    public void setUserLoginState(int userLoginState) {
        mUserLoginState = userLoginState;
    }
}
