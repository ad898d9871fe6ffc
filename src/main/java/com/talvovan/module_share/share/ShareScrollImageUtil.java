/*
 * Snapshots a laid-out ScrollView's full content into a JPEG and, once storage permission is
 * granted, opens ShareUtils' picture share board with it. handleShare caches the file path in
 * mBitmapFile, so repeated calls on one instance reuse the first image. cropView and
 * shotScrollView are static and work on their own.
 */
package com.talvovan.module_share.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.widget.ScrollView;

import com.talvovan.common.ZGDirConstants;
import com.talvovan.common.eventbus.event.EvBusShare;
import com.talvovan.common.utilcode.util.PermissionUtils;
import com.talvovan.common.utilcode.util.ZGFileUtils;
import com.talvovan.common.utils.ToastUtil;
import com.talvovan.module_share.R;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * description：截图转发
 */
public class ShareScrollImageUtil {

  /**
   * Clearing this to null or empty forces the next handleShare to take a fresh snapshot.
   */
  public String mBitmapFile;

  public void handleShare(final Activity activity, final ScrollView shareView) {
    PermissionUtils.permission("android.permission-group.STORAGE").callback(new PermissionUtils.SimpleCallback() {
      @Override
      public void onGranted() {
        if (TextUtils.isEmpty(mBitmapFile)) {
          // An empty path selects the default file ZGShare_shotScrollView.jpg in the share picture
          // directory.
          mBitmapFile = cropView(shareView, "");
        }
        if (TextUtils.isEmpty(mBitmapFile)) {
          ToastUtil.showToast(activity.getString(R.string.label_toast_share_steps_error));
          return;
        }
        ShareUtils.showShareBoardPic(activity, mBitmapFile);

        // The event is posted right after the board opens, before the user picks any platform.
        EventBus.getDefault().post(new EvBusShare(3));
      }

      @Override
      public void onDenied() {
        ToastUtil.showToast(R.string.permission_denied_storage);
      }
    }).request();

  }

  public static String cropView(ScrollView view, String shortPath) {
    Bitmap bitmap = shotScrollView(view);
    if (bitmap == null) {
      return null;
    }
    // A caller-given path is used as is, without creating its directory or file first.
    if (TextUtils.isEmpty(shortPath)) {
      String dirPath = ZGDirConstants.DIR_PIC_SHARE;
      shortPath = dirPath + "ZGShare_shotScrollView.jpg";
      ZGFileUtils.mkdirs(dirPath);
      ZGFileUtils.createFile(shortPath);
    }
    File file = new File(shortPath);
    String result = null;
    try {
      FileOutputStream op = new FileOutputStream(file);
      boolean compressed = bitmap.compress(Bitmap.CompressFormat.JPEG, 80, op);
      op.flush();
      op.close();
      // A false return from compress yields null just like an exception does.
      if (compressed) {
        result = file.getAbsolutePath();
      }
    } catch (FileNotFoundException e) {
      ToastUtil.showToast(R.string.permission_denied_storage);
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    }
    if (!bitmap.isRecycled()) {
      bitmap.recycle();
    }
    view.destroyDrawingCache();
    return result;
  }

  /**
   * Same sizing as the dialog's version: full content height, screen-independent width of the
   * ScrollView.
   */
  public static Bitmap shotScrollView(ScrollView scrollView) {
    int h = 0;
    for (int i = 0; i < scrollView.getChildCount(); i++) {
      h += scrollView.getChildAt(i).getHeight();
    }
    Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.RGB_565);
    scrollView.draw(new Canvas(bitmap));
    return bitmap;
  }
}
