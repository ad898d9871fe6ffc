// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): keeps the data the chart screens set; draws no chart.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    public void setAxisMinimum(float min) {
    }

    public void setAxisMaximum(float max) {
    }

    public void setDrawGridLines(boolean enabled) {
    }

    /**
     * Ignored; the library formats the axis labels with it.
     */
    public void setValueFormatter(ValueFormatter f) {
    }
}
