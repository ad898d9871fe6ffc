/*
 * A vertical LinearLayout that subscribes to the default EventBus while attached to a window and
 * unsubscribes when detached, so it receives events only while it is part of the screen.
 */
package com.brivazo.tt.ui.widget.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.talvovan.common.eventbus.event.EvBusFatCatMsg;

import de.greenrobot.event.EventBus;

/**
 * A part of an assistant answer (text, card, chart, questions...). While on screen it listens to
 * the assistant's events (EvBusFatCatMsg), e.g. the end of a spoken answer.
 */
public class ItemBaseView extends LinearLayout {

    public ItemBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The check guards against registering the same view twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * No reaction at this level.
     */
    public void onEventMainThread(EvBusFatCatMsg event) {
    }
}
