/*
 * Holds string keys for intent extras and integer request or result codes shared between screens.
 */
package com.talvovan.common.constants;

public class IntentConstants {

    public static final String EXTRA_BIZ_TYPE = "TYPE";

    public static final String EXTRA_ITEM_ID = "ITEM_ID";

    public static final String EXTRA_SERVICE_TIME = "SERVICE_TIME";
    public static final String EXTRA_POINT = "POINT";

    /**
     * These codes are plain ints with no uniqueness check, so a new code must not reuse 1, 10,
     * 12289 or 19.
     */
    public static final int REQUEST_CODE_CHANGE_PWD = 1;
    public static final int START_FROM_NOTIFICATION = 12289;
    public static final int LOGIN_RESULT = 10;

    // 评价
    public static final int REQUEST_CODE_COMMENT = 19;
}
