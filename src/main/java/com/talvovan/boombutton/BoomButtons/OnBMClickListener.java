/*
 * Callback receiving only the index of a clicked boom button.
 */
package com.talvovan.boombutton.BoomButtons;

public interface OnBMClickListener {
    void onBoomButtonClick(int index);
}
