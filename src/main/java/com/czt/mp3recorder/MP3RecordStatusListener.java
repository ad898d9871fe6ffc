/*
 * Recording status callbacks: start, stop with its duration, and live volume with elapsed
 * duration.
 */
package com.czt.mp3recorder;

public interface MP3RecordStatusListener {

    void startRecord();

    void stopRecord(float duration);

    void recording(float volume, int duration);

}
