/*
 * Renders a chart message as an MPAndroidChart CombinedChart inside a chat item, mixing plain
 * bars, one merged stacked bar set and lines over a shared x axis. The constructor inflates the
 * layout and shows the loading view. It then either parses cached JSON from ImDataSourceManager or
 * calls getChartData, whose success callback caches the JSON and hands the parsed ChartsEntity to
 * invalidate. invalidate styles the chart, legend and axes, turns each group entry into a data
 * set, installs a marker and a tap route to the landscape screen, and hides the loading view in
 * its finally block.
 */
package com.brivazo.tt.ui.widget.item;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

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
import com.talvovan.common.beans.im.entity.chart.ChartsEntity;
import com.talvovan.common.beans.im.entity.chart.MultipleChart;
import com.talvovan.common.beans.im.entity.chart.ZYAxis;
import com.talvovan.common.utilcode.util.ColorUtils;
import com.talvovan.common.utils.JSONUtils;
import com.talvovan.idst.helper.ImDataSourceManager;
import com.talvovan.network.SimpleCallback;
import com.talvovan.network.SimpleCode;
import com.talvovan.network.api.im.ImApi;
import com.talvovan.network.manager.DeviceManager;
import com.talvovan.network.req.im.Api_IM_GetChartParam;
import com.talvovan.network.req.im.ChartReq;
import com.talvovan.network.resp.Response;
import com.talvovan.network.resp.im.Api_IM_GetChartResult;
import com.talvovan.router.SimpleRouter;
import com.brivazo.tt.imservice.manager.IMLoginManager;

import java.util.ArrayList;
import java.util.List;

public class ItemChartsView extends ItemBaseView {
    /**
     * Values of MultipleChart.type that invalidate draws; a series of any other type still adds
     * its description and values to the marker's lists but gets no data set.
     */
    public static final String CHART_TYPE_LINE = "line";
    public static final String CHART_TYPE_BAR = "bar";
    /**
     * Values of MultipleChart.yIndex: 0 binds a series to the left axis, and any other value, not
     * only 1, binds it to the right axis.
     */
    public static final int INDEX_Y_Z = 0;
    public static final int INDEX_Y_Y = 1;

    /**
     * Key for the cached JSON in ImDataSourceManager and for the network request, and passed to
     * the landscape chart screen on tap.
     */
    private String mChartId;

    private View mView;
    private View mViewLoading;
    /**
     * Tap target for the landscape chart; its listener is attached only when invalidate gets a
     * non-null entity and reaches its last step without throwing.
     */
    private View mViewLand;
    private CombinedChart mChart;

    private Context mContext;

    private TextView mTvTitle;

    /**
     * Delegates with null attributes; chartId is stored before initView runs, which reads it.
     */
    public ItemChartsView(Context context, String chartId){
        this(context,null,chartId);
    }

    public ItemChartsView(Context context, AttributeSet attrs, String chartId) {
        super(context, attrs);
        mContext = context;
        mChartId = chartId;
        initView();
    }

    /**
     * Runs from the constructor, so with a cache hit invalidate renders synchronously before the
     * constructor returns.
     */
    private void initView(){
        // Inflated without a parent, so match-parent width and wrap-content height are set
        // explicitly before addView.
        mView = LayoutInflater.from(mContext).inflate(R.layout.tt_item_charts,null,false);
        mViewLoading = mView.findViewById(R.id.view_loading);
        mChart = mView.findViewById(R.id.chart);
        mViewLand = mView.findViewById(R.id.view_land);
        mTvTitle = mView.findViewById(com.lib_zalsafen.R.id.tv_title);

        // TextUtils.isEmpty below treats both null and "" as no cache.
        String chartData = ImDataSourceManager.getInstance().getChartData(mChartId);

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mView.setLayoutParams(layoutParams);

        addView(mView);

        // Hidden again by invalidate's finally block or by either request callback.
        mViewLoading.setVisibility(VISIBLE);

        if (TextUtils.isEmpty(chartData)){  //无数据需要请求网络
            getChartData(mChartId);
        }else{  //有缓存直接展示
            // A null entity makes invalidate return early, and its finally block still hides the
            // loading view.
            invalidate(JSONUtils.convertToObject(chartData, ChartsEntity.class));
        }

    }

