/*
 * A single shortcut label, made of an id and a display name.
 */
package com.talvovan.network.resp.im;

public class Api_IM_ShortCutLabel {
    /**
     * 标签Id
     */
    public long lableId;
    /**
     * 标签名字
     */
    public String labelName;
}
