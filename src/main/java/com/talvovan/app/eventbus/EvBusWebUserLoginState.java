/*
 * Uses the same 0 and 1 constants as EvBusUserLoginState but is a separate type; the constructor
 * and setter store any int unchecked.
 */
package com.talvovan.app.eventbus;

/**
 * @function Web界面监听用户的登出登陆并判断 EvBusWebUserLoginState
 */
public class EvBusWebUserLoginState {
    public static final int LOGIN_STATE = 0;
    public static final int LOGOUT_STATE = 1;

    private int mUserLoginState;

    public EvBusWebUserLoginState(int userLoginState) {
        mUserLoginState = userLoginState;
    }

    public int getUserLoginState() {
        return mUserLoginState;
    }

    public void setUserLoginState(int userLoginState) {
        mUserLoginState = userLoginState;
    }
}
