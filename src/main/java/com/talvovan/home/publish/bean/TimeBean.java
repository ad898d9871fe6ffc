/*
 * Holds a time amount, its unit and its expiration kind, and renders them as a label made of the
 * number, the unit text and a suffix.
 */
package com.talvovan.home.publish.bean;

import com.talvovan.home.publish.model.ExpirationTimeTypeEnum;

public class TimeBean {
    public String suffix = "后";
    public int time;//时间值
    public TimeTypeEnum unit;//时间单位
    public ExpirationTimeTypeEnum type;//时间的种类

    /**
     * Keeps the default suffix "后".
     */
    public TimeBean(int time, TimeTypeEnum unit, ExpirationTimeTypeEnum type) {
        this.time = time;
        this.unit = unit;
        this.type = type;
    }

    public TimeBean(int time, TimeTypeEnum unit, ExpirationTimeTypeEnum type, String suffix) {
        this.time = time;
        this.unit = unit;
        this.type = type;
        this.suffix = suffix;
    }

    public enum TimeTypeEnum {
        HOUR(1, "小时"), MIN(2, "分钟"), SECOND(3, "秒");

        public int type;

        public String typeDes;

        TimeTypeEnum(int type, String typeDes) {
            this.type = type;
            this.typeDes = typeDes;
        }
    }


    @Override
    public String toString() {
        // Any negative time yields the custom label and ignores unit and suffix. Otherwise time 2
        // with HOUR and the default suffix gives "2小时后".
        if (time < 0) {
            return "自定义";
        }
        return time + unit.typeDes + suffix;
    }
}
