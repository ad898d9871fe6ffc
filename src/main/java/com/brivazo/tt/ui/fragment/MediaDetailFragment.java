/*
 * Shows one chat media message full screen: an image in a zoomable view, or a video as a
 * screen-wide thumbnail with a play button. onCreate reads the message, chat position and play
 * flag from the arguments, and initData uses those fields to pick the image or video branch by the
 * message's runtime type. To play or save a video, the code first looks up a recorded local path.
 * When that file is missing, downFile fetches it into the private cache, records the path, and
 * then plays or saves it. Images are saved by a background task that fetches the original through
 * Glide and copies it as jpg or gif, depending on the showGif flag.
 */
package com.brivazo.tt.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.PhotoView;
import com.talvovan.app.R;
import com.talvovan.base.BaseFragment;
import com.talvovan.common.ZGDirConstants;
import com.talvovan.common.base.BaseDialogFragment;
import com.talvovan.common.beans.im.entity.FileMessage;
import com.talvovan.common.beans.im.entity.ImageMessage;
import com.talvovan.common.beans.im.entity.MessageEntity;
import com.talvovan.common.utilcode.util.PermissionUtils;
import com.talvovan.common.utilcode.util.ScreenUtils;
import com.talvovan.common.utilcode.util.TimeUtils;
import com.talvovan.common.utilcode.util.Utils;
import com.talvovan.common.utilcode.util.ZGFileUtils;
import com.talvovan.common.utils.CommonUtil;
import com.talvovan.common.utils.ToastUtil;
import com.talvovan.db.manager.ZGDBImManager;
import com.talvovan.imageloader.ImageLoadManager;
import com.talvovan.module_ui_common.dialog.PicMoreDialog;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.StatusUtil;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener1;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;
import com.brivazo.tt.imservice.event.MessagePositionEvent;
import com.brivazo.tt.ui.widget.VideoDownLoadingView;
import com.elririx.filepicker.activity.VideoPlayerActivity;

import de.greenrobot.event.EventBus;

import java.io.File;

public class MediaDetailFragment extends BaseFragment{

    private PhotoView mIvImage;
    private ImageView mIvVideo;
    private ImageView mIvPlayer;
    private VideoDownLoadingView mLoadingView;
    private ImageView mIvLoading;
    /**
     * Comes from the EXTRA_DATA argument. When it is null, initData returns at once and the page
     * stays empty.
     */
    private MessageEntity mMessageEntity;
    private String mPath;
    private ImageView mIvSave;
    private boolean mIsPlay;
    private View mViewVideo;
    /**
     * Chat position posted in a MessagePositionEvent when the menu returns result code 2.
     */
    private int toChatPosition;
    /**
     * After initData these hold the displayed thumbnail size, not the source size. openMedia and
     * downFile pass the message's own width and height instead.
     */
    private int mHeight;
    private int mWidth;
    /**
     * Argument keys the creator must fill: the message as a Serializable, the chat position, and
     * the play flag.
     */
    public static final String EXTRA_DATA = "extra_data";
    public static final String EXTRA_ISPLAY = "extra_isplay";
    public static final String EXTRA_POSITION = "extra_position";
    private DownloadTask mDownloadTask;
    /**
     * Set by the image load listener and false until that load finishes, so a save started earlier
     * writes a jpg.
     */
    private boolean showGif = false;


    @Override
    protected void initView(View view, Bundle savedInstanceState) {


        mIvVideo = view.findViewById(R.id.iv_video);
        mViewVideo = view.findViewById(R.id.view_video);
        mIvImage = view.findViewById(R.id.iv_image);
        mIvPlayer = view.findViewById(R.id.iv_player);
        mLoadingView = view.findViewById(R.id.loadingView);
        mIvLoading = view.findViewById(R.id.iv_load);
        mIvSave = view.findViewById(R.id.iv_save);
        initData();
    }

