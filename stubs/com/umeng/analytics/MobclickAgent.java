// Stand-in for the Umeng analytics SDK's MobclickAgent (com.umeng.analytics, a vendor analytics service): sends nothing.
package com.umeng.analytics;

/** The app turns Umeng's page and event counting off right after init. */
public class MobclickAgent {

    public static void disable() {
    }
}
