/*
 * Plain holder of one chart series' display settings: two flags, a colour, a description and a
 * unit.
 */
package com.talvovan.common.beans.im.entity.chart;

public class ChartStyle {
    public boolean circle;
    public String color;
    public String desc;
    public boolean fill;
    public String unit;
}
