/*
 * Runs one image pick per call to process: the camera writing into a fresh cache file, the system
 * gallery, or the multi-select picker, depending on the options' open type. The host must pass its
 * onActivityResult on to forResult, which turns the returned data into MediaItem objects for the
 * listener. The options must be set through getOptions before process is called. mCameraFile links
 * the two steps, because a camera result often carries no data and the file chosen in process is
 * then read back.
 */
package com.talvovan.mediaselector.extra;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.elririx.filepicker.PathUtils;
import com.elririx.filepicker.activity.ImagePickActivity;
import com.elririx.filepicker.filter.entity.ImageFile;
import com.talvovan.common.beans.album.MediaItem;
import com.talvovan.mediaselector.callback.SelectMoreListener;
import com.talvovan.mediaselector.options.CameraOptions;
import com.talvovan.mediaselector.type.OpenType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 拍照 / 选图：process 打开相机或系统相册（请求码 1001），processWithMedia 打开多选相册（请求码 1004），
 * 结果由宿主 onActivityResult 交给 forResult，再回调 SelectMoreListener
 */
public class CameraHandler {
    public static final int REQUEST_CAMERA = 1001;
    public static final int REQUEST_MEDIA = 1004;

    private final Activity mActivity;
    private final SelectMoreListener mListener;
    /**
     * Created here and changed in place by callers through getOptions; process reads the open type
     * and the maximum count at the moment it is called.
     */
    private final CameraOptions mOptions = new CameraOptions();
    /**
     * Set only by the camera branch of process and kept across later calls.
     */
    private File mCameraFile;

    public CameraHandler(Activity activity, SelectMoreListener listener) {
        mActivity = activity;
        mListener = listener;
    }

    public CameraOptions getOptions() {
        return mOptions;
    }

    public void process() {
        if (mOptions.getOpenType() == OpenType.OPEN_CAMERA) {
            // The external cache is preferred; getExternalCacheDir returns null when external
            // storage is unavailable, and the internal cache is used then.
            File dir = mActivity.getExternalCacheDir() != null ? mActivity.getExternalCacheDir() : mActivity.getCacheDir();
            // The millisecond timestamp gives each shot its own name of the form
            // camera_<millis>.jpg.
            mCameraFile = new File(dir, "camera_" + System.currentTimeMillis() + ".jpg");
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The camera app writes the photo into this content URI. getUriForFile throws unless
            // the package's ".provider" authority covers the cache folder.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".provider", mCameraFile));
            // The write grant lets the camera app fill the file behind the URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            mActivity.startActivityForResult(intent, REQUEST_CAMERA);
        } else if (mOptions.getOpenType() == OpenType.OPEN_GALLERY) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            // The gallery shares the camera's request code, so forResult tells the two apart only
            // by whether the result carries a data URI.
            mActivity.startActivityForResult(intent, REQUEST_CAMERA);
        } else {
            processWithMedia();
        }
    }

    public void processWithMedia() {
        Intent intent = new Intent(mActivity, ImagePickActivity.class);
        // MaxNumber caps how many images the picker lets the user choose.
        intent.putExtra("MaxNumber", mOptions.getMaxSelect());
        mActivity.startActivityForResult(intent, REQUEST_MEDIA);
    }

    public void forResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed result ends here without calling the listener.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        List<MediaItem> result = new ArrayList<>();
        if (requestCode == REQUEST_MEDIA && data != null) {
            // The picker returns its choice as a parcelable list under the key ResultPickImage.
            ArrayList<ImageFile> files = data.getParcelableArrayListExtra("ResultPickImage");
            if (files != null) {
                for (ImageFile file : files) {
                    result.add(image(file.getPath()));
                }
            }
        } else if (requestCode == REQUEST_CAMERA) {
            // A gallery result carries a content URI, which PathUtils resolves to a file path. A
            // camera given EXTRA_OUTPUT usually returns no data, so the file chosen in process is
            // used instead, but only if it now exists.
            if (data != null && data.getData() != null) {
                result.add(image(PathUtils.getPathForUri(mActivity, data.getData())));
            } else if (mCameraFile != null && mCameraFile.exists()) {
                result.add(image(mCameraFile.getAbsolutePath()));
            }
        }
        // The listener is called only when at least one path was collected.
        if (!result.isEmpty() && mListener != null) {
            mListener.onSelectMore(result);
        }
    }

    private static MediaItem image(String path) {
        MediaItem item = new MediaItem();
        item.setPath(path);
        // Every item is labelled image/jpeg, whatever format the picked file has.
        item.setMimeType("image/jpeg");
        return item;
    }
}
