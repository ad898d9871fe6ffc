/*
 * Y-axis max and min kept as strings; nothing here converts or checks them.
 */
package com.talvovan.common.beans.im.entity.chart;

public class ZYAxis {
    public String max;
    public String min;
}
