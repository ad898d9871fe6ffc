package com.talvovan.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * @Description: 消息模块
 */
public interface IMessageService extends IProvider {

    // 插入当前这条数据
    void insertNotificationMessage(String message);

}
