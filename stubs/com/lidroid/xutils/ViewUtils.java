// Stand-in for xUtils' ViewUtils (com.lidroid.xutils, not served): view injection by annotations.
package com.lidroid.xutils;

import android.app.Activity;

/** The project marks no field for injection, so inject finds nothing to set. */
public class ViewUtils {
    /**
     * Empty here, whereas xUtils sets annotated view fields and binds click handlers.
     */
    public static void inject(Activity activity) {
    }
}
