/*
 * Finds which of a fixed list of map apps are installed and lets the user pick one in a dialog.
 * The pick opens a geo URI for the given location in that app. The list from getMapApps feeds
 * showMapAppListDialog, and the tapped row's index selects the package from that same list, so the
 * two must stay in the same order.
 */
package com.talvovan.utils.app_utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 地图应用：列出已安装的地图应用，选择后在其中打开位置（lat、lng、title、address）
 */
public class AppInfoUtils {
    private static final String[][] MAP_APPS = {
            {"高德地图", "com.autonavi.minimap"},
            {"百度地图", "com.baidu.BaiduMap"},
            {"腾讯地图", "com.tencent.map"}};

    public static List<AppInfo> getMapApps(Context context) {
        List<AppInfo> apps = new ArrayList<>();
        PackageManager pm = context.getPackageManager();
        for (String[] app : MAP_APPS) {
            try {
                // getPackageInfo throws NameNotFoundException for a package that is not installed,
                // so reaching the add means the app is present; results keep the MAP_APPS order.
                pm.getPackageInfo(app[1], 0);
                apps.add(new AppInfo(app[0], app[1]));
            } catch (PackageManager.NameNotFoundException e) {
                // not installed
            }
        }
        return apps;
    }

    public static void showMapAppListDialog(Context context, List<AppInfo> apps, HashMap<String, String> location) {
        // An empty list gives a dialog with no rows.
        String[] names = new String[apps.size()];
        for (int i = 0; i < apps.size(); i++) {
            names[i] = apps.get(i).appName;
        }
        new AlertDialog.Builder(context).setItems(names, (dialog, which) -> {
            // Builds geo:lat,lng?q=address with only the address encoded, e.g. a space becomes
            // %20; a missing lat or lng key becomes the text null.
            Uri uri = Uri.parse("geo:" + location.get("lat") + "," + location.get("lng")
                    + "?q=" + Uri.encode(location.get("address")));
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // setPackage restricts the view intent to the chosen app, not whichever app handles
            // geo URIs.
            intent.setPackage(apps.get(which).packageName);
            context.startActivity(intent);
        }).show();
    }
}
