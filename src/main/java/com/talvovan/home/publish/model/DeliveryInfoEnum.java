/*
 * Lists the three delivery methods, pairing each numeric code 1 to 3 with its display label.
 */
package com.talvovan.home.publish.model;

public enum DeliveryInfoEnum {
    //交货方式 1、过户 2、自提 3、配送
    GUO_HUO(1,"过户"),
    ZI_TI(2,"自提"),
    PEI_SONG(3,"配送");

    public int type;
    public String typeDes;

    DeliveryInfoEnum(int type, String typeDes) {
        this.type = type;
        this.typeDes = typeDes;
    }
}
