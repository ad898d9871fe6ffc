/*
 * Holds four preset expiry windows, from 30 minutes to 48 hours, each carrying only display text.
 */
package com.talvovan.home.publish.model;

public enum ExpirationTimeDescTypeEnum {
    Type30Min("30分钟内"),
    Type4HOUR("4小时内"),
    Type12HOUR("12小时内"),
    Type48HOUR("48小时内");

    public String timeType;

    ExpirationTimeDescTypeEnum(String timeType) {
        this.timeType = timeType;
    }
}
