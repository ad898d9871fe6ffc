/*
 * Runnable that calls CrashHelper.upcrashLog on whichever executor runs it.
 */
package com.elririx.analysis.core;

import com.elririx.analysis.utils.CrashHelper;

public class UpcrashLogWork implements Runnable {

    @Override
    public void run() {
        CrashHelper.upcrashLog();
    }

}
