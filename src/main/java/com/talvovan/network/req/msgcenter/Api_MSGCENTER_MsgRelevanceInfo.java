/*
 * Write-only holder of a phone number and a push registration id; both stay null until their
 * setters run.
 */
package com.talvovan.network.req.msgcenter;

/**
 * 推送注册信息：手机号与推送注册 ID
 */
public class Api_MSGCENTER_MsgRelevanceInfo {
    private String phoneNum;
    private String registrationId;

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }
}
