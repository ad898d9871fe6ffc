/*
 * Lets the user take a photo, pick one image, or pick an Excel spreadsheet when the "key_from"
 * argument is true, then uploads the file and starts an asynchronous recognition task. Photos and
 * picked images are decoded, compressed and saved again as a temporary JPEG before upload, while
 * spreadsheets are uploaded as picked. The upload returns a file identifier, which is sent to the
 * market API with a type code. A returned analyseTaskId goes back through dismissAllowingStateLoss
 * with CODE_PICSELECT_SUCCESS, and every other outcome dismisses the dialog without it.
 * isSelectExcel and the two upload path fields are shared by each step, so the matching path must
 * be set before reqPicResult runs.
 */
package com.talvovan.module_res.dialog.pic;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvovan.common.ZGDirConstants;
import com.talvovan.common.base.BaseDialogFragment;
import com.talvovan.common.base.LoadingDialog;
import com.talvovan.common.config.ContextHelper;
import com.talvovan.common.net.UploadFileManager;
import com.talvovan.common.utilcode.util.PermissionUtils;
import com.talvovan.common.utilcode.util.StringUtils;
import com.talvovan.common.utilcode.util.TimeUtils;
import com.talvovan.common.utilcode.util.ZGFileUtils;
import com.talvovan.common.utilcode.util.ZGImageUtils;
import com.talvovan.common.utils.ToastUtil;
import com.talvovan.common.utils.ZGLog;
import com.talvovan.module_res.R;
import com.talvovan.network.SimpleCallback;
import com.talvovan.network.SimpleCode;
import com.talvovan.network.api.market.MarketApi;
import com.talvovan.network.req.market.AsyncIdentifyReq;
import com.talvovan.network.resp.Response;
import com.talvovan.network.resp.market.AsyncIdentifyResp;
import com.elririx.filepicker.FilePickerUtil;
import com.elririx.filepicker.PathUtils;
import com.elririx.filepicker.activity.ImagePickActivity;
import com.elririx.filepicker.filter.entity.ImageFile;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * @Description 照片选择
 */

