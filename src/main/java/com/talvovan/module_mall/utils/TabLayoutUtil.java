/*
 * Colors each tab title of a SlidingTabLayout with its page node's color. Tabs are matched to list
 * entries by index, so the tabs must already exist in the same order as the list.
 */
package com.talvovan.module_mall.utils;

import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.talvovan.common.utils.TextColorUtil;
import com.talvovan.network.resp.resourcecenter.GetShopPageListResp;

import java.util.List;

public class TabLayoutUtil {

  public static void initCustomTabs(SlidingTabLayout tabLayout, List<GetShopPageListResp.Companion.PageNode> list) {
    int size = list.size();
    for (int i = 0; i < size; i++) {
      TextView tabTitle = tabLayout.getTitleView(i);
      TextColorUtil.setTextColor(tabTitle, list.get(i).getColor());
    }
  }
}
