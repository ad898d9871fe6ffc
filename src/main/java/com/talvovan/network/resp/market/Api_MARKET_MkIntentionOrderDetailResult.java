/*
 * One intention order detail with its organisation, shop, user and warehouse list. It also has a
 * helper that turns the warehouse list into display text.
 */
package com.talvovan.network.resp.market;

import com.talvovan.common.utils.CollectionUtils;

import java.util.List;

public class Api_MARKET_MkIntentionOrderDetailResult {

    public Api_MARKET_MkIntentionOrderDetailVO detailVO;
    public Api_MARKET_OrgVO orgVO;
    public Api_MARKET_ShopVO shopVO;
    public Api_MARKET_UserVO userVO;

    public List<Api_MARKET_WarehouseVO> warehouseVO;

    public boolean isCheck;

    /**
     * Joins the warehouse names with commas. A null warehouse entry adds an empty string in place
     * of a name.
     */
    public String getWarehouseInfo() {
        return CollectionUtils.joinToString(warehouseVO, ",",api_market_warehouseVO -> {
            if (api_market_warehouseVO == null) return "";
            return api_market_warehouseVO.wareHouseName;
        });
    }
}