public class PicSelectFragDlg extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Result code passed with the intent holding the task id under "EXTRA_DATA" when recognition
     * starts successfully.
     */
    public static final int CODE_PICSELECT_SUCCESS = 10002;
    /**
     * MediaStore row inserted for the camera output; its DATA column points at mTakePath, which
     * onActivityResult later checks for existence.
     */
    public Uri mImageUri;
    public String mTakePath;
    /**
     * Kept as a field so onDestroy can recycle the compressed bitmap.
     */
    private Bitmap mShowImageBitmap;
    private ScheduledExecutorService mScheduledExecutorService;
    private LinearLayout pop_layout;
    /**
     * Both paths stay empty until set; reqPicResult uploads one of them, chosen by isSelectExcel.
     */
    private String uploadImgFilePath = "";
    private String uploadExcelFilePath = "";
    /**
     * Passed as the size limit to ZGImageUtils.compressImage; by the existing note, 3072 stands
     * for about 3M.
     */
    public final int DEFAULT_LIMIT_PHOTO_IMAGE_SIZE = 3072; //3M
    public boolean isSelectExcel = false;//是否是选择excel文件,默认按个图片识别
    /**
     * Read from the "key_type" argument with default 1, and sent as excelType only for spreadsheet
     * recognition.
     */
    private int buySoldType = 1;
    private LoadingDialog loadingDialog;//识别弹窗

    @Override
    protected int getDialogLayoutID() {
        return R.layout.alert_dialog;
    }

    @Override
    protected void initView(View contentView, Bundle savedInstanceState) {
        // Created before any request can run, so reqPicResult can show it and every exit path can
        // dismiss it.
        loadingDialog = new LoadingDialog();
        loadingDialog.setDlgMessage("正在识别");
        TextView btn_pick_photo = findViewById(R.id.btn_pick_photo);
        TextView btn_take_photo = findViewById(R.id.btn_take_photo);
        TextView btn_cancel = findViewById(R.id.btn_cancel);
        pop_layout = findViewById(R.id.pop_layout);
        btn_pick_photo.setOnClickListener(this);
        btn_take_photo.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
        // Arguments must be read before the isSelectExcel check below, otherwise the spreadsheet
        // picker would never open.
        if (getArguments() != null) {
            isSelectExcel = getArguments().getBoolean("key_from");
            buySoldType = getArguments().getInt("key_type", 1);
        }
        mScheduledExecutorService = Executors.newScheduledThreadPool(4);
        if (isSelectExcel) {
            pop_layout.setVisibility(View.INVISIBLE);
            Intent intent;
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"application/vnd.ms-excel",
                    "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"});
            intent.setType("*/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, 1024);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // Each button first requests its runtime permission group; only a grant continues, and a
        // denial just shows a toast.
        if (id == R.id.btn_take_photo) {
            PermissionUtils.permission("android.permission-group.CAMERA")
                    .callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            goTakePhoto();
                        }

                        @Override
                        public void onDenied() {
                            ToastUtil.showToast(R.string.permission_denied_camera);
                        }
                    })
                    .request();
        } else if (id == R.id.btn_pick_photo) {
            PermissionUtils.permission("android.permission-group.STORAGE")
                    .callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            goAlbumTake();
                        }

                        @Override
                        public void onDenied() {
                            ToastUtil.showToast(R.string.permission_denied_storage);
                        }
                    })
                    .request();
        } else if (id == R.id.btn_cancel) {
            dismissAllowingStateLoss();
        }
    }

    private void goTakePhoto() {
        // The camera writes the full-size image to the Uri given as EXTRA_OUTPUT, so the result
        // for request 257 is read from mTakePath and not from the returned intent.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //我们希望使用照相机 拍照
        mTakePath = getImgTempPath();
        ContentValues contentValues = new ContentValues(1);
        contentValues.put(MediaStore.Images.Media.DATA, mTakePath);
        mImageUri = requireContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);

        //检测是否有可处理拍照的应用
        if (FilePickerUtil.detectIntent(requireContext(), intent)) {
            startActivityForResult(intent, 257);

        } else {
            ToastUtil.showToast("拍照出错，请检查后重试!");
        }
    }

    private void goAlbumTake() {
        // MaxNumber 1 limits the picker to a single image; the choice comes back as request 256
        // under "ResultPickImage".
        Intent intent = new Intent(getContext(), ImagePickActivity.class);
        intent.putExtra("IsTakenAutoSelected", true);
        intent.putExtra("isNeedFolderList", true);
        intent.putExtra("MaxNumber", 1);
        startActivityForResult(intent, 256);
    }

    /**
     * 拿存储权限
     */
    private boolean storagePermissed = false;

    /**
     * Runs after a pick or photo result while storage access has not yet been granted; compression
     * starts only on grant.
     */
    private void getCameraStoragePermission(final String localImgPath) {
        PermissionUtils.permission("android.permission-group.STORAGE")
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        storagePermissed = true;
                        saveBitmapCompressTemp(localImgPath);
                    }

                    @Override
                    public void onDenied() {
                        ToastUtil.showToast("权限被拒绝，无法正常使用此功能");
                    }
                }).request();
    }

    /**
     * 保存图片
     *
     * @param localPath 图片路径
     */
    private void saveBitmapCompressTemp(final String localPath) {

        // Decodes the source, compresses it, and writes it to a fresh temp JPEG whose path is
        // stored in uploadImgFilePath, so reqPicResult uploads it and onDestroy deletes it; if the
        // save fails, a toast is shown and the dialog stays open.
        File imgFile = new File(localPath);
        //用ZGImageUtils方法获取bitmap
        mShowImageBitmap = ZGImageUtils.getBitmap(imgFile);
        mShowImageBitmap = ZGImageUtils.compressImage(mShowImageBitmap, DEFAULT_LIMIT_PHOTO_IMAGE_SIZE);
        uploadImgFilePath = getImgTempPath();
        File uploadImgFile = new File(uploadImgFilePath);
        boolean isSaved = ZGImageUtils.save(mShowImageBitmap, uploadImgFile, Bitmap.CompressFormat.JPEG, false);
        if (isSaved) {
            reqPicResult();
        } else {
            ToastUtil.showToast("图片加载失败，请重试！");
        }
    }

    /**
     * 上传并识别
     */
    private void reqPicResult() {
        // Shows the loading dialog and hides the buttons for the whole upload; the uploaded file
        // name is taken from the same path that is uploaded.
        if (loadingDialog != null)
            loadingDialog.show(getChildFragmentManager());
        pop_layout.setVisibility(View.INVISIBLE);
        UploadFileManager.upload(ContextHelper.getUploadUrl(), isSelectExcel ? uploadExcelFilePath : uploadImgFilePath, ZGFileUtils.getFileName(isSelectExcel ? uploadExcelFilePath : uploadImgFilePath), new UploadFileManager.UploadListener() {
            @Override
            public void onComplete(String file, String errorMessage) {
                // A non-empty identifier continues to recognition; an empty one is handled as a
                // network error, but the toast and dismissal happen only while the host activity
                // exists and is not finishing.
                if (!TextUtils.isEmpty(file)) {
                    reqImageRecognition(file);
                } else {
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        if (loadingDialog != null) loadingDialog.dismiss();
                        ToastUtil.showToast(R.string.error_network_retry);
                        dismissAllowingStateLoss();
                    }
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                // Only the toast depends on the activity state here; the loading dialog and this
                // dialog are dismissed in every case.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    ToastUtil.showToast(R.string.error_network_retry);
                }
                if (loadingDialog != null)
                    loadingDialog.dismiss();
                dismissAllowingStateLoss();
            }

            @Override
            public void onProgress(long totalSize, long remainSize, boolean done) {
            }
        });
    }

    /**
     * 识别
     *
     * @param file 上传后返回的文件标识
     */
    private void reqImageRecognition(String file) {
        // Type 4 with excelType marks spreadsheet recognition and type 2 marks image recognition;
        // content carries the identifier from the upload.
        AsyncIdentifyReq.Api_MARKET_AsyncIdentifyParam param = new AsyncIdentifyReq.Api_MARKET_AsyncIdentifyParam();
        if (isSelectExcel) {
            param.type = 4;//表格 excel
            param.excelType = buySoldType;
        } else {
            param.type = 2;//图片识别
        }
        param.content = file;
        MarketApi.getApi().asyncIdentify(new AsyncIdentifyReq(param), new SimpleCallback<Response<AsyncIdentifyResp>>() {
            @Override
            public void onSuccess(Response<AsyncIdentifyResp> result) {
                ZGLog.e("asyncIdentify", "111");
                // Success needs a response, its content, and a non-empty analyseTaskId; for
                // example, a response whose analyseTaskId is empty goes to analysisFailed.
                if (result != null && result.getContent() != null && !StringUtils.isEmpty(result.getContent().analyseTaskId)) {
                    AsyncIdentifyResp vo = result.getContent();
                    Intent intent = new Intent();
                    intent.putExtra("EXTRA_DATA", vo.analyseTaskId);
                    dismissAllowingStateLoss(CODE_PICSELECT_SUCCESS, intent);
                } else {
                    analysisFailed();
                }

            }

            @Override
            public void onFail(@NonNull SimpleCode simpleCode, Exception e) {
                // 识别失败
                analysisFailed();
            }
        });
    }

    /**
     * 识别失败
     */
    private void analysisFailed() {
        // The message wording follows the mode, and the dialog then closes without the success
        // code.
        ToastUtil.showToast(isSelectExcel ? "文件识别失败，请重试！" : "图片识别失败，请重试！");
        dismissAllowingStateLoss();
    }

    /**
     * 返回拍照或压缩后图片的临时文件路径
     */
    public String getImgTempPath() {
        // The directory is created first, and the name is built from the current time in
        // milliseconds, e.g. "ZGImg_<millis>.jpg"; two calls in the same millisecond would return
        // the same path.
        String path = ZGDirConstants.DIR_PIC_THUMB;
        ZGFileUtils.mkdirs(path);
        return path + "ZGImg_" + TimeUtils.getCurrentTimeMillisString() + ".jpg";
    }

    /**
     * 删除压缩后的图片临时文件
     */
    private void delTempImageFile() {
        // Deletes only the compressed upload copy; the camera output at mTakePath is left in
        // place.
        if (!TextUtils.isEmpty(uploadImgFilePath)) {
            ZGFileUtils.delete(uploadImgFilePath);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // super.onStart runs first; if the dialog or its window is not available, the layout is
        // left unchanged.
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        final DisplayMetrics dm = getResources().getDisplayMetrics();

        // Pins the dialog to the bottom and stretches it to the full screen width, keeping
        // whatever height the window already has.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = dm.widthPixels;
        lp.height = window.getAttributes().height;
        window.setLayout(lp.width, lp.height);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the bitmap, stops the executor and removes the temp upload file once the
        // fragment is destroyed.
        if (mShowImageBitmap != null && !mShowImageBitmap.isRecycled()) {
            mShowImageBitmap.recycle();
            mShowImageBitmap = null;
        }
        if (mScheduledExecutorService != null) {
            mScheduledExecutorService.shutdown();
            mScheduledExecutorService = null;
        }
        delTempImageFile();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results need a non-null intent, but camera results are not checked for one, since
        // the camera output is read from mTakePath.
        if (requestCode == 256 && data != null) {
            if (resultCode == Activity.RESULT_OK && data.hasExtra("ResultPickImage")) {
                ArrayList<ImageFile> imagePathList = data.getParcelableArrayListExtra("ResultPickImage");
                //提交图片
                if (imagePathList != null && !imagePathList.isEmpty()) {
                    String imgFilePath = imagePathList.get(0).getPath();
                    // The picked path is checked for a file before decoding; if it is missing, the
                    // flow stops with a toast and the dialog stays open.
                    if (!ZGFileUtils.isFileExist(imgFilePath)) {
                        ToastUtil.showToast("图片加载失败");
                        return;
                    }
                    if (storagePermissed) {
                        saveBitmapCompressTemp(imgFilePath);
                    } else {
                        getCameraStoragePermission(imgFilePath);
                    }

                }
            }

        } else if (requestCode == 257) {
            if (resultCode == Activity.RESULT_OK) {
                // A cancelled capture leaves the dialog open for another try, and a reported
                // success with no file at mTakePath only shows a toast.
                if (!ZGFileUtils.isFileExist(mTakePath)) {
                    ToastUtil.showToast("图片加载失败");
                    return;
                }
                if (storagePermissed) {
                    saveBitmapCompressTemp(mTakePath);
                } else {
                    getCameraStoragePermission(mTakePath);
                }
            }

        } else if (requestCode == 1024) {
            // Cancelling the spreadsheet picker, or a failed result, closes the dialog, since the
            // buttons were hidden in spreadsheet mode.
            if (resultCode == Activity.RESULT_OK && data != null) {
                try {
                    Uri uri = data.getData();
                    String getPath = PathUtils.getPathForUri(getContext(), uri);
                    File file = new File(getPath);
                    // Only the name suffix is checked, and only in all-lower or all-upper case:
                    // "a.xlsx" and "A.XLS" pass, while "a.Xlsx" is rejected.
                    if (!file.getName().endsWith("xlsx") && !file.getName().endsWith("xls") && !file.getName().endsWith("XLSX") && !file.getName().endsWith("XLS")) {
                        ToastUtil.showToast("请选择excel表格文件");
                        dismissAllowingStateLoss();
                        return;
                    }
                    if (file.exists()) {
                        // The limit is 10 * 1024 * 1024 = 10485760 bytes; a larger file is
                        // rejected before any upload starts.
                        if (file.length() > 10 * 1024 * 1024) {
                            ToastUtil.showToast(R.string.file_most_toast);
                            dismissAllowingStateLoss();
                            return;
                        }
                        // The path must be stored before reqPicResult, which reads
                        // uploadExcelFilePath when isSelectExcel is true.
                        uploadExcelFilePath = getPath;
                        reqPicResult();
                    } else {
                        ToastUtil.showToast("请选择excel表格文件");
                        dismissAllowingStateLoss();
                    }

                } catch (Exception e) {
                    // Any failure while resolving the Uri is treated like a wrong file type; for
                    // example, a null path makes new File throw NullPointerException, which ends
                    // here.
                    e.printStackTrace();
                    ToastUtil.showToast("请选择excel表格文件");
                    dismissAllowingStateLoss();
                }

            } else {
                // 取消选择文件时关闭弹窗
                dismissAllowingStateLoss();
            }
        }
    }
}
