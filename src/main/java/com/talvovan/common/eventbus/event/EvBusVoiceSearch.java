/*
 * Event carrying one content string set at construction.
 */
package com.talvovan.common.eventbus.event;

public class EvBusVoiceSearch {
    public String content;

    public EvBusVoiceSearch(String content) {
        this.content = content;
    }
}
