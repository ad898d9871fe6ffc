/*
 * Forwards onPause and onResume to the analytics agent class named in the static block through
 * reflection, so that class need not be present at compile time. The methods are looked up once
 * when this class loads. If lookup fails they stay null, and each call then just prints the
 * resulting exception.
 */
package com.talvovan.common.utils;

import android.content.Context;

import java.lang.reflect.Method;

public class MoboClickProxy {
  private static Class moboClick;
  private static Method onPause;
  private static Method onResume;

  static {
    try {
      moboClick = Class.forName("com.umeng.analytics.MobclickAgent");
      onPause = moboClick.getDeclaredMethod("onPause", Context.class);
      onResume = moboClick.getDeclaredMethod("onResume", Context.class);
    } catch (ClassNotFoundException e) {
      e.printStackTrace();
    } catch (NoSuchMethodException e) {
      e.printStackTrace();
    }
  }

  public static void onPause(Context context) {
    try {
      onPause.invoke(null, context);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void onResume(Context context) {
    try {
      onResume.invoke(null, context);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
