/*
 * A TextView styled as a badge entirely in its constructor, whose text UnreadMsgUtils sets.
 */
package com.flyco.tablayout.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 未读消息提示: 红色圆角底, 白色数字
 */
public class MsgView extends TextView {

    public MsgView(Context context) {
        this(context, null);
    }

    public MsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#FFF23030"));
        // A 100px radius rounds a small badge's ends into a circle or pill.
        bg.setCornerRadius(100);
        setBackground(bg);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        // Drops the font's extra top and bottom spacing so digits sit centered in a small badge.
        setIncludeFontPadding(false);
    }
}
