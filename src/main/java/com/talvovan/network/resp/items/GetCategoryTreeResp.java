/*
 * A category tree node with id, name, type values, priority, a min and max price range, sport
 * type, unit scale group and child categories. Fields have package access.
 */
package com.talvovan.network.resp.items;

import com.talvovan.network.resp.trademanager.Api_ITEMS_CategoryVO;

import java.util.List;

public class GetCategoryTreeResp {

    long id;
    String name;
    int type;
    int itemType;
    int priority;
    long minPriceRange;
    long maxPriceRange;
    int sportType;
    int unitScaleGroup;

    List<Api_ITEMS_CategoryVO> children;


}
