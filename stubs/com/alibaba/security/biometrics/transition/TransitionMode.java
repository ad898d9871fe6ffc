// Stand-in for the Alibaba RealIdentity (face verification service) SDK: screen transition kinds.
package com.alibaba.security.biometrics.transition;

public enum TransitionMode {
    NULL
}
