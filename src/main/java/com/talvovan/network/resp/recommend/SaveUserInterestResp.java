/*
 * Carries a single public boolean result, false until set.
 */
package com.talvovan.network.resp.recommend;

public class SaveUserInterestResp {
    public boolean value;
}
