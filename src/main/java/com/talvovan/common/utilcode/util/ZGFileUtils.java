/*
 * Static helpers on string paths that report failure as false, an empty string or -1 instead of
 * throwing. They test, create, delete, copy and measure files, and openFile hands a file to a
 * viewer app. createFile and copyFile both make any missing parent folders before writing, and
 * delete walks a folder depth first. Only openFile needs the application from Utils, and it builds
 * the FileProvider authority as the package name plus ".provider".
 */
package com.talvovan.common.utilcode.util;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers on paths.
 */
public final class ZGFileUtils {

    private ZGFileUtils() {
    }

    public static boolean isFileExist(String path) {
        // The null check comes first because the File constructor throws NullPointerException on
        // null; an empty path also gives false without touching the disk.
        return path != null && !path.isEmpty() && new File(path).exists();
    }

    /** Makes the folder and its parents; true when it exists afterwards. */
    public static boolean mkdirs(String path) {
        if (path == null) {
            return false;
        }
        File dir = new File(path);
        // isDirectory is tested first because mkdirs returns false for a folder that already
        // exists. A path held by a plain file gives false.
        return dir.isDirectory() || dir.mkdirs();
    }

    /** Makes an empty file (and its folder) unless it exists; true when it exists afterwards. */
    public static boolean createFile(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        // An existing path counts as success only when it is a plain file, so a folder of that
        // name gives false.
        if (file.exists()) {
            return file.isFile();
        }
        File parent = file.getParentFile();
        // createNewFile does not make parent folders, so they are made first. A bare name has no
        // parent, skips this step and is created relative to the working folder.
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            return false;
        }
        try {
            // False when the file appeared in the meantime, and also when an IOException is
            // thrown, e.g. for no permission or a missing volume.
            return file.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }

    /** Deletes a file or a folder with its content. */
    public static boolean delete(String path) {
        // A null path gives false rather than true, unlike a missing file, which the private
        // overload treats as already deleted.
        return path != null && delete(new File(path));
    }

    /**
     * Children are removed before their folder because File.delete fails on a non-empty folder. A
     * path that does not exist counts as deleted.
     */
    private static boolean delete(File file) {
        if (!file.exists()) {
            return true;
        }
        // listFiles returns null for a plain file or an unreadable folder, and the loop is then
        // skipped.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                // The children's results are ignored, but if any child stays, the folder's own
                // delete below fails and the call reports false.
                delete(child);
            }
        }
        return file.delete();
    }

    public static boolean copyFile(String srcPath, String destPath) {
        // The source must be an existing plain file, so folders are never copied.
        if (srcPath == null || destPath == null || !new File(srcPath).isFile()) {
            return false;
        }
        File dest = new File(destPath);
        File parent = dest.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            return false;
        }
        // Both streams close when the block ends, and FileOutputStream truncates any earlier
        // content of the destination.
        try (InputStream in = new FileInputStream(srcPath); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int len;
            // read may return fewer bytes than the 8192-byte buffer and returns -1 at the end, so
            // only len bytes are written on each pass.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** The name after the last separator. */
    public static String getFileName(String path) {
        if (path == null) {
            return "";
        }
        // Only the platform separator is searched: "/sdcard/a/b.jpg" gives "b.jpg", a path with no
        // separator comes back whole, and one ending in a separator gives "".
        int index = path.lastIndexOf(File.separatorChar);
        return index == -1 ? path : path.substring(index + 1);
    }

    /** The file's length in bytes, -1 when it is not a file. */
    public static long getFileLength(String path) {
        File file = path == null ? null : new File(path);
        // Folders and missing paths both give -1, which keeps them apart from an empty file's
        // length of 0.
        return file != null && file.isFile() ? file.length() : -1;
    }

    /** Opens the file in an app that views its type. */
    public static void openFile(File file) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension == null ? "" : extension.toLowerCase());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // A content URI from the app's FileProvider is sent instead of the file URI, with read
        // permission granted through the flag below. getUriForFile throws if no provider with this
        // authority covers the file's folder.
        intent.setDataAndType(FileProvider.getUriForFile(Utils.getApp(), Utils.getApp().getPackageName() + ".provider", file), type == null ? "*/*" : type);
        // NEW_TASK is required because the start is made from the application context rather than
        // from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            // When no app handles the type, the failure is only printed and the method returns
            // normally.
            Utils.getApp().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
