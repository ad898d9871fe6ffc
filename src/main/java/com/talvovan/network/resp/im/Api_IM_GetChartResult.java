/*
 * Holds chart data as one raw JSON string for the caller to parse.
 */
package com.talvovan.network.resp.im;

public class Api_IM_GetChartResult {
    public String json;
}
