/*
 * Runs a press-and-hold voice input sheet. Pressing the voice area starts recognition, and each
 * recognized fragment is appended to a shared buffer and shown live. Releasing either cancels the
 * input (after a swipe up of more than 180 px) or passes the collected text to OnCallBack and then
 * dismisses the sheet. Touch events set speekingStatus, and the recognizer's onResult reads it to
 * decide whether to restart listening, deliver the text or reset the view. Delivery goes through
 * handleMessage, which moves the work onto the UI thread, while Lottie clips play an intro and
 * then a loop during listening.
 */
package com.talvovan.module_res.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.airbnb.lottie.LottieAnimationView;
import com.common.libiflytek.VoiceInputListener;
import com.common.libiflytek.VoiceInterface;
import com.common.libiflytek.VoiceManager;
import com.talvovan.common.base.NoLeakHandler;
import com.talvovan.common.utilcode.util.ConvertUtils;
import com.talvovan.common.utilcode.util.PermissionUtils;
import com.talvovan.common.utils.ToastUtil;
import com.talvovan.common.utils.ZGLog;
import com.talvovan.module_res.R;
import com.talvovan.network.req.market.BuySoldEnumMode;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;

public class VoiceInputDialog extends DialogFragment implements NoLeakHandler.HandlerCallback , View.OnTouchListener, View.OnClickListener {

    /**
     * Holds the recognized fragments with their spaces removed and one space after each. It is
     * cleared on every press and whenever a finish message is handled, and it is only created at
     * the end of onCreateView.
     */
    StringBuilder voiceContent;
    /**
     * Receives the final text. Only the two-argument constructor sets it, and matchedQuestion
     * skips the call when it is null.
     */
    OnCallBack onCallBack;
    private VoiceInterface voiceInputManager;
    protected NoLeakHandler mHandler;
    /**
     * Codes for the Message objects passed to handleMessage; VOICE_STATUS_FINISH carries the text
     * to deliver in obj.
     */
    private static final int VOICE_STATUS_PROGRESS = 1;
    private static final int VOICE_STATUS_FINISH = 2;
    private static final int VOICE_VOLUME_SIZE = 3;
    private LottieAnimationView mLoadView;
    private LottieAnimationView mLoadViewSearch;
    BuySoldEnumMode mode;
    /**
     * Written by onTouch and read by onResult. Speaking means restart listening, finish means
     * deliver unless already delivered, and cancel means reset the view. It is null until the
     * first press.
     */
    SpeekingStatus speekingStatus;
    ScheduledExecutorService mScheduledExecutorService ;
    TextView tips;
    TextView tips_demo;
    /**
     * Y coordinates of the press and of the latest move or release. If start minus end exceeds 180
     * pixels, the finger slid upward far enough to cancel.
     */
    private float mStartY;
    private float mEndY;
    TextView tv_voice_btn,tv_voice_content;
    LinearLayout ll_voice_layout;
    private boolean isVoiceTimeOut = false;
    /**
     * Set when ACTION_UP delivers the text itself, so that a result arriving later in the finish
     * state does not deliver it a second time. It is reset on each press.
     */
    private boolean isVoiceDelivered = false;
    /**
     * One of these hints is picked at random when a finish message carries empty text.
     */
    public String[] mAudioTips = new String[]{"我没听清楚呢，请再说说看",
            "抱歉没听清，请再试试",
            "请再说一次，我会更仔细听"};
    Future<?> serviceFuture;

    public VoiceInputDialog() {
    }

    public VoiceInputDialog(BuySoldEnumMode mode,OnCallBack onCallBack) {
        this.onCallBack = onCallBack;
        this.mode = mode;
    }

    public interface OnCallBack {
        void onContent(String content);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run in onCreate, before the dialog is built, for the frameless style to apply.
        setStyle(STYLE_NO_FRAME, R.style.voicedialog);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shared voice manager when this fragment is destroyed.
        voiceInputManager.release();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.dialog_voice_input, container, false);
        tips = view.findViewById(R.id.tips);
        tips_demo = view.findViewById(R.id.tips_demo);
        tv_voice_btn = view.findViewById(R.id.tv_voice_tip);
        mLoadView = view.findViewById(R.id.iv_loading);
        mLoadViewSearch = view.findViewById(R.id.iv_loading_search);
        tv_voice_content = view.findViewById(R.id.tv_voice_content);
        ll_voice_layout = view.findViewById(R.id.view_voice);
        // Needs tips_demo, so it must run after the views are looked up.
        setTips();

