/*
 * Renders a video chat message as a thumbnail bubble sized to the video's aspect ratio, with a
 * duration label and either a play icon or an upload progress view. The static inflater picks the
 * mine or other layout. onFinishInflate runs during that inflate and binds the child views that
 * inflater and render then use. render reads a FileMessage and sets size, thumbnail, duration and
 * progress state. Taps on the bubble go to the PlayVideoListener registered through
 * setPlayListener.
 */
package com.brivazo.tt.ui.widget.message;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvovan.app.R;
import com.talvovan.common.beans.im.entity.FileMessage;
import com.talvovan.common.beans.im.entity.MessageEntity;
import com.talvovan.common.beans.im.entity.UserEntity;
import com.talvovan.common.utilcode.util.ConvertUtils;
import com.talvovan.imageloader.ImageLoadManager;
import com.brivazo.tt.ui.widget.BubbleImageView;
import com.brivazo.tt.ui.widget.VideoDownLoadingView;
import com.elririx.filepicker.FilePickerUtil;

public class VideoRenderView extends BaseMsgRenderView {
    private View mMessageLayout;
    private BubbleImageView mIvVideo;
    private TextView mTvDuration;
    private Context mContext;
    /**
     * Read at click time, so it can be set before or after render; while it is null, taps on the
     * bubble do nothing.
     */
    private PlayVideoListener mListener;
    private ImageView mIvPlayer;
    private VideoDownLoadingView mVideoDownLoadingView;

    public VideoRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public static VideoRenderView inflater(Context ctx, ViewGroup parentView, boolean isMine) {
        int layoutId = R.layout.tt_other_video_message_item;
        if (isMine) {
            layoutId = R.layout.tt_mine_video_message_item;
        }
        // The layout root must be a VideoRenderView for this cast. onFinishInflate has already run
        // by this point, so getMessageImage returns the bound bubble.
        VideoRenderView msgRenderView = (VideoRenderView) LayoutInflater.from(ctx).inflate(layoutId, parentView, false);
        msgRenderView.setMine(isMine);
        BubbleImageView imMessageImage = msgRenderView.getMessageImage();
        imMessageImage.initForeBitmap(isMine);

        msgRenderView.setParentView(parentView);
        return msgRenderView;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mMessageLayout = findViewById(R.id.message_layout);
        mIvVideo = (BubbleImageView) findViewById(R.id.iv_file_image);
        mIvPlayer = (ImageView) findViewById(R.id.iv_player);
        mVideoDownLoadingView = (VideoDownLoadingView) findViewById(R.id.view_loading);
        mTvDuration = (TextView) findViewById(R.id.txt_duration);
    }

    @Override
    public void render(final MessageEntity messageEntity, UserEntity entitySimple, final Context ctx, boolean isShowName) {
        super.render(messageEntity, entitySimple, ctx, isShowName);
        // Cast without a check: render expects a FileMessage and throws ClassCastException for any
        // other MessageEntity.
        FileMessage fileMessage = (FileMessage) messageEntity;
        int width = fileMessage.getWidth();
        int height = fileMessage.getHeight();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // 按视频宽高比缩放，长边固定为200dp
        if (width > 0 && height > 0) {
            // Example: a 400x200 video gives 200dp wide by 200*(200/400)=100dp high, and a 300x600
            // one gives 100dp wide by 200dp high. Square videos take the second branch. With a
            // zero or negative side neither branch runs, and the layout keeps whatever params it
            // already had.
            if (width > height) {
                params.width = ConvertUtils.dp2px(200f);
                params.height = ConvertUtils.dp2px(height * (200f / width));
                mMessageLayout.setLayoutParams(params);
            }
            if (width <= height) {
                params.height = ConvertUtils.dp2px(200f);
                params.width = ConvertUtils.dp2px(width * (200f / height));
                mMessageLayout.setLayoutParams(params);
            }
        }

        mMessageLayout.setOnClickListener(v -> {
            if (null != mListener) {
                mListener.onClick();
            }
        });

        ImageLoadManager.loadImage(fileMessage.getThumbUrl(), mIvVideo);
        // The duration is multiplied by 1000 as a long before formatting, so the product cannot
        // overflow an int.
        mTvDuration.setText(FilePickerUtil.getDurationString(fileMessage.getDuration() * 1000L));
        int uploadStatus = fileMessage.getUploadStatus();
        // A status of 1 hides the inherited loadingProgressBar; any other status leaves its
        // visibility unchanged.
        if (messageEntity.getStatus() == 1) {
            loadingProgressBar.setVisibility(View.GONE);
        }

        // The progress view replaces the play icon only while uploadStatus is 2 and the progress
        // is strictly between 0 and 100. At 0 or 100 with status 2, both views keep their previous
        // visibility, and any other upload status shows the play icon.
        if (uploadStatus == 2) {
            int uploadProgress = fileMessage.getUploadProgress();
            if (uploadProgress > 0 && uploadProgress < 100) {
                mVideoDownLoadingView.setVisibility(View.VISIBLE);
                mIvPlayer.setVisibility(View.GONE);
                mVideoDownLoadingView.setProgress(uploadProgress);
            }
        } else {
            mVideoDownLoadingView.setVisibility(View.GONE);
            mIvPlayer.setVisibility(View.VISIBLE);
        }

    }

    public View getMessageLayout() {
        return mMessageLayout;
    }

    public void setMine(boolean mine) {
        this.isMine = mine;
    }

    public void setParentView(ViewGroup parentView) {
        this.parentView = parentView;
    }

    public BubbleImageView getMessageImage() {
        return mIvVideo;
    }

    public void setPlayListener(PlayVideoListener listener) {
        this.mListener = listener;
    }

    public interface PlayVideoListener {
        void onClick();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
