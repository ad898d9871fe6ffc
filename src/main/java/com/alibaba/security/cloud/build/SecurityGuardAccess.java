/*
 * A static shortcut that returns the SecurityGuardManager instance for the given context.
 */
package com.alibaba.security.cloud.build;

import android.content.Context;

import com.alibaba.wireless.security.open.SecurityGuardManager;

/**
 * 安全组件入口
 */
public class SecurityGuardAccess {
    public static SecurityGuardManager getManager(Context context) {
        return SecurityGuardManager.getInstance(context);
    }
}
