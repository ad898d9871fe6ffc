/*
 * Masks phone numbers for display.
 */
package com.talvovan.base.util;

import android.text.TextUtils;

/**
 * String helpers of the app's pages.
 */
public class StringUtil {

    /** Masks the middle four digits of an 11-digit phone number: 13812345678 -> 138****5678. */
    public static String transformPhone(String phone) {
        // Null, empty or any length other than 11 returns the input unchanged, e.g. a 10-digit
        // number is shown in full.
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
