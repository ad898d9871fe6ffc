/*
 * Base for chat row views. After inflation it finds the portrait, the failure mark, the progress
 * bar and the name view, any of which may be absent, and render fills them from a message and its
 * sender. render ends by calling msgSending, msgFailure or msgSuccess according to status. Those
 * methods are public, so a subclass can override them to add its own state on top of the shared
 * progress and failure views.
 */
package com.brivazo.tt.ui.widget.message;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talvovan.app.R;
import com.talvovan.common.beans.im.entity.MessageEntity;
import com.talvovan.common.beans.im.entity.UserEntity;
import com.talvovan.imageloader.ImageLoadManager;

/**
 * One chat row: the sender's portrait, the message body the subclass fills, and the sending state
 * (progress while status is 1, a failure mark at 2, neither once sent).
 */
public class BaseMsgRenderView extends LinearLayout {
    /** 头像 */
    protected ImageView portrait;
    /** 发送失败标识 */
    protected ImageView messageFailed;
    protected ProgressBar loadingProgressBar;
    protected TextView name;
    protected boolean isMine;
    protected ViewGroup parentView;

    public BaseMsgRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        // A layout may lack any of these children, so each one is null-checked where it is used.
        super.onFinishInflate();
        portrait = findViewById(R.id.user_portrait);
        messageFailed = findViewById(R.id.message_state_failed);
        loadingProgressBar = findViewById(R.id.progressBar1);
        name = findViewById(R.id.name);
    }

    /**
     * @param userEntity the sender shown beside the bubble
     * @param isShowName whether the sender's name is shown above the bubble
     */
    public void render(MessageEntity entity, UserEntity userEntity, Context ctx, boolean isShowName) {
        // Without a sender the portrait is left untouched.
        if (portrait != null && userEntity != null) {
            ImageLoadManager.loadImage(userEntity.getAvatar(), R.mipmap.icon_default_avatar, portrait);
        }
        if (name != null) {
            // The name shows only when asked for and when the sender has a non-empty main name;
            // otherwise it is hidden, so a recycled row drops an earlier name.
            boolean show = isShowName && userEntity != null && !TextUtils.isEmpty(userEntity.getMainName());
            name.setVisibility(show ? View.VISIBLE : View.GONE);
            if (show) {
                name.setText(userEntity.getMainName());
            }
        }
        // Any status other than 1 or 2, such as 3, counts as sent.
        switch (entity.getStatus()) {
            case 1:
                msgSending(entity);
                break;
            case 2:
                msgFailure(entity);
                break;
            default:
                msgSuccess(entity);
                break;
        }
    }

    public void msgSending(MessageEntity entity) {
        setState(View.VISIBLE, View.GONE);
    }

    public void msgFailure(MessageEntity entity) {
        setState(View.GONE, View.VISIBLE);
    }

    public void msgSuccess(MessageEntity entity) {
        setState(View.GONE, View.GONE);
    }

    /**
     * progress and failed are View visibility constants, applied to the progress bar and to the
     * failure mark respectively.
     */
    private void setState(int progress, int failed) {
        if (loadingProgressBar != null) {
            loadingProgressBar.setVisibility(progress);
        }
        if (messageFailed != null) {
            messageFailed.setVisibility(failed);
        }
    }
}
