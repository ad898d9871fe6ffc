/*
 * User summary carried by intention order results: identity, real-name flag, purchase totals and
 * deal rate, avatar and contact.
 */
package com.talvovan.network.resp.market;

import java.math.BigDecimal;

public class Api_MARKET_UserVO {

    public long id;
    public String name;
    public boolean realName;//是否实名认证
    public long purchaseCount;//采购总数
    public long purchaseSuccessCount;//采购成功数
    public BigDecimal purchaseDealPercentage; //采购成交率
    public String userAvatar;
    public String contact;//联系人


}
