/*
 * Renders one voice message bubble: it shows the length, sizes the bubble by that length, and on
 * tap either plays the local file or downloads it first. A tap goes from the click listener set in
 * render, through an optional okdownload task, to playAudio. playAudio drives the shared
 * AudioPlayerHandler singleton and this view's frame animation. Play state lives in that
 * singleton, so render works out again whether the animation should run, and an EvBusImAudio event
 * can stop it. The view registers with EventBus when it is constructed and unregisters when it is
 * detached from the window.
 */
package com.brivazo.tt.ui.widget.message;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvovan.app.R;
import com.talvovan.common.ZGDirConstants;
import com.talvovan.common.beans.im.entity.AudioMessage;
import com.talvovan.common.beans.im.entity.MessageEntity;
import com.talvovan.common.beans.im.entity.UserEntity;
import com.talvovan.common.eventbus.event.EvBusImAudio;
import com.talvovan.common.utilcode.util.ZGFileUtils;
import com.talvovan.common.utils.AndroidUtils;
import com.talvovan.common.utils.CommonUtil;
import com.talvovan.common.utils.ToastUtil;
import com.talvovan.db.manager.ZGDBImManager;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener2;
import com.brivazo.tt.imservice.manager.IMLoginManager;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.ui.helper.AudioPlayerHandler;

import de.greenrobot.event.EventBus;

import java.io.File;
import com.talvovan.common.utilcode.util.ConvertUtils;

/**
 * 消息体 语音消息
 * 展示、动画控制
 */
public class AudioRenderView extends BaseMsgRenderView {

    private TextView audioDuration;
    private View audioAnttView;
    private View audioUnreadNotify;
    private View messageLayout;
    private IMService imService;

    public void setBtnImageListener(BtnImageListener btnImageListener) {
        this.btnImageListener = btnImageListener;
    }

    private BtnImageListener btnImageListener;

