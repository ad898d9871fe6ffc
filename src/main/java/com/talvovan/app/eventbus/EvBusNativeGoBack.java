package com.talvovan.app.eventbus;

/**
 * @function 通知这个h5界面提前返回上一个界面，因为这个界面到原生界面了
 */

public class EvBusNativeGoBack {
}
