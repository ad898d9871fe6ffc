// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app, a payment service): no payment is made; every order comes back unpaid.
package com.alipay.sdk.app;

import android.app.Activity;

/**
 * pay() answers in the SDK's "resultStatus={..};memo={..};result={..}" form: 6001 (not paid, cancelled).
 */
public class PayTask {
    private static final String UNPAID = "resultStatus={6001};memo={not paid};result={}";

    public PayTask(Activity activity) {
    }

    /**
     * Returns at once here, while the Alipay SDK's pay blocks until the user leaves the payment
     * screen.
     */
    public String pay(String orderInfo, boolean isShowPayLoading) {
        return UNPAID;
    }
}
