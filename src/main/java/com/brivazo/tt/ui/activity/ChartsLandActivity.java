/*
 * Shows a full-screen combined bar-and-line chart for one chart id passed in the intent. onCreate
 * reads the id, fetches its JSON from ImDataSourceManager, parses it into a ChartsEntity and hands
 * it to invalidate. invalidate configures the legend and axes and turns each series in the group
 * into a line set, a plain bar set or one slice of a shared stacked bar set. It then groups the
 * bars and attaches a marker that shows every series' value at the touched x index. Y axes start
 * hidden and are switched on only by a series bound to them.
 */
package com.brivazo.tt.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.talvovan.app.R;
import com.talvovan.common.base.BaseNewActivity;
import com.talvovan.common.beans.im.entity.chart.ChartsEntity;
import com.talvovan.common.beans.im.entity.chart.MultipleChart;
import com.talvovan.common.beans.im.entity.chart.ZYAxis;
import com.talvovan.common.utilcode.util.ColorUtils;
import com.talvovan.common.utils.JSONUtils;
import com.talvovan.idst.helper.ImDataSourceManager;
import com.brivazo.tt.ui.widget.item.MyMarkerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Reached through ARouter at this path; callers supply the chart id as the "chartId" string extra.
 */
@Route(path = "/charts/land")
public class ChartsLandActivity extends BaseNewActivity {

    private CombinedChart mChart;
    private TextView mTvTitle;
    private ImageView mIvBack;
    /**
     * Left null when the intent has no extras, and still passed to getChartData in that case.
     */
    private String mChartId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mChart = (CombinedChart) findViewById(R.id.chart);
        mTvTitle = (TextView) findViewById(com.lib_zalsafen.R.id.tv_title);
        mIvBack = (ImageView) findViewById(com.lib_zalsafen.R.id.iv_back);
        mIvBack.setOnClickListener(v -> onBackPressed());

