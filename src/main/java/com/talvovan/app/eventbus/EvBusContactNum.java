/*
 * Carries a contact number paired with a type code meant to match one of the two constants
 * declared here.
 */
package com.talvovan.app.eventbus;

/**
 * @function 联系电话或者QQ
 */
public class EvBusContactNum {
    //联系的方式
    public static final int QQ_CONTACT = 1;  //表示QQ联系人
    public static final int ZG_CONTACT = 2;
    public int contactNum;
    public int contactType;

    /**
     * Type comes first and number second; both are int, so swapped arguments still compile.
     */
    public EvBusContactNum(int contactType, int contactNum) {
        this.contactNum = contactNum;
        this.contactType = contactType;
    }
}
