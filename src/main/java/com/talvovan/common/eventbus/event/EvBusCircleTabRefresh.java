package com.talvovan.common.eventbus.event;

/**
 * 首页tab栏圈子页面标红
 */
public class EvBusCircleTabRefresh {
}
