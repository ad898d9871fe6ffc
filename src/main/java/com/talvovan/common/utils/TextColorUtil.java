/*
 * Applies a color string to a TextView, using a fixed fallback color when the string is empty or
 * Color.parseColor rejects it; a null view is ignored.
 */
package com.talvovan.common.utils;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

public class TextColorUtil {

  public static void setTextColor(TextView textView, String color) {
    if (textView == null) {
      return;
    }
    try {
      if (!TextUtils.isEmpty(color)) {
        textView.setTextColor(Color.parseColor(color));
      } else {
        textView.setTextColor(Color.parseColor("#696969"));
      }
    } catch (Exception e) {
      e.printStackTrace();
      textView.setTextColor(Color.parseColor("#696969"));
    }
  }
}
