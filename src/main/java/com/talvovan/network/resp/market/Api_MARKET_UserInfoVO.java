/*
 * Serializable user profile holding trade counters and deal rates, mall confirmation counts,
 * status codes, monthly quotation figures, and followed cities and categories.
 */
package com.talvovan.network.resp.market;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class Api_MARKET_UserInfoVO implements Serializable {
    public long userId;
    public long orgId; // 机构id
    //交易
    public Boolean hasInterested;// 是否已设置意向品目和地址
    public int quotingCount; // 竞价中
    /**
     * Rates are BigDecimal while counts are primitive ints that read as 0 when the server omits
     * them.
     */
    public BigDecimal purchaseDealPercentage;//采购成交率
    public int purchaseSuccessCount; //采购成交
    public int purchasingCount;//  采购中
    public int purchaseCount; // 采购总数
    public BigDecimal quotationDealPercentage;//报价成交率
    public int quotationSuccessCount;// 报价成交
    public int quotationCount;//报价总数
    public String contact; //昵称
    public String userAvatar; //头像
    public String userName; //名字
    //商城
    public int quotationTBCCount;// 待卖家确认
    public int purchaseTBCCount;// 待买家确认
    public int quotationExpiredCount;// 报价失败
    //常量
    public int promptStatus;
    public int agreementStatus;
    //
    public int monthQuotationCount;
    public BigDecimal monthQuotationDealPercentage;
    public int monthQuotationSuccessCount;
    //关注类目和城市
    public List<Api_MARKET_InterestedVO> interestedCities;//关注的城市
    public List<Api_MARKET_InterestedVO> interestedCategories;//关注的类目
    //实名认证
    public Boolean realName;
}
