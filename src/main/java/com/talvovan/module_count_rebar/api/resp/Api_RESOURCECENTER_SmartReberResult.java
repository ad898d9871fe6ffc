/*
 * A single counting result returned in the data slot of the response envelope. Unlike the history
 * entry, it has a deviceId but no status, coordinates, todayState or rebarType.
 */
package com.talvovan.module_count_rebar.api.resp;

import java.io.Serializable;

public class Api_RESOURCECENTER_SmartReberResult implements Serializable {
    /**
     * Fixed at 1, so data serialized by an older build still reads back as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 主键
     */
    public long id;
    /**
     * 手机号
     */
    public long mobile;
    /**
     * 识别后图片地址
     */
    public String dealImg;
    /**
     * 创建时间
     */
    public String gmtCreated;
    /**
     * 设备标识
     */
    public String deviceId;
    /**
     * 钢筋数量
     */
    public int rebarCount;
    /**
     * 拍照时间
     */
    public long takeTime;
    /**
     * 客户端发起时间
     */
    public String gmtCreatedStamp;
    /**
     * 经纬度地址
     */
    public String addrs;
    /**
     * 原图
     */
    public String sourceImg;
}
