/*
 * Reads the install channel from the application environment and resets stored user state at
 * logout.
 */
package com.talvovan.base.util;

import android.content.Context;

import com.talvovan.common.base.SimpleBaseApplication;
import com.talvovan.common.utils.SPUtils;

/**
 * Local app state: the install channel, and clearing the signed-in user's local data at logout.
 */
public class LocalUtils {

    public static String getChannel(Context context) {
        return SimpleBaseApplication.getInstance().getSimpleEnvironment().getChannel();
    }

    /** Clears what the device keeps for the signed-in user: web token, org choice, certification. */
    public static void outLogin(Context context) {
        // The web token is stored as an empty value with -1 and its update time is reset to 0. The
        // org name and id are overwritten with empty strings in the shared SPUtils instance, not
        // removed.
        SPUtils.setWebUserToken(context, "", -1L);
        SPUtils.setLastUpdateWtkTime(context, 0L);
        SPUtils.setCompanyCertify(context, false);
        SPUtils.getInstance().put("curOrgName", "");
        SPUtils.getInstance().put("curOrgId", "");
    }
}
