/*
 * Callback for a progress bar's current value and its maximum.
 */
package com.talvovan.app.ui.views.numberprogressbar;

/**
 *@Description: 进度条回调监听器
 */
public interface OnProgressBarListener {
  void onProgressChange(int current, int max);
}