    @Override
    public View onLoadContentView() {
        return View.inflate(getActivity(), R.layout.view_page_video,null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null here, and the value under EXTRA_DATA must be a
        // MessageEntity or the cast throws.
        mMessageEntity = (MessageEntity)getArguments().getSerializable(EXTRA_DATA);
        toChatPosition = getArguments().getInt(EXTRA_POSITION);
        mIsPlay = getArguments().getBoolean(EXTRA_ISPLAY,false);

    }

    private void initData(){
        if (mMessageEntity==null){
            return;
        }
        // A FileMessage is treated as a video. The two instanceof checks are independent, so a
        // type matching neither leaves both views as the layout set them.
        if (mMessageEntity instanceof FileMessage){
            mViewVideo.setVisibility(View.VISIBLE);
            mIvImage.setVisibility(View.GONE);
            FileMessage fileMessage = (FileMessage)mMessageEntity;
            mPath = fileMessage.getUrl();
            mWidth = fileMessage.getWidth();
            mHeight = fileMessage.getHeight();
            //设置播放器视图的比例
            if (mWidth > 0 && mHeight > 0){
                // Scales to screen width and keeps the aspect ratio. For example, a 1080 screen
                // and a 720x1280 video give a factor of 1.5, so the view becomes 1080x1920. A zero
                // or negative size skips this and keeps the layout's own size.
                int width = ScreenUtils.getScreenWidth();
                ScreenUtils.getScreenHeight();
                float widthDimension = (float) width / mWidth;
                mWidth = width;
                mHeight = (int) (mHeight * widthDimension);
                // This cast requires the thumbnail's parent to be a RelativeLayout.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)mIvVideo.getLayoutParams();
                layoutParams.width = mWidth;
                layoutParams.height = mHeight;
                mIvVideo.setLayoutParams(layoutParams);
            }
            String thumbUrl = fileMessage.getThumbUrl();
            if (TextUtils.isEmpty(thumbUrl)){
                //没有缩略图时，通过视频截帧参数获取封面
                thumbUrl = fileMessage.getUrl()+"?x-oss-process=video/snapshot,t_500,f_jpg,ar_auto,m_fast";
            }
            ImageLoadManager.loadImage(thumbUrl,mIvVideo);
            mIvPlayer.setOnClickListener(view -> openMedia(fileMessage));
            mViewVideo.setOnLongClickListener(view -> {
                showMoreMenuDialog(fileMessage,true);
                return true;
            });
            mIvSave.setOnClickListener(view -> save(fileMessage,true));

        }

        if (mMessageEntity instanceof ImageMessage){
            ImageMessage imageMessage = (ImageMessage)mMessageEntity;
            mViewVideo.setVisibility(View.GONE);
            mIvImage.setVisibility(View.VISIBLE);
            mIvImage.setOnClickListener(view -> {
                if (getActivity()!=null){
                    getActivity().finish();
                }
            });

            // The spinner shows until the listener hides it on success or on failure.
            mIvLoading.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(R.drawable.ic_loading).into(mIvLoading);
            // Both callbacks return false, so Glide still puts the drawable or its error handling
            // on mIvImage itself.
            ImageLoadManager.loadImageAndGif(CommonUtil.getImageFullUrl(imageMessage.getUrl()),0,0,mIvImage,new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    mIvLoading.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    mIvLoading.setVisibility(View.GONE);
                    // A BitmapDrawable marks a still image. Any other drawable type throws
                    // ClassCastException here and is treated as a gif when saving.
                    try {
                        BitmapDrawable bitmapDrawable = (BitmapDrawable)resource;
                        showGif = false;
                    }catch (ClassCastException e){
                        showGif = true;
                    }
                    return false;
                }
            });
            mIvImage.setOnLongClickListener(view -> {
                showMoreMenuDialog(imageMessage,false);
                return true;
            });
            mIvSave.setOnClickListener(view -> save(imageMessage,false));

        }
    }

    private void openMedia(FileMessage msgInfo){
        // The recorded path is used only if it is non-empty and the file still exists. Otherwise
        // downFile is called with saveVideo false, so playback starts when the download ends.
        String localPath = ZGDBImManager.instance().queryFileMessageLocalPath(msgInfo);
        if (!TextUtils.isEmpty(localPath) && ZGFileUtils.isFileExist(localPath)){
            openFileIntent(localPath,msgInfo.getWidth(),msgInfo.getHeight());
        }else{
            downFile(msgInfo,false);
        }
    }


    /**
     * In the dialog result, code 1 saves the media, and code 2 posts the chat position and closes
     * the activity; any other code does nothing. Values must be added before commitAddValues and
     * showing.
     */
    private void showMoreMenuDialog(MessageEntity messageEntity,boolean isVideo){
        BaseDialogFragment baseDialogFragment = new PicMoreDialog();
        baseDialogFragment.addValues("isShowPosition",Boolean.TRUE);
        baseDialogFragment.addValues("showSave",isVideo?"保存视频":"保存图片");
        baseDialogFragment.setFragmentResultCallback((requestCode, resultCode, resData) -> {


            if (resultCode  == 1){
                save(messageEntity,isVideo);

            }else if (resultCode == 2){
                EventBus.getDefault().post(new MessagePositionEvent(toChatPosition));
                getActivity().finish();
            }

        });
        baseDialogFragment.commitAddValues();
        baseDialogFragment.showAllowingStateLoss(getActivity());
    }


    /**
     * Storage permission is requested on every call. A video reuses its local copy or downloads
     * with saveVideo true. An image with an empty URL is skipped without any message.
     */
    private void save(MessageEntity messageEntity,boolean isVideo ){
        PermissionUtils.SimpleCallback callback = new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                if (isVideo){
                    FileMessage fileMessage = (FileMessage)messageEntity;
                    String localPath = ZGDBImManager.instance().queryFileMessageLocalPath(fileMessage);
                    if (!TextUtils.isEmpty(localPath) && ZGFileUtils.isFileExist(localPath)) {
                        saveVideo(localPath);
                    }else {
                        downFile(fileMessage,true);
                    }
                }else {
                    ImageMessage imageMessage = (ImageMessage)messageEntity;
                    if (!TextUtils.isEmpty(imageMessage.getUrl())){
                        new SaveGifImageTask(showGif).execute(CommonUtil.getImageFullUrl(imageMessage.getUrl()));
                    }
                }
            }

            @Override
            public void onDenied() {
                ToastUtil.showToast(R.string.permission_denied_storage);
            }
        };

        PermissionUtils.permission("android.permission-group.STORAGE").callback(callback).request();

    }


    /**
     * Runs the Glide download off the main thread. isGif is fixed when the task is built, so a
     * later change to showGif does not affect a running save.
     */
    class SaveGifImageTask extends AsyncTask<String, Void, File> {
        private boolean isGif ;
        public SaveGifImageTask(boolean isGif){
            this.isGif = isGif;
        }
        @Override
        protected File doInBackground(String... params) {
            String imageUrl = params[0];

            // get() blocks, so it must stay in doInBackground. Any exception yields null, which
            // onPostExecute reports as a failed save.
            try {
                // Use Glide to download image as File
                return Glide.with(Utils.getApp())
                        .load(imageUrl)
                        .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .get();
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(File resource) {
            if (resource == null){
                ToastUtil.showToast(R.string.label_toast_save_to_gallary_ko);
                return;
            }
            String path = resource.getPath();
            String destPath = "";
            String extension = "";
            // The name comes from the current millis, such as ZGImg_<millis>.jpg in
            // DIR_PIC_ORIGIN. The extension follows the flag, not the downloaded bytes.
            if (!isGif) {
                extension = "jpg";
                destPath = ZGDirConstants.DIR_PIC_ORIGIN + "ZGImg_" + TimeUtils.getCurrentTimeMillisString() + "." + extension;
            } else {
                extension = "gif";
                destPath = ZGDirConstants.DIR_PIC_ORIGIN + "ZGGif_" + TimeUtils.getCurrentTimeMillisString() + "." + extension;
            }
            File file = new File(destPath);
            if (ZGFileUtils.copyFile(path, file.getPath())){
                ToastUtil.showToast(getString(R.string.label_toast_save_to_gallary_ok));
                // Asks the media scanner to index the new copy so it shows in the gallery.
                Utils.getApp().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
                        .fromFile(new File(file.getPath()))));
            }else {
                ToastUtil.showToast(getString(R.string.label_toast_save_to_gallary_ko));
            }
        }

    }

    /**
     * The cache file name is the last segment of the display name. If a file with that name
     * already exists, it is prefixed with sessionKey_msgId, so clip.mp4 becomes
     * <sessionKey>_<msgId>clip.mp4.
     */
    private void downFile(FileMessage msgInfo,boolean saveVideo){
        String displayName = msgInfo.getDisplayName();
        String dirPrivateCache = ZGDirConstants.DIR_PRIVATE_CACHE;
        String fileName = lastNameSegment(displayName);
        String filePath = dirPrivateCache + fileName;
        if(ZGFileUtils.isFileExist(filePath)) {
            fileName = msgInfo.getSessionKey() + "_" + msgInfo.getMsgId() + fileName;
            filePath = dirPrivateCache + fileName;
        }

        // If okdownload reports this URL, folder and name as running or completed, the method
        // returns without any user feedback.
        StatusUtil.Status status = StatusUtil.getStatus(msgInfo.getUrl(), dirPrivateCache, fileName);
        if (status == StatusUtil.Status.RUNNING || status == StatusUtil.Status.COMPLETED) {
            return;
        }

        String finalFilePath = filePath;
        // passIfAlreadyCompleted false forces a fresh transfer, and progress callbacks arrive at
        // most every 30 ms.
        mDownloadTask = new DownloadTask.Builder(msgInfo.getUrl(), new File(dirPrivateCache))
                .setFilename(fileName)
                .setMinIntervalMillisCallbackProcess(30)
                .setPassIfAlreadyCompleted(false)
                .build();

        mDownloadTask.enqueue(new DownloadListener1() {
            @Override
            public void taskStart(@NonNull DownloadTask task, @NonNull Listener1Assist.Listener1Model model) {
                mLoadingView.setVisibility(View.VISIBLE);
                mIvPlayer.setVisibility(View.GONE);
            }

            @Override
            public void connected(@NonNull DownloadTask task, int blockCount, long currentOffset, long totalLength) {

            }

            @Override
            public void progress(@NonNull DownloadTask task, long currentOffset, long totalLength) {
                // Percent of bytes received: 512 of 2048 gives 25.
                mLoadingView.setProgress((int) (currentOffset * 1.0f / totalLength * 100));
            }

            @Override
            public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, @NonNull Listener1Assist.Listener1Model model) {
                mLoadingView.setVisibility(View.GONE);
                mIvPlayer.setVisibility(View.VISIBLE);
                // Only a non-null realCause counts as failure. On any other end, the path is
                // recorded so later openMedia or save calls find it, and then the file is saved or
                // played.
                if (realCause != null){
                    ToastUtil.showToast("下载失败");
                    return;
                }
                ZGDBImManager.instance().insertOrFileMessageHelper(msgInfo,finalFilePath);
                if (saveVideo){
                    saveVideo(finalFilePath);
                }else {
                    openFileIntent(finalFilePath,msgInfo.getWidth(),msgInfo.getHeight());
                }

            }

            @Override
            public void retry(@NonNull DownloadTask task, @NonNull ResumeFailedCause cause) {

            }
        });


    }

    /**
     * Keeps only the last path segment, so the display name cannot point outside the cache folder.
     * For example, a/b/clip.mp4 gives clip.mp4, while "." and ".." give an empty string.
     */
    private static String lastNameSegment(String name) {
        if (name == null) {
            return null;
        }
        String segment = new File(name).getName();
        if (".".equals(segment) || "..".equals(segment)) {
            return "";
        }
        return segment;
    }

    /**
     * Permission is requested again here. An empty path or a missing file does nothing. A success
     * copies the file to DIR_VIDEOS as ZGVideo_<millis>.mp4.
     */
    private void saveVideo(String path){
        PermissionUtils.SimpleCallback callback = new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                if (!TextUtils.isEmpty(path) && ZGFileUtils.isFileExist(path)) {
                    String destPath = ZGDirConstants.DIR_VIDEOS + "ZGVideo_" + TimeUtils.getCurrentTimeMillisString() + ".mp4";
                    if (ZGFileUtils.copyFile(path, destPath)) {
                        ToastUtil.showToast(R.string.label_toast_save_to_gallary_ok);
                        Utils.getApp().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
                                .fromFile(new File(destPath))));
                    } else {
                        ToastUtil.showToast(R.string.label_toast_save_to_gallary_ko);
                    }
                }
            }

            @Override
            public void onDenied() {
                ToastUtil.showToast("请打开文件存储权限");
            }
        };

        PermissionUtils.permission("android.permission-group.STORAGE").callback(callback).request();



    }


    /**
     * Passes the path and the source width and height to the player. Any exception from starting
     * it is printed and swallowed.
     */
    public void openFileIntent(String filePath,int width ,int height) {
        try{
            Intent intent ;
            intent = new Intent(getContext(), VideoPlayerActivity.class);
            intent.putExtra("extra_path",filePath);
            intent.putExtra("extra_width",width);
            intent.putExtra("extra_height",height);
            startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }



}