    /**
     * Applies a parsed chart description to mChart. Any exception from a bad bound, value or color
     * string is caught and printed, which leaves the chart as far as it got. The finally block
     * hides the loading view even on the early null return.
     */
    public void invalidate(ChartsEntity chartsEntity){
        try {
            if (chartsEntity == null){
                return;
            }

            // Only horizontal zoom is allowed, so the y range stays fixed while the user pinches.
            mChart.getDescription().setEnabled(false);
            mChart.setScaleYEnabled(false);
            mChart.setScaleXEnabled(true);
            mChart.setBackgroundColor(Color.WHITE);

            mChart.setDrawGridBackground(false);
            mChart.setDrawBarShadow(false);
            mChart.setHighlightFullBarEnabled(false);

            // draw bars behind lines
            CombinedChart.DrawOrder[] orders = { CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE };
            mChart.setDrawOrder(orders);

            // The legend is centred below the chart, wraps onto extra rows when labels exceed the
            // width, and draws each entry as a short line.
            Legend legend = mChart.getLegend();
            legend.setWordWrapEnabled(true);
            legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
            legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
            legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
            legend.setFormLineWidth(2f);
            legend.setFormSize(20f);
            legend.setFormToTextSpace(8f);
            legend.setXEntrySpace(10f);
            legend.setForm(Legend.LegendForm.LINE);
            legend.setTextColor(ContextCompat.getColor(mContext, com.lib_zalsafen.R.color.color_999999));

            XAxis xAxis = mChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            // Starts the x axis at 0 to match entry indices; this is moved to -0.5 further down
            // when bars are grouped.
            xAxis.setAxisMinimum(0f);

            YAxis axisLeft = mChart.getAxisLeft();
            YAxis axisRight = mChart.getAxisRight();
            // Both y axes start hidden; each is re-enabled only when some series binds to it, so
            // an unused side shows no labels.
            axisLeft.setEnabled(false);
            axisRight.setEnabled(false);

            ZYAxis yLeftAxis = chartsEntity.yLeftAxis;
            ZYAxis yRightAxis = chartsEntity.yRightAxis;
            // Bounds arrive as strings. A missing or empty value leaves that bound to the
            // library's automatic range, while a non-numeric one throws NumberFormatException and
            // is handled by the catch.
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

            // dataX supplies the labels and the number of x positions for line and stacked series;
            // plain bars use the length of their own data instead.
            String[] dataX = chartsEntity.xAxis.data;
            List<MultipleChart> group = chartsEntity.group;

            // The title is set before any series is parsed, so it still shows if parsing later
            // throws.
            mTvTitle.setText(chartsEntity.title);
            // Both lists gain one entry per group item, in group order and including items of
            // unknown type, for the marker view.
            List<String[]> yValues = new ArrayList<>();
            List<String> descriptions = new ArrayList<>();

            if (group != null && group.size() > 0) {
                ArrayList<ILineDataSet> sets = new ArrayList<ILineDataSet>();
                BarData barData = new BarData();
                List<MultipleChart> stackedCharts = new ArrayList<MultipleChart>();
                // barDataSetCount becomes 1 only for the merged stacked set; colorCount counts
                // plain bar sets and also offsets the stacked palette; lineColorCount indexes the
                // line palette.
                int barDataSetCount = 0;
                int colorCount = 0;
                int lineColorCount = 0;
                for (int i = 0, size = group.size(); i < size; i++) {
                    MultipleChart multipleChart = group.get(i);

                    // Maps an x value to its label by truncating it to an int index; it is
                    // reassigned on every pass with the same behaviour, so the last one installed
                    // stays.
                    xAxis.setValueFormatter(new ValueFormatter() {
                        @Override
                        public String getFormattedValue(float value) {
                            return dataX[(int) value];
                        }
                    });

                    String type = multipleChart.type;
                    String stack = multipleChart.stack;
                    int yIndex = multipleChart.yIndex;
                    String[] data = multipleChart.data;

                    yValues.add(data);
                    descriptions.add(multipleChart.style.desc);

                    // A bar without a stack name becomes its own data set; a bar with any stack
                    // name is collected and later merged into the single stacked set.
                    if (CHART_TYPE_BAR.equals(type)) {
                        if (TextUtils.isEmpty(stack)) {
                            ArrayList<BarEntry> values1 = new ArrayList<BarEntry>();
                            for (int h = 0; h < data.length; h++) {
                                values1.add(new BarEntry(h, Float.parseFloat(data[h])));
                            }

                            BarDataSet dataSet = new BarDataSet(values1, multipleChart.style.desc);
                            // A series without its own colour takes the next palette entry,
                            // counted over plain bars only.
                            if (TextUtils.isEmpty(multipleChart.style.color)){
                                dataSet.setColor(ColorUtils.CHART_BAR_COLORS[colorCount]);
                            }else{
                                dataSet.setColor(Color.parseColor(multipleChart.style.color));
                            }

                            dataSet.setStackLabels(new String[]{multipleChart.style.desc, multipleChart.style.desc});
                            dataSet.setDrawValues(false);
                            // Setting the dependency and enabling the matching axis together keeps
                            // an axis visible only while something draws against it.
                            if (yIndex == INDEX_Y_Z){
                                dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
                                axisLeft.setEnabled(true);
                            }else{
                                dataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
                                axisRight.setEnabled(true);
                            }

                            barData.addDataSet(dataSet);
                            colorCount++;
                        } else {
                            stackedCharts.add(multipleChart);
                        }
                    } else if (CHART_TYPE_LINE.equals(type)) {
                        ArrayList<Entry> values2 = new ArrayList<Entry>();

                        // Lines take one point per x label, so data needs at least dataX.length
                        // values; extra values are ignored, and a shorter array throws into the
                        // catch.
                        for (int j = 0; j < dataX.length; j++) {
                            values2.add(new Entry(j, Float.parseFloat(data[j])));
                        }

                        LineDataSet lineDataSet = new LineDataSet(values2, multipleChart.style.desc);
                        if (TextUtils.isEmpty(multipleChart.style.color)){
                            lineDataSet.setColor(ColorUtils.CHART_LINE_COLORS[lineColorCount]);
                        }else{
                            lineDataSet.setColor(Color.parseColor(multipleChart.style.color));
                        }

                        lineDataSet.setLineWidth(2.5f);
                        lineDataSet.setMode(LineDataSet.Mode.LINEAR);
                        lineDataSet.setDrawValues(false);
                        lineDataSet.setDrawCircles(false);

                        if (yIndex == INDEX_Y_Z){
                            lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
                            axisLeft.setEnabled(true);
                        }else{
                            lineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
                            axisRight.setEnabled(true);
                        }
                        sets.add(lineDataSet);
                        lineColorCount++;
                    }
                }

                // All stacked series merge into one BarDataSet whose entry at each x holds one
                // value per series, so the label and axis side come from the first stacked series.
                // For example, stacked data [1,2] and [3,4] over two labels give entries (0,[1,3])
                // and (1,[2,4]).
                int stackedCount = stackedCharts.size();
                if (stackedCount > 0) {
                    ArrayList<BarEntry> values1 = new ArrayList<BarEntry>();

                    int[] colors = new int[stackedCount];
                    String[] labels = new String[stackedCount];

                    String unifiedStack = stackedCharts.get(0).stack;
                    // one color and label per stacked series
                    for (int j = 0; j < stackedCount; j++) {
                        if (TextUtils.isEmpty(stackedCharts.get(j).style.color)){
                            // Stacked colours continue the bar palette after the plain bars: with
                            // two plain bars, the first stacked series takes index 2.
                            colors[j] = ColorUtils.CHART_BAR_COLORS[j + colorCount]; //设置Color
                        }else{
                            colors[j] = Color.parseColor(stackedCharts.get(j).style.color); //设置Color
                        }

                        labels[j] = stackedCharts.get(j).style.desc; //设置labels
                    }

                    for (int i = 0; i < dataX.length; i++) {
                        float[] vals = new float[stackedCount];

                        for (int j = 0; j < stackedCount; j++) {
                            vals[j] = Float
                                    .parseFloat(stackedCharts.get(j).data[i]);
                        }

                        values1.add(new BarEntry(i, vals));
                    }

                    BarDataSet dataSet = new BarDataSet(values1, unifiedStack);
                    dataSet.setColors(colors);
                    dataSet.setStackLabels(labels);
                    dataSet.setDrawValues(false);
                    if (stackedCharts.get(0).yIndex == INDEX_Y_Z){
                        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
                        axisLeft.setEnabled(true);
                    }else{
                        dataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
                        axisRight.setEnabled(true);
                    }

                    barData.setValueTextColor(Color.BLUE);
                    barData.addDataSet(dataSet);

                    barDataSetCount++;
                }

                // The marker receives the labels plus every series' description and raw value
                // strings in group order.
                MarkerView mv = new MyMarkerView(mContext, descriptions,dataX, yValues, R.layout.tt_chart_marker_view);
                mv.setChartView(mChart); // For bounds control
                mChart.setMarker(mv); // Set the marker to the chart

                LineData lineData = new LineData(sets);

                CombinedData combinedData = new CombinedData();
                combinedData.setData(lineData);

                // groupBars lays out each x unit as seriesCount × (barWidth + space) + groupSpace.
                // Here 0.6 is the gap between groups, and the remaining 0.4 is split into
                // per-series slots that the variable named groupSpace holds, 80% bar and 20%
                // space. With 3 bar sets: slot 0.1333, bar 0.1067, space 0.0267, and 3 × 0.1333 +
                // 0.6 = 1.
                int seriesCount = barDataSetCount + colorCount;
                double groupSpace = (1f - 0.6f) / (seriesCount);
                float space = (float) (groupSpace * 0.2);
                float barWidth = (float) (groupSpace * 0.8);

                barData.setBarWidth(barWidth);

                // Grouping happens only with two or more bar sets. Starting it at -0.5 centres
                // each one-unit group on its integer x index, and the axis minimum moves with it
                // so the first group is not clipped.
                if (seriesCount > 1){
                    barData.groupBars(-0.5f, 0.6f, space);
                    xAxis.setAxisMinimum(-0.5f);
                }

                combinedData.setData(barData);
                mChart.setData(combinedData);

                // At most 50 x units show at once. The view scrolls so that the last 50 labels are
                // visible; for example, 120 labels start the view at x = 70.
                mChart.setVisibleXRangeMaximum(50);
                // this automatically refreshes the chart (calls invalidate())
                mChart.moveViewToX(dataX.length - 50);
                mChart.invalidate();
            }

            // Attached here rather than in initView, so a tap only opens the landscape screen for
            // a chart that rendered.
            mViewLand.setOnClickListener(v -> SimpleRouter.getInstance().startChartsLandActivity(mChartId));
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            mViewLoading.setVisibility(GONE);
        }
    }

