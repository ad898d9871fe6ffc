// Stand-in for the xpopup library (com.lxj:xpopup, not served): popup whose content is a full-height drawer at the left or right edge.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public class DrawerPopupView extends BasePopupView {
    protected FrameLayout drawerContentContainer;

    /**
     * No swipe to open or close and no animation here, whereas xpopup's drawer can be dragged
     * shut.
     */
    public DrawerPopupView(@NonNull Context context) {
        super(context);
        drawerContentContainer = new FrameLayout(context);
        addView(drawerContentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END));
    }

    @Override
    protected void addInnerContent() {
        if (getImplLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), drawerContentContainer, true);
        }
    }

    @Override
    protected void onShowLayout(ViewGroup content) {
        boolean left = popupInfo != null && popupInfo.popupPosition == PopupPosition.Left;
        ((FrameLayout.LayoutParams) drawerContentContainer.getLayoutParams()).gravity = left ? Gravity.START : Gravity.END;
        drawerContentContainer.requestLayout();
    }
}
