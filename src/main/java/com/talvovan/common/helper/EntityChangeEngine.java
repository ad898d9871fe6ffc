/*
 * Builds session keys from three parts and splits them back. For example, (peerId 42, sessionType
 * 1, serviceId 7) gives "1-42-7".
 */
package com.talvovan.common.helper;

/**
 * Session keys: "sessionType-peerId-serviceId".
 */
public class EntityChangeEngine {

    public static String getSessionKey(long peerId, int sessionType, long serviceId) {
        return sessionType + "-" + peerId + "-" + serviceId;
    }

    /** {sessionType, peerId, serviceId} */
    public static String[] spiltSessionKey(String sessionKey) {
        // A limit of 3 keeps any further dashes inside the last part. "1-42-7" gives {"1", "42",
        // "7"}.
        return sessionKey.split("-", 3);
    }
}
