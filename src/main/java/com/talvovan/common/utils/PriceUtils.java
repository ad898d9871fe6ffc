/*
 * Formats prices for display: integer fen or jiao amounts become yuan strings, numbers are grouped
 * or rounded, and unit codes or names become unit suffixes. The methods are stateless;
 * convertPriceNoSymbolExceptLastZero relies on getExceptLastZeroIndex to trim trailing zero
 * decimals.
 */
package com.talvovan.common.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class PriceUtils {

  /**
   * 把 long 型分价格转为 元，在最后小数位是0的时候会去掉这位。
   *
   * @param price long 型分价格。
   * @return 元。
   */
  public static String convertPriceNoSymbolExceptLastZero(long price) {
    // Works on the decimal digits, taking the last two as fen and the rest as yuan. Examples: 1230
    // gives "12.3", 1205 gives "12.05" and 1200 gives "12".
    String priceStr = String.valueOf(price);
    if (priceStr.length() > 2) {
      String yuanStr = priceStr.substring(0, priceStr.length() - 2);
      String pointStr = priceStr.substring(priceStr.length() - 2);
      int index = getExceptLastZeroIndex(pointStr);
      switch (index) {
        case -1:
          return yuanStr;
        case 0:
          return yuanStr + "." + pointStr.substring(0, 1);
        case 1:
          return yuanStr + "." + pointStr;
        default:
      }
    } else {
      // Two digits: 50 gives "0.5" and 15 gives "0.15".
      if (priceStr.length() == 2) {
        int index = getExceptLastZeroIndex(priceStr);
        switch (index) {
          case 0:
            return "0." + priceStr.substring(0, 1);
          case 1:
            return "0." + priceStr;
          case -1:
            return "0";
          default:
        }
      } else {
        // Single digit: 0 gives "0" and 5 gives "0.05".
        if ("0".equals(priceStr)) {
          return "0";
        } else {
          return "0.0" + priceStr;
        }
      }
    }
    return priceStr;
  }

  /**
   * 把以角为单位的价格转为元
   * 整数元时不带小数，否则保留一位小数
   * 例如传入 18 显示为 1.8，传入 100 显示为 10
   */
  public static String pointToYuanOne(long point) {
    // Converts jiao to fen so whole yuan can be detected with a modulo: 18 becomes 180 and prints
    // as "1.8", while 100 becomes 1000 and prints as "10".
    long roundFen = point * 10;

    if (roundFen >= 100) {
      if (roundFen % 100 == 0) {
        return String.valueOf(roundFen / 100);
      } else {
        DecimalFormat decimalFormat = new DecimalFormat("#########0.0");
        float yuan = ((float) roundFen) / 100;
        return decimalFormat.format(yuan);
      }
    } else {
      // Amounts under one yuan always keep one decimal, e.g. 5 gives "0.5" and 0 gives "0.0".
      DecimalFormat decimalFormat = new DecimalFormat("#########0.0");
      float yuan = ((float) roundFen) / 100;
      return decimalFormat.format(yuan);
    }
  }

  /**
   * Returns the index of the last non-zero digit, or -1 if all are zero: "30" gives 0, "05" gives
   * 1 and "00" gives -1.
   */
  private static int getExceptLastZeroIndex(String pointPrice) {
    for (int i = pointPrice.length() - 1; i >= 0; i--) {
      if (pointPrice.charAt(i) != '0') {
        return i;
      }
    }

    return -1;
  }

  /**
   * 千分位隔断 e.g. 1,800
   */
  public static String formatPrice(String price) {
    DecimalFormat decimalFormat = new DecimalFormat("#,###");
    // The string must parse as a long, otherwise NumberFormatException is thrown; "1800" gives
    // "1,800".
    return decimalFormat.format(Long.parseLong(price));
  }

  /**
   * 格式化吨价，保留一位小数
   */
  public static String formatDunPrice(float price) {
    // Rounds half-up on the float's exact binary value, then prints through double, so 2.25f gives
    // "2.3" and 10f gives "10.0".
    BigDecimal bigDecimal = new BigDecimal(price).setScale(1, BigDecimal.ROUND_HALF_UP);
    return String.valueOf(bigDecimal.doubleValue());
  }

  /**
   * 格式化涨跌幅
   */
  public static String formatZhangDieRate(float price) {
    // Rounds half-up to two decimals, but the double's string form drops trailing zeros: 0.125f
    // gives "0.13" and 1.5f gives "1.5".
    BigDecimal bigDecimal = new BigDecimal(price).setScale(2, BigDecimal.ROUND_HALF_UP);
    return String.valueOf(bigDecimal.doubleValue());
  }

  /**
   * Matches codes or Chinese unit names exactly and case-sensitively; null, empty or unknown
   * values fall back to the per-ton suffix.
   */
  public static String getPriceUnitName(String valuationUnitValue) {
    if (!TextUtils.isEmpty(valuationUnitValue)) {
      if (valuationUnitValue.contentEquals("TON")) {
        return "/吨";
      } else if (valuationUnitValue.contentEquals("SHEET")) {
        return "/张";
      } else if (valuationUnitValue.contentEquals("KG")) {
        return "/千克";
      } else if (valuationUnitValue.contentEquals("ROOT")) {
        return "/根";
      } else if (valuationUnitValue.contentEquals("PIECE")) {
        return "/件";
      } else if (valuationUnitValue.contentEquals("AN")) {
        return "/个";
      } else if (valuationUnitValue.contentEquals("吨")) {
        return "/吨";
      } else if (valuationUnitValue.contentEquals("张")) {
        return "/张";
      } else if (valuationUnitValue.contentEquals("千克")) {
        return "/千克";
      } else if (valuationUnitValue.contentEquals("根")) {
        return "/根";
      } else if (valuationUnitValue.contentEquals("件")) {
        return "/件";
      } else if (valuationUnitValue.contentEquals("个")) {
        return "/个";
      }
    }
    return "/吨";
  }
}
