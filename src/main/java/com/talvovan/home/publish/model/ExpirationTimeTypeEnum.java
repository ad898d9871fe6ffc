/*
 * Separates a fixed expiry time, code 1, from a user-defined one, code 2, each with a label.
 */
package com.talvovan.home.publish.model;

public enum ExpirationTimeTypeEnum {
    //失效时间类型，1、固定值 2、自定义
    FIXTIME(1,"固定值"),
    DIYTIME(2,"自定义");

    public int type;
    public String typeDes;

    ExpirationTimeTypeEnum(int type, String typeDes) {
        this.type = type;
        this.typeDes = typeDes;
    }
}
