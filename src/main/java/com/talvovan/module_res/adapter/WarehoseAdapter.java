/*
 * Shows a list of warehouse items by name and opens a goods search for the tapped one. The caller
 * passes the item list and a context. onCreateViewHolder inflates a row, and onBindViewHolder
 * writes the item's name and wires the row's click to the router. getItemCount sizes the list from
 * the same list, which is read on every bind.
 */
package com.talvovan.module_res.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.module_res.R;
import com.talvovan.network.resp.resource.Api_ITEMS_Warehose;
import com.talvovan.router.SimpleRouter;

import java.util.List;

public class WarehoseAdapter extends RecyclerView.Adapter<WarehoseAdapter.GoodsTypeHolder> {

    private Context mContext;

    /**
     * Kept by reference as passed in, so the adapter always reads the caller's current list.
     */
    private List<Api_ITEMS_Warehose> mData;

    public WarehoseAdapter(List<Api_ITEMS_Warehose> data, Context context) {
        mContext = context;
        mData = data;
    }

    @NonNull
    @Override
    public GoodsTypeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.listitem_res_type, parent, false);
        return new GoodsTypeHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsTypeHolder holder, int position) {
        holder.textView.setText(mData.get(position).getName());
        // The query is the name with an "?s=" prefix, so an item named Steel opens the search with
        // "?s=Steel". The name is looked up again at click time from the position captured when
        // the row was bound.
        holder.view_content.setOnClickListener(v -> SimpleRouter.getInstance().startSearchGoodsResultActivity(mContext, "?s=" + mData.get(position).getName()));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class GoodsTypeHolder extends RecyclerView.ViewHolder {

        TextView textView;
        View view_content;

        public GoodsTypeHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_name);
            view_content = itemView.findViewById(R.id.item_content);
        }
    }
}
