/*
 * A plain FrameLayout subclass that adds no behaviour of its own. Its three constructors forward
 * to FrameLayout so it can be built in code, inflated from XML, or inflated with a default style
 * attribute.
 */
package com.talvovan.home.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Container of the floating cart button on the buy tab; the binding sets its click (open the cart)
 * and its visibility.
 */
public class CartLayout extends FrameLayout {

    public CartLayout(@NonNull Context context) {
        super(context);
    }

    public CartLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CartLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
