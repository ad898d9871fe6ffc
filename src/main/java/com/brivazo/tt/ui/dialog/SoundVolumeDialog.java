/*
 * Full-screen, title-less overlay for hold-to-talk voice recording, driven entirely by calls from
 * the caller's gesture handling. startRecord shows the wave view and starts a 60-second countdown
 * in the time label. willCancelRecord and willStartRecord switch between the cancel hint and the
 * recording hint, and setSoundVolume passes levels to the wave view. cancelRecord stops the wave
 * and the countdown, while shortRecord shows a warning and dismisses itself after 700 ms. The
 * countdown is kept in a field so that cancelRecord and shortRecord can stop it.
 */
package com.brivazo.tt.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talvovan.app.R;
import com.talvovan.module_ui_common.view.LineWaveVoiceView;

import java.util.Timer;
import java.util.TimerTask;

public class SoundVolumeDialog extends Dialog {
    private ImageView mIvSoundVolume = null;
    private LineWaveVoiceView mLineWaveVoiceView;
    private TextView mTvDesc;
    private TextView mTvTime;
    private CountDownTimer mCountDownTimer;

    public SoundVolumeDialog(@NonNull Context context) {
        // The window feature and flags are set before setContentView because requestWindowFeature
        // must be called before content is added.
        super(context, R.style.SoundVolumeStyle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.tt_sound_volume_dialog);
        // Touching outside the dialog does not dismiss it, so only the caller's calls hide it.
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        mIvSoundVolume = (ImageView) findViewById(R.id.sound_volume_img);
        mLineWaveVoiceView = (LineWaveVoiceView) findViewById(R.id.voice_view);
        mTvDesc = (TextView) findViewById(R.id.tv_desc);
        mTvTime = (TextView) findViewById(R.id.tv_time);
    }

    public void setSoundVolume(int soundVolume) {
        mLineWaveVoiceView.setCurrentVolume(soundVolume);
    }

    public void startRecord() {
        mTvTime.setVisibility(View.VISIBLE);
        mIvSoundVolume.setVisibility(View.INVISIBLE);
        mLineWaveVoiceView.setVisibility(View.VISIBLE);
        mTvDesc.setText("松开发送，上滑取消");
        mLineWaveVoiceView.startRecord();
        // Each call starts a new 60-second countdown and stores it in mCountDownTimer.
        countDown();
    }

    /**
     * Stops the wave and the countdown but leaves the hints as they are and does not dismiss; the
     * caller closes the dialog separately.
     */
    public void cancelRecord() {
        mLineWaveVoiceView.stopRecord();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    /**
     * Changes only the visuals; the wave and the countdown keep running, and willStartRecord
     * switches back to the recording view.
     */
    public void willCancelRecord() {
        mTvTime.setVisibility(View.GONE);
        mIvSoundVolume.setVisibility(View.VISIBLE);
        mLineWaveVoiceView.setVisibility(View.INVISIBLE);
        mIvSoundVolume.setImageResource(R.mipmap.ic_sound_cancel);
        mTvDesc.setText("松开手指，取消发送");
    }

    public void willStartRecord() {
        mTvTime.setVisibility(View.VISIBLE);
        mIvSoundVolume.setVisibility(View.INVISIBLE);
        mLineWaveVoiceView.setVisibility(View.VISIBLE);
        mTvDesc.setText("松开发送，上滑取消");
    }

    public void shortRecord() {
        mTvTime.setVisibility(View.GONE);
        mIvSoundVolume.setVisibility(View.VISIBLE);
        mLineWaveVoiceView.setVisibility(View.INVISIBLE);
        mIvSoundVolume.setImageResource(R.mipmap.ic_warnning_circle);
        mTvDesc.setText("说话时间太短");

        if(mCountDownTimer!=null){
            mCountDownTimer.cancel();
        }
        // Shows the dialog if needed, so the warning is visible even when no recording overlay was
        // open.
        if (!isShowing()) {
            show();
        }
        // 700 ms later the task dismisses the dialog if it is still showing; the cancel() call
        // resolves to TimerTask.cancel, so the task stops itself.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                if (isShowing()) {
                    dismiss();
                }
                cancel();
            }
        }, 700);
    }

    private void countDown() {
        // Counts down 60 seconds in 1-second ticks. Example: 45300 ms remaining gives 45, so the
        // label reads 0:45; onFinish sets it to 0:00.
        mCountDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long time=millisUntilFinished/1000;
                mTvTime.setText("0:"+time);
            }

            @Override
            public void onFinish() {
                mTvTime.setText("0:00");
            }
        }.start();
    }
}
