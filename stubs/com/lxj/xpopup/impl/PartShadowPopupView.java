// Stand-in for the xpopup library (com.lxj:xpopup, not served): popup whose content opens right below its anchor view.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {
    protected FrameLayout attachPopupContainer;

    public PartShadowPopupView(@NonNull Context context) {
        super(context);
        attachPopupContainer = new FrameLayout(context);
        addView(attachPopupContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void addInnerContent() {
        if (getImplLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), attachPopupContainer, true);
        }
    }

    /** Keeps the content right below the anchor, also while the anchor moves (e.g. a collapsing header). */
    private final ViewTreeObserver.OnPreDrawListener follow = () -> {
        placeBelowAnchor();
        return true;
    };

    @Override
    protected void onShowLayout(ViewGroup content) {
        placeBelowAnchor();
        getViewTreeObserver().removeOnPreDrawListener(follow);
        getViewTreeObserver().addOnPreDrawListener(follow);
    }

    /** Also at each draw of the popup, which a redraw without a traversal (a screenshot) goes through. */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        placeBelowAnchor();
        super.dispatchDraw(canvas);
    }

    @Override
    public void dismiss() {
        getViewTreeObserver().removeOnPreDrawListener(follow);
        super.dismiss();
    }

    /**
     * Always below the anchor, never above, unlike xpopup, which can open this popup upward when
     * there is more room above the anchor.
     */
    private void placeBelowAnchor() {
        if (popupInfo == null || popupInfo.atView == null || !(getParent() instanceof View)) return;
        int[] anchor = new int[2];
        int[] parent = new int[2];
        popupInfo.atView.getLocationInWindow(anchor);
        ((View) getParent()).getLocationInWindow(parent);
        float y = anchor[1] - parent[1] + popupInfo.atView.getHeight();
        if (attachPopupContainer.getTranslationY() != y) attachPopupContainer.setTranslationY(y);
    }
}
