/*
 * Request for user.agreePrivacyAgreement with security type 8192. It carries a single agreement
 * flag, which the constructor sets.
 */
package com.talvovan.network.req.user;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

/**
 * 用户是否同意隐私政策
 */
@Req(name = "user.agreePrivacyAgreement")
public class PrivacyAgreementReq extends BaseRequest {

    /**
     * true：是（同意） false ：否（不同意）
     */
    private boolean agreePrivacyAgreement;

    public PrivacyAgreementReq(boolean agreePrivacyAgreement) {
        setSecurityType(8192);
        this.agreePrivacyAgreement = agreePrivacyAgreement;
    }

    /**
     * Returns the flag as last set by the constructor or the setter.
     */
    public boolean isAgreePrivacyAgreement() {
        return agreePrivacyAgreement;
    }

    /**
     * Overwrites the value that was passed to the constructor.
     */
    public void setAgreePrivacyAgreement(boolean agreePrivacyAgreement) {
        this.agreePrivacyAgreement = agreePrivacyAgreement;
    }
}
