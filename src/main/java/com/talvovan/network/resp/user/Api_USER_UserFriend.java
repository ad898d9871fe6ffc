package com.talvovan.network.resp.user;

/**
 * 用户好友，字段与 IM 好友相同
 */
public class Api_USER_UserFriend extends Api_IM_UserFriend {
}
