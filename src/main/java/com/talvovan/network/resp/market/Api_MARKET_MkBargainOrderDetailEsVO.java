/*
 * One bargain order detail row with category, title, measurement, place, quantity, price,
 * valuation, property and warehouse data. Equality depends only on id, so two rows with the same
 * id are equal even when every other field differs. Any code that compares rows, such as list
 * lookups, goes through that rule.
 */
package com.talvovan.network.resp.market;

import androidx.annotation.Nullable;

import java.math.BigDecimal;
import java.util.List;

public class Api_MARKET_MkBargainOrderDetailEsVO {
    public Long id;
    public Long categoryId;
    public String categoryName;
    public Long thirdCategoryId;
    public String thirdCategoryName;
    public Long categoryAliasId;
    public String title;
    public String measureWay;
    public String tolerance;
    public String surface;
    public String packageNo;
    public String place;
    public String length;
    public BigDecimal quantity;
    public String unit;
    public String unitName;

    public BigDecimal weight;
    public String goodPlace;
    public String warehouse;
    public BigDecimal price;
    public String valuationWay; //计价方式
    public String valuationWayName;
    public BigDecimal psyPrice;
    public BigDecimal raisePrice;
    public BigDecimal priceFluctuation;
    public BigDecimal auxQuantity;
    public String auxUnit;
    public String auxUnitName;
    public List<Api_MARKET_ItemPropertiesVO> itemProperties;
    public String toleranceRange;
    public Api_MARKET_OrderAmountVO orderAmountVO;

    public Api_MARKET_MkIntentionOrderSaveParam.Api_MARKET_WareHouseVO warehouseVO;

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Api_MARKET_MkBargainOrderDetailEsVO)) return false;
        Api_MARKET_MkBargainOrderDetailEsVO aimed = (Api_MARKET_MkBargainOrderDetailEsVO) obj;
        // The other row's id must be non-null, because equals is called on it. If this id is null
        // and the other id is not, the result is false.
        return aimed.id.equals(this.id);
    }
}
