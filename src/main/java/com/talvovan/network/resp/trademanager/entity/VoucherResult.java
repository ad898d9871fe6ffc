/*
 * Describes one voucher: id and code, tag and title, and the requirement, value and discount
 * amounts as long values. It also holds type and status strings, start and end times, and the
 * issuing seller.
 */
package com.talvovan.network.resp.trademanager.entity;

import java.io.Serializable;

public class VoucherResult implements Serializable{

    private static final long serialVersionUID = -312081424548069781L;

    public long id;
    public String voucherCode;
    public String  tag;
    public String  title;
    public long requirement;
    public long value;
    public long discountFee;
    public String  voucherType;
    public String  status;
    public long startTime;
    public long endTime;
    public SellerResult sellerResult;
}
