/*
 * Measures a view outside any parent to learn its natural size, for example before it is laid out.
 */
package com.talvovan.common.utilcode.util;

import android.view.View;
import android.view.ViewGroup;

/**
 * View measuring.
 */
public final class SizeUtils {

    private SizeUtils() {
    }

    /** Measures the view unconstrained (or at its fixed size); returns {width, height}. */
    public static int[] measureView(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            // A view not yet in a layout has no params, so it is measured as if it had
            // match-parent width and wrap-content height.
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // A parent spec of 0 is UNSPECIFIED with size 0, so a fixed width becomes exact, while
        // match-parent or wrap-content leaves the view free to take its natural width.
        int widthSpec = ViewGroup.getChildMeasureSpec(0, 0, lp.width);
        // A positive fixed height is exact; wrap, match or 0 are measured without a limit.
        int heightSpec = lp.height > 0
                ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        return new int[]{view.getMeasuredWidth(), view.getMeasuredHeight()};
    }
}
