package com.talvovan.common.base;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.talvovan.common.config.Config;
import com.talvovan.common.config.ConfigService;

/**
 * The Application: loads the environment from the env_*.properties assets, then starts each
 * module's ModuleApplication, the router first so that ARouter is up for the others.
 */
public class SimpleBaseApplication extends Application {
    private static final String TAG = "SimpleBaseApplication";

    /**
     * Module start-up entries, in start order. A module that is not in this build is skipped.
     */
    private static final String[] MODULES = {
            "com.talvovan.router.RouterApplication",
            "com.talvovan.network.NetworkModuleApplication",
            "com.talvovan.common.CommonApplication",
            "com.talvovan.push.PushModuleApplication",
            "com.talvovan.module_share.ShareModuleApplication",
            "com.talvovan.module_face_auth.FaceAuthModuleApplication",
            "com.talvovan.libcard.CardModuleApplication",
            "com.talvovan.module_mall.MallModuleApplication",
            "com.talvovan.splash_ad.SplashAdModuleApplication",
            "com.common.libiflytek.IflytekApplication",
    };

    /**
     * Activity life-cycle watchers of the app part, registered when that part is in the build.
     */
    private static final String[] LIFECYCLE_HANDLERS = {
            "com.talvovan.app.wxapi.MyLifecycleHandler",
    };

    private static SimpleBaseApplication instance;
    private SimpleEnvironment simpleEnvironment;

    public static SimpleBaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ConfigService configService = new ConfigService();
        configService.init(this);
        Config config = configService.getCurrentConfig();
        simpleEnvironment = new SimpleEnvironment(readChannel(), config);
        for (String name : LIFECYCLE_HANDLERS) {
            try {
                registerActivityLifecycleCallbacks((ActivityLifecycleCallbacks) Class.forName(name).getDeclaredConstructor().newInstance());
            } catch (ClassNotFoundException e) {
                Log.w(TAG, "not in this build: " + name);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot make " + name, e);
            }
        }
        for (String name : MODULES) {
            Class<?> cls;
            try {
                cls = Class.forName(name);
            } catch (ClassNotFoundException e) {
                Log.w(TAG, "module not in this build: " + name);
                continue;
            }
            try {
                ((ModuleApplication) cls.getDeclaredConstructor().newInstance()).onCreate(this);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot start " + name, e);
            }
        }
    }

    /**
     * The distribution channel, from the manifest's CHANNEL meta-data.
     */
    private String readChannel() {
        try {
            Bundle meta = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData;
            return meta == null ? null : meta.getString("CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public SimpleEnvironment getSimpleEnvironment() {
        return simpleEnvironment;
    }

    public boolean isDebugMode() {
        return (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
