/*
 * Adds nothing to FrameLayout beyond a constructor that takes a context.
 */
package com.talvovan.boombutton.BoomButtons;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * 弹出菜单中的一个按钮
 */
public class BoomButton extends FrameLayout {

    public BoomButton(Context context) {
        super(context);
    }
}
