/*
 * Serializable titled group of counter contents. getContents returns the stored list itself, which
 * is null when never filled and has no setter.
 */
package com.talvovan.network.resp.resource;

import java.io.Serializable;
import java.util.List;

public class Api_ITEMS_Counter implements Serializable {
    private String title;
    private List<Api_ITEMS_CounterContent> contents;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Api_ITEMS_CounterContent> getContents() {
        return contents;
    }
}
