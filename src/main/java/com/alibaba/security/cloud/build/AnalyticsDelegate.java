/*
 * Process-wide analytics front that forwards event calls to an implementation obtained from the
 * factory held in Singletons.Holder.instance. Callers must go through getInstance, because that is
 * where the forwarding target is looked up. Every other method checks the target and does nothing
 * while it is null. sendEvent widens a string map into an object map and reuses sendEventCode with
 * type 1.
 */
package com.alibaba.security.cloud.build;

import java.util.HashMap;
import java.util.Map;

/**
 *
 * 埋点接口代理
 *
 *
 */
public class AnalyticsDelegate {
    /**
     * Forwarding target. It stays null while no factory is available, and getInstance tries again
     * on each call until one is found.
     */
    public AnalyticsDelegate delegate;

    public static AnalyticsDelegate getInstance() {
        AnalyticsDelegate analyticsDelegate = SingletonHolder.INSTANCE;

        if (analyticsDelegate.delegate == null) {
            AnalyticsFactory analyticsFactory = Singletons.Holder.instance.analyticsFactory;
            analyticsDelegate.delegate = analyticsFactory != null ? analyticsFactory.getAnalyticsDelegate() : null;
        }
        return analyticsDelegate;
    }

    private static final class SingletonHolder {
        public static final AnalyticsDelegate INSTANCE = new AnalyticsDelegate();
    }

    public void sendEventCode(int type, String page, String eventId, Map<String, Object> args) {
        if (delegate != null) {
            delegate.sendEventCode(type, page, eventId, args);
        }
    }

    public void sendTrackedEvent(String page, String eventId, Object actionProps, Object newActionProps, Object o, HashMap<String, String> args) {
        if (delegate != null) {
            delegate.sendTrackedEvent(page, eventId, actionProps, newActionProps, o, args);
        }
    }

    public void sendEvent(String page, String eventId, HashMap<String, String> args){
        // A fresh map is always passed on, so a null args still sends an event, just with empty
        // parameters.
        HashMap<String, Object> extParams = new HashMap<String, Object>();
        if (args != null) {
            extParams.putAll(args);
        }
        this.sendEventCode(1,page,eventId,extParams);
    }

    public void setParams(Map<String, Object> args) {
        if (delegate != null) {
            this.delegate.setParams(args);
        }
    }

    public void flush() {
        if (delegate != null) {
            this.delegate.flush();
        }
    }
}
