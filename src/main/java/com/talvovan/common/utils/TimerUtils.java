/*
 * Counts elapsed time upward in one-second steps on a Handler and formats millisecond durations as
 * clock strings. The constructor's runnable adds 1000 to the running value and reposts itself.
 * After start(), the listener therefore gets a new value each second until stop() removes the
 * pending post.
 */
package com.talvovan.common.utils;

import android.os.Handler;
import android.text.TextUtils;

public class TimerUtils {

  private String timeString;
  private long timeLong;
  /**
   * Created with the constructing thread's Looper, so the timer must be built on a thread that has
   * one, and its ticks run there.
   */
  private Handler handler = new Handler();
  private Runnable runnable;

  public TimerUtils(final long startTime, final TimeChangeListener listener) {

    this.timeLong = startTime;
    runnable = new Runnable() {
      @Override
      public void run() {
        timeLong += 1000;
        handler.postDelayed(this, 1000);
        listener.onTimeChange(timeLong);
      }
    };
  }

  public void start() {
    if (handler != null) {
      handler.postDelayed(runnable, 1000);
    }
  }

  public void stop() {
    if (handler != null) {
      handler.removeCallbacks(runnable);
    }
  }

  public interface TimeChangeListener {
    void onTimeChange(long timeLong);
  }

  /**
   * 转成时分秒
   *
   * @param mss 传入单位为毫秒
   */
  public static String getFormatHMS(long mss) {
    // Example: 3725000 ms is 3725 s and gives "01:02:05"; 65000 ms gives "01:05", because hours
    // are omitted below one hour.
    long s = mss / 1000;
    long hours = s / 3600;
    long minutes = (s % 3600) / 60;
    long seconds = s % 60;

    //如果一个小时以上 那么显示时:分:秒
    if (s >= 3600) {
      if (!TextUtils.isEmpty(String.format("%02d:%02d:%02d",
          hours
          , minutes
          , seconds))) {
        return String.format("%02d:%02d:%02d", hours
            , minutes
            , seconds);
      }
    } else { //如果一个小时以下，那么显示分:秒
      if (!TextUtils.isEmpty(String.format("%02d:%02d",
          minutes
          , seconds))) {
        return String.format("%02d:%02d", minutes
            , seconds);
      }
    }
    return "";
  }
}
