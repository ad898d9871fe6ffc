/*
 * Names fifteen login and session states: the idle NONE, login progress, success and failure,
 * logout, PC online and offline, and kick results.
 */
package com.talvovan.common.eventbus.event;

public enum LoginEvent {
    NONE,

    LOGINING,

    LOGIN_OK,

    LOGIN_INNER_FAILED,

    LOGIN_AUTH_FAILED,

    LOGIN_OUT,

    LOGIN_GET_AGREEMENT,

    LOCAL_LOGIN_SUCCESS,

    LOCAL_LOGIN_MSG_SERVICE,

    PC_ONLINE,

    PC_OFFLINE,

    KICK_PC_SUCCESS,

    KICK_PC_FAILED,

    KICK_OUT,

    LOGIN_UT_OK

}
