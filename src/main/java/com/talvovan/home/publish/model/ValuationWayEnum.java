/*
 * Lists three valuation methods, each pairing a string code equal to its constant name with a
 * label.
 */
package com.talvovan.home.publish.model;

public enum ValuationWayEnum {
    LI_JI("LI_JI","理计"),
    CHAO_MA("CHAO_MA","抄码"),
    GUO_BANG("GUO_BANG","过磅");

    public String type;
    public String typeDes;

    ValuationWayEnum(String type, String typeDes) {
        this.type = type;
        this.typeDes = typeDes;
    }
}
