/*
 * Names four recognition input kinds, pairing the int codes 1 to 4 with Chinese descriptions.
 */
package com.talvovan.network.req.market;

public enum RecognizeTypeEnum {
    TEXT(1, "短文本"),
    IMAGE(2, "图片"),
    SOUND(3, "语音"),
    EXCEL(4, "excel");

    RecognizeTypeEnum(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public int type;
    public String desc;
}
