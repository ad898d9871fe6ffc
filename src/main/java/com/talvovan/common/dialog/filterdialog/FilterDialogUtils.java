/*
 * Builds and shows an XPopup panel opening from the right that hosts a FilterDialogView, and
 * returns the popup so the caller can control it. The shorter overloads only fill in defaults and
 * all call the eight-argument version. That version wraps the caller's FilterDialogCallback in a
 * forwarder that skips a null callback and records confirmation in a shared flag. The popup's
 * dismiss handler reads that flag to decide whether to send cancel().
 */
package com.talvovan.common.dialog.filterdialog;

import android.content.Context;

import com.talvovan.common.dialog.filterdialog.base.FilterDialogCallback;
import com.talvovan.common.dialog.filterdialog.base.FilterDialogView;
import com.talvovan.common.dialog.filterdialog.base.ItemData;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

import java.util.List;

public class FilterDialogUtils {
    /**
     * Defaults used: no filter title, empty title text, bottom view shown, isEntiretyAdd false.
     */
    public static BasePopupView showFilterDialog(Context context, String totalCount, List<ItemData> itemDataList, final FilterDialogCallback filterDialogCallback) {
        return showFilterDialog(context, totalCount, itemDataList, false, "", true, false, filterDialogCallback);
    }

    /**
     * Same defaults as above, with an empty totalCount as well.
     */
    public static BasePopupView showFilterDialog(Context context, List<ItemData> itemDataList, final FilterDialogCallback filterDialogCallback) {
        return showFilterDialog(context, "", itemDataList, false, "", true, false, filterDialogCallback);
    }

    /**
     * Passes every option through unchanged, with an empty totalCount.
     */
    public static BasePopupView showFilterDialog(Context context, List<ItemData> itemDataList, boolean needfilterTitle, String filterTitleText, boolean needBottomView, boolean isEntiretyAdd, final FilterDialogCallback filterDialogCallback) {
        return showFilterDialog(context, "", itemDataList, needfilterTitle, filterTitleText, needBottomView, isEntiretyAdd, filterDialogCallback);
    }

    public static BasePopupView showFilterDialog(Context context, String totalCount, List<ItemData> itemDataList, boolean needfilterTitle, String filterTitleText, boolean needBottomView, boolean isEntiretyAdd, final FilterDialogCallback filterDialogCallback) {
        // A one-element array, so the anonymous callbacks below can set and clear a shared flag.
        // Each call to this method gets its own array.
        final boolean[] confirmed = {false};
        // A new view and a new popup are built on every call. The view reports through this
        // wrapper, which forwards each event only when the caller's callback is non-null.
        FilterDialogView mFilterDialogView = new FilterDialogView(context, totalCount, needfilterTitle, filterTitleText, needBottomView, isEntiretyAdd, itemDataList, new FilterDialogCallback() {
            @Override
            public void cancel() {
                if (filterDialogCallback != null) {
                    filterDialogCallback.cancel();
                }
            }

            @Override
            public void sure() {
                // Set before forwarding, so a later dismissal of this showing skips cancel().
                confirmed[0] = true;
                if (filterDialogCallback != null) {
                    filterDialogCallback.sure();
                }
            }

            @Override
            public void clickMore(FilterDialogView filterDialogView, int selectPosition) {
                if (filterDialogCallback != null) {
                    filterDialogCallback.clickMore(filterDialogView, selectPosition);
                }
            }
        });

        // The panel opens from the right with autoDismiss on, a light status bar, and neither
        // automatic focus nor an automatic soft keyboard.
        BasePopupView popupView = new XPopup.Builder(context)
                .isLightStatusBar(true)
                .autoDismiss(Boolean.TRUE)
                .autoFocusEditText(false)
                .autoOpenSoftInput(Boolean.FALSE)
                .popupPosition(PopupPosition.Right)
                .setPopupCallback(new XPopupCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {
                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        // A dismissal reports cancel() unless sure() was reported while this
                        // showing was open. A caller's cancel() can still run after the view's
                        // own cancel.
                        if (filterDialogCallback != null && !confirmed[0]) {
                            filterDialogCallback.cancel();
                        }
                        // Cleared so that a later showing of the same popup starts unconfirmed.
                        confirmed[0] = false;
                    }

                    @Override
                    public void onCreated(BasePopupView popupView) {

                    }

                    @Override
                    public void beforeShow(BasePopupView popupView) {

                    }

                    @Override
                    public void beforeDismiss(BasePopupView popupView) {

                    }

                    @Override
                    public boolean onBackPressed(BasePopupView popupView) {
                        return false;
                    }

                    @Override
                    public void onKeyBoardStateChanged(BasePopupView popupView, int height) {
                    }

                    @Override
                    public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

                    }

                    @Override
                    public void onClickOutside(BasePopupView popupView) {
                    }
                })
                .asCustom(mFilterDialogView);
        // Shown immediately. The returned view lets the caller dismiss it.
        popupView.show();
        return popupView;
    }
}
