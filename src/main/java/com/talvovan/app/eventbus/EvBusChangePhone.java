package com.talvovan.app.eventbus;

/**
 * @describe 当更换手机成功后,界面通知
 */
public class EvBusChangePhone {
}
