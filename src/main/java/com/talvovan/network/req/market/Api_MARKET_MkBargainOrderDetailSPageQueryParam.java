/*
 * Paged query over bargain order details, filtered by org ids, intention detail ids and lists of
 * category alias, material, specification, mill and warehouse names; paging and sortType are boxed
 * and may be null.
 */
package com.talvovan.network.req.market;

import java.util.List;

public class Api_MARKET_MkBargainOrderDetailSPageQueryParam {
    public List<Long> bargainOrgIdList;
    public int pageNo;
    public int pageSize;
    public Boolean paging;
    public List<Long> mkIntentionDetailIdList;
    public List<String> categoryAliasList;
    public List<String> materialList;
    public List<String> specificationList;
    public List<String> steelMillList;
    public List<String> wareHouseNameList;
    public Integer sortType;
}
