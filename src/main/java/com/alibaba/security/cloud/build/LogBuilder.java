/*
 * Chains appends onto one StringBuilder that is seeded with a head, and toString returns the text
 * built so far.
 */
package com.alibaba.security.cloud.build;

/**
 * 日志/字符串拼接
 */
public class LogBuilder {
    private final StringBuilder sb;

    private LogBuilder(String head) {
        // A null head would make StringBuilder's String constructor throw, so the check starts the
        // buffer empty instead.
        sb = new StringBuilder(head == null ? "" : head);
    }

    public static LogBuilder newBuilder(String head) {
        return new LogBuilder(head);
    }

    public LogBuilder append(Object o) {
        // A null argument is appended as the text "null", not skipped.
        sb.append(o);
        return this;
    }

    @Override
    public String toString() {
        return sb.toString();
    }
}
