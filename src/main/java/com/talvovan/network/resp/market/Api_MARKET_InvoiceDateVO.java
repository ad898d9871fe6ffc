/*
 * Invoice timing as three boxed integers, used to build one display string.
 */
package com.talvovan.network.resp.market;

public class Api_MARKET_InvoiceDateVO {

    public Integer invoiceDay;//x号之前
    public Integer invoiceTrigger;
    public Integer invoiceCycle;

    /**
     * Builds three parts: the day text, a cycle phrase and a trigger phrase. For example, day 15,
     * cycle 1 and trigger 2 give "15号前 付款完成 隔月".
     */
    public String getInvoiceDesc() {
        String result = String.valueOf(invoiceDay) + "号前";
        // The null check runs first so that unboxing never sees null; a null value, or any value
        // other than 1, takes the else branch, and the same holds for the trigger check.
        if (invoiceCycle != null && invoiceCycle ==1){
            result += " 付款完成";
        }else{
            result += " 货物交割结算";
        }
        if (invoiceTrigger != null && invoiceTrigger ==1){
            result += " 按月";
        }else{
            result += " 隔月";
        }
        return result;
    }
}
