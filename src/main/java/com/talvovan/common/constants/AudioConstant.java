/*
 * Holds integer constants for audio recording; start, progress and finished take 1 to 3, and the
 * other three take separate values.
 */
package com.talvovan.common.constants;

public class AudioConstant {

  public static final int AUDIO_RECORD_START = 1;

  public static final int AUDIO_RECORD_PROGRESS = 2;

  public static final int AUDIO_RECORD_FINISHED = 3;

  public static final int AUDIO_MAX_VOLUME = 10000;

  public static final int RECEIVE_MAX_VOLUME = 4;

  public static final int RECORD_AUDIO_TOO_LONG = 5;
}
