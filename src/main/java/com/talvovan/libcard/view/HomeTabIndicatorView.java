/*
 * A LinearLayout subclass with only the code and XML constructors; it adds no behavior of its own.
 */
package com.talvovan.libcard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 首页二级分类栏
 */
public class HomeTabIndicatorView extends LinearLayout {

    public HomeTabIndicatorView(Context context) {
        super(context);
    }

    public HomeTabIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
