/*
 * Shows one section per key of a sorted map, each with a date header and a nested three-column
 * grid built by HistorygGridItemAdapter from that key's results. Row i is the i-th key in the
 * map's own sort order. Until setData is called, the item count is 0, so no binding happens.
 */
package com.talvovan.module_count_rebar.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.module_count_rebar.R;
import com.talvovan.module_count_rebar.api.resp.Api_RESOURCECENTER_ReberResultDto;

import java.util.ArrayList;
import java.util.SortedMap;

public class RebarHistoryAdapter extends RecyclerView.Adapter<RebarHistoryAdapter.HistoryListHolder> {

    private FragmentActivity mContext;
    /**
     * Each key groups a list of results, and the map's ordering fixes the order of the sections.
     */
    private SortedMap<Long, ArrayList<Api_RESOURCECENTER_ReberResultDto>> mData;
    /**
     * Overwritten on each bind, so it only refers to the grid of the section bound most recently.
     */
    private HistorygGridItemAdapter historygGridItemAdapter;

    public RebarHistoryAdapter(FragmentActivity context) {
        mContext = context;
    }


    public void setData(SortedMap<Long, ArrayList<Api_RESOURCECENTER_ReberResultDto>> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HistoryListHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_rebar_history, viewGroup, false);
        HistoryListHolder holder = new HistoryListHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryListHolder viewHolder, int i) {

        // Copies the key set into a list on every bind to index it; e.g. keys {5, 9, 12} at
        // position 1 give 9.
        Long key = new ArrayList<Long>(mData.keySet()).get(i);
        ArrayList<Api_RESOURCECENTER_ReberResultDto> data = mData.get(key);
        // A missing or empty group is left unbound.
        if (data == null || data.isEmpty()) {
            return;
        }
        // The header comes from the group's first entry: "今天" when its todayState is 1, otherwise
        // its gmtCreated string.
        viewHolder.tv_date.setText(data.get(0).getTodayState() == 1 ? "今天" : data.get(0).gmtCreated);

        // A new layout manager and grid adapter are built per bind; with nested scrolling off, the
        // outer list does the scrolling.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        viewHolder.rv_date_grid.setLayoutManager(gridLayoutManager);
        viewHolder.rv_date_grid.setHasFixedSize(false);
        viewHolder.rv_date_grid.setNestedScrollingEnabled(false);
        historygGridItemAdapter = new HistorygGridItemAdapter(mContext, data);
        viewHolder.rv_date_grid.setAdapter(historygGridItemAdapter);


    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.keySet().size();
    }

    class HistoryListHolder extends RecyclerView.ViewHolder {
        TextView tv_date;
        RecyclerView rv_date_grid;

        public HistoryListHolder(@NonNull View itemView) {
            super(itemView);
            tv_date = (TextView) itemView.findViewById(R.id.tv_date);
            rv_date_grid = (RecyclerView) itemView.findViewById(R.id.rv_date_grid);
        }
    }
}
