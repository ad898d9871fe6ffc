/*
 * Supplies an AnalyticsDelegate; Singletons keeps one implementation of this interface in its
 * analyticsFactory field.
 */
package com.alibaba.security.cloud.build;

/**
 * 埋点代理工厂
 */
public interface AnalyticsFactory {
    AnalyticsDelegate getAnalyticsDelegate();
}
