// Stand-in for the xpopup library (com.lxj:xpopup, not served): a full-size layer added to the activity's content view.
// A popup that takes focus (isRequestFocus) handles the back key; a touch on the layer outside the content closes it.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    public PopupInfo popupInfo;
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private boolean created;
    private boolean showing;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    /** The popup's own content layout. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Puts the content (getImplLayoutId) into this view; subclasses choose the container. */
    protected void addInnerContent() {
        if (getImplLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
        }
    }

    /** Runs once, after the content is in place and before the first show. */
    protected void onCreate() {
    }

    /**
     * Adds the layer at once with no show animation, whereas xpopup animates the popup in.
     */
    public BasePopupView show() {
        if (showing) return this;
        Activity activity = findActivity(getContext());
        if (activity == null) return this;
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (!created) {
            addInnerContent();
            created = true;
            onCreate();
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        }
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        content.addView(this, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        onShowLayout(content);
        showing = true;
        if (popupInfo != null && popupInfo.isRequestFocus) {
            setFocusableInTouchMode(true);
            requestFocus();
        }
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        if (popupInfo != null && popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(this);
        return this;
    }

    /** Called after the popup is added to the content view; subclasses place their content. */
    protected void onShowLayout(ViewGroup content) {
    }

    /** Runs before the popup is taken off the screen. */
    protected void beforeDismiss() {
    }

    /**
     * Removes the view at once and calls onDismiss synchronously, whereas xpopup first plays a
     * dismiss animation.
     */
    public void dismiss() {
        if (!showing) return;
        beforeDismiss();
        showing = false;
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        if (popupInfo != null && popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
    }

    public boolean isShow() {
        return showing;
    }

    /**
     * A touch on the layer outside the content (child 0, where placed) closes the popup when
     * dismissOnTouchOutside is set, and a click-through popup leaves that touch to the view below.
     * A touch inside the content that no content view took never closes it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View inner = getChildAt(0);
        boolean outside = inner == null || event.getX() < inner.getX() || event.getX() >= inner.getX() + inner.getWidth()
                || event.getY() < inner.getY() || event.getY() >= inner.getY() + inner.getHeight();
        if (outside && event.getAction() == MotionEvent.ACTION_DOWN && popupInfo != null && Boolean.TRUE.equals(popupInfo.isDismissOnTouchOutside)) {
            dismiss();
        }
        return !outside || popupInfo == null || !popupInfo.isClickThrough;
    }

    /** Back, with the focus in a popup that takes it: asks the callback's onBackPressed, and unless that keeps it, closes the popup. */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK || popupInfo == null || !popupInfo.isRequestFocus) return super.dispatchKeyEvent(event);
        if (event.getAction() == KeyEvent.ACTION_UP && (popupInfo.xPopupCallback == null || !popupInfo.xPopupCallback.onBackPressed(this))) {
            dismiss();
        }
        return true;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