        mHandler = new NoLeakHandler(this);
        this.voiceInputManager = VoiceManager.getInstance();
        voiceInputManager.setVoiceInputListener(new VoiceInputListener() {
            @Override
            public void onResult(String voiceContent) {
                ZGLog.i("aaa", "voiceContent==" + voiceContent);
                // Empty results are ignored, leaving the buffer and status untouched.
                if (TextUtils.isEmpty(voiceContent)) return;
                // Example: a result of "HRB 400" is stored as "HRB400 ", so successive fragments
                // stay separated by exactly one space.
                String content = voiceContent.replace(" ", "");
                VoiceInputDialog.this.voiceContent.append(content);
                VoiceInputDialog.this.voiceContent.append(" ");
                showVoiceContent(VoiceInputDialog.this.voiceContent.toString());
                // While the button is still held, listening restarts 100 ms later, so further
                // speech keeps appending to the same buffer.
                if(speekingStatus == SpeekingStatus.speaking) {
                    new Handler().postDelayed(() -> {
                        reStartListening();
                    }, 100);
                } else if (speekingStatus == SpeekingStatus.finish && !isVoiceDelivered) {
                    // A result arrived after release, and ACTION_UP found an empty buffer and did
                    // not deliver. The text collected so far is delivered now.
                    Message message = new Message();
                    message.what = VOICE_STATUS_FINISH;
                    message.obj = VoiceInputDialog.this.voiceContent.toString();
                    // Called directly rather than queued; handleMessage itself posts the work to
                    // the UI thread.
                    mHandler.handleMessage(message);
                } else if (speekingStatus == SpeekingStatus.cancel) {
                    // After a swipe-up cancel, late results are shown but never delivered, and the
                    // idle hints come back.
                    restViewStatus();
                }
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onError(String str1, String str2) {

            }

            @Override
            public void onVolumeChanged(int volume) {
                Message message = new Message();
                message.what = VOICE_VOLUME_SIZE;
                message.obj = volume;
                mHandler.handleMessage(message);
            }
        });

        // The touch listener is attached only once microphone permission is granted, so until then
        // pressing the voice area does nothing.
        PermissionUtils.permission("android.permission-group.MICROPHONE").callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                ll_voice_layout.setOnTouchListener(VoiceInputDialog.this);
             }

