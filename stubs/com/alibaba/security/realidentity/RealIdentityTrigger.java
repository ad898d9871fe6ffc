// Stand-in for the Alibaba RealIdentity (face verification service) SDK: the environment it talks to.
package com.alibaba.security.realidentity;

public class RealIdentityTrigger {
    public static ALRealIdentityEnv curEnv = ALRealIdentityEnv.ONLINE;
}
