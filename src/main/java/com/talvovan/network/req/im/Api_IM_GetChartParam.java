/*
 * Parameters ChartReq sends: a user id, a chart message id and a device id.
 */
package com.talvovan.network.req.im;

public class Api_IM_GetChartParam {
    public long userId;
    public String chartMsgId;
    public String deviceId;

}
