package com.talvovan.common.eventbus.event;

/**
 * @title: 修改地址
 */

public class EvBusAddress {
}
