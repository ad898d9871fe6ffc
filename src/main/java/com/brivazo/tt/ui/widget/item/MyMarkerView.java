/*
 * Chart marker from MPAndroidChart, drawn at the highlighted entry. For a candle entry it shows
 * only the high value. For any other entry it rounds x to an index, shows XData at that index as
 * the heading, and lists each mDesc name with that index's value from the matching YData array.
 * Every data set needs entries at each index that can be highlighted, and YData must hold at least
 * as many arrays as mDesc has names. getOffset places the marker centred above the touched point.
 */
package com.brivazo.tt.ui.widget.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.talvovan.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Custom implementation of the MarkerView.
 *
 */
@SuppressLint("ViewConstructor")
public class MyMarkerView extends MarkerView {

    /**
     * Heading text: the x label, or the candle high.
     */
    private final TextView mTvContent;
    private Context mContext;
    private RecyclerView mRecyclerView;
    /**
     * Reused on each refresh and handed straight to the adapter, so it is cleared before
     * refilling.
     */
    private List<MarkerBean> mData = new ArrayList<>();
    private String[] XData;
    private List<String[]> YData;
    private List<String> mDesc;

    public MyMarkerView(Context context, List<String> desc, String[] xData, List<String[]> yData, int layoutResource) {
        super(context, layoutResource);
        mContext = context;
        mTvContent = findViewById(R.id.tvXContent);
        mRecyclerView = findViewById(R.id.recyclerView);
        XData = xData;
        YData = yData;
        mDesc = desc;
        LinearLayoutManager wlm = new LinearLayoutManager(mContext);
        wlm.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(wlm);
    }

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (e instanceof CandleEntry) {
            CandleEntry ce = (CandleEntry) e;
            // Formats the high with no decimals and with thousands separators.
            mTvContent.setText(Utils.formatNumber(ce.getHigh(), 0, true));
        } else {
            mData.clear();
            // Rounds x to the nearest index, so a grouped bar at x = 1.9 or 2.1 reads XData[2].
            int index = Math.round(e.getX());
            String value = XData[index];
            // Pairs series name i with series i's value at the same x index. For index 2, row i
            // shows mDesc[i] and YData[i][2].
            for (int i = 0; i < mDesc.size(); i++) {
                MarkerBean bean = new MarkerBean();
                bean.name = mDesc.get(i);
                bean.value = YData.get(i)[index];
                mData.add(bean);
            }
            // A new adapter is set on each refresh so the list shows the rebuilt rows.
            MarkerAdapter adapter = new MarkerAdapter(mContext, mData);
            mRecyclerView.setAdapter(adapter);
            mTvContent.setText(value);
        }
        // The base call re-measures and lays out the marker, so getOffset uses the size of the new
        // content.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // With width 200 and height 80 the offset is (-100, -80): centred horizontally, with the
        // bottom edge on the point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    /**
     * Inner class. Its list is the marker's own mData, not a copy.
     */
    public class MarkerAdapter extends RecyclerView.Adapter<MarkerAdapter.MyHolder> {

        private List<MarkerBean> data;//数据源
        private Context context;

        public MarkerAdapter(Context context, List<MarkerBean> data) {

            this.context = context;
            this.data = data;
        }

//创建 viewHolder 用于重用 view
        @Override
        @NonNull
        public MarkerAdapter.MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_marker_item, viewGroup, false);
            return new MarkerAdapter.MyHolder(view);
        }

        //绑定数据：名称加冒号，后跟数值
        @Override
        public void onBindViewHolder(@NonNull MarkerAdapter.MyHolder myHolder, int i) {

            myHolder.textView_name.setText(data.get(i).name + "：");
            myHolder.textView_value.setText(data.get(i).value);
        }

        //返回数据条数
        @Override
        public int getItemCount() {
            return data.size();
        }

        //持有 item 内的控件
        class MyHolder extends RecyclerView.ViewHolder {

            TextView textView_name;
            TextView textView_value;

            public MyHolder(@NonNull View itemView) {
                super(itemView);
                textView_name = itemView.findViewById(R.id.tv_name);
                textView_value = itemView.findViewById(R.id.tv_value);
            }
        }
}

    /**
     * One row of the marker: a series name and its value at the highlighted index.
     */
    public class MarkerBean {
        public String name;
        public String value;
    }

}
