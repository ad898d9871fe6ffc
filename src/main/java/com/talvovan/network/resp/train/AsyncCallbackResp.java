package com.talvovan.network.resp.train;

/**
 * 异步回调结果
 */
public class AsyncCallbackResp {
}
