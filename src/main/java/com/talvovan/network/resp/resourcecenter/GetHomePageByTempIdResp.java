/*
 * Holds home page tabs and modules as two public lists, both null until assigned.
 */
package com.talvovan.network.resp.resourcecenter;

import com.smart.sdk.api.resp.Api_RESOURCECENTER_ModuleVO;
import com.smart.sdk.api.resp.Api_RESOURCECENTER_TabVO;

import java.util.List;

public class GetHomePageByTempIdResp {
    public List<Api_RESOURCECENTER_TabVO> tabVOList;
    public List<Api_RESOURCECENTER_ModuleVO> moduleVOList;


    @Override
    public String toString() {
        // String concatenation calls each list's toString and prints null for a list that is
        // unset.
        return "GetHomePageResp{" +
                "tabVOList=" + tabVOList +
                "moduleVOList=" + moduleVOList +
                '}';
    }
}
