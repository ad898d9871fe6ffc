/*
 * Empty event type without fields; its type alone is the signal.
 */
package com.talvovan.module_mall.event;

public class EvBusMallCategoryLoaded {
}
