/*
 * Home page response holding a page id, a tab list and a template with modules. isEmpty decides
 * whether there is content to show, and getTabsAppedStr joins the tab template ids into one
 * string, returning an empty string whenever isEmpty is true.
 */
package com.talvovan.network.resp.resourcecenter;

import com.smart.sdk.api.resp.Api_RESOURCECENTER_ModuleVO;
import com.smart.sdk.api.resp.Api_RESOURCECENTER_TabVO;
import com.smart.sdk.api.resp.Api_RESOURCECENTER_TemplateVO;

import java.util.List;

public class GetHomePageResp {

    public long appPageId;

    public List<Api_RESOURCECENTER_TabVO> tabVOList;
    public Api_RESOURCECENTER_TemplateVO templateVO;

    public boolean isEmpty() {
        // Empty when there are no tabs, no template, or a template without modules; each null
        // check comes before its size call.
        if (tabVOList == null || tabVOList.size() == 0
                || templateVO == null
                || templateVO.moduleVOList == null || templateVO.moduleVOList.size() == 0)
            return true;

        return false;
    }

    public String getTabsAppedStr() {
        StringBuilder builder = new StringBuilder();
        if (!isEmpty()) {
            for (Api_RESOURCECENTER_TabVO vo : tabVOList) {
                // Each id gets a trailing colon, so tabs with template ids 3 and 7 give "3:7:".
                builder.append(vo.templateId + "");
                builder.append(":");
            }
        }
        return builder.toString();
    }

    @Override
    public String toString() {
        return "GetHomePageResp{" +
                "appPageId=" + appPageId +
                "tabVOList=" + tabVOList +
                ", templateVO=" + templateVO +
                '}';
    }
}
