// Stand-in for the Alibaba RealIdentity face verification service (CloudRealIdentityTrigger): no camera capture, no vendor server.
package com.alibaba.security.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.security.biometrics.theme.ALBiometricsConfig;
import com.alibaba.security.realidentity.ALRealIdentityCallbackExt;
import com.alibaba.security.realidentity.ALRealIdentityResult;

/**
 * Runs the callback sequence of a verification on the main thread. Nothing here captures or
 * compares a face, so a verification ends as not done (AUDIT_NOT, code "-1") unless a test has
 * set another outcome with {@link #setOutcome}. Without initialize or a token it ends in
 * AUDIT_EXCEPTION.
 */
public class CloudRealIdentityTrigger {
    private static Context appContext;
    private static ALBiometricsConfig config;
    private static ALRealIdentityResult outcome = ALRealIdentityResult.AUDIT_NOT;
    private static String outcomeCode = "-1";

    public static void initialize(Context context, boolean useLocal, ALBiometricsConfig biometricsConfig) {
        appContext = context.getApplicationContext();
        config = biometricsConfig;
    }

    /** For tests only: the outcome the next verifications report. */
    public static void setOutcome(ALRealIdentityResult result, String code) {
        outcome = result;
        outcomeCode = code;
    }

    /**
     * The context is not used and no screen opens here, while the SDK opens its own face-capture
     * screen.
     */
    public static void startVerifyByNative(Context context, final String verifyToken, final ALRealIdentityCallbackExt callback) {
        final boolean ready = appContext != null && !TextUtils.isEmpty(verifyToken);
        final ALRealIdentityResult result = outcome;
        final String code = outcomeCode;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!ready) {
                    callback.onAuditResult(ALRealIdentityResult.AUDIT_EXCEPTION, "-1");
                    return;
                }
                callback.onBiometricsStart();
                callback.onBiometricsStop(result == ALRealIdentityResult.AUDIT_PASS);
                callback.onAuditResult(result, code);
            }
        });
    }
}
