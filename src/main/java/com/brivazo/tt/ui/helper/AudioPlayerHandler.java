/*
 * Plays one audio file at a time through a single shared MediaPlayer held by a lazily created
 * singleton. The instance is registered on the default EventBus when it is created. Playback
 * ending, failing or being stopped posts an EvBusImAudio event with stopAnimation set. clear
 * releases the player and drops the singleton, so the next getInstance builds a fresh player.
 */
package com.brivazo.tt.ui.helper;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.talvovan.app.util.MobileUtil;
import com.talvovan.common.base.SimpleBaseApplication;
import com.talvovan.common.eventbus.event.EvBusImAudio;
import com.talvovan.common.utils.CommonUtil;

import de.greenrobot.event.EventBus;

/**
 * 处理音频的播放
 */
public class AudioPlayerHandler {

    private static AudioPlayerHandler instance = null;
    private String mCurrentPlayPath = null;

    private MediaPlayer mMediaPlayer = null;

    private AudioPlayerHandler() {
        mMediaPlayer = new MediaPlayer();
    }

    public static AudioPlayerHandler getInstance() {
        if (instance == null) {
            synchronized (AudioPlayerHandler.class) {
                instance = new AudioPlayerHandler();
                EventBus.getDefault().register(instance);
            }
        }
        return instance;
    }

    /**
     * mode 设置的模式
     * 0 MODE_NORMAL 平时的情况
     * 1 MODE_RINGTONE 铃声状态
     * 2 MODE_IN_CALL 通话中
     * 3 MODE_IN_COMMUNICATION 音频数据由听筒播放，其余模式使用扬声器播放
     */
    public void setAudioMode(int mode, Context mContext) {
        // The speakerphone is turned off only for MODE_IN_COMMUNICATION, which routes sound to the
        // earpiece. Every other mode turns the speakerphone on before the mode is applied.
        AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        if (AudioManager.MODE_IN_COMMUNICATION == mode) {
            audioManager.setSpeakerphoneOn(false);// 使用听筒播放
        } else {
            audioManager.setSpeakerphoneOn(true);// 使用扬声器播放
        }
        audioManager.setMode(mode);
    }

    public void clear() {
        if (isPlaying()) {
            stopPlayer();
        }
        // Unregisters before the instance is set to null, so the bus holds no reference to the
        // discarded object.
        if (EventBus.getDefault().isRegistered(instance)) {
            EventBus.getDefault().unregister(instance);
        }
        mMediaPlayer.release();
        // After this call the released player must not be used, so callers must call getInstance
        // again.
        instance = null;
    }

    private void stopAnimation() {
        EvBusImAudio evBusImAudio = new EvBusImAudio();
        evBusImAudio.stopAnimation = true;
        EventBus.getDefault().post(evBusImAudio);
    }

    public void stopPlayer(){
        try {
            // A failed stop is ignored, but the finally block still releases audio focus and
            // notifies listeners.
            mMediaPlayer.stop();
        } catch (Exception e) {
        }finally {
            MobileUtil.abandonAudioFocus(SimpleBaseApplication.getInstance(), null);
            stopAnimation();
        }
    }

    public boolean isPlaying() {
        return mMediaPlayer.isPlaying();
    }

    public void startPlay(String file) {
        CommonUtil.stopOtherAudio();
        mCurrentPlayPath = file;
        try {
            Context mAppCtx = SimpleBaseApplication.getInstance().getApplicationContext();
            AudioManager mAudioManager = (AudioManager) mAppCtx.getSystemService(Context.AUDIO_SERVICE);
            int currentVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_SYSTEM);
            mMediaPlayer.setVolume(currentVolume, currentVolume);
            // reset returns the player to its idle state, where setDataSource is allowed, so the
            // same player can be reused for each new file.
            mMediaPlayer.reset();
            mMediaPlayer.setDataSource(mCurrentPlayPath);
            // prepare is synchronous and blocks the calling thread until the file is ready to
            // play.
            mMediaPlayer.prepare();
            mMediaPlayer.setOnCompletionListener(mp -> stopAnimation());
            mMediaPlayer.start();
        } catch (Exception e) {
            stopAnimation();
            MobileUtil.abandonAudioFocus(SimpleBaseApplication.getInstance(), null);
        }
    }

    // event bus call
    public void onEvent(EvBusImAudio evBusImAudio) {
    }

    /**
     * Path of the last file passed to startPlay, kept even after playback ends or fails.
     */
    public String getmCurrentPlayPath() {
        return mCurrentPlayPath;
    }
}
