/*
 * Posted by DisPlayHandler once a display's delay window ends. It removes its own entry from the
 * shared pending map, then dispatches the display through WorkDispatcher.
 */
package com.elririx.analysis.core.display;

import com.elririx.analysis.core.WorkDispatcher;
import com.elririx.analysis.utils.Loggers;

import java.util.concurrent.ConcurrentHashMap;

public class DelayRunnable implements Runnable {
    private DisplayBean displayBean;
    private ConcurrentHashMap<String, DelayRunnable> displayBeanMap;

    public DelayRunnable(DisplayBean displayBean, ConcurrentHashMap<String, DelayRunnable> displayBeanMap) {
        this.displayBean = displayBean;
        this.displayBeanMap = displayBeanMap;
    }

    @Override
    public void run() {
        Loggers.i("DelayRunnable run() ...............");
        // The key is freed before dispatch so a later display of the same view schedules a new
        // runnable instead of cancelling this one.
        displayBeanMap.remove(displayBean.getKey());
        WorkDispatcher.getInstance().onDisPalyAnalytics(displayBean);
    }
}
