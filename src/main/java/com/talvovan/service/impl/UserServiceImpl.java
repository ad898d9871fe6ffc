/*
 * Answers account questions for the rest of the app. Login state and the login user id are read
 * live from AccountManager on every call. One user record is kept as JSON under a single
 * preference key and is returned only to a caller asking for that user's id. checkLogin opens the
 * login screen when there is no token. init must run before getWebToken, because that method reads
 * through the stored context.
 */
package com.talvovan.service.impl;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.talvovan.common.beans.user.User;
import com.talvovan.common.utils.SPUtils;
import com.talvovan.network.manager.AccountManager;
import com.talvovan.router.RouterPath;
import com.talvovan.router.SimpleRouter;
import com.talvovan.service.IUserService;

/**
 * 账户服务：登录状态取自 AccountManager，用户信息存于本地设置
 */
@Route(path = RouterPath.SERVICE_USER)
public class UserServiceImpl implements IUserService {

    private static final String KEY_USER_INFO = "user_info";

    private Context mContext;

    @Override
    public void init(Context context) {
        mContext = context;
    }

    @Override
    public User getUserInfo(long userId) {
        String json = SPUtils.getInstance().getString(KEY_USER_INFO);
        if (TextUtils.isEmpty(json)) {
            // Nothing is saved yet, or the saved value is empty, so there is no user to return.
            return null;
        }
        User user = new Gson().fromJson(json, User.class);
        // Only one record is kept, so any other id gives null: with user 5 saved, asking for 6
        // returns null.
        return user != null && user.getUserId() == userId ? user : null;
    }

    @Override
    public long getLoginUserId() {
        AccountManager accountManager = AccountManager.Companion.getAccountManager();
        // 0 means no account when AccountManager has none.
        return accountManager == null ? 0 : accountManager.getUserId();
    }

    @Override
    public boolean isLogin() {
        AccountManager accountManager = AccountManager.Companion.getAccountManager();
        // Login is judged by a non-empty token, not by a non-zero id.
        return accountManager != null && !TextUtils.isEmpty(accountManager.getUserToken());
    }

    @Override
    public boolean checkLogin(Context context) {
        if (isLogin()) {
            return true;
        }
        SimpleRouter.getInstance().startLoginActivity(context);
        return false;
    }

    // 扩展信息（等级等）与用户信息存在同一条记录里
    @Override
    public User getUserExtInfo(long loginUserId) {
        return getUserInfo(loginUserId);
    }

    @Override
    public void saveUserInfo(User user) {
        // Overwrites the single record, so saving a second user drops the first.
        SPUtils.getInstance().put(KEY_USER_INFO, new Gson().toJson(user));
    }

    @Override
    public String getWebToken() {
        return SPUtils.getWebUserToken(mContext);
    }

    @Override
    public boolean isLoginUser(long userId) {
        return userId == getLoginUserId();
    }

}
