/*
 * A horizontal LinearLayout for one settings row. Both constructors end in the two-argument one,
 * which sets orientation and gravity after super has read the XML attributes, so these values win
 * over any given in a layout file.
 */
package com.talvovan.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * One row of the settings page: its children (title, value, arrow) side by side, centred
 * vertically.
 */
public class AppSettingItem extends LinearLayout {

    public AppSettingItem(Context context) {
        this(context, null);
    }

    public AppSettingItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }
}
