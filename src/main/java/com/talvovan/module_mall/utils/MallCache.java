/*
 * Stores and reads page-node lists as JSON strings in an ACache named for the mall category. Each
 * key joins a prefix ("page_", or "cat_" plus a page code), the app version name and the
 * environment type. Values saved under one version or environment are therefore not found under
 * another. The writers skip null input. savePageCode also skips empty lists.
 */
package com.talvovan.module_mall.utils;

import com.talvovan.common.base.SimpleBaseApplication;
import com.talvovan.common.cache.ACache;
import com.talvovan.common.utils.AndroidUtils;
import com.talvovan.common.utils.JSONUtils;
import com.talvovan.network.resp.resourcecenter.GetShopPageListResp;

import java.util.List;

public class MallCache {

  public static ACache getCache() {
    return ACache.get(SimpleBaseApplication.getInstance(), "cache_mall_category");
  }

  public static void savePageCode(List<GetShopPageListResp.Companion.PageNode> pageNodes) {
    if (pageNodes == null || pageNodes.size() == 0) {
      return;
    }
    // The JSON is written under the same key that getPageCode later builds. Both sides must keep
    // the key format identical, or reads miss.
    getCache().put("page_" + AndroidUtils.getVerName(SimpleBaseApplication.getInstance()) + "_" + SimpleBaseApplication.getInstance().getSimpleEnvironment().getEnvType(),
        JSONUtils.toJson(pageNodes));
  }

  /**
   * Unlike savePageCode, an empty list is still written here, so a category with no children can
   * be cached.
   */
  public static void saveCategory(String pageNodeCode, List<GetShopPageListResp.Companion.PageNode> pageNodes) {
    if (pageNodes == null) {
      return;
    }
    getCache().put("cat_" + pageNodeCode + "_" + AndroidUtils.getVerName(SimpleBaseApplication.getInstance()) + "_" + SimpleBaseApplication.getInstance().getSimpleEnvironment().getEnvType(),
        JSONUtils.toJson(pageNodes));
  }

  /**
   * Parsing is left to JSONUtils.convertToArrayList, and what an absent entry yields depends on
   * it. MallService guards against null for this reason.
   */
  public static List<GetShopPageListResp.Companion.PageNode> getPageCode() {
    return
        JSONUtils.convertToArrayList(getCache().getAsString("page_" + AndroidUtils.getVerName(SimpleBaseApplication.getInstance()) + "_" + SimpleBaseApplication.getInstance().getSimpleEnvironment().getEnvType()),
            GetShopPageListResp.Companion.PageNode.class);

  }

  /**
   * Returns the stored JSON text unparsed, under the same key that saveCategory and
   * getCategoryByPageCode use.
   */
  public static String getCategoryJsonByPageCode(String pageNodeCode) {
    return
        getCache().getAsString("cat_" + pageNodeCode + "_" + AndroidUtils.getVerName(SimpleBaseApplication.getInstance()) + "_" + SimpleBaseApplication.getInstance().getSimpleEnvironment().getEnvType());
  }

  public static List<GetShopPageListResp.Companion.PageNode> getCategoryByPageCode(String pageNodeCode) {
    return
        JSONUtils.convertToArrayList(getCache().getAsString("cat_" + pageNodeCode + "_" + AndroidUtils.getVerName(SimpleBaseApplication.getInstance()) + "_" + SimpleBaseApplication.getInstance().getSimpleEnvironment().getEnvType()),
            GetShopPageListResp.Companion.PageNode.class);
  }
}
