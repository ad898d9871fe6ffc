/*
 * Carries a single template id for resourcecenter.decorate.getTemplateById, with security type
 * 8192.
 */
package com.talvovan.network.req.resourcecenter;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "resourcecenter.decorate.getTemplateById")
public class GetHomePageByTempIdReq extends BaseRequest {
    /**
     * Private with no getter, so it can be set only through the constructor.
     */
    private int id;

    public GetHomePageByTempIdReq(int templateId) {
        setSecurityType(8192);
        this.id = templateId;
    }
}
