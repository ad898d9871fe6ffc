/*
 * Holds invoice billing details: the invoice title, tax number, account, address, deposit bank and
 * phone, plus the invoice day and cycle. Every field is public and also has a plain getter and
 * setter. These read or write the field directly without checks, so both ways of access always see
 * the same value.
 */
package com.talvovan.network.resp.trademanager.entity;

import java.io.Serializable;

public class InvoiceDetail implements Serializable{
    private static final long serialVersionUID = 5817492240924101341L;
    public String invoiceOrgName;  //发票抬头
    public String taxNumber;


    public String invoiceAccount;  //  发票账号
    public String invoiceAddress;  //  发票地址
    public String bankOfDeposit;   //  开户银行
    public String phoneNumber;     // 联系电话

    /**
     * Integer rather than int, so an unset day or cycle stays null; unboxing null into an int
     * throws NullPointerException.
     */
    public Integer invoiceDay;   //开票日
    public Integer invoiceCycle;  //开票周期


    /**
     * Returns the stored value as is, with no default or trimming, so an unset title comes back
     * null.
     */
    public String getInvoiceOrgName() {
        return invoiceOrgName;
    }

    /**
     * Stores the argument as given, including null, and does not check it.
     */
    public void setInvoiceOrgName(String invoiceOrgName) {
        this.invoiceOrgName = invoiceOrgName;
    }

    public String getTaxNumber() {
        return taxNumber;
    }

    public void setTaxNumber(String taxNumber) {
        this.taxNumber = taxNumber;
    }

    public String getInvoiceAccount() {
        return invoiceAccount;
    }

    public void setInvoiceAccount(String invoiceAccount) {
        this.invoiceAccount = invoiceAccount;
    }

    public String getInvoiceAddress() {
        return invoiceAddress;
    }

    public void setInvoiceAddress(String invoiceAddress) {
        this.invoiceAddress = invoiceAddress;
    }

    public String getBankOfDeposit() {
        return bankOfDeposit;
    }

    public void setBankOfDeposit(String bankOfDeposit) {
        this.bankOfDeposit = bankOfDeposit;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * Returns the boxed value, which is null when it was never set.
     */
    public Integer getInvoiceDay() {
        return invoiceDay;
    }

    public void setInvoiceDay(Integer invoiceDay) {
        this.invoiceDay = invoiceDay;
    }

    /**
     * Returns the boxed cycle, which may be null, so callers should check it before doing
     * arithmetic.
     */
    public Integer getInvoiceCycle() {
        return invoiceCycle;
    }

    public void setInvoiceCycle(Integer invoiceCycle) {
        this.invoiceCycle = invoiceCycle;
    }
}
