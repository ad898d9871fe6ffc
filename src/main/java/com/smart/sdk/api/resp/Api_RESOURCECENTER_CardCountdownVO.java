/*
 * Plain holder for a countdown number and its remaining seconds, with no JSON mapping.
 */
package com.smart.sdk.api.resp;

public class Api_RESOURCECENTER_CardCountdownVO {
    public String cardCountdownNo;
    public long remainderSecond;
}
