package com.elririx.analysis.utils;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Names its threads by a pattern (%d is the running count) and marks them daemon if asked.
 */
public class BasicThreadFactory implements ThreadFactory {

    private final AtomicLong threadCounter = new AtomicLong();
    private final ThreadFactory wrappedFactory = Executors.defaultThreadFactory();
    private final String namingPattern;
    private final Boolean daemon;

    private BasicThreadFactory(Builder builder) {
        this.namingPattern = builder.namingPattern;
        this.daemon = builder.daemon;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = wrappedFactory.newThread(runnable);
        if (namingPattern != null) {
            thread.setName(String.format(namingPattern, threadCounter.incrementAndGet()));
        }
        if (daemon != null) {
            thread.setDaemon(daemon);
        }
        return thread;
    }

    public static class Builder {
        private String namingPattern;
        private Boolean daemon;

        public Builder namingPattern(String pattern) {
            this.namingPattern = pattern;
            return this;
        }

        public Builder daemon(boolean daemon) {
            this.daemon = daemon;
            return this;
        }

        public BasicThreadFactory build() {
            return new BasicThreadFactory(this);
        }
    }
}
