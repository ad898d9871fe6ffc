/*
 * Holds a token string together with its expiry time as a long.
 */
package com.talvovan.network.resp.im;

public class Api_IM_GetAliyunTokenResult {
    public String token;
    public long expireTime;
}
