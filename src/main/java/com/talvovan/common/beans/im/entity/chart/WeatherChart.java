/*
 * Pairs a value string and a tip string with a list of WeatherData points.
 */
package com.talvovan.common.beans.im.entity.chart;

import java.util.List;

public class WeatherChart {
    public String value;
    public String tip;
    public List<WeatherData> list;
}
