// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): keeps the data the chart screens set; draws no chart.
package com.github.mikephil.charting.data;

public class Entry {
    private final float x;

    public Entry(float x, float y) {
        // y is dropped, unlike the library.
        this.x = x;
    }

    public float getX() {
        return x;
    }
}
