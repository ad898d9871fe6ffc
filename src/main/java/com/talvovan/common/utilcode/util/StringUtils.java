/*
 * Null-tolerant string checks and comparisons, number parsing that gives 0 or false instead of
 * throwing, and URL query building.
 */
package com.talvovan.common.utilcode.util;

import android.net.Uri;

import java.util.Map;

/**
 * String checks and lenient number parsing (a bad or empty number gives 0 / false).
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /** Null, empty, only whitespace, or the text "null". */
    public static boolean isBlankStrict(CharSequence s) {
        if (s == null) {
            return true;
        }
        String t = s.toString().trim();
        // Trims first, so "", "  ", "NULL" and " null " all count as blank.
        return t.isEmpty() || "null".equalsIgnoreCase(t);
    }

    public static boolean isNotBlankStrict(CharSequence s) {
        return !isBlankStrict(s);
    }

    /**
     * Compares content whatever the CharSequence type: a String and a StringBuilder holding the
     * same characters are equal. The length check avoids building strings when the lengths differ.
     */
    public static boolean equals(CharSequence a, CharSequence b) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null || a.length() != b.length()) {
            return false;
        }
        return a.toString().equals(b.toString());
    }

    public static boolean equalsIgnoreCase(String a, String b) {
        // Two nulls are equal; a null and a non-null are not.
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    public static int parseInt(String s) {
        try {
            // Trimming lets " 42 " parse as 42. Null, overflow such as "3000000000", or "4.5" all
            // land in the catch and give 0, the same result as a real "0".
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static long parseLong(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (Exception e) {
            return 0L;
        }
    }

    /**
     * Double.parseDouble also accepts forms such as "1e3" and "NaN".
     */
    public static double parseDouble(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (Exception e) {
            return 0d;
        }
    }

    public static boolean parseBoolean(String s) {
        // Only "true" in any case, or "1", counts as true; "yes" or "2" give false.
        return s != null && ("true".equalsIgnoreCase(s.trim()) || "1".equals(s.trim()));
    }

    /** Appends the map as query parameters (URL-encoded) to the url. */
    public static String buildUrlWithParams(String url, Map<String, ?> params) {
        // With nothing to add, the url comes back untouched, and a null url comes back as null.
        if (url == null || params == null || params.isEmpty()) {
            return url;
        }
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            // Null values become empty parameters ("key=") instead of being skipped; parameter
            // order follows the map's iteration order.
            builder.appendQueryParameter(entry.getKey(), entry.getValue() == null ? "" : String.valueOf(entry.getValue()));
        }
        return builder.build().toString();
    }
}
