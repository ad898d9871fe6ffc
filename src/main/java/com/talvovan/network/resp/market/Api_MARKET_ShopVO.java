/*
 * Shop summary with a formatter that joins the invoice cycle and invoice day into one label.
 */
package com.talvovan.network.resp.market;

import com.talvovan.common.utilcode.util.StringUtils;

public class Api_MARKET_ShopVO {
    public long id;
    public String name;
    public String invoiceCycle;
    public String invoiceDate;

    /**
     * An invoiceCycle that parses to 1 picks 当月, and any other value picks 隔月. A non-null day then
     * adds the day and 号开票, so cycle "1" with day "15" gives "当月15号开票".
     */
    public String displayInvoiceDate() {
        StringBuilder stringBuilder = new StringBuilder();
        if (StringUtils.parseInt(invoiceCycle) == 1) {
            stringBuilder.append("当月");
        } else {
            stringBuilder.append("隔月");
        }
        if (invoiceDate != null) {
            stringBuilder.append(invoiceDate);
            stringBuilder.append("号开票");
        } else {
            stringBuilder.append("开票");
        }
        return stringBuilder.toString();
    }


}
