/*
 * Event with one flag telling subscribers whether to stop an animation.
 */
package com.talvovan.common.eventbus.event;

public class EvBusImAudio {
    public boolean stopAnimation;
}
