/*
 * One point whose x and y are both kept as strings, with no parsing.
 */
package com.talvovan.common.beans.im.entity.chart;

public class WeatherData {
    public String x;
    public String y;
}
