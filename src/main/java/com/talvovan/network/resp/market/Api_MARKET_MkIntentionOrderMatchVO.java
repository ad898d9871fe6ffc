/*
 * Match record for an intention order that adds quantities, units and warehouses to the inherited
 * item fields. It also has two display helpers: one formats the creation time and one builds a
 * quantity-unit-title label.
 */
package com.talvovan.network.resp.market;

import android.text.TextUtils;

import com.talvovan.common.utils.DateUtils;

import java.math.BigDecimal;
import java.util.List;

public class Api_MARKET_MkIntentionOrderMatchVO extends Api_MARKET_ItemVO {
    public Long gmtCreated;
    public Long mkIntentionOrderId;
    public Long mkBargainOrderId;
    public String statusDesc;

    public BigDecimal quantity;
    public String unit;
    public String unitName;
    public BigDecimal auxQuantity;
    public String auxUnit;
    public List<Api_MARKET_WarehouseVO> warehouseVOS;

    public String getDateTime() {
        return DateUtils.getDateTime(gmtCreated);
    }

    public String displayTitle() {
        String unitName = TextUtils.isEmpty(this.unitName)?this.unit:this.unitName;
        String title = TextUtils.isEmpty(this.title)?"--":this.title;
        // Uses unit when unitName is empty and "--" when the inherited title is empty, so quantity
        // 12.5 with unit "t" and no title gives "12.5t --".
        return quantity +unitName+" "+title;
    }
}
