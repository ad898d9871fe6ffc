/*
 * Response envelope with a result code and message, a total page count for paging, a single
 * counting result in data, and a list of history entries in dataList.
 */
package com.talvovan.module_count_rebar.api.req;

import com.talvovan.module_count_rebar.api.resp.Api_RESOURCECENTER_ReberResultDto;
import com.talvovan.module_count_rebar.api.resp.Api_RESOURCECENTER_SmartReberResult;

import java.util.List;

public class Api_RESOURCECENTER_BaseResult {
    public int resultCode;
    public String resultMsg;
    public int totalPage;
    public Api_RESOURCECENTER_SmartReberResult data;
    public List<Api_RESOURCECENTER_ReberResultDto> dataList;
}
