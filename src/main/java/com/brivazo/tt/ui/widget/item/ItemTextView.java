/*
 * Shows a chat message's text followed by a tappable voice icon that starts or cancels speech
 * synthesis of that text through SpeechSynthesizerManager. The text, link styling, icon and click
 * handler are all rebuilt together by updateText, so each icon change redraws the whole bubble.
 * While speech plays, player schedules a Timer that swaps the icon through three frames on the UI
 * thread. stop, onDetachedFromWindow and the event-bus callback end that animation, and
 * onAttachedToWindow restarts it. mTimer and mTimerTask are the state these methods share. A long
 * press opens a copy dialog with the raw text.
 */
package com.brivazo.tt.ui.widget.item;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.talvovan.app.R;
import com.talvovan.common.base.BaseDialogFragment;
import com.talvovan.common.eventbus.event.EvBusFatCatMsg;
import com.talvovan.common.utilcode.util.ConvertUtils;
import com.talvovan.common.utils.SPUtils;
import com.talvovan.idst.nls.SpeechSynthesizerManager;
import com.brivazo.tt.ui.dialog.CopyTextDialog;
import com.brivazo.tt.utils.IMUIHelper;

import java.util.Timer;
import java.util.TimerTask;

public class ItemTextView extends ItemBaseView {
    private Context mContext;
    private TextView mTvText;
    private String mString;
    private long mMsgId;
    private Timer mTimer;
    private TimerTask mTimerTask;
    private int mTimerNum;
    /**
     * Animation frames in order. The third frame doubles as the idle icon.
     */
    private int[] mVoices = new int[]{R.mipmap.ic_voice_playing001, R.mipmap.ic_voice_playing002, R.mipmap.ic_voice_playing003};

    public ItemTextView(Context context, AttributeSet attrs, String content, long msgId) {
        super(context, attrs);
        mContext = context;
        mString = content;
        mMsgId = msgId;
        initView();
    }

    public ItemTextView(Context context, String content, long msgId) {
        this(context, null, content, msgId);
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.tt_item_text, null, false);
        mTvText = view.findViewById(R.id.tv_text);
        updateText(R.mipmap.ic_voice_playing003);
        addView(view);
        // Animates if this message is already being spoken, or if its id matches the stored
        // auto-play id. That stored id is then reset to 0, so a later rebuild of the same message
        // does not auto-play it again.
        if (!SpeechSynthesizerManager.getInstance().isPlaying(mMsgId) && mMsgId != SPUtils.getInstance().getInt("value_auto_play_msg")) {
            updateText(R.mipmap.ic_voice_playing003);
        } else {
            player();
            SPUtils.getInstance().put("value_auto_play_msg", 0);
        }
    }

    private void updateText(int voiceId) {
        // The trailing " ." reserves a last character for the icon to replace. For "hi" the text
        // is "hi ." (length 4), so the icon and click spans both cover index 3 to 4.
        String defaultText = mString + " " + ".";
        mTvText.setText(defaultText);
        IMUIHelper.extractUrl2Link(mTvText);
        SpannableStringBuilder sb = IMUIHelper.getWebLinkStyle(mTvText.getText(), mContext);
        // With no web-link styling returned, a plain builder over the same text is used, so the
        // icon can still be attached.
        if (sb == null) {
            sb = new SpannableStringBuilder(defaultText);
        }
        Drawable drawable = getResources().getDrawable(voiceId);
        // Insets the icon 3dp from the top and trims 3dp from its right edge.
        drawable.setBounds(0, ConvertUtils.dp2px(3),
                drawable.getIntrinsicWidth() - ConvertUtils.dp2px(3), drawable.getIntrinsicHeight());
        ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
        sb.setSpan(imageSpan, defaultText.length() - 1, defaultText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (SpeechSynthesizerManager.getInstance().isPlaying(mMsgId)) {
                    SpeechSynthesizerManager.getInstance().cancelSynthesizer();
                    stop();
                } else {
                    SpeechSynthesizerManager.getInstance().startSynthesizerText(mString, mMsgId);
                    player();
                }
            }
        }, defaultText.length() - 1, defaultText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpan would never receive taps.
        mTvText.setMovementMethod(LinkMovementMethod.getInstance());
        mTvText.setText(sb);
        mTvText.setOnLongClickListener(v -> {

            BaseDialogFragment dialogFragment = new CopyTextDialog();
            dialogFragment.addValues("data", mString);
            dialogFragment.commitAddValues();
            // Requires the view's context to be a FragmentActivity, otherwise this cast throws.
            dialogFragment.showAllowingStateLoss(((FragmentActivity) mContext));
            // Returning false leaves the long press unconsumed.
            return false;
        });
    }

    public void player() {
        // Cancels any running animation first, so two tasks never alternate frames at once.
        if (mTimer != null) {
            mTimer.cancel();
            mTimerTask.cancel();
        }
        mTimer = new Timer();
        mTimerNum = 0;
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                ((FragmentActivity) mContext).runOnUiThread(new Runnable() {
                    // UI thread
                    @Override
                    public void run() {
                        // Cycles the frames as 0→001, 1→002, 2→003, 3→001, and so on.
                        int img = mVoices[mTimerNum % 3];
                        updateText(img);
                        mTimerNum++;
                    }
                });
            }
        };
        //设置Timer定时任务，每0.3s更换一次图片
        mTimer.schedule(mTimerTask, 0, 300);
    }

    public void stop() {
        // stop leaves mTimer non-null, so onAttachedToWindow restarts the animation only after a
        // detach has cleared it.
        if (mTimer != null) {
            mTimer.cancel();
            mTimerTask.cancel();
            // Puts back the idle icon.
            updateText(R.mipmap.ic_voice_playing003);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mTimer == null && SpeechSynthesizerManager.getInstance().isPlaying(mMsgId)) {
            player();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mTimer != null) {
            mTimer.cancel();
            mTimerTask.cancel();
            // Clearing the timer lets onAttachedToWindow restart the animation if speech is still
            // playing when the view returns.
            mTimer = null;
        }
    }

    @Override
    public void onEventMainThread(EvBusFatCatMsg event) {
        // Type 1 events report speech state. Only a stop for this message's id ends the animation.
        if (event.type == 1) {
            long msgId = event.messageId;
            boolean isStop = event.isStop;
            if (msgId == mMsgId && isStop) {
                stop();
            }
        }
    }
}
