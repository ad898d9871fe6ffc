// Stand-in for the MP3 recorder SDK (com.czt.mp3recorder, microphone + native LAME encoder, not served): a plain device stand-in that times the recording and writes an empty file.
package com.czt.mp3recorder;

import java.io.File;
import java.io.IOException;

public class MP3Recorder {
    /** How often recording(volume, duration) is reported, in ms. */
    private static final int REPORT_INTERVAL = 100;
    private final File mRecordFile;
    private MP3RecordStatusListener mStatusListener;
    private volatile boolean mIsRecording;
    private long mStartTime;
    private long mStopTime;

    public MP3Recorder(File recordFile) {
        mRecordFile = recordFile;
    }

    public void setStatusListener(MP3RecordStatusListener listener) {
        mStatusListener = listener;
    }

    public void start() throws IOException {
        if (mIsRecording) {
            return;
        }
        File parent = mRecordFile.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        mRecordFile.createNewFile();
        mStartTime = System.currentTimeMillis();
        mIsRecording = true;
        if (mStatusListener != null) {
            mStatusListener.startRecord();
        }
        new Thread(() -> {
            while (mIsRecording) {
                try {
                    Thread.sleep(REPORT_INTERVAL);
                } catch (InterruptedException e) {
                    return;
                }
                if (mIsRecording && mStatusListener != null) {
                    // No microphone: the volume is always 0.
                    mStatusListener.recording(0f, (int) ((System.currentTimeMillis() - mStartTime) / 1000));
                }
            }
        }, "mp3-recorder").start();
    }

    public void stop() {
        if (!mIsRecording) {
            return;
        }
        mIsRecording = false;
        mStopTime = System.currentTimeMillis();
        if (mStatusListener != null) {
            mStatusListener.stopRecord(getRecordTime());
        }
    }

    public boolean isRecording() {
        return mIsRecording;
    }

    /** Length of the recording in seconds. */
    public float getRecordTime() {
        long end = mIsRecording ? System.currentTimeMillis() : mStopTime;
        return (end - mStartTime) / 1000f;
    }
}
