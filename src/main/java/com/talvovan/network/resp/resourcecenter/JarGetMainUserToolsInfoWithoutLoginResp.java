/*
 * Holds just a tool list, with the same element type as the logged-in tools response, stored and
 * returned by reference.
 */
package com.talvovan.network.resp.resourcecenter;

import com.smart.sdk.api.resp.Api_RESOURCECENTER_UserToolDto;

import java.util.List;

public class JarGetMainUserToolsInfoWithoutLoginResp {
    private List<Api_RESOURCECENTER_UserToolDto> tools;

    public List<Api_RESOURCECENTER_UserToolDto> getTools() {
        return tools;
    }

    public void setTools(List<Api_RESOURCECENTER_UserToolDto> tools) {
        this.tools = tools;
    }
}
