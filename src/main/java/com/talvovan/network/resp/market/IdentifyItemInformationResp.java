/*
 * Identified item information: locations, a category, and the recognised items, each of which
 * carries a selection flag that starts as false.
 */
package com.talvovan.network.resp.market;

import java.math.BigDecimal;
import java.util.List;

public class IdentifyItemInformationResp {
    public List<Api_MARKET_AddressVO> location;
    public long categoryId;
    public String categoryName;
    public List<Api_MARKET_ItemInformationIdentifyVO> itemInformationList;

    public static class Api_MARKET_ItemInformationIdentifyVO {
        public long thirdCategoryId;
        public BigDecimal quantity;
        public BigDecimal price;
        public String title;
        public String unit;
        public String showItem;
        public String thirdCategoryName;
        public List<Api_MARKET_ItemPropertiesVO> itemPropertiesVOS;
        public boolean isSelected = false;

    /**
     * Returns thirdCategoryName, not the showItem field.
     */
    public String getShowItem() {
        return thirdCategoryName;
    }
    }
}
