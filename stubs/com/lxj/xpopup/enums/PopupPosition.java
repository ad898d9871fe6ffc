// Stand-in for the xpopup library (com.lxj:xpopup, not served): side a drawer popup opens from.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
