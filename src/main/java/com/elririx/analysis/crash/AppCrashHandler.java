package com.elririx.analysis.crash;

import android.util.Log;

import com.elririx.analysis.core.UpcrashLogWork;
import com.elririx.analysis.core.WorkDispatcher;
import com.elririx.analysis.utils.CrashHelper;
import com.elririx.analysis.utils.Loggers;
import com.elririx.analysis.utils.ParamsUtil;

import org.json.JSONObject;

/**
 * Installed as the default uncaught-exception handler when created. A crash is saved as an error
 * record in an ach_ file (CrashHelper) and then handed to the handler that was there before, so
 * the process still ends as it would have. Files saved by earlier runs are uploaded on creation.
 */
public class AppCrashHandler implements Thread.UncaughtExceptionHandler {

    private final Thread.UncaughtExceptionHandler defaultHandler;

    public AppCrashHandler() {
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
        WorkDispatcher.getInstance().upload(new UpcrashLogWork());
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        try {
            JSONObject json = ParamsUtil.errorlog(Log.getStackTraceString(e));
            if (json != null) {
                CrashHelper.saveLog(json.toString());
            }
        } catch (Throwable ex) {
            Loggers.e(ex);
        }
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(t, e);
        }
    }
}
