package com.talvovan.network.resp.resourcecenter;

/**
 * value is a primitive, so it stays false when never set.
 */
public class PrivacyAgreementResp {

    /**
     * 是否第一次弹框 对应值（0-  1-否）
     */
    public boolean value;

}
