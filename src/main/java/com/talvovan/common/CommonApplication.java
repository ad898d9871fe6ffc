/*
 * Starts third-party services when the module application is created: the toast helper, Sentry
 * error reporting with a fixed environment tag, the ZGAgent analytics client, and Umeng
 * configuration. The channel string from the application's SimpleEnvironment is read once and
 * passed to both ZGAgent and Umeng. isAppDebug reads the debuggable flag of the installed package.
 * The crash handlers in initCrashProtect use that flag to choose between showing a toast and
 * uploading the throwable.
 */
package com.talvovan.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.hjq.toast.ToastUtils;
import com.talvovan.common.analysis.Analysis;
import com.talvovan.common.base.ModuleApplication;
import com.talvovan.common.base.SimpleBaseApplication;
import com.talvovan.common.base.SimpleEnvironment;
import com.talvovan.common.crashprotect.CrashPatch;
import com.talvovan.common.crashprotect.ExceptionHandler;
import com.talvovan.common.utilcode.util.StringUtils;
import com.talvovan.common.utils.SentryUtils;
import com.talvovan.common.utils.ToastUtil;
import com.talvovan.common.utils.ZGLog;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.elririx.analysis.ZGAgent;
import com.elririx.analysis.utils.CrashHelper;
import com.elririx.analysis.utils.ZGUtils;

import io.sentry.Sentry;
import io.sentry.android.AndroidSentryClientFactory;

public class CommonApplication implements ModuleApplication {

    private static final String envType = "prod";

    @Override
    public void onCreate(final SimpleBaseApplication application) {
        ToastUtils.init(application);
        String channelId = application.getSimpleEnvironment().getChannel();
        // Sentry is started before the main-process check, so every process of the app reports
        // under the "prod" environment.
        Sentry.init(BuildConfig.sentry_dsn, new AndroidSentryClientFactory(application))
                .setEnvironment(envType);
        // Only the main process sets up ZGAgent and pushes "app_startup", so other processes
        // neither initialize the client nor send that event.
        if (ZGUtils.isMainProcess(application)) {
            SimpleEnvironment simpleEnvironment = application.getSimpleEnvironment();
            // The numeric app id is passed to ZGAgent as its decimal string.
            ZGAgent.init(application, String.valueOf(BuildConfig._AID), channelId);
            ZGAgent.setDomainid(BuildConfig.APP_DOMAIN_ID);
            ZGAgent.setBaseUrl(simpleEnvironment.getConfig().getZgAnalytiscUrl());
            ZGAgent.setReportUncaughtExceptions(true);
            ZGAgent.setLog(false);
            Analysis.pushEvent(application, "app_startup");
        }

        // Umeng is configured in every process, with the last argument passed as null.
        UMConfigure.init(application, application.getSimpleEnvironment().getConfig().getUmengKey(), channelId, UMConfigure.DEVICE_TYPE_PHONE, null);
        UMConfigure.setEncryptEnabled(false);
        // Umeng stays configured with encryption off, but its statistics agent is then disabled.
        MobclickAgent.disable();
    }

    private void initCrashProtect(final SimpleBaseApplication application) {
        Thread.UncaughtExceptionHandler crashPlugin = Thread.getDefaultUncaughtExceptionHandler();
        // Installs a CrashPatch handler whose callbacks decide, per throwable, whether to show a
        // toast or to upload it through CrashHelper.
        CrashPatch.install(application, new ExceptionHandler() {
            @Override
            protected void onUncaughtExceptionHappened(Thread thread, Throwable throwable) {
                // When the package is debuggable the crash is only shown as a toast and is not
                // uploaded.
                if (isAppDebug(application)) {
                    //Debug阶段直接提示，不上报
                    ToastUtil.showToast("错误发生,请进行反馈,不影响继续使用。");
                    String errorMsg = Log.getStackTraceString(throwable);
                } else {
                    CrashHelper.upLoad(throwable);
                    throwable.printStackTrace();
                }
                // The Sentry report is sent for uncaught exceptions in both branches; when the
                // throwable is null only the fixed prefix is sent.
                SentryUtils.report("Asm防护CrashPlugin上报了一条信息" + (throwable == null ? "" : throwable.getMessage()));
            }

            @Override
            protected void onBandageExceptionHappened(Throwable throwable) {
                if (isAppDebug(application)) {
                    //Debug阶段直接提示，不上报
                    ToastUtil.showToast("错误发生,请进行反馈,不影响继续使用。");
                    String errorMsg = Log.getStackTraceString(throwable);
                } else {
                    CrashHelper.upLoad(throwable);
                    throwable.printStackTrace();
                }
            }

            @Override
            protected void onEnterSafeMode() {
                // Entering safe mode is only logged.
                ZGLog.e("BaseApplication", "<---onEnterSafeMode--->");
            }
        });
    }

    /**
     * Returns false when the package name is empty or the package lookup fails, and true only when
     * FLAG_DEBUGGABLE is set.
     */
    public static boolean isAppDebug(Context context) {
        if (StringUtils.isEmpty(context.getPackageName())) {
            return false;
        }
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), 0);
            return ai != null && (ai.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }
}
