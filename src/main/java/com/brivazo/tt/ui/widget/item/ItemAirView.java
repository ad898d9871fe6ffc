/*
 * Builds a bar chart of seven sample bars once, at construction, and adds it to this view.
 * initView inflates the chart layout and sets the chart to scale only horizontally, with no
 * description, legend, grid or per-bar values. It then fills seven entries with random values,
 * colors each bar by the band its value falls in, attaches the data and redraws. setData has an
 * empty body, so the chart does not change after construction.
 */
package com.brivazo.tt.ui.widget.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.talvovan.app.R;
import com.talvovan.common.utilcode.util.ColorUtils;

import java.util.ArrayList;

public class ItemAirView extends ItemBaseView{
    private Context mContext;
    private BarChart mBarChart;

    public ItemAirView(Context context) {
        this(context, null);
    }

    public ItemAirView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mContext = context;

        // initView inflates through mContext, so mContext must be assigned before this call.
        initView();
    }

    public void setData() {

    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.tt_item_charts_air, null, false);


        mBarChart = view.findViewById(R.id.chart);
        mBarChart.getDescription().setEnabled(false);
        mBarChart.setScaleYEnabled(false);
        mBarChart.setScaleXEnabled(true);
        mBarChart.setDrawBarShadow(false);
        mBarChart.setDrawGridBackground(false);

        XAxis xAxis = mBarChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);

        Legend l = mBarChart.getLegend();
        l.setEnabled(false);

        ArrayList<BarEntry> entries = new ArrayList<>();

        // Random sample values, each bar colored by its level band
        int[] color = new int[7];
        for (int i = 0; i < 7; i++) {
            // Math.random() is in [0,1), so val runs from 33 to 132; for example 0.5 gives 50 + 33
            // = 83, which is above 80 and at most 100, so it takes the fourth color; only 121 to
            // 132 reach the last branch.
            int val = (int) (Math.random() * 100) + 33;
            entries.add(new BarEntry(i, val));
            if (val <= 40) {
                color[i]= ColorUtils.getColor(com.lib_zalsafen.R.color.color_92CF54);
            }else if (val <= 60) {
                color[i]= ColorUtils.getColor(com.lib_zalsafen.R.color.color_FFCC32);
            }else if (val <= 80) {
                color[i]= ColorUtils.getColor(com.lib_zalsafen.R.color.color_FF9432);
            }else if (val <= 100) {
                color[i]= ColorUtils.getColor(com.lib_zalsafen.R.color.color_F94D31);
            }else if (val <= 120) {
                color[i]= ColorUtils.getColor(com.lib_zalsafen.R.color.color_D30303);
            }else {
                color[i]= ColorUtils.getColor(com.lib_zalsafen.R.color.color_920007);
            }
        }

        BarDataSet set = new BarDataSet(entries, "Data Set");
        // color[i] lines up with the entry at x = i because both are filled in the same loop pass.
        set.setColors(color);
        set.setDrawValues(false);
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set);

        BarData data = new BarData(dataSets);
        mBarChart.setData(data);
        // setFitBars pads the x-axis by half a bar width on each side so the first and last bars
        // are not clipped.
        mBarChart.setFitBars(true);
        mBarChart.invalidate();

        // Inflating with a null parent leaves the root without layout params, so width and height
        // are set here before adding it.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(view);
    }
}
