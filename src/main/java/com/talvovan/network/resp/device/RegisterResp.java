/*
 * Two public String fields, each null until something assigns it.
 */
package com.talvovan.network.resp.device;

public class RegisterResp {
    public String certificate;
    public String deviceToken;
}
