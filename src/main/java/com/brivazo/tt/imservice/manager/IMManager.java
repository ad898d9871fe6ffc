/*
 * One static context is shared by all IM managers: setContext keeps the application context of
 * whatever it is given, and getContext falls back to the application singleton when nothing was
 * set. Subclasses implement reset to drop per-user state.
 */
package com.brivazo.tt.imservice.manager;

import android.content.Context;

import com.talvovan.common.base.SimpleBaseApplication;

/**
 * Base of the IM managers: the context they work in (the service's, else the application's) and
 * a reset for logout.
 */
public abstract class IMManager {

    private static Context ctx;

    public static void setContext(Context context) {
        // Keeping the application context rather than the caller's own avoids holding a service or
        // activity past its lifetime; a null argument throws.
        ctx = context.getApplicationContext();
    }

    protected static Context getContext() {
        if (ctx == null) {
            ctx = SimpleBaseApplication.getInstance().getApplicationContext();
        }
        return ctx;
    }

    /** drops all state of the logged-in IM user */
    public abstract void reset();
}
