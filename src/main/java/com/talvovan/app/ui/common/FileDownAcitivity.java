/*
 * Screen that downloads a file from a URL passed in the launching intent, then lets the user open
 * it. initView builds a DownloadTask with a timestamped save path and binds to DownloadService,
 * and the connection callback stores the service so the buttons can use it. One button both starts
 * the download and opens the file, driven by two flags that the download listener updates. Cancel
 * stops the download by URL, and onDestroy stops it as well and unbinds.
 */
package com.talvovan.app.ui.common;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvovan.app.R;
import com.talvovan.app.appupgrade.DownloadService;
import com.talvovan.app.appupgrade.DownloadServiceConnection;
import com.talvovan.app.appupgrade.DownloadTask;
import com.talvovan.app.appupgrade.OnDownloadListener;
import com.talvovan.base.BaseActivity;
import com.talvovan.common.ZGDirConstants;
import com.talvovan.common.utilcode.util.PermissionUtils;
import com.talvovan.common.utilcode.util.TimeUtils;
import com.talvovan.common.utilcode.util.ZGFileUtils;
import com.talvovan.common.utils.ToastUtil;
import com.talvovan.module_ui_common.base.BaseNavView;

import java.io.File;

/**
 * 合同下载
 */
@Route(path = "/common/FileDownAcitivity")
public class FileDownAcitivity extends BaseActivity implements View.OnClickListener {
    private TextView mTvDown;
    private TextView mTvCancel;
    private TextView mTvFile;
    private BaseNavView mBaseNavView;
    /**
     * True from the first start or progress callback until finish, failure or stop; a download tap
     * while it is true is ignored.
     */
    private boolean mIsDownProgress;
    /**
     * Set only by onDownloadFinish and never reset, so after success the down button opens the
     * file and cancel does nothing.
     */
    private boolean mIsDownFinish;
    /**
     * Null until the connection callback runs; both click paths and onDestroy check it before use.
     */
    private DownloadService downloadService;
    private DownloadTask mDownloadTask;
    private DownloadServiceConnection connection = new DownloadServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service)
        {
            super.onServiceConnected(name, service);
            downloadService = getService(); //获取服务对象
        }
    };

    /**
     * Result of bindService; unbindService runs only while this is true, and the flag is cleared
     * after that, so the unbind happens once.
     */
    private boolean mIsBind;
    private String mFileType;
    private String mDownUrl;

    @Override
    public View onLoadContentView()
    {
        View viewContent = View.inflate(this, R.layout.activity_file_down, null);
        return viewContent;
    }

    @Override
    public View onLoadNavView()
    {
        mBaseNavView = new BaseNavView(this);
        mBaseNavView.setTitleText("文件下载");
        return mBaseNavView;
    }

    @Override
    protected void initView(Bundle saveInstanceState)
    {
        super.initView(saveInstanceState);
        // getExtras() returns null when the intent carries no extras, and the chained getString
        // would then throw.
        mDownUrl = this.getIntent().getExtras().getString("fileUrl");
        mFileType = this.getIntent().getExtras().getString("fileType");
        // On a missing URL or type the method returns early, so no task is built, no click
        // listeners are set and the service is never bound.
        if (TextUtils.isEmpty(mDownUrl) || TextUtils.isEmpty(mFileType))
        {
            ToastUtil.showToast("文件错误！");
            return;
        }
        mDownloadTask = new DownloadTask();
        mDownloadTask.url = mDownUrl;
        // Example: with type pdf and time string T, the file goes to DIR_FILE + "contract_T.pdf",
        // so each download gets its own timestamped name.
        mDownloadTask.savePath = ZGDirConstants.DIR_FILE + "contract_" + TimeUtils.getCurrentTimeMillisString() + "." + mFileType; // 设置保存路径
        mDownloadTask.dirPath = ZGDirConstants.DIR_FILE;
        mDownloadTask.listener = mDownloadListener; // 设置下载监听

        mTvDown = findViewById(R.id.tv_down);
        mTvCancel = findViewById(R.id.tv_cancel);
        mTvFile = findViewById(R.id.tv_file);
        mTvDown.setOnClickListener(this);
        mTvCancel.setOnClickListener(this);
        // 服务绑定
        Intent intent = new Intent(this, DownloadService.class);
        // BIND_AUTO_CREATE creates the service if needed; downloadService stays null until the
        // connection callback fires, so an earlier tap does nothing.
        mIsBind = this.bindService(intent, connection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Stops this URL's download so it does not keep running after the screen is gone.
        if (downloadService != null)
        {
            downloadService.stopDownload(mDownUrl);
        }
        if (connection != null && mIsBind)
        {
            this.unbindService(connection);
            mIsBind = false;
        }
    }

    @Override
    public void onClick(View v)
    {
        int id = v.getId();
        if (id == R.id.tv_down)
        {
            // The storage permission group is requested on every tap, and the start or open logic
            // runs only in onGranted.
            PermissionUtils.permission("android.permission-group.STORAGE")
                           .callback(new PermissionUtils.SimpleCallback()
                           {
                               @Override
                               public void onGranted()
                               {
                                   if (downloadService == null)
                                   {
                                       return;
                                   }
                                   if (mIsDownFinish)
                                   {
                                       // 预览文件
                                       getPdfFileIntent(mDownloadTask.savePath, mFileType);
                                   }
                                   else
                                   {
                                       // A tap while downloading is ignored, so a second download
                                       // of the same task is not started.
                                       if (mIsDownProgress)
                                       {
                                           return;
                                       }
                                       connection.getService().download(mDownloadTask);
                                   }
                               }

                               @Override
                               public void onDenied()
                               {
                                   ToastUtil.showToast(R.string.permission_denied_storage);
                               }
                           })
                           .request();
        }
        else if (id == R.id.tv_cancel)
        {
            // There is nothing to cancel once the file is done or before the service is bound.
            if (mIsDownFinish || downloadService == null)
            {
                return;
            }
            downloadService.stopDownload(mDownUrl);
            // The label and the flag are reset at once rather than waiting for onDownloadStop,
            // which also clears the flag.
            mTvDown.setText("开始下载");
            mIsDownProgress = false;
        }
    }

    // 打开文件
    public void getPdfFileIntent(String mPdfFilePath, String fileType)
    {
        // Any exception from opening the file is caught and turned into a toast that points the
        // user to a file manager.
        try
        {
            ZGFileUtils.openFile(new File(mPdfFilePath));
        }
        catch (Exception e)
        {
            try
            {
                ToastUtil.showToast("无法打开，请在文件管理中查看");
            }
            catch (Exception ex)
            {
                ToastUtil.showToast("请在文件中查看");
            }
        }
    }

    // 下载监听
    OnDownloadListener mDownloadListener = new OnDownloadListener()
    {
        @Override
        public void onDownloadStart(int maxLenth, String downloadUrl)
        {
            mIsDownProgress = true;

        }

        @Override
        public void onProgress(int progress)
        {
            mIsDownProgress = true;
            // Example: progress 42 shows "下载中...42%" on the down button.
            mTvDown.setText("下载中..." + progress + "%");

        }

        @Override
        public void onDownloadFinish(DownloadTask task)
        {
            mTvDown.setText("打开");
            // Turns the down button into an open action and shows the saved path in mTvFile.
            mIsDownFinish = true;
            mIsDownProgress = false;
            mTvFile.setText("文件地址：" + task.savePath);

        }

        @Override
        public void onDownloadFailed(int errCode)
        {
            // Clearing the flag lets the next tap on the down button retry the same task.
            mIsDownProgress = false;
            ToastUtil.showToast("下载失败！");
        }

        @Override
        public void onDownloadStop(DownloadTask task)
        {
            ToastUtil.showToast("下载取消！");
            mIsDownProgress = false;
        }
    };
}
