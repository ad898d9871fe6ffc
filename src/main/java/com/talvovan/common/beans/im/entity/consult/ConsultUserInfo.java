/*
 * Identifies the consulting user by a user id and a device code string.
 */
package com.talvovan.common.beans.im.entity.consult;

public class ConsultUserInfo {
    public String userId;
    public String deviceCode;
}
