// Stand-in for the Alibaba RealIdentity (face verification service) SDK: the verification callback.
package com.alibaba.security.realidentity;

public interface ALRealIdentityCallbackExt {
    void onBiometricsStart();

    void onAuditResult(ALRealIdentityResult result, String code);

    void onBiometricsStop(boolean finished);
}
