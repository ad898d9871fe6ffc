/*
 * Event carrying a selected position, readable through the public field or through getPosition.
 */
package com.talvovan.common.eventbus.event;

/**
 * @title: 选择的身份  （孕妈、准爸）
 */

public class EvBusPosition {
    public int position;

    public int getPosition() {
        return position;
    }

    public EvBusPosition(int position) {
        this.position = position;
    }
}