    /**
     * Requests the chart JSON for chartId asynchronously, sending the device id and the login id.
     * On success the raw JSON is cached under chartId before parsing, so the next view for this id
     * skips the network, and invalidate then renders it. On failure only the loading view is
     * hidden, leaving the chart empty.
     */
    public void getChartData(String chartId){
        Api_IM_GetChartParam arg = new Api_IM_GetChartParam();
        arg.chartMsgId = chartId;
        arg.deviceId = DeviceManager.Companion.getDeviceManager().getDeviceId();
        arg.userId = IMLoginManager.instance().getLoginId();

        ChartReq request = new ChartReq(arg);

        ImApi imApi = new ImApi();
        imApi.getChart(request, new SimpleCallback<Response<Api_IM_GetChartResult>>() {
            @Override
            public void onSuccess(Response<Api_IM_GetChartResult> chartResult) {
                mViewLoading.setVisibility(GONE);
                Api_IM_GetChartResult result = chartResult.getContent();
                String chartJson = result.json;
                ImDataSourceManager.getInstance().saveChartData(chartId, chartJson);
                ChartsEntity chartsEntity = JSONUtils.convertToObject(chartJson, ChartsEntity.class);
                invalidate(chartsEntity);
            }

            @Override
            public void onFail(SimpleCode code, Exception ex) {
                mViewLoading.setVisibility(GONE);
            }
        }).execAsync();
    }

}
