/*
 * Holds a list of home tabs and one template behind private fields, with plain getters and
 * setters. Unlike the classes around it, it does not expose public fields.
 */
package com.talvovan.network.resp.market;

import com.smart.sdk.api.resp.Api_RESOURCECENTER_TabVO;
import com.smart.sdk.api.resp.Api_RESOURCECENTER_TemplateVO;

import java.util.List;

public class Api_MARKET_HomeTabResp {
    private List<Api_RESOURCECENTER_TabVO> tabVOList;
    private Api_RESOURCECENTER_TemplateVO templateVO;

    /**
     * Returns the stored list reference itself, so changes made by a caller affect this object.
     */
    public List<Api_RESOURCECENTER_TabVO> getTabVOList() {
        return tabVOList;
    }

    public void setTabVOList(List<Api_RESOURCECENTER_TabVO> tabVOList) {
        this.tabVOList = tabVOList;
    }

    public Api_RESOURCECENTER_TemplateVO getTemplateVO() {
        return templateVO;
    }

    public void setTemplateVO(Api_RESOURCECENTER_TemplateVO templateVO) {
        this.templateVO = templateVO;
    }
}
