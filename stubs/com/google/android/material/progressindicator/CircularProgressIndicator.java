// Stand-in for material's CircularProgressIndicator (material 1.3.0+, whose resources Debian's aapt cannot compile): a spinning ProgressBar.
package com.google.android.material.progressindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** An indeterminate circular progress spinner. */
public class CircularProgressIndicator extends ProgressBar {

    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyle);
        setIndeterminate(true);
    }

    /** Tints the spinner with the first colour. */
    public void setIndicatorColor(int... indicatorColors) {
        if (indicatorColors.length > 0) {
            // Extra colours are dropped, whereas material cycles through them in indeterminate
            // mode.
            setIndeterminateTintList(android.content.res.ColorStateList.valueOf(indicatorColors[0]));
        }
    }
}
