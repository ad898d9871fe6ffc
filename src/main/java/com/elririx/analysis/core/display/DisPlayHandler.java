/*
 * Singleton that holds display events for a delay window before they are dispatched. init must run
 * first, because it creates the pending map and starts the background HandlerThread whose looper
 * runs the delayed tasks. A display with validDelayTime below 1 is dispatched at once. Otherwise
 * the first report for a view key schedules a DelayRunnable, and a second report for that key
 * within the window cancels it, so neither report is sent.
 */
package com.elririx.analysis.core.display;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.elririx.analysis.core.WorkDispatcher;
import com.elririx.analysis.utils.Loggers;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class DisPlayHandler {

    private static class DisPlayHandlerHolder {
        private final static DisPlayHandler globalConfig = new DisPlayHandler();
    }

    private DisPlayHandler() {
    }

    public static DisPlayHandler getInstance() {
        return DisPlayHandlerHolder.globalConfig;
    }

    private HandlerThread patcher;
    private Handler handler;
    /**
     * Pending runnables keyed by getKey; each DelayRunnable holds the same map and removes its own
     * key when it fires.
     */
    private ConcurrentHashMap<String, DelayRunnable> displayBeanMap;

    public void init() {
        displayBeanMap = new ConcurrentHashMap<>(128);
        patcher = new HandlerThread("patcher");
        patcher.start();
        handler = new Handler(patcher.getLooper());
    }

    /**
     * Overwrites each bean's isDelay with true before handling it.
     */
    public void onDisplayEventDelay(List<DisplayBean> displayBeans) {
        if (displayBeans == null) {
            return;
        }
        for (DisplayBean displayBean : displayBeans) {
            displayBean.isDelay = true;
            onDisplayEvent(displayBean);
        }
    }

    public void onDisplayEvent(List<DisplayBean> displayBeans, boolean isDelay) {
        if (displayBeans == null) {
            return;
        }
        for (DisplayBean displayBean : displayBeans) {
            displayBean.isDelay = isDelay;
            onDisplayEvent(displayBean);
        }
    }

    public void onDisplayEvent(DisplayBean displayBean) {
        if (displayBean == null) {
            return;
        }
        if (TextUtils.isEmpty(displayBean.displayId)) {
            return;
        }
        // Example: validDelayTime 0 dispatches now, while 2000 holds the event for two seconds.
        if (displayBean.validDelayTime < 1) {
            WorkDispatcher.getInstance().onDisPalyAnalytics(displayBean);
        } else {
            Loggers.i("displayBeanMap size" + "  ==..................." + displayBeanMap.size());
            // A repeat within the window cancels the pending runnable and sends nothing; the key
            // is then freed, so the next report starts a new window.
            if (displayBeanMap.containsKey(displayBean.getKey())) {
                DelayRunnable delayRunnable = displayBeanMap.get(displayBean.getKey());
                // get returns null if the entry was removed after containsKey; this report is then
                // dropped.
                if (delayRunnable != null) {
                    Loggers.i("removeCallbacks" + "...................");
                    handler.removeCallbacks(delayRunnable);
                    displayBeanMap.remove(displayBean.getKey());
                }
            } else {
                Loggers.i("postDelayed" + "...................");
                DelayRunnable delayRunnable = new DelayRunnable(displayBean, displayBeanMap);
                displayBeanMap.put(displayBean.getKey(), delayRunnable);
                handler.postDelayed(delayRunnable, displayBean.validDelayTime);
            }
        }
    }

}