            @Override
            public void onDenied() {
                // 点击按钮时重新申请麦克风权限
                tv_voice_btn.setOnClickListener(view1 -> {
                    // After a denial, tapping the button text asks again. Only a grant attaches
                    // the touch listener; another denial just shows a toast.
                    PermissionUtils.permission("android.permission-group.MICROPHONE").callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            ll_voice_layout.setOnTouchListener(VoiceInputDialog.this);
                        }

                        @Override
                        public void onDenied() {
                            ToastUtil.showToast(R.string.permission_denied_mic);
                        }
                    }).request();
                });
            }
        }).request();

        voiceContent = new StringBuilder();
        mScheduledExecutorService = Executors.newScheduledThreadPool(2);
        return view;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Shut down and nulled when the sheet is dismissed, so a second dismiss skips this.
        if(mScheduledExecutorService !=null){
            mScheduledExecutorService.shutdownNow();
            mScheduledExecutorService = null;
        }
    }

    /**
     * Builds the example phrase with dark words and grey pause markers. Each span must match the
     * length just appended: the first word covers 0–4, the marker 4–8, "HRB400" 8–14, the marker
     * 14–18, "12" 18–20, the marker 20–24 and the last word 24–26. Changing any text shifts every
     * offset after it.
     */
    private void setTips() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("三级盘螺");
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#11131A"));
        spannableStringBuilder.setSpan(foregroundColorSpan, 0,4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.append(" 停顿 ");
        foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#A8AFBF"));
        spannableStringBuilder.setSpan(foregroundColorSpan, 4,8, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.append("HRB400");
        foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#11131A"));
        spannableStringBuilder.setSpan(foregroundColorSpan, 8,14, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.append(" 停顿 ");
        foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#A8AFBF"));
        spannableStringBuilder.setSpan(foregroundColorSpan, 14,18, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.append("12");
        foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#11131A"));
        spannableStringBuilder.setSpan(foregroundColorSpan, 18,20, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.append(" 停顿 ");
        foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#A8AFBF"));
        spannableStringBuilder.setSpan(foregroundColorSpan, 20,24, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.append("鞍钢");
        foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#11131A"));
        spannableStringBuilder.setSpan(foregroundColorSpan, 24,26, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tips_demo.setText(spannableStringBuilder);
    }

    /**
     * Adds the fragment tagged with its class name and uses commitAllowingStateLoss, so showing it
     * after the activity has saved state does not throw. It returns silently for a null or
     * finishing activity and swallows any other exception.
     */
    public void showAllowingStateLoss(FragmentActivity fragmentActivity) {
        if (fragmentActivity == null || fragmentActivity.isFinishing()) return;
        try {
            FragmentTransaction transaction = fragmentActivity.getSupportFragmentManager().beginTransaction();
            transaction.add(this, getClass().getName());
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
        }
    }


    /**
     * The dialog window exists only from here on, so this is where the sheet is sized: full width,
     * 331 dp tall and pinned to the bottom.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = ConvertUtils.dp2px(331);
            layoutParams.gravity = Gravity.BOTTOM;
            window.setAttributes(layoutParams);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // If the context is not an Activity (for example after the fragment is detached), the
        // message is dropped.
        if(this.getContext() instanceof Activity) {
            ((Activity) this.getContext()).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    switch (msg.what) {
                        case VOICE_STATUS_PROGRESS:
                            tv_voice_content.setText((String) msg.obj);
                            tips.setVisibility(View.GONE);
                            tv_voice_content.setVisibility(View.VISIBLE);
                            break;
                        case VOICE_STATUS_FINISH:
                            // The buffer is emptied before the text is checked. msg.obj already
                            // holds its own String, so the next press starts with an empty buffer.
                            voiceContent.delete(0, voiceContent.length());
                            tips_demo.setVisibility(View.GONE);
                            tips.setVisibility(View.GONE);
                            tv_voice_content.setVisibility(View.VISIBLE);
                            if ( !TextUtils.isEmpty((String) msg.obj)) {
                                // If the finger was last more than 180 px above the press point,
                                // the text is discarded and an empty tip is shown instead.
                                if ((mStartY - mEndY) > 180 ) {
                                    errorData("");
                                    return;
                                }
                                tv_voice_content.setText((String) msg.obj);
                                // The 500 ms delay keeps the final text on screen before it is
                                // handed off and the sheet closes.
                                new Handler().postDelayed(() -> {
                                    matchedQuestion((String) msg.obj);
                                }, 500);
                            } else {
                                // Math.random() times 3, floored, gives 0, 1 or 2, a valid index
                                // into the three hints.
                                errorData(mAudioTips[(int) Math.floor(Math.random() * mAudioTips.length)]);
                            }
                            break;
                    }
                }
            });
        }
    }

    /**
     * Stops the listening clip, hands the text to the callback if one is set, and closes the sheet
     * even when the fragment's state is already saved.
     */
    private void matchedQuestion(String content) {
        mLoadView.cancelAnimation();
        if (onCallBack != null) {
            onCallBack.onContent(content);
        }
        dismissAllowingStateLoss();
    }


    /**
     * Shows the given hint in place of the recognized text and hides and stops both animations.
     */
    private void errorData(String tips) {
        this.tips.setText(tips);
        this.tips.setVisibility(View.VISIBLE);
        tv_voice_content.setVisibility(View.GONE);
        mLoadView.cancelAnimation();
        mLoadView.setVisibility(View.GONE);
        mLoadViewSearch.cancelAnimation();
        mLoadViewSearch.setVisibility(View.GONE);
    }

    private void reStartListening() {
        voiceInputManager.startListening();
    }

    /**
     * Returns false in every branch, so the view's own touch handling still runs after this
     * listener.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.view_voice) {
            // A press clears the flags and the buffer, starts the recognizer and plays the intro
            // clip, which mListener swaps for the loop when it ends.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if(serviceFuture!=null){
                    serviceFuture.cancel(true);
                }
                speekingStatus = SpeekingStatus.speaking;
                mStartY = event.getY();
                isVoiceTimeOut = false;
                isVoiceDelivered = false;
                voiceContent.delete(0, voiceContent.length());
                tips_demo.setVisibility(View.GONE);
                tv_voice_content.setText("请说话，我在听");
                tv_voice_btn.setText("松开完成");
                tips.setVisibility(View.GONE);
                tv_voice_content.setVisibility(View.VISIBLE);
                voiceInputManager.startListening();
                mLoadView.setVisibility(View.VISIBLE);
                mLoadViewSearch.setVisibility(View.GONE);
                mLoadView.cancelAnimation();
                // Removed before being added again, so repeated presses never stack duplicate
                // listeners.
                mLoadView.removeAnimatorListener(mListener);
                mLoadView.setAnimation("zg_voice_inpout1.json");
                mLoadView.loop(false);
                mLoadView.addAnimatorListener(mListener);
                mLoadView.playAnimation();
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                speekingStatus = SpeekingStatus.speaking;
                if (isVoiceTimeOut) {
                    return false;
                } else {
                    mEndY = event.getY();
                    // 上滑超过180像素时提示松开取消
                    if ((mStartY - mEndY) > 180) {
                        tips.setVisibility(View.VISIBLE);
                        tips.setText("松开手指，取消输入");
                        tv_voice_content.setVisibility(View.GONE);
                        tv_voice_btn.setText("长按说您要找的东西");
                    } else {
                        tips.setVisibility(View.GONE);
                        tv_voice_content.setVisibility(View.VISIBLE);
                    }
                }
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                // Release stops the recognizer and plays the closing clip.
                speekingStatus = SpeekingStatus.finish;
                mEndY = event.getY();
                tv_voice_btn.setText("长按说您要找的东西");
                voiceInputManager.stop();
                mLoadView.cancelAnimation();
                // mListener is removed first; otherwise its onAnimationEnd would replace the
                // closing clip with the listening loop.
                mLoadView.removeAnimatorListener(mListener);
                mLoadView.setAnimation("zg_voice_inpout3.json");
                mLoadView.loop(false);
                mLoadView.playAnimation();

                // Example: pressing at y=600 and releasing at y=400 gives 200 > 180, so the input
                // is cancelled and the status becomes cancel for any late results.
                if ((mStartY - mEndY) > 180) {
                    speekingStatus = SpeekingStatus.cancel;
                    restViewStatus();
                } else {
                    // An empty buffer means no result has arrived yet. The view is reset, and
                    // because the status is finish, a later onResult delivers the text instead.
                    if (TextUtils.isEmpty(voiceContent) || isVoiceTimeOut) {
                        restViewStatus();
                    } else {
                        Message message = new Message();
                        message.what = VOICE_STATUS_FINISH;
                        message.obj = voiceContent.toString();
                        // Marks the text as delivered so that a late onResult in the finish state
                        // does not deliver it again.
                        isVoiceDelivered = true;
                        mHandler.handleMessage(message);
                    }
                }
            } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                // A cancelled gesture only sets finish without stopping the recognizer, so any
                // later result is delivered through onResult.
                speekingStatus = SpeekingStatus.finish;
                return false;
            }
        }
        return false;
    }

    /**
     * Returns the sheet to idle, showing the example phrase and the default hint and hiding the
     * recognized text.
     */
    private void restViewStatus() {
        tips_demo.setVisibility(View.VISIBLE);
        tips.setText(getString(R.string.res_voice_input_tip));
        tips.setVisibility(View.VISIBLE);
        tv_voice_content.setVisibility(View.GONE);
    }

    private void showVoiceContent(String content){
        tips.setVisibility(View.GONE);
        tv_voice_content.setVisibility(View.VISIBLE);
        tv_voice_content.setText(content);
    }

    public enum SpeekingStatus {
        //说话中
        speaking,
        //刚刚取消说话，finish 还没有触发之前
        cancel,
        finish
    }

    /**
     * When the intro clip ends, this switches to the looping clip. It is attached only on press
     * and removed on release.
     */
    AnimatorListenerAdapter mListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            mLoadView.cancelAnimation();
            mLoadView.setAnimation("zg_voice_inpout2.json");
            mLoadView.loop(true);
            mLoadView.playAnimation();
        }
    };

    @Override
    public void onClick(View v) {

    }

}