    public AudioRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This registration pairs with the unregister in onDetachedFromWindow; while registered,
        // onEvent receives every posted EvBusImAudio.
        EventBus.getDefault().register(this);
    }

    /**
     * Picks the sender-side or receiver-side layout by isMine and inflates it without attaching
     * it, then stores the flag and the parent so render and the other members can read them.
     */
    public static AudioRenderView inflater(Context context, ViewGroup viewGroup, boolean isMine) {
        int resLayout = isMine ? R.layout.tt_mine_audio_message_item : R.layout.tt_other_audio_message_item;
        AudioRenderView audioRenderView = (AudioRenderView) LayoutInflater.from(context).inflate(resLayout, viewGroup, false);
        audioRenderView.setMine(isMine);
        audioRenderView.setParentView(viewGroup);
        return audioRenderView;
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The later methods use these four fields directly, so the inflated layout must contain
        // all four ids.
        messageLayout = findViewById(R.id.message_layout);
        audioAnttView = findViewById(R.id.audio_antt_view);
        audioDuration = findViewById(R.id.audio_duration);
        audioUnreadNotify = findViewById(R.id.audio_unread_notify);
    }


    @Override
    public void render(final MessageEntity messageEntity, final UserEntity loginUser, final Context context, boolean isMine) {
        super.render(messageEntity, loginUser, context, isMine);

        final AudioMessage audioMessage = (AudioMessage) messageEntity;
        messageLayout.setOnClickListener(v -> {
            // Looks up the local path the database holds for this message; when that file exists,
            // playback starts at once with no download.
            String localFPath = ZGDBImManager.instance().queryFileMessageLocalPath(audioMessage);
            if (ZGFileUtils.isFileExist(localFPath)) {
                playAudio(localFPath, context);
            } else {
                // Saves into the audio directory under a name built from the login id.
                // passIfAlreadyCompleted(false) makes okdownload fetch the file again instead of
                // skipping a task that finished before, and progress callbacks come at least 30 ms
                // apart.
                String tempSaveFileName = CommonUtil.getAudioSaveName(IMLoginManager.instance().getLoginId());
                DownloadTask task = new DownloadTask.Builder(audioMessage.getAudioPath(), new File(ZGDirConstants.DIR_AUDIOS))
                        .setFilename(tempSaveFileName).setMinIntervalMillisCallbackProcess(30).setPassIfAlreadyCompleted(false).build();
                task.enqueue(new DownloadListener2() {
                    @Override
                    public void taskStart(@NonNull DownloadTask task) {
                        loadingProgressBar.setVisibility(VISIBLE);
                    }

                    @Override
                    public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {
                        loadingProgressBar.setVisibility(GONE);
                        // Any end cause other than COMPLETED only hides the spinner and shows the
                        // not-found toast; nothing is stored and nothing plays.
                        if (cause != EndCause.COMPLETED) {
                            ToastUtil.showToast(R.string.notfound_audio_file);
                            return;
                        }
                        // Records the downloaded path for this message before playing, so the next
                        // tap finds it through queryFileMessageLocalPath and skips the download.
                        ZGDBImManager.instance().insertOrFileMessageHelper(messageEntity, ZGDirConstants.DIR_AUDIOS + tempSaveFileName);
                        playAudio(ZGDirConstants.DIR_AUDIOS + tempSaveFileName, context);
                    }
                });
            }
        });

        int playRes = isMine ? R.drawable.tt_voice_play_mine : R.drawable.tt_voice_play_other;
        // The background must be an AnimationDrawable, because startAnimation, stopAnimation and
        // playAudio all cast it. Setting it on every render also drops any frame state left from
        // an earlier render.
        audioAnttView.setBackgroundResource(playRes);
        // The animation runs only when the player is playing and its current path equals this
        // message's audio path; in every other case stopAnimation puts it back on frame 0.
        if (audioMessage.getAudioPath().equals(AudioPlayerHandler.getInstance().getmCurrentPlayPath()) && AudioPlayerHandler.getInstance().isPlaying()) {
            startAnimation();
        } else {
            stopAnimation();
        }
        //语音长度

        int audioTimes = audioMessage.getAudiolength();
        // A length of 7 is shown as 7 followed by a double quote.
        audioDuration.setText(String.valueOf(audioTimes) + "\"");

        //语音背景大小
        int itemWidth = CommonUtil.getAudioBkSize(audioTimes, context);
        // CommonUtil derives the width from the duration, with a floor of 65 dp; at density 2 the
        // floor is 130 px, so a computed 100 px becomes 130 px.
        if (itemWidth < ConvertUtils.dp2px(65)) {
            itemWidth = ConvertUtils.dp2px(65);
        }
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(itemWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        messageLayout.setLayoutParams(lp);
    }


    /**
     * EventBus calls this for each posted EvBusImAudio, and only the stopAnimation flag is acted
     * on. Each registered instance that gets the event stops its own animation.
     */
    public void onEvent(EvBusImAudio event) {
        if (event.stopAnimation) {
            stopAnimation();
        }
    }

    /**
     * A null or empty path and a path with no file both end in the not-found toast; only an
     * existing file reaches the player.
     */
    public void playAudio(String localFpath, Context context) {
        if (!TextUtils.isEmpty(localFpath)) {
            File file = new File(localFpath);
            if (file.exists()) {
                String playPath = AudioPlayerHandler.getInstance().getmCurrentPlayPath();

                // 点击正在播放的语音时只停止播放
                if (playPath != null && AudioPlayerHandler.getInstance().isPlaying()) {
                    AudioPlayerHandler.getInstance().stopPlayer();
                    if (playPath.equals(localFpath)) {
                        return;
                    }
                }
                AnimationDrawable drawable = (AnimationDrawable) audioAnttView.getBackground();
                AudioPlayerHandler.getInstance().startPlay(localFpath);
                // The animation starts right after startPlay; only stopAnimation ends it, through
                // render or an EvBusImAudio event.
                drawable.start();
            } else {

                ToastUtil.showToast(R.string.notfound_audio_file);
                return;
            }

            return;
        }
        ToastUtil.showToast(R.string.notfound_audio_file);
    }

    public void startAnimation() {
        AnimationDrawable drawable = (AnimationDrawable) audioAnttView.getBackground();
        drawable.start();
    }

    /**
     * Stopping alone would freeze the icon on its current frame, so selectDrawable(0) puts it back
     * on the first frame; a drawable that is not running is left as it is.
     */
    public void stopAnimation() {
        AnimationDrawable drawable = (AnimationDrawable) audioAnttView.getBackground();
        boolean isRunning = drawable.isRunning();
        if (isRunning) {
            drawable.stop();
            drawable.selectDrawable(0);
        }
    }


    /**
     * Shows the unread dot for received messages and hides it for your own.
     */
    private void audioUnread() {
        if (isMine) {
            audioUnreadNotify.setVisibility(GONE);
        } else {
            audioUnreadNotify.setVisibility(VISIBLE);
        }
    }

    private void audioAlreadyRead() {
        audioUnreadNotify.setVisibility(GONE);
    }

    public View getMessageLayout() {
        return messageLayout;
    }

    public void setMine(boolean mine) {
        isMine = mine;
    }

    public void setParentView(ViewGroup parentView) {
        this.parentView = parentView;
    }

    public void setImService(IMService imService) {
        this.imService = imService;
    }

    public interface BtnImageListener {
        void onClickUnread();

        void onClickReaded();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }
}
