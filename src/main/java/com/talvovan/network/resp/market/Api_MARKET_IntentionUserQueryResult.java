/*
 * Groups company info, user info and a list of org info. Serializable.
 */
package com.talvovan.network.resp.market;

import java.io.Serializable;
import java.util.List;

public class Api_MARKET_IntentionUserQueryResult implements Serializable {

    public Api_MARKET_CompanyInfoVO companyInfoVO;
    public Api_MARKET_UserInfoVO userInfoVO;
    public List<Api_MARKET_OrgInfoVO> orgInfoVOS;

}
