/*
 * Holds the verification status (boxed, so it may be null), an error code and message, a success
 * flag and extra text.
 */
package com.talvovan.network.resp.contract;

public class BiometricAuthResp {

    public Integer verifyStatus;
    public int errorCode;
    public String errorMessage;
    public boolean success;
    public String extendMsg;
}
