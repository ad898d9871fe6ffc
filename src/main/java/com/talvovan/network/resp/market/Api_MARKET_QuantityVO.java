/*
 * A BigDecimal quantity paired with its unit string.
 */
package com.talvovan.network.resp.market;

import java.math.BigDecimal;

public class Api_MARKET_QuantityVO {
    public BigDecimal quantity;
    public String unit;
}
