// Stand-in for the Alibaba RealIdentity (face verification service) SDK: its server environments.
package com.alibaba.security.realidentity;

public enum ALRealIdentityEnv {
    DAILY,
    PRE,
    ONLINE
}
