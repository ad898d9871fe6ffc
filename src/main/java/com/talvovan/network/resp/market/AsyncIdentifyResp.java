/*
 * Response holding a success flag, a type, an analyse task id and an excel type.
 */
package com.talvovan.network.resp.market;

public class AsyncIdentifyResp {
    public boolean success;
    public Integer type;
    public String analyseTaskId;
    public int excelType;
}
