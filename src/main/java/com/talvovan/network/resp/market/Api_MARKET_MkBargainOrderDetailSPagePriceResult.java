/*
 * Totals for a bargain detail page: total amount and quantity as BigDecimal, with a unit code and
 * its display name.
 */
package com.talvovan.network.resp.market;

import java.math.BigDecimal;

public class Api_MARKET_MkBargainOrderDetailSPagePriceResult {
    public BigDecimal totalAmount;
    public BigDecimal quantity;
    public String unit;//计量单位
    public String unitName;
}
