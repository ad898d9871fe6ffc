/*
 * Gets resultStatus from the raw string. It splits the string on ";" and, for the part that starts
 * with resultStatus, takes the text between "resultStatus={" and that part's last "}". Other parts
 * are ignored, and an empty input leaves the status null.
 */
package com.talvovan.app.pay.alipay;

import android.text.TextUtils;

/**
 * 支付宝支付结果："resultStatus={9000};memo={...};result={...}"
 */
public class PayResult {
    private String resultStatus;

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String part : rawResult.split(";")) {
            if (part.startsWith("resultStatus")) {
                resultStatus = value(part, "resultStatus");
            }
        }
    }

    private static String value(String content, String key) {
        String prefix = key + "={";
        return content.substring(content.indexOf(prefix) + prefix.length(), content.lastIndexOf("}"));
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
