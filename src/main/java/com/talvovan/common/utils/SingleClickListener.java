/*
 * Debounces clicks by running the callback, then putting a no-op listener on the view until a
 * posted task restores this one.
 */
package com.talvovan.common.utils;

import android.view.View;
import android.view.ViewConfiguration;

/**
 * Ignores further clicks on the view for twice the double-tap timeout after a click.
 */
public abstract class SingleClickListener
    implements View.OnClickListener {

  DoNothingClick doNothingClick = new DoNothingClick();

  @Override
  public void onClick(final View v) {
    onSingleClick(v);
    // The swap happens after onSingleClick, so a listener the callback sets on the view is
    // overwritten here and again when the delay ends.
    v.setOnClickListener(doNothingClick);
    v.postDelayed(new Runnable() {
      @Override
      public void run() {
        v.setOnClickListener(SingleClickListener.this);
      }
    }, 2 * ViewConfiguration.getDoubleTapTimeout());
  }

  static class DoNothingClick implements View.OnClickListener {
    @Override
    public void onClick(View view) {

    }
  }

  public abstract void onSingleClick(View v);
}
