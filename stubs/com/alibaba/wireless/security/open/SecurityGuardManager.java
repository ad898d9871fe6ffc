// Stand-in for Alibaba SecurityGuard (com.alibaba.wireless.security): holds no security image, no keys or secrets.
package com.alibaba.wireless.security.open;

import android.content.Context;

import com.alibaba.wireless.security.open.securesignature.ISecureSignatureComponent;
import com.alibaba.wireless.security.open.staticdatastore.IStaticDataStoreComponent;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * The store has no security image, so every app key is empty, and a signature is the plain
 * SHA-1 hex of the request's "INPUT" text (no secret is involved).
 */
public class SecurityGuardManager {
    private static SecurityGuardManager instance;

    private final IStaticDataStoreComponent staticDataStore = new IStaticDataStoreComponent() {
        @Override
        public String getAppKeyByIndex(int index, String authCode) {
            return "";
        }
    };

    private final ISecureSignatureComponent secureSignature = new ISecureSignatureComponent() {
        @Override
        public String signRequest(SecurityGuardParamContext paramContext, String authCode) {
            String input = paramContext.paramMap == null ? null : paramContext.paramMap.get("INPUT");
            if (input == null) {
                return null;
            }
            try {
                byte[] digest = MessageDigest.getInstance("SHA-1").digest(input.getBytes(StandardCharsets.UTF_8));
                StringBuilder hex = new StringBuilder();
                for (byte b : digest) {
                    hex.append(String.format("%02x", b));
                }
                return hex.toString();
            } catch (Exception e) {
                return null;
            }
        }
    };

    /**
     * Here getInstance ignores the context and never fails, while SecurityGuard initializes from
     * the context and throws SecException when that fails.
     */
    public static synchronized SecurityGuardManager getInstance(Context context) {
        if (instance == null) {
            instance = new SecurityGuardManager();
        }
        return instance;
    }

    public IStaticDataStoreComponent getStaticDataStoreComp() {
        return staticDataStore;
    }

    public ISecureSignatureComponent getSecureSignatureComp() {
        return secureSignature;
    }
}
