// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): holds what the chart screens set; draws no chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarData extends ChartData<IBarDataSet> {
    private float mBarWidth = 0.85f;
    private float mGroupFromX = Float.NaN;
    private float mGroupSpace;
    private float mBarSpace;

    public BarData() {
        super();
    }

    public BarData(List<IBarDataSet> dataSets) {
        super(dataSets);
    }

    public void setBarWidth(float width) {
        mBarWidth = width;
    }

    public float getBarWidth() {
        return mBarWidth;
    }

    public void groupBars(float fromX, float groupSpace, float barSpace) {
        mGroupFromX = fromX;
        mGroupSpace = groupSpace;
        mBarSpace = barSpace;
    }
}
