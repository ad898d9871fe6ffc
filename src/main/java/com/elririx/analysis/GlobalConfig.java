/*
 * Process-wide singleton holding SDK settings and identity: app id, channel, user, device,
 * location and city codes. It also owns the background machinery. init must run before anything
 * that touches context, since that field is set there. init resolves the Application, registers
 * lifecycle callbacks, reads screen size and package version, and starts a "patcher" HandlerThread
 * whose handler runs startLocation. It also schedules LoopCheckDBRunnable on a one-thread daemon
 * executor that repeatedly triggers WorkDispatcher cache uploads. Setters write to memory and to
 * SharePreferenceUtil storage. The read methods return the in-memory value and reload from storage
 * only when it is null or empty.
 */
package com.elririx.analysis;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.elririx.analysis.core.IActivityLifecycleCallbacks;
import com.elririx.analysis.core.WorkDispatcher;
import com.elririx.analysis.core.display.DisPlayHandler;
import com.elririx.analysis.crash.AppCrashHandler;
import com.elririx.analysis.utils.BasicThreadFactory;
import com.elririx.analysis.utils.LocationHelper;
import com.elririx.analysis.utils.Loggers;
import com.elririx.analysis.utils.SharePreferenceUtil;
import com.elririx.analysis.utils.ZGUtils;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class GlobalConfig {
    private String baseUrl;
    public String domainid;
    public String cityCode;
    public Application application;
    public Context context;
    public boolean isDebug = true;
    public String currentActivity = "";
    public String preActivity = "";

    /**
     * Atomic so that increments from different threads are not lost.
     */
    public AtomicInteger upLoadFailCount = new AtomicInteger(0);

    public boolean isHomePage = true;
    public boolean isFirstPage = true;
    public String from = "";

    /**
     * Volatile so that a write on one thread is seen by readers on others. LINMIT_UPLOAD_TIME is
     * 1000 * 60 = 60000 ms, one minute.
     */
    public volatile long startLinmitUploadTime;
    public static final long LINMIT_UPLOAD_TIME = 1000 * 60;

    /**
     * Static and replaced on every init call.
     */
    private static ScheduledExecutorService loopThreadpoll;
    private HandlerThread patcher;
    //控制线程池的线程数
    private int corePoolSize = 1;
    //定时上传时间
    private long period = DEFAULT_PERIOD;
    private int maxUploadCount = 20;

    /**
     * The upload interval in minutes. setPeriod accepts only values strictly above this.
     */
    public static final long DEFAULT_PERIOD = 20; // minutes
    public static final int START_INTERRUT_COUNT = 3;
    public static final long INIT_DELAY = 1;

    /**
     * An Activity yields its Application and an Application is used directly. Any other Context
     * leaves application unchanged, and then no lifecycle callbacks are registered. Either way the
     * application context is stored, so a null context throws here.
     */
    public void init(Context context) {
        if (context instanceof Activity) {
            application = ((Activity) context).getApplication();
        } else if (context instanceof Application) {
            application = (Application) context;
        }
        if (application != null) {
            application.registerActivityLifecycleCallbacks(new IActivityLifecycleCallbacks());
        }
        this.context = context.getApplicationContext();
        // Screen size is assigned before the package lookup, so it is kept even when
        // NameNotFoundException is caught.
        try {
            screenWidth = String.valueOf(ZGUtils.getScreenWidth());
            screenHeight = String.valueOf(ZGUtils.getScreenHeight());
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (info != null) {
                versionName = info.versionName;
                versionCode = String.valueOf(info.versionCode);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Loggers.e(e);
        }

        patcher = new HandlerThread("patcher");
        patcher.start();
        // Only message what == LOCATION (1005) triggers startLocation. Other messages are ignored.
        handler = new Handler(patcher.getLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                if (msg.what == LOCATION) {
                    startLocation();
                }
            }
        };

        // Daemon threads do not keep the process alive. With a core size of 1, runs happen one at
        // a time.
        loopThreadpoll = new ScheduledThreadPoolExecutor(corePoolSize,
                new BasicThreadFactory.Builder().namingPattern("sdk-scheduled-pool-%d").daemon(true).build());
        // The first run comes INIT_DELAY (1) minute after init. Each later run starts period
        // minutes after the previous one ends. With the default period that is 1 minute, then
        // every 20 minutes. period is read only here, so later setPeriod calls leave the schedule
        // unchanged.
        loopThreadpoll.scheduleWithFixedDelay(new LoopCheckDBRunnable(), INIT_DELAY, period, TimeUnit.MINUTES);

        // Created here, so startLocation must not be called before init.
        locationHelper = new LocationHelper(context);
        DisPlayHandler.getInstance().init();
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setDomainid(String domainid) {
        this.domainid = domainid;
    }

    public void startCrashHook(boolean isOpen) {
        if (isOpen) {
            new AppCrashHandler();
        }
    }

    /**
     * Holder class: the instance is built on first getInstance call, and class loading makes that
     * thread-safe.
     */
    private static class GlobalConfigHold {
        private final static GlobalConfig globalConfig = new GlobalConfig();
    }

    private GlobalConfig() {
    }

    public static GlobalConfig getInstance() {
        return GlobalConfigHold.globalConfig;
    }

    private LocationHelper locationHelper;

    private final static int LOCATION = 1005;
    private Handler handler;

    /**
     * Waits for a fix through LocationHelper. Only a non-null location is handled, and the helper
     * is destroyed after the first one. Any Throwable in the callback is logged instead of
     * propagated.
     */
    public void startLocation() {
        locationHelper.startLocation(new LocationHelper.LocationCall() {
            @Override
            public void callback(Location location) {
                if (location != null) {
                    try {
                        double lon = location.getLongitude();
                        double lat = location.getLatitude();
                        float acc = location.getAccuracy();
                        double alt = location.getAltitude();
                        Loggers.i("lon is " + lon + ", lat is " + lat + ", acc is " + acc + ", alt is " + alt);
                        // A zero longitude or latitude counts as no fix and is not stored. The
                        // two-argument setLocation also stores an empty city code.
                        if (lon != 0 && lat != 0) {
                            setLocation(String.valueOf(lat), String.valueOf(lon));
                        }
                        locationHelper.destroy();
                    } catch (Throwable e) {
                        Loggers.i("" + e.getMessage());
                    }
                }
            }

        });
    }

    public String screenWidth;
    public String screenHeight;

    public String channelTemplateId;
    public String channelTitle;


    /**
     * Updates memory and storage. readUserId later reads storage only when memory is empty or
     * holds the placeholder.
     */
    public void setUserId(String userId) {
        this.userId = userId;
        SharePreferenceUtil.savaUserId(context, userId);
    }

    public void setLocation(String lat, String lng) {
        setLocation(lat, lng, "");
    }

    public String selectCityCode;

    /**
     * Null or empty codes are ignored, so the selected city cannot be cleared through here.
     */
    public void setSelectCityCode(String code) {
        if (TextUtils.isEmpty(code)) {
            return;
        }
        selectCityCode = code;
    }

    /**
     * Writes lat/lng and the timestamp to storage. The cityCode field is not set here, so
     * readCityCode sees the new value only when that field is still empty.
     */
    public void setLocation(String lat, String lng, String cityCode) {
        this.lat = lat;
        this.lng = lng;
        SharePreferenceUtil.savaLat(context, lat);
        SharePreferenceUtil.savaLng(context, lng);
        SharePreferenceUtil.saveCityCode(context, cityCode);
        SharePreferenceUtil.savaLong(context, AGConstants.locationSaveTime, System.currentTimeMillis());
    }

    public void setAppIdandChanel(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
        SharePreferenceUtil.savaAppId(context, this.appId);
        SharePreferenceUtil.savaChannel(context, this.channel);
    }

    /**
     * readAppId, readChannel, readLat, readLng and readCityCode share one pattern: a null or empty
     * field is reloaded from storage and cached in the field.
     */
    public String readAppId() {
        if (TextUtils.isEmpty(appId)) {
            appId = SharePreferenceUtil.readString(context, AGConstants.appId);
        }
        return appId;
    }

    public String readChannel() {
        if (TextUtils.isEmpty(channel)) {
            channel = SharePreferenceUtil.readString(context, AGConstants.channel);
        }
        return channel;
    }

    /**
     * Order: the placeholder counts as unset, then a stored long under keyUserId is tried, where 0
     * means absent, then the placeholder is used. Example: stored 12345 gives "12345"; nothing
     * stored gives "0000".
     */
    public String readUserId() {
        if (TextUtils.isEmpty(userId) || AGConstants.DEFAULT_USERID.equals(userId)) {
            userId = "";
        }
        if (TextUtils.isEmpty(userId)) {
            long ret = SharePreferenceUtil.readLong(context, AGConstants.keyUserId);
            if (ret != 0) {
                userId = String.valueOf(ret);
            }
        }
        if (TextUtils.isEmpty(userId)) {
            userId = AGConstants.DEFAULT_USERID;
        }
        return userId;
    }

    /**
     * Clears the in-memory id and removes the stored key, so the next readUserId goes past memory
     * to storage and then the placeholder.
     */
    public void deleteUserId() {
        userId = "";
        SharePreferenceUtil.deleteValue(context, AGConstants.keyUserId);
    }

    /**
     * Memory only, with no storage fallback. It returns null until setDeviceId is called.
     */
    public String readDeviceId() {
        if (!TextUtils.isEmpty(deviceId)) {
            deviceId = String.valueOf(deviceId);
        }
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String readLat() {
        if (TextUtils.isEmpty(lat)) {
            lat = SharePreferenceUtil.readString(context, AGConstants.keyLat);
        }
        return lat;
    }

    public String readLng() {
        if (TextUtils.isEmpty(lng)) {
            lng = SharePreferenceUtil.readString(context, AGConstants.keyLng);
        }
        return lng;
    }

    public String readCityCode() {
        if (TextUtils.isEmpty(cityCode)) {
            cityCode = SharePreferenceUtil.readString(context, AGConstants.cityCode);
        }
        return cityCode;
    }

    /**
     * Falls back to the in-memory cityCode field, not to storage. It can return null or empty if
     * readCityCode has not loaded that field.
     */
    public String readSeclectCityCode() {
        if (TextUtils.isEmpty(selectCityCode)) {
            selectCityCode = cityCode;
        }
        return selectCityCode;
    }

    public String versionName;
    public String versionCode;
    public String lng;
    public String lat;
    public String deviceId;
    public String userId;
    public String appId;
    public String channel;

    public long getPeriod() {
        return period;
    }

    /**
     * Example: 5 or 20 is ignored and 30 is kept. This affects the upload schedule only if it is
     * called before init.
     */
    public void setPeriod(long period) {
        if (period > DEFAULT_PERIOD) {
            this.period = period;
        }
    }

    public int getMaxUploadCount() {
        return maxUploadCount;
    }

    /**
     * No range check is applied.
     */
    public void setMaxUploadCount(int maxUploadCount) {
        this.maxUploadCount = maxUploadCount;
    }

    /**
     * Each run asks WorkDispatcher to upload cached records. If run throws, the
     * ScheduledExecutorService suppresses all later runs.
     */
    public static class LoopCheckDBRunnable implements Runnable {

        @Override
        public void run() {
            Loggers.i("LoopCheckDBRunnable  start .............................");
            WorkDispatcher.getInstance().startCacheUpload();
        }
    }
}
