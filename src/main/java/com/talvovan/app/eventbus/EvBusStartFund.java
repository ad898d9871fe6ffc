package com.talvovan.app.eventbus;

/**
 * @function 唤醒资金管理界面
 */
public class EvBusStartFund {
}
