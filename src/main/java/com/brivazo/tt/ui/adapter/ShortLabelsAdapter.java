/*
 * Lists short label texts as tappable rows; tapping one posts the label text on the default
 * EventBus and records an analytics event. Data arrives either as a ready string array or as label
 * objects whose labelName values are copied into a new array. Every setter refreshes the whole
 * list.
 */
package com.brivazo.tt.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.app.R;
import com.talvovan.common.analysis.Analysis;
import com.talvovan.common.analysis.AnalysisConsts;
import com.talvovan.common.eventbus.event.EvBusFatCatMsg;
import com.talvovan.network.resp.im.Api_IM_ShortCutLabel;

import de.greenrobot.event.EventBus;

import java.util.List;

public class ShortLabelsAdapter extends RecyclerView.Adapter<ShortLabelsAdapter.MyHolder> {
    private String[] mData;

    private Context mContext;

    public ShortLabelsAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setData(String[] data) {
        this.mData = data;
        this.notifyDataSetChanged();
    }

    public void setData(List<Api_IM_ShortCutLabel> data) {
        // The array is sized from the list, so an empty list yields zero rows.
        mData = new String[data.size()];
        for (int i = 0; i < data.size(); i++) {
            mData[i] = data.get(i).labelName;
        }
        this.notifyDataSetChanged();
    }

    public void clearData() {
        // An empty array rather than null, so getItemCount returns 0 and the row count stays
        // consistent with mData.
        mData = new String[0];
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View rootView = inflater.inflate(R.layout.listitem_short_lables, viewGroup, false);
        return new MyHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder myHolder, int i) {
        // While mData is null getItemCount is 0, so this check only matters if a bind happens
        // anyway.
        if (mData == null) return;
        myHolder.textView_name.setText(mData[i]);
        myHolder.itemView.setOnClickListener(v -> {
            // The click reads mData at the captured index when tapped, so it sends the text in
            // whatever array is current then; the second argument is always 0 here.
            EventBus.getDefault().post(new EvBusFatCatMsg(mData[i], 0));
            Analysis.pushEvent(mContext, "app_mao/totw_click", AnalysisConsts.MAO_OTW_LABLE);
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.length;
    }

    class MyHolder extends RecyclerView.ViewHolder {
        TextView textView_name;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            textView_name = itemView.findViewById(com.lib_zalsafen.R.id.tv_text);
        }
    }
}
