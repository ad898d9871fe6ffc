/*
 * One instance, created when the nested Holder is first used, carries a shared analyticsFactory
 * field that stays null until something assigns it.
 */
package com.alibaba.security.cloud.build;

/**
 * 全局单例
 */
public class Singletons {
    public AnalyticsFactory analyticsFactory;

    public static final class Holder {
        public static final Singletons instance = new Singletons();
    }
}
