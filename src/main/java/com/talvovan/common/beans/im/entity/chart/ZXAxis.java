/*
 * Keeps the x-axis data as a plain array of strings.
 */
package com.talvovan.common.beans.im.entity.chart;

public class ZXAxis {
    public String[] data;
}
