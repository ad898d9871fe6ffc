package com.elririx.analysis.utils;

import android.os.Build;

import com.elririx.analysis.AGConstants;
import com.elririx.analysis.EventType;
import com.elririx.analysis.GlobalConfig;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds one event record: the app, device, user and place fields, the event's own fields, then
 * the caller's extra parameters at the top level (an extra key overrides a field of the same
 * name). Returns null when the record cannot be built.
 */
public class ParamsUtil {

    public static JSONObject visitAnalysticsParams(String pageName, Map<String, Object> map) {
        return build(EventType.VISIT.type, pageName, null, map);
    }

    public static JSONObject eventAnalytics(String eventId, String label, Map<String, Object> map) {
        return build(EventType.CLICK.type, eventId, label, map);
    }

    public static JSONObject disPalyAnalytics(String displayId, Map<String, Object> map) {
        return build(EventType.DISPLAY.type, displayId, null, map);
    }

    /**
     * A crash or error report: the stack text under logError.
     */
    public static JSONObject errorlog(String log) {
        try {
            JSONObject json = baseParams(AGConstants.EVENT_LOG);
            json.put(AGConstants.logError, log);
            return json;
        } catch (JSONException e) {
            Loggers.e(e);
            return null;
        }
    }

    private static JSONObject build(String eventType, String eventId, String label, Map<String, Object> map) {
        try {
            JSONObject json = baseParams(eventType);
            json.put(AGConstants.H5_EVENTID, eventId);
            if (label != null) {
                json.put(AGConstants.LABEL, label);
            }
            if (map != null) {
                for (Map.Entry<String, Object> entry : map.entrySet()) {
                    json.put(entry.getKey(), JSONObject.wrap(entry.getValue()));
                }
            }
            return json;
        } catch (JSONException e) {
            Loggers.e(e);
            return null;
        }
    }

    private static JSONObject baseParams(String eventType) throws JSONException {
        GlobalConfig config = GlobalConfig.getInstance();
        JSONObject json = new JSONObject();
        json.put("_aid", config.readAppId());
        json.put("_ch", config.readChannel());
        json.put("_vc", DeviceUtils.getAppVersionName());
        json.put("_domid", config.domainid);
        json.put("_did", config.readDeviceId());
        json.put("_uid", config.readUserId());
        json.put("_ts", System.currentTimeMillis());
        json.put(AGConstants.H5_EVENTTYPE, eventType);
        json.put(AGConstants.PLATHFORM_INFO, AGConstants.PLATHFORM_ANDROID);
        json.put(AGConstants.androidVersion, Build.VERSION.RELEASE);
        json.put(AGConstants.model, Build.MODEL);
        json.put(AGConstants.brand, Build.BRAND);
        json.put(AGConstants.ip, DeviceUtils.getLocalIP());
        json.put(AGConstants.keyLat, config.readLat());
        json.put(AGConstants.keyLng, config.readLng());
        json.put(AGConstants.cityCode, config.readCityCode());
        json.put("selectCityCode", config.readSeclectCityCode());
        json.put(AGConstants.srw, config.screenWidth);
        json.put(AGConstants.srh, config.screenHeight);
        json.put("_page", config.currentActivity);
        json.put("_prepage", config.preActivity);
        return json;
    }
}
