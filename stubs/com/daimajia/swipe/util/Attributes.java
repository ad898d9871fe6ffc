// Stand-in for AndroidSwipeLayout (com.daimajia.swipe, not served): the modes of a swipe adapter: Single keeps one row open,
// Multiple lets any number be open.
package com.daimajia.swipe.util;

public class Attributes {
    public enum Mode {
        Single, Multiple
    }
}
