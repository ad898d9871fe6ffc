// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app, a payment service): no payment is made; every order comes back unpaid.
package com.alipay.sdk.app;

import android.app.Activity;

/**
 * pay() answers in the SDK's "resultStatus={..};memo={..};result={..}" form. The answer is
 * 6001 (not paid, cancelled) unless a test has set another through setNextResultForTest.
 */
public class PayTask {
    private static final String UNPAID = "resultStatus={6001};memo={not paid};result={}";
    private static String nextResult;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    public synchronized String pay(String orderInfo, boolean isShowPayLoading) {
        String result = nextResult != null ? nextResult : UNPAID;
        nextResult = null;
        return result;
    }

    /** Only a test's own call sets the answer of the next pay(). */
    public static synchronized void setNextResultForTest(String result) {
        nextResult = result;
    }
}
