/*
 * Request named im.getChart. Its constructor sets security type 0, then stores the given
 * Api_IM_GetChartParam in getChartParam.
 */
package com.talvovan.network.req.im;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "im.getChart")
public class ChartReq extends BaseRequest {
    public Api_IM_GetChartParam getChartParam;

    public ChartReq(Api_IM_GetChartParam getChartParam) {
        setSecurityType(0);
        this.getChartParam = getChartParam;
    }
}
