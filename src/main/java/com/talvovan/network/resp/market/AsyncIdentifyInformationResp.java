/*
 * Result of an asynchronous identify task: a status code, the identified items, and the success,
 * failure and total counts. success() checks for status 1 and fail() checks for 3, so any other
 * status makes both return false.
 */
package com.talvovan.network.resp.market;

import java.io.Serializable;
import java.util.ArrayList;

public class AsyncIdentifyInformationResp implements Serializable {
    public int status;
    public ArrayList<Api_MARKET_ItemInformationIdentifyResult_Resp.Api_MARKET_ItemInformationIdentifyVO> itemVOList;
    public Integer failedNum;
    public Integer totalNum;
    public Integer successNum;
    public String failedFileKey;


    public boolean success() {
        return status == 1;
    }

    public boolean fail() {
        return status == 3;
    }
}
