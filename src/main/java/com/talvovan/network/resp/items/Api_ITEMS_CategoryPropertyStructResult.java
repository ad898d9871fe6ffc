/*
 * Holds a list of property structures. The list's element type is the market package's item
 * properties VO, not the items struct VO.
 */
package com.talvovan.network.resp.items;

import com.talvovan.network.resp.market.Api_MARKET_ItemPropertiesVO;

import java.util.List;

public class Api_ITEMS_CategoryPropertyStructResult {
    public List<Api_MARKET_ItemPropertiesVO> categoryPropertyStructList;
}
