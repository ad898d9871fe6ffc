/*
 * ARouter provider contract through which other modules read the current user's id, login state,
 * profile and web token, and save user info, without depending on the account module itself.
 */
package com.talvovan.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.talvovan.common.beans.user.User;

/**
 * 账户服务对外提供体
 */
public interface IUserService extends IProvider {
    /**
     * 获取用户信息
     */
    User getUserInfo(long userId);

    /**
     * 获取当前登录用户的id
     */
    long getLoginUserId();

    /**
     * 判断是否登录
     */
    boolean isLogin();

    /**
     * 检测用户是否登录，若没登录启动登录
     */
    boolean checkLogin(Context context);

    // 获取用户扩展信息
    User getUserExtInfo(long loginUserId);

    void saveUserInfo(User user);

    // 获取给 h5 的 token
    String getWebToken();

    boolean isLoginUser(long userId);

}
