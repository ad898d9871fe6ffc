/*
 * A request with no payload for the to-be-confirmed bargain detail page header; it sets only
 * security type 8192 after the base constructor.
 */
package com.talvovan.network.req.market;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "market.service.queryBargainDetailSPageHeaderOfToBeConfirmed")
public class MkQueryBargainDetailSPageHeader extends BaseRequest {

    public MkQueryBargainDetailSPageHeader() {
        super();
        // 设置 csrf_token 参数
        setSecurityType(8192);
    }

}
