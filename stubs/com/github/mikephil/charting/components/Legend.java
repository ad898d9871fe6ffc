// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): keeps the data the chart screens set; draws no chart.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }

    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }

    public enum LegendOrientation { HORIZONTAL, VERTICAL }

    public enum LegendForm { NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE }

    /**
     * Every setter here is ignored; MPAndroidChart uses them to place and style the legend.
     */
    public void setVerticalAlignment(LegendVerticalAlignment value) {
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment value) {
    }

    public void setOrientation(LegendOrientation value) {
    }

    public void setForm(LegendForm form) {
    }

    public void setXEntrySpace(float space) {
    }

    public void setFormSize(float size) {
    }

    public void setFormLineWidth(float size) {
    }

    public void setFormToTextSpace(float space) {
    }

    public void setWordWrapEnabled(boolean enabled) {
    }
}
