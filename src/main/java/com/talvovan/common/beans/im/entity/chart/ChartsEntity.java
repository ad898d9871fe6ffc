/*
 * Gathers a chart's title, x axis, left and right y axes, pie and weather parts, and a list of
 * MultipleChart series.
 */
package com.talvovan.common.beans.im.entity.chart;

import java.util.List;

public class ChartsEntity {
    public String title;
    public ZXAxis xAxis;
    public ZYAxis yLeftAxis;
    public ZYAxis yRightAxis;
    public PieChart pie;
    public WeatherChart weatherChart;
    /**
     * Each entry can pick a y axis through its yIndex field.
     */
    public List<MultipleChart> group;
}
