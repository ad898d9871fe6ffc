// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): holds what the chart screens set; draws no chart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.CombinedData;

public class CombinedChart extends BarLineChartBase<CombinedData> {
    private boolean mDrawBarShadow;
    private boolean mHighlightFullBarEnabled;
    private DrawOrder[] mDrawOrder = {DrawOrder.BAR, DrawOrder.LINE};

    public enum DrawOrder {
        BAR, BUBBLE, LINE, CANDLE, SCATTER
    }

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        mHighlightFullBarEnabled = enabled;
    }

    public void setDrawOrder(DrawOrder[] order) {
        mDrawOrder = order;
    }
}
