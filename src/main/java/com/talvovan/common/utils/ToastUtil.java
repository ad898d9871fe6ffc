/*
 * Shows toasts but suppresses the same message if it was last shown under two seconds ago; a
 * different message is shown at once. showContent and exitTime hold the last message and its time,
 * and all callers share them.
 */
package com.talvovan.common.utils;

import com.hjq.toast.ToastUtils;
import com.talvovan.common.utilcode.util.StringUtils;
import com.talvovan.common.utilcode.util.Utils;

public class ToastUtil {
  private static CharSequence showContent;
  static long exitTime;

  public static void showToast(CharSequence msg) {
    if (StringUtils.isBlankStrict(msg)) return;
    if (msg.equals(showContent)) {
      long showTime = System.currentTimeMillis() - exitTime;
      if (showTime > 2 * 1000) {
        ToastUtils.show(msg);
        showContent = msg;
        exitTime = System.currentTimeMillis();
      }
    } else {
      ToastUtils.show(msg);
      showContent = msg;
      exitTime = System.currentTimeMillis();
    }
  }

  public static void showToast(int resId) {
    try {
      showToast(Utils.getApp().getString(resId));
    } catch (Exception e) {
      // If the resource lookup fails, the id itself is shown as text.
      showToast(String.valueOf(resId));
    }
  }

  public static void debugToast(String msg) {
  }
}
