/*
 * Keeps the app running after an uncaught throwable. It installs a default uncaught-exception
 * handler that reports to a registered ExceptionHandler and, for the main thread only, enters a
 * loop that calls Looper.loop again after every failure. Each throwable seen there is matched
 * against its outermost 20 stack frames. A Looper.prepare failure raised inside safeMode kills the
 * process, and a throw from Choreographer.doFrame finishes the first unpaused activity found
 * through reflection on ActivityThread. install must run first and later calls are ignored; its
 * flag and handler are static and shared by all paths.
 */
package com.talvovan.common.crashprotect;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

/**
 * 防止抛出异常的时候让APP直接崩溃,进行一些补救措施,做法是在当前线程不断调用`Looper.loop`
 */

public class CrashPatch {

    /**
     * Set on the first install call and never reset, so later calls return at once and keep the
     * first handler.
     */
    private static boolean sInstalled = false;
    /**
     * When null, reports and both stack checks are skipped, but the main thread still re-enters
     * the loop in safeMode.
     */
    private static ExceptionHandler sExceptionHandler;

    /**
     * Always throws, so the class is used only through its static members.
     */
    private CrashPatch() {
        throw new IllegalArgumentException("do not been init");
    }

    /**
     * 使用了此方法之后可以让APP在主线程抛出异常之后可以继续使用，但是需要监听ExceptionHandler的回调,对APK中一些未主动捕获的异常进行处理。
     *
     * @param context 上下文
     */
    public static void install(Context context, ExceptionHandler exceptionHandler) {
        if (sInstalled) {
            return;
        }

        sInstalled = true;
        sExceptionHandler = exceptionHandler;

        // This handler runs for an uncaught throwable on any thread, not only the main one.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                if (null != sExceptionHandler) {
                    sExceptionHandler.uncaughtExceptionHappened(t, e);
                }
                // Only the main thread is recovered; for other threads the handler returns after
                // reporting and that thread ends.
                if (t == Looper.getMainLooper().getThread()) {
                    isLooperPrepareCalledException(e);
                    isChoreographerException(e);
                    // Never returns, so the main thread stays inside this handler from now on.
                    safeMode();
                }
            }
        });
    }

    private static void safeMode() {
        // 当主线程抛出异常或者未捕获的异常时 APP 进入安全模式
        if (sExceptionHandler != null) {
            sExceptionHandler.enterSafeMode();
        }
        // Each pass re-enters the main message loop. A message that throws ends the loop by
        // exception, the throwable is reported as a bandage exception, and the loop is entered
        // again.
        while (true) {
            try {
                Looper.loop();
            } catch (Throwable e) {
                if (sExceptionHandler != null) {
                    isLooperPrepareCalledException(e);
                    isChoreographerException(e);
                    sExceptionHandler.bandageExceptionHappened(e);
                }
            }
        }
    }

    /**
     * 安全模式下出现 Looper.prepare() 未调用的异常时结束进程
     *
     * @param e 捕获的异常
     */
    private static void isLooperPrepareCalledException(Throwable e) {
        if (null == e || null == sExceptionHandler) {
            return;
        }
        final StackTraceElement[] stackTrace = e.getStackTrace();
        if (stackTrace == null) {
            return;
        }
        for (int i = stackTrace.length - 1; i > -1; i--) {
            // Scanning starts at the outermost frame. With 30 frames, indices 29 down to 10 are
            // checked, and index 9 gives 30 - 9 = 21, which stops the scan.
            if (stackTrace.length - i > 20) { // 只遍历20以内的堆栈信息
                return;
            }
            StackTraceElement stackTraceElement = stackTrace[i];
            // Matches only when a frame of safeMode is on the stack and the message says
            // Looper.prepare was not called. For that failure the process ends instead of looping
            // again.
            boolean b = "com.talvovan.common.crashprotect.CrashPatch".equals(stackTraceElement.getClassName())
                    && "CrashPatch.java".equals(stackTraceElement.getFileName())
                    && "safeMode".equals(stackTraceElement.getMethodName())
                    && e.getMessage() != null
                    && e.getMessage().contains("Looper.prepare() wasn't called on this thread");
            if (b) {
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(10);
                return;
            }
        }
    }

    /**
     * 异常发生在 Choreographer.doFrame 中时结束当前未暂停的Activity
     *
     * @param e 捕获的异常
     */
    private static void isChoreographerException(Throwable e) {
        if (null == e || null == sExceptionHandler) {
            return;
        }
        final StackTraceElement[] stackTrace = e.getStackTrace();
        if (stackTrace == null) {
            return;
        }
        for (int i = stackTrace.length - 1; i > -1; i--) {
            if (stackTrace.length - i > 20) { // 只遍历20以内的堆栈信息
                return;
            }
            StackTraceElement stackTraceElement = stackTrace[i];
            // A frame of Choreographer.doFrame means the throw happened while a frame was
            // processed. The return after the first match means at most one activity is finished
            // per throwable.
            boolean b = "android.view.Choreographer".equals(stackTraceElement.getClassName())
                    && "Choreographer.java".equals(stackTraceElement.getFileName())
                    && "doFrame".equals(stackTraceElement.getMethodName());
            if (b) {
                Activity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
                return;
            }
        }
    }

    /**
     * Reads the framework's ActivityThread through reflection: currentActivityThread gives the
     * instance, its mActivities map holds activity records, and the first record whose paused
     * field is false yields its activity field. Which record wins follows the map's iteration
     * order. Returns null if no record is unpaused or one of the five caught reflection exceptions
     * occurs; those are only printed.
     */
    public static Activity getActivity() {
        try {
            Class activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Map activities = (Map) activitiesField.get(activityThread);
            for (Object activityRecord : activities.values()) {
                Class activityRecordClass = activityRecord.getClass();
                Field pausedField = activityRecordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(activityRecord)) {
                    Field activityField = activityRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    Activity activity = (Activity) activityField.get(activityRecord);
                    return activity;
                }
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        return null;
    }
}
