/*
 * Renders a chat message that carries a file, either as the sender's or the receiver's bubble, and
 * opens or fetches that file when the bubble is tapped. The static inflater builds the view from
 * one of two layouts, onFinishInflate binds its child views, and render fills in the icon, name
 * and size and sets the tap handler. A tap opens the local copy recorded in the message database
 * if it still exists on disk; otherwise downFile downloads it into the shared file directory.
 * downFile then records the new path, asks the media scanner to index it and opens it.
 */
package com.brivazo.tt.ui.widget.message;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvovan.app.R;
import com.talvovan.common.ZGDirConstants;
import com.talvovan.common.beans.im.entity.FileMessage;
import com.talvovan.common.beans.im.entity.MessageEntity;
import com.talvovan.common.beans.im.entity.UserEntity;
import com.talvovan.common.utilcode.util.ConvertUtils;
import com.talvovan.common.utilcode.util.ZGFileUtils;
import com.talvovan.common.utils.ToastUtil;
import com.talvovan.db.manager.ZGDBImManager;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.StatusUtil;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener1;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;
import com.brivazo.tt.ui.widget.VideoDownLoadingView;

import java.io.File;

/**
 * @Description 我的文件消息布局／对方文件消息布局
 */
public class FileRenderView extends BaseMsgRenderView {

    /**
     * Kept from the constructor so the download callback can send the media-scan broadcast.
     */
    private Context mContext;
    private View mMessageLayout;
    private ImageView mIvFile;
    private TextView mTvFileName;
    private TextView mTvSize;
    /**
     * Progress overlay that is shown while a download runs and hidden when it ends, whatever the
     * end cause.
     */
    private VideoDownLoadingView mFileDownLoadingView;

    public FileRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    /**
     * 文件布局
     *
     * @param ctx       context
     * @param viewGroup vg
     * @param isMine    是否是自己发送的消息
     * @return 文件消息item
     */
    public static FileRenderView inflater(Context ctx, ViewGroup viewGroup, boolean isMine) {
        // The root of either layout must be a FileRenderView, or the cast below fails.
        int layoutId = R.layout.tt_other_file_message_item;
        if (isMine) {
            layoutId = R.layout.tt_mine_file_message_item;
        }
        FileRenderView messageItem = (FileRenderView) LayoutInflater.from(ctx).inflate(layoutId, viewGroup, false);
        messageItem.setMine(isMine);
        messageItem.setParentView(viewGroup);
        return messageItem;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mMessageLayout = findViewById(R.id.message_layout);
        mIvFile = findViewById(R.id.iv_file_image);
        mTvFileName = findViewById(R.id.tv_file_name);
        mTvSize = findViewById(R.id.tv_size);
        mFileDownLoadingView = findViewById(R.id.view_loading);
    }

    @Override
    public void render(final MessageEntity messageEntity, final UserEntity loginUser, final Context ctx, boolean isMine) {
        // The tap handler is replaced on every render, so a recycled view always acts on the
        // message it currently shows.
        super.render(messageEntity, loginUser, ctx, isMine);
        final FileMessage fileMessage = (FileMessage)messageEntity;
        mMessageLayout.setOnClickListener(v -> {
            // The local path is looked up at tap time rather than at render time, so a download
            // finished after rendering is found on the next tap.
            String filePath = ZGDBImManager.instance().queryFileMessageLocalPath(messageEntity);
            if (!TextUtils.isEmpty(filePath) && ZGFileUtils.isFileExist(filePath)) {
                openFileIntent(filePath, fileMessage.getFileExtension());
            } else {
                downFile(fileMessage);
            }
        });
        String fileExtension = fileMessage.getFileExtension();
        // Extension matching is case-sensitive, so "PDF" or "Docx" falls through to the
        // unknown-file icon.
        if ("pdf".equals(fileExtension)){
            mIvFile.setImageResource(R.mipmap.ic_file_pdf);
        } else if ("ppt".equals(fileExtension) || "pptx".equals(fileExtension)) {
            mIvFile.setImageResource(R.mipmap.ic_file_ppt);
        }else if ("xlsx".equals(fileExtension) || "xls".equals(fileExtension)) {
            mIvFile.setImageResource(R.mipmap.ic_file_xls);
        } else if ("doc".equals(fileExtension) || "docx".equals(fileExtension)) {
            mIvFile.setImageResource(R.mipmap.ic_file_word);
        } else {
            mIvFile.setImageResource(R.mipmap.ic_file_unkonw);
        }
        mTvFileName.setText(fileMessage.getDisplayName());
        mTvSize.setText(ConvertUtils.byte2FitMemorySize(fileMessage.getSize()));
    }

