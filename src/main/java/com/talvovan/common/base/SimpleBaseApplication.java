/*
 * Application entry point. onCreate publishes the static instance, builds the environment from the
 * current Config and the channel, registers MyLifecycleHandler, then starts each module in a fixed
 * order. Other code reaches the app through getInstance; AbstractAdapter, for one, uses it as its
 * fallback inflation context.
 */
package com.talvovan.common.base;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.common.libiflytek.IflytekApplication;
import com.talvovan.app.wxapi.MyLifecycleHandler;
import com.talvovan.common.CommonApplication;
import com.talvovan.common.config.Config;
import com.talvovan.common.config.ConfigService;
import com.talvovan.libcard.CardModuleApplication;
import com.talvovan.module_face_auth.FaceAuthModuleApplication;
import com.talvovan.module_mall.MallModuleApplication;
import com.talvovan.module_share.ShareModuleApplication;
import com.talvovan.network.NetworkModuleApplication;
import com.talvovan.push.PushModuleApplication;
import com.talvovan.router.RouterApplication;
import com.talvovan.splash_ad.SplashAdModuleApplication;

/**
 * The Application: loads the environment from the env_*.properties assets, watches the activity
 * life cycle, then starts each module's ModuleApplication.
 */
public class SimpleBaseApplication extends Application {
    private static SimpleBaseApplication instance;
    private SimpleEnvironment simpleEnvironment;

    public static SimpleBaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else, so the modules started below can already call getInstance.
        instance = this;
        ConfigService configService = new ConfigService();
        configService.init(this);
        // Read only after init has loaded the config, because the environment is built from it.
        Config config = configService.getCurrentConfig();
        simpleEnvironment = new SimpleEnvironment(readChannel(), config);
        registerActivityLifecycleCallbacks(new MyLifecycleHandler());
        // Module start-up entries, in start order: the router first, so that ARouter is up for the
        // others.
        ModuleApplication[] modules = {
                new RouterApplication(),
                new NetworkModuleApplication(),
                new CommonApplication(),
                new PushModuleApplication(),
                new ShareModuleApplication(),
                new FaceAuthModuleApplication(),
                new CardModuleApplication(),
                new MallModuleApplication(),
                new SplashAdModuleApplication(),
                new IflytekApplication(),
        };
        for (ModuleApplication module : modules) {
            // Each module gets this application. A module that throws fails onCreate, and the
            // modules after it are not started.
            module.onCreate(this);
        }
    }

    /**
     * The distribution channel, from the manifest's CHANNEL meta-data.
     */
    private String readChannel() {
        try {
            Bundle meta = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData;
            // Null when the manifest has no meta-data or no CHANNEL string.
            return meta == null ? null : meta.getString("CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            // The channel is then null as well.
            return null;
        }
    }

    public SimpleEnvironment getSimpleEnvironment() {
        return simpleEnvironment;
    }

    public boolean isDebugMode() {
        // Read from the installed app's flags, so it reflects the build that is actually running.
        return (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
