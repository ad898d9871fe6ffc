package com.talvovan.app.eventbus;

/**
 * @function 分享成功
 */
public class EvBusShareSuccess {
}
