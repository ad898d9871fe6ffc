// Stand-in for AndroidSwipeLayout (com.daimajia.swipe, not served): a row whose surface slides left to show the actions under it.
package com.daimajia.swipe.util;

public class Attributes {
    public enum Mode {
        Single, Multiple
    }
}
