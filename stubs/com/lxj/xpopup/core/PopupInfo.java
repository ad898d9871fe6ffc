// Stand-in for the xpopup library (com.lxj:xpopup, not served): the options a Builder collects.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * A subset of options; xpopup's PopupInfo holds many more fields.
 */
public class PopupInfo {
    public View atView;
    public boolean isClickThrough;
    public boolean isViewMode;
    public boolean isRequestFocus = true;
    public Boolean isDismissOnTouchOutside = true;
    public XPopupCallback xPopupCallback;
    public PopupPosition popupPosition;
    public Boolean autoDismiss = true;
    public boolean autoFocusEditText = true;
    public Boolean autoOpenSoftInput = false;
    public boolean isLightStatusBar;
    public Boolean hasShadowBg = true;
}
