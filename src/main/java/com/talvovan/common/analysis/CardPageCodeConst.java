/*
 * Holds page-code strings for the points-mall pages as non-final static fields, with no methods.
 */
package com.talvovan.common.analysis;

public class CardPageCodeConst {
    public static String JIFEN_MALL_HOME = "_APP_JFSC_index";
    public static String JIFEN_MALL_INDEX = "_APP_JFSC";
    public static String JIFEN_MALL_INDEX_2 = "_APP_JFCH";
    public static String INTEGRAL_MALL_DETAIL = "INTEGRAL_MALL_DETAIL";

}
