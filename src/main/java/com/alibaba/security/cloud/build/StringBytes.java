/*
 * Encodes a string as UTF-8 bytes; a null string throws NullPointerException.
 */
package com.alibaba.security.cloud.build;

import java.nio.charset.StandardCharsets;

/**
 * 字符串转字节
 */
public class StringBytes {
    public static byte[] toBytes(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }
}