    public View getMessageLayout() {
        return mMessageLayout;
    }

    public void setMine(boolean mine) {
        isMine = mine;
    }

    public void setParentView(ViewGroup parentView) {
        this.parentView = parentView;
    }

    /**
     * Downloads the message's file into the shared file directory and opens it once the download
     * completes.
     */
    private void downFile(FileMessage message) {
        String fileName = localFileName(message);
        String savePath = ZGDirConstants.DIR_FILE; //文件下载的地址
        String filePath = savePath + fileName;
        // On a name clash the session key and message id are prefixed without a separator, e.g.
        // session "s1", id 42 and "b.pdf" give "s1_42b.pdf".
        if (ZGFileUtils.isFileExist(filePath)) {//文件重名
            fileName = message.getSessionKey() + "_" + message.getMsgId() + fileName;
            filePath = savePath + fileName;
        }
        ZGFileUtils.mkdirs(savePath);
        // Status is checked for the final name, so a tap during a running or finished download of
        // that same name enqueues nothing.
        StatusUtil.Status status = StatusUtil.getStatus(message.getUrl(), savePath, fileName);
        if (status != StatusUtil.Status.RUNNING && status != StatusUtil.Status.COMPLETED) {
            // A copy of filePath is taken because the listener needs a value that never changes
            // after capture.
            String finalFilePath = filePath;
            DownloadTask task = new DownloadTask.Builder(message.getUrl(), new File(savePath))//文件url地址，文件存放地址
                    .setFilename(fileName)//文件名
                    .setMinIntervalMillisCallbackProcess(30)//最小间隔回调进度
                    .setPassIfAlreadyCompleted(false)//已下载完成的任务不直接跳过
                    .build();
            task.enqueue(new DownloadListener1() {
                @Override
                public void taskStart(@NonNull DownloadTask task, @NonNull Listener1Assist.Listener1Model model) {
                    mFileDownLoadingView.setVisibility(View.VISIBLE);
                }

                @Override
                public void retry(@NonNull DownloadTask task, @NonNull ResumeFailedCause cause) {
                }

                @Override
                public void connected(@NonNull DownloadTask task, int blockCount, long currentOffset, long totalLength) {

                }

                @Override
                public void progress(@NonNull DownloadTask task, long currentOffset, long totalLength) {
                    // Percent of bytes received, e.g. 512 of 2048 gives 25.
                    mFileDownLoadingView.setProgress((int) (currentOffset * 1.0f / totalLength * 100));
                }

                @Override
                public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, @NonNull Listener1Assist.Listener1Model model) {
                    mFileDownLoadingView.setVisibility(View.GONE);
                    // Cancelled or failed downloads only hide the overlay, so no path is stored
                    // and the next tap tries again.
                    if (cause != EndCause.COMPLETED) {
                        return;
                    }
                    //更新消息对应的文件地址
                    ZGDBImManager.instance().insertOrFileMessageHelper(message, finalFilePath);
                    //通知媒体库扫描该文件
                    final Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    final File file = new File(finalFilePath);
                    final Uri contentUri = Uri.fromFile(file);
                    intent.setData(contentUri);
                    mContext.sendBroadcast(intent);
                    openFileIntent(finalFilePath, message.getFileExtension());
                }
            });
        }
    }

    /**
     * Takes only the last path segment of the display name, so "a/b.pdf" becomes "b.pdf" and the
     * file stays inside the download directory. An empty name, ".", or ".." is replaced with the
     * session key and message id joined by "_".
     */
    private static String localFileName(FileMessage message) {
        String name = new File(String.valueOf(message.getDisplayName())).getName();
        if (name.isEmpty() || ".".equals(name) || "..".equals(name)) {
            name = message.getSessionKey() + "_" + message.getMsgId();
        }
        return name;
    }

    /**
     * Any exception from opening the file is caught and reported to the user as a toast instead of
     * being propagated.
     */
    public void openFileIntent(String filePath, String fileSuffix) {
        try {
            File file = new File(filePath);
            ZGFileUtils.openFile(file);
        } catch (Exception e) {
            ToastUtil.showToast("无法打开，请在文件管理中查看");
        }

    }

}
