/*
 * Wraps the list of banner entries in a single swipes field with a plain getter and setter.
 */
package com.talvovan.common.beans.net.model.home;

import java.util.List;

public class SwipeBean {
    private List<SwipeBannerData> swipes;

    public List<SwipeBannerData> getSwipes() {
        return swipes;
    }

    public void setSwipes(List<SwipeBannerData> swipes) {
        this.swipes = swipes;
    }
}
