/*
 * Event that carries an OutPlaceCity and a boolean flag, both set only through the constructor.
 */
package com.talvovan.cityselect.eventbus;

import com.talvovan.network.resp.outplace.OutPlaceCity;

/**
 * 监听web切换city的事件
 */
public class EvBusLocationChange {
    public OutPlaceCity outPlaceCity;
    public boolean isFromWeb; // 是否为刷新web
    public EvBusLocationChange(OutPlaceCity city,boolean isFromWeb) {
        this.outPlaceCity = city;
        this.isFromWeb = isFromWeb;
    }
}
