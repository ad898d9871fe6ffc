/*
 * Wallet summary with the recharge balance kept as a string, points and coupon counts as ints, and
 * the usable amount as a long.
 */
package com.talvovan.network.resp.resourcecenter;

public class UserWalletResultResp {

    public String rechargeBalance;
    public int pointNum;

    //从里程转化成的积分余额
    public int pointNumId;

    //是否转化了积分  用来展示是否展示: " 转化为积分"
    public boolean isWork;

    public int cardCoupons;

    public long usableAmount;


}
