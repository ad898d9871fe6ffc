/*
 * Each constant names one bindable variable. DataBinderMapperImpl in this module maps only _all,
 * darkTheme and loadingText back to names; convertBrIdToString gives null for the rest.
 */
package com.talvovan.module_ui_common;

/**
 * A class containing data binding's binding id definitions.
 * <p>
 * Only indices that are larger than known integer by this library are defined to avoid collision.
 */
public class BR {
    /**
     * Id 0 is _all; the other ids run 1 to 11 in alphabetical order of their names, so each is
     * unique.
     */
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
