/*
 * A single process-wide pool of three threads. Tasks beyond three wait in the queue until a thread
 * is free.
 */
package com.talvovan.common.net;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 网络线程: a small pool for work off the main thread.
 */
public class NetThreadManager {
    private static final NetThreadManager INSTANCE = new NetThreadManager();
    /**
     * Created with the singleton when the class loads, and this class never shuts it down.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(3);

    private NetThreadManager() {
    }

    public static NetThreadManager getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