        // Both the intent and its extras are checked because getExtras returns null when no extras
        // were put.
        if (getIntent() != null && getIntent().getExtras() != null) {
            mChartId = getIntent().getExtras().getString("chartId");
        }
        String messages = ImDataSourceManager.getInstance().getChartData(mChartId);
        // invalidate returns without drawing when this yields null.
        ChartsEntity chartsEntity = JSONUtils.convertToObject(messages, ChartsEntity.class);
        invalidate(chartsEntity);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_charts_land;
    }

    /**
     * Builds and draws the chart from a parsed entity; a null input returns at once and leaves the
     * chart empty.
     */
    public void invalidate(ChartsEntity chartsEntity) {
        if (chartsEntity == null)
            return;

        // Any exception below is swallowed, such as a non-numeric axis bound or data string, a
        // null xAxis or style, or a data array shorter than dataX. The chart keeps whatever was
        // configured before the failure, and has no data if the failure came before setData.
        try {
            mChart.setScaleYEnabled(true);
            mChart.setScaleXEnabled(true);
            mChart.setBackgroundColor(Color.WHITE);
            // Bars are drawn first so that lines stay visible on top of them.
            mChart.setDrawOrder(new CombinedChart.DrawOrder[]{
                    CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE
            });

            Legend l = mChart.getLegend();
            l.setWordWrapEnabled(true);
            l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
            l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
            l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
            l.setFormLineWidth(2f);
            l.setFormSize(20f);
            l.setFormToTextSpace(8f);
            l.setXEntrySpace(10f);
            l.setForm(Legend.LegendForm.LINE);
            l.setTextColor(getResources().getColor(com.lib_zalsafen.R.color.color_999999));

            final XAxis xAxis = mChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setAxisMinimum(0f);

            YAxis axisLeft = mChart.getAxisLeft();
            YAxis axisRight = mChart.getAxisRight();
            // Both Y axes start disabled and each data set re-enables the axis it binds to, so an
            // axis appears only if some series uses it.
            axisLeft.setEnabled(false);
            axisRight.setEnabled(false);
            ZYAxis yLeftAxis = chartsEntity.yLeftAxis;
            ZYAxis yRightAxis = chartsEntity.yRightAxis;
            // Bounds are optional strings: an empty or missing one keeps automatic scaling, and a
            // non-numeric one throws NumberFormatException into the catch.
            if (yLeftAxis != null && !TextUtils.isEmpty(yLeftAxis.min)) {
                axisLeft.setAxisMinimum(Float.parseFloat(yLeftAxis.min));
            }
            if (yLeftAxis != null && !TextUtils.isEmpty(yLeftAxis.max)) {
                axisLeft.setAxisMaximum(Float.parseFloat(yLeftAxis.max));
            }
            if (yRightAxis != null && !TextUtils.isEmpty(yRightAxis.min)) {
                axisRight.setAxisMinimum(Float.parseFloat(yRightAxis.min));
            }
            if (yRightAxis != null && !TextUtils.isEmpty(yRightAxis.max)) {
                axisRight.setAxisMaximum(Float.parseFloat(yRightAxis.max));
            }

            final String[] dataX = chartsEntity.xAxis.data;
            List<MultipleChart> group = chartsEntity.group;

            mTvTitle.setText(chartsEntity.title);
            // Filled in group order with one entry per series, whatever its type, so index i in
            // both lists describes the same series for the marker.
            List<String[]> valueArrays = new ArrayList<>();
            List<String> descriptions = new ArrayList<>();

            if (group != null && group.size() > 0) {
                ArrayList<ILineDataSet> lineDataSets = new ArrayList<>();
                BarData barData = new BarData();


                // colorIndex counts plain bar sets and picks the next default bar color, and
                // lineColorIndex does the same for lines. Stacked series later reuse colorIndex as
                // their offset into the bar palette.
                int colorIndex = 0;
                int lineColorIndex = 0;
                List<MultipleChart> barChart = new ArrayList<>();

                for (int groupIndex = 0; groupIndex < group.size(); groupIndex++) {
                    MultipleChart chart = group.get(groupIndex);
                    // The formatter is replaced on every pass with an identical one. It truncates
                    // the axis value to an index into dataX, so 2.7 is labelled dataX[2] and -0.5
                    // truncates to 0, labelled dataX[0].
                    xAxis.setValueFormatter(new ValueFormatter() {// 设置label
                        @Override
                        public String getFormattedValue(float value) {

                            return dataX[(int) value];
                        }
                    });
                    String type = chart.type;
                    String stack = chart.stack;
                    int yIndex = chart.yIndex;
                    String[] data = chart.data;
                    valueArrays.add(data);
                    descriptions.add(chart.style.desc);
                    // Bar series with a stack name are only collected here and merged into one
                    // stacked set after the loop; plain bars become their own set now.
                    if ("bar".equals(type)) {
                        if (!TextUtils.isEmpty(stack)) {// stack
                            barChart.add(chart);
                        } else {
                            ArrayList<BarEntry> barEntries = new ArrayList<>();
                            // Plain bars take one entry per element of their own data array, while
                            // lines and stacks below walk dataX.length instead.
                            for (int index = 0; index < data.length; index++) {// 填充数据
                                float value = Float.parseFloat(data[index]);
                                barEntries.add(new BarEntry(index, value));
                            }
                            BarDataSet barDataSet = new BarDataSet(barEntries, chart.style.desc);// <--数据展示值
                            if (TextUtils.isEmpty(chart.style.color)) {
                                // A series without an explicit color takes the next palette color
                                // in order, so the third plain bar without a color gets
                                // CHART_BAR_COLORS[2].
                                barDataSet.setColor(ColorUtils.CHART_BAR_COLORS[colorIndex]);
                            } else {
                                barDataSet.setColor(Color.parseColor(chart.style.color));
                            }
                            barDataSet.setStackLabels(new String[]{chart.style.desc, chart.style.desc});
                            barDataSet.setDrawValues(false);
                            // yIndex 0 binds to the left axis; any other value, not just 1, binds
                            // to the right.
                            if (yIndex == 0) {
                                barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
                                axisLeft.setEnabled(true);
                            } else {
                                barDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
                                axisRight.setEnabled(true);
                            }
                            barData.addDataSet(barDataSet);
                            colorIndex++;
                        }
                    }

                    if ("line".equals(type)) {
                        ArrayList<Entry> entries = new ArrayList<>();
                        // Loops over dataX.length, so data must have at least that many elements;
                        // any extra elements are ignored.
                        for (int index = 0; index < dataX.length; index++) {// 填充数据
                            float value = Float.parseFloat(data[index]);
                            entries.add(new Entry(index, value));
                        }

                        LineDataSet dataSet = new LineDataSet(entries, chart.style.desc);
                        if (TextUtils.isEmpty(chart.style.color)) {
                            dataSet.setColor(ColorUtils.CHART_LINE_COLORS[lineColorIndex]);
                        } else {
                            dataSet.setColor(Color.parseColor(chart.style.color));
                        }
                        dataSet.setLineWidth(2.5f);
                        dataSet.setMode(LineDataSet.Mode.LINEAR);// 线条样式
                        dataSet.setDrawValues(false);
                        dataSet.setDrawCircles(false);
                        if (yIndex == 0) {
                            dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
                            axisLeft.setEnabled(true);
                        } else {
                            dataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
                            axisRight.setEnabled(true);
                        }
                        lineDataSets.add(dataSet);
                        lineColorIndex++;
                    }
                }

                // All stacked series are merged into a single BarDataSet, whatever their stack
                // names. Each entry holds one float per series at its x index, and the set's label
                // and axis come from the first stacked series.
                int stackSize = barChart.size();
                int barcount = 0;
                if (stackSize > 0) {
                    ArrayList<BarEntry> barEntries = new ArrayList<>();
                    int[] colors = new int[stackSize];
                    String[] labels = new String[stackSize];
                    String label = barChart.get(0).stack;
                    for (int stackIndex = 0; stackIndex < stackSize; stackIndex++) {
                        if (TextUtils.isEmpty(barChart.get(stackIndex).style.color)) {
                            // Default colors continue after the plain bars: with 2 plain bar sets,
                            // stacked series 0, 1 and 2 take palette colors 2, 3 and 4.
                            colors[stackIndex] = ColorUtils.CHART_BAR_COLORS[colorIndex + stackIndex];
                        } else {
                            colors[stackIndex] = Color.parseColor(barChart.get(stackIndex).style.color);
                        }
                        labels[stackIndex] = barChart.get(stackIndex).style.desc;
                    }
                    for (int index = 0; index < dataX.length; index++) {// 填充数据
                        float[] data = new float[stackSize];
                        for (int stackIndex = 0; stackIndex < stackSize; stackIndex++) {
                            // Each stacked series needs a value for every x label, or the index
                            // throws into the catch.
                            data[stackIndex] = Float.parseFloat(barChart.get(stackIndex).data[index]);
                        }
                        barEntries.add(new BarEntry(index, data));
                    }

                    BarDataSet barDataSet = new BarDataSet(barEntries, label);// <--数据展示值
                    barDataSet.setColors(colors);
                    barDataSet.setStackLabels(labels);
                    barDataSet.setDrawValues(false);
                    if (barChart.get(0).yIndex == 0) {
                        barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
                        axisLeft.setEnabled(true);
                    } else {
                        barDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
                        axisRight.setEnabled(true);
                    }
                    barData.setValueTextColor(Color.BLUE);
                    barData.addDataSet(barDataSet);
                    barcount++;
                }

                // Receives the parallel descriptions and valueArrays lists plus the x labels, so
                // the popup can list every series at the touched index.
                MarkerView mv = new MyMarkerView(mContext, descriptions, dataX, valueArrays, R.layout.tt_chart_marker_view);// <--内容展示
                // Registering the chart lets the marker keep itself inside the chart bounds.
                mv.setChartView(mChart); // For bounds control
                mChart.setMarker(mv); // Set the marker to the chart

                // Built even when lineDataSets is empty, so CombinedData always has a line part.
                LineData lineData = new LineData(lineDataSets);
                CombinedData combinedData = new CombinedData();
                combinedData.setData(lineData);

                // 柱子组数：非堆叠的柱子 + 堆叠柱子
                int allSize = colorIndex + barcount;
                float groupSpace = 0.6f;
                // With groupSpace 0.6 and allSize 2, barWidth is 0.2 and each bar is drawn 0.16
                // wide with 0.04 spacing. A group then spans 0.6 + 2 × (0.16 + 0.04) = 1.0,
                // exactly one x unit. With no bars allSize is 0, and float division gives Infinity
                // rather than throwing.
                double barWidth = (1f - groupSpace) / allSize;
                barData.setBarWidth((float) (0.8 * barWidth));
                // Grouping applies only with two or more bar sets. Starting at -0.5 with a
                // 1.0-wide group centres group i on x = i, and the axis minimum is lowered so the
                // first group is not clipped. A single bar set stays centred on its index without
                // grouping.
                if (allSize > 1) {
                    barData.groupBars(-0.5f, groupSpace, (float) (barWidth * 0.2));
                    xAxis.setAxisMinimum(-0.5f);
                }
                // Added after the line data; the draw order set earlier decides which appears on
                // top.
                combinedData.setData(barData);

                mChart.setData(combinedData);
                // Forces a redraw, since the data was swapped in after layout.
                mChart.invalidate();
            }
        } catch (Exception e) {
            // 异常崩溃不管
        }
    }
}
