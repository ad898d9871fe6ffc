/*
 * Reads device and app details for reporting and turns each failure into an empty string.
 * getLocalIP caches the found IPv4 address and its save time in shared preferences. It rescans
 * network interfaces only when no address is cached or when ZGUtils.compareTime on the save time
 * returns true. The version helpers read the package info for the context held by GlobalConfig.
 */
package com.elririx.analysis.utils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.elririx.analysis.GlobalConfig;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

public class DeviceUtils {

    public static String getLocalIP() {
        String ip = "";

        try {

            ip = SharePreferenceUtil.readString(GlobalConfig.getInstance().context, "ip");
            long saveTime = SharePreferenceUtil.readLong(GlobalConfig.getInstance().context, "ipSaveTime");
            if (TextUtils.isEmpty(ip) || ZGUtils.compareTime(saveTime, 1)) {

                // The save time is stored before scanning, so even a scan that finds nothing
                // postpones the next one.
                SharePreferenceUtil.savaLong(GlobalConfig.getInstance().context, "ipSaveTime", System.currentTimeMillis());
                Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
                while (en.hasMoreElements()) {
                    Enumeration<InetAddress> enumIpAddr = en.nextElement().getInetAddresses();
                    while (enumIpAddr.hasMoreElements()) {
                        InetAddress mInetAddress = enumIpAddr.nextElement();
                        if (!(mInetAddress instanceof Inet6Address)) {
                            if (!"127.0.0.1".equals(mInetAddress.getHostAddress())) {
                                ip = mInetAddress.getHostAddress();
                                SharePreferenceUtil.savaString(GlobalConfig.getInstance().context, "ip", ip);
                                // break leaves only the inner loop, so the scan goes on through
                                // later interfaces. Each interface contributes its first
                                // non-loopback IPv4 address, and the last interface that has one
                                // wins.
                                break;
                            }
                        }
                    }
                }
            }


        } catch (Throwable e) {


            Loggers.i(e.toString());
            ip = "";
        }
        // Holds the cached value when no scan ran or the scan found nothing; any error gives an
        // empty string.
        return ip;
    }

    public static String getVersionCode() {

        try {

            if (GlobalConfig.getInstance().context == null) {
                return "";
            }
            PackageInfo packageInfo = GlobalConfig.getInstance().context.getPackageManager().getPackageInfo(GlobalConfig.getInstance().context.getPackageName(), 0);
            // versionCode is an int turned into text, so 12 becomes "12".
            return packageInfo.versionCode + "";
        } catch (PackageManager.NameNotFoundException e) {
            Loggers.e(e);
        } catch (Throwable e) {
        }
        return "";

    }

    public static String getAppVersionName() {
        // Checked outside the try, so a missing context returns an empty string without calling
        // the package manager.
        if (GlobalConfig.getInstance().context == null) {

            return "";
        }
        try {
            PackageInfo packageInfo = GlobalConfig.getInstance().context.getPackageManager().getPackageInfo(GlobalConfig.getInstance().context.getPackageName(), 0);

            return packageInfo.versionName;
        } catch (Throwable e) {
        }
        return "";

    }

}
