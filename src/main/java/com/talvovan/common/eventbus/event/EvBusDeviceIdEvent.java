/*
 * Event with no fields; only its type carries meaning to subscribers.
 */
package com.talvovan.common.eventbus.event;

public class EvBusDeviceIdEvent {
}
