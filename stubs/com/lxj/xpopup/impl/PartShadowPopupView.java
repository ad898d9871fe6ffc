// Stand-in for the xpopup library (com.lxj:xpopup, not served): popup whose content opens right below its anchor view.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.LayoutInflater;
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

    @Override
    protected void onShowLayout(ViewGroup content) {
        if (popupInfo == null || popupInfo.atView == null) return;
        int[] anchor = new int[2];
        int[] parent = new int[2];
        popupInfo.atView.getLocationInWindow(anchor);
        content.getLocationInWindow(parent);
        attachPopupContainer.setTranslationY(anchor[1] - parent[1] + popupInfo.atView.getHeight());
    }
}
