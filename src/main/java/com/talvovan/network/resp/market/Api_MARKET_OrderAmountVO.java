/*
 * Unit price and total amount of an order, both held as BigDecimal.
 */
package com.talvovan.network.resp.market;

import java.io.Serializable;
import java.math.BigDecimal;

public class Api_MARKET_OrderAmountVO implements Serializable {
    public BigDecimal unitPrice;
    public BigDecimal amount;
}
