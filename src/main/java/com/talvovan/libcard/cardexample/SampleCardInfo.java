/*
 * Card data for the sample card: a copy of a CardInfo plus a loading flag, display text and a load
 * thread. All are plain get/set fields that start as false and null until a caller sets them.
 */
package com.talvovan.libcard.cardexample;

import androidx.annotation.NonNull;

import com.talvovan.libcard.CardInfo;

/**
 * SampleCard 的卡片数据: 加载状态、显示文字与加载线程
 */
public class SampleCardInfo extends CardInfo {
    private boolean loading;
    private String text;
    private Thread loadThread;

    /**
     * Hands the given CardInfo to the CardInfo copy constructor, so the extra fields start empty.
     */
    public SampleCardInfo(@NonNull CardInfo info) {
        super(info);
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Thread getLoadThread() {
        return loadThread;
    }

    public void setLoadThread(Thread loadThread) {
        this.loadThread = loadThread;
    }
}
