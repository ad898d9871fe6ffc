/*
 * Renders a list of page nodes as clickable text cells and reports the tapped node to a listener.
 * The adapter keeps the list reference it was given, so the owner of that list can change it and
 * call notifyDataSetChanged to redraw. Each cell's colours come from the node's selected flag.
 * Each holder remembers the position it was last bound to, so its click handler can look up the
 * node.
 */
package com.talvovan.module_mall.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.module_mall.R;
import com.talvovan.module_mall.dialog.CommodityCategoryDialog;
import com.talvovan.network.resp.resourcecenter.GetShopPageListResp;

import java.util.List;

public class CommodityCategoryAdapter extends RecyclerView.Adapter<CommodityCategoryAdapter.MyViewHolder> {

    /**
     * Held by reference, not copied; CommodityCategoryDialog passes in its own list and refills
     * that same list in setData.
     */
    private List<GetShopPageListResp.Companion.PageNode> list;

    private CommodityCategoryDialog.OnCategorySelectedListener onCategorySelectedListener;

    public CommodityCategoryAdapter(List<GetShopPageListResp.Companion.PageNode> list) {
        this.list = list;
    }

    public void setOnCategorySelectedListener(CommodityCategoryDialog.OnCategorySelectedListener onCategorySelectedListener) {
        this.onCategorySelectedListener = onCategorySelectedListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_item_commodity_category, null);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Stored so the click handler can fetch the node later; a recycled holder gets its new
        // index here on each bind.
        holder.setPosition(position);
        holder.tvText.setText(list.get(position).getPageName());
        // Selected nodes get the red background with white text, and others get gray with dark
        // text. Both branches set both properties because recycled holders keep whatever state
        // they had last.
        if(list.get(position).getSelected()){
            holder.tvText.setBackgroundResource(R.drawable.background_red);
            holder.tvText.setTextColor(Color.parseColor("#ffffff"));
        }else{
            holder.tvText.setTextColor(Color.parseColor("#282828"));
            holder.tvText.setBackgroundResource(R.drawable.background_gray);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tvText;
        private int position;

        public void setPosition(int position) {
            this.position = position;
        }

        public MyViewHolder(View itemView) {
            super(itemView);
            tvText = (TextView) itemView.findViewById(R.id.grid_item_text);
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // Clicks made before a listener is set are ignored.
            if (null != onCategorySelectedListener) {
                onCategorySelectedListener.onCategorySelected(list.get(position));
            }
        }
    }

}
