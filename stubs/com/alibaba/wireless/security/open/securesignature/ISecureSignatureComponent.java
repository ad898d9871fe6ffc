// Stand-in for Alibaba SecurityGuard (com.alibaba.wireless.security): the request signer.
package com.alibaba.wireless.security.open.securesignature;

import com.alibaba.wireless.security.open.SecurityGuardParamContext;

public interface ISecureSignatureComponent {
    String signRequest(SecurityGuardParamContext paramContext, String authCode);
}
