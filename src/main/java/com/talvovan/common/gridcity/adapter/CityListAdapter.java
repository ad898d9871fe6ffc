/*
 * Shows a vertical list of index groups, each row holding its own three-column grid of that
 * group's values. Every bind builds a fresh GridListAdapter for its row and hands it the same
 * selectedList object, so all grids share one selection list. scrollToSection only scrolls once
 * setLayoutManager has been called, and it matches the first character of the given index against
 * each group's index. setInnerListenerDataSource and setResetAll rebind every row after the
 * selection list changes.
 */
package com.talvovan.common.gridcity.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.common.R;
import com.talvovan.common.gridcity.adapter.decoration.GridItemDecoration;
import com.talvovan.common.gridcity.model.SideIndexItem;
import com.talvovan.common.gridcity.model.SideIndexModel;
import com.talvovan.common.utils.DisplayUtils;

import java.util.List;
import com.talvovan.common.utilcode.util.ConvertUtils;

public class CityListAdapter<T extends SideIndexModel> extends RecyclerView.Adapter<CityListAdapter.BaseViewHolder> {

    private Context mContext;
    private List<T> mData;
    private LinearLayoutManager mLayoutManager;
    /**
     * The same list object is handed to every inner grid adapter; null until
     * setInnerListenerDataSource is called.
     */
    private List<SideIndexItem> selectedList;

    public CityListAdapter(Context ctx, List<T> data) {
        this.mData = data;
        this.mContext = ctx;
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
    }

    public void updateData(List<T> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * 点击右侧索引滚动到指定条目
     * @param index 指定条目的索引
     */
    public void scrollToSection(String index) {
        // An empty list has nothing to search, and an empty index has no first character to take
        // with substring.
        if (mData == null || mData.isEmpty() || TextUtils.isEmpty(index)) {
            return;
        }
        int size = mData.size();
        String sortIndex = index.substring(0, 1);
        // The loop does not stop at a match; each match issues a scroll, so the list ends at the
        // last matching group. For example, groups "A" at row 0 and "Ab" at row 3 both match "A",
        // and the list ends at row 3.
        for (int i = 0; i < size; i++) {
            String title = mData.get(i).index.substring(0, 1);
            if (TextUtils.equals(sortIndex, title) && mLayoutManager != null) {
                mLayoutManager.scrollToPositionWithOffset(i, 0);
            }
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.cp_list_item_layout, parent, false);
        return new IndexItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Uses the holder's current adapter position instead of the position passed in.
        position = holder.getAdapterPosition();
        T indexItem = mData.get(position);
        if (indexItem == null) {
            return;
        }
        // A new inner adapter is built on every bind, so a recycled row never keeps another
        // group's grid.
        GridListAdapter gridListAdapter = new GridListAdapter(mContext, indexItem.values);
        gridListAdapter.setInnerListenerDataSource(selectedList);
        IndexItemViewHolder mIndexItemViewHolder = (IndexItemViewHolder) holder;
        mIndexItemViewHolder.mRecyclerView.setAdapter(gridListAdapter);

    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * notifyDataSetChanged rebinds every row, so each freshly built inner adapter receives this
     * list.
     */
    public void setInnerListenerDataSource(List<SideIndexItem> selectedList) {
        this.selectedList = selectedList;
        notifyDataSetChanged();
    }

    /**
     * Empties the shared list in place, so every inner adapter holding it sees no selection after
     * the rebind; setInnerListenerDataSource must have been called first.
     */
    public void setResetAll() {
        selectedList.clear();
        notifyDataSetChanged();
    }

    public static class IndexItemViewHolder extends BaseViewHolder {
        RecyclerView mRecyclerView;

        IndexItemViewHolder(View itemView) {
            super(itemView);
            mRecyclerView = itemView.findViewById(R.id.cp_list);
            mRecyclerView.setHasFixedSize(true);
            // Three columns here match the span count passed to GridItemDecoration along with a
            // 12dp gap.
            mRecyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3, RecyclerView.VERTICAL, false));
            int space = ConvertUtils.dp2px(12.0F);
            mRecyclerView.addItemDecoration(new GridItemDecoration(3, space));
        }
    }

    /**
     * The type the adapter is declared with; onCreateViewHolder always returns an
     * IndexItemViewHolder, which is why onBindViewHolder can cast to it.
     */
    static class BaseViewHolder extends RecyclerView.ViewHolder {

        BaseViewHolder(View itemView) {
            super(itemView);
        }
    }

}
