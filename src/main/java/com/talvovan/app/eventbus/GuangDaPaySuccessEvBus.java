package com.talvovan.app.eventbus;

/**
 * @describe 广大支付成功,这个通知是回到订单界面的时候使用
 */

public class GuangDaPaySuccessEvBus {
}
