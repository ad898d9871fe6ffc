/*
 * Final-field wrapper that carries a WeChat SDK payment response to whoever receives the event.
 */
package com.talvovan.app.common;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * 微信支付结果事件
 */
public class WeiXinPayResult {
    private final BaseResp resp;

    public WeiXinPayResult(BaseResp resp) {
        this.resp = resp;
    }

    public BaseResp getResp() {
        return resp;
    }
}
