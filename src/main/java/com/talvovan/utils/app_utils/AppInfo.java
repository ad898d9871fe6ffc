/*
 * Holds an installed app's display name and package name for the map-app picker.
 */
package com.talvovan.utils.app_utils;

/**
 * 已安装应用：名称与包名
 */
public class AppInfo {
    public String appName;
    public String packageName;

    public AppInfo(String appName, String packageName) {
        this.appName = appName;
        this.packageName = packageName;
    }
}
