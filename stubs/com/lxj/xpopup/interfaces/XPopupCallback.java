// Stand-in for the xpopup library (com.lxj:xpopup, not served): show/dismiss callback.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    void onShow(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);

    /**
     * No stub popup calls onCreated, beforeShow, beforeDismiss, onKeyBoardStateChanged, onDrag or
     * onClickOutside, while xpopup does.
     */
    default void onCreated(BasePopupView popupView) {
    }

    default void beforeShow(BasePopupView popupView) {
    }

    default void beforeDismiss(BasePopupView popupView) {
    }

    default boolean onBackPressed(BasePopupView popupView) {
        return false;
    }

    default void onKeyBoardStateChanged(BasePopupView popupView, int height) {
    }

    default void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {
    }

    default void onClickOutside(BasePopupView popupView) {
    }
}
