/*
 * Event with no fields, so it carries no data beyond its type.
 */
package com.talvovan.cityselect.eventbus;

public class EvBusCityGet {
    public EvBusCityGet() {}
}
