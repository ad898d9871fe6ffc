/*
 * Static facade for the host app. Every method except setDomainid does nothing unless the isOpen
 * flag is true. Configuration calls go to the GlobalConfig singleton. Page visits, custom events
 * and H5 events go to WorkDispatcher, and display exposures go to DisPlayHandler. init should come
 * first, because GlobalConfig.init sets the context that the storage-backed setters use. Overloads
 * fill in defaults and forward to the fullest form: empty label, null map and isDelay true.
 */
package com.elririx.analysis;

import android.content.Context;
import android.text.TextUtils;

import com.elririx.analysis.core.WorkDispatcher;
import com.elririx.analysis.core.display.DisPlayHandler;
import com.elririx.analysis.core.display.DisplayBean;

import java.util.List;
import java.util.Map;

public class ZGAgent {
    /**
     * Package-private. When false, every public method except setDomainid returns without effect.
     */
    static boolean isOpen = true;

    /**
     * GlobalConfig.init must run before setAppIdandChanel, which writes through the context set
     * there. Each call re-runs GlobalConfig.init, which registers another lifecycle callback and
     * builds a new thread and executor.
     */
    public static synchronized void init(Context context, String appId, String chanel) {
        if (isOpen) {
            GlobalConfig.getInstance().init(context);
            GlobalConfig.getInstance().setAppIdandChanel(appId, chanel);
        }
    }

    public static void setLog(boolean isLog) {
        if (isOpen) {
            GlobalConfig.getInstance().isDebug = isLog;
        }
    }

    /**
     * example:https://logcollect.example
     *
     * @param url
     */
    public static void setBaseUrl(String url) {
        if(isOpen){
            GlobalConfig.getInstance().setBaseUrl(url);
        }
    }

    /**
     * 设置 domainid
     *
     * @param domainid
     */
    public static void setDomainid(String domainid) {
        // Not gated by isOpen.
        GlobalConfig.getInstance().setDomainid(domainid);
    }

    /**
     * Only values above 20 minutes are kept. The upload schedule is fixed inside
     * GlobalConfig.init, so this takes effect only if called before init.
     */
    public static void setLoopPeriod(long period) {
        if (isOpen) {
            GlobalConfig.getInstance().setPeriod(period);
        }
    }

    public static void setMaxUploadCount(int maxCount) {
        if (isOpen) {
            GlobalConfig.getInstance().setMaxUploadCount(maxCount);
        }
    }

    public static void setDeviceId(String deviceId) {
        if (isOpen) {
            GlobalConfig.getInstance().setDeviceId(deviceId);
        }
    }

    /**
     * The context parameter is not used. GlobalConfig's stored context is used instead.
     */
    public static synchronized void setUserId(Context context, String userId) {
        if (isOpen) {
            GlobalConfig.getInstance().setUserId(userId);
        }
    }

    public static synchronized void deleteUserId(Context context) {
        if (isOpen) {
            GlobalConfig.getInstance().deleteUserId();
        }
    }

    /**
     * The selected city is set only if none was chosen before. Example: a first call with code X
     * selects X, and a later call with Y leaves X selected. An empty cityCode is also ignored by
     * setSelectCityCode.
     */
    public static synchronized void setLocation(String lat, String lng, String cityCode) {
        if (isOpen) {
            GlobalConfig.getInstance().setLocation(lat, lng, cityCode);
            if (TextUtils.isEmpty(GlobalConfig.getInstance().selectCityCode)) {
                setSelectCityCode(cityCode);
            }
        }
    }

    public static synchronized void setSelectCityCode(String code) {
        if (isOpen) {
            GlobalConfig.getInstance().setSelectCityCode(code);
        }
    }

    /**
     * The parameter shadows the class flag, so ZGAgent.isOpen names the gate. The parameter itself
     * decides whether an AppCrashHandler is created.
     */
    public static void setReportUncaughtExceptions(boolean isOpen) {
        if (ZGAgent.isOpen) {
            GlobalConfig.getInstance().startCrashHook(isOpen);
        }
    }

    /**
     * Defaults to a null map and isDelay true.
     */
    public static void onVisitStart(Context context, String pageActivity) {
        if (isOpen) {
            onVisitStart(context, pageActivity, null, true);
        }
    }

    public static void onVisitStart(Context context, String pageActivity, Map<String, Object> map) {
        if (ZGAgent.isOpen) {
            WorkDispatcher.getInstance().onVisitStart(pageActivity, map, true);
        }
    }

    public static void onVisitStart(Context context, String pageActivity, Map<String, Object> map, boolean isDelay) {
        if (ZGAgent.isOpen) {
            WorkDispatcher.getInstance().onVisitStart(pageActivity, map, isDelay);
        }
    }

    /**
     * Each shorter onEvent overload fills in an empty label, a null map and isDelay true, and ends
     * at the five-argument form.
     */
    public static void onEvent(Context context, String eventId) {
        if (ZGAgent.isOpen) {
            onEvent(context, eventId, "");
        }
    }

    public static void onEvent(Context context, String eventId, String label) {
        if (ZGAgent.isOpen) {
            onEvent(context, eventId, label, null, true);
        }
    }

    public static void onEvent(Context context, String eventId, Map<String, Object> extendParms) {
        if (ZGAgent.isOpen) {
            onEvent(context, eventId, "", extendParms, true);
        }
    }

    public static void onEvent(Context context, String eventId, String label, Map<String, Object> extendParms) {
        if (ZGAgent.isOpen) {
            onEvent(context, eventId, label, extendParms, true);
        }
    }

    public static void onEvent(Context context, String eventId, String label, Map<String, Object> extendParms, boolean isDelay) {
        if (ZGAgent.isOpen) {
            WorkDispatcher.getInstance().onEvent(eventId, label, extendParms, isDelay);
        }
    }

    public static void onDisPalyAnalytics(Context context, DisplayBean bean) {
        if (ZGAgent.isOpen) {
            onDisPalyAnalytics(context, bean, true);
        }
    }

    /**
     * Writes isDelay onto the caller's bean before handing it over.
     */
    public static void onDisPalyAnalytics(Context context, DisplayBean bean, boolean isDelay) {
        if (ZGAgent.isOpen) {
            bean.isDelay = isDelay;
            DisPlayHandler.getInstance().onDisplayEvent(bean);
        }
    }

    /**
     * The list form passes delay as a separate argument and does not set isDelay on each bean.
     */
    public static void onDisPalyAnalytics(Context context, List<DisplayBean> list) {
        if (ZGAgent.isOpen) {
            DisPlayHandler.getInstance().onDisplayEvent(list, true);
        }
    }

    public static void onDisPalyAnalytics(Context context, List<DisplayBean> list, boolean isDelay) {
        if (ZGAgent.isOpen) {
            DisPlayHandler.getInstance().onDisplayEvent(list, isDelay);
        }
    }

    /**
     * h5页面分析
     *
     * @param context
     * @param params
     */
    public static void onH5Analytics(final Context context, Map<String, Object> params) {
        // The params map is passed unchanged to WorkDispatcher.onH5Event.
        if (ZGAgent.isOpen) {
            WorkDispatcher.getInstance().onH5Event(params);
        }
    }
}
