package com.talvovan.service;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.talvovan.common.beans.topic.Topic;
import com.talvovan.network.SimpleCallback;

import java.util.List;

/**
 * @Description: 话题服务
 */
public interface ITopicService extends IProvider {

    // 搜索进入的 话题列表
    void getTopics(int page,int pageSize,SimpleCallback<List<Topic>> callback);

}
