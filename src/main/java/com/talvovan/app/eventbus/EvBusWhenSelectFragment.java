/*
 * Carries the index of the selected item, stored as given without range checks.
 */
package com.talvovan.app.eventbus;

/**
 * @function 选中了其中一个Fragment
 */

public class EvBusWhenSelectFragment {
    public int index;    //Fragment的index

    public EvBusWhenSelectFragment(int i) {
        index = i;
    }
}
