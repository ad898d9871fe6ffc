/*
 * Paged bargain order query with a business type, a gmtCreatedSort value and the same kinds of
 * filter lists; pageNo and pageSize default to 0.
 */
package com.talvovan.network.req.market;

import java.util.List;

public class Api_MARKET_MkBargainOrderQueryEsParam {

    public Integer bizType;

    public Integer gmtCreatedSort;

    public List<String> categoryAlias; // 品种
    public List<String> materials; // 材质
    public List<String> specifications; // 规格
    public List<String> steelMills; // 钢厂
    public List<String> wareHouseNames; // 库区
    public int pageNo;
    public int pageSize;
    public Boolean paging;
}
