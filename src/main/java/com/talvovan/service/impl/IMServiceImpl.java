/*
 * Implements the chat service that ARouter finds by path, and passes every call to the IM engine's
 * singletons. init starts IMService, and login and logout go to IMLoginManager. Unread counts are
 * read from and refreshed in IMUnreadMsgManager.
 */
package com.talvovan.service.impl;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brivazo.tt.imservice.manager.IMLoginManager;
import com.brivazo.tt.imservice.manager.IMUnreadMsgManager;
import com.brivazo.tt.imservice.service.IMService;
import com.talvovan.router.RouterPath;
import com.talvovan.service.IIMService;

/**
 * 聊天服务：转交 IM 引擎
 */
@Route(path = RouterPath.SERVICE_IM)
public class IMServiceImpl implements IIMService {

    @Override
    public void init(Context context) {
        // ARouter calls init when it first builds this provider, so IMService is already started
        // before any login comes through the router.
        IMService.start(context);
    }

    @Override
    public void login(String userId) {
        IMLoginManager.instance().login(userId);
    }

    @Override
    public void logout() {
        IMLoginManager.instance().logOut();
    }

    @Override
    public int getUnReadMessageCount() {
        return IMUnreadMsgManager.instance().getTotalUnreadCnt();
    }

    @Override
    public void refreshUnreadCount() {
        IMUnreadMsgManager.instance().refreshUnreadCount();
    }

}
