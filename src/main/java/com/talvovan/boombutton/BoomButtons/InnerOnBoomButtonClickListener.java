/*
 * Callback receiving a clicked boom button together with its index.
 */
package com.talvovan.boombutton.BoomButtons;

public interface InnerOnBoomButtonClickListener {
    void onButtonClick(int index, BoomButton boomButton);
}
