/*
 * getSign returns the same literal for every input and does not read the JSON string.
 */
package com.talvovan.common.utils;

public class SignUtil {
  static String getSign(String jsonString) {
    return "sign";
  }
}
