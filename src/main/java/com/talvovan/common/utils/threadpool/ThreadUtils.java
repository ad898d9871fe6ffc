/*
 * Background tasks run on one scheduled pool of four core threads, starting at once or after a
 * delay. runOnUIThread runs a task directly when already on the main thread, and otherwise posts
 * it to the main looper's queue. The Futures from submit and schedule are not handed back, so an
 * exception thrown by a task stays in its Future.
 */
package com.talvovan.common.utils.threadpool;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 线程池: background work on a shared pool, UI work on the main looper.
 */
public class ThreadUtils {
    private static final ScheduledExecutorService POOL = Executors.newScheduledThreadPool(4);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void submit(Runnable runnable) {
        POOL.submit(runnable);
    }

    /** Runs the task on the pool after delayMillis milliseconds. */
    public static void submitDelay(Runnable runnable, long delayMillis) {
        POOL.schedule(runnable, delayMillis, TimeUnit.MILLISECONDS);
    }

    public static void runOnUIThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
