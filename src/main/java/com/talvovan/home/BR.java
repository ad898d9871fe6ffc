/*
 * Assigns each bindable variable name an int id, 0 through 11 in alphabetical order with _all as
 * 0; DataBinderMapperImpl's InnerBrLookup maps these same ids back to the names.
 */
package com.talvovan.home;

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
