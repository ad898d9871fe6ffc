/*
 * Abstract callbacks for crash handling. The final, package-private wrappers are what code in this
 * package calls, and each one runs the matching subclass hook inside a catch of Throwable.
 * Subclasses implement only the three protected methods and cannot replace the wrappers.
 */
package com.talvovan.common.crashprotect;

/**
 * Callbacks of CrashPatch. An exception thrown by a callback is printed and dropped, so it cannot
 * end the loop that keeps the main thread alive.
 */
public abstract class ExceptionHandler {

    final void uncaughtExceptionHappened(Thread thread, Throwable throwable) {
        try {
            onUncaughtExceptionHappened(thread, throwable);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    final void bandageExceptionHappened(Throwable throwable) {
        try {
            onBandageExceptionHappened(throwable);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    final void enterSafeMode() {
        try {
            onEnterSafeMode();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * An exception no one caught, on any thread.
     */
    protected abstract void onUncaughtExceptionHappened(Thread thread, Throwable throwable);

    /**
     * An exception thrown on the main thread while it runs in safe mode.
     */
    protected abstract void onBandageExceptionHappened(Throwable throwable);

    /**
     * The main thread has failed and now keeps running its loop inside CrashPatch.
     */
    protected abstract void onEnterSafeMode();
}
