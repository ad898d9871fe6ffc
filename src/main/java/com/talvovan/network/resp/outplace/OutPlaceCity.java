/*
 * Travel city record with public fields; the string fields default to empty strings instead of
 * null, while coordinates, priority and the int flags default to zero.
 */
package com.talvovan.network.resp.outplace;

/**
 * 首页跨区 出行城市数据
 */
public class OutPlaceCity {

    public String cityCode = "";
    public long id;

    public String name = "";
    public String cityDesc = "";
    public double lat;
    public double lng;
    public int priority;
    public String simpleCode = "";
    public int isEnable;
    public int isPublic;
    public int isActive;

    public boolean isTitle;


    public OutPlaceCity() {

    }

    @Override
    public String toString() {
        // Prints only id, code, name and coordinates; description, priority, simpleCode and the
        // flag fields are left out.
        return "OutPlaceCity{" +
                "id=" + id +
                ", cityCode='" + cityCode + '\'' +
                ", name='" + name + '\'' +
                ", lat=" + lat +
                ", lng=" + lng +
                '}';
    }
}
