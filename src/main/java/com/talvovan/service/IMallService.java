package com.talvovan.service;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.talvovan.network.resp.resourcecenter.GetShopPageListResp;

import java.util.List;

/**
 * @Description: 商城模块的服务
 */
public interface IMallService extends IProvider {

    // 获取商城全部分类节点
    List<GetShopPageListResp.Companion.PageNode> getMallAllCategory();

}
