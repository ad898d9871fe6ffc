/*
 * ARouter provider contract for the chat module: login by user id, logout, and reading or
 * refreshing the unread message count.
 */
package com.talvovan.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * @Description: 聊天模块的服务
 */
public interface IIMService extends IProvider {

    void login(String userId);

    void logout();

    int getUnReadMessageCount();

    void refreshUnreadCount();

}
