/*
 * Keeps crash text as files in an ach folder under the external app cache and sends it to the
 * logcollect/synLog endpoint. saveLog appends content to a file named ach_ plus the current time
 * in milliseconds, creating folders as needed. upcrashLog later posts each such file and deletes
 * it. The two upLoad methods post text directly, the Throwable one on a new thread. Uploads go
 * through Api, which blocks, so upcrashLog and upLoad(String) hold their caller until the request
 * ends.
 */
package com.elririx.analysis.utils;

import android.Manifest;
import android.text.TextUtils;
import android.util.Log;

import com.elririx.analysis.GlobalConfig;
import com.elririx.analysis.http.Api;
import com.elririx.analysis.http.CallBack;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.Format;
import java.text.SimpleDateFormat;

import org.json.JSONObject;

public class CrashHelper {

    public static final String CRASH_FILE_START_NAME = "ach_";
    public static final String CRASH_DIR = "ach";

    private static final Format FORMAT = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");

    private static final String FILE_SEP = System.getProperty("file.separator");

    /**
     * 保存奔溃文件
     *
     * @param content log
     * @return 保存奔溃文件
     */
    public static boolean saveLog(String content) {

        // Millisecond time makes the file name; two saves in the same millisecond share one file,
        // and since writes append, both texts end up in it.
        String time = String.valueOf(System.currentTimeMillis());

        Loggers.e(content);

        String path = getLogPath();

        // Empty when no external cache path is available, in which case nothing is written.
        if (TextUtils.isEmpty(path)) {
            Loggers.e("get " + path + " failed!");
            return false;
        }
        String fpath = getFullPath(path, time);

        if (createOrExistsFile(fpath)) {
            return input2File(content, fpath);
        } else {
            Loggers.e("create " + path + " failed!");
            return false;
        }
    }


    private static String getFullPath(String logPath, String time) {
        // logPath already ends with a separator, so folder /c/ach/ and time 123 give
        // /c/ach/ach_123.
        return logPath + CRASH_FILE_START_NAME + time;
    }

    /**
     * 获取日志文件保存目录
     *
     * @return path
     */
    private static String getLogPath() {
        // The result always ends with a separator, which getFullPath relies on; an empty string
        // signals no usable location.
        if (!TextUtils.isEmpty(ASPathUtils.getExternalAppCachePath())) {
            return ASPathUtils.getExternalAppCachePath() + FILE_SEP + CRASH_DIR + FILE_SEP;
        }
        return "";
    }


    // 将字符串写入到文本文件中
    private static boolean input2File(String message, String filePath) {
        boolean flag = true;
        BufferedWriter bufferedWriter = null;
        try {

            // true opens in append mode, so existing content is kept.
            bufferedWriter = new BufferedWriter(new FileWriter(filePath, true));
            bufferedWriter.write(message);
        } catch (IOException e) {
            // Only open or write failures make the result false; a failure while closing is just
            // logged.
            flag = false;
            Loggers.e(e);

        } finally {
            if (bufferedWriter != null) {
                try {
                    bufferedWriter.close();
                } catch (IOException e) {
                    Loggers.e(e);
                }
            }
        }
        return flag;
    }


    /**
     * 判断文件是否存在，不存在则判断是否创建成功
     *
     * @param filePath 文件路径
     * @return {@code true}: 存在或创建成功<br>{@code false}: 不存在或创建失败
     */
    private static boolean createOrExistsFile(String filePath) {
        File file = new File(filePath);
        // 如果存在，是文件则返回 true，是目录则返回 false
        if (file.exists()) return file.isFile();
        // A path with no parent folder yields false here.
        if (!createOrExistsDir(file.getParentFile())) return false;
        try {
            // createNewFile returns false if the file appeared between the checks.
            return file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 判断目录是否存在，不存在则判断是否创建成功
     *
     * @param file 文件
     * @return {@code true}: 存在或创建成功<br>{@code false}: 不存在或创建失败
     */
    private static boolean createOrExistsDir(final File file) {
        // 如果存在，是目录则返回 true，是文件则返回 false，不存在则返回 是否创建成功
        return file != null && (file.exists() ? file.isDirectory() : file.mkdirs());
    }

    public static void upcrashLog() {

        // Without read permission the scan is skipped and the files stay for a later run.
        if (!ZGUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            return;
        }

        File file = new File(getLogPath());

        if (!file.exists()) {
            return;
        }

        File files[] = file.listFiles();

        if (files == null) {
            return;
        }
        for (final File logFile : files) {
            if (logFile != null) {
                if (logFile.isFile() && logFile.getName().startsWith(CRASH_FILE_START_NAME)) {
                    // Checked per file; losing the network stops the whole pass and leaves the
                    // rest for next time.
                    if (!ZGUtils.isNetworkAvailable(GlobalConfig.getInstance().context)) {
                        return;
                    }
                    String cont = ASFileUtils.readFile2String(logFile);

                    // Empty files are skipped and not deleted.
                    if (TextUtils.isEmpty(cont)) {
                        continue;
                    }
                    Loggers.i(cont);

                    new Api(GlobalConfig.getInstance().getBaseUrl() + "/logcollect/synLog", cont, new CallBack() {
                        @Override
                        public void success(JSONObject result) {
                            Loggers.i("success  ==========" + result.toString() + logFile.toString());
                        }

                        @Override
                        public void fail(Throwable thr, String msg) {
                            Loggers.i("fail  ==========" + msg + thr.getMessage());
                        }
                    }).execute();

                    // execute returns only after the callback, so the file is deleted whether the
                    // post succeeded or failed.
                    if (logFile.exists()) {
                        logFile.delete();
                    }
                }
            }
        }
    }

    /**
     * 获取日志异常信息
     * 上传保存到服务器
     *
     * @param e Throwable
     */
    public static void upLoad(final Throwable e) {
        // A new thread keeps the blocking post off the caller's thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject json = ParamsUtil.errorlog(Log.getStackTraceString(e));
                    // A null result from ParamsUtil.errorlog means nothing is sent.
                    if (json == null) {
                        return;
                    }
                    Loggers.e("acHandler  ==========" + json.toString());

                    try {
                        upLoad(json.toString());
                    } catch (Exception e) {
                        Loggers.e(e);
                    }
                } catch (Throwable ex) {
                    Loggers.e(ex);
                }
            }

        }).start();
    }

    // 上传消息
    public static void upLoad(String acst) {
        // Blocks the calling thread until the post finishes; the outcome is only logged.
        new Api(GlobalConfig.getInstance().getBaseUrl() + "/logcollect/synLog", acst.toString(), new CallBack() {
            @Override
            public void success(JSONObject result) {
                Loggers.i("success  ==========" + result.toString());
            }

            @Override
            public void fail(Throwable thr, String msg) {
                Loggers.i("fail  ==========" + msg + thr.getMessage());
            }
        }).execute();
    }
}
