/*
 * Declares no fields, so an instance carries no data of its own.
 */
package com.talvovan.common.beans.im.entity.chart;

public class PieChart {
}
