/*
 * Shows one section's items as grid cells of names. A cell is marked selected while the shared
 * selection list contains its item, and a tap adds or removes the item and redraws that cell. The
 * caller owns the selection list, so every adapter given the same list reads and changes the same
 * selection.
 */
package com.talvovan.common.gridcity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.common.R;
import com.talvovan.common.gridcity.model.SideIndexItem;

import java.util.List;

/**
 * The cities of one section as a grid of names. A tap selects or unselects a city in the list
 * shared by all sections (items compare by name).
 */
public class GridListAdapter extends RecyclerView.Adapter<GridListAdapter.GridViewHolder> {
    private final Context mContext;
    private final List<SideIndexItem> mData;
    /**
     * Null until setInnerListenerDataSource is called. While it is null, no cell is selected and
     * taps do nothing.
     */
    private List<SideIndexItem> selectedList;

    public GridListAdapter(Context context, List<SideIndexItem> data) {
        this.mContext = context;
        this.mData = data;
    }

    public void setInnerListenerDataSource(List<SideIndexItem> selectedList) {
        this.selectedList = selectedList;
        // Every cell is rebound, because any cell's selected state may differ under the new list.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.cp_grid_item_layout, parent, false);
        return new GridViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GridViewHolder holder, int position) {
        final SideIndexItem item = mData.get(holder.getAdapterPosition());
        holder.name.setText(item.getName());
        // contains and remove use the items' own equals, so two items that are equal count as one
        // selection.
        holder.name.setSelected(selectedList != null && selectedList.contains(item));
        holder.itemView.setOnClickListener(v -> {
            if (selectedList == null) {
                return;
            }
            if (selectedList.contains(item)) {
                selectedList.remove(item);
            } else {
                selectedList.add(item);
            }
            // Only this cell is redrawn. Other adapters sharing the list are not told and show the
            // change only when they next rebind.
            notifyItemChanged(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        // A null data list shows no cells.
        return mData == null ? 0 : mData.size();
    }

    static class GridViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        GridViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.cp_grid_item_name);
        }
    }
}
