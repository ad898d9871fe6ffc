/*
 * Draws nine round-capped bars across the view, and their heights follow a sine wave scaled by the
 * stored volume. startRecord posts a frame runnable that advances the phase and reposts itself
 * every 80 ms. stopRecord clears the flag, removes the runnable and redraws the bars at rest.
 * setCurrentVolume only stores the clamped value, so the change shows on the next frame.
 */
package com.talvovan.module_ui_common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Recording level as vertical bars: while recording, the bars move with the last volume (0-100).
 */
public class LineWaveVoiceView extends View {
    private static final int BARS = 9;
    private static final long FRAME_MS = 80;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int volume;
    private boolean recording;
    private int phase;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (recording) {
                phase++;
                invalidate();
                // The frame reposts only while recording, so at most one frame is ever pending,
                // and stopRecord's removeCallbacks drops it.
                postDelayed(this, FRAME_MS);
            }
        }
    };

    public LineWaveVoiceView(Context context) {
        this(context, null);
    }

    public LineWaveVoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#D0111A"));
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setCurrentVolume(int volume) {
        this.volume = Math.max(0, Math.min(100, volume));
    }

    public void startRecord() {
        // Without this guard a second start would post a second frame loop, and the phase would
        // advance twice as fast.
        if (!recording) {
            recording = true;
            post(frame);
        }
    }

    public void stopRecord() {
        recording = false;
        removeCallbacks(frame);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = (float) getWidth() / (BARS + 1);
        paint.setStrokeWidth(step / 2);
        float centerY = getHeight() / 2f;
        for (int i = 0; i < BARS; i++) {
            double wave = recording ? Math.abs(Math.sin((phase + i) * 0.7)) : 0;
            // Half-heights run from 15% of half the view, when silent or stopped, up to the full
            // half. For example, volume 50 with wave 1 gives 0.15 + 0.85 × 0.5 = 0.575 of half the
            // height.
            float half = (float) (getHeight() / 2f * (0.15 + 0.85 * wave * volume / 100.0));
            float x = step * (i + 1);
            canvas.drawLine(x, centerY - half, x, centerY + half, paint);
        }
    }
}
