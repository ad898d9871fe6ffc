/*
 * One chart series: its type and stack strings, a ChartStyle, a y-axis index and its values as
 * strings.
 */
package com.talvovan.common.beans.im.entity.chart;

public class MultipleChart {
    public String type;
    public String stack;
    public ChartStyle style;
    public int yIndex;
    public String[] data;

}
