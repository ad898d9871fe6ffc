/*
 * A category node linked both ways: a list of child categories and a single parent category, each
 * of the same type.
 */
package com.talvovan.network.resp.market;

import java.util.List;

public class Api_MARKET_InterestedVO {

    public List<Api_MARKET_InterestedVO> childInterestedCategoryList;//子品名/品种维度

    public String id;
    public String name;
    public String provinceCode;
    public int type;
    public Api_MARKET_InterestedVO parentInterestedCategory;//大品名/品类维度
}
