// Stand-in for the Alibaba RealIdentity (face verification service) SDK: the audit outcomes.
package com.alibaba.security.realidentity;

public enum ALRealIdentityResult {
    AUDIT_PASS,
    AUDIT_FAIL,
    AUDIT_NOT,
    AUDIT_IN_AUDIT,
    AUDIT_EXCEPTION
}
