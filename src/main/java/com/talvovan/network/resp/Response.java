/*
 * Generic response envelope; content is a public field and is also returned by getContent().
 */
package com.talvovan.network.resp;

/**
 * 网关响应：content 为 content[0] 解析出的对象，sysTime 为 stat.systime
 */
public class Response<T> {
    public T content;
    public long sysTime;

    public T getContent() {
        return content;
    }
}
