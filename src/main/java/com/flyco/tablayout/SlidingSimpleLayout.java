/*
 * Adds no behavior to HorizontalNavigationView; both constructors pass straight through, so it can
 * be built in code or inflated from XML.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.simple.HorizontalNavigationView;

/**
 * 首页顶部栏目条
 */
public class SlidingSimpleLayout extends HorizontalNavigationView {

    public SlidingSimpleLayout(Context context) {
        super(context);
    }

    public SlidingSimpleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
