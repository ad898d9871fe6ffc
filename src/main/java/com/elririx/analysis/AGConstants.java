/*
 * Shared constants for the analytics code: collector host and endpoint paths, preference keys,
 * JSON field names, platform and event-type tags, a placeholder user id and fixed home-page
 * labels.
 */
package com.elririx.analysis;

public interface AGConstants {
    String host = "https://logcollect.example";
    String hostTest = "https://logcollect.example";

    String logcollect = "/logcollect/synLog";
    String batchSynLog = "/logcollect/batchSynLog";

    /**
     * keyLat and keyLng are the preference keys that GlobalConfig.readLat and readLng fall back
     * to. keyUserId is read back as a long in readUserId.
     */
    String keyLng = "lng";
    String keyLat = "lat";
    String keyUserId = "userid";

    /**
     * GlobalConfig.setLocation uses this key to store the epoch-millisecond time of each location
     * write.
     */
    String locationSaveTime = "locationSaveTime";
    String ipSaveTime = "ipSaveTime";
    double refreshIp = 1.0;
    double refreshLoaction = 0.01;

    /******************************* json parms *****************************/
    String DATA = "data";
    String log = "log";
    String logError = "logError";

    String channel = "channel";
    /**
     * appId and channel serve as JSON field names and also as the preference keys read by
     * readAppId and readChannel.
     */
    String appId = "appId";
    String androidVersion = "version";
    String ip = "ip";
    String model = "model";
    String brand = "brand";
    String buidlType = "buidlType";

    String PLATHFORM_INFO = "plathform";
    String PLATHFORM_ANDROID = "ANDROID";
    String PLATHFORM_H5 = "ANDROID_H5";

    String cityCode = "cityCode";
    String srw = "srw";
    String srh = "srh";

    /**
     * EventType wraps DISPLAY, VISIT and CLICK. EVENT_LOG has no EventType constant.
     */
    String EVENT_LOG = "LOG";
    String EVENT_DISPLAY = "DISPLAY";
    String EVENT_VISIT = "VISIT";
    String EVENT_CLICK = "CLICK";


    /**
     * readUserId treats this value as unset and also returns it when no user id is found.
     */
    String DEFAULT_USERID = "0000";
    /*************************** h5json *********************************/
    String H5 = "H5";
    String H5_ACP = "acp";
    String H5_EVENTID = "eventId";
    String H5_EVENTTYPE = "eventType";
    /**
     * LABEL and H5_LABEL hold the same key.
     */
    String LABEL = "label";
    String PAGE_ANALYTICS_EXTEND = "pageName";
    String H5_LABEL = "label";
    String H5_EXTEND = "extend";
    //首页使用
    String HOME_NICE_GOODS = "便宜好货";
    String HOME_NICE_SHOP = "优选好店";
    String HOME_ZIXUN = "咨询";
    String HOME_FOR_YOU = "为你推荐";
    String HOME = "首页";
}
