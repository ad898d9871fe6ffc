// Stand-in for the MP3 recorder SDK (com.czt.mp3recorder, microphone + native LAME encoder, not served): a plain device stand-in that times the recording and writes it as silent MP3 frames.
package com.czt.mp3recorder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class MP3Recorder {
    /** How often recording(volume, duration) is reported, in ms. */
    private static final int REPORT_INTERVAL = 100;
    /** One MPEG-1 Layer III frame, 32 kbps, 44.1 kHz, mono, all-zero side info: 1152 samples of silence. */
    private static final byte[] SILENT_FRAME = new byte[104];

    static {
        SILENT_FRAME[0] = (byte) 0xFF;
        SILENT_FRAME[1] = (byte) 0xFB;
        SILENT_FRAME[2] = (byte) 0x10;
        SILENT_FRAME[3] = (byte) 0xC0;
    }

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
        // No microphone: the encoder gets silence for the time recorded.
        try (FileOutputStream out = new FileOutputStream(mRecordFile)) {
            for (long frames = (mStopTime - mStartTime) * 44100 / 1152 / 1000; frames > 0; frames--) {
                out.write(SILENT_FRAME);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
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
