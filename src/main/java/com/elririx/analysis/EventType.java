/*
 * Pairs each of three event kinds with its AGConstants tag, exposed through the public type field.
 */
package com.elririx.analysis;

public enum  EventType {
    DISPLAY(AGConstants.EVENT_DISPLAY),
    VISIT(AGConstants.EVENT_VISIT),
    CLICK(AGConstants.EVENT_CLICK);
    public String type;

    EventType(String type) {
        this.type = type;
    }
}
