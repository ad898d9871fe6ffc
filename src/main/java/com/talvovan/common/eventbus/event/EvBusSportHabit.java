/*
 * Event with no fields; posting it is itself the signal.
 */
package com.talvovan.common.eventbus.event;

public class EvBusSportHabit {
}
