/*
 * Declares two message codes for topic-list success and failure, and passes the context and
 * handler on to the base controller.
 */
package com.talvovan.app.ui.circles;

import android.content.Context;
import android.os.Handler;

import com.talvovan.base.BaseController;

public class CirclesController extends BaseController {
    public static final int MSG_TOPIC_LIST_OK = 524289;
    public static final int MSG_TOPIC_LIST_ERROR = 524290;

    public CirclesController(Context context, Handler dispatcher) {
        super(context, dispatcher);
    }
}
