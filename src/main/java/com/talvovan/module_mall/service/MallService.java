/*
 * Exposes the mall's cached page-node list through a router-registered service. getMallAllCategory
 * re-reads MallCache on every call, keeps the result in a field, and hands back a new empty list
 * whenever the cache yields null or nothing.
 */
package com.talvovan.module_mall.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvovan.module_mall.utils.MallCache;
import com.talvovan.network.resp.resourcecenter.GetShopPageListResp;
import com.talvovan.service.IMallService;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mall_service/service")
public class MallService implements IMallService {

  List<GetShopPageListResp.Companion.PageNode> allPageNode;

  @Override
  public void init(Context context) {
  }

  @Override
  public List<GetShopPageListResp.Companion.PageNode> getMallAllCategory() {
    // Overwritten on each call, so the field holds only the latest read and may be null.
    allPageNode = MallCache.getPageCode();
    if (allPageNode == null || allPageNode.size() == 0) {
      return new ArrayList<>();
    }
    return allPageNode;
  }
}
