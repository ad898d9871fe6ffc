/*
 * Deprecated subclass of ZGLoadMoreFooter that adds no behaviour. Its three constructors pass
 * straight to the matching superclass constructors.
 */
package com.talvovan.module_ui_common.view;

import android.content.Context;
import android.util.AttributeSet;

@Deprecated
public class SimpleFooter extends ZGLoadMoreFooter {


    public SimpleFooter(Context context) {
        super(context);
    }

    public SimpleFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
