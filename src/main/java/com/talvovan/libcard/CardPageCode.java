/*
 * Holds one page code string for callers to pass when requesting pages.
 */
package com.talvovan.libcard;

public class CardPageCode {
    public static String APP_JFSC_INDEX = "_APP_JFSC_index";
}
