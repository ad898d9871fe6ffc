/*
 * Holds a colour, a per string and a description for one pie entry, all as text.
 */
package com.talvovan.common.beans.im.entity.chart;

public class PieData {
    public String color;
    public String per;
    public String desc;
}
