/*
 * Fixed integer ids for bindable variable names, from _all at 0 up to viewModel at 11, used as
 * keys when binding variables are set.
 */
package com.talvovan.home.publish;

public class BR {
  public static final int _all = 0;

  public static final int callback = 1;

  public static final int curReason = 2;

  public static final int darkTheme = 3;

  public static final int data = 4;

  public static final int homeViewModel = 5;

  public static final int info = 6;

  public static final int itemData = 7;

  public static final int loadingText = 8;

  public static final int mode = 9;

  public static final int model = 10;

  public static final int viewModel = 11;
}
