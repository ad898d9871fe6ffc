package com.talvovan.app.eventbus;

/**
 * @function 刷新服务列表
 */

public class EvBusReloadServiceList {
    
}
